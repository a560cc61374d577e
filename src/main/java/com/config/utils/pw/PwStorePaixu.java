/*
 * Full-screen drop-down of sorting choices, built the same way as the store category popup but
 * with only one entry. PAIXU_NAME and PAIXU_ID are parallel arrays indexed by position. A tap
 * slides the layout out through PublicFinal and reports the id and name; unlike the category
 * popup, it writes no shared store type. showPw() slides the layout in and opens the window under
 * the given view.
 */
package com.config.utils.pw;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.wellafen.heyi.R;
import com.zhy.autolayout.AutoLinearLayout;

public class PwStorePaixu {
	
	public PopupWindow mPw;
	public View mPwView;
	private ListView mListView;
	public AutoLinearLayout mLayout;
	private Context mContext;
	private CommonAdapter<String> mAdapter;
	private final String[] PAIXU_NAME = new String[] {"智能排序"};
	/**
	 * Parallel to PAIXU_NAME: position 0 reports id "1" with the single name.
	 */
	private final String[] PAIXU_ID = new String[] {"1"};
	
	public PwStorePaixu(Context context) {
		this.mContext = context;
		initView();
	}
	
	@SuppressWarnings("deprecation")
	private void initView() {
		mPw = new PopupWindow(mContext);
		mPw.setWidth(LayoutParams.MATCH_PARENT);
		mPw.setHeight(LayoutParams.MATCH_PARENT);
		mPw.setBackgroundDrawable(new BitmapDrawable());
		mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_store_fenlei, null);
		mPw.setContentView(mPwView);
		mPw.setFocusable(true);
		mLayout = (AutoLinearLayout) mPwView.findViewById(R.id.ll);
		mListView = (ListView) mPwView.findViewById(R.id.m_listview);
		mPwView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PublicFinal.getInstens(mContext).translateAnimOut(mLayout, mPw);
			}
		});
		showData();
	}
	
	private void showData() {
		// Each row is labelled from PAIXU_NAME by its position, not from the item, so the adapter
		// must hold at most one row.
		mAdapter = new CommonAdapter<String>(mContext, PublicFinal.getList(PAIXU_NAME.length), R.layout.item_pw_store_fenlei_layout) {
			@Override
			public void convert(ViewHolder helper, String item) {
				helper.setText(R.id.m_tv_name, PAIXU_NAME[helper.getPosition()]);
			}
		};
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// With no listener set, a tap neither closes the popup nor reports anything.
				if(mOnItemClick != null) {
					PublicFinal.getInstens(mContext).translateAnimOut(mLayout, mPw);
					mOnItemClick.onClick(PAIXU_ID[position], PAIXU_NAME[position]);
				}
			}
		});
	}
	
	private OnItemClick mOnItemClick;
	
	public void setOnItemClick(OnItemClick oc) {
		this.mOnItemClick = oc;
	}
	
	public interface OnItemClick {
		void onClick(String PAIXU_ID, String PAIXU_NAME);
	}
	
	public void showPw(View v) {
		PublicFinal.getInstens(mContext).translateAnimIn(mLayout);
		mPw.showAsDropDown(v);
	}
	
	/**
	 * Starts the slide-out only if the window is open, then returns isShowing() as read after that
	 * start.
	 */
	public boolean isShow() {
		if(mPw.isShowing()) {
			PublicFinal.getInstens(mContext).translateAnimOut(mLayout, mPw);
		}
		return mPw.isShowing();
	}
}
