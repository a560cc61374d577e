/*
 * Shows a static notes screen with a fixed title inside a scroll view, and its back button closes
 * the activity.
 */
package com.wellafen.heyi.activity.service.starbucks;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.wellafen.heyi.R;

@AhView(R.layout.activity_star_bucks_jieshao_layout)
public class StarBucksJieshaoActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.sl)
    ScrollView sl;

    /**
     * Gives BaseActivity the injected scroll view as this screen's root view.
     */
    @Override
    public View getRootView() {
        return sl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitleText.setText("使用须知");
    }

    /**
     * Called through the injector's debounced listener, which takes no view argument.
     */
    @OnClick(R.id.m_title_back)
    public void onClick() {
        finish();
    }
}
