/*
 * Small popup one third of the display width showing a single label with the given text. Tapping
 * the label plays PublicFinal's out animation on the popup view and then calls the
 * OnSureClickListener if one is set. The code that shows the window is not in this class; callers
 * use the public mPw.
 */
package com.config.utils.pw;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.config.utils.PublicFinal;
import com.wellafen.heyi.R;

public class PwTeamExit {
	public PopupWindow mPw;
	public View mPwView;
	private TextView mTvExit;
	private Activity mContext;
	
	public PwTeamExit(Activity context, String role) {
		this.mContext = context;
		initView(role);
	}
	
	@SuppressWarnings("deprecation")
	private void initView(String role) {
		WindowManager wm1 = mContext.getWindowManager();
		// Width from the deprecated Display getter, in pixels; a 1080-pixel-wide display gives a
		// popup 360 pixels wide, and integer division drops any remainder.
		int width1 = wm1.getDefaultDisplay().getWidth();
		mPw = new PopupWindow(mContext);
		mPw.setWidth(width1 / 3);
		mPw.setHeight(LayoutParams.WRAP_CONTENT);
		mPw.setBackgroundDrawable(new BitmapDrawable());
		mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_team_exit_layout, null);
		mPw.setContentView(mPwView);
		mTvExit = (TextView) mPwView.findViewById(R.id.m_tv_exit);
		// The role text given to the constructor becomes the label text, and that label is the
		// only clickable view wired here.
		mTvExit.setText(role);
		mTvExit.setOnClickListener(onClickListener);
	}
	
	private OnSureClickListener mOnClick;
	
	public void setOnSureListener(OnSureClickListener listener) {
		this.mOnClick = listener;
	}
	
	public interface OnSureClickListener {
		void onClick();
	}
	
	View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.m_tv_exit:
				// The out animation is started before the listener is called, so the listener runs
				// while the popup may still be on screen.
				PublicFinal.getInstens(mContext).translateAnimOut(mPwView, mPw);
				if(mOnClick != null) {
					mOnClick.onClick();
				}
				break;
			default:
				break;
			}
		}
	};
	
}
