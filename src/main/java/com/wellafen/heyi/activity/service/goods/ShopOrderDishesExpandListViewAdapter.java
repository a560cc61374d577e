/*
 * Backs a two-level list of goods. Each group is a category entry from mList whose name fills a
 * header row. Each child is one of that entry's products, drawn as a row with image, name, monthly
 * sales, sale price, unit, struck-through market price and quantity controls. Rows are recycled
 * through holder objects kept in the view tags, so each bind rewrites the row's state. Clicks on
 * the minus, plus and spec controls go out as group and child indices to listeners set through the
 * three setters, and the adapter never changes quantities itself.
 */
package com.wellafen.heyi.activity.service.goods;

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
import com.wellafen.heyi.bean.GoodsListBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * Silences the lint warning for inflating rows with a null parent, which both the header and child
 * row inflations below do.
 */
@SuppressLint("InflateParams")
public class ShopOrderDishesExpandListViewAdapter extends BaseExpandableListAdapter {
    /**
     * Held by reference rather than copied, so group and child counts follow whatever the caller's
     * list holds when the list view asks for them.
     */
    private List<GoodsListBean.DataBean.DataEntity> mList;
    private Context mContext;
    /**
     * Id of the product whose row gets the highlight colour; an empty string turns highlighting
     * off entirely.
     */
    private String goodsId;
    /**
     * Stays "-1" with the three-argument constructor, which keeps the add or spec controls
     * visible; any other value passed to the four-argument constructor hides both.
     */
    private String mType = "-1";

    public ShopOrderDishesExpandListViewAdapter(Context context,
                                                List<GoodsListBean.DataBean.DataEntity> categoryList, String goodsId) {
        mList = categoryList;
        mContext = context;
        this.goodsId = goodsId;
    }

