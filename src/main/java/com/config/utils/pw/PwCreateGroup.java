/*
 * Shows a dialog that asks for a name, using the constructor's type string as both the title and
 * the hint suffix. Sure refuses empty input with a toast; otherwise it passes the raw text to the
 * listener set by setOnSureListener and dismisses. Cancel only dismisses.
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

/**
 * 输入名称确认弹框
 */
public class PwCreateGroup {

    private Activity mContext;

    public View mPwView;
    public Dialog mDialog;

    private TextView mTvName, mTvSure, mTvCancel;
    /**
     * Label text: type "X" gives the title "X" and the hint "请输入X".
     */
    private String mType;
    private EditText mEtName;

    /**
     * 设置确认按钮监听
     */
    public interface OnSureClickListener {
        void onClick(String name);
    }

    private OnSureClickListener mOnClick;

    public PwCreateGroup(Activity mContext, String type) {
        this.mContext = mContext;
        mType = type;
    }

    public void show() {
        mDialog = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_create_group_layout, null);
        mDialog.show();
        mDialog.setContentView(mPwView);
        // The back key cannot close it, so the dialog ends through cancel or an accepted sure.
        mDialog.setCancelable(false);
        mTvName = (TextView) mPwView.findViewById(R.id.m_tv_name);
        mTvCancel = (TextView) mPwView.findViewById(R.id.m_tv_cancel);
        mTvSure = (TextView) mPwView.findViewById(R.id.m_tv_sure);
        mEtName = (EditText) mPwView.findViewById(R.id.m_et_name);
        // The title label also gets the handler, but its id matches no case, so tapping it does
        // nothing.
        mTvName.setOnClickListener(onClickListener);
        mTvCancel.setOnClickListener(onClickListener);
        mTvSure.setOnClickListener(onClickListener);
        HyUtils.setDialog(mDialog, mContext);
        mTvName.setText(mType);
        mEtName.setHint("请输入" + mType);

    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.m_tv_cancel:
                    mDialog.dismiss();
                    break;

                case R.id.m_tv_sure:
                    // Only a fully empty string is refused, since the text is not trimmed; after
                    // the toast the dialog stays open for another try.
                    if (mEtName.getText().toString().isEmpty()) {
                        HyTost.toast(mContext, "名称不能为空");
                        return;
                    }
                    if (mOnClick != null) {
                        // The untrimmed text is passed to the listener, which runs before dismiss.
                        mOnClick.onClick(mEtName.getText().toString());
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
        // Replaces any earlier listener; with null, sure still closes the dialog but reports
        // nothing.
        this.mOnClick = listener;

    }


}
