/*
 * Binds entries, each with an optional product list, to an expandable list. Headers show the entry
 * name, and child rows show a product's image, name, shop, sales count, lowest sale price per
 * unit, struck-through market price and quantity controls. Each bind resets the row's texts and
 * visibilities so recycled rows carry nothing over. It also builds fresh click listeners that
 * forward the row's group and child positions to whichever delete, add or guige listener the
 * caller has set. Listeners are read at click time, so they may be set before or after the list is
 * shown.
 */
package com.wellafen.heyi.activity.service.book;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.config.utils.HyUtils;
import com.config.utils.loadimage.ImageLoad;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.BookListBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * Lint's warning about inflating with a null parent is silenced for the two inflate calls below,
 * which therefore drop the root's layout_ attributes.
 */
@SuppressLint("InflateParams")
public class BookRightAdapter extends BaseExpandableListAdapter {
    
    private List<BookListBean.DataEntity> mList;
    private Context mContext;
    
    public BookRightAdapter(Context context, List<BookListBean.DataEntity> categoryList){
        mList = categoryList;
        mContext = context;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null product list counts as zero children, so such an entry shows only its header.
        return mList.get(groupPosition).getProducts()!=null?mList.get(groupPosition).getProducts().size():0;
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
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.item_expand_list_top_layout, null);
            holder = new TypeViewHolder();
            holder.tvTypeName = (TextView) convertView.findViewById(R.id.m_tv_title);
            convertView.setTag(holder);
        }else{
            holder = (TypeViewHolder) convertView.getTag();
        }
        holder.tvTypeName.setText(mList.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The item is fetched once so every step below reads the same product. The positions are
        // final because the click listeners capture them.
        final BookListBean.DataEntity.ProductsEntity item = mList.get(groupPosition).getProducts().get(childPosition);
        ViewHolder holder;
        if(convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_list_layout,null);
            holder.ivDelete = (ImageView) convertView.findViewById(R.id.item_goods_delete);
            holder.ivAdd = (ImageView) convertView.findViewById(R.id.item_goods_add);
            holder.tvNum = (TextView) convertView.findViewById(R.id.item_goods_num);
            holder.tvShopName = (TextView) convertView.findViewById(R.id.item_shop_name);
            holder.tvMaxPrice = (TextView) convertView.findViewById(R.id.item_goods_max);
            holder.mIvIcon = (ImageView) convertView.findViewById(R.id.item_goods_iv);
            holder.mTvName = (TextView) convertView.findViewById(R.id.item_goods_name);
            holder.mTvShou = (TextView) convertView.findViewById(R.id.item_goods_yueshou);
            holder.mTvPrice = (TextView) convertView.findViewById(R.id.item_goods_price);
            holder.mTvFen = (TextView) convertView.findViewById(R.id.item_goods_fen);
            holder.mLlGuige = (AutoLinearLayout) convertView.findViewById(R.id.item_ll_guige);
            holder.mLlAdd = (AutoLinearLayout) convertView.findViewById(R.id.item_ll_add);
            holder.mTvAllNum = (TextView) convertView.findViewById(R.id.item_goods_all_num);
            convertView.setTag(holder);
        } else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Shop name is made visible on each bind, overriding whatever the layout or a previous
        // bind left.
        holder.tvShopName.setVisibility(View.VISIBLE);
        ImageLoad.loadImgDefault(mContext,holder.mIvIcon,item.getImagePath());
        holder.mTvName.setText(item.getProductName());
        holder.tvShopName.setText(item.getShopName());
        // The sales count is appended to a fixed prefix as returned, with no formatting.
        holder.mTvShou.setText("月售" + item.getSaleCounts());
        holder.mTvPrice.setText("￥" + HyUtils.getMoney(item.getMinSalePrice()));
        // Together with the price above, the row reads the price followed by "/" and the measure
        // unit.
        holder.mTvFen.setText("/" + item.getMeasureUnit());
        holder.tvMaxPrice.setText("￥"+HyUtils.getMoney(item.getMarketPrice()));
        // Strike-through is added to the paint's existing flags on the market-price text.
        holder.tvMaxPrice.setPaintFlags(holder.tvMaxPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Quantity is parsed as an int. Above zero, e.g. "2", shows the count, the delete icon and
        // the total count; zero or below hides them. Non-numeric text throws
        // NumberFormatException.
        if(Integer.parseInt(item.getQuantity())>0){
            holder.tvNum.setText(item.getQuantity());
            holder.tvNum.setVisibility(View.VISIBLE);
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.mTvAllNum.setVisibility(View.VISIBLE);
        }else{
            holder.tvNum.setText(item.getQuantity());
            holder.tvNum.setVisibility(View.GONE);
            holder.tvNum.setVisibility(View.GONE);
            holder.mTvAllNum.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.GONE);
        }
        // Products whose standards are null or empty show the add layout and hide the guige
        // layout. Otherwise the guige layout replaces it and the total count shows the quantity.
        // That total's visibility comes from the quantity check above, so both checks together
        // decide what shows.
        if(item.getStandards() == null||item.getStandards().isEmpty()){
            holder.mLlGuige.setVisibility(View.GONE);
            holder.mLlAdd.setVisibility(View.VISIBLE);
        }else{
            holder.mLlGuige.setVisibility(View.VISIBLE);
            holder.mLlAdd.setVisibility(View.GONE);
            holder.mTvAllNum.setText(item.getQuantity());
        }
        
        // A new listener is attached on every bind because the view may be recycled for another
        // row, and an old listener would report the positions it captured earlier. The null check
        // makes clicks before a listener is set do nothing.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnClickDelete != null) {
                    mOnClickDelete.onClick(groupPosition,childPosition);
                }
            }
        });
        
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnClickAdd != null) {
                    mOnClickAdd.onClick(groupPosition,childPosition);
                }
            }
        });
        
        holder.mLlGuige.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnClickGuige != null) {
                    mOnClickGuige.onClick(groupPosition,childPosition);
                }
            }
        });
        
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as selectable, so the list can deliver clicks on product rows.
        return true;
    }

    private final class TypeViewHolder {
        public TextView tvTypeName;
    }

    private final class ViewHolder {
        private ImageView ivDelete;
        private ImageView ivAdd;
        private TextView tvMaxPrice;
        private TextView tvShopName;
        private TextView tvNum;
        private ImageView mIvIcon;
        private TextView mTvName;
        private TextView mTvAllNum;
        private TextView mTvShou;
        private TextView mTvFen;
        private TextView mTvPrice;
        private AutoLinearLayout mLlGuige;
        private AutoLinearLayout mLlAdd;
    }

    /**
     * Each callback gets the clicked row's group and child positions; the caller maps them to a
     * product with getChild.
     */
    public interface OnDeleteClickListener{
        public void onClick(int groupPosition,int childPosition);
    }
    public interface OnAddClickListener{
        public void onClick(int groupPosition,int childPosition);
    }
    public interface OnGuigeClickListener{
        public void onClick(int groupPosition,int childPosition);
    }
    /**
     * Null until the matching setter runs; read when a click happens, not when the row is bound.
     */
    private OnDeleteClickListener mOnClickDelete;
    private OnAddClickListener mOnClickAdd;
    private OnGuigeClickListener mOnClickGuige;

    public void setOnDeleteListener(OnDeleteClickListener mOnClickDeleteListener){
        this.mOnClickDelete = mOnClickDeleteListener;
    }

    public void setOnAddListener(OnAddClickListener mOnClickAddListener){
        this.mOnClickAdd = mOnClickAddListener;
    }

    public void setOnGuigeListener(OnGuigeClickListener mOnClickGuigeListener){
        this.mOnClickGuige = mOnClickGuigeListener;
    }
}
