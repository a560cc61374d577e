/*
 * Binds a list of category entries, each holding a list of products, to an expandable list. Each
 * entry becomes a header row with its category name, and each product becomes a child row with a
 * composed name, a line total and an "x"-prefixed quantity. The list passed to the constructor is
 * kept by reference, and group and child counts are read from it on every call, so changes to it
 * appear once the caller notifies the adapter. Rows are reused through convertView, with holders
 * kept in view tags, and ids are plain positions.
 */
package com.wellafen.heyi.activity.service.book;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.config.utils.HyUtils;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.BookCartBean;

import java.util.List;

public class BookCartAdapter extends BaseExpandableListAdapter {
    
    /**
     * Shared by every count, getter and view method; each category's getProducts() list supplies
     * that group's children.
     */
    private List<BookCartBean.DataBean> mList;
    private Context mContext;
    
    public BookCartAdapter(Context context, List<BookCartBean.DataBean> categoryList){
        mList = categoryList;
        mContext = context;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Children are the products of that category. The count is read live, so the index ranges
        // used by getChild and getChildView follow the current list.
        return mList.get(groupPosition).getProducts().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getProducts().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions and hasStableIds returns false, so the list cannot keep rows tied
        // to the same item across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TypeViewHolder holder;
        if(convertView == null){
            // Inflating with a null parent means the root's layout_ attributes are not applied.
            // Holder creation and tag setting happen only here, so reused rows skip findViewById.
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.item_expand_list_top_layout, null);
            holder = new TypeViewHolder();
            holder.tvTypeName = (TextView) convertView.findViewById(R.id.m_tv_title);
            convertView.setTag(holder);
        }else{
            holder = (TypeViewHolder) convertView.getTag();
        }
        // Text is set on every call, not only on inflate, so a recycled header never keeps the
        // previous category name.
        holder.tvTypeName.setText(mList.get(groupPosition).getCategoryName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        BookCartBean.DataBean.ProductsBean item = mList.get(groupPosition).getProducts().get(childPosition);
        ContentViewHolder holder;
        if(convertView == null) {
            holder = new ContentViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shopping_cart_layout,null);
            holder.tvName = (TextView) convertView.findViewById(R.id.item_goods_name);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.item_goods_price);
            holder.etNum = (TextView) convertView.findViewById(R.id.item_goods_num);
            convertView.setTag(holder);
        } else{
            holder = (ContentViewHolder) convertView.getTag();
        }
        // Attributes are added only when color, size and version are all non-null. Otherwise the
        // plain name is shown.
        if(item.getColor() != null && item.getSize() != null && item.getVersion() != null) {
            // With all three non-null, exactly one branch matches each empty/non-empty mix. The
            // non-empty attributes are joined by commas inside parentheses in the fixed order
            // color, size, version: color "red", size "" and version "" give "Name(red)". All
            // three empty falls through to the plain name.
            if (item.getVersion().isEmpty() && item.getColor().isEmpty() && !item.getSize().isEmpty()) {
                holder.tvName.setText(item.getProductName() + "(" + item.getSize() + ")");
            } else if (item.getVersion().isEmpty() && item.getSize().isEmpty() && !item.getColor().isEmpty()) {
                holder.tvName.setText(item.getProductName() + "(" + item.getColor() + ")");
            } else if (!item.getVersion().isEmpty() && item.getSize().isEmpty() && item.getColor().isEmpty()) {
                holder.tvName.setText(item.getProductName() + "(" + item.getVersion() + ")");
            } else if (!item.getColor().isEmpty() && !item.getSize().isEmpty() && item.getVersion().isEmpty()) {
                holder.tvName.setText(item.getProductName() + "(" + item.getColor() + "," + item.getSize() + ")");
            } else if (!item.getColor().isEmpty() && item.getSize().isEmpty() && !item.getVersion().isEmpty()) {
                holder.tvName.setText(item.getProductName() + "(" + item.getColor() + "," + item.getVersion() + ")");
            } else if (item.getColor().isEmpty() && !item.getSize().isEmpty() && !item.getVersion().isEmpty()) {
                holder.tvName.setText(item.getProductName() + "(" + item.getSize() + "," + item.getVersion() + ")");
            } else if (!item.getColor().isEmpty() && !item.getSize().isEmpty() && !item.getVersion().isEmpty()) {
                holder.tvName.setText(item.getProductName() + "(" + item.getColor() + "," + item.getSize() + "," + item.getVersion() + ")");
            } else {
                holder.tvName.setText(item.getProductName());
            }
        } else {
            holder.tvName.setText(item.getProductName());
        }
        // Multiplication binds before string concatenation, so the line total is computed first:
        // sale price "12.5" and quantity "3" give 37.5, which is passed on as "37.5". A
        // non-numeric price or quantity makes the parse throw NumberFormatException.
        holder.tvPrice.setText(HyUtils.getMoney(""+Double.parseDouble(item.getSalePrice())*Integer.parseInt(item.getQuantity())));
        // Quantity is shown as given with an x prefix, e.g. "x3".
        holder.etNum.setText("x"+item.getQuantity());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Product rows report as not selectable, so the list does not treat them as selectable
        // children.
        return false;
    }

    /**
     * Holder types cache the row's views so each is looked up once per inflated row.
     */
    private final class TypeViewHolder {
        public TextView tvTypeName;
    }

    private final class ContentViewHolder {
        public TextView tvName;
        public TextView tvPrice;
        public TextView etNum;
    }

}
