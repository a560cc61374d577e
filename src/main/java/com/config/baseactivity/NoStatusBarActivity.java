/*
 * Full-screen variant of the base screen setup: it requests no title, locks portrait, injects and
 * binds the layout as BaseActivity does, then applies StatusBarUtils.mFourFullScreenStyle, and
 * keeps no loading, error or empty state.
 */
package com.config.baseactivity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;

import com.config.utils.f.StatusBarUtils;
import com.zhy.autolayout.AutoLayoutActivity;

/**
 * 无标题、内容延伸到状态栏下的页面基类：@AhView 布局 + ButterKnife，不切换加载状态页。
 */
public abstract class NoStatusBarActivity extends AutoLayoutActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 须在 super.onCreate 和 setContentView 之前
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 设置为竖屏
        try {
            // Checked failures from injection are rethrown unchecked, as in BaseActivity.
            setContentView(InjectHelper.injectObject(this));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ButterKnife.inject(this);
        StatusBarUtils.mFourFullScreenStyle(this);
    }
}
