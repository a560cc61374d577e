/*
 * Drives a category column. Each row shows a category name. Only the row whose index equals the
 * stored selection gets the highlight colours; every other row gets the normal ones. The selection
 * lives in one int field that the caller sets through setSelectItem.
 */
package com.wellafen.heyi.activity.service;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.GoodsListBean;

import java.util.List;

/**
 * 左侧商品类别列表，选中的类别高亮显示
 */
public class GoodsLeftAdapter extends BaseAdapter {

    private Context ctx;
    private List<GoodsListBean.DataBean.DataEntity> list;
    /**
     * 选中的类别，默认第一个
     */
    private int position = 0;

    public GoodsLeftAdapter(Context ctx, List<GoodsListBean.DataBean.DataEntity> list) {
        this.ctx = ctx;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(ctx, R.layout.search_more_mainlist_item, null);
        }
        TextView txt = (TextView) convertView.findViewById(R.id.item_tv_name);
        txt.setText(list.get(position).getName());
        // 选中：黄底白字；其他：灰底黑字
        if (position == this.position) {
            convertView.setBackgroundColor(ctx.getResources().getColor(R.color.color_FFC000));
            txt.setTextColor(ctx.getResources().getColor(R.color.white));
        } else {
            convertView.setBackgroundColor(ctx.getResources().getColor(R.color.color_f7f7f7));
            txt.setTextColor(ctx.getResources().getColor(R.color.color_333333));
        }
        return convertView;
    }

    /**
     * 记录选中的类别
     */
    public void setSelectItem(int selectItem) {
        // Only stores the index. Rows repaint when the list next calls getView, for example after
        // notifyDataSetChanged.
        position = selectItem;
    }
}
