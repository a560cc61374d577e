/*
 * Feeds an ExpandableListView with city groups: each inner list is one group, and each
 * ClCityInfoBean in it is one row. A group's header text is taken from the titles array at the
 * same index, and rows show getAirname. Both view methods inflate a layout only when no recycled
 * view is offered, and cache its TextView in a holder kept as the view's tag.
 */
package com.config.utils.selector_city_util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.ClCityInfoBean;

import java.util.ArrayList;

/**
 * 城市选择  ExpandableListView数据适配器
 */
public class MyExpandableListAdapter extends BaseExpandableListAdapter {
	private Activity mActivity = null;
	private ArrayList<ArrayList<ClCityInfoBean>> arrayLists = new ArrayList<>();
	/**
	 * Needs at least getGroupCount() entries, or getGroupView throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private String[] mTitles = null;

	/**
	 * Group i shows titles[i] as its header and array.get(i) as its rows.
	 */
	public MyExpandableListAdapter(Activity activity, ArrayList<ArrayList<ClCityInfoBean>> array, String[] titles) {
		mActivity = activity;
		arrayLists = array;
		mTitles = titles;
	}

	class MyGroupHolder {
		TextView mGroupText;
	}

	class MyChildHolder {
		TextView mChildText;
	}

	@Override
	public int getGroupCount() {
		// The group count comes from the data list, not from the titles.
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
		// Ids are just positions and hasStableIds is false, so ids shift whenever the data is
		// reordered.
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
			// Inflated with a null parent, so the layout's root layout parameters are not applied
			// from a parent.
			convertView = View.inflate(mActivity, R.layout.item_parent, null);
			groupHolder = new MyGroupHolder();
			groupHolder.mGroupText = (TextView) convertView.findViewById(R.id.item_parent_text);
			convertView.setTag(groupHolder);
		} else {
			// A recycled group view already carries its holder, so no findViewById lookup is
			// repeated.
			groupHolder = (MyGroupHolder) convertView.getTag();
		}
		groupHolder.mGroupText.setText(mTitles[groupPosition]);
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
		// Rows show the airport name of the city at that group and child position.
		childHolder.mChildText.setText(arrayLists.get(groupPosition).get(childPosition).getAirname());
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Every row can be clicked, so a child click listener fires for each city.
		return true;
	}
}
