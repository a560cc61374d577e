package com.config.utils.selector_city_util;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

/**
 * Shows the DataUtil.GROUP_TITLES title for the group of the first visible row in an outside TextView.
 */
public class MyScrollListener implements AbsListView.OnScrollListener{

	TextView mTextView;
	
	ExpandableListView mListView;
	
	
	public MyScrollListener(TextView mTextView,ExpandableListView mListView){
		
		this.mTextView=mTextView;
		
		this.mListView=mListView;
	}
	
	
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		   
		
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
		ExpandableListView listview=(ExpandableListView) view;
		//拿到第一个可见条目的打包位置
		long pos = listview.getExpandableListPosition(firstVisibleItem);
			ExpandableListView.getPackedPositionChild(pos);
			//获取到头部的索引值
			int groupPosition = ExpandableListView.getPackedPositionGroup(pos);
			
			// The group is -1 when the first visible row belongs to no group, and the first title
			// is used then. DataUtil.GROUP_TITLES needs an entry for every group.
			if(groupPosition >= 0 ){
				mTextView.setText(DataUtil.GROUP_TITLES[groupPosition]);
			}else{
				mTextView.setText(DataUtil.GROUP_TITLES[0]);
			}
	}


	/**
	 * 用来获取当期页面显示的item的条目的高度多少
	 */
	public int getScrollY() {
		//得到第一个可见item的View
		View c = mListView.getChildAt(0);
		if (c == null) {
			return 0;
		}
		//得到第一个可见item（listView中的第几个子view）
		int firstVisiblePosition = mListView.getFirstVisiblePosition();
		//该View的顶部位置
		int top = c.getTop();
		// Assumes all rows are as tall as the first visible one. For example, position 2 with
		// height 50 and top -5 gives 105.
		return -top + firstVisiblePosition * c.getHeight();
	}
	
}
