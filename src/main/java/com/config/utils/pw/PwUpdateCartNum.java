/*
 * A quantity-edit dialog for a cart item, serving both a shop cart (through show) and a book cart
 * (through showBook). Each call builds a new Dialog from the same layout, wires the name, cancel
 * and sure views to one shared click listener, and prefills the edit box with the current
 * quantity. The TYPE field, set by whichever show method ran last, decides which branch the sure
 * button takes: "2" validates against the book item and calls the book listener with group and
 * child indexes, any other value validates against the shop item and calls the shop listener with
 * a flat index.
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
import com.wellafen.heyi.bean.BookCartBean;
import com.wellafen.heyi.bean.ShopCartBean;

public class PwUpdateCartNum {
    private Context mContext;
    public Dialog mDialog;
    public View mPwView;
    private TextView mTvName, mTvCancel, mTvSure;
    private EditText mEtName;
    private OnSureClickListener mOnClick;
    /**
     * Item id handed back unchanged to whichever listener fires, so the caller can tell which row
     * was edited.
     */
    private String mId;
    private int index;
    /**
     * Routing flag for the sure button; only the exact value "2" selects the book-cart branch.
     */
    private String TYPE = "1";
    private OnBookSureListener mBookSure;
    private BookCartBean.DataBean.ProductsBean mBookItem;
    /**
     * Group and child positions, read only by the book-cart branch when calling
     * OnBookSureListener.
     */
    private int mGroupIndex, mChildIndex;
    private ShopCartBean.DataEntity.ProductsEntity item;

    public PwUpdateCartNum(Context mContext) {
        this.mContext = mContext;
    }

    public interface OnSureClickListener {
        void onClick(String num, String id, int index, ShopCartBean.DataEntity.ProductsEntity item);
    }
    public interface OnBookSureListener {
        void onClick(String num, String id, int mGroupIndex, int mChildIndex, BookCartBean.DataBean.ProductsBean item);
    }

    /**
     * Stores the shop-cart row context, then builds and shows a fresh dialog; each call replaces
     * mDialog and the view fields, so only the most recent dialog is reachable from the click
     * listener.
     */
    public void show(final String num, String id, int index,  ShopCartBean.DataEntity.ProductsEntity mItem) {
        this.mId = id;
        this.index = index;
        this.item = mItem;
        // TYPE is reset to "1" here so the sure button always uses the shop-cart path after show.
        this.TYPE = "1";
        mDialog = new Dialog(mContext, com.wellafen.heyi.R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(com.wellafen.heyi.R.layout.pw_update_cart_num_layout, null);
        mDialog.show();
        mDialog.setContentView(mPwView);
        mDialog.setCancelable(false);
        mTvName =  (TextView) mPwView.findViewById(R.id.m_tv_name);
        mTvCancel = (TextView) mPwView.findViewById(R.id.m_tv_cancel);
        mTvSure = (TextView) mPwView.findViewById(R.id.m_tv_sure);
        mEtName = (EditText) mPwView.findViewById(R.id.m_et_name);

        mTvName.setOnClickListener(onClickListener);
        mTvCancel.setOnClickListener(onClickListener);
        mTvSure.setOnClickListener(onClickListener);
        // The constructor's Context is cast here, so it must be an Activity or this line throws
        // ClassCastException.
        HyUtils.setDialog(mDialog, (Activity) mContext);
        mEtName.setText(num);
    }

    /**
     * Stores the book-cart row context and uses mType as given; passing anything other than "2"
     * sends the sure button down the shop-cart branch, which reads item from an earlier show call.
     */
    public void showBook(final String num, String id, int mGroupIndex, int mChildIndex, BookCartBean.DataBean.ProductsBean mItem, String mType) {
        this.mId = id;
        this.TYPE = mType;
        this.mGroupIndex = mGroupIndex;
        this.mChildIndex = mChildIndex;
        this.mBookItem = mItem;

        mDialog = new Dialog(mContext, com.wellafen.heyi.R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(com.wellafen.heyi.R.layout.pw_update_cart_num_layout, null);
        mDialog.show();
        mDialog.setContentView(mPwView);
        mDialog.setCancelable(false);
        mTvName =  (TextView) mPwView.findViewById(R.id.m_tv_name);
        mTvCancel = (TextView) mPwView.findViewById(R.id.m_tv_cancel);
        mTvSure = (TextView) mPwView.findViewById(R.id.m_tv_sure);
        mEtName = (EditText) mPwView.findViewById(R.id.m_et_name);

        mTvName.setOnClickListener(onClickListener);
        mTvCancel.setOnClickListener(onClickListener);
        mTvSure.setOnClickListener(onClickListener);
        HyUtils.setDialog(mDialog, (Activity) mContext);
        mEtName.setText(num);
    }

    //确定
    public void setOnSureListener(OnSureClickListener mOnClick) {
        this.mOnClick = mOnClick;
    }

    //确定
    public void setOnBookSureListener(OnBookSureListener mBookSure) {
        this.mBookSure = mBookSure;
    }

    /**
     * Shared by all three views; the name view's id matches neither case, so tapping it falls to
     * default and does nothing.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Both paths check in this order: empty text, then a value of zero, then the stock
            // limit. Any failed check shows a toast and returns before a listener is called.
            switch (v.getId()) {
                case R.id.m_tv_cancel:
                    // Cancel only closes the dialog; no listener is told and the stored row
                    // context stays as it was.
                    mDialog.dismiss();
                    break;
                case R.id.m_tv_sure:
                    // Chooses the book-cart branch set up by showBook; the two branches differ
                    // only in which item's stock is read and which listener is called.
                    if(TYPE.equals("2")) {
                        if(mEtName.getText().toString().isEmpty()) {
                            HyTost.toast(mContext, "数量不能为空");
                            return;
                        }
                        if(Integer.parseInt(mEtName.getText().toString()) == 0) {
                            HyTost.toast(mContext, "数量不能为0");
                            return;
                        }
                        // Stock arrives as a String and is parsed on each tap; for example stock
                        // "5" with an entry of 7 fails here and shows the maximum of 5, while an
                        // entry of 5 passes.
                        if(Integer.parseInt(mBookItem.getStock()) < Integer.parseInt(mEtName.getText().toString())) {
                            HyTost.toast(mContext, "这款商品最大库存" + mBookItem.getStock());
                            return;
                        }
                        if (mBookSure != null)
                            mBookSure.onClick(mEtName.getText().toString(), mId, mGroupIndex, mChildIndex, mBookItem);
                        // Dismissal happens even when no listener was registered, so a missing
                        // listener silently drops the new quantity.
                        mDialog.dismiss();
                    } else {
                        if(mEtName.getText().toString().isEmpty()) {
                            HyTost.toast(mContext, "数量不能为空");
                            return;
                        }
                        if(Integer.parseInt(mEtName.getText().toString()) == 0) {
                            HyTost.toast(mContext, "数量不能为0");
                            return;
                        }
                        // Same limit check as the book branch, but against the shop item stored by
                        // show.
                        if(Integer.parseInt(item.getStock()) < Integer.parseInt(mEtName.getText().toString())) {
                            HyTost.toast(mContext, "这款商品最大库存" + item.getStock());
                            return;
                        }
                        if (mOnClick != null)
                            mOnClick.onClick(mEtName.getText().toString(), mId, index, item);
                        mDialog.dismiss();
                    }
                    break;

                default:
                    break;
            }
        }
    };
}
