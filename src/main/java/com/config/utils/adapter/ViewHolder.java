/*
 * Each inflated row carries its ViewHolder as tag; get() either inflates a new row or reuses the
 * tag of a recycled one, and getView caches findViewById results per id. The setters return this
 * so calls can be chained inside CommonAdapter.convert.
 */
package com.config.utils.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.config.utils.loadimage.ImageLoad;

/**
 * 通用 ViewHolder：一行布局一个，作为 convertView 的 tag 复用，控件按 id 缓存
 */
public class ViewHolder {
    private final SparseArray<View> mViews;
    private int mPosition;
    private View mConvertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.mPosition = position;
        this.mViews = new SparseArray<View>();
        // Inflated with attachToRoot false so the parent's layout params apply while the adapter
        // view attaches the row itself.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    /**
     * 取得 ViewHolder：convertView 为空时新建，否则复用其 tag 并更新位置
     */
    static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // The tag is cast straight to ViewHolder, so every convertView must have been made by this
        // class.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Only the position changes; cached child views stay valid because the same layout is
        // reused.
        holder.mPosition = position;
        return holder;
    }

    public View getConvertView() {
        return mConvertView;
    }

    //通过 id 获取控件
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // An id missing from the row caches null and returns it, and the setters below then
            // throw NullPointerException.
            mViews.put(viewId, view);
        }
        // Unchecked cast: the caller's target type must match the real view class, or a
        // ClassCastException follows at the assignment.
        return (T) view;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int drawableId) {
        ImageView view = getView(viewId);
        view.setImageResource(drawableId);
        return this;
    }

    public ViewHolder setImageBitmap(int viewId, Bitmap bm) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bm);
        return this;
    }

    //加载网络图片
    public ViewHolder setImageByUrl(int viewId, String url, Context context) {
        ImageLoad.loadImgDefault(context, (ImageView) getView(viewId), url);
        return this;
    }

    //加载网络图片，带默认图（小于等于 0 时无默认图）
    public ViewHolder setImageByUrl(int viewId, String url, Context context, int defaultRes) {
        ImageLoad.loadImgDefault(context, (ImageView) getView(viewId), url, defaultRes);
        return this;
    }

    public int getPosition() {
        return mPosition;
    }
}
