/*
 * Contract for a pinned list header: the adapter maps a list position to one of three header
 * states and fills the header view for that position.
 */
package com.config.utils.mail;

import android.view.View;

public interface MailIPinnedHeader {

	// 空白隐藏
	public static final int PINNED_HEADER_GONE = 0;
	// 可视
	public static final int PINNED_HEADER_VISIBLE = 1;
	// 被顶起
	public static final int PINNED_HEADER_PUSHED_UP = 2;

	/**
	 * 当前第一条可视Item的位置
	 */
	public int getPinnedHeaderState(int position);

	/**
	 * 可视条目的位置
	 */
	public void configurePinnedHeader(View header, int position);

}
