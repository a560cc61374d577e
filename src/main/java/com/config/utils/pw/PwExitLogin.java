/*
 * Shows a logout confirmation with sure and cancel buttons. Sure runs the optional listener from
 * setOnSureListener and then closes; cancel only closes.
 */
package com.config.utils.pw;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.config.utils.HyUtils;
import com.wellafen.heyi.R;

/**
 * 退出登录确认弹框
 */
public class PwExitLogin {

    private Activity mContext;

    public View mPwView;
    public Dialog mDialog;

    private TextView mTvSure, mTvCancel;

    /**
     * 设置确认按钮监听
     */
    public interface OnSureClickListener {
        void onClick();
    }

    private OnSureClickListener mOnClick;

    public PwExitLogin(Activity mContext) {
        this.mContext = mContext;
    }

    public void show() {
        mDialog = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_exit_login_layout, null);
        mDialog.show();
        mDialog.setContentView(mPwView);
        // The back key cannot dismiss it, so the user must answer with one of the buttons.
        mDialog.setCancelable(false);
        mTvCancel = (TextView) mPwView.findViewById(R.id.m_tv_cancel);
        mTvSure = (TextView) mPwView.findViewById(R.id.m_tv_sure);
        mTvCancel.setOnClickListener(onClickListener);
        mTvSure.setOnClickListener(onClickListener);
        HyUtils.setDialog(mDialog, mContext);

    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.m_tv_cancel:
                    mDialog.dismiss();
                    break;

                case R.id.m_tv_sure:
                    // The callback fires before dismiss; if no listener is set, sure behaves like
                    // cancel.
                    if (mOnClick != null) {
                        mOnClick.onClick();
                    }
                    mDialog.dismiss();
                    break;
            }

        }
    };

    /**
     * 回调
     *
     * @param listener
     */
    public void setOnSureListener(OnSureClickListener listener) {
        // Only the last listener set is kept, and it is read at tap time.
        this.mOnClick = listener;

    }


}
