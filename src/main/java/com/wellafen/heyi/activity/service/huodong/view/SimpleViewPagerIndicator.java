/*
 * A horizontal strip of equal-width title TextViews, with a coloured bar drawn under the selected
 * one. setTitles builds the tabs, and setViewPager links taps to the pager. No pager listener is
 * registered, so the bar and the text colours only move when outside code calls scroll() and
 * selected(). The bar's x offset is kept in mTranslationX and its width in mTabWidth, both in
 * pixels, and dispatchDraw paints the bar after the children.
 */
package com.wellafen.heyi.activity.service.huodong.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 功能描述：ViewPager 标题指示器，每页一个标题，选中的标题和下方的横线用指示色
 **/
public class SimpleViewPagerIndicator extends LinearLayout {
    private static final int COLOR_TEXT_NORMAL = 0xFF333333;

    private String[] mTitles;
    private int mTabCount;
    /**
     * setIndicatorColor changes this and the paint together. Tabs already coloured by selected()
     * keep the old colour until selected() runs again.
     */
    private int mIndicatorColor = Color.rgb(251, 108, 81);
    private float mTranslationX;
    private Paint mPaint = new Paint();
    /**
     * Pixel width of one tab and of the bar. It stays 0, and the bar is drawn zero-wide, until the
     * view has a width.
     */
    private int mTabWidth;
    private int mIndicatorHeight;
    private ViewPager mViewPager;

    public SimpleViewPagerIndicator(Context context) {
        this(context, null);
    }

    public SimpleViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Bar height is 2 dp converted to pixels, for example 6 px at a density of 3.
        mIndicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
        mPaint.setColor(mIndicatorColor);
    }

    public void setIndicatorColor(int indicatorColor) {
        mIndicatorColor = indicatorColor;
        mPaint.setColor(indicatorColor);
        invalidate();
    }

    /**
     * 每个标题一个等宽的 TextView，点击切换到对应页
     */
    public void setTitles(String[] titles) {
        mTitles = titles;
        mTabCount = titles.length;
        // Old tabs are removed first, so another call replaces the whole set.
        removeAllViews();
        for (int i = 0; i < mTabCount; i++) {
            TextView tv = new TextView(getContext());
            // Width 0 with weight 1 splits the row equally, matching the width / count used for
            // the bar.
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            lp.weight = 1;
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(COLOR_TEXT_NORMAL);
            tv.setText(mTitles[i]);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setLayoutParams(lp);
            // Copied to a final local so the anonymous listener can capture it. Taps do nothing
            // until setViewPager has been called.
            final int index = i;
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(index);
                    }
                }
            });
            addView(tv);
        }
        // When titles arrive before the first layout the width is still 0, so onSizeChanged
        // computes mTabWidth instead.
        if (getWidth() > 0 && mTabCount > 0) {
            mTabWidth = getWidth() / mTabCount;
        }
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    /**
     * 选中的标题用指示色
     */
    public void selected(int position) {
        // Every child is cast to TextView, so only tabs built by setTitles may be children. The
        // bar then snaps to the chosen tab with offset 0.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? mIndicatorColor : COLOR_TEXT_NORMAL);
        }
        scroll(position, 0);
    }

    /**
     * 横线随 ViewPager 滑动：position 页向下一页偏移 offset（0 到 1）
     */
    public void scroll(int position, float offset) {
        // For example, tabs 200 px wide and page 1 scrolled 0.25 toward page 2 give 200 × 1.25 =
        // 250 px.
        mTranslationX = mTabWidth * (position + offset);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mTabCount > 0) {
            // Integer division drops the remainder: 3 tabs in 1000 px make each tab's bar 333 px
            // wide.
            mTabWidth = w / mTabCount;
        }
        if (mViewPager != null) {
            // Re-aligns the bar with the current page, since the old offset was based on the old
            // tab width.
            mTranslationX = mTabWidth * mViewPager.getCurrentItem();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        canvas.save();
        // Moves the origin to the bar's left end in the bottom strip, so the rectangle can be
        // drawn from 0,0.
        canvas.translate(mTranslationX, getHeight() - mIndicatorHeight);
        canvas.drawRect(0, 0, mTabWidth, mIndicatorHeight, mPaint);
        canvas.restore();
    }
}
