/*
 * Base screen that builds its content view through InjectHelper, binds ButterKnife fields, and
 * then hands the subclass's getRootView() to a VaryViewHelper. The show*View methods use that
 * helper to switch between data, loading, error and empty states. onCreate must finish before any
 * show*View call, because mVaryViewHelper stays null until its last step. The static
 * mCurrentActivity is shared by every subclass instance and is reset in onCreate and onResume, so
 * the static toast and startIntent act on whichever screen most recently did either.
 */
package com.config.baseactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.error_handle.ErrorClickIntetrface;
import com.config.utils.error_handle.ErrorListener;
import com.config.utils.error_handle.IViewResponse;
import com.config.utils.error_handle.VaryData;
import com.config.utils.error_handle.VaryViewHelper;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.List;

/**
 * 页面基类：@AhView 布局 + ButterKnife，getRootView() 返回的 View 上切换加载中、错误、空页面。
 */
public abstract class BaseActivity extends AutoLayoutActivity implements IViewResponse<VaryData>, ErrorClickIntetrface {

    /**
     * 当前（最近创建或回到前台的）页面，供静态的 toast、startIntent 使用
     */
    private static Activity mCurrentActivity;
    private VaryViewHelper mVaryViewHelper;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout is injected, so static helpers called during injection already
        // point at this screen.
        mCurrentActivity = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 设置为竖屏
        try {
            // Any checked failure from injection is rethrown unchecked, so a broken layout crashes
            // onCreate instead of leaving the screen without content.
            setContentView(InjectHelper.injectObject(this));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ButterKnife.inject(this);
        // getRootView() is called only after ButterKnife.inject, so subclasses may return a bound
        // field here.
        mVaryViewHelper = new VaryViewHelper(getRootView());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCurrentActivity = this;
    }

    //状态栏颜色
    public void setStatusColor(int colorRes) {
        HyUtils.setStatusColor(this, colorRes);
    }

    public void setStatusColor(Activity activity, int colorRes) {
        HyUtils.setStatusColor(activity, colorRes);
    }

    /**
     * 输入框为空时提示并返回 true
     */
    public boolean isNull(Context context, EditText Content, String TostContent) {
        return HyTost.isNull(context, Content.getText().toString(), TostContent);
    }

    //在当前页面提示
    public static void toast(CharSequence str) {
        // Relies on the static reference, so it throws NullPointerException if no BaseActivity has
        // been created yet; str must not be null either.
        HyTost.toast(mCurrentActivity, str.toString());
    }

    /**
     * 从当前页面跳转，参数按 key, value... 成对传入
     */
    public static void startIntent(Class<?> tClass, String... keyValues) {
        Intent intent = new Intent(mCurrentActivity, tClass);
        // The loop condition stops before an unpaired last key, e.g. ("id", "5", "x") puts only
        // id=5 and drops x.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            intent.putExtra(keyValues[i], keyValues[i + 1]);
        }
        mCurrentActivity.startActivity(intent);
    }

    @Override
    public void onNoMore(List<VaryData> content) {

    }

    @Override
    public void onLoadMoreError(List<VaryData> content) {

    }

    @Override
    public void onLoadSuccess(List<VaryData> content) {

    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void showDataView() {
        mVaryViewHelper.showDataView();
    }

    @Override
    public void showLoadingView() {
        mVaryViewHelper.showLoadingView();
    }

    @Override
    public void showErrorView() {
        // A fresh ErrorListener is built on every call around this screen, which implements
        // ErrorClickIntetrface through onErrorClick below.
        mVaryViewHelper.showErrorView(new ErrorListener(this));
    }

    @Override
    public void showEmptyView() {
        mVaryViewHelper.showEmptyView();
    }

    @Override
    public void showEmptyView(String str) {
        mVaryViewHelper.showEmptyView(str);
    }

    /**
     * 网络错误，点击重新刷新
     */
    @Override
    public void onErrorClick() {

    }

    /**
     * Must return a view that already exists after injection and binding; it is handed to
     * VaryViewHelper once, in onCreate.
     */
    public abstract View getRootView();
}
