/*
 * Reports every vertical scroll offset to a listener and calls a load-more listener once when the
 * last child's bottom lines up with the visible bottom edge. After that it stays quiet until
 * startLoadMore clears the flag.
 */
package com.wellafen.heyi.activity.service.store;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

/**
 * 自定义ScrollView实现监听滑动的距离和加载更多
 */
public class LoadMoreScrollView extends ScrollView {
	// 是否在加载
	private boolean mIsLoad;
	public OnLoadMoreListener mOnLoadMoreListener;
	public OnSlideYListener mOnSlideYListener;

	public LoadMoreScrollView(Context context) {
		super(context);
	}

	public LoadMoreScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mIsLoad = false;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {

		Log.e("TAG", "滑动距离：" + t);

		if (mOnSlideYListener != null){
			mOnSlideYListener.onScrollY(t);
		}

		// d equals r only when the last child's bottom sits exactly at the scrolled bottom edge.
		// For example, with a 1200-pixel child and a 400-pixel-high view, this happens when the
		// scroll position is 800.
		View v = getChildAt(getChildCount() - 1);
		int d = v.getBottom();
		int r = getHeight() + getScrollY();

		if ((d - r) == 0 && !mIsLoad) {
			mIsLoad = true;
			if (mOnLoadMoreListener != null) {
				mOnLoadMoreListener.onLoad();
			}
		}

	}

	/**
	 * 停止触发加载更多
	 */
	public void endLoadMore() {
		// Sets the same flag that a trigger sets, which blocks load-more until startLoadMore is
		// called.
		mIsLoad = true;
	}

	/**
	 * 允许再次触发加载更多
	 */
	public void startLoadMore() {
		mIsLoad = false;
	}

	public interface OnLoadMoreListener {
		void onLoad();
	}

	/**
	 * 设置加载更多事件
	 */
	public void setOnLoadMoreListener(
			OnLoadMoreListener onLoadMoreListener) {
		this.mOnLoadMoreListener = onLoadMoreListener;
	}

	/**
	 * 设置监听滑动接口
	 */
	public void setOnSlideYListener(OnSlideYListener onSlideYListener) {
		this.mOnSlideYListener = onSlideYListener;
	}

	public interface OnSlideYListener {

		/**
		 * 
		 * @param y
		 *            滑动的距离
		 */
		void onScrollY(int y);
	}
}
