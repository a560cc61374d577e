/*
 * Shows a dialog that asks for an invoice title and hands the entered text to a listener. show
 * inflates a new dialog on each call and wires the buttons to one shared click handler. Confirm
 * rejects empty input with a toast and keeps the dialog open; otherwise it passes the text on and
 * dismisses. Cancel only dismisses.
 */
package com.config.utils.pw;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.wellafen.heyi.R;

/**
 * 添加发票按钮
 * 
 * @ClassName: PwAddInvoice
 * 
 */
public class PwAddInvoice {
	private Context mContext;
	/** 提示窗口 */
	public Dialog mDialog;
	public View mPwView;
	private TextView mTvName, mTvCancel, mTvSure;
	private EditText mEtName;

	public PwAddInvoice(Context mContext) {
		this.mContext = mContext;
	}

	/**
	 * Creates a new dialog on each call, and the view fields then point to the newest one.
	 */
	public void show() {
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
	}

	/**
	 * Optional. When it is null, confirm still dismisses the dialog without passing on the text.
	 */
	private OnSureClickListener mOnClick;

	public interface OnSureClickListener {
		public void onClick(String mName);
	}

	public void setOnSureListener(OnSureClickListener mOnClick) {
		this.mOnClick = mOnClick;
	}

	View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.m_tv_sure:// 自定义发票抬头
				// Only an exactly empty string is rejected, so text made of spaces is accepted.
				if (mEtName.getText().toString().isEmpty()) {
					HyTost.toast(mContext, "发票抬头不能为空");
					break;
				}
				if (mOnClick != null) {
					mOnClick.onClick(mEtName.getText().toString());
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
