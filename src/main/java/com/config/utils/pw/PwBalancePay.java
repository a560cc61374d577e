/*
 * Shows a payment dialog that states the amount and collects a password in a grid input. When the
 * grid is filled, the password and the dialog go to the listener, and the caller decides when to
 * dismiss. The cancel text closes the dialog; the click handler has no case for the confirm text.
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

public class PwBalancePay {
    private Activity mContext;
    public Dialog mDialog;
    public View mPwView;
    private GridPasswordView mGridPasswordView;
    private TextView mTvCancel, mTvSure;
    private OnSureClickListener mOnClick;

    public PwBalancePay(Activity $context) {
        mContext = $context;
    }

    public void show(String $string) {
        mDialog = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_balance_layout, null);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        mDialog.setCancelable(false);
        TextView $tvName = (TextView) mPwView.findViewById(R.id.m_tv_name);
        mTvCancel = (TextView) mPwView.findViewById(R.id.m_tv_cancel);
        mTvSure = (TextView) mPwView.findViewById(R.id.m_tv_sure);
        mGridPasswordView = (GridPasswordView) mPwView.findViewById(R.id.pswView);
        mTvCancel.setOnClickListener(onClickListener);
        mTvSure.setOnClickListener(onClickListener);
        // The amount is placed between fixed text as given; no formatting is applied.
        $tvName.setText("消费金额" + $string + "元");
        HyUtils.setDialogShowKeyBord(mDialog, mPwView);
        HyUtils.setDialog(mDialog, mContext);
        mGridPasswordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            public void onTextChanged(String psw) {

            }

            // Runs once every cell of the grid is filled. The dialog is not dismissed here, so the
            // listener must dismiss it, for example after the password is checked.
            public void onInputFinish(String psw) {
                if (mOnClick != null) {
                    mOnClick.onClick(psw, mDialog);
                }
            }
        });

    }

    public interface OnSureClickListener {
        void onClick(String string, Dialog diaog);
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
            }
        }
    };


}
