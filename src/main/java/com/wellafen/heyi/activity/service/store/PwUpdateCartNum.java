/*
 * Shows a quantity-input dialog that cannot be cancelled, for one cart item identified by a group
 * index and a child index, and reports the confirmed text back along with those indices. showNum
 * builds a new dialog each time and stores the indices. The shared click listener checks the text
 * on confirm, then calls the registered OnSureClickListener before dismissing.
 */
package com.wellafen.heyi.activity.service.store;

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
 * 功能说明：购物车--》输入修改商品数量
 */
public class PwUpdateCartNum {
    /**
     * 声明一个弹出框
     */
    public Dialog mDialog;
    /**
     * 弹出框布局
     */
    public View mPwView;
    /**
     * 控件
     */
    private EditText mEtName;
    private TextView mTvName, mTvCancel, mTvSure;


    /**
     * 回调接口
     */
    private OnSureClickListener mOnClick;
    /**
     * Group and child indices from the last showNum call, passed back unchanged with the confirmed
     * text.
     */
    private int mIndexGroup;
    private int mIndexChild;

    /**
     * 定义一个自定义监听接口
     */
    public interface OnSureClickListener {
        /**
         * name is the raw entered text and is never parsed as a number here.
         */
        public void onClick(String name, int indexGroup, int indexChild);
    }


    private String mType;

    /**
     * 设置监听器，供外界调用
     */
    public void setOnSureListener(OnSureClickListener remarkListener) {
        // If no listener is set, a valid confirm only closes the dialog.
        mOnClick = remarkListener;
    }


    private Activity mContext;


    public PwUpdateCartNum(Activity activity) {
        this.mContext = activity;
    }

    /**
     * 显示Dialog
     */
    public void showNum(String hint, int indexGroup, int indexChild) {
        // The indices are stored before the view is built, so the confirm handler reports the row
        // this dialog was opened for.
        this.mIndexGroup = indexGroup;
        this.mIndexChild = indexChild;
        //创建一个新的dialog
        mDialog = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_new_update_cart_num_layout, null);

        //创建dialog窗口
        mDialog.show();
        //将布局设置给dialog
        mDialog.setContentView(mPwView);
        //设置dialog不可取消
        mDialog.setCancelable(false);


        // Because setCancelable(false) was called above, neither back nor an outside tap closes
        // the dialog; only cancel or a valid confirm dismisses it.
        mTvName = (TextView) mPwView.findViewById(R.id.m_tv_name);

        mTvCancel = (TextView) mPwView.findViewById(R.id.m_tv_cancel);
        mTvSure = (TextView) mPwView.findViewById(R.id.m_tv_sure);
        mEtName = (EditText) mPwView.findViewById(R.id.m_et_name);


        //监听
        mTvName.setOnClickListener(onClickListener);
        mTvCancel.setOnClickListener(onClickListener);
        mTvSure.setOnClickListener(onClickListener);

        HyUtils.setDialog(mDialog, mContext);

        // The hint is set as the real text, so confirming without editing returns the current
        // quantity.
        mEtName.setText(hint);
    }


    /**
     * 一个View视图，每个控件点击事件不同，传入不同的控件ID,作点击事件区分
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.m_tv_sure://确认
                    // Empty text and all-zero text such as "0" or "00" are rejected and the dialog
                    // stays open. Any other text is passed on unchanged.
                    if (mEtName.getText().toString().isEmpty()) {
                        HyTost.toast(mContext, "数量不能为空");
                    } else if (mEtName.getText().toString().matches("0+")) {
                        HyTost.toast(mContext, "数量最少为1");
                    } else {
                        // With no listener registered, the text is dropped but the dialog still
                        // closes.
                        if (mOnClick != null) {
                            mOnClick.onClick(mEtName.getText().toString(), mIndexGroup, mIndexChild);
                        }
                        mDialog.dismiss();
                    }

                    break;
                case R.id.m_tv_cancel:
                    mDialog.dismiss();
                    break;
            }
        }
    };


}
