/*
 * Lists friends (FriendListBean.DataEntity) with a name, an avatar and a checkbox. Checkbox state
 * is not kept in the rows. Each bind reads it from the shared static FriendSUtils.map, keyed by
 * userid, so whatever writes that map decides what appears ticked after the list redraws.
 */
package com.wellafen.heyi.activity.homepage.add_friend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.config.utils.loadimage.ImageLoad;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.homepage.friends_list.FriendSUtils;
import com.wellafen.heyi.bean.FriendListBean;

import java.util.List;

/**
 * 好友多选列表，勾选状态保存在 FriendSUtils.map（以 userid 为键）
 */
public class AddFriendAdapter extends BaseAdapter {

	private Context mContext;
	private List<FriendListBean.DataEntity> mList;

	public AddFriendAdapter(Context context, List<FriendListBean.DataEntity> list) {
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
		// Rows are recycled, so every bind sets the checkbox explicitly; otherwise a reused row
		// would keep the previous friend's tick.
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
		holder.tvName.setText(mList.get(position).getName());
		ImageLoad.loadImgDefault(mContext, holder.ivImg, mList.get(position).getFace());
		// 设置当前checkbox的状态
		if (FriendSUtils.map.containsKey(mList.get(position).getUserid())) {
			// The stored Boolean is unboxed by setChecked, so every entry in the map must hold
			// true or false, not null.
			holder.cb.setChecked(FriendSUtils.map.get(mList.get(position).getUserid()));
		} else {
			holder.cb.setChecked(false);
		}
		return convertView;
	}

	/**
	 * Caches a row's checkbox, avatar and name views in the row's tag.
	 */
	public static class ViewHolder {
		public CheckBox cb;
		public ImageView ivImg;
		public TextView tvName;
	}
}
