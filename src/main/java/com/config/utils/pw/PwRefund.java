/*
 * Shows a non-cancelable dialog that asks for a refund reason and hands the entered text to a
 * static listener. show() inflates the layout and binds the views, so setName() must be called
 * after it. Confirm rejects an empty reason with a toast and keeps the dialog open; otherwise it
 * calls the listener, dismisses the dialog and clears the listener. Cancel dismisses and clears
 * the listener without calling it.
 */
package com.config.utils.pw;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.wellafen.heyi.R;

public class PwRefund {
    private Activity mContext;

    public PwRefund(Activity context) {
        mContext = context;
    }

    public Dialog mDialog;
    public View mPwView;
    private TextView mTvName, mTvCancel, mTvSure;

    public void show() {
        mDialog = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_refund_layout, null);
        mDialog.show();
        mDialog.setContentView(mPwView);
        mDialog.setCancelable(false);
        mTvName = (TextView) mPwView.findViewById(R.id.m_tv_name);
        mTvCancel = (TextView) mPwView.findViewById(R.id.m_tv_cancel);
        mTvSure = (TextView) mPwView.findViewById(R.id.m_tv_sure);
        mEtName = (EditText) mPwView.findViewById(R.id.m_et_name);

        mTvName.setOnClickListener(onClickListener);
        mTvCancel.setOnClickListener(onClickListener);
        mTvSure.setOnClickListener(onClickListener);

        HyUtils.setDialog(mDialog, mContext);
    }

    private EditText mEtName;

    /**
     * Writes to the title view created by show(); before show() that field is null.
     */
    public void setName(String name) {
        mTvName.setText(name);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Taps on the name view reach this switch too but match no case, so they do nothing.
            switch (v.getId()) {
                case R.id.m_tv_sure:
                    if (mEtName.getText().toString().isEmpty()) {
                        HyTost.toast(mContext, "退款理由不能为空");
                        return;
                    }
                    if (mOnClick != null) {
                        mOnClick.onClick(mEtName.getText().toString());
                    }
                    mDialog.dismiss();
                    mOnClick = null;
                    break;

                case R.id.m_tv_cancel:
                    mDialog.dismiss();
                    mOnClick = null;
                    break;
            }
        }
    };

    /**
     * Static, so one listener is shared by every PwRefund instance. The last one set wins and
     * is cleared when the dialog closes.
     */
    private static OnSureClickListener mOnClick;

    public interface OnSureClickListener {
        void onClick(String msg);
    }

    /**
     * Set it again before each showing, since both buttons that close the dialog clear it.
     */
    public static void setOnSureListener(OnSureClickListener onClick) {
        mOnClick = onClick;
    }
}
