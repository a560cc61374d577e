/*
 * Shows a two-button message dialog in several layouts, all inflated from one layout file. Each
 * show variant builds a new Dialog and view, makes the back key unable to close it, and points
 * both buttons at one shared click handler. The variants differ in which text they set: the plain
 * message only; custom button labels; an added description line; or a single confirm button with
 * the cancel button hidden. Listeners are set separately and stay in place across show calls. A
 * button click runs the matching listener and then dismisses the current dialog.
 */
package com.config.utils.pw;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.config.utils.HyUtils;
import com.wellafen.heyi.R;

public class PwAllDialog {
    private Activity mContext;

    /**
     * Replaced by every show call, so it always refers to the most recently built dialog.
     */
    public Dialog mDialog;
    public View mPwView;

    /**
     * mTvPhone holds the main message, inflated from the view with id m_tv_name.
     */
    private TextView mTvCancel, mTvSure, mTvPhone, mTvMiaoshu;
    private OnSureClickListener mOnClick;
    private OnSureClickCanListener mOnClickCan;
    private OnCancelClickListener mOnCancel;

    public PwAllDialog(Activity $context) {
        mContext = $context;
    }

    /**
     * Message-only variant; setCancelable(false) leaves the two buttons as the only way to close
     * the dialog.
     */
    public void show(String $string) {
        mDialog = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_call_phone_layout, null);
        mDialog.show();
        mDialog.setContentView(mPwView);
        mDialog.setCancelable(false);
        mTvPhone = (TextView) mPwView.findViewById(R.id.m_tv_name);
        mTvMiaoshu = (TextView) mPwView.findViewById(R.id.m_tv_miaoshu);
        mTvCancel = (TextView) mPwView.findViewById(R.id.m_tv_cancel);
        mTvSure = (TextView) mPwView.findViewById(R.id.m_tv_sure);
        mTvCancel.setOnClickListener(onClickListener);
        mTvSure.setOnClickListener(onClickListener);
        HyUtils.setDialog(mDialog, mContext);
        mTvPhone.setText($string);
    }

    /**
     * An empty label keeps the layout's own button text; a null label throws, because isEmpty is
     * called on it.
     */
    public void show(String $string, String $cancel, String $querenw) {
        mDialog = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_call_phone_layout, null);
        mDialog.show();
        mDialog.setContentView(mPwView);
        mDialog.setCancelable(false);
        mTvPhone = (TextView) mPwView.findViewById(R.id.m_tv_name);
        mTvMiaoshu = (TextView) mPwView.findViewById(R.id.m_tv_miaoshu);
        mTvCancel = (TextView) mPwView.findViewById(R.id.m_tv_cancel);
        mTvSure = (TextView) mPwView.findViewById(R.id.m_tv_sure);
        mTvCancel.setOnClickListener(onClickListener);
        mTvSure.setOnClickListener(onClickListener);
        HyUtils.setDialog(mDialog, mContext);
        mTvPhone.setText($string);
        if (!$cancel.isEmpty()) {
            mTvCancel.setText($cancel);
        }
        if (!$querenw.isEmpty()) {
            mTvSure.setText($querenw);
        }
    }

    /**
     * Same as the three-argument form, plus the description line, which this and the two
     * single-button variants make visible.
     */
    public void show(String $string, String $miaoshu, String $cancel, String $querenw) {
        mDialog = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_call_phone_layout, null);
        mDialog.show();
        mDialog.setContentView(mPwView);
        mDialog.setCancelable(false);
        mTvPhone = (TextView) mPwView.findViewById(R.id.m_tv_name);
        mTvMiaoshu = (TextView) mPwView.findViewById(R.id.m_tv_miaoshu);
        mTvCancel = (TextView) mPwView.findViewById(R.id.m_tv_cancel);
        mTvSure = (TextView) mPwView.findViewById(R.id.m_tv_sure);
        mTvCancel.setOnClickListener(onClickListener);
        mTvSure.setOnClickListener(onClickListener);
        HyUtils.setDialog(mDialog, mContext);
        mTvPhone.setText($string);
        if (!$cancel.isEmpty()) {
            mTvCancel.setText($cancel);
        }
        if (!$querenw.isEmpty()) {
            mTvSure.setText($querenw);
        }
        mTvMiaoshu.setText($miaoshu);
        mTvMiaoshu.setVisibility(View.VISIBLE);
    }

    /**
     * Single-button form: cancel is hidden, and an empty confirm label keeps the layout's text.
     */
    public void showGroup(String $string, String $miaoshu, String $querenw) {
        mDialog = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_call_phone_layout, null);
        mDialog.show();
        mDialog.setContentView(mPwView);
        mDialog.setCancelable(false);
        mTvPhone = (TextView) mPwView.findViewById(R.id.m_tv_name);
        mTvMiaoshu = (TextView) mPwView.findViewById(R.id.m_tv_miaoshu);
        mTvCancel = (TextView) mPwView.findViewById(R.id.m_tv_cancel);
        mTvSure = (TextView) mPwView.findViewById(R.id.m_tv_sure);
        mTvCancel.setOnClickListener(onClickListener);
        mTvSure.setOnClickListener(onClickListener);
        HyUtils.setDialog(mDialog, mContext);
        mTvPhone.setText($string);
        mTvCancel.setVisibility(View.GONE);
        if (!$querenw.isEmpty()) {
            mTvSure.setText($querenw);
        }
        mTvMiaoshu.setText($miaoshu);
        mTvMiaoshu.setVisibility(View.VISIBLE);
    }

    /**
     * Like showGroup, but the confirm label is set even when empty, so an empty string leaves the
     * button blank.
     */
    public void showIm(String $string, String $miaoshu, String $querenw) {
        mDialog = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_call_phone_layout, null);
        mDialog.show();
        mDialog.setContentView(mPwView);
        mDialog.setCancelable(false);
        mTvPhone = (TextView) mPwView.findViewById(R.id.m_tv_name);
        mTvMiaoshu = (TextView) mPwView.findViewById(R.id.m_tv_miaoshu);
        mTvCancel = (TextView) mPwView.findViewById(R.id.m_tv_cancel);
        mTvSure = (TextView) mPwView.findViewById(R.id.m_tv_sure);
        mTvCancel.setOnClickListener(onClickListener);
        mTvSure.setOnClickListener(onClickListener);
        HyUtils.setDialog(mDialog, mContext);
        mTvCancel.setVisibility(View.GONE);
        mTvMiaoshu.setVisibility(View.VISIBLE);
        mTvPhone.setText($string);
        mTvMiaoshu.setText($miaoshu);
        mTvSure.setText($querenw);
    }

    public interface OnSureClickListener {
        void onClick();
    }

    /**
     * Receives the description text as shown on screen when confirm is tapped.
     */
    public interface OnSureClickCanListener {
        void onClick(String $miaoshu);
    }

    public interface OnCancelClickListener {
        void onClick();
    }

    public void setOnSureListener(OnSureClickListener $onSureClick) {
        mOnClick = $onSureClick;
    }

    public void setOnSureCanListener(OnSureClickCanListener $onSureClickCan) {
        mOnClickCan = $onSureClickCan;
    }

    public void setOnCancelClickListenerr(OnCancelClickListener $onCancel) {
        mOnCancel = $onCancel;
    }


    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.m_tv_cancel:
                    if (mOnCancel != null) {
                        mOnCancel.onClick();
                    }
                    mDialog.dismiss();
                    break;
                // Both confirm listeners can be set, and both run if so, mOnClick first; the
                // dialog closes after them either way.
                case R.id.m_tv_sure:
                    if (mOnClick != null) {
                        mOnClick.onClick();
                    }
                    if (mOnClickCan!=null) {
                        // For show(String) and the two-label form the description is never set, so
                        // this passes whatever text the layout holds.
                        mOnClickCan.onClick(mTvMiaoshu.getText().toString());
                    }
                    mDialog.dismiss();
                    break;
            }
        }
    };
}
