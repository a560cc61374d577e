/*
 * GridView that measures tall enough to show every cell, so it can sit inside a scroll container.
 */
package com.config.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 不滚动的 GridView：按全部内容测量高度，用于嵌套在 ScrollView 中
 */
public class MyGridView extends GridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size makes GridView measure all rows; the shift keeps the size
        // inside the 30 bits MeasureSpec allows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
