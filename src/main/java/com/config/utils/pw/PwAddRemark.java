/*
 * Reuses the invoice layout to collect a buyer remark. showDialog relabels the title and hint and
 * pre-fills any existing remark. Confirm passes the current text, even when empty, to the listener
 * and dismisses. Cancel only dismisses.
 */
package com.config.utils.pw;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.config.utils.HyUtils;
import com.wellafen.heyi.R;

/**
 * 添加买家留言
 * 
 * @ClassName: PwAddRemark
 * 
 */
public class PwAddRemark {
	private Context mContext;
	/** 提示窗口 */
	public Dialog mDialog;
	public View mPwView;
	private TextView mTvName, mTvCancel, mTvSure;
	private EditText mEtName;

	public PwAddRemark(Context mContext) {
		this.mContext = mContext;
	}

	/**
	 * mRemark must not be null, because isEmpty is called on it.
	 */
	public void showDialog(String mRemark) {
		mDialog = new Dialog(mContext, R.style.dialog);
		mPwView = LayoutInflater.from(mContext).inflate(
				R.layout.pw_invoice_layout, null);
		mDialog.show();
		mDialog.setContentView(mPwView);
		mDialog.setCancelable(false);
		mTvName = (TextView) mPwView.findViewById(R.id.m_tv_name);
		mTvCancel = (TextView) mPwView.findViewById(R.id.m_tv_cancel);
		mTvSure = (TextView) mPwView.findViewById(R.id.m_tv_sure);
		mEtName = (EditText) mPwView.findViewById(R.id.m_et_name);
		// 绑定
		mTvName.setOnClickListener(onClickListener);
		mTvCancel.setOnClickListener(onClickListener);
		mTvSure.setOnClickListener(onClickListener);
		// The cast requires the constructor's context to be an Activity.
		HyUtils.setDialog(mDialog, (Activity) mContext);
		mTvName.setText("买家留言");
		mEtName.setHint("请输入留言");
		// Pre-fills only a non-empty remark, so the hint stays visible otherwise.
		if (!mRemark.isEmpty()) {
			mEtName.setText(mRemark);
		}
	}

	private OnSureClickListener mOnClick;

	public interface OnSureClickListener {
		public void onRemarkClick(String mRemark);
	}

	public void setOnSureListener(OnSureClickListener mOnClick) {
		this.mOnClick = mOnClick;
	}

	View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.m_tv_sure:// 确定备注
				// There is no emptiness check here, so an empty string is passed to the listener.
				if (mOnClick != null) {
					mOnClick.onRemarkClick(mEtName.getText().toString());
				}
				mDialog.dismiss();
				break;
			case R.id.m_tv_cancel:
				mDialog.dismiss();
				break;

			default:
				break;
			}
		}
	};

}
