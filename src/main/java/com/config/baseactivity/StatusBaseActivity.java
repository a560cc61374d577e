/*
 * Abstract portrait-only activity base with no title bar, whose layout id comes from the
 * subclass's @AhView through InjectHelper. After the layout is set and views are bound with
 * ButterKnife, StatusBarUtils.mFourFullScreenStyle styles the status bar. Then getRootView() is
 * wrapped in a VaryViewHelper, which the show*View methods drive; the load callbacks and
 * onErrorClick are empty defaults.
 */
package com.config.baseactivity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

import com.config.utils.error_handle.ErrorClickIntetrface;
import com.config.utils.error_handle.ErrorListener;
import com.config.utils.error_handle.IViewResponse;
import com.config.utils.error_handle.VaryData;
import com.config.utils.error_handle.VaryViewHelper;
import com.config.utils.f.StatusBarUtils;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.List;

public abstract class StatusBaseActivity extends AutoLayoutActivity implements IViewResponse<VaryData>, ErrorClickIntetrface {

    private VaryViewHelper mVaryViewHelper;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Window features must be requested before any content is added, otherwise Android throws
        // an AndroidRuntimeException, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 设置为竖屏
        try {
            // A missing @AhView stops creation here, since the steps below need a layout.
            setContentView(InjectHelper.injectObject(this));
        } catch (Exception e) {
            // onCreate cannot declare the checked Exception, so it is rethrown unchecked.
            throw new RuntimeException(e);
        }
        ButterKnife.inject(this);
        StatusBarUtils.mFourFullScreenStyle(this);
        // getRootView() runs after setContentView and injection; the show*View methods throw a
        // NullPointerException if used before this line.
        mVaryViewHelper = new VaryViewHelper(getRootView());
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

    public abstract View getRootView();
}
