/*
 * Shows a non-cancelable dialog that asks for a contact and a remark, shared through a single
 * static instance. showDialog builds a fresh dialog each time and makes the given activity the
 * context. Confirming with a non-empty contact hands both strings to the registered listener and
 * then closes the dialog. The listener must be set before the user confirms, or the input is
 * dropped.
 */
package com.wellafen.heyi.activity.service.huodong;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.wellafen.heyi.R;

public class PwEnRoll {

    public Dialog mDialog;
    public View mPwView;
    private TextView mTvName, mTvCancel, mTvSure;
    private EditText mEtMobile, mEtRemark;
    private String mType;
    private OnEnrollSureListener mOnClick;

    /**
     * Shared by both getInstance overloads. Whichever overload runs first decides the constructor
     * used, and later calls return the same object whatever activity they pass.
     */
    private static PwEnRoll pwEnRoll = null;

    public PwEnRoll() {
    }

    private Activity mContext;

    public PwEnRoll(Activity context) {
        this.mContext = context;
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists yet.
     */
    public static PwEnRoll getInstance(Activity activity) {
        if (pwEnRoll == null) {
            synchronized (PwEnRoll.class) {
                if (pwEnRoll == null) {
                    pwEnRoll = new PwEnRoll(activity);
                }
            }
        }
        return pwEnRoll;
    }

    public static PwEnRoll getInstance() {
        if (pwEnRoll == null) {
            synchronized (PwEnRoll.class) {
                if (pwEnRoll == null) {
                    pwEnRoll = new PwEnRoll();
                }
            }
        }
        return pwEnRoll;
    }

    /**
     * 显示dialog
     */
    public void showDialog(Activity activity) {

        // Replacing the context here means toasts and setDialog use the latest activity rather
        // than the one the instance was created with.
        mContext = activity;
        mDialog = new Dialog(activity, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_enroll_layout, null);
        mDialog.show();
        mDialog.setContentView(mPwView);
        // With cancelable off, the back key does not close the dialog, so only the cancel or
        // confirm buttons dismiss it.
        mDialog.setCancelable(false);

        mTvName = (TextView) mPwView.findViewById(R.id.m_tv_name);
        mTvCancel = (TextView) mPwView.findViewById(R.id.m_tv_cancel);
        mTvSure = (TextView) mPwView.findViewById(R.id.m_tv_sure);

        mEtMobile = (EditText) mPwView.findViewById(R.id.m_et_mobile);
        mEtRemark = (EditText) mPwView.findViewById(R.id.m_et_remark);

        mTvName.setOnClickListener(onClickListener);
        mTvCancel.setOnClickListener(onClickListener);
        mTvSure.setOnClickListener(onClickListener);
        HyUtils.setDialog(mDialog, mContext);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.m_tv_sure:
                    // Only an empty string is rejected. A contact made of spaces counts as filled
                    // and is passed on.
                    if (mEtMobile.getText().toString().isEmpty()) {
                        HyTost.toast(mContext, "联系方式不能为空");
                    } else {
                        // With no listener registered the dialog still closes and the typed values
                        // are discarded.
                        if (mOnClick != null)
                            mOnClick.onClick(mEtMobile.getText().toString(), mEtRemark.getText().toString());
                        mDialog.dismiss();
                    }
                    break;

                case R.id.m_tv_cancel:
                    mDialog.dismiss();
                    break;
            }
        }
    };

    public void setOnEnrollSureListener(OnEnrollSureListener onClick) {
        this.mOnClick = onClick;
    }

    /**
     * Receives the contact text first and the remark second, both as typed.
     */
    public interface OnEnrollSureListener {
        void onClick(String tell, String remark);
    }
}
