/*
 * Shows a list of items in a RecyclerView with one item layout for every row. Each holder is
 * inflated from mItemLayoutId, and binding passes the row's holder and its item to the subclass's
 * convert. The item count is read from mDatas on each call, so it always follows the list the
 * caller passed in.
 */
package com.config.utils.adapter.recyclerviewadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView 通用适配器：子类只需实现 convert(RecyclerHolder, T)
 */
public abstract class RecyclerCommAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    protected final int mItemLayoutId;

    public RecyclerCommAdapter(Context context, List<T> mDatas, int itemLayoutId) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.mItemLayoutId = itemLayoutId;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the item layout's own layout params but
        // leaves attaching the row to RecyclerView.
        return new RecyclerHolder(LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // The position indexes mDatas directly, so any change to the list must be followed by the
        // matching notify call.
        convert(holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public abstract void convert(RecyclerHolder holder, T item);
}
