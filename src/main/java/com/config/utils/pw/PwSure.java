/*
 * Shows a dialog that the back key cannot close, with a given title and message and one confirm
 * button. Each show() call builds a new dialog and replaces mDialog. Pressing the button calls the
 * OnSureClickListener if one is set, then dismisses the dialog.
 */
package com.config.utils.pw;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.config.utils.HyUtils;
import com.wellafen.heyi.R;

public class PwSure {
	public Dialog mDialog;
	public View mPwView;
	private Button mTvSure;
	private Activity mContext;
	private TextView mTitle, mContent;
	
	public PwSure(Activity context) {
		this.mContext = context;
	}
	
	private OnSureClickListener mOnClick;
	
	public void show(String title, String content) {
		mDialog = new Dialog(mContext, R.style.dialog);
		mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_sure_layout, null);
		mDialog.show();
		mDialog.setContentView(mPwView);
		mDialog.setCancelable(false);
		mTvSure = (Button) mPwView.findViewById(R.id.m_pw_sure_sure_btn);
		mTitle = (TextView) mPwView.findViewById(R.id.m_pw_sure_title);
		mContent = (TextView) mPwView.findViewById(R.id.m_pw_sure_content);
		mTitle.setText(title);
		mContent.setText(content);
		mTvSure.setOnClickListener(onClickListener);
		HyUtils.setDialog(mDialog, mContext);
	}
	
	/**
	 * Uses the dialog from the most recent show(); called before any show(), mDialog is still null
	 * and this throws NullPointerException.
	 */
	public void cancle() {
		mDialog.dismiss();
	}
	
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
			case R.id.m_pw_sure_sure_btn:
				// The listener runs before the dismissal, so at that point the dialog is still
				// showing.
				if(mOnClick != null) {
					mOnClick.onClick();
				}
				mDialog.dismiss();
				break;
			default:
				break;
			}
		}
	};
	
}
