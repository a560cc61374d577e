/*
 * Shows a dialog that the back key cannot close, with a grid password input and cancel and confirm
 * labels. show() builds a new dialog and view each time it is called. When the grid reports that
 * input is finished, the password and the dialog go to the OnSureClickListener. Closing the dialog
 * after that is left to the listener.
 */
package com.config.utils.pw;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.config.utils.HyUtils;
import com.wellafen.heyi.R;
import com.jungly.gridpasswordview.GridPasswordView;

public class PwSetYuePass {
	public Dialog mDialog;
	public View mPwView;
	private Activity mContext;
	private TextView mTvSure, mTvCancel;
	private GridPasswordView mGridPasswordView;
	
	public PwSetYuePass(Activity context) {
		this.mContext = context;
	}
	
	private OnSureClickListener mOnClick;
	
	public void show() {
		mDialog = new Dialog(mContext, R.style.dialog);
		mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_set_balance_pass_layout, null);
		mDialog.show();
		mDialog.setContentView(mPwView);
		mDialog.setCancelable(false);
		TextView title = (TextView) mPwView.findViewById(R.id.m_tv_name);
		mTvCancel = (TextView) mPwView.findViewById(R.id.m_tv_cancel);
		mTvSure = (TextView) mPwView.findViewById(R.id.m_tv_sure);
		mGridPasswordView = (GridPasswordView) mPwView.findViewById(R.id.pswView);
		// Both labels share one handler, but only the cancel id has a case there; the confirm
		// label falls into the default branch and does nothing.
		mTvCancel.setOnClickListener(onClickListener);
		mTvSure.setOnClickListener(onClickListener);
		HyUtils.setDialogShowKeyBord(mDialog, mPwView);
		HyUtils.setDialog(mDialog, mContext);
		mGridPasswordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
			@Override
			public void onTextChanged(String psw) {}
			
			@Override
			public void onInputFinish(String psw) {
				if(mOnClick != null) {
					mOnClick.onClick(psw, mDialog);
				}
			}
		});
	}
	
	public void setOnSureListener(OnSureClickListener listener) {
		this.mOnClick = listener;
	}
	
	public interface OnSureClickListener {
		void onClick(String psw, Dialog dialog);
	}
	
	View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.m_tv_cancel:
				mDialog.dismiss();
				break;
			default:
				break;
			}
		}
	};
	
}
