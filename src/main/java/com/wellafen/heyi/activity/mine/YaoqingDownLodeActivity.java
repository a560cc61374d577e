/*
 * Shows a static invite-to-download screen: onCreate registers the activity with MainManagerUtils
 * and sets the title, the back button finishes it, and onDestroy removes it by its local class
 * name.
 */
package com.wellafen.heyi.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.MainManagerUtils;
import com.wellafen.heyi.R;

/**
 * @描述：邀请下载
 */
@AhView(R.layout.activity_yaoqing_down_lode_layout)
public class YaoqingDownLodeActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;

    @InjectView(R.id.ll)
    LinearLayout ll;
    /**
     * Supplies the outer layout as the root view that BaseActivity asks for.
     */
    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    /*
    * 初始化控件
    * */
    private void initView() {
        mTitleText.setText("邀请下载");
    }

    @OnClick(R.id.m_title_back)
    void onClick(View v) {
        // The back button is the only bound view, so this switch has a single case.
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
