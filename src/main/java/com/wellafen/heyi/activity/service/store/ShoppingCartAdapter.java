/*
 * An expandable-list adapter for a shopping cart: each group is a `DataBean` (its `getShopname`
 * text is shown) and each child is one of that group's products. `getGroupView` and `getChildView`
 * bind rows and store the row positions in view tags. The adapter is also the listener for its own
 * checkboxes and buttons, and those handlers read the positions back from the tags. Each handler
 * then updates `mListAll` through `ShoppingCartUtil`, rewrites the total in `mTvPrice` and calls
 * `notifyDataSetChanged`. The constructor needs an `Activity` context, and `delCart` sets the mode
 * that can suppress price refreshes after checkbox changes.
 */
package com.wellafen.heyi.activity.service.store;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.loadimage.ImageLoad;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.NewCartListBean;

import java.util.List;

// 创建一个ExpandableListViewAdapter继承BaseExpandableListAdapter
public class ShoppingCartAdapter extends BaseExpandableListAdapter implements CompoundButton.OnCheckedChangeListener,View.OnClickListener {

    /**
     * Held by reference and changed in place by the `ShoppingCartUtil` calls, so the caller's list
     * sees every selection and quantity change.
     */
    private List<NewCartListBean.DataBean> mListAll;
    private Context mContext;
    /**
     * Total-price view, rewritten from `getAllPrice(mListAll)` after changes.
     */
    private TextView mTvPrice;
    /**
     * Outside select-all checkbox: passed to the util on group changes and given its own listener
     * in `initView`.
     */
    private CheckBox mCheckBox;
    /**
     * Starts at 0, which is neither `EDIT` nor `NO_EDIT`, until `delCart` is called; it is only
     * compared with `EDIT`, so 0 acts like `NO_EDIT`.
     */
    private int mType;
    private PwUpdateCartNum mDialog;

    public ShoppingCartAdapter(Context mContext, List<NewCartListBean.DataBean> mListAll, TextView mTvPrice, CheckBox mCheckBox) {
        this.mContext = mContext;
        this.mListAll = mListAll;
        this.mTvPrice = mTvPrice;
        this.mCheckBox = mCheckBox;
        // The cast throws `ClassCastException` unless the context is an `Activity`.
        mDialog = new PwUpdateCartNum((Activity) mContext);
        // Must run after `mDialog` is created, because `initView` registers a listener on it.
        initView();
    }

    /**
     * `EDIT` only stops the price refresh in the checkbox handlers; the quantity handlers in
     * `onClick` and the dialog listener still refresh it.
     */
    public final int EDIT = -101;
    public final int NO_EDIT = 101;


    @Override
    public int getGroupCount() {
        return mListAll.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mListAll.get(groupPosition).getProducts().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mListAll.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mListAll.get(groupPosition).getProducts().get(childPosition);
    }

    /**
     * Ids are bare positions, so they change when data moves; hence `hasStableIds` returns false.
     */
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


    /**
     * Caches the row's views in the convertView tag so recycled rows skip `findViewById`.
     */
    private class GroupHolder {
        private TextView mTvName;
        private CheckBox mCbIsTrue;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_new_shopping_cart_group_layout, parent, false);
            holder = new GroupHolder();

            holder.mTvName = (TextView) convertView.findViewById(R.id.item_tv_group_name);
            holder.mCbIsTrue = (CheckBox) convertView.findViewById(R.id.item_cb_group);

            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        // The tag is set before `setChecked`. If `setChecked` fires this adapter's listener on a
        // recycled row, the handler then reads this row's position, not the old one.
        holder.mCbIsTrue.setTag(groupPosition);
        holder.mCbIsTrue.setChecked(mListAll.get(groupPosition).isCheck());
        holder.mCbIsTrue.setOnCheckedChangeListener(this);

        holder.mTvName.setText(mListAll.get(groupPosition).getShopname());