    public ShopOrderDishesExpandListViewAdapter(Context context,
                                                List<GoodsListBean.DataBean.DataEntity> categoryList, String goodsId, String type) {
        mList = categoryList;
        mContext = context;
        this.goodsId = goodsId;
        mType = type;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A category whose product list is null counts as having no children instead of failing
        // here.
        return mList.get(groupPosition).getProducts() != null ? mList.get(groupPosition).getProducts().size() : 0;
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
        // Ids are plain positions and hasStableIds returns false, so a group's id is only its
        // index and children in different groups share ids.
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
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // The tag stored on first inflation lets a recycled header reuse its title view without
        // another lookup.
        TypeViewHolder holder = null;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(
                    R.layout.item_expand_list_top_layout, null);
            holder = new TypeViewHolder();
            holder.tvTypeName = (TextView) convertView
                    .findViewById(R.id.m_tv_title);
            convertView.setTag(holder);
        } else {
            holder = (TypeViewHolder) convertView.getTag();
        }
        holder.tvTypeName.setText(mList.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        // Fetched before the row view is prepared because the highlight, text and visibility steps
        // below all read it.
        GoodsListBean.DataBean.DataEntity.ProductsEntity child = (GoodsListBean.DataBean.DataEntity.ProductsEntity) mList.get(groupPosition).getProducts().get(childPosition);
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            convertView = layoutInflater.inflate(
                    R.layout.item_goods_list_layout, null);
            holder.ivDelete = (ImageView) convertView
                    .findViewById(R.id.item_goods_delete);
            holder.ivAdd = (ImageView) convertView
                    .findViewById(R.id.item_goods_add);
            holder.tvNum = (TextView) convertView
                    .findViewById(R.id.item_goods_num);
            holder.tvMaxPrice = (TextView) convertView
                    .findViewById(R.id.item_goods_max);
            holder.mIvIcon = (ImageView) convertView
                    .findViewById(R.id.item_goods_iv);
            holder.mTvName = (TextView) convertView
                    .findViewById(R.id.item_goods_name);
            holder.mTvShou = (TextView) convertView
                    .findViewById(R.id.item_goods_yueshou);
            holder.mTvPrice = (TextView) convertView
                    .findViewById(R.id.item_goods_price);
            holder.mTvFen = (TextView) convertView
                    .findViewById(R.id.item_goods_fen);
            holder.mLlGuige = (AutoLinearLayout) convertView
                    .findViewById(R.id.item_ll_guige);
            holder.mLlAdd = (AutoLinearLayout) convertView
                    .findViewById(R.id.item_ll_add);
            holder.mTvAllNum = (TextView) convertView
                    .findViewById(R.id.item_goods_all_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // When goodsId is empty neither colour is set, so the row keeps whatever background it
        // already had; otherwise every row is set explicitly, the matching id darker and all
        // others white, so a recycled row cannot carry the highlight over.
        if (!goodsId.isEmpty()) {
            if (child.getId().equals(goodsId)) {
                convertView.setBackgroundColor(mContext.getResources().getColor(
                        R.color.color_efeff4));
            } else {
                convertView.setBackgroundColor(mContext.getResources().getColor(
                        R.color.white));
            }
        }

        ImageLoad.loadImgDefault(mContext, holder.mIvIcon, child.getImagePath());
        holder.mTvName.setText(child.getProductName());
        holder.mTvShou.setText("月售" + child.getSaleCounts());
        holder.mTvPrice.setText("￥" + HyUtils.getMoney(child.getMinSalePrice()));
        holder.mTvFen.setText("/" + child.getMeasureUnit());
        holder.tvMaxPrice.setText("￥" + HyUtils.getMoney(child.getMarketPrice()));
        // Strike-through is added to the paint's existing flags on the market-price text.
        holder.tvMaxPrice.setPaintFlags(holder.tvMaxPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The quantity arrives as a string and is parsed on every bind: "3" shows the count, the
        // minus icon and the total label, while "0" hides them. A string that is not an integer
        // makes parseInt throw NumberFormatException.
        if (Integer.parseInt(child.getQuantity()) > 0) {
            holder.tvNum.setText(child.getQuantity());
            holder.tvNum.setVisibility(View.VISIBLE);
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.mTvAllNum.setVisibility(View.VISIBLE);
        } else {
            holder.tvNum.setText(child.getQuantity());
            holder.tvNum.setVisibility(View.GONE);
            holder.tvNum.setVisibility(View.GONE);
            holder.mTvAllNum.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.GONE);
        }

        // Products with a non-empty spec list get the spec chooser in place of the plus control,
        // and the total label shows the quantity; for example a product with specs and quantity
        // "2" shows the chooser and "2".
        if (child.getStandards() != null && !child.getStandards().isEmpty()) {
            holder.mLlGuige.setVisibility(View.VISIBLE);
            holder.mLlAdd.setVisibility(View.GONE);
            holder.mTvAllNum.setText(child.getQuantity());
        } else {
            holder.mLlGuige.setVisibility(View.GONE);
            holder.mLlAdd.setVisibility(View.VISIBLE);
        }

        // Runs after the spec check so that, for any type other than "-1", both controls end up
        // hidden whatever the product has.
        if (!mType.equals("-1")) {
            holder.mLlGuige.setVisibility(View.GONE);
            holder.mLlAdd.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind so their captured positions match the row now
        // shown; a recycled view would otherwise report its previous group and child. A null
        // listener field makes the click do nothing.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnClickDelete != null) {
                    mOnClickDelete.onClick(groupPosition, childPosition);
                }
            }
        });

        holder.ivAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnClickAdd != null) {
                    mOnClickAdd.onClick(groupPosition, childPosition);
                }
            }
        });

        holder.mLlGuige.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickGuige != null) {
                    mOnClickGuige.onClick(groupPosition, childPosition);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * The setters may be called at any time; clicks that happen before a listener is set are
     * simply ignored.
     */
    public void setOnDeleteListener(OnDeleteClickListener onClick) {
        mOnClickDelete = onClick;
    }

    public void setOnAddListener(OnAddClickListener onClick) {
        mOnClickAdd = onClick;
    }

    public void setOnGuigeListener(OnGuigeClickListener onClick) {
        mOnClickGuige = onClick;
    }

    private OnDeleteClickListener mOnClickDelete;
    private OnAddClickListener mOnClickAdd;
    private OnGuigeClickListener mOnClickGuige;

    /**
     * pos is the group index and cpos the child index within that group, exactly as getChildView
     * captured them.
     */
    public interface OnDeleteClickListener {
        void onClick(int pos, int cpos);
    }

    public interface OnAddClickListener {
        void onClick(int pos, int cpos);
    }

    public interface OnGuigeClickListener {
        void onClick(int pos, int cpos);
    }

    /**
     * Caches the child row's views in the row's tag so recycled rows skip the findViewById calls.
     */
    private final class ViewHolder {
        private ImageView ivDelete;
        private ImageView ivAdd;
        private TextView tvNum, tvMaxPrice, mTvName, mTvShou, mTvPrice, mTvFen, mTvAllNum;
        private ImageView mIvIcon;
        private AutoLinearLayout mLlGuige;
        private AutoLinearLayout mLlAdd;
    }

    private final class TypeViewHolder {
        public TextView tvTypeName;
    }
}
