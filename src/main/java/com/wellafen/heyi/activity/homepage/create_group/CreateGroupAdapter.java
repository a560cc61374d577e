/*
 * Lists members (EmployeesEntity) with a name and an avatar. On every bind, a static mode flag
 * picks the row style. When PublicFinal.IS_FIRST equals PublicFinal.IS_DAN_TRUE the checkbox is
 * hidden. Otherwise it is shown and ticked from the shared static FriendSUtils.map, keyed by
 * employee GUID. Because the flag and the map are both static, the list has to be redrawn after
 * either changes.
 */
package com.wellafen.heyi.activity.homepage.create_group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.config.utils.PublicFinal;
import com.config.utils.loadimage.ImageLoad;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.homepage.friends_list.FriendSUtils;
import com.wellafen.heyi.bean.TeamDetailsBean.DataEntity.EmployeesEntity;

import java.util.List;

/**
 * 部门成员列表：多选时勾选状态保存在 FriendSUtils.map（以员工 GUID 为键），
 * 单选（PublicFinal.IS_FIRST 为 "true"）时不显示勾选框
 */
public class CreateGroupAdapter extends BaseAdapter {

	private Context mContext;
	private List<EmployeesEntity> mList;

	public CreateGroupAdapter(Context context, List<EmployeesEntity> list) {
		mContext = context;
		this.mList = list;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// Reuses the friend-list row layout, so the view ids are the same as in
			// AddFriendAdapter.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_friend_listview_layout, null);
			holder.cb = (CheckBox) convertView.findViewById(R.id.item_cb);
			holder.ivImg = (ImageView) convertView.findViewById(R.id.img);
			holder.tvName = (TextView) convertView.findViewById(R.id.row_title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		EmployeesEntity bean = mList.get(position);
		// The flag is checked on every bind, so a recycled row takes whichever mode is current.
		// equals is called on IS_FIRST, which must not be null.
		if (PublicFinal.IS_FIRST.equals(PublicFinal.IS_DAN_TRUE)) {
			holder.cb.setVisibility(View.GONE);
		} else {
			// Visibility is set back explicitly, because a recycled row may have been hidden while
			// in single mode.
			holder.cb.setVisibility(View.VISIBLE);
			if (FriendSUtils.map.containsKey(bean.getV_Employee_GUID())) {
				holder.cb.setChecked(FriendSUtils.map.get(bean.getV_Employee_GUID()));
			} else {
				// Members missing from the map show unticked, so a recycled row never keeps the
				// last member's tick.
				holder.cb.setChecked(false);
			}
		}
		holder.tvName.setText(bean.getV_Employee_Name());
		ImageLoad.loadImgDefault(mContext, holder.ivImg, bean.getV_ACCOUNT_IMAGE_FILE());
		return convertView;
	}

	public static class ViewHolder {
		public CheckBox cb;
		public ImageView ivImg;
		public TextView tvName;
	}
}
