/*
 * Adapts a flat list of friends to rows with a check box, an avatar and a name. The check state
 * shown for each row comes from the static FriendSUtils.map, keyed by user id, and the adapter
 * only reads that map. When PublicFinal.IS_FIRST equals IS_DAN_TRUE the check box is hidden. Rows
 * are recycled through a ViewHolder stored in each view's tag.
 */
package com.wellafen.heyi.activity.homepage.friends_list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.config.utils.HyLog;
import com.config.utils.PublicFinal;
import com.config.utils.loadimage.ImageLoad;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.FriendListBean;

import java.util.List;

public class FriendAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * The list is kept as passed in, so getCount and getView always read the caller's current
	 * list.
	 */
	private List<FriendListBean.DataEntity> mList;

	public FriendAdapter(Context context, List<FriendListBean.DataEntity> list) {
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
		// The row position doubles as its id, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {

		ViewHolder holder = null;
		getItemViewType(position);
		// Inflates and looks up child views only for new rows. Recycled rows reuse the holder from
		// their tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_friend_listview_layout, null);
			holder.cb = (CheckBox) convertView.findViewById(R.id.item_cb);
			holder.ivImg = (ImageView) convertView.findViewById(R.id.img);
			holder.tvName = (TextView) convertView.findViewById(R.id.row_title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if (PublicFinal.IS_FIRST.equals(PublicFinal.IS_DAN_TRUE)) {
			holder.cb.setVisibility(View.GONE);
		} else {
			holder.cb.setVisibility(View.VISIBLE);

			HyLog.e("是否为true====" + FriendSUtils.map.containsKey(mList.get(position).getUserid()));
			// A missing key must still set false explicitly, because a recycled row keeps the
			// checked state of the friend it showed before.
			if (FriendSUtils.map.containsKey(mList.get(position).getUserid())) {
				HyLog.e("是true====" + String.valueOf(FriendSUtils.map.get(mList.get(position).getUserid())));
				holder.cb.setChecked(FriendSUtils.map.get(mList.get(position).getUserid())); // 设置当前checkbox的状态
			} else {
				holder.cb.setChecked(false); // 设置当前checkbox的状态
			}
		}
		holder.tvName.setText(mList.get(position).getName());
		ImageLoad.loadImgDefault(mContext, holder.ivImg, mList.get(position).getFace());

		HyLog.e("是否为true====" + FriendSUtils.map.containsKey(mList.get(position).getUserid()));
		if(FriendSUtils.map.containsKey(mList.get(position).getUserid())) {
			HyLog.e("是true====" + String.valueOf(FriendSUtils.map.get(mList.get(position).getUserid())));
			holder.cb.setChecked(FriendSUtils.map.get(mList.get(position).getUserid())); // 设置当前checkbox的状态
		} else {
			holder.cb.setChecked(false);
		}
		return convertView;
	}

	/**
	 * Caches a row's child views so that findViewById runs once per inflated row.
	 */
	public static class ViewHolder {
		public CheckBox cb;
		public ImageView ivImg;
		public TextView tvName;
	}
}
