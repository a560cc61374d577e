/*
 * A load-more footer that adds nothing to LoadMoreView and only passes the context to its
 * constructor.
 */
package com.config.utils.adapter.recyclerviewadapter;

import android.content.Context;

/**
 * RecyclerView（FamiliarRecyclerView）底部的加载更多视图，显示与状态同 LoadMoreView
 */
public class RecyclerLoadMoreView extends LoadMoreView {

    public RecyclerLoadMoreView(Context context) {
        super(context);
    }
}
