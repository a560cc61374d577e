/*
 * Builds a vertical stack inside the ScrollView: a FrameLayout header holding a background and a
 * foreground view, then the content view. When the view is scrolled to the top and the finger
 * drags down, onTouchEvent grows the header's layout height by half the drag instead of scrolling.
 * Lifting the finger animates the height back to the base value in mHeaderHeight. With parallax
 * on, onScrollChanged shifts the background by half the scroll offset. Each setter replaces only
 * its own earlier view in the containers built by the constructor.
 */
package com.config.utils.pulltoview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * 顶部可下拉放大的 ScrollView：头部（zoomView 背景 + headerView）在上，内容（scrollContentView）在下。
 * 在顶部继续下拉时头部变高、背景随之拉伸，松手后回弹；setParallax(true) 时上滑头部背景以一半速度移动。
 * 内容由代码设置，布局中不要放子控件。
 */
public class PullToZoomScrollViewEx extends ScrollView {
    private LinearLayout mRootContainer;
    private FrameLayout mHeaderContainer;
    private View mZoomView;
    private View mHeaderView;
    private View mContentView;
    private boolean isParallax = true;
    /**
     * Base, unstretched header height; stays zero until setHeaderLayoutParams or the first touch
     * fills it in.
     */
    private int mHeaderHeight;
    /**
     * -1 means the current gesture has no previous Y yet.
     */
    private float mLastY = -1;
    /**
     * True while a drag holds the header taller than mHeaderHeight; tells UP or CANCEL to spring
     * back.
     */
    private boolean isZooming = false;

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRootContainer = new LinearLayout(context);
        mRootContainer.setOrientation(LinearLayout.VERTICAL);
        mHeaderContainer = new FrameLayout(context);
        mRootContainer.addView(mHeaderContainer);
        // The linear container is the ScrollView's single direct child, so header and content
        // scroll together.
        addView(mRootContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    //头部尺寸，其高度为未下拉时的高度
    public void setHeaderLayoutParams(LinearLayout.LayoutParams layoutParams) {
        // MATCH_PARENT or WRAP_CONTENT gives a negative height here, which onTouchEvent later
        // replaces with the measured height.
        mHeaderHeight = layoutParams.height;
        mHeaderContainer.setLayoutParams(layoutParams);
    }

    public void setParallax(boolean parallax) {
        this.isParallax = parallax;
    }

    //头部上层的内容（头像、标题等）
    public void setHeaderView(View headerView) {
        if (mHeaderView != null) {
            mHeaderContainer.removeView(mHeaderView);
        }
        mHeaderView = headerView;
        mHeaderContainer.addView(headerView);
    }

    //头部背景，下拉时拉伸
    public void setZoomView(View zoomView) {
        if (mZoomView != null) {
            mHeaderContainer.removeView(mZoomView);
        }
        mZoomView = zoomView;
        // Index 0 keeps the background under the header view, whatever order the two setters are
        // called in.
        mHeaderContainer.addView(zoomView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    //头部下面的内容
    public void setScrollContentView(View contentView) {
        if (mContentView != null) {
            mRootContainer.removeView(mContentView);
        }
        mContentView = contentView;
        mRootContainer.addView(contentView);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (isParallax && mZoomView != null) {
            // Example: scrolled 200 px, the background shifts down 100 px, so it seems to move up
            // at half the content's speed.
            mZoomView.setTranslationY(t / 2f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mHeaderHeight <= 0) {
            // Falls back to the measured height once layout has run.
            mHeaderHeight = mHeaderContainer.getHeight();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A MOVE can arrive with no DOWN seen here, so that first MOVE only sets the
                // reference point.
                if (mLastY < 0) {
                    mLastY = ev.getY();
                }
                float dy = ev.getY() - mLastY;
                mLastY = ev.getY();
                // The layout height is kept current by setHeaderHeight. The measured height is the
                // fallback when the params hold a non-positive value such as WRAP_CONTENT.
                int height = mHeaderContainer.getLayoutParams().height > 0
                        ? mHeaderContainer.getLayoutParams().height : mHeaderContainer.getHeight();
                // 在顶部下拉，或已在放大中：改变头部高度（阻尼一半），不滚动内容
                if (getScrollY() == 0 && (dy > 0 || isZooming) && mHeaderHeight > 0) {
                    // Example: base 300, current 300, dy 40 gives 320. Then an upward drag of dy
                    // -60 gives 290, clamped to 300, so the header never shrinks below base.
                    // Returning true keeps ScrollView from scrolling.
                    setHeaderHeight((int) Math.max(mHeaderHeight, height + dy / 2));
                    // Once back at base height, zooming ends and later upward drags scroll
                    // normally.
                    isZooming = mHeaderContainer.getLayoutParams().height > mHeaderHeight;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (isZooming) {
                    isZooming = false;
                    smoothScrollToTop();
                    // Consuming UP here keeps ScrollView from starting a fling off the stretch
                    // gesture.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    //回弹到原高度
    private void smoothScrollToTop() {
        // Runs from the current layout height down to base over 200 ms, writing each frame through
        // setHeaderHeight.
        ValueAnimator animator = ValueAnimator.ofInt(mHeaderContainer.getLayoutParams().height, mHeaderHeight);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderHeight((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mHeaderContainer.getLayoutParams();
        lp.height = height;
        // Reassigning the params makes the container request a new layout at the new height.
        mHeaderContainer.setLayoutParams(lp);
    }
}
