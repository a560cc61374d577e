/*
 * Shows numbered purchase-detail rows with name, quantity and price fields, and keeps one map of
 * those three values per row in mMapArrayList, at the row's index. The caller's string list sets
 * the row count. Without a cart bean the rows are typed in: text watchers copy edits into the
 * row's map, checking price text first, and a focus listener trims a trailing dot. With a cart
 * bean each row is filled from the product at the same index. After each map change the whole list
 * goes to the SelectorDateClickListener, and a delete removes the same index from both lists and
 * rebinds the rows after it.
 */
package com.config.utils.adapter.recyclerviewadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.config.utils.HyLog;
import com.config.utils.HyUtils;
import com.config.utils.f.FHelperUtil;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.ShopCartBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecyclerViewCaiGouAdapter extends RecyclerView.Adapter<CaiGouViewHolder> {

    private Activity mActivity;

    private List<String> mStringList = null;

    private ShopCartBean mShopCartBean = null; //购物车 商品信息

    private TextView mTextView;

    /**
     * getItemCount counts mStringList, so this list and mStringList must always grow and shrink at
     * the same index together.
     */
    private ArrayList<Map<String, String>> mMapArrayList = new ArrayList<>();

    private int notifyPos; //需要删除的位置

    /**
     * getData is called without a null check from cart-mode binds, edits and deletes, so this
     * listener must be set before any of those happen.
     */
    public SelectorDateClickListener mSelectorDateClickListener = null;

    public void setSelectorListener(SelectorDateClickListener selectorDateClickListener) {
        this.mSelectorDateClickListener = selectorDateClickListener;
    }

    /**
     * stringList only sets the row count and loses one entry per delete; its strings are never
     * shown. In cart mode the products list needs an entry for every row position.
     */
    public RecyclerViewCaiGouAdapter(Activity mActivity, List<String> stringList, ShopCartBean shopCartBean) {
        this.mActivity = mActivity;
        this.mStringList = stringList;
        this.mShopCartBean = shopCartBean;
    }

    @Override
    public CaiGouViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CaiGouViewHolder holder = new CaiGouViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_shenpi_caigou, parent, false));
        // Watchers are attached only for manual entry, once per row view; they write into the map
        // of the row it shows now. Cart rows are filled from products instead.
        if (mShopCartBean == null) {
            holder.mGoodsName.addTextChangedListener(new onTextChangeListener(holder, FHelperUtil.PURCHASE_NAME, holder.mGoodsName));
            holder.mGoodsNum.addTextChangedListener(new onTextChangeListener(holder, FHelperUtil.PURCHASE_NUM, holder.mGoodsNum));
            holder.mGoodsPrice.addTextChangedListener(new onTextChangeListener(holder, FHelperUtil.PURCHASE_PRICE, holder.mGoodsPrice));

            holder.mGoodsName.setOnFocusChangeListener(new onFocusChangeListener(holder, FHelperUtil.PURCHASE_NAME, holder.mGoodsName));
            holder.mGoodsNum.setOnFocusChangeListener(new onFocusChangeListener(holder, FHelperUtil.PURCHASE_NUM, holder.mGoodsNum));
            holder.mGoodsPrice.setOnFocusChangeListener(new onFocusChangeListener(holder, FHelperUtil.PURCHASE_PRICE, holder.mGoodsPrice));
        }
        return holder;
    }

    /**
     * True while a bind restores a row's fields from its map; it stops the watchers from writing.
     */
    private boolean mValue = false;

    @Override
    public void onBindViewHolder(final CaiGouViewHolder holder, final int position) {

        // A new row gets one empty map.
        if (position >= mMapArrayList.size()) {
            Map<String, String> map = new HashMap<>();
            map.put(FHelperUtil.PURCHASE_NAME, "");
            map.put(FHelperUtil.PURCHASE_NUM, "");
            map.put(FHelperUtil.PURCHASE_PRICE, "");
            mMapArrayList.add(map);
        }
        // The row shows its own map (blank when new), also when bound again after a scroll or a
        // delete.
        mValue = true;
        holder.mGoodsName.setText(mMapArrayList.get(position).get(FHelperUtil.PURCHASE_NAME));
        holder.mGoodsNum.setText(mMapArrayList.get(position).get(FHelperUtil.PURCHASE_NUM));
        holder.mGoodsPrice.setText(mMapArrayList.get(position).get(FHelperUtil.PURCHASE_PRICE));
        mValue = false;
        // Only the row bound at position 0 hides its delete label, so that row cannot be deleted
        // from its own label.
        if (position == 0) {
            holder.mDeleteText.setVisibility(View.GONE);
        } else {
            HyLog.e("TAG", "333:" + position);
            holder.mDeleteText.setVisibility(View.VISIBLE);
        }

        // Cart mode attaches no watchers, so these setText calls never reach the maps, which are
        // filled directly below. The price field shows HyUtils.getMoney of the price while the map
        // keeps the raw price string.
        if (null != mShopCartBean) {
            holder.mDeleteText.setVisibility(View.GONE);
            holder.mGoodsName.setText(mShopCartBean.getData().getProducts().get(position).getName());
            holder.mGoodsNum.setText(mShopCartBean.getData().getProducts().get(position).getCount());
            holder.mGoodsPrice.setText(HyUtils.getMoney(mShopCartBean.getData().getProducts().get(position).getPrice()));

            FHelperUtil.mLoseFocus(holder.mGoodsName);
            FHelperUtil.mLoseFocus(holder.mGoodsNum);
            FHelperUtil.mLoseFocus(holder.mGoodsPrice);


            mMapArrayList.get(position).put(FHelperUtil.PURCHASE_NAME, mShopCartBean.getData().getProducts().get(position).getName());
            mMapArrayList.get(position).put(FHelperUtil.PURCHASE_NUM, mShopCartBean.getData().getProducts().get(position).getCount());
            mMapArrayList.get(position).put(FHelperUtil.PURCHASE_PRICE, mShopCartBean.getData().getProducts().get(position).getPrice());
            mSelectorDateClickListener.getData(mMapArrayList);
        }


        // Numbered from 1; for example, position 2 shows 采购明细(3).
        holder.mMingXi.setText("采购明细(" + (position + 1) + ")");
        holder.mDeleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyLog.e("TAG", "666:" + position);
                // The position is read at click time, not taken from the bound position, which can
                // be stale after earlier deletes; NO_POSITION ends the click.
                notifyPos = holder.getAdapterPosition();
                if (notifyPos == RecyclerView.NO_POSITION) return;
                mStringList.remove(notifyPos);
                mMapArrayList.remove(notifyPos);
                // Example with three rows, deleting index 1: both lists shrink to 2, row 1 is
                // removed, and since 1 <= 1 the range (1, 1) is rebound, so the old third row
                // reads 采购明细(2). Deleting index 2 instead gives 2 > 1, so no other row is rebound.
                notifyItemRemoved(notifyPos);

                // Rows after the removed one are rebound so their numbered labels and fields shift
                // up, reading from their maps.
                if (notifyPos <= mMapArrayList.size() - 1) {
                    HyLog.e("TAG", "777:" + position);
                    // 刷新删除位置之后的数据
                    notifyItemRangeChanged(notifyPos, mMapArrayList.size() - notifyPos);
                } else {
                    HyLog.e("TAG", "888:" + position);
                }

                mSelectorDateClickListener.getData(mMapArrayList);
            }
        });
    }

    /**
     * 失去焦点时去掉末尾的小数点
     */
    class onFocusChangeListener implements View.OnFocusChangeListener {

        CaiGouViewHolder holder;
        String key;
        EditText textView;

        public onFocusChangeListener(CaiGouViewHolder holder, String key, EditText textView) {
            this.holder = holder;
            this.key = key;
            this.textView = textView;

        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The row's current position picks its map; a bind in progress or a position outside
            // the map list skips the handler.
            int pos = holder.getAdapterPosition();
            if (!mValue && pos >= 0 && pos < mMapArrayList.size()) {
                if (!hasFocus) { //失去焦点

                    // This reads mStr, the last accepted price text, not this field's own text. A
                    // trailing dot is dropped, so "12." becomes "12", and the result is written to
                    // this field and to this row's map under this listener's key.
                    int nt = mStr.length();
                    if (nt >= 1) {
                        //去掉小数点(.)
                        if (mStr.substring(mStr.length() - 1, mStr.length()).equals(".")) {
                            mStr = mStr.substring(0, mStr.length() - 1);
                            textView.setText(mStr);
                            mMapArrayList.get(pos).put(key, mStr);
                            mSelectorDateClickListener.getData(mMapArrayList);
                        }
                    }

                    // Cleared on every focus loss, whether or not a dot was trimmed.
                    mStr = "";
                }

            }
        }
    }

    /**
     * Last accepted price text, shared by every row; rejected input falls back to the row's stored price.
     */
    private String mStr = "";

    /**
     * 输入变化时校验价格格式并保存数据
     */
    class onTextChangeListener implements TextWatcher {

        CaiGouViewHolder holder;
        String key;
        EditText textView;

        public onTextChangeListener(CaiGouViewHolder holder, String key, EditText textView) {
            this.holder = holder;
            this.key = key;
            this.textView = textView;

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Edits made during a bind (mValue) or for a row no longer in the map list are
            // ignored.
            int pos = holder.getAdapterPosition();
            if (!mValue && pos >= 0 && pos < mMapArrayList.size()) {
                if (key.equals(FHelperUtil.PURCHASE_PRICE)) {

                    String msg = s.toString();
                    int n = msg.length();

                    // Clearing the field stores an empty price, which a later rejected input then
                    // restores as its fallback.
                    if (n < 1) {
                        mStr = msg;
                        mMapArrayList.get(pos).put(key, mStr);
                        mSelectorDateClickListener.getData(mMapArrayList);
                        return;
                    }

                    // The checks short-circuit, so Double.valueOf runs only after the digit and dot
                    // checks pass. For example, "12.5." has two dots and reverts to "12.5", while "12."
                    // parses to 12.0 and is kept.
                    if (msg.substring(0, 1).equals(".")
                            || FHelperUtil.strigType(msg.substring(n - 1, n)) == 2
                            || FHelperUtil.strigType(msg.substring(n - 1, n)) == 3
                            || !(msg.substring(n - 1, n).equals(".") || FHelperUtil.strigType(msg.substring(n - 1, n)) == 1)
                            || !msg.matches("[0-9]*\\.?[0-9]*")
                            || (Double.valueOf(msg) > Integer.MAX_VALUE)) {

                        // Rejected text falls back to the stored price. setText runs this watcher
                        // again with that text, which is checked and stored once more.
                        mStr = mMapArrayList.get(pos).get(key);
                        textView.setText(mStr);
                        mMapArrayList.get(pos).put(key, mStr);
                        mSelectorDateClickListener.getData(mMapArrayList);

                    } else {
                        mStr = msg;
                        mMapArrayList.get(pos).put(key, mStr);
                        mSelectorDateClickListener.getData(mMapArrayList);
                    }

                    // Keeps the cursor at the end of the accepted or restored text.
                    textView.setSelection(mStr.length());

                } else {
                    // Name and quantity are stored as typed, with no checks.
                    mMapArrayList.get(pos).put(key, s.toString());
                    mSelectorDateClickListener.getData(mMapArrayList);
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // The row count follows mStringList, not the map list; maps are appended as rows are first
        // bound.
        return mStringList.size();
    }

    /**
     * 自定义回调接口
     */
    public interface SelectorDateClickListener {
        /**
         * Receives the adapter's own list, not a copy, so later changes by the adapter show
         * through it.
         */
        void getData(ArrayList<Map<String, String>> map);
    }


}
