/*
 * The data view must already be inside a ViewGroup parent whenever a show method runs. Only one
 * status view is held at a time, in mCurrentView. The data view's visibility is recorded on the
 * first swap only, so a chain such as loading, then error, then showDataView still restores the
 * original value.
 */
package com.config.utils.error_handle;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 在数据 View 的位置切换显示加载中、错误、空页面：状态页插入父布局中数据 View 的位置（同样的
 * LayoutParams），数据 View 暂时隐藏；showDataView 移除状态页并恢复数据 View 原来的可见性。
 */
public class VaryViewHelper {
    private View mDataView;
    private View mCurrentView;
    private int mDataVisibility;

    public VaryViewHelper(View dataView) {
        this.mDataView = dataView;
    }

    public void showDataView() {
        // Does nothing when no status view is shown, so the data view's visibility is left alone.
        if (mCurrentView != null) {
            ((ViewGroup) mCurrentView.getParent()).removeView(mCurrentView);
            mCurrentView = null;
            mDataView.setVisibility(mDataVisibility);
        }
    }

    public void showLoadingView() {
        Context context = mDataView.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        layout.addView(createText(context, "加载中..."));
        showView(layout);
    }

    public void showErrorView(View.OnClickListener listener) {
        TextView tv = createText(mDataView.getContext(), "网络错误，点击重新刷新");
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(listener);
        showView(tv);
    }

    public void showEmptyView() {
        showEmptyView("暂无数据");
    }

    public void showEmptyView(String str) {
        TextView tv = createText(mDataView.getContext(), str);
        tv.setGravity(Gravity.CENTER);
        showView(tv);
    }

    private TextView createText(Context context, String str) {
        TextView tv = new TextView(context);
        tv.setText(str);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setTextSize(15);
        return tv;
    }

    private void showView(View view) {
        ViewGroup parent = (ViewGroup) mDataView.getParent();
        if (mCurrentView == null) {
            // Recording only when nothing is shown keeps the original visibility. Recording on
            // later swaps would capture GONE.
            mDataVisibility = mDataView.getVisibility();
        } else {
            parent.removeView(mCurrentView);
        }
        // Inserting at the data view's index puts the status view in its exact slot and moves the
        // hidden data view one place later.
        parent.addView(view, parent.indexOfChild(mDataView), mDataView.getLayoutParams());
        mDataView.setVisibility(View.GONE);
        mCurrentView = view;
    }
}