        return convertView;
    }


    private class ChildHolder {
        private ImageView mIvImg;
        private TextView mTvName;
        private TextView mTvFenlei;
        private TextView mTvPrice;
        private CheckBox mCbIsTrue;
        private TextView mTvNum;
        private TextView mTvAdd;
        private TextView mTvDel;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_new_shopping_cart_child_layout, parent, false);
            holder = new ChildHolder();

            holder.mIvImg = (ImageView) convertView.findViewById(R.id.item_iv_child);
            holder.mTvName = (TextView) convertView.findViewById(R.id.item_tv_name_child);
            holder.mTvFenlei = (TextView) convertView.findViewById(R.id.item_tv_fenlei_child);
            holder.mTvPrice = (TextView) convertView.findViewById(R.id.item_tv_price_child);
            holder.mCbIsTrue = (CheckBox) convertView.findViewById(R.id.item_cb_child);
            holder.mTvNum = (TextView) convertView.findViewById(R.id.item_tv_num_child);
            holder.mTvDel = (TextView) convertView.findViewById(R.id.item_tv_del);
            holder.mTvAdd = (TextView) convertView.findViewById(R.id.item_tv_add);

            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        // Keyed tags, using the layout ids as keys, hold both positions on one view; the same two
        // keys are reused for the three buttons below.
        holder.mCbIsTrue.setTag(R.id.item_cb_group, groupPosition);
        holder.mCbIsTrue.setTag(R.id.item_cb_child, childPosition);
        holder.mCbIsTrue.setOnCheckedChangeListener(this);
        // The listener is attached before `setChecked`, so a state change here calls
        // `onCheckedChanged` with the model's own value for this child.
        holder.mCbIsTrue.setChecked(mListAll.get(groupPosition).getProducts().get(childPosition).isCheck());

        ImageLoad.loadImgDefault(mContext, holder.mIvImg, mListAll.get(groupPosition).getProducts().get(childPosition).getImagePath());
        holder.mTvName.setText(mListAll.get(groupPosition).getProducts().get(childPosition).getProductName());
        // The detail line joins color, size and version with two spaces each.
        holder.mTvFenlei.setText(mListAll.get(groupPosition).getProducts().get(childPosition).getColor() + "  "
                + mListAll.get(groupPosition).getProducts().get(childPosition).getSize() + "  "
                + mListAll.get(groupPosition).getProducts().get(childPosition).getVersion());
        holder.mTvPrice.setText("￥"+HyUtils.getMoney(mListAll.get(groupPosition).getProducts().get(childPosition).getSalePrice()));
        // `getQuantity` is parsed with `Integer.parseInt` elsewhere, so it is a `String` here and
        // `setText` takes it as text, not as a resource id.
        holder.mTvNum.setText(mListAll.get(groupPosition).getProducts().get(childPosition).getQuantity());

        holder.mTvDel.setTag(R.id.item_cb_group, groupPosition);
        holder.mTvDel.setTag(R.id.item_cb_child, childPosition);
        holder.mTvNum.setTag(R.id.item_cb_group, groupPosition);
        holder.mTvNum.setTag(R.id.item_cb_child, childPosition);
        holder.mTvAdd.setTag(R.id.item_cb_group, groupPosition);
        holder.mTvAdd.setTag(R.id.item_cb_child, childPosition);
        holder.mTvDel.setOnClickListener(this);
        holder.mTvAdd.setOnClickListener(this);
        holder.mTvNum.setOnClickListener(this);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // The group and child checkboxes are told apart by view id; both share this adapter as
        // listener.
        switch (buttonView.getId()) {
            case R.id.item_cb_group:
                CheckBox cb = (CheckBox) buttonView;
                // Reads the plain tag written in `getGroupView`; unboxing fails if the tag is
                // missing.
                int index = (int) cb.getTag();

                // If every child in the group is already checked, the group's new state is copied
                // to all its children. Otherwise checking the group selects all children, and
                // unchecking it defers to `isSelectChild`.
                if (ShoppingCartUtil.isGroupChildAllTrue(mListAll, index)) {
                    ShoppingCartUtil.selectGroupAllChild(mListAll, index, isChecked, mCheckBox);
                } else {
                    if (isChecked) {
                        ShoppingCartUtil.selectGroupAllChild(mListAll, index, isChecked, mCheckBox);
                    } else {
                        ShoppingCartUtil.isSelectChild(mListAll, index, mCheckBox);
                    }
                }

                // In `EDIT` mode the total is left as it is.
                if (mType != EDIT) {
                    mTvPrice.setText(HyUtils.getMoney(ShoppingCartUtil.getAllPrice(mListAll)));
                }
                // Rebinding the rows calls `setChecked` again on every visible checkbox, which can
                // re-enter this handler.
                notifyDataSetChanged();
                break;
            case R.id.item_cb_child:
                CheckBox cb2 = (CheckBox) buttonView;
                int indexGroup = (int) cb2.getTag(R.id.item_cb_group);
                int indexChild = (int) cb2.getTag(R.id.item_cb_child);
                // Updates the child's selection from the new state; any group-level consequence is
                // left to `isSelectGroupChild`.
                ShoppingCartUtil.isSelectGroupChild(mListAll, indexGroup, indexChild, isChecked);
                if (mType != EDIT) {
                    mTvPrice.setText(HyUtils.getMoney(ShoppingCartUtil.getAllPrice(mListAll)));
                }
                notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_tv_del:
                int delGroup = (int) v.getTag(R.id.item_cb_group);
                int delChild = (int) v.getTag(R.id.item_cb_child);
                // A quantity of 1 cannot be decreased; only a toast is shown, and nothing else is
                // changed.
                if (Integer.parseInt(mListAll.get(delGroup).getProducts().get(delChild).getQuantity()) == 1) {
                    HyTost.toast(mContext, "受不了了，不能再减少了哦");
                } else {
                    // `updateCart` gets the decremented quantity as a string plus the SKU id. For
                    // example "3" becomes "2". `delNum` then changes the local list.
                    ShoppingCartUtil.updateCart(((Activity)mContext),
                            (Integer.parseInt(mListAll.get(delGroup).getProducts().get(delChild).getQuantity())-1) + "",
                            mListAll.get(delGroup).getProducts().get(delChild).getSkuId());
                    ShoppingCartUtil.delNum(mContext, mListAll, delGroup, delChild);
                    // Refreshed regardless of `mType`, unlike the checkbox handlers.
                    mTvPrice.setText(HyUtils.getMoney(ShoppingCartUtil.getAllPrice(mListAll)));
                    notifyDataSetChanged();
                }
                break;
            case R.id.item_tv_num_child:
                int numGroup = (int) v.getTag(R.id.item_cb_group);
                int numChild = (int) v.getTag(R.id.item_cb_child);
                // The dialog gets the current quantity and the row positions; its confirmation
                // returns through the listener set in `initView`.
                mDialog.showNum(mListAll.get(numGroup).getProducts().get(numChild).getQuantity(), numGroup, numChild);
                break;
            case R.id.item_tv_add:
                int addGroup = (int) v.getTag(R.id.item_cb_group);
                int addChild = (int) v.getTag(R.id.item_cb_child);
                // Increment is refused when the quantity is at or above the stock value. Both values
                // are parsed from strings.
                if(Integer.parseInt(mListAll.get(addGroup).getProducts().get(addChild).getQuantity()) >= Integer.parseInt(mListAll.get(addGroup).getProducts().get(addChild).getStock())){
                    HyTost.toast(mContext, "最大库存为"+mListAll.get(addGroup).getProducts().get(addChild).getStock());
                }else{
                    // For example, with quantity "4" and stock "5", `updateCart` receives "5".
                    // With quantity "5", the toast above reports the stock instead.
                    ShoppingCartUtil.updateCart(((Activity)mContext),
                            (Integer.parseInt(mListAll.get(addGroup).getProducts().get(addChild).getQuantity())+1) + "",
                            mListAll.get(addGroup).getProducts().get(addChild).getSkuId());

                    ShoppingCartUtil.addNum(mListAll, addGroup, addChild);
                    mTvPrice.setText(HyUtils.getMoney(ShoppingCartUtil.getAllPrice(mListAll)));
                    notifyDataSetChanged();
                }

                break;
        }
    }

    private void initView() {
        mDialog.setOnSureListener(new PwUpdateCartNum.OnSureClickListener() {
            @Override
            public void onClick(String num, int indexGroup, int indexChild) {
                // The dialog's number string goes unchanged to both `updateCart` and `editNum`,
                // then the total is recomputed.
                ShoppingCartUtil.updateCart(((Activity)mContext),num, mListAll.get(indexGroup).getProducts().get(indexChild).getSkuId());
                ShoppingCartUtil.editNum(mListAll, indexGroup, indexChild, num);
                mTvPrice.setText(HyUtils.getMoney(ShoppingCartUtil.getAllPrice(mListAll)));
                notifyDataSetChanged();
            }
        });

        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When some group is selected, only unchecking select-all acts, clearing every
                // group and child. When no group is selected, checking selects everything, and
                // unchecking calls `isAllSelect`.
                if (ShoppingCartUtil.isSelectGroup(mListAll)) {
                    //如果有组是选中的
                    if (!isChecked) {
                        ShoppingCartUtil.selectAllGroupChild(mListAll, isChecked);
                    }
                } else {
                    //如果没有任何组是选中的
                    if (isChecked) {
                        ShoppingCartUtil.selectAllGroupChild(mListAll, isChecked);
                    } else {
                        ShoppingCartUtil.isAllSelect(mListAll);
                    }
                }

                if (mType != EDIT) {
                    mTvPrice.setText(HyUtils.getMoney(ShoppingCartUtil.getAllPrice(mListAll)));
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Only stores the mode; no rows or totals are refreshed here.
     */
    public void delCart(int type) {
        mType = type;
    }
}
