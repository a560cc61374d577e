/*
 * Shows a fixed usage-notice screen, reached from the passcode screen: it sets the title and
 * status-bar colour on create, and the back button closes it. It registers with MainManagerUtils
 * on create and removes itself by local class name on destroy.
 */
package com.wellafen.heyi.activity.service.open_code;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.MainManagerUtils;
import com.wellafen.heyi.R;

@AhView(value = R.layout.activity_open_code_xuzhi_layout)
public class OpenCodeXuzhiActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_iv_xuzhi)
    ImageView mIvXuzhi;
    @InjectView(R.id.ll)
    LinearLayout ll;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        mTitleText.setText("使用须知");
        // The colour is set only here, after the base setup in super.onCreate.
        setStatusColor(this, R.color.color_469afc);
    }

    @OnClick(R.id.m_title_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry added in onCreate, matched by this activity's local class name.
        MainManagerUtils.getInstance().destroy(this.getLocalClassName());
    }
}
