/*
 * Full-screen drop-down of eight store categories that slides its inner layout in and out through
 * PublicFinal's translate animations. TYPE_NAME, TYPE_ID and ORDER_ID are parallel arrays indexed
 * by list position. A tap stores that position's order id in the shared PublicFinal.STORE_TYPE,
 * starts the close animation and reports the type id and name. showPw() slides the layout in and
 * opens the window under the given view.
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

public class PwStore {
	
	public PopupWindow mPw;
	public View mPwView;
	private ListView mListView;
	public AutoLinearLayout mLayout;
	private Context mContext;
	private CommonAdapter<String> mAdapter;
	private final String[] TYPE_NAME = new String[]{
		"美食","超市","水站","办公用品",
		"绿植","商务服务","设备租凭","社保代办"
	};
	/**
	 * Must stay the same length and order as TYPE_NAME; for example, position 1 reports type "7"
	 * with order id "102".
	 */
	private final String[] TYPE_ID = new String[] {"1","7","10","13","16","21","27","26"};
	private final String[] ORDER_ID = new String[] {"101","102","103","108","109","110","112","111"};
	
	public PwStore(Context context) {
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
				// A tap on the backdrop outside the list plays the slide-out animation on mLayout
				// with the popup.
				PublicFinal.getInstens(mContext).translateAnimOut(mLayout, mPw);
			}
		});
		showData();
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Nothing happens when no listener is set: STORE_TYPE is not written and the popup
				// stays open.
				if(mOnItemClick != null) {
					PublicFinal.STORE_TYPE = ORDER_ID[position];
					PublicFinal.getInstens(mContext).translateAnimOut(mLayout, mPw);
					mOnItemClick.onClick(TYPE_ID[position],TYPE_NAME[position]);
				}
			}
		});
	}
	
	private void showData() {
		// The list items are never read; convert labels each row by its position in TYPE_NAME, so
		// the adapter must not hold more rows than TYPE_NAME has entries.
		mAdapter = new CommonAdapter<String>(mContext, PublicFinal.getList(TYPE_NAME.length), R.layout.item_pw_store_fenlei_layout) {
			@Override
			public void convert(ViewHolder helper, String item) {
				helper.setText(R.id.m_tv_name, TYPE_NAME[helper.getPosition()]);
			}
		};
		mListView.setAdapter(mAdapter);
	}
	
	private OnItemClick mOnItemClick;
	
	public void setOnItemClick(OnItemClick oc) {
		this.mOnItemClick = oc;
	}
	
	public interface OnItemClick {
		void onClick(String TYPE_ID, String TYPE_NAME);
	}
	
	public void showPw(View v) {
		PublicFinal.getInstens(mContext).translateAnimIn(mLayout);
		mPw.showAsDropDown(v);
	}
	
	/**
	 * Starts the slide-out only when the window is open, then returns isShowing() as read after
	 * that start.
	 */
	public boolean isShow() {
		if(mPw.isShowing()) {
			PublicFinal.getInstens(mContext).translateAnimOut(mLayout, mPw);
		}
		return mPw.isShowing();
	}
}
