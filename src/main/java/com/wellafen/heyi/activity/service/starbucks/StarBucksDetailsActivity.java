/*
 * Shows one shop's goods as a category list on the left and a pinned-header expandable product
 * list on the right, lets the user change quantities, and keeps a cart badge and total in step
 * with the server. onCreate reads the PoiItem extra, then loadNetData fetches the categories into
 * mListAll. Both adapters receive that same list, and every quantity change edits it in place
 * before notifyDataSetChanged. Each add or remove click updates the local quantity first and then
 * posts it to the cart API; on a server error the whole list is reloaded so local counts match
 * again, and on success loadCartNum refreshes the badge. The cart popup and the spec popup report
 * their changes back through listener callbacks that find products in mListAll by id.
 */
package com.wellafen.heyi.activity.service.starbucks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.HyTime;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwCart;
import com.config.utils.pw.PwGuige;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.GoodsDetailsWebActivity;
import com.wellafen.heyi.activity.service.GoodsLeftAdapter;
import com.wellafen.heyi.activity.service.goods.PinnedHeaderExpandableListView;
import com.wellafen.heyi.activity.service.goods.ShopOrderDishesExpandListViewAdapter;
import com.wellafen.heyi.bean.CartNumBean;
import com.wellafen.heyi.bean.CodeBean;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.GoodsListBean;
import com.wellafen.heyi.bean.ShopCartBean;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

