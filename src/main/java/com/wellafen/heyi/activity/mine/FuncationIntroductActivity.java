/*
 * A static feature-introduction screen. onCreate sets the title and hides the right title view,
 * and the back control finishes the activity.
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
 * 功能介绍
 */
@AhView(R.layout.activity_funcation_introduct)
public class FuncationIntroductActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    TextView mTitleRight;
    @InjectView(R.id.aaaaa)
    LinearLayout mAA;

    @Override
    public View getRootView() {
        // mAA, the LinearLayout bound to aaaaa, is handed to the base class as this screen's root
        // view.
        return mAA;
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Registered with the shared activity manager here and removed in onDestroy by local class
        // name.
        MainManagerUtils.getInstance().addActivity(this);
        mTitleText.setText("功能介绍");
        mTitleRight.setVisibility(View.GONE);
    }

    @OnClick(R.id.m_title_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
