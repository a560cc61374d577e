/*
 * Adds to ExpandableListView a header that is not one of its children. This class measures it in
 * onMeasure, lays it out in onLayout and draws it over the rows in dispatchDraw. The list
 * registers itself as its own scroll listener and keeps any outside listener in mScrollListener,
 * forwarding both callbacks to it. On every onScroll with items, refreshHeader finds the group of
 * the first visible row and shifts the header up when the next group's row reaches it. It asks
 * OnHeaderUpdateListener to rebind the header only when that group differs from mHeaderGroup.
 */
package com.wellafen.heyi.activity.service.goods;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * 头部悬浮的 ExpandableListView：顶部始终显示当前第一个可见组的头部，
 * 下一组的头部滑上来时把它顶上去。头部由 OnHeaderUpdateListener 创建和刷新。
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    public interface OnHeaderUpdateListener {
        /**
         * 创建悬浮的头部
         */
        View getPinnedHeader();

        /**
         * 滑动到新的一组时刷新头部数据
         */
        void updatePinnedHeader(View headerView, int firstVisibleGroupPos);
    }

    /**
     * Supplied by the listener and never added as a child.
     */
    private View mHeaderView;
    private int mHeaderWidth;
    private int mHeaderHeight;
    private OnScrollListener mScrollListener;
    private OnHeaderUpdateListener mHeaderUpdateListener;
    /**
     * -1 means no group is bound, which forces the next refreshHeader to call updatePinnedHeader.
     * setAdapter and setSelectedGroup reset it to -1.
     */
    private int mHeaderGroup = -1; // 头部当前显示的组

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
        // Calls super.setOnScrollListener because the override below only stores the outside
        // listener. Going through the override would leave the list without its own header
        // updates.
        super.setOnScrollListener(this);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    /**
     * Only one outside listener is kept: a later call replaces it, and null stops forwarding.
     */
    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // 自己负责刷新头部，外部的监听转发过去
        mScrollListener = l;
    }

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
        mHeaderUpdateListener = listener;
        // Clearing the listener drops the header and zeroes its size, so measuring, layout,
        // drawing and refreshHeader all skip it.
        if (listener == null) {
            mHeaderView = null;
            mHeaderWidth = mHeaderHeight = 0;
            return;
        }
        // getPinnedHeader is called once per registration. requestLayout gets the header measured
        // on the next pass, and postInvalidate redraws it.
        mHeaderView = listener.getPinnedHeader();
        requestLayout();
        postInvalidate();
    }

    @Override
    public void setAdapter(android.widget.ExpandableListAdapter adapter) {
        // A new adapter may number its groups differently, so the cached group is cleared to force
        // a rebind on the next scroll callback.
        mHeaderGroup = -1;
        super.setAdapter(adapter);
    }

    @Override
    public void setSelectedGroup(int groupPosition) {
        mHeaderGroup = -1;
        super.setSelectedGroup(groupPosition);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView == null) {
            return;
        }
        // Measured with the list's own specs. The resulting size is kept for layout and for the
        // push-up offset.
        measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
        mHeaderWidth = mHeaderView.getMeasuredWidth();
        mHeaderHeight = mHeaderView.getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mHeaderView == null) {
            return;
        }
        // 保持滑动时算出的位置，刷新在 onScroll 中进行
        int delta = mHeaderView.getTop();
        // Reuses the header's current top, which refreshHeader may have set negative, so a
        // relayout does not snap a pushed header back to 0.
        mHeaderView.layout(0, delta, mHeaderWidth, mHeaderHeight + delta);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the rows so it covers them. refreshHeader hides it when no group lies under
        // the first visible row.
        if (mHeaderView != null && mHeaderView.getVisibility() == VISIBLE) {
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }

    /**
     * 按第一个可见条目所在的组刷新头部，下一组的头部贴近时把头部向上顶
     */
    protected void refreshHeader() {
        if (mHeaderView == null || mHeaderUpdateListener == null) {
            return;
        }
        int firstVisiblePos = getFirstVisiblePosition();
        // getExpandableListPosition turns the flat position into a packed group/child value. The
        // group is negative when the first visible row belongs to no group, for example a header
        // view added to the list.
        int firstVisibleGroupPos = getPackedPositionGroup(getExpandableListPosition(firstVisiblePos));
        if (firstVisibleGroupPos < 0) {
            mHeaderView.setVisibility(GONE);
            return;
        }
        mHeaderView.setVisibility(VISIBLE);
        int nextGroupPos = getPackedPositionGroup(getExpandableListPosition(firstVisiblePos + 1));
        int delta = 0;
        // If the row right below the first visible one starts the next group, that row is the next
        // group's header row. With a 40 px header and that row's top at 25, delta is 15 and the
        // header is laid out from -15 to 25, so it sits right on top of the incoming row.
        if (nextGroupPos == firstVisibleGroupPos + 1 && getChildCount() > 1) {
            View view = getChildAt(1);
            if (view.getTop() <= mHeaderHeight) {
                delta = mHeaderHeight - view.getTop();
            }
        }
        // With no push-up, delta stays 0 and the header sits at the top of the list.
        mHeaderView.layout(0, -delta, mHeaderWidth, mHeaderHeight - delta);
        // ListView 每次布局都会回调 onScroll：只在换组时刷新头部，否则监听里的 setSelection 等会让界面无休止地重新布局
        if (firstVisibleGroupPos != mHeaderGroup) {
            mHeaderGroup = firstVisibleGroupPos;
            mHeaderUpdateListener.updatePinnedHeader(mHeaderView, firstVisibleGroupPos);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            // Forwarded unchanged; the header needs nothing on scroll-state changes.
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Skipped while the list is empty, so an empty adapter leaves the header as it last was.
        if (totalItemCount > 0) {
            refreshHeader();
        }
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
