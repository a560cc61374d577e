/*
 * Feeds an ExpandableListView from a list of lists of CreateImBean, one inner list per group, plus
 * a parallel list of header strings. Group i shows entry i of mZiMuList as its header. The
 * children of entry i of arrayLists show as rows with an image, a name and a check box. Each check
 * box state is read from the shared FriendSUtils.map, keyed by the bean id, so whatever code
 * writes that map decides what shows as checked on the next bind.
 */
package com.config.utils.selector_city_util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.config.utils.loadimage.CircleImageView;
import com.config.utils.loadimage.ImageLoad;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.homepage.friends_list.FriendSUtils;
import com.wellafen.heyi.bean.CreateImBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建群  ExpandableListView数据适配器
 */
public class MyCreateImExpandableListAdapter extends BaseExpandableListAdapter {
	private Activity mActivity = null;
	/**
	 * The constructor stores the caller's own list here, not a copy, so later changes the caller
	 * makes to it are what the adapter reads.
	 */
	private ArrayList<ArrayList<CreateImBean>> arrayLists= new ArrayList<>();
	/**
	 * These are header texts indexed by group position, so the list needs at least as many entries
	 * as arrayLists has groups.
	 */
	private List<String> mZiMuList = null;




	public MyCreateImExpandableListAdapter(Activity acytivty,
										   ArrayList<ArrayList<CreateImBean>> array, List<String> ziMuList) {
		mActivity = acytivty;
		arrayLists= array;
		mZiMuList =ziMuList;
	}

	class MyGroupHolder{
		TextView mGroupText;
	}

	@Override
	public int getGroupCount() {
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
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Only childPosition is returned, so child ids repeat from one group to the next.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

		MyGroupHolder groupHolder = null;

		// A recycled view already carries its holder in its tag, so the findViewById lookups run
		// only when a row is first inflated.
		if (convertView == null) {
			convertView = View.inflate(mActivity, R.layout.item_parent, null);
			groupHolder = new MyGroupHolder();
			groupHolder.mGroupText=(TextView) convertView.findViewById(R.id.item_parent_text);
			convertView.setTag(groupHolder);
		} else {
			groupHolder = (MyGroupHolder) convertView.getTag();
		}

		groupHolder.mGroupText.setText(mZiMuList.get(groupPosition));


		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

		MyChildHolder childHolder = null;

		if (convertView == null) {
			convertView = View.inflate(mActivity, R.layout.create_row_view,
					null);
			childHolder = new MyChildHolder();
			childHolder.mCheckBox = (CheckBox) convertView
					.findViewById(R.id.item_cb);
			childHolder.mCircleImageView = (CircleImageView) convertView.findViewById(R.id.img);
			childHolder.mTextView = (TextView) convertView
					.findViewById(R.id.row_title);
			convertView.setTag(childHolder);
		} else {
			childHolder = (MyChildHolder) convertView.getTag();
		}
		ImageLoad.loadImgDefault(mActivity,childHolder.mCircleImageView,arrayLists.get(groupPosition).get(childPosition).getImg());
		childHolder.mTextView.setText(arrayLists.get(groupPosition).get(childPosition).getName());
		// The check box is set on every bind, to false when the id is not in the map, because a
		// recycled row keeps the state of the child it showed before.
		if (FriendSUtils.map.containsKey(arrayLists.get(groupPosition).get(childPosition).getId())) {
			childHolder.mCheckBox.setChecked(FriendSUtils.map.get(arrayLists.get(groupPosition).get(childPosition).getId()));
		} else {
			childHolder.mCheckBox.setChecked(false);
		}

		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	public static class MyChildHolder {
		public CheckBox mCheckBox;
		public CircleImageView mCircleImageView;
		public TextView mTextView;
	}


}
