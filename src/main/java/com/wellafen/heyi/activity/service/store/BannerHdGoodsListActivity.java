/*
 * Shows the goods for one type id, fetched page by page from a server, in either a grid or a list.
 * Tapping a sort tab calls loadTypeData, which resets the page and fetches again. Scrolling to the
 * end of either view asks for the next page, and the result is appended. Both views read from the
 * shared mListAll. mLoadGeneration lets a load-more response that arrives after a sort change be
 * discarded. mPage is moved back when a load-more fails, so the same page is asked for again.
 */
package com.wellafen.heyi.activity.service.store;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.config.utils.ManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.recyclerviewadapter.LoadMoreView;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.NewGoodsListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动商品列表，可排序并在网格和列表之间切换
 */
@AhView(R.layout.activity_banner_hd_goods_list_layout)
public class BannerHdGoodsListActivity extends BaseActivity implements FamiliarRefreshRecyclerView.OnLoadMoreListener {
    /**
     * Assigned by the generated view injector; they are null before inject runs and after reset.
     */
    @InjectView(R.id.m_listview)
    FamiliarRefreshRecyclerView mListView;
    @InjectView(R.id.m_gridview)
    FamiliarRefreshRecyclerView mGridView;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.m_title_ll_cart)
    LinearLayout mTitleLlCart;
    @InjectView(R.id.m_tv_default)
    TextView mTvDefault;
    @InjectView(R.id.m_tv_search)
    TextView mTvSearch;
    @InjectView(R.id.m_ll_price_false)
    LinearLayout mTvPriceFalse;
    @InjectView(R.id.m_ll_price_true_up)
    LinearLayout mTvPriceTrueUp;
    @InjectView(R.id.m_ll_price_true_down)
    LinearLayout mTvPriceTrueDown;
    @InjectView(R.id.m_tv_xl_num)
    TextView mTvXlNum;
    @InjectView(R.id.m_tv_pj_num)
    TextView mTvPjNum;
    @InjectView(R.id.m_iv_grid)
    ImageView mIvGrid;
    @InjectView(R.id.m_iv_list)
    ImageView mIvList;

    /**
     * Each flag is false while its tab is the active sort, which makes a repeat tap on that tab do
     * nothing; setTextColor sets all three together.
     */
    private boolean mIsDefault = false;
    private boolean mIsXlNum = true;
    private boolean mIsPjNum = true;
    /**
     * Rebuilt every time the data is replaced or the view mode changes; both are built over
     * mListAll.
     */
    private RecyclerCommAdapter<NewGoodsListBean.DataBean> mAdapterList;
    private RecyclerCommAdapter<NewGoodsListBean.DataBean> mAdapterGrid;
    private List<NewGoodsListBean.DataBean> mListAll;
    /**
     * One footer view is shared by both recycler views, so showNoData on it affects whichever one
     * is showing.
     */
    private LoadMoreView moreView = null;
    private String mTypeId;
    private String mTypeName;
    /**
     * True while the grid is showing, false while the list is showing; the first data load
     * therefore builds the grid adapter.
     */
    private boolean mIsBoolean = true;

    /**
     * Starts at 1 and is reset to 1 by every sort change; load-more raises it before fetching, and
     * a failed load-more lowers it again.
     */
    private int mPage = 1;

    /**
     * Advanced on every sort change so that load-more responses of an earlier sort are ignored.
     */
    private int mLoadGeneration = 0;

    /**
     * 默认排序
     */
    private final int DEFAULT = 0;

    /**
     * 价格正序
     */
    private final int PRICE_ZHENG = 1;

    /**
     * 价格倒序
     */
    private final int PRICE_DAO = 2;

    /**
     * 销量
     */
    private final int XL_NUM = 3;

    /**
     * 评价数量
     */
    private final int PJ_NUM = 4;

    /**
     * Sort code (one of DEFAULT to PJ_NUM) sent with every request, including load-more requests.
     */
    private int mType;

    @Override
    public View getRootView() {
        return ll;
    }

    private Context mContext = null;

    /**
     * initView must run before loadTypeData, because the response handler uses mListAll and
     * moreView, which initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        initView();
        loadTypeData(DEFAULT);
    }

    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        // mTypeId is sent as the first request parameter of every fetch.
        mTypeId = getIntent().getStringExtra("typeid");
        mTypeName = getIntent().getStringExtra("typename");

        mTitleLlCart.setVisibility(View.VISIBLE);
        mListAll = new ArrayList<>();
        initList();

        // The list gets its own load-more listener, while the grid uses this activity's
        // onLoadMore; both move to the next page and fetch with type -2.
        mListView.setOnLoadMoreListener(new FamiliarRefreshRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                HyLog.e("List加载更多");
                mPage++;
                initData(-2);
            }
        });

    }

    @OnClick({R.id.m_title_back, R.id.m_title_ll_cart, R.id.m_tv_default,
            R.id.m_ll_price_false, R.id.m_ll_price_true_up, R.id.m_ll_price_true_down,
            R.id.m_ll_huan, R.id.m_tv_xl_num, R.id.m_tv_pj_num, R.id.m_tv_search})
    public void onClick(View view) {
        // Sort taps restyle the tabs through setTextColor and then reload page 1 through
        // loadTypeData.
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_title_ll_cart:
                HyIntent.startIntent(this, ShoppingCartActivity.class);
                break;
            case R.id.m_tv_default:
                // mIsDefault is false at start and after a default tap, so a default tap reloads
                // only when another sort is active.
                if (mIsDefault) {
                    setTextColor(getResources().getColor(R.color.color_fea23f),
                            View.VISIBLE, View.GONE, View.GONE,
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            false, true, true);
                    loadTypeData(DEFAULT);
                    HyLog.e("点击了默认");
                }
                break;
            // Shows the m_ll_price_true_up layout and sorts ascending (PRICE_ZHENG). Tapping up
            // then shows down and sorts descending, and tapping down shows up and sorts ascending
            // again. Repeated price taps therefore alternate the direction.
            case R.id.m_ll_price_false:
                setTextColor(getResources().getColor(R.color.color_333333),
                        View.GONE, View.VISIBLE, View.GONE,
                        getResources().getColor(R.color.color_333333),
                        getResources().getColor(R.color.color_333333),
                        true, true, true);
                loadTypeData(PRICE_ZHENG);

                break;
            case R.id.m_ll_price_true_up:
                setTextColor(getResources().getColor(R.color.color_333333),
                        View.GONE, View.GONE, View.VISIBLE,
                        getResources().getColor(R.color.color_333333),
                        getResources().getColor(R.color.color_333333),
                        true, true, true);
                loadTypeData(PRICE_DAO);

                break;
            case R.id.m_ll_price_true_down:
                setTextColor(getResources().getColor(R.color.color_333333),
                        View.GONE, View.VISIBLE, View.GONE,
                        getResources().getColor(R.color.color_333333),
                        getResources().getColor(R.color.color_333333),
                        true, true, true);
                loadTypeData(PRICE_ZHENG);

                break;
            case R.id.m_tv_xl_num:

                // Works like the default tab: mIsXlNum becomes false once sales is the active
                // sort, so a second tap is ignored until another tab is chosen.
                if (mIsXlNum) {
                    setTextColor(getResources().getColor(R.color.color_333333),
                            View.VISIBLE, View.GONE, View.GONE,
                            getResources().getColor(R.color.color_fea23f),
                            getResources().getColor(R.color.color_333333),
                            true, false, true);
                    HyLog.e("点击了销量");
                    loadTypeData(XL_NUM);

                }
                break;
            case R.id.m_tv_pj_num:
                if (mIsPjNum) {
                    setTextColor(getResources().getColor(R.color.color_333333),
                            View.VISIBLE, View.GONE, View.GONE,
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_fea23f),
                            true, true, false);
                    HyLog.e("点击了评价");
                    loadTypeData(PJ_NUM);
                }
                break;
            // Swaps the visible view and icon and rebuilds the adapter of the view now shown over
            // the current mListAll, without fetching anything.
            case R.id.m_ll_huan:
                if (mIsBoolean) {
                    mIsBoolean = false;
                    mIvList.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.VISIBLE);
                    mGridView.setVisibility(View.GONE);
                    mIvGrid.setVisibility(View.GONE);
                    initListView();
                } else {
                    mListView.setVisibility(View.GONE);
                    mGridView.setVisibility(View.VISIBLE);
                    mIvGrid.setVisibility(View.VISIBLE);
                    mIvList.setVisibility(View.GONE);
                    initGridView();
                    mIsBoolean = true;
                }
                break;
        }
    }

    /**
     * Retries as a full reload with the current mType, mTypeId and mPage, under the loading view.
     */
    @Override
    public void onErrorClick() {
        super.onErrorClick();
        initData(-1);
    }

    /**
     * type -1 means a full reload that replaces mListAll and uses the loading, empty and error
     * views. Any other value (callers pass -2) means load-more, which appends the results and
     * drives only the footer and loadMoreComplete.
     */
    private void initData(final int type) {
        if (type == -1) {
            showLoadingView();
        }
        // Captures the generation when the request is sent; loadTypeData raises mLoadGeneration,
        // so a load-more issued before a sort change no longer matches when its response arrives.
        final int generation = mLoadGeneration;
        HttpUtils<NewGoodsListBean> http = new HttpUtils<>(this,
                NewGoodsListBean.class, new IUpdateUI<NewGoodsListBean>() {
            @Override
            public void updata(NewGoodsListBean allData) {
                // Only load-more responses are dropped when stale; a full-reload response is
                // always applied.
                if (type != -1 && generation != mLoadGeneration) {
                    return;
                }
                HyLog.e("===加载了");
                showDataView();
                // A nonzero code is a server-side refusal. The message is shown as a toast, and a
                // failed load-more also rolls back mPage.
                if (allData.getCode() != 0) {
                    HyTost.toast(mContext, allData.getMsg());
                    if (type != -1) {
                        undoLoadMore();
                    }
                } else {
                    // On a full reload an empty result shows the empty view; on load-more it means
                    // no further pages, so the footer shows no data.
                    if (allData.getData() == null || allData.getData().isEmpty()) {
                        if (type == -1) {
                            showEmptyView("暂时还没有商品哦");
                        } else {
                            moreView.showNoData();
                        }
                    } else {
                        // A page shorter than PublicFinal.PAGER_SIZE is taken as the last page.
                        // For example, a size of 10 with 7 items returned marks the end, and the
                        // items are still added below.
                        if (allData.getData().size() < PublicFinal.PAGER_SIZE) {
                            moreView.showNoData();
                        }
                        // A full reload clears and refills mListAll and then rebuilds the adapter
                        // for the mode indicated by mIsBoolean.
                        if (type == -1) {
                            mListAll.clear();
                            mListAll.addAll(allData.getData());
                            if (mIsBoolean) {
                                initGridView();
                            } else {
                                initListView();
                            }
                        } else {
                            mListAll.addAll(allData.getData());
                            if (mIsBoolean) {
                                mAdapterGrid.notifyDataSetChanged();
                                mGridView.loadMoreComplete();
                            } else {
                                mAdapterList.notifyDataSetChanged();
                                mListView.loadMoreComplete();
                            }
                        }
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                // A failed full reload shows the error view, whose retry reaches onErrorClick. A
                // failed load-more is rolled back only if no sort change happened since it was
                // sent.
                if (type == -1) {
                    showErrorView();
                } else if (generation == mLoadGeneration) {
                    undoLoadMore();
                }
            }
        });
        // Parameters are the type id, the numeric sort code and the page number, all sent as
        // strings.
        http.post(false, "http://sellerapi.store.example/Api/User_Product/SearchStoreProducts",
                Z_RequestParams.getHdGoodsList(mTypeId, String.valueOf(mType), String.valueOf(mPage)));
    }

    /**
     * Creates a fresh adapter over mListAll and sets it on the list view, together with a tap
     * handler that opens the details screen.
     */
    private void initListView() {
        mAdapterList = new RecyclerCommAdapter<NewGoodsListBean.DataBean>(
                this, mListAll, R.layout.item_new_goods_listview_layout) {
            @Override
            public void convert(RecyclerHolder holder, NewGoodsListBean.DataBean item) {

                ImageView imgXian = holder.getView(R.id.item_iv_xian);
                TextView tvMaxPrice = holder.getView(R.id.item_tv_max_price);
                tvMaxPrice.setText("￥" + HyUtils.getMoney(item.getMarketPrice()));
                // Adds the strike-through flag to the existing paint flags, so the market price
                // shows crossed out next to the sale price.
                tvMaxPrice.getPaint().setFlags(tvMaxPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线

                holder.setImageByUrl(R.id.item_iv_img, item.getImagePath(),
                        getApplicationContext());
                holder.setText(R.id.item_tv_title, item.getProductName());
                holder.setText(R.id.item_tv_xl_num, "销量" + item.getSaleCounts());
                holder.setText(R.id.item_tv_price, "￥" + HyUtils.getMoney(item.getMinSalePrice()));
                holder.setText(R.id.item_tv_num, item.getComment() + "人评价");
                // The limited-time badge is shown only when the item has a limit-time price.
                if (item.getLimitTimePrice() == null) {
                    imgXian.setVisibility(View.GONE);
                } else {
                    imgXian.setVisibility(View.VISIBLE);
                }
            }
        };

        mListView.setAdapter(mAdapterList);
        // position is used as an index into mListAll, so it must match the adapter's row order.
        // The details screen receives the shop id, goods id and image path as extras.
        mListView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                HyIntent.startIntent(BannerHdGoodsListActivity.this,
                        NewGoodsDetailsActivity.class, "shopid", mListAll.get(position).getShopId(),
                        "goodsid", mListAll.get(position).getId(),
                        "img", mListAll.get(position).getImagePath());
            }
        });
    }

    /**
     * Same as initListView but for the grid layout. Its tap handler opens details through
     * PublicFinal.startNewGoodsDetails, which also receives the shop name.
     */
    private void initGridView() {
        mAdapterGrid = new RecyclerCommAdapter<NewGoodsListBean.DataBean>(this,
                mListAll, R.layout.item_new_gridview_item_layout) {
            @Override
            public void convert(RecyclerHolder holder, NewGoodsListBean.DataBean item) {
                ImageView img = holder.getView(R.id.item_iv_img);
                ImageView imgXian = holder.getView(R.id.item_iv_xian);
                HyUtils.setImgGoods(BannerHdGoodsListActivity.this, img, 1, 1);
                holder.setImageByUrl(R.id.item_iv_img, item.getImagePath(),
                        getApplicationContext());
                TextView tvMaxPrice = holder.getView(R.id.item_tv_max_price);
                tvMaxPrice.setText("￥" + HyUtils.getMoney(item.getMarketPrice()));
                tvMaxPrice.getPaint().setFlags(tvMaxPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                holder.setText(R.id.item_tv_title, item.getProductName());
                holder.setText(R.id.item_tv_xl_num, "销量" + item.getSaleCounts());
                holder.setText(R.id.item_tv_price, "￥" + HyUtils.getMoney(item.getMinSalePrice()));
                holder.setText(R.id.item_tv_num, item.getComment() + "人评价");
                if (item.getLimitTimePrice() == null) {
                    imgXian.setVisibility(View.GONE);
                } else {
                    imgXian.setVisibility(View.VISIBLE);
                }
            }
        };
        mGridView.setAdapter(mAdapterGrid);
        mGridView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                PublicFinal.startNewGoodsDetails(BannerHdGoodsListActivity.this,
                        mListAll.get(position).getShopId(),
                        mListAll.get(position).getShopName(),
                        mListAll.get(position).getId(),
                        mListAll.get(position).getImagePath());
            }
        });
    }


    /**
     * color1 colours the default tab, and vis1 to vis3 set the visibility of the three price
     * layouts. color2 and num colour the sales and review tabs. The three booleans become the
     * repeat-tap flags for default, sales and reviews.
     */
    private void setTextColor(int color1, int vis1, int vis2, int vis3, int color2,
                              int num, boolean isDefault, boolean isXlNum, boolean isPjNum) {
        mTvDefault.setTextColor(color1);
        mTvPriceFalse.setVisibility(vis1);
        mTvPriceTrueUp.setVisibility(vis2);
        mTvPriceTrueDown.setVisibility(vis3);
        mTvXlNum.setTextColor(color2);
        mTvPjNum.setTextColor(num);
        mIsDefault = isDefault;
        mIsXlNum = isXlNum;
        mIsPjNum = isPjNum;
    }

    /**
     * Grid load-more callback, registered in initList; it advances mPage and fetches without
     * clearing mListAll.
     */
    @Override
    public void onLoadMore() {
        HyLog.e("Grid加载更多");
        mPage++;
        initData(-2);
    }

    /**
     * Both views share moreView, have load-more on and pull-to-refresh off; only the grid's
     * load-more listener is set here.
     */
    private void initList() {

        moreView = new LoadMoreView(this);
        mGridView.setLoadMoreView(moreView);
        mGridView.setLoadMoreEnabled(true);
        mGridView.setPullRefreshEnabled(false);
        mGridView.setOnLoadMoreListener(this);

        mListView.setLoadMoreView(moreView);
        mListView.setLoadMoreEnabled(true);
        mListView.setPullRefreshEnabled(false);
    }


    /**
     * Ends any pending load-more state on both views, restarts at page 1, and stores the sort
     * code. It then raises the generation so in-flight load-more responses are ignored, and issues
     * a full reload.
     */
    private void loadTypeData(int type) {
        mListView.loadMoreComplete();
        mGridView.loadMoreComplete();
        mPage = 1;
        mType = type;
        mLoadGeneration++;
        initData(-1);
    }


    /**
     * Moves mPage back one so the next load-more asks for the same page. For example, a failed
     * request for page 3 leaves mPage at 2, and the next scroll asks for page 3 again.
     */
    private void undoLoadMore() {
        mPage--;
        mListView.loadMoreComplete();
        mGridView.loadMoreComplete();
    }

    /**
     * Removes this screen from both activity managers by its local class name, matching the two
     * addActivity calls in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
