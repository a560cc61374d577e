/*
 * Holds the views of one purchase-detail row: a delete label, a numbered title, and editable name,
 * quantity and price fields. Each view is looked up once when the row view is created, so the
 * adapter can bind and listen to them without searching again.
 */
package com.config.utils.adapter.recyclerviewadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellafen.heyi.R;

/**
 * 采购明细条目
 */
class CaiGouViewHolder extends RecyclerView.ViewHolder {
    TextView mDeleteText; //删除
    TextView mMingXi; //采购明细

    EditText mGoodsName; //商品名称
    EditText mGoodsNum; //商品数量
    EditText mGoodsPrice; //商品价格


    /**
     * The fields are package-private, so an adapter in this package reads them directly.
     */
    public CaiGouViewHolder(View itemView) {
        super(itemView);
        mDeleteText = (TextView) itemView.findViewById(R.id.m_item_caigou_delete); //删除文本
        mMingXi = (TextView) itemView.findViewById(R.id.m_item_caigou_mx);

        mGoodsName = (EditText) itemView.findViewById(R.id.m_item_caigou_goods_name);
        mGoodsNum = (EditText) itemView.findViewById(R.id.m_item_caigou_goods_num);
        mGoodsPrice = (EditText) itemView.findViewById(R.id.m_item_caigou_goods_price);


    }
}
