/*
 * Shows the registration agreement screen with its title text set; both the back button and the
 * confirm button simply close it.
 */
package com.wellafen.heyi.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.wellafen.heyi.R;

@AhView(R.layout.activity_xieyi_layout)
public class XieyiActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.ll)
    LinearLayout ll;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate because mTitleText is used here and is expected to be bound
        // by then.
        mTitleText.setText("注册协议");
    }

    /**
     * Both ids close the screen, so they behave the same; the switch only keeps them apart by id.
     */
    @OnClick({R.id.m_title_back, R.id.m_tv_sure})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_tv_sure:
                finish();
                break;
        }
    }
}
