/*
 * Scroll stops and footer taps both call load(), which fires OnLoadListener.onLoad() only when a
 * listener is set, no page is in flight and isLoadFull is false. The caller then reports back
 * through onLoadComplete() and setResultSize(), which together reset isLoading and choose the
 * footer text. Because isLoadFull starts true, nothing loads until setResultSize has reported a
 * full page or -1.
 */
package com.config.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 分页加载的 ListView：滑到底部（或点底部的“加载更多”）时回调 OnLoadListener.onLoad()。
 * 每页加载完后调 onLoadComplete()，再用 setResultSize(本页条数) 决定是否还有下一页：
 * 满一页（PAGE_SIZE 条）还有下一页，不足一页或 0 为已全部加载，-1 为加载失败（可再次加载），
 * -2 为不分页（隐藏底部）。
 */
public class AutoListView extends ListView implements AbsListView.OnScrollListener, View.OnClickListener {
    private static final int PAGE_SIZE = 10;
    private TextView mFooterText;
    private OnLoadListener mOnLoadListener;
    /**
     * Blocks a second onLoad while a page is still being fetched; set in load(), cleared by
     * onLoadComplete() or a -1 result.
     */
    private boolean isLoading = false;
    //没有下一页
    private boolean isLoadFull = true;

    public interface OnLoadListener {
        void onLoad();
    }

    public AutoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 底部放在一层 LinearLayout 里，文字隐藏时底部高度为 0
        LinearLayout footer = new LinearLayout(context);
        mFooterText = new TextView(context);
        mFooterText.setGravity(Gravity.CENTER);
        mFooterText.setTextColor(Color.parseColor("#999999"));
        // 12dp converted to pixels, e.g. 36 px at density 3.0.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        mFooterText.setPadding(0, padding, 0, padding);
        mFooterText.setOnClickListener(this);
        mFooterText.setVisibility(GONE);
        footer.addView(mFooterText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Added as non-selectable with no data; it still counts in getCount(), so the last
        // position is the footer itself.
        addFooterView(footer, null, false);
        setOnScrollListener(this);
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.mOnLoadListener = onLoadListener;
    }

    //本页加载结束
    public void onLoadComplete() {
        isLoading = false;
    }

    /**
     * 根据本页返回的条数更新底部状态
     */
    public void setResultSize(int resultSize) {
        // Made visible first so that every branch except -2 leaves the footer showing.
        mFooterText.setVisibility(VISIBLE);
        if (resultSize == -2) {
            isLoadFull = true;
            mFooterText.setVisibility(GONE);
        } else if (resultSize == -1) {
            isLoading = false;
            isLoadFull = false;
            mFooterText.setText("加载失败，点击重新加载");
        } else if (resultSize < PAGE_SIZE) {
            isLoadFull = true;
            mFooterText.setText("已全部加载");
        } else {
            isLoadFull = false;
            mFooterText.setText("加载更多");
        }
    }

    private void load() {
        if (mOnLoadListener != null && !isLoading && !isLoadFull) {
            isLoading = true;
            mFooterText.setText("加载中...");
            mOnLoadListener.onLoad();
        }
    }

    @Override
    public void onClick(View v) {
        load();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 停止滑动且底部已露出
        if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
            load();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
