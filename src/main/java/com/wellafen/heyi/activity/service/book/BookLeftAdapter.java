/*
 * Shows each entry of a list as a row with its name and reservation date. Recycled row views are
 * reused, but the two text views are looked up on every bind. It also stores a selected index and
 * a click listener supplied by the caller.
 */
package com.wellafen.heyi.activity.service.book;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.BookListBean;

import java.util.List;

public class BookLeftAdapter extends BaseAdapter implements ListAdapter {

    private List<BookListBean.DataEntity> list;
    /**
     * Selected index set by setSelectItem; -1 until it is called.
     */
    private int position = -1;
    private ClickLeftListener mClickLeftListener;
    private Context ctx;
    private int layout = R.layout.search_more_mainlist_item;

    public BookLeftAdapter(Context ctx, List<BookListBean.DataEntity> list) {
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
        // Ids are positions, so they shift whenever entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(ctx, layout, null);
        }

        TextView txt = (TextView) convertView.findViewById(R.id.item_tv_name);
        TextView txtDate = (TextView) convertView.findViewById(R.id.item_tv_date);

        txt.setText(list.get(position).getName());
        // Visibility is forced on every bind so the date shows regardless of the layout's default
        // or the state left on a recycled row.
        txtDate.setVisibility(View.VISIBLE);
        txtDate.setText(list.get(position).getReservationDate());

        return convertView;
    }

    private static class Holder{
        ImageView item_img;
        TextView txt;
    }

    public void setSelectItem(int selectItem) {
        position = selectItem;
    }

    public void setOnClickLeftListener(ClickLeftListener mClickLeftListener) {
        this.mClickLeftListener = mClickLeftListener;
    }

    public interface ClickLeftListener {
        public void onClick(int position);
    }


}
