/*
 * AutoListView that measures tall enough to show every row, so it can sit inside a scroll
 * container.
 */
package com.config.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 不滚动的 AutoListView：按全部内容测量高度，用于嵌套在 ScrollView 中（分页时点底部加载更多）
 */
public class MyAutoListView extends AutoListView {

    public MyAutoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size makes ListView measure all rows; the shift keeps the size
        // inside the 30 bits MeasureSpec allows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
