/*
 * Lets the layout scroll its own content between 0 and the first child's height. onMeasure sizes
 * the last child to the layout's height minus the middle children, and adds the first child's
 * height to the layout's own height. onInterceptTouchEvent claims vertical drags that should move
 * the layout, and onTouchEvent then scrolls by the finger's movement. On release, onTouchEvent
 * starts a fling through an OverScroller that computeScroll follows frame by frame. scrollTo
 * clamps every position to that range.
 */
package com.wellafen.heyi.activity.service.huodong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.OverScroller;

/**
 * 功能描述：吸顶布局。竖直排列：第一个子 View 为头部，最后一个为内容（如 ViewPager），
 * 中间的为导航（如指示器）。上滑先把头部滑走，导航吸在顶部，内容占满剩下的高度；
 * 内容已在顶部时下滑再把头部拉回。
 **/
public class StickyNavLayout extends LinearLayout {
    private OverScroller mScroller;
    /**
     * Created on the first touch event and recycled on ACTION_UP or ACTION_CANCEL.
     */
    private VelocityTracker mVelocityTracker;
    private int mTouchSlop;
    private int mMinimumVelocity;
    private int mMaximumVelocity;
    /**
     * Upper scroll limit in pixels, taken from the first child's measured height; it is 0 before
     * the first measure.
     */
    private int mTopViewHeight;
    /**
     * Last y position, shared by interception and touch handling so that dy carries across the
     * handoff.
     */
    private float mLastY;
    /**
     * Set once a drag is claimed, either by interception or by passing the touch slop in
     * onTouchEvent; cleared on up and cancel.
     */
    private boolean mDragging;

    public StickyNavLayout(Context context) {
        this(context, null);
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        // With fewer than two children, nothing is resized and the layout keeps its normal height.
        if (count < 2) {
            return;
        }
        // 内容高度 = 本布局高度 - 导航高度，头部滑走后正好铺满
        int navHeight = 0;
        // Only the children between the first and the last count as navigation. With exactly two
        // children navHeight stays 0, and the content gets the full height.
        for (int i = 1; i < count - 1; i++) {
            navHeight += getChildAt(i).getMeasuredHeight();
        }
        View content = getChildAt(count - 1);
        // For example, a layout 1000 px high with 100 px of navigation and a 300 px header
        // measures the content at exactly 900 px and reports 1300 px. Scrolling by 300 then leaves
        // navigation plus content filling the view.
        int contentHeight = Math.max(0, getMeasuredHeight() - navHeight);
        // Keeps the width LinearLayout already measured and forces only the height.
        content.measure(MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        mTopViewHeight = getChildAt(0).getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + mTopViewHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (getChildCount() > 0) {
            // Refreshes the limit after a size change, using the header's latest measured height.
            mTopViewHeight = getChildAt(0).getMeasuredHeight();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = y;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = y - mLastY;
                if (Math.abs(dy) > mTouchSlop) {
                    // The header counts as hidden once the scroll reaches its height, which
                    // scrollTo never exceeds.
                    boolean topHidden = getScrollY() >= mTopViewHeight;
                    // 头部没滑走时上滑，或内容已在顶部时下滑，由本布局处理
                    if ((dy < 0 && !topHidden)
                            || (dy > 0 && getScrollY() > 0 && !canScrollUp(getChildAt(getChildCount() - 1)))) {
                        // Claiming the gesture sends the rest of it to onTouchEvent. mLastY is
                        // reset so the first scroll does not replay the slop distance.
                        mDragging = true;
                        mLastY = y;
                        return true;
                    }
                }
                break;
        }
        // Down events and unclaimed moves fall through, so children still get taps and their own
        // scrolling.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch during a fling stops it, so the finger takes over at the current offset.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                mLastY = y;
                // Returning true on down keeps this view receiving the following moves when it
                // handles the touch itself.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = y - mLastY;
                if (!mDragging && Math.abs(dy) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // Scrolling runs opposite to the finger: dragging up (negative dy) raises
                    // scrollY.
                    scrollBy(0, (int) -dy);
                    mLastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Velocity is in pixels per second, capped at the system maximum. Flings at or
                // below the system minimum are dropped.
                mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                int velocityY = (int) mVelocityTracker.getYVelocity();
                if (Math.abs(velocityY) > mMinimumVelocity) {
                    // Negated for the same reason as the drag: an upward finger speed is negative
                    // but must raise scrollY.
                    fling(-velocityY);
                }
                recycleVelocityTracker();
                mDragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                mDragging = false;
                break;
        }
        return super.onTouchEvent(event);
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    public void fling(int velocityY) {
        // The fling's range is 0 to mTopViewHeight, matching the clamp in scrollTo. invalidate
        // starts the computeScroll loop.
        mScroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, mTopViewHeight);
        invalidate();
    }

    /**
     * 只能在 0 到头部高度之间滑动
     */
    @Override
    public void scrollTo(int x, int y) {
        if (y < 0) {
            y = 0;
        }
        if (y > mTopViewHeight) {
            y = mTopViewHeight;
        }
        // Skips the call when clamping leaves the position unchanged.
        if (y != getScrollY()) {
            super.scrollTo(x, y);
        }
    }

    @Override
    public void computeScroll() {
        // Runs on each draw while the fling lasts, and invalidate schedules the next frame.
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            invalidate();
        }
    }

    /**
     * 当前显示的内容里是否有还能向上滚动的列表
     */
    private boolean canScrollUp(View view) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        // canScrollVertically(-1) is true while the view is not yet at its top.
        if (view.canScrollVertically(-1)) {
            return true;
        }
        // Otherwise the search goes down through the children, for example a ViewPager holding a
        // list, and returns true at the first one that can still scroll up.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // ViewPager 中只看屏幕上的那一页
                if (child.getRight() - group.getScrollX() > 0
                        && child.getLeft() - group.getScrollX() < group.getWidth()
                        && canScrollUp(child)) {
                    return true;
                }
            }
        }
        return false;
    }
}
