/*
 * Feeds an ExpandableListView with airline city groups: each inner list of AirplanelistBean is one
 * group and each entry is one row. Unlike the titles-array version, group headers come from the
 * fixed DataUtil.BK_AIRPLANE array by index, and rows show getFromcityname. Views are inflated
 * only when none is recycled, and their TextView is cached in a holder stored as the tag.
 */
package com.config.utils.selector_city_util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.TAirplaneBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 宝库机票城市选择  ExpandableListView数据适配器
 */
public class MyTExpandableListAdapter extends BaseExpandableListAdapter {
	private Activity mActivity = null;
	/**
	 * The constructor replaces this default list with the caller's list by reference.
	 */
	private List<List<TAirplaneBean.AirplanelistBean>> arrayLists = new ArrayList<>();

	/**
	 * Group i shows DataUtil.BK_AIRPLANE[i] as its header and array.get(i) as its rows.
	 */
	public MyTExpandableListAdapter(Activity activity, List<List<TAirplaneBean.AirplanelistBean>> array) {
		mActivity = activity;
		arrayLists = array;
	}

	class MyGroupHolder {
		TextView mGroupText;
	}

	class MyChildHolder {
		TextView mChildText;
	}

	@Override
	public int getGroupCount() {
		// The group count follows the data. It must not exceed the 29 entries of BK_AIRPLANE, or
		// getGroupView throws.
		return arrayLists.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return arrayLists.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return arrayLists.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return arrayLists.get(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Position-based ids with hasStableIds false, so ids follow order, not identity.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		MyGroupHolder groupHolder;
		if (convertView == null) {
			// Inflated with a null parent; the holder is created once per new view.
			convertView = View.inflate(mActivity, R.layout.item_parent, null);
			groupHolder = new MyGroupHolder();
			groupHolder.mGroupText = (TextView) convertView.findViewById(R.id.item_parent_text);
			convertView.setTag(groupHolder);
		} else {
			groupHolder = (MyGroupHolder) convertView.getTag();
		}
		// Example: group 3 gets the title "A", because the first three titles are the location,
		// recent and hot labels. The data lists must follow that same order.
		groupHolder.mGroupText.setText(DataUtil.BK_AIRPLANE[groupPosition]);
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		MyChildHolder childHolder;
		if (convertView == null) {
			convertView = View.inflate(mActivity, R.layout.item_children, null);
			childHolder = new MyChildHolder();
			childHolder.mChildText = (TextView) convertView.findViewById(R.id.item_children_text);
			convertView.setTag(childHolder);
		} else {
			childHolder = (MyChildHolder) convertView.getTag();
		}
		// Rows show the departure city name of each entry.
		childHolder.mChildText.setText(arrayLists.get(groupPosition).get(childPosition).getFromcityname());
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Every city row is clickable.
		return true;
	}
}
