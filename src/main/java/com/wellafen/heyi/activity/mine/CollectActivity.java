/*
 * Shows the user's saved goods, shops and events as three tabs on one screen, loading the selected
 * tab from the network. Goods and shops share the plain ListView, and each load rebuilds that
 * list's adapter and click handler. Events use the refresh recycler and page through mPage,
 * loadFirst and initData. The booleans mTypeWei, mTypeBuke and mTypeHd record the selected tab;
 * onClick changes them, while onResume and onErrorClick read them to pick a loader. The static
 * PublicFinal.IS_BACK_LOAD_LIST gates the reload in onResume and is set true in initView and
 * onDestroy.
 */
package com.wellafen.heyi.activity.mine;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.adapter.recyclerviewadapter.LoadMoreView;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.JsonUtil;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.IsSelectServer;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.huodong.HdInfoActivity;
import com.wellafen.heyi.activity.service.store.NewShopDetailsActivity;
import com.wellafen.heyi.bean.CollectHdBean;
import com.wellafen.heyi.bean.GoodsCollectBean;
import com.wellafen.heyi.bean.ServiceShopBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：商品、店铺、活动
 */
@AhView(R.layout.activity_collect)
public class CollectActivity extends BaseActivity implements
        FamiliarRefreshRecyclerView.OnLoadMoreListener,
        FamiliarRefreshRecyclerView.OnPullRefreshListener {

    /**
     * Events page to request next. loadFirst resets it to 1, onLoadMore raises it before
     * requesting, and a failed load-more lowers it again.
     */
    private int mPage = 1;
    /**
     * All event rows loaded so far, across pages. The event adapter is built over this list and
     * the row click reads from it, so rows from appended pages stay clickable.
     */
    private List<CollectHdBean.DataBean> mListAll = new ArrayList<>();
    /**
     * Created by showData on a first-page load. A load-more only notifies it, so it must already
     * exist when page two or later arrives.
     */
    private RecyclerCommAdapter<CollectHdBean.DataBean> mCommonAdapter = null;

    @InjectView(R.id.ll)
    RelativeLayout ll;

    @InjectView(R.id.m_title_back)
    TextView mTitleBack;

    @InjectView(R.id.m_title_text)
    TextView mTitleText;

    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;

    /**
     * Plain list shared by the goods and shop tabs. Whichever of the two loaded last owns its
     * adapter and item click listener.
     */
    @InjectView(R.id.m_listview)
    ListView mListview;

    /**
     * Paged list used only by the events tab, with pull-to-refresh and load-more wired up in
     * setLoadMore.
     */
    @InjectView(R.id.m_hd_list_refresh)
    FamiliarRefreshRecyclerView mListView;

    @InjectView(R.id.m_tv_wei)
    TextView mTvWei;

    @InjectView(R.id.m_tv_buke)
    TextView mTvBuke;

    @InjectView(R.id.m_tv_hd)
    TextView mTvHd;

    private CommonAdapter<ServiceShopBean.FuJinShopEntity> mAdapter;
    private CommonAdapter<GoodsCollectBean.DataBean> mAdapterGoods;
    /**
     * Footer of the events list. showNoData on it marks that no further pages will be requested.
     */
    private LoadMoreView mLoadMoreView;

    /**
     * Every assignment to these three sets one true and the other two false, so exactly one tab
     * counts as selected. The order is goods, shops, events, and initView starts on goods.
     */
    private boolean mTypeWei;
    private boolean mTypeBuke;
    private boolean mTypeHd;

    /**
     * 活动状态，未开始
     */
    private final String STATUS_NO = "1";
    /**
     * 活动状态，报名中
     */
    private final String STATUS_START = "2";
    /**
     * 活动状态，已结束
     */
    private final String STATUS_END = "3";

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Registers with MainManagerUtils. onDestroy removes it again by its local class name.
        MainManagerUtils.getInstance().addActivity(this);

        initView();
    }

    /**
     * Loads nothing by itself. onResume, which always follows onCreate, sees the flag set at the
     * end of this method and starts the goods load.
     */
    private void initView(){
        mTitleText.setText("我的收藏");
        mTitleRightBtn.setVisibility(View.GONE);

        mTypeWei = true;
        mTypeBuke = false;
        mTypeHd = false;
        setLoadMore();
        PublicFinal.IS_BACK_LOAD_LIST = true; // the first load must not depend on what other screens left in the flag
    }

    /**
     * Attaches the footer view and turns on both gestures. This activity is the listener for both,
     * via onLoadMore and onPullRefresh.
     */
    private void setLoadMore(){
        mLoadMoreView = new LoadMoreView(this);
        mListView.setLoadMoreView(mLoadMoreView);
        mListView.setLoadMoreEnabled(true);
        mListView.setPullRefreshEnabled(true);
        mListView.setOnLoadMoreListener(this);
        mListView.setOnPullRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HyLog.e("mTypeWei=" + mTypeWei + "," +
                "mTypeBuke=" + mTypeBuke + "," +
                "mTypeHd=" + mTypeHd + "," +
                "PublicFinal.IS_BACK_LOAD_LIST" + PublicFinal.IS_BACK_LOAD_LIST);
        // The flag is cleared before loading, so later resumes refetch only when something sets it
        // true again. The tab flags pick the loader, and the events tab is the fallback when
        // neither goods nor shops is selected.
        if(PublicFinal.IS_BACK_LOAD_LIST) {
            PublicFinal.IS_BACK_LOAD_LIST = false;
            if(mTypeWei){
                HyLog.e("是可以的");
                loadoodsData();
            }else if(mTypeBuke){
                loadNetData();
                mTypeBuke = true;
                mTypeWei = false;
                mTypeHd = false;
            }else{
                loadFirst();
                mTypeBuke = false;
                mTypeWei = false;
                mTypeHd = true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(this.getLocalClassName());
        // Puts the shared flag back to true on exit, so the reload in onResume is not left
        // switched off for the next instance.
        PublicFinal.IS_BACK_LOAD_LIST = true;
    }

    @Override
    public View getRootView(){
        // ll is the layout root bound by the injector, handed to BaseActivity as this screen's
        // root view.
        return ll;
    }

    /**
     * 设置 显示 隐藏
     *
     * @param goodsShop
     * @param hd
     */
    private void setHideShow(int goodsShop,int hd){
        // Both arguments are View visibility constants. The first goes to the goods/shop ListView
        // and the second to the events list. So (VISIBLE, GONE) shows goods or shops, and (GONE,
        // VISIBLE) shows events.
        mListView.setVisibility(hd);
        mListview.setVisibility(goodsShop);
    }

    @OnClick({R.id.m_title_back, R.id.m_tv_wei, R.id.m_tv_buke, R.id.m_tv_hd})
    public void onClick(View v) {
        // Each tab branch acts only when its tab is not already selected, so tapping the current
        // tab neither refetches nor recolours. The selected tab gets a color_f1cd45 background
        // with white text; the other two get white backgrounds with color_999999 text.
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_tv_wei:
                if(!mTypeWei){
                    setHideShow(View.VISIBLE,View.GONE);
                    loadoodsData();
                    mTypeWei = true;
                    mTypeBuke = false;
                    mTypeHd = false;
                    mTvWei.setBackgroundColor(getResources().getColor(R.color.color_f1cd45));
                    mTvWei.setTextColor(getResources().getColor(R.color.white));
                    mTvBuke.setBackgroundColor(getResources().getColor(R.color.white));
                    mTvBuke.setTextColor(getResources().getColor(R.color.color_999999));
                    mTvHd.setBackgroundColor(getResources().getColor(R.color.white));
                    mTvHd.setTextColor(getResources().getColor(R.color.color_999999));
                }
                break;
            case R.id.m_tv_buke:
                if(!mTypeBuke){
                    // Shops reuse the ListView that goods use, so the visibility call matches the
                    // goods branch. loadNetData then replaces that list's adapter.
                    setHideShow(View.VISIBLE,View.GONE);
                    loadNetData();

                    mTypeBuke = true;
                    mTypeWei = false;
                    mTypeHd = false;
                    mTvBuke.setBackgroundColor(getResources().getColor(R.color.color_f1cd45));
                    mTvBuke.setTextColor(getResources().getColor(R.color.white));
                    mTvWei.setBackgroundColor(getResources().getColor(R.color.white));
                    mTvWei.setTextColor(getResources().getColor(R.color.color_999999));
                    mTvHd.setBackgroundColor(getResources().getColor(R.color.white));
                    mTvHd.setTextColor(getResources().getColor(R.color.color_999999));
                }
                break;
            case R.id.m_tv_hd:
                if(!mTypeHd){
                    // Always restarts at page 1 through loadFirst, dropping pages loaded earlier.
                    setHideShow(View.GONE,View.VISIBLE);
                    loadFirst();

                    mTypeHd = true;
                    mTypeWei = false;
                    mTypeBuke = false;

                    mTvHd.setBackgroundColor(getResources().getColor(R.color.color_f1cd45));
                    mTvHd.setTextColor(getResources().getColor(R.color.white));
                    mTvBuke.setBackgroundColor(getResources().getColor(R.color.white));
                    mTvBuke.setTextColor(getResources().getColor(R.color.color_999999));
                    mTvWei.setBackgroundColor(getResources().getColor(R.color.white));
                    mTvWei.setTextColor(getResources().getColor(R.color.color_999999));

                }

                break;
        }
    }


    /**
     * 获取店铺收藏的数据
     */
    private void loadNetData() {
        showLoadingView();
        // The reply arrives as raw text and is sorted by substring search on the JSON before any
        // parsing. A reply containing "code":2 means no saved shops, one lacking "code":0 means a
        // server error, and anything else is parsed into ServiceShopBean. The "code":2 test runs
        // first, so it wins if both substrings are present.
        HttpUtils<String> http = new HttpUtils<>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String allData) {
                if (allData.indexOf("\"code\":2") != -1) {
                    showEmptyView("暂时还没有收藏店铺哦");
                } else if (allData.indexOf("\"code\":0") == -1) {// 其他服务器错误
                    showEmptyView("服务器错误");
                } else {
                    showDataView();
                    try {
                        ServiceShopBean bean = JsonUtil.toObjectByJson(allData, ServiceShopBean.class);

                        // A success code with a null or empty list still shows the no-shops
                        // message.
                        if (bean.getData() == null || bean.getData().isEmpty()) {
                            showEmptyView("暂时还没有收藏店铺哦");
                        } else {
                            showShopData(bean.getData());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void sendFail(ExceptionType error) {
                showErrorView();
            }
        });
        // Sends the user's store id plus the longitude and latitude from IsSelectServer.
        http.post(false, "http://api.example/Api/User_Store/SearchConcernShops",
                Z_RequestParams.getCollectShopList(
                        UserInfo.getStoreId(this),
                        IsSelectServer.getLng(this),
                        IsSelectServer.getLat(this)));
    }

    /**
     * 获取商品收藏的数据
     */
    private void loadoodsData(){
        showLoadingView();
        HttpUtils<String> http = new HttpUtils<>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String allData) {
                // Unlike the shop loader, this shows the data view before any check. A reply with
                // no "code":0 anywhere in it then switches to the 接口错误 empty view.
                showDataView();
                HyLog.e("测试-===" + allData.indexOf("\"code\":0000"));
                if (allData.indexOf("\"code\":0") == -1) {// 其他服务器错误
                    showEmptyView("接口错误");
                } else {
                    try {
                        GoodsCollectBean bean = JsonUtil.toObjectByJson(allData, GoodsCollectBean.class);

                        if (bean.getData() == null || bean.getData().isEmpty()) {
                            showEmptyView("暂时还没有收藏商品哦");
                        } else {
                            showGoodsData(bean.getData());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void sendFail(ExceptionType error) {
                showErrorView();
            }
        });

        // Only the store id is sent; this request carries no location.
        http.post(false,"http://api.example/Api/User_Product/SearchConcernProducts",
                Z_RequestParams.getGoodsCollectList(UserInfo.getStoreId(this)));
    }

    /**
     * 获取活动收藏的数据
     *
     * @param type -1 首次加载，-2 加载更多
     */
    private void initData(final int type) {
        // Only the first page shows the full-screen loading view. A load-more keeps the list on
        // screen and relies on its footer instead.
        if (type == -1) {
            showLoadingView();
        }

        HttpUtils<CollectHdBean> http = new HttpUtils<>(this, CollectHdBean.class, new IUpdateUI<CollectHdBean>() {
            @Override
            public void updata(CollectHdBean allData) {
                // Refresh completion and showDataView run on every reply, whatever its code.
                mListView.pullRefreshComplete();
                showDataView();

                // A nonzero code only toasts the server message. mListAll and mPage stay as they
                // were.
                if (allData.getCode() != 0) {
                    HyTost.toast(CollectActivity.this, allData.getMsg());
                } else {
                    // An empty page means different things by type. On the first page it means the
                    // whole list is empty; on a later page it only marks the end.
                    if (allData.getData() == null || allData.getData().isEmpty()) {
                        // 显示没有数据为空
                        if (type == -1) {
                            showEmptyView("暂时还没有活动哦");
                        } else {
                            mLoadMoreView.showNoData();
                        }
                    } else {
                        // A page shorter than PublicFinal.PAGER_SIZE is the last one. For example,
                        // with a page size of 10 and 7 rows returned, the footer shows no more
                        // data at once instead of waiting for an empty next page.
                        if (allData.getData().size() < PublicFinal.PAGER_SIZE) {// 没有更多的数据了--一页10条
                            mLoadMoreView.showNoData();
                        }

                        // The first page replaces the list and builds a fresh adapter. A later
                        // page appends, notifies the adapter from the first load, and then ends
                        // the load-more state.
                        if (type == -1) {
                            mListAll.clear();
                            mListAll.addAll(allData.getData());
                            showData();
                        } else {
                            mListAll.addAll(allData.getData());
                            mCommonAdapter.notifyDataSetChanged();

                            mListView.loadMoreComplete();
                        }
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType error) {
                // A failed load-more shows no error view; only a first-page failure does. It steps
                // the page back, so the next load-more asks for it again.
                mListView.pullRefreshComplete();
                if (type == -1) {
                    showErrorView();
                } else {
                    mPage--;
                    mListView.loadMoreComplete();
                }
            }
        });
        // Sends the user's hd id and the current mPage as text. The value set by loadFirst or
        // onLoadMore just before this call therefore decides which page comes back.
        http.get("http://events.example/Event/ApiEvent/Api_MyfarvoriteEvent", Z_RequestParams.getHdCollectList(UserInfo.getHdId(this),String.valueOf(mPage)), false);
    }

    /**
     * 显示商家数据
     *
     * @param data
     */
    private void showShopData(final List<ServiceShopBean.FuJinShopEntity> data) {
        // Builds a new adapter over this call's list. The click listener set below closes over the
        // same list, so a row position indexes it directly.
        mAdapter = new CommonAdapter<ServiceShopBean.FuJinShopEntity>(this, data, R.layout.item_fragment_listview) {
            @Override
            public void convert(ViewHolder holder, ServiceShopBean.FuJinShopEntity shopOne) {
                AutoLinearLayout ivQuan = ((AutoLinearLayout) holder.getView(R.id.m_ll_quan));
                AutoLinearLayout ivMian = ((AutoLinearLayout) holder.getView(R.id.m_ll_mian));
                final AutoLinearLayout ivReHot = ((AutoLinearLayout) holder.getView(R.id.m_ll_hot));

                holder.setImageByUrl(
                        R.id.m_item_fragement_list_img,
                        shopOne.getLogo(),
                        mContext,
                        R.mipmap.new_icon_hy_shop_default);

                holder.setText(
                        R.id.m_item_fragement_list_name,
                        shopOne.getShopName());

                RatingBar rb = (RatingBar) holder.getView(R.id.m_item_fragement_list_ratingBar);
                // getStar must be numeric text, or Float.parseFloat throws NumberFormatException.
                // The same holds for getFreeFreight and getDist in the Double.parseDouble calls
                // below.
                rb.setRating(Float.parseFloat(shopOne.getStar()));
                rb.getRating();

                holder.setText(R.id.m_tv_fenshu, HyUtils.getMoneyOne(shopOne.getStar()) + "分");
                holder.setText(R.id.m_tv_num, "月售" + shopOne.getSaleCount() + "单");

                // 热门商家
                ImageView ivHot = ((ImageView) holder.getView(R.id.m_iv_hot));
                if (shopOne.isHot()) {
                    ivHot.setVisibility(View.VISIBLE);
                } else {
                    ivHot.setVisibility(View.GONE);
                }

                // Grade id "4" shows distance and local delivery terms, while every other grade
                // shows nationwide delivery with a blank distance. getGradeId must not be null
                // here.
                if (shopOne.getGradeId().equals("4")) {
                    // A free-freight threshold above 0 shows the 满…免配送费 row, with the amount
                    // formatted by HyUtils.getMoneyNo. A value of 0 or less hides that row.
                    if (Double.parseDouble(shopOne.getFreeFreight()) > 0) {// 免配送费
                        holder.setText(
                                R.id.m_item_fragement_list_pei,
                                "满" + HyUtils.getMoneyNo(shopOne.getFreeFreight())
                                        + "免配送费");
                        ivMian.setVisibility(View.VISIBLE);
                    } else {
                        ivMian.setVisibility(View.GONE);
                    }

                    // No distance means city-wide delivery, so the distance text is blanked and
                    // the 全城配送 tag is shown.
                    if (shopOne.getDist() == null) {
                        holder.setText(R.id.m_tv_juli, " ");

                        holder.setText(R.id.m_tv_quan, "全城配送");
                        ivQuan.setVisibility(View.VISIBLE);
                    } else {
                        // Distance is in metres. Under 100 shows 100m以内, and 100 to 999 stays in
                        // m. From 1000 up it is divided by 1000 and shown in km; for example, 2500
                        // becomes 2.5 before HyUtils.getMoneyOne formats it.
                        ivQuan.setVisibility(View.GONE);

                        // 如果距离小于100m，那么显示“100m以内”
                        if (Double.parseDouble(shopOne.getDist()) < 100) {
                            holder.setText(
                                    R.id.m_tv_juli,
                                    "100m以内");
                        } else if (Double.parseDouble(shopOne.getDist()) >= 1000) {// 不小于1000m转化为km
                            // 距离
                            holder.setText(
                                    R.id.m_tv_juli,
                                    HyUtils.getMoneyOne(String.valueOf(Double
                                            .parseDouble(shopOne.getDist()) / 1000)) + "km");
                        } else {
                            // 距离
                            holder.setText(
                                    R.id.m_tv_juli,
                                    HyUtils.getMoneyOne(shopOne.getDist()) + "m");
                        }
                    }

                } else {
                    holder.setText(
                            R.id.m_tv_juli,
                            " ");

                    // 配送费
                    if (Double.parseDouble(shopOne.getFreeFreight()) > 0) {// 免配送费
                        ivMian.setVisibility(View.VISIBLE);
                        holder.setText(
                                R.id.m_item_fragement_list_pei,
                                "满"
                                        + HyUtils.getMoneyNo(shopOne
                                        .getFreeFreight())
                                        + "免配送费");
                    } else {
                        ivMian.setVisibility(View.GONE);
                    }

                    // The delivery tag is always visible on this branch. So the hot-seller row
                    // below never appears for shops outside grade 4.
                    ivQuan.setVisibility(View.VISIBLE);
                    holder.setText(R.id.m_tv_quan, "全国配送");
                }

                // The 热门商家 row shows only when both the delivery-area and free-freight tags are
                // hidden. That happens only for a grade-4 shop with a distance and no positive
                // free-freight threshold.
                if (ivQuan.getVisibility() == View.GONE && ivMian.getVisibility() == View.GONE) {
                    ivReHot.setVisibility(View.VISIBLE);

                    holder.setText(R.id.m_tv_hot, "热门商家");
                } else {
                    ivReHot.setVisibility(View.GONE);
                    holder.setText(R.id.m_tv_hot, "");
                }
            }
        };
        mListview.setAdapter(mAdapter);

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Grade-4 shops set STORE_TYPE to MEISHI and open through PublicFinal.inGoodsList,
                // passing their business hours. Other shops open NewShopDetailsActivity with
                // shopid and shopname extras.
                if (data.get(position).getGradeId().equals("4")) {
                    PublicFinal.STORE_TYPE = PublicFinal.MEISHI;

                    PublicFinal
                            .inGoodsList(
                                    CollectActivity.this,
                                    data.get(position).getBusinessBTm(),
                                    data.get(position).getBusinessETm(),
                                    data.get(position).getId(),
                                    data.get(position).getShopName());
                } else {
                    HyIntent.startIntent(CollectActivity.this,
                            NewShopDetailsActivity.class,
                            "shopid", data.get(position).getId(),
                            "shopname", data.get(position).getShopName());
                }
            }
        });
    }

    /**
     * 商品收藏列表的数据
     *
     * @param data
     */
    private void showGoodsData(final List<GoodsCollectBean.DataBean> data){
        // Same pattern as the shop list: a new adapter over this call's list replaces whatever the
        // ListView showed, and the click listener indexes that same list.
        mAdapterGoods = new CommonAdapter<GoodsCollectBean.DataBean>(this,data,R.layout.item_new_goods_listview_layout) {
            @Override
            public void convert(ViewHolder holder, GoodsCollectBean.DataBean goodsData) {
                TextView tv = (TextView) holder.getView(R.id.item_tv_max_price);
                // The market price is the struck-through original price. item_tv_price below shows
                // the minimum sale price.
                tv.setText("￥" + HyUtils.getMoney(goodsData.getMarketPrice()));
                // Strike-through is added to the paint's existing flags.
                tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.setImageByUrl(R.id.item_iv_img,
                        goodsData.getImagePath(),
                        getApplicationContext());
                holder.setText(R.id.item_tv_title, goodsData.getProductName());
                holder.setText(R.id.item_tv_price,
                        "￥" + HyUtils.getMoney(goodsData.getMinSalePrice()));
                holder.setText(R.id.item_tv_num, "销量" + goodsData.getSaleCounts());
            }
        };

        mListview.setAdapter(mAdapterGoods);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sets the shared STORE_TYPE to CHAOSHI before opening goods details with the shop
                // and goods ids.
                PublicFinal.STORE_TYPE = PublicFinal.CHAOSHI;

                PublicFinal.startNewGoodsDetails(
                        CollectActivity.this,
                        data.get(position).getShopId(),
                        data.get(position).getShopName(),
                        data.get(position).getId(),
                        data.get(position).getImagePath());
            }
        });
    }

    /**
     * 活动收藏列表的数据
     */
    private void showData() {
        // Built over mListAll. A later page appends to that list and only calls
        // notifyDataSetChanged, so this adapter is created once per first-page load.
        mCommonAdapter = new RecyclerCommAdapter<CollectHdBean.DataBean>(this,
                mListAll,
                R.layout.item_hd_list) {
            @Override
            public void convert(RecyclerHolder helper, CollectHdBean.DataBean dataOne) {
                TextView tvTitle = helper.getView(R.id.m_item_hd_list_loadding_title);// 活动名
                TextView tvStatus = helper.getView(R.id.m_item_hd_list_loadding_style);// 活动状态
                ImageView imgStatus = helper.getView(R.id.item_iv_img);
                ImageView img = helper.getView(R.id.m_item_hd_list_img);// 活动Img

                // 按3:1调整图片高度
                HyUtils.setImgHeight(CollectActivity.this, img, 3, 1, 10);

                // The image address is the uploads folder URL with the featured image name
                // appended.
                helper.setImageByUrl(R.id.m_item_hd_list_img,
                        "http://events.example/Uploads/" + dataOne.getFeaturedImage(),
                        getApplicationContext(),
                        R.mipmap.new_icon_hy_home_banner_default);

                tvTitle.setText(dataOne.getTitle());

                // Not started greys the title and status and uses the finish icon. Signup open and
                // ended both use white text and differ only by icon and label. A status outside
                // these three matches no branch.
                if (dataOne.getEventStatus().equals(STATUS_NO)) {// 未开始
                    imgStatus.setImageResource(R.mipmap.activity_finish);
                    tvStatus.setText("未开始");
                    tvTitle.setTextColor(getResources().getColor(
                            R.color.color_c0c0c0));
                    tvStatus.setTextColor(getResources().getColor(
                            R.color.color_c0c0c0));
                } else if (dataOne.getEventStatus().equals(STATUS_START)) {// 报名中
                    imgStatus.setImageResource(R.mipmap.activity_loadding);
                    tvStatus.setText("报名中");
                    tvTitle.setTextColor(getResources().getColor(
                            R.color.white));
                    tvStatus.setTextColor(getResources().getColor(
                            R.color.white));
                } else if (dataOne.getEventStatus().equals(STATUS_END)) {// 已结束
                    imgStatus.setImageResource(R.mipmap.activity_finish);
                    tvStatus.setText("已结束");
                    tvTitle.setTextColor(getResources().getColor(
                            R.color.white));
                    tvStatus.setTextColor(getResources().getColor(
                            R.color.white));
                }
            }
        };

        mListView.setAdapter(mCommonAdapter);
        mListView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view,
                                    int position) {
                // Reads mListAll by position, so rows from appended pages open the right event.
                HyIntent.startIntent(
                        CollectActivity.this,
                        HdInfoActivity.class,
                        "hdid", mListAll.get(position).getId());
            }
        });
    }

    @Override
    public void onLoadMore() {
        // 加载下一页
        mPage++;
        // The page was raised just before this call. The sendFail handler in initData lowers it
        // again if that page fails.
        initData(-2);
    }

    @Override
    public void onPullRefresh() {
        // Pull-to-refresh always restarts at page 1.
        loadFirst();
    }

    /** The error page reloads the tab that failed. */
    @Override
    public void onErrorClick() {
        // Uses the same tab order as onResume: goods first, then shops, with events as the
        // fallback.
        if (mTypeWei) {
            loadoodsData();
        } else if (mTypeBuke) {
            loadNetData();
        } else {
            loadFirst();
        }
    }

    /**
     * 从第一页加载数据
     */
    private void loadFirst() {
        // The page must be reset before initData, because the request reads mPage. The -1 selects
        // the first-page path that replaces mListAll.
        this.mPage = 1;
        initData(-1);
    }
}
