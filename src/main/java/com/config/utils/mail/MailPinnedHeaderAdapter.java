/*
 * Adapter for a sectioned contact list whose rows are either section headers or names, plus the
 * pinned header drawn above the list. Both row kinds live in one string list, and a parallel list
 * of indices marks which entries are headers. Name rows look up their phone number in a separate
 * contact list by exact name. As scroll listener it forwards each first visible position to
 * MailPinnedHeaderListView.configureHeaderView, while getPinnedHeaderState and
 * configurePinnedHeader give the header state and text for a position.
 */
package com.config.utils.mail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.config.baseactivity.BaseActivity;
import com.config.utils.CircleTextImageView;
import com.config.utils.PublicFinal;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.contacts.MailListActivity;
import com.wellafen.heyi.activity.contacts.MailListDetailsActivity;
import com.wellafen.heyi.bean.NamePhonenum;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MailPinnedHeaderAdapter extends BaseAdapter implements
		AbsListView.OnScrollListener, MailIPinnedHeader, Filterable {

	/**
	 * mCurrentSectionPosition is rewritten by both pinned header methods, mNextSectionPostion only
	 * by getPinnedHeaderState.
	 */
	int mCurrentSectionPosition = 0;
	int mNextSectionPostion = 0;
	private static final int TYPE_ITEM = 0;
	private static final int TYPE_SECTION = 1;
	private static final int TYPE_MAX_COUNT = 2;
	Context mContext;
	/**
	 * Mixed list: each section header string is followed by the names in that section.
	 */
	ArrayList<String> mListItems;
	/**
	 * Indices into mListItems that hold section headers; these decide row type and enabled state.
	 */
	ArrayList<Integer> mListSectionPos;
	LayoutInflater mLayoutInflater;
	private String mStrName;
	private List<NamePhonenum> mListALl;

	public MailPinnedHeaderAdapter(Context context,
			ArrayList<String> listItems, ArrayList<Integer> listSectionPos,
			List<NamePhonenum> list) {
		mContext = context;
		mListItems = listItems;
		mListSectionPos = listSectionPos;
		this.mListALl = list;
		mLayoutInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return mListItems.size();
	}

	@Override
	public boolean areAllItemsEnabled() {
		// 禁用或者启用所有的选项
		return false;
	}

	/**
	 * Header rows can't be clicked or selected; only name rows are enabled.
	 */
	@Override
	public boolean isEnabled(int position) {
		// 指定的position是否启用或者禁用
		return !mListSectionPos.contains(position);
	}

	@Override
	public int getViewTypeCount() {
		// 不同类型views的数量
		return TYPE_MAX_COUNT;
	}

	/**
	 * ListView recycles views per type, so a section view is never handed to a name row, whose
	 * holder fields it lacks.
	 */
	@Override
	public int getItemViewType(int position) {
		// 返回position item类型
		return mListSectionPos.contains(position) ? TYPE_SECTION : TYPE_ITEM;
	}

	@Override
	public Object getItem(int position) {
		return mListItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Rows with the same text get the same id.
		return mListItems.get(position).hashCode();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final int type = getItemViewType(position);
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			switch (type) {
			case TYPE_ITEM:
				convertView = mLayoutInflater.inflate(R.layout.mail_row_view,
						null);

				holder.tvMobile = (TextView) convertView
						.findViewById(R.id.tv_mobile);
				holder.iv_tv = (CircleTextImageView) convertView
						.findViewById(R.id.iv_tv);
				holder.ll = (AutoLinearLayout) convertView
						.findViewById(R.id.ll);
				break;
			case TYPE_SECTION:
				convertView = mLayoutInflater.inflate(
						R.layout.mail_section_row_view, null);
				break;
			}
			// Both layouts carry R.id.mail_row_title, so textView is set for either type; the
			// other holder fields stay null for section views.
			holder.textView = (TextView) convertView
					.findViewById(R.id.mail_row_title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (type != TYPE_SECTION) {
			mStrName = "";
			// Spaces are stripped for display only; the phone lookup below matches the unstripped
			// name.
			mStrName = mListItems.get(position).toString().replaceAll(" ", "");
			holder.textView.setText(mStrName);
			// Avatar text is the last two characters for names of three or more, e.g. "abcde"
			// shows "de"; shorter names show whole.
			if (mStrName.length() >= 3) {
				holder.iv_tv.setText(mStrName.substring(
						mStrName.length() - 2, mStrName.length()));
			} else {
				holder.iv_tv.setText(mStrName.replaceAll(" ", ""));
			}
			holder.iv_tv.setTextColor(0xFFFFFFFF);
			// Fill color cycles through PublicFinal.COLOR by position, so row 7 with five colors
			// uses index 2.
			holder.iv_tv.setFillColor(PublicFinal.COLOR[position
					% PublicFinal.COLOR.length]);
			// The first contact whose name equals the row text supplies the number.
			for (int i = 0; i < mListALl.size(); i++) {
				if (mListALl.get(i).getName()
						.equals(mListItems.get(position).toString())) {
					holder.tvMobile.setText(mListALl.get(i).getMobile());
					break;

				}
			}
			// The click repeats the same name search and opens the details screen with that name
			// and its number; nothing opens if no contact matches.
			holder.ll.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					for (int i = 0; i < mListALl.size(); i++) {
						if (mListALl.get(i).getName()
								.equals(mListItems.get(position).toString())) {
							BaseActivity.startIntent(
									MailListDetailsActivity.class, "name",
									mListItems.get(position).toString(),
									"mobile", mListALl.get(i).getMobile());
							break;

						}
					}

				}
			});
			return convertView;
		}
		// Section rows show their header string passed through GetShouZimu.getSpells.
		holder.textView.setText(GetShouZimu
				.getSpells(mListItems.get(position).toString()));
		return convertView;
	}

	public static class ViewHolder {
		public TextView textView;
		public TextView tvMobile;
		public CircleTextImageView iv_tv;
		public AutoLinearLayout ll;
	}

	@Override
	public int getPinnedHeaderState(int position) {
		// 获取当前可视第一个item数据所在的位置,返回组View状态
		if (getCount() == 0 || position < 0) {
			return PINNED_HEADER_GONE;
		}
		// When the first visible row is itself a header, the pinned header is hidden because that
		// row already shows the section.
		if (mListSectionPos.indexOf(position) != -1) {
			return PINNED_HEADER_GONE;
		}
		// Example with headers at [0, 3, 7]: position 6 belongs to header 3, the next header is 7,
		// and 6 == 7 - 1 gives PUSHED_UP so the next header can push the pinned one away; position
		// 5 gives VISIBLE.
		mCurrentSectionPosition = getCurrentSectionPosition(position);
		mNextSectionPostion = getNextSectionPosition(mCurrentSectionPosition);
		if (mNextSectionPostion != -1
				&& position == mNextSectionPostion - 1) {
			return PINNED_HEADER_PUSHED_UP;
		}
		return PINNED_HEADER_VISIBLE;
	}

	/**
	 * Finds the header by recomputing it from the row's first character and searching mListItems
	 * for that string, so headers must be stored as getSpells of a first character.
	 */
	public int getCurrentSectionPosition(int position) {
		String listChar = mListItems.get(position).toString()
				.substring(0, 1);
		listChar = GetShouZimu.getSpells(listChar);
		return mListItems.indexOf(listChar);
	}

	/**
	 * Returns the header after the given one; the last header returns itself, so rows in the last
	 * section never reach PUSHED_UP. A position not in mListSectionPos gives index -1 and returns
	 * the first header.
	 */
	public int getNextSectionPosition(int currentSectionPosition) {
		int index = mListSectionPos.indexOf(currentSectionPosition);
		if (index + 1 < mListSectionPos.size()) {
			return mListSectionPos.get(index + 1);
		} else {
			return mListSectionPos.get(index);
		}
	}

	/**
	 * The header view must be an AutoLinearLayout holding R.id.row_title; its text comes from the
	 * section of the given position.
	 */
	@Override
	public void configurePinnedHeader(View v, final int position) {
		// 配置组View数据
		TextView heade = (TextView) ((AutoLinearLayout) v)
				.findViewById(R.id.row_title);
		mCurrentSectionPosition = getCurrentSectionPosition(position);
		heade.setText(GetShouZimu.getSpells(mListItems
				.get(mCurrentSectionPosition)));
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Only a MailPinnedHeaderListView gets header updates; other lists ignore the scroll.
		if (view instanceof MailPinnedHeaderListView) {
			((MailPinnedHeaderListView) view)
					.configureHeaderView(firstVisibleItem);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public Filter getFilter() {
		// The context must be a MailListActivity, since the filter is its inner ListFilter class;
		// any other context fails the cast.
		return ((MailListActivity) mContext).new ListFilter();
	}
}
