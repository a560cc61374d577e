/*
 * Shows a full-screen drop-down listing each service entry's shop name below an anchor view, and
 * hands the chosen position to an OnItemListener. show() and the dismiss listener each flip the
 * arrow image, and while the popup is open a separate overlay view is made visible. A tapped row
 * is only stored in index, and the popup is closed. The callback fires when the closing flip
 * animation ends, so the caller hears about the choice after the arrow has turned back.
 */
package com.config.utils.pw;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.RotateAnimation;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.ServiceBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class PwServer implements RotateAnimation.InterpolatedTimeListener {
	public PopupWindow mPw;
	public View mPwView;
	private ListView mListView;
	private AutoLinearLayout mLayout;
	private Activity mContext;
	private CommonAdapter<ServiceBean.ServiceEntity> mAdapter;
	/**
	 * Flip state of the arrow: 1 means the next flip passes true to RotateAnimation and moves to
	 * 2, and 2 passes false and moves back to 1. show() and dismissal each flip once, so every
	 * open-close cycle returns it to 1.
	 */
	private int mNumber = 1;
	private ImageView mImageJianTou;
	private View mView,mAllView;

	public PwServer(Activity context, List<ServiceBean.ServiceEntity> list, ImageView imageView, View view, View allView) {
		this.mContext = context;
		this.mImageJianTou = imageView;
		this.mView = view;
		this.mAllView = allView;
		initView(list);
	}
	
	public void setOnItemListener(OnItemListener listener) {
		this.mOnItemListener = listener;
	}
	
	/**
	 * Row waiting to be reported, or -1 when there is none. Closing by back key or by tapping the
	 * backdrop leaves it at -1, so no callback fires.
	 */
	private int index = -1;

	@SuppressWarnings("deprecation")
	public void initView(List<ServiceBean.ServiceEntity> list) {
		mPw = new PopupWindow(mContext);
		mPw.setWidth(LayoutParams.MATCH_PARENT);
		mPw.setHeight(LayoutParams.MATCH_PARENT);
		mPw.setBackgroundDrawable(new BitmapDrawable());
		mPw.setAnimationStyle(R.style.PopupAnimation);
		mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_server_layout, null);
		mListView = (ListView) mPwView.findViewById(R.id.m_listview);
		mLayout = mPwView.<AutoLinearLayout>findViewById(R.id.ll);
		mPw.setContentView(mPwView);
		mPw.setFocusable(true);
		// Consumes the back key and closes the popup through the toggle; any other key returns
		// false and is passed on.
		mPwView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean flag = false;
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					flag = true;
					isShow();
				}
				return flag;
			}
		});
		// Runs on every way the popup can close, so the overlay is always hidden and the arrow
		// always flips back, whichever path closed it.
		mPw.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				mAllView.setVisibility(View.GONE);
				initFanZhaun();
			}
		});
		// A tap on the backdrop outside the list toggles the popup, which is open at that point,
		// so it closes.
		mPwView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isShow();
			}
		});
		showData(list);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The choice is only recorded here; it is delivered in onAnimationEnd after
				// dismissal starts the return flip.
				index = position;
				isShow();
			}
		});
	}
	
	private void showData(List<ServiceBean.ServiceEntity> list) {
		mAdapter = new CommonAdapter<ServiceBean.ServiceEntity>(mContext, list, R.layout.item_xiala_menu) {
			@Override
			public void convert(ViewHolder helper, ServiceBean.ServiceEntity item) {
				helper.setText(R.id.m_item_xiala_menu_text, item.getShopName());
			}
		};
		mListView.setAdapter(mAdapter);
	}
	
	/**
	 * Closes the popup if it is open and opens it otherwise, so every close path above goes
	 * through here and ends in the dismiss listener.
	 */
	public void isShow() {
		if(isShowing()) {
			cancle();
		} else {
			show();
		}
	}
	
	public void show() {
		// The arrow flips and the overlay appears before the window is attached under mView.
		initFanZhaun();
		mAllView.setVisibility(View.VISIBLE);
		mPw.showAsDropDown(mView);
	}
	
	public void cancle() {
		mPw.dismiss();
	}
	
	public boolean isShowing() {
		return mPw.isShowing();
	}
	
	@Override
	public void interpolatedTime(float interpolatedTime) {
	}
	
	// Flips the arrow icon; the pending item click is delivered once the animation ends
	private void initFanZhaun() {
		// x and y are the centre of the arrow image and f is its full height, all in pixels; for a
		// 40 by 40 image they are 20, 20 and 40.
		float x = mImageJianTou.getWidth() / 2F, y = mImageJianTou.getHeight() / 2F, f = mImageJianTou.getHeight();
		RotateAnimation r = null;
        if(mNumber == 1) {
        	mNumber = 2;
        	r = new RotateAnimation(x, y, true, f);
        } else if(mNumber == 2) {
        	mNumber = 1;
        	r = new RotateAnimation(x, y, false, f);
        }
        if(r != null) {
        	r.setInterpolatedTimeListener(this);
        	r.setFillAfter(true);
        	mImageJianTou.startAnimation(r);
        }
        r.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				// Reports the stored row once and then resets it to -1, so a later flip with no
				// new selection cannot report it again.
				if(index != -1) {
					if(mOnItemListener != null) {
						mOnItemListener.itemClick(index);
					}
					index = -1;
				}
			}
		});
	}
	
	public interface OnItemListener {
		void itemClick(int position);
	}
	
	private OnItemListener mOnItemListener;
}
