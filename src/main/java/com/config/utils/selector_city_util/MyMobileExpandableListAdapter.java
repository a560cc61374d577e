/*
 * Feeds an ExpandableListView from a list of lists of ClCityInfoBean, one inner list per group,
 * with mZiMuList giving each group's header text at the same index. Each child row shows a round
 * text avatar built from the bean's airname, the airname itself and its airportcode. Views are
 * reused through holder objects kept in each view's tag, so each bind has to set every field it
 * shows.
 */
package com.config.utils.selector_city_util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.config.utils.CircleTextImageView;
import com.config.utils.PublicFinal;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.ClCityInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机号  ExpandableListView数据适配器
 */
public class MyMobileExpandableListAdapter extends BaseExpandableListAdapter {
	private Activity mActivity = null;


	private ArrayList<ArrayList<ClCityInfoBean>> arrayLists= new ArrayList<>();
	/**
	 * The list is read by group position in getGroupView, so it needs at least as many entries as
	 * arrayLists has groups.
	 */
	private List<String> mZiMuList = null;
	public MyMobileExpandableListAdapter(Activity acytivty,
			ArrayList<ArrayList<ClCityInfoBean>> array, List<String> ziMuList) {
		mActivity = acytivty;
		arrayLists= array;
		mZiMuList =ziMuList;
	}
	class MyGroupHolder {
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
		// Every group reports id 0, and child ids are only the position inside their own group.
		return 0;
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
	public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
		MyGroupHolder groupHolder = null;
		// A recycled view already carries its holder in its tag, so the lookups run only when a
		// row is first inflated.
		if (convertView == null) {
			convertView = View.inflate(mActivity, R.layout.item_parent, null);
			groupHolder = new MyGroupHolder();
			groupHolder.mGroupText = (TextView) convertView
					.findViewById(R.id.item_parent_text);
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
			convertView = View.inflate(mActivity, R.layout.mail_row_view, null);
			childHolder = new MyChildHolder();
			childHolder.tvHeade= (CircleTextImageView) convertView.findViewById(R.id.iv_tv);
			childHolder.tvName = (TextView) convertView
					.findViewById(R.id.mail_row_title);
			childHolder.tvMobile = (TextView) convertView
					.findViewById(R.id.tv_mobile);
			convertView.setTag(childHolder);
		} else {
			childHolder = (MyChildHolder) convertView.getTag();
		}
		// The avatar text is airname with all spaces removed. Three or more characters keep only
		// the last two, so "ab cde" becomes "abcde" and shows "de"; shorter names show in full.
		if (arrayLists.get(groupPosition).get(childPosition).getAirname().replaceAll(" ", "").length()>=3) {
			childHolder.tvHeade.setText(arrayLists.get(groupPosition).get(childPosition).getAirname().replaceAll(" ", "").substring(arrayLists.get(groupPosition).get(childPosition).getAirname().replaceAll(" ", "").length()-2, arrayLists.get(groupPosition).get(childPosition).getAirname().replaceAll(" ", "").length()));

		}else {
			childHolder.tvHeade.setText(arrayLists.get(groupPosition).get(childPosition).getAirname().replaceAll(" ", ""));

		}
		childHolder.tvHeade.setTextColor(Color.WHITE);
		// The fill colour cycles through PublicFinal.COLOR by child position, so with n colours
		// children i and i + n share one, and the count starts again in every group.
		childHolder.tvHeade.setFillColor(PublicFinal.COLOR[childPosition%PublicFinal.COLOR.length]);

		// The full airname, spaces kept, goes in the name field, and the airportcode goes in the
		// second text field.
		childHolder.tvName.setText(arrayLists.get(groupPosition).get(childPosition).getAirname());
		childHolder.tvMobile.setText(arrayLists.get(groupPosition).get(childPosition).getAirportcode());
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	class MyChildHolder {
		private CircleTextImageView tvHeade;
		private TextView tvName;
		private TextView tvMobile;
	}

}
