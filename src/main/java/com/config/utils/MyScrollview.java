/*
 * Decides interception per gesture from its down point: a move that is more horizontal than
 * vertical is left to the child.
 */
package com.config.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 只拦截竖向滑动的 ScrollView：横向滑动和点击留给内部的列表、图片等子控件
 */
public class MyScrollview extends ScrollView {
    private float mDownX, mDownY;

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded on every down, so each gesture is measured from its own start.
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // e.g. dx 30 and dy 10 count as horizontal and the child keeps the event; equal
                // distances go to the scroll view.
                if (Math.abs(ev.getX() - mDownX) > Math.abs(ev.getY() - mDownY)) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
