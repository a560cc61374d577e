/*
 * Abstract portrait-only activity base whose layout id comes from the subclass's @AhView through
 * InjectHelper. After the layout is set, views are bound with ButterKnife, and the subclass's
 * getRootView() is wrapped in a VaryViewHelper. The show*View methods forward to that helper to
 * switch between data, loading, error and empty states. The load callbacks and onErrorClick are
 * empty defaults for subclasses to override.
 */
package com.config.baseactivity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.config.utils.HyTost;
import com.config.utils.error_handle.ErrorClickIntetrface;
import com.config.utils.error_handle.ErrorListener;
import com.config.utils.error_handle.IViewResponse;
import com.config.utils.error_handle.VaryData;
import com.config.utils.error_handle.VaryViewHelper;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.List;

public abstract class BaseActivitys extends AutoLayoutActivity implements IViewResponse<VaryData>, ErrorClickIntetrface {

    /**
     * Created at the end of onCreate around getRootView(); every show*View call goes through it,
     * so calling them before onCreate finishes throws a NullPointerException.
     */
    private VaryViewHelper mVaryViewHelper;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 设置为竖屏  
        try {
            // The layout comes from the subclass's @AhView. If it is missing, creation stops here,
            // since the steps below need a layout.
            setContentView(InjectHelper.injectObject(this));
        } catch (Exception e) {
            // onCreate cannot declare the checked Exception, so it is rethrown unchecked.
            throw new RuntimeException(e);
        }
        // ButterKnife.inject must follow setContentView, because the annotated views are looked up
        // in the layout just inflated.
        ButterKnife.inject(this);
        if (Build.VERSION.SDK_INT >= 19) {
        }
        mVaryViewHelper = new VaryViewHelper(getRootView());
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean b) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (b) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Reads the field's current text and defers the check and toast to HyTost.isNull; Content must
     * not be null.
     */
    public boolean isNull(Context context, EditText Content, String TostContent) {
        return HyTost.isNull(context, Content.getText().toString(), TostContent);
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
        // Each call builds a new ErrorListener constructed with this activity and hands it to the
        // error view.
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
     * Supplies the view that the VaryViewHelper switches state views over; it is called once in
     * onCreate, after injection, so it may return a ButterKnife-bound field.
     */
    public abstract View getRootView();
}
