/*
 * Wraps one RecyclerView row and caches its child views by id, so binding a recycled row again
 * skips findViewById. Each setter fetches its view through getView, changes it and returns the
 * holder, so calls can be chained inside an adapter's convert. The URL setters pass the image view
 * to ImageLoad.
 */
package com.config.utils.adapter.recyclerviewadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.config.utils.loadimage.ImageLoad;

/**
 * RecyclerView 通用 ViewHolder，用法同 adapter.ViewHolder
 */
public class RecyclerHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews;

    public RecyclerHolder(View itemView) {
        super(itemView);
        this.mViews = new SparseArray<View>();
    }

    //通过 id 获取控件
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // The cache belongs to this holder and lasts as long as its row view. On a miss the id is
        // looked up once in itemView and the result is stored.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with a ClassCastException
        // at the caller's assignment, not here.
        return (T) view;
    }

    public RecyclerHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public RecyclerHolder setImageResource(int viewId, int drawableId) {
        ImageView view = getView(viewId);
        view.setImageResource(drawableId);
        return this;
    }

    //加载网络图片
    public RecyclerHolder setImageByUrl(int viewId, String url, Context context) {
        ImageLoad.loadImgDefault(context, (ImageView) getView(viewId), url);
        return this;
    }

    //加载网络图片，带默认图（小于等于 0 时无默认图）
    public RecyclerHolder setImageByUrl(int viewId, String url, Context context, int defaultRes) {
        ImageLoad.loadImgDefault(context, (ImageView) getView(viewId), url, defaultRes);
        return this;
    }
}
