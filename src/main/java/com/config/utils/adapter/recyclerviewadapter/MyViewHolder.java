/*
 * Holds the views of one trip-detail row: a delete label, editable start and end address fields,
 * start and end time labels and a numbered title. Each view is looked up from the row view once,
 * in the constructor.
 */
package com.config.utils.adapter.recyclerviewadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellafen.heyi.R;

class MyViewHolder extends RecyclerView.ViewHolder {

    TextView mDeleteText; //删除
    EditText mStartAddress; //起始地址
    EditText mEndAddress; //目的地

    TextView mStartTime; //起始时间
    TextView mEndTime; //结束时间

    TextView mMingXi; //行程明细

    /**
     * The fields are package-private, so an adapter in this package reads them directly.
     */
    public MyViewHolder(View itemView) {
        super(itemView);
        mDeleteText = (TextView) itemView.findViewById(R.id.m_item_spcc_delete); //删除文本

        mStartAddress = (EditText) itemView.findViewById(R.id.m_item_spcc_addres_start_edittext); //起始地址
        mEndAddress = (EditText) itemView.findViewById(R.id.m_item_spcc_addres_end_edittext); //目的地


        mStartTime = (TextView) itemView.findViewById(R.id.m_item_spcc_start_text);
        mEndTime = (TextView) itemView.findViewById(R.id.m_item_spcc_end_time_text);

        mMingXi = (TextView) itemView.findViewById(R.id.m_item_spcc_mx);


    }
}