@AhView(R.layout.activity_goods_expandlist_layout)
public class StarBucksDetailsActivity extends BaseActivity implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, PinnedHeaderExpandableListView.OnHeaderUpdateListener, PwCart.AddCartListener, PwCart.DelCartListener, PwCart.EditCartListener, PwGuige.AddCartListener {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_ll_collect)
    LinearLayout mLlCollect;
    @InjectView(R.id.m_iv_shop_collect)
    ImageView mIvCollect;
    @InjectView(R.id.m_listview_left)
    ListView mListviewLeft;
    @InjectView(R.id.m_listview_right)
    PinnedHeaderExpandableListView mListviewRight;
    @InjectView(R.id.m_tv_num)
    TextView mTvNum;//选中商品的个数
    @InjectView(R.id.m_tv_price)
    TextView mTvPrice;//选中商品的价格
    @InjectView(R.id.m_tv_xiuxi)
    TextView mTvXiuxi;
    @InjectView(R.id.ll)
    RelativeLayout ll;
    @InjectView(R.id.m_rl_bg)
    AutoRelativeLayout mLlTitle;
    /**
     * Shop id sent with every goods, cart and collect request; nothing in this class reads it from
     * the intent.
     */
    private String mShopId = "282";
    private String mGoodsId = "";
    private Context mContext = null;
    private PwGuige mPwGuige;
    private PwCart mPwCart;
    /**
     * Last collect state reported by the server; the collect click uses it to choose between the
     * add request and the cancel request.
     */
    private boolean mIsCollect;
    private PoiItem mPoiItem;

    private GoodsLeftAdapter mAdapterLeft;
    private ShopOrderDishesExpandListViewAdapter mAdapterRight;
    /**
     * Group index tapped in the left list; updatePinnedHeader uses it once as a lower bound for
     * the highlight and then sets it to -1.
     */
    private int selectPosition = 0;
    /**
     * Left item highlighted most recently, so the next header update can restore its default
     * colors.
     */
    private int oldPositiion = 0;
    /**
     * Categories from the last successful load, the same list object that both adapters were
     * given; product quantities are stored as strings and edited in place.
     */
    private List<GoodsListBean.DataBean.DataEntity> mListAll;
    private String mStartTime;
    private String mEndTime;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Retrying from the error view repeats only the goods request, not the cart count.
        loadNetData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registered with both managers; onDestroy removes it from both by local class name.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        initView();

        // The goods list and the cart count are independent requests that update different views,
        // so their order of arrival does not matter.
        loadNetData();
        loadCartNum();
    }

    private void initView() {
        mLlTitle.setBackgroundResource(R.color.color_fea23f);
        // The activity requires a PoiItem extra under "bean"; its title becomes the page title,
        // and startCart forwards it to the order page.
        mPoiItem = getIntent().getExtras().getParcelable("bean");
        mTitleText.setText(mPoiItem.getTitle());
        // The collect button is hidden, but its icon state is still fetched just below.
        mLlCollect.setVisibility(View.GONE);
        loadIsCollect();

        HyLog.e("==" + UserInfo.getId(this) + mShopId);
    }

    @OnClick({R.id.m_title_back, R.id.m_iv_cart, R.id.m_ll_collect, R.id.m_tv_next})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back://返回
                finish();
                break;
            case R.id.m_iv_cart://购物车
                // The badge text is empty when the cart count is "0" (see loadCartNum), so the
                // cart popup opens only while the badge shows a positive number.
                if (!mTvNum.getText().toString().isEmpty()) {
                    if (Integer.parseInt(mTvNum.getText().toString()) > 0) {
                        loadCartGoods();
                    }
                }
                break;
            case R.id.m_tv_next://下一步
                startCart();
                break;
            case R.id.m_ll_collect://收藏
                if (mIsCollect) {
                    loadCanCelCollect();//取消收藏
                } else {
                    loadAddCollect();//加入收藏
                }
                break;
        }
    }

    /**
     * 查询是否已收藏
     */
    private void loadIsCollect() {
        HttpUtils http = new HttpUtils<CodeMsgBean>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                // State changes only when the code is "0000"; any other code and any failure
                // (sendFail is empty) leave the icon and flag as they were.
                if (allData.getCode().equals("0000")) {
                    // The message text decides the state: exactly the "not collected" text means
                    // false, and any other message that comes with a success code counts as
                    // collected.
                    if (allData.getMsg().equals("未收藏")) {
                        mIsCollect = false;
                        mIvCollect.setImageResource(R.mipmap.icon_heyi_shop_collect);
                    } else {
                        mIsCollect = true;
                        mIvCollect.setImageResource(R.mipmap.icon_heyi_shop_collect_true);
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType s) {
            }
        });
        http.post("https://mall-api.example/ApiOrderEvaluation/SearchShopIsConcern", Z_RequestParams.getAddCollect(UserInfo.getStoreId(this), mShopId), false);
    }

    /**
     * 加入收藏
     */
    private void loadAddCollect() {
        HttpUtils http = new HttpUtils<CodeMsgBean>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                if (allData.getCode().equals("0000")) {
                    HyTost.toast(mContext, "收藏成功");
                    mIsCollect = true;
                    // Shared static flag, set to false after collecting and to true after
                    // cancelling.
                    PublicFinal.IS_BACK_LOAD_LIST = false;

                    mIvCollect.setImageResource(R.mipmap.icon_heyi_shop_collect_true);
                }

            }

            @Override
            public void sendFail(ExceptionType s) {
            }
        });
        http.post("https://mall-api.example/ApiOrderEvaluation/AddFavoriteShop", Z_RequestParams.getAddCollect(UserInfo.getStoreId(this), mShopId), true);
    }

    /**
     * 取消收藏
     */
    private void loadCanCelCollect() {
        HttpUtils http = new HttpUtils<CodeMsgBean>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                if (allData.getCode().equals("0000")) {
                    HyTost.toast(mContext, "取消收藏");
                    mIsCollect = false;
                    PublicFinal.IS_BACK_LOAD_LIST = true;
                    mIvCollect.setImageResource(R.mipmap.icon_heyi_shop_collect);
                }

            }

            @Override
            public void sendFail(ExceptionType s) {
            }
        });
        // The shop id is sent with a trailing comma, for example "282,".
        http.post("https://mall-api.example/ApiOrderEvaluation/CancelConcernShops", Z_RequestParams.getCancelCollect(UserInfo.getStoreId(this), mShopId + ","), true);
    }

    /**
     * 加载网络数据
     */
    private void loadNetData() {
        HyLog.e("==" + UserInfo.getStoreId(this) + "===" + mShopId);
        // The loading view is shown until the response arrives; updata switches to the data view
        // before checking the code, so a non-"0000" code leaves that view showing with no new
        // data.
        showLoadingView();
        HttpUtils http = new HttpUtils<GoodsListBean>(this, GoodsListBean.class, new IUpdateUI<GoodsListBean>() {
            @Override
            public void updata(GoodsListBean allData) {
                HyLog.e("进来了");
                showDataView();
                if (allData.getCode().equals("0000")) {

                    // A null or empty category list shows the empty view and leaves mListAll, the
                    // adapters and the listeners untouched.
                    if (allData.getData().getCategories() == null || allData.getData().getCategories().isEmpty()) {
                        showEmptyView("暂时还没有商品");
                    } else {
                        // mListAll must be assigned before showRightData, because the adapter
                        // listeners and updatePinnedHeader index into it.
                        mListAll = allData.getData().getCategories();
                        showLeftData(allData.getData().getCategories());
                        showRightData(allData.getData().getCategories());
                    }

                }
            }

            @Override
            public void sendFail(ExceptionType s) {
                HyLog.e(s.getDetail());
                // The error view's retry comes back through onErrorClick, which calls this method
                // again.
                showErrorView();

            }
        });
        http.post("https://mall-api.example/ApiStore/GetProductList", Z_RequestParams.getGoodsList(UserInfo.getStoreId(this), mShopId), false);
    }

    //显示左侧数据
    private void showLeftData(List<GoodsListBean.DataBean.DataEntity> list) {
        mAdapterLeft = new GoodsLeftAdapter(this, list);
        mListviewLeft.setAdapter(mAdapterLeft);
        mListviewLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Remembers the tapped group so the next header update can highlight it even when
                // the list cannot scroll that group to the top. For example, tapping group 9 of 10
                // may leave group 7 first visible, yet item 9 is highlighted.
                selectPosition = i;
                mListviewRight.setSelectedGroup(i);// 选中要跳转的position
            }
        });
    }

    @Override
    public void updatePinnedHeader(View headerView, int firstVisibleGroupPos) {
        // The header title always follows the first visible group, even when the highlight uses
        // selectPosition instead.
        TextView tv = (TextView) headerView.findViewById(R.id.m_tv_title);
        tv.setText(mListAll.get(firstVisibleGroupPos).getName());
        // A pending tap wins when it lies below the first visible group; otherwise the first
        // visible group is highlighted.
        if (firstVisibleGroupPos < selectPosition)
            firstVisibleGroupPos = selectPosition;
        changeItemBackground(oldPositiion, firstVisibleGroupPos);
        oldPositiion = firstVisibleGroupPos;
        // Resetting to -1 makes the next scroll updates follow the first visible group again.
        selectPosition = -1;
    }

    /**
     * Paints the old left item in its default colors and the new one in the highlight colors. It
     * then scrolls the left list when the new item sits at or beyond either visible edge, and
     * records the selection in the adapter.
     */
    private void changeItemBackground(int oldPosition, int newPosition) {
        View mOldCateView = getViewByPosition(oldPosition, mListviewLeft);
        View mCateView = getViewByPosition(newPosition, mListviewLeft);
        mOldCateView.setBackgroundColor(getResources().getColor(R.color.color_f7f7f7));
        TextView imgOld = (TextView) mOldCateView
                .findViewById(R.id.item_tv_name);
        imgOld.setTextColor(getResources().getColor(R.color.color_333333));
        mCateView.setBackgroundColor(getResources().getColor(R.color.color_FFC000));
        TextView img = (TextView) mCateView.findViewById(R.id.item_tv_name);
        img.setTextColor(getResources().getColor(R.color.white));
        int lastVisibalePosition = mListviewLeft
                .getLastVisiblePosition();
        int firstVisiblePosition = mListviewLeft
                .getFirstVisiblePosition();
        // Example: with items 3 to 8 visible, a new position of 8 or 2 scrolls that item to the
        // top, while 5 causes no scroll.
        if (newPosition >= lastVisibalePosition) {
            mListviewLeft.setSelection(newPosition);
        } else if (firstVisiblePosition >= newPosition) {
            mListviewLeft.setSelection(newPosition);
        }
        mAdapterLeft.setSelectItem(newPosition);

    }

    /**
     * Returns the on-screen child when pos is visible; otherwise it asks the adapter for a new,
     * unattached view, so painting that view does not change the screen. Example: first visible 4
     * with 6 children gives a last visible of 9, so pos 7 returns child 3.
     */
    public View getViewByPosition(int pos, ListView listView) {
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition
                + listView.getChildCount() - 1;

        if (pos < firstListItemPosition || pos > lastListItemPosition) {
            return listView.getAdapter().getView(pos, null, listView);
        } else {
            final int childIndex = pos - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }

    //显示右侧数据
    private void showRightData(List<GoodsListBean.DataBean.DataEntity> list) {
        mAdapterRight = new ShopOrderDishesExpandListViewAdapter(this, list, mGoodsId);
        mListviewRight.setAdapter(mAdapterRight);
        //右侧展开组
        setRightListview(list.size());

        //增加
        mAdapterRight.setOnAddListener(new ShopOrderDishesExpandListViewAdapter.OnAddClickListener() {
            @Override
            public void onClick(int group, int child) {
                // Stock is read only from the first standard detail (index 0); a stock of "0"
                // stops the add with a toast.
                HyLog.e("数量===" + mListAll.get(group).getProducts().get(child).getStandardDetails().get(0).getStock());
                if (mListAll.get(group).getProducts().get(child).getStandardDetails().get(0).getStock().equals("0")) {
                    HyTost.toast(mContext, "库存不足");
                } else {
                    mTvNum.setVisibility(View.VISIBLE);
                    GoodsListBean.DataBean.DataEntity.ProductsEntity bean = mListAll.get(group).getProducts().get(child);
                    // Example: with stock 5 and quantity 5, 5 < 6 shows the max-stock toast; with
                    // quantity 4, the quantity becomes 5 and one unit is posted.
                    if (Integer.parseInt(mListAll.get(group).getProducts().get(child).getStandardDetails().get(0).getStock()) < Integer.parseInt(mListAll.get(group).getProducts().get(child).getQuantity()) + 1) {
                        HyTost.toast(mContext, "这款商品最大库存" + mListAll.get(group).getProducts().get(child).getStandardDetails().get(0).getStock());

                    } else {
                        // The quantity goes up locally before the request; if the server does not
                        // confirm, loadAddCart reloads the list to bring it back in line.
                        bean.setQuantity("" + (Integer.parseInt(mListAll.get(group).getProducts().get(child).getQuantity()) + 1));
                        mListAll.get(group).getProducts().set(child, bean);
                        mListAll.get(group).setProducts(mListAll.get(group).getProducts());
                        mAdapterRight.notifyDataSetChanged();

                        // Adds one unit of the first standard detail's id, not the product id.
                        loadAddCart(mListAll.get(group).getProducts().get(child).getStandardDetails().get(0).getId());

                    }
                }
            }
        });

        //删除
        mAdapterRight.setOnDeleteListener(new ShopOrderDishesExpandListViewAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(int group, int child) {
                GoodsListBean.DataBean.DataEntity.ProductsEntity bean = mListAll.get(group)
                        .getProducts().get(child);
                // Example: a quantity of "3" becomes "2", and that new total is sent to the update
                // request rather than a decrement.
                bean.setQuantity("" + (Integer.parseInt(mListAll.get(group)
                        .getProducts().get(child).getQuantity()) - 1));
                mListAll.get(group).getProducts().set(child, bean);
                mListAll.get(group).setProducts(mListAll.get(group).getProducts());
                mAdapterRight.notifyDataSetChanged();
                loadCancelCart(bean.getQuantity(), mListAll.get(group).getProducts().get(child).getStandardDetails().get(0).getId());
            }
        });

        //规格
        mAdapterRight.setOnGuigeListener(new ShopOrderDishesExpandListViewAdapter.OnGuigeClickListener() {
            @Override
            public void onClick(int group, int child) {
                // The spec popup receives the badge and price views and the shop id; its add
                // result comes back through onAddCart.
                mPwGuige = new PwGuige(StarBucksDetailsActivity.this,
                        mListAll.get(group).getProducts().get(child).getStandards(),
                        mListAll.get(group).getProducts().get(child).getImagePath(),
                        mTvNum, mTvPrice,
                        mShopId,
                        mListAll.get(group).getProducts().get(child).getStandardDetails());
                mPwGuige.setAddCartListener(StarBucksDetailsActivity.this);
                mPwGuige.show();
            }
        });
    }

    /**
     * 加入购物车
     */
    private void loadAddCart(String id) {
        HyLog.e("id==" + id);
        HttpUtils http = new HttpUtils<CodeBean>(this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                // A success code only refreshes the badge; any other code reloads the whole list
                // so the local change is replaced by server data.
                if (allData.getCode().equals("0000")) {

                    loadCartNum();
                } else {
                    loadNetData();
                }
            }

            @Override
            public void sendFail(ExceptionType s) {
                // A failed request reloads both the list and the badge, because the local quantity
                // has already changed.
                HyTost.toast(mContext, "加购失败");
                loadNetData();
                loadCartNum();
            }
        });
        // Always adds a quantity of "1" to the item with the given id.
        http.post("https://mall-api.example/ApiCart/ApiAddCart", Z_RequestParams.getAddCart(UserInfo.getStoreId(this), "1", id), false);
    }

    /**
     * 修改购物车商品数量
     */
    private void loadCancelCart(String num, String id) {
        HyLog.e("id==" + id + "num==" + num);
        HttpUtils http = new HttpUtils<CodeBean>(this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                if (allData.getCode().equals("0000")) {

                    loadCartNum();
                } else {
                    loadNetData();
                }
            }

            @Override
            public void sendFail(ExceptionType s) {
                HyTost.toast(mContext, "修改失败");
                loadNetData();
                loadCartNum();
            }
        });
        // Reuses the add-cart parameters, but here num is the item's new total quantity.
        http.post("https://mall-api.example/ApiCart/ApiUpdateCartItem", Z_RequestParams.getAddCart(UserInfo.getStoreId(this), num, id), false);
    }

    /**
     * 获取购物车数目
     */
    private void loadCartNum() {
        HttpUtils http = new HttpUtils<CartNumBean>(this, CartNumBean.class, new IUpdateUI<CartNumBean>() {
            @Override
            public void updata(CartNumBean allData) {
                if (allData.getCode().equals("0000")) {
                    // An empty amount shows "0.00"; otherwise HyUtils.getMoney formats it.
                    if (allData.getData().getAmt().isEmpty()) {
                        mTvPrice.setText("0.00");
                    } else {
                        mTvPrice.setText(HyUtils.getMoney(allData.getData().getAmt()));
                    }
                    // A count of "0" clears and hides the badge; the empty text then makes the
                    // cart click and startCart do nothing.
                    if (!allData.getData().getCount().equals("0")) {
                        mTvNum.setVisibility(View.VISIBLE);
                        mTvNum.setText(allData.getData().getCount());
                    } else {
                        mTvNum.setText("");
                        mTvNum.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void sendFail(ExceptionType s) {
            }
        });
        http.post("https://mall-api.example/ApiCart/SearchCartCount", Z_RequestParams.getCartNum(UserInfo.getStoreId(this), mShopId), false);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used by startCart; only RESULT_OK triggers a reload, so
        // cancelling the order page keeps the current state.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            loadNetData();
            loadCartNum();
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
        // Opens the product detail page for the tapped product, passing its id under "id".
        HyIntent.startIntent(this, GoodsDetailsWebActivity.class, "id", mListAll.get(i).getProducts().get(i1).getId());
        return true;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
        // Returning true consumes group clicks, so tapping a header never collapses its group.
        return true;
    }

    @Override
    public View getPinnedHeader() {
        // The header is inflated without a parent, so its layout params are set explicitly to
        // match the width and wrap the height.
        View headerView = getLayoutInflater().inflate(R.layout.item_expand_list_top_layout, null);
        headerView.setLayoutParams(new AutoLinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.MATCH_PARENT, AutoLinearLayout.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    private void setRightListview(int expandableListSize) {
        mListviewRight.setOnHeaderUpdateListener(this);
        mListviewRight.setOnChildClickListener(this);
        mListviewRight.setOnGroupClickListener(this);
        // A null indicator removes the expand arrow from the group rows.
        mListviewRight.setGroupIndicator(null);

        // Expand all
        for (int i = 0; i < expandableListSize; i++) {
            mListviewRight.expandGroup(i);
        }
    }


    /**
     * 购物车商品列表
     */
    private void loadCartGoods() {
        HttpUtils http = new HttpUtils<ShopCartBean>(this, ShopCartBean.class, new IUpdateUI<ShopCartBean>() {
            @Override
            public void updata(ShopCartBean allData) {
                if (allData.getCode().equals("0000")) {
                    // The popup is built only on a "0000" response; it gets the badge and price
                    // views, and its three listeners are attached right after show.
                    mPwCart = new PwCart(StarBucksDetailsActivity.this, allData.getData().getProducts(), mShopId, mTvNum, mTvPrice);
                    mPwCart.show();
                    mPwCart.setAddCartListener(StarBucksDetailsActivity.this);
                    mPwCart.setDelCartListener(StarBucksDetailsActivity.this);
                    mPwCart.setEditCartListener(StarBucksDetailsActivity.this);
                }
            }

            @Override
            public void sendFail(ExceptionType s) {
            }
        });
        http.post("https://mall-api.example/ApiCart/ApiGetCartProducts", Z_RequestParams.getCartgoods(UserInfo.getStoreId(this), mShopId), true);
    }

    @Override
    public void onPwCartAddCart(ShopCartBean.DataEntity.ProductsEntity item) {
        // Finds the popup's item by product id. break ends only the inner loop, so the first match
        // in each category is incremented and the same id in another category is changed too.
        for (int i = 0; i < mListAll.size(); i++) {
            if (mListAll.get(i).getProducts() != null && !mListAll.get(i).getProducts().isEmpty()) {
                for (int j = 0; j < mListAll.get(i).getProducts().size(); j++) {
                    if (item.getId().equals(mListAll.get(i).getProducts().get(j).getId())) {
                        GoodsListBean.DataBean.DataEntity.ProductsEntity bean = mListAll.get(i).getProducts().get(j);
                        bean.setQuantity("" + (Integer.parseInt(bean.getQuantity()) + 1));
                        mListAll.get(i).getProducts().set(j, bean);
                        mListAll.get(i).setProducts(mListAll.get(i).getProducts());
                        mAdapterRight.notifyDataSetChanged();
                        break;
                    }
                }

            }
        }

    }

    @Override
    public void onPwCartDelCart(ShopCartBean.DataEntity.ProductsEntity item) {
        for (int i = 0; i < mListAll.size(); i++) {
            if (mListAll.get(i).getProducts() != null && !mListAll.get(i).getProducts().isEmpty()) {
                for (int j = 0; j < mListAll.get(i).getProducts().size(); j++) {
                    if (item.getId().equals(mListAll.get(i).getProducts().get(j).getId())) {
                        GoodsListBean.DataBean.DataEntity.ProductsEntity bean = mListAll.get(i).getProducts().get(j);
                        // Example: a quantity of "1" becomes "0".
                        bean.setQuantity("" + (Integer.parseInt(bean.getQuantity()) - 1));
                        mListAll.get(i).getProducts().set(j, bean);
                        mListAll.get(i).setProducts(mListAll.get(i).getProducts());
                        mAdapterRight.notifyDataSetChanged();
                        break;
                    }

                }

            }
        }
    }

    @Override
    public void onPwCartEditCart(String id, String num) {
        for (int i = 0; i < mListAll.size(); i++) {
            if (mListAll.get(i).getProducts() != null && !mListAll.get(i).getProducts().isEmpty()) {
                for (int j = 0; j < mListAll.get(i).getProducts().size(); j++) {
                    if (id.equals(mListAll.get(i).getProducts().get(j).getId())) {
                        GoodsListBean.DataBean.DataEntity.ProductsEntity bean = mListAll.get(i).getProducts().get(j);
                        HyLog.e("===回调回来了" + num);
                        bean.setQuantity(num);
                        mListAll.get(i).getProducts().set(j, bean);
                        mListAll.get(i).setProducts(mListAll.get(i).getProducts());
                        mAdapterRight.notifyDataSetChanged();
                        break;
                    }
                }

            }
        }
    }

    @Override
    public void onAddCart(String skuid, String num) {
        for (int i = 0; i < mListAll.size(); i++) {
            if (mListAll.get(i).getProducts() != null && !mListAll.get(i).getProducts().isEmpty()) {
                for (int j = 0; j < mListAll.get(i).getProducts().size(); j++) {
                    if (skuid.equals(mListAll.get(i).getProducts().get(j).getId())) {
                        GoodsListBean.DataBean.DataEntity.ProductsEntity bean = mListAll.get(i).getProducts().get(j);
                        bean.setQuantity("" + (Integer.parseInt(bean.getQuantity()) + Integer.parseInt(num)));
                        mListAll.get(i).getProducts().set(j, bean);
                        mListAll.get(i).setProducts(mListAll.get(i).getProducts());
                        mAdapterRight.notifyDataSetChanged();
                        break;
                    }
                }

            }
        }

    }

    /**
     * 判断营业状态
     *
     * @param begin 开始时间
     * @param end   结束时间
     */
    public void isYingye(String begin, String end, TextView tv) {
        int mBeginHour = Integer.parseInt(begin.split(":")[0]);
        int mBeginMin = Integer.parseInt(begin.split(":")[1]);
        int mEndHour = Integer.parseInt(end.split(":")[0]);
        int mEndMin = Integer.parseInt(end.split(":")[1]);
        int nowHour = Integer.parseInt(HyTime.getHour());
        int nowMin = Integer.parseInt(HyTime.getMins());
        HyLog.e("beginHour" + mBeginHour + "==beginMin" + mBeginMin + "==endHour" + mEndHour + "==endMin" + mEndMin + "==nowHour" + nowHour + "==nowMin" + nowMin);
        //在营业时区间
        if (PublicFinal.isOpen(mBeginHour, mBeginMin, mEndHour, mEndMin, nowHour, nowMin)) {
            startCart();
        } else {
            tv.setText("不在营业状态");
        }
    }

    private void startCart() {
        // An empty badge means nothing is in the cart, so nothing happens; a count of zero or less
        // shows a toast; otherwise the order page opens with the PoiItem and shop id under request
        // code 101.
        if (!mTvNum.getText().toString().isEmpty()) {
            if (Integer.parseInt(mTvNum.getText().toString()) <= 0) {//没有选商品
                HyTost.toast(mContext, "请先选择商品");
            } else {
                Bundle b = new Bundle();
                b.putParcelable("bean", mPoiItem);
                b.putString("id", mShopId);
                Intent intent = new Intent(this, StarBucksSubmitOrderActivity.class);
                intent.putExtras(b);
                startActivityForResult(intent, 101);

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from both managers it joined in onCreate.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
