/*
 * Shows one shop's goods as two linked lists: categories on the left, and on the right an
 * expandable list of categories with their products, whose pinned header follows the top group.
 * onCreate reads the shop name and id from the intent, asks whether the shop is a favorite, then
 * posts the product-list request; its callback fills both adapters from one category list kept in
 * mListAll. Scrolling the right list calls updatePinnedHeader, which moves the highlight on the
 * left, and tapping a left item jumps the right list to that group. The collect row toggles the
 * favorite through separate add and cancel requests.
 */
package com.wellafen.heyi.activity.service.store;

import android.content.Context;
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

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.GoodsLeftAdapter;
import com.wellafen.heyi.activity.service.goods.PinnedHeaderExpandableListView;
import com.wellafen.heyi.activity.service.goods.ShopOrderDishesExpandListViewAdapter;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.GoodsListBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * Describe:商店详情界面
 */
@AhView(R.layout.activity_goods_expandlist_layout)
public class NewShopDetailsActivity extends BaseActivity implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, PinnedHeaderExpandableListView.OnHeaderUpdateListener {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_ll_collect)
    LinearLayout mLlCollect;
    @InjectView(R.id.m_iv_shop_collect)
    ImageView mIvCollect;
    @InjectView(R.id.m_listview_left)
    ListView mListviewLeft;
    @InjectView(R.id.m_listview_right)    //注意：这里是PinnedHeaderExpandableListView控件
    PinnedHeaderExpandableListView mListviewRight;
    @InjectView(R.id.m_tv_num)
    TextView mTvNum;
    @InjectView(R.id.m_tv_price)
    TextView mTvPrice;
    @InjectView(R.id.m_tv_xiuxi)
    TextView mTvXiuxi;
    @InjectView(R.id.ll)
    RelativeLayout ll;
    /**
     * Set only inside response callbacks, so a failed or rejected request leaves it as it was; the
     * collect click branches on it.
     */
    private boolean mIsCollect;    //是否收藏该店
    private String mShopId;    //商店ID
    /**
     * Category list from the last successful load; updatePinnedHeader and onChildClick index into
     * it by group position, so it must hold the same data the adapters show.
     */
    private List<GoodsListBean.DataBean.DataEntity> mListAll;    //所有商品列表的数据
    @InjectView(R.id.m_rl_botom)
    RelativeLayout mLlBottom;

    private GoodsLeftAdapter mAdapterLeft;    //左侧商品列表的适配器
    private ShopOrderDishesExpandListViewAdapter mAdapterRight;    //右侧侧商品列表的适配器

    private String mGoodsId = "";

    private Context mContext = null;

    @Override
    public View getRootView() {
        return ll;
    }

    /**
     * Retrying from the error view reloads only the product list; the favorite state is not
     * fetched again.
     */
    @Override
    public void onErrorClick() {
        super.onErrorClick();
        loadNetData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registers with both manager singletons; onDestroy removes the activity from each,
        // undoing this registration.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        // initView must run before loadNetData because it sets mShopId, which every request sends.
        initView();
        loadNetData();
    }

    /**
     * 初始化控件
     */
    private void initView() {

        setStatusColor(R.color.color_fb6c51);

        mTitleText.setText(getIntent().getStringExtra("shopname"));

        // If the intent has no shopid extra, mShopId stays null for all requests built below.
        mShopId = getIntent().getStringExtra("shopid");

        mLlCollect.setVisibility(View.VISIBLE);
        // The collect row is shown and the bottom bar hidden, so this screen only browses goods
        // and toggles the favorite.
        mLlBottom.setVisibility(View.GONE);

        loadIsCollect();
    }

    /**
     * 一些点击事件
     */
    @OnClick({R.id.m_title_back, R.id.m_ll_collect})
    void onClick(View view) {
        // mIsCollect is false until the favorite query answers, so a tap before that sends an add
        // request.
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_ll_collect:
                if (mIsCollect) {

                    loadCanCelCollect();
                } else {
                    loadAddCollect();
                }
                break;
        }
    }

    /**
     * 判断该店铺是否已经收藏
     */
    private void loadIsCollect() {
        HttpUtils<CodeMsgBean> http = new HttpUtils<>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                // Only the accepted code changes state: a message equal to the not-favorited text
                // clears the flag, any other message sets it. Other codes and failures leave
                // mIsCollect false and the icon unchanged.
                if (allData.getCode().equals("0000")) {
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
            public void sendFail(ExceptionType e) {
            }
        });
        http.post("https://shop.store.example/ApiOrderEvaluation/SearchShopIsConcern", Z_RequestParams.getAddCollect(UserInfo.getStoreId(this), mShopId), false);
    }

    /**
     * 收藏该店铺
     */
    private void loadAddCollect() {
        HttpUtils<CodeMsgBean> http = new HttpUtils<>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                if (allData.getCode().equals("0000")) {
                    HyTost.toast(mContext, "收藏成功");
                    // Adding sets the shared static IS_BACK_LOAD_LIST flag to false and cancelling
                    // sets it to true, so other screens can read which toggle ran last.
                    PublicFinal.IS_BACK_LOAD_LIST = false;
                    mIsCollect = true;
                    mIvCollect.setImageResource(R.mipmap.icon_heyi_shop_collect_true);
                }
            }

            @Override
            public void sendFail(ExceptionType e) {
            }
        });
        http.post("https://shop.store.example/ApiOrderEvaluation/AddFavoriteShop", Z_RequestParams.getAddCollect(UserInfo.getStoreId(this), mShopId), true);
    }

    /**
     * 取消该店铺的收藏
     */
    private void loadCanCelCollect() {
        HttpUtils<CodeMsgBean> http = new HttpUtils<>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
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
            public void sendFail(ExceptionType e) {
            }
        });
        // Unlike the query and add calls, cancel passes the shop id with a trailing comma, so an
        // id "12" is sent as "12,".
        http.post("https://shop.store.example/ApiOrderEvaluation/CancelConcernShops", Z_RequestParams.getCancelCollect(UserInfo.getStoreId(this), mShopId + ","), true);
    }

    /**
     * 联网请求数据
     */
    private void loadNetData() {

        HyLog.e("==" + UserInfo.getStoreId(this) + "===" + mShopId);
        // The loading view shows first; success switches to the data view and then possibly to the
        // empty view, while failure shows the error view, whose retry calls back into this method.
        showLoadingView();
        HttpUtils<GoodsListBean> http = new HttpUtils<>(this, GoodsListBean.class, new IUpdateUI<GoodsListBean>() {
            @Override
            public void updata(GoodsListBean allData) {
                HyLog.e("进来了");
                showDataView();
                // A response with any other code leaves the data view showing with no adapters
                // set.
                if (allData.getCode().equals("0000")) {
                    // A null or empty category list shows the empty message and builds no
                    // adapters, so mListAll keeps its earlier value.
                    if (allData.getData().getCategories() == null || allData.getData().getCategories().isEmpty()) {
                        showEmptyView("暂时还没有商品");
                    } else {
                        // mListAll is assigned before the adapters so header updates and child
                        // clicks index the same list the right adapter displays.
                        mListAll = allData.getData().getCategories();
                        showLeftData(allData.getData().getCategories());
                        showRightData(allData.getData().getCategories());
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType e) {
                HyLog.e(e.getDetail());
                showErrorView();
            }
        });
        http.post("https://shop.store.example/ApiStore/GetProductList", Z_RequestParams.getGoodsList(UserInfo.getStoreId(this), mShopId), false);
    }

    private void showLeftData(List<GoodsListBean.DataBean.DataEntity> list) {
        // Tapping a left item stores its position in selectPosition before jumping the right list,
        // so the next header update highlights the tapped category even if that group cannot
        // scroll to the top.
        mAdapterLeft = new GoodsLeftAdapter(this, list);
        mListviewLeft.setAdapter(mAdapterLeft);
        mListviewLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPosition = position;
                mListviewRight.setSelectedGroup(position);
            }
        });
    }

    /**
     * selectPosition holds a pending left-list tap and is reset to -1 after each header update;
     * oldPositiion remembers the highlighted left item so its colors can be restored.
     */
    private int selectPosition = 0;
    private int oldPositiion = 0;

    @Override
    public void updatePinnedHeader(View headerView, int firstVisibleGroupPos) {
        TextView firstVisibleGroup = (TextView) headerView.findViewById(R.id.m_tv_title);
        firstVisibleGroup.setText(mListAll.get(firstVisibleGroupPos).getName());
        int newPositiion = firstVisibleGroupPos;
        if (newPositiion < selectPosition)
            newPositiion = selectPosition;
        changeItemBackground(oldPositiion, newPositiion);
        oldPositiion = newPositiion;
        selectPosition = -1;
    }

    /**
     * Restores normal colors on the old item and applies highlight colors to the new one. It then
     * scrolls the left list only when the new item is at or past the last visible row, or at or
     * before the first, and finally records the selection in the adapter.
     */
    private void changeItemBackground(int oldPosition, int newPosition) {
        // For an off-screen position getViewByPosition returns a newly built detached view, so
        // color changes on it do not appear on screen.
        View oldCateView = getViewByPosition(oldPosition, mListviewLeft);
        View cateView = getViewByPosition(newPosition, mListviewLeft);
        oldCateView.setBackgroundColor(getResources().getColor(R.color.color_f7f7f7));
        TextView imgOld = (TextView) oldCateView.findViewById(R.id.item_tv_name);
        imgOld.setTextColor(getResources().getColor(R.color.color_333333));
        cateView.setBackgroundColor(getResources().getColor(R.color.color_FFC000));
        TextView img = (TextView) cateView.findViewById(R.id.item_tv_name);
        img.setTextColor(getResources().getColor(R.color.white));
        int lastVisibalePosition = mListviewLeft.getLastVisiblePosition();
        int firstVisibalePosition = mListviewLeft.getFirstVisiblePosition();
        if (newPosition >= lastVisibalePosition) {
            mListviewLeft.setSelection(newPosition);
        } else if (firstVisibalePosition >= newPosition) {
            mListviewLeft.setSelection(newPosition);
        }
        mAdapterLeft.setSelectItem(newPosition);
    }

    /**
     * 根据第一个条目的坐标从listview获取每一项的view
     */
    public View getViewByPosition(int pos, ListView listView) {
        // Visible rows are mapped from the first visible position: with first visible 4 and six
        // children, positions 4 to 9 map to children 0 to 5. Any other position gets a fresh view
        // from the adapter.
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;
        if (pos < firstListItemPosition || pos > lastListItemPosition) {
            return listView.getAdapter().getView(pos, null, listView);
        } else {
            final int childIndex = pos - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }

    private void showRightData(List<GoodsListBean.DataBean.DataEntity> list) {
        mAdapterRight = new ShopOrderDishesExpandListViewAdapter(this, list, mGoodsId, mGoodsId);    //商店内全部商品的适配器
        mListviewRight.setAdapter(mAdapterRight);
        // Listener setup and group expansion come after the adapter is attached, because expanding
        // needs the groups to exist.
        setRightListview(list.size());

        // When a product id is set, each category's products are scanned, and a match selects that
        // group and scrolls the right list to it.
        if (!mGoodsId.isEmpty()) {

            for (int i = 0; i < list.size(); i++) {

                for (int j = 0; j < list.get(i).getProducts().size(); j++) {

                    HyLog.e("搜索的id==" + list.get(i).getProducts().get(j).getId());
                    if (list.get(i).getProducts().get(j).getId().equals(mGoodsId)) {
                        HyLog.e("搜索的下来了");
                        selectPosition = i;
                        mListviewRight.setSelectedGroup(i);
                        mListviewRight.setSelectedChild(i, j - 1, true);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Opens goods details with the shop id, the title text as the shop name, and the tapped
        // product's id and image path, found in mListAll by group and child position. Returning
        // true marks the click as handled.
        PublicFinal.startNewGoodsDetails(this, mShopId, mTitleText.getText().toString(), mListAll.get(groupPosition).getProducts().get(childPosition).getId(), mListAll.get(groupPosition).getProducts().get(childPosition).getImagePath());
        return true;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v,
                                int groupPosition, long id) {
        // Returning true consumes every group click, so the groups expanded in setRightListview
        // cannot be collapsed by tapping.
        return true;
    }

    /**
     * 表示生成列表的悬浮头部
     */
    @Override
    public View getPinnedHeader() {
        // The header is inflated without a parent and given full-width, wrap-content parameters;
        // updatePinnedHeader later finds its title view by id and fills in the group name.
        View headerView = getLayoutInflater().inflate(
                R.layout.item_expand_list_top_layout, null);
        AutoLinearLayout.LayoutParams lp = new AutoLinearLayout.LayoutParams(
                AutoLinearLayout.LayoutParams.MATCH_PARENT,
                AutoLinearLayout.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(lp);
        return headerView;
    }

    private void setRightListview(int expandableListSize) {
        // This activity serves as the header-update, child-click and group-click listener for the
        // right list.
        mListviewRight.setOnHeaderUpdateListener(this);
        mListviewRight.setOnChildClickListener(this);
        mListviewRight.setOnGroupClickListener(this);
        //不显示默认的箭头（设置为null可以删除默认箭头，如果是在布局文件中设置可以使用 @null ）
        mListviewRight.setGroupIndicator(null);
        // Every group is expanded up front, so all products are listed at once and scrolling alone
        // moves between categories.
        for (int i = 0; i < expandableListSize; i++) {
            mListviewRight.expandGroup(i);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity from both managers by its local class name, undoing the
        // registration made in onCreate.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
