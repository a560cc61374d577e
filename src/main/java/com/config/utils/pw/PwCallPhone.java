/*
 * Shows a non-cancelable two-button dialog with the given text, inflated from the same layout as
 * PwAllDialog. Cancel just closes it; confirm first runs the optional listener, then closes. Each
 * show call builds a new dialog, while the listener stays set across calls.
 */
package com.config.utils.pw;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.config.utils.HyUtils;
import com.wellafen.heyi.R;

public class PwCallPhone {
    private Activity mContext;

    public Dialog mDialog;
    public View mPwView;

    private TextView mTvCancel, mTvSure, mTvPhone;
    private OnSureClickListener mOnClick;

    public PwCallPhone(Activity $context) {
        mContext = $context;
    }

    /**
     * setCancelable(false) keeps the back key from closing the dialog, so only the two buttons
     * close it.
     */
    public void show(String $string) {
        mDialog = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_call_phone_layout, null);
        mDialog.show();
        mDialog.setContentView(mPwView);
        mDialog.setCancelable(false);
        mTvPhone = (TextView) mPwView.findViewById(R.id.m_tv_name);
        mTvCancel = (TextView) mPwView.findViewById(R.id.m_tv_cancel);
        mTvSure = (TextView) mPwView.findViewById(R.id.m_tv_sure);
        mTvCancel.setOnClickListener(onClickListener);
        mTvSure.setOnClickListener(onClickListener);
        HyUtils.setDialog(mDialog, mContext);
        mTvPhone.setText($string);
    }

    public interface OnSureClickListener {
        void onClick();
    }

    public void setOnSureListener(OnSureClickListener $onSureClick) {
        mOnClick = $onSureClick;
    }


    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.m_tv_cancel:
                    mDialog.dismiss();
                    break;
                case R.id.m_tv_sure:
                    // The listener is optional; the dialog closes whether or not one was set.
                    if (mOnClick != null) {
                        mOnClick.onClick();
                    }
                    mDialog.dismiss();
                    break;
            }
        }
    };
}
