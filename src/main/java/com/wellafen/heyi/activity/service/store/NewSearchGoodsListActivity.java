/*
 * Shows goods matching a search keyword in either a grid or a list recycler, with default, price,
 * sales and comment sort orders and paged loading. onCreate sets up both recyclers, then
 * loadTypeData starts a first-page request. Load-more raises mPage and calls initData again, whose
 * callback appends to the shared mListAll and refreshes whichever recycler is visible. A request
 * id counter lets a new search or sort discard replies to older requests. The header click
 * handlers keep their sort flags in setTextColor, so a tap on the active sort does nothing.
 */
package com.wellafen.heyi.activity.service.store;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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

@AhView(R.layout.activity_new_goods_list_layout)
public class NewSearchGoodsListActivity extends BaseActivity implements FamiliarRefreshRecyclerView.OnLoadMoreListener {
    /**
     * Assigned by the generated ViewInjector and nulled again by its reset.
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
    @InjectView(R.id.m_tv_title_search)
    EditText mEtContent;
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

    @InjectView(R.id.m_tv_search)
    TextView mTvSearch;

    /**
     * Both adapters wrap the same mListAll. The visible one is rebuilt on every first-page result
     * and on each grid/list toggle.
     */
    private RecyclerCommAdapter<NewGoodsListBean.DataBean> mAdapterGrid, mAdapterList;

    /**
     * Each flag is written only by setTextColor. When a flag is false, its header tap does
     * nothing, so the active sort is not reloaded. mIsDefault starts false because onCreate
     * already loads the default order.
     */
    private boolean mIsDefault = false;
    private boolean mIsXlNum = true;
    private boolean mIsPjNum = true;
    /**
     * The load-more footers of the grid and of the list: a view has one parent, so each has its
     * own, and both show the same state.
     */
    private LoadMoreView moreView = null;
    private LoadMoreView listMoreView = null;
    /**
     * True while the grid is shown. It decides which adapter and recycler initData refreshes, and
     * m_ll_huan flips it.
     */
    private boolean mIsBoolean = true;
    /**
     * One-based page sent to the server. loadTypeData resets it to 1, each load-more raises it
     * before requesting, and a failed or non-zero-code load-more lowers it again so the same page
     * is asked for next time.
     */
    private int mPage = 1;
    /**
     * Bumped for every new search or sort, so responses to older requests are ignored.
     */
    private int mRequestId = 0;
    /**
     * Backing list for both adapters. A first page replaces its contents, and later pages are
     * appended in arrival order.
     */
    private List<NewGoodsListBean.DataBean> mListAll;

    //类型
    private final int DEFAULT = 0;
    // 价格从低到高
    private final int PRICE_ZHENG = 1;
    //价格从高到低
    private final int PRICE_DAO = 2;
    //销量降序
    private final int XL_NUM = 3;
    //评价降序
    private final int PJ_NUM = 4;

    /**
     * Current sort code, one of the constants above, sent as a string with every request including
     * load-more pages.
     */
    private int mType;


    @Override
    public View getRootView() {
        return ll;
    }

    /**
     * Kept for HyTost in the response callback.
     */
    private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before loadTypeData, because the response callback uses mListAll and
        // both load-more footers, which initView creates. A reply arriving earlier would meet
        // null.
        super.onCreate(savedInstanceState);

        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        initView();

        //默认排序
        loadTypeData(0);

    }


    /**
     * Prefills the search box from the intent extra "content" before the watcher is attached, so
     * that setText does not run the watcher. The search button is therefore shown even for an
     * empty extra until the user edits the text.
     */
    private void initView() {
        //状态栏颜色
        setStatusColor(R.color.color_fb6c51);

        mEtContent.setText(getIntent().getStringExtra("content"));
        mTitleLlCart.setVisibility(View.VISIBLE);
        mEtContent.setVisibility(View.VISIBLE);
        mTvSearch.setVisibility(View.VISIBLE);
        mEtContent.addTextChangedListener(watcher);
        mListAll = new ArrayList<>();
        initList();

        // The list recycler gets its own listener here, while the grid uses the activity's
        // onLoadMore. Both raise the page and request it as a load-more (-2).
        mListView.setOnLoadMoreListener(new FamiliarRefreshRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                HyLog.e("List加载更多");
                mPage++;
                initData(-2);
            }
        });
    }


    @OnClick({R.id.m_title_back, R.id.m_tv_search, R.id.m_title_ll_cart, R.id.m_tv_default, R.id.m_ll_price_false, R.id.m_ll_price_true_up, R.id.m_ll_price_true_down, R.id.m_tv_xl_num, R.id.m_tv_pj_num, R.id.m_ll_huan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_tv_search:
                // Resets the header to the default sort and reloads. initData reads the edit text
                // when it sends the request, so the new keyword is used.
                HyUtils.hideKeyBorad(this);
                setTextColor(getResources().getColor(R.color.color_fea23f), 0, 8, 8, getResources().getColor(R.color.color_333333), getResources().getColor(R.color.color_333333), false, true, true);
                loadTypeData(DEFAULT);
                break;
            case R.id.m_title_ll_cart:
                HyIntent.startIntent(this, ShoppingCartActivity.class);
                break;
            case R.id.m_tv_default:
                // Guarded so a tap only reloads when another sort is active; setTextColor then
                // turns the guard off.
                if (mIsDefault) {
                    setTextColor(getResources().getColor(R.color.color_fea23f), 0, 8, 8, getResources().getColor(R.color.color_333333), getResources().getColor(R.color.color_333333), false, true, true);
                    loadTypeData(DEFAULT);
                    HyLog.e("点击了默认");
                }
                break;
            case R.id.m_ll_price_false:
                setTextColor(getResources().getColor(R.color.color_333333), 8, 0, 8, getResources().getColor(R.color.color_333333), getResources().getColor(R.color.color_333333), true, true, true);
                loadTypeData(PRICE_ZHENG);
                break;
            case R.id.m_ll_price_true_up:
                //从上到下
                setTextColor(getResources().getColor(R.color.color_333333), 8, 8, 0, getResources().getColor(R.color.color_333333), getResources().getColor(R.color.color_333333), true, true, true);
                loadTypeData(PRICE_DAO);
                break;
            case R.id.m_ll_price_true_down:
                setTextColor(getResources().getColor(R.color.color_333333), 8, 0, 8, getResources().getColor(R.color.color_333333), getResources().getColor(R.color.color_333333), true, true, true);
                loadTypeData(PRICE_ZHENG);
                break;
            case R.id.m_tv_xl_num:
                if (mIsXlNum) {
                    setTextColor(getResources().getColor(R.color.color_333333), 0, 8, 8, getResources().getColor(R.color.color_fea23f), getResources().getColor(R.color.color_333333), true, false, true);
                    HyLog.e("点击了销量");
                    loadTypeData(XL_NUM);
                }
                break;
            case R.id.m_tv_pj_num:
                if (mIsPjNum) {
                    setTextColor(getResources().getColor(R.color.color_333333), 0, 8, 8, getResources().getColor(R.color.color_333333), getResources().getColor(R.color.color_fea23f), true, true, false);
                    HyLog.e("点击了评价");
                    loadTypeData(PJ_NUM);
                }
                break;
            //换
            case R.id.m_ll_huan:
                // Swaps the visible recycler and builds a fresh adapter over the existing
                // mListAll. Items already loaded show at once, with no request, and mPage is kept,
                // so the next load-more continues from the same page.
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
     * type -1 is a first page, shown with the loading view. Any other value, here -2, is a
     * load-more. The request id is captured now so that the callbacks can compare it later.
     */
    private void initData(final int type) {
        if (type == -1)
            showLoadingView();

        // sendFail ends the loading view, or ends the load-more and steps the page back.
        final int requestId = mRequestId;
        HttpUtils<NewGoodsListBean> http = new HttpUtils<>(NewSearchGoodsListActivity.this, NewGoodsListBean.class, new IUpdateUI<NewGoodsListBean>() {
            @Override
            public void updata(NewGoodsListBean allData) {
                // A sort or search started after this request has bumped mRequestId, so this reply
                // is dropped. Without this check an old page could be appended, or mPage stepped
                // back, under the new sort.
                if (requestId != mRequestId)
                    return;
                HyLog.e("===加载了");
                showDataView();

                // A non-zero code shows the server message. On load-more it steps the page back
                // and stops both footers, while on a first page the previous items stay shown.
                if (allData.getCode() != 0) {
                    HyTost.toast(mContext, allData.getMsg());
                    if (type != -1) {
                        mPage--;
                        mGridView.loadMoreComplete();
                        mListView.loadMoreComplete();
                    }
                } else {
                    if (allData.getData() != null && !allData.getData().isEmpty()) {

                        // A page shorter than PublicFinal.PAGER_SIZE is taken as the last one, and
                        // both footers are marked as having no more data, since either may be the
                        // one on screen.
                        if (allData.getData().size() < PublicFinal.PAGER_SIZE) {
                            moreView.showNoData();
                            listMoreView.showNoData();
                        }

                        // A first page replaces the contents and rebuilds the visible adapter,
                        // which also re-attaches its item click listener.
                        if (type == -1) {
                            mListAll.clear();
                            mListAll.addAll(allData.getData());
                            if (mIsBoolean) {
                                initGridView();
                            } else {
                                initListView();
                            }
                        } else {
                            // Later pages append and notify only the visible adapter. The hidden
                            // recycler sees them when a toggle rebuilds its adapter.
                            mListAll.addAll(allData.getData());
                            if (mIsBoolean) {
                                mAdapterGrid.notifyDataSetChanged();
                                mGridView.loadMoreComplete();
                            } else {
                                mAdapterList.notifyDataSetChanged();
                                mListView.loadMoreComplete();
                            }
                        }
                    } else {
                        // An empty reply shows the empty view on a first page, but on a load-more
                        // it only marks the end of the data.
                        if (type == -1) {
                            showEmptyView("暂时还没有商品哦");
                        } else {
                            moreView.showNoData();
                            listMoreView.showNoData();
                        }
                    }

                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                if (requestId != mRequestId)
                    return;
                if (type == -1) {
                    showDataView();
                } else {
                    mPage--;
                    mGridView.loadMoreComplete();
                    mListView.loadMoreComplete();
                }
            }
        });
        // Sends the current edit text, sort code and page, each as a string.
        http.post(false, "http://sellerapi.shop.example/Api/User_Product/SearchProductsByName", Z_RequestParams.getSearchGoods(mEtContent.getText().toString(), String.valueOf(mType), String.valueOf(mPage)));
    }


    /**
     * Builds the row adapter for the list layout and binds each item's fields. A tap opens the
     * details screen with the tapped item's shop id, goods id and image path as extras.
     */
    private void initListView() {
        mAdapterList = new RecyclerCommAdapter<NewGoodsListBean.DataBean>(this, mListAll, R.layout.item_new_goods_listview_layout) {
            @Override
            public void convert(RecyclerHolder holder, final NewGoodsListBean.DataBean item) {
                //只有在限时购的商品上才会有这个图片
                ImageView imgXian = holder.getView(R.id.item_iv_xian);

                TextView tvMaxPrice = holder.getView(R.id.item_tv_max_price);
                tvMaxPrice.setText("￥" + HyUtils.getMoney(item.getMarketPrice()));
                // The strike-through flag is ORed onto the existing paint flags, so the market
                // price reads as the crossed-out price next to the sale price.
                tvMaxPrice.getPaint().setFlags(tvMaxPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.setImageByUrl(R.id.item_iv_img, item.getImagePath(), getApplicationContext());
                holder.setText(R.id.item_tv_title, item.getProductName());
                holder.setText(R.id.item_tv_xl_num, "销量" + item.getSaleCounts());
                holder.setText(R.id.item_tv_price, "￥" + HyUtils.getMoney(item.getMinSalePrice()));
                holder.setText(R.id.item_tv_num, item.getComment() + "人评价");


                // Both branches are set because recycled holders keep the badge visibility from
                // the item they showed before.
                if (item.getLimitTimePrice() == null) {
                    imgXian.setVisibility(View.GONE);
                } else {
                    imgXian.setVisibility(View.VISIBLE);
                }
            }
        };

        mListView.setAdapter(mAdapterList);

        mListView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int i) {
                HyIntent.startIntent(NewSearchGoodsListActivity.this, NewGoodsDetailsActivity.class,
                        "shopid", mListAll.get(i).getShopId(), "goodsid",
                        mListAll.get(i).getId(), "img", mListAll.get(i).getImagePath());
            }
        });
    }


    /**
     * Same binding as the list rows plus image sizing through HyUtils.setImgGoods. A tap goes
     * through PublicFinal.startNewGoodsDetails, which also receives the shop name.
     */
    private void initGridView() {
        mAdapterGrid = new RecyclerCommAdapter<NewGoodsListBean.DataBean>(this, mListAll, R.layout.item_new_gridview_item_layout) {
            @Override
            public void convert(RecyclerHolder holder, final NewGoodsListBean.DataBean item) {

                //只有在限时购的商品上才会有这个图片
                ImageView imgXian = holder.getView(R.id.item_iv_xian);

                ImageView img = holder.getView(R.id.item_iv_img);
                HyUtils.setImgGoods(NewSearchGoodsListActivity.this, img, 1, 1);
                holder.setImageByUrl(R.id.item_iv_img, item.getImagePath(), getApplicationContext());
                TextView tvMaxPrice = holder.getView(R.id.item_tv_max_price);
                tvMaxPrice.setText("￥" + HyUtils.getMoney(item.getMarketPrice()));
                tvMaxPrice.getPaint().setFlags(tvMaxPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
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
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int i) {
                PublicFinal.startNewGoodsDetails(NewSearchGoodsListActivity.this, mListAll.get(i).getShopId(),
                        mListAll.get(i).getShopName(), mListAll.get(i).getId(), mListAll.get(i).getImagePath());
            }


        });

    }


    /**
     * Sets the label colours for default, sales and comments, the visibility of the three price
     * layouts, and the three sort guards, in parameter order. For example, the sales click passes
     * 0, 8, 8, which shows only m_ll_price_false and restarts the price cycle, and false for the
     * sales guard only.
     */
    private void setTextColor(int color1, int vis1, int vis2, int vis3, int color2, int color3, boolean isDefault, boolean isXlNum, boolean isPjNum) {

        mTvDefault.setTextColor(color1);

        mTvPriceFalse.setVisibility(vis1);
        mTvPriceTrueUp.setVisibility(vis2);
        mTvPriceTrueDown.setVisibility(vis3);

        mTvXlNum.setTextColor(color2);

        mTvPjNum.setTextColor(color3);

        this.mIsDefault = isDefault;
        this.mIsXlNum = isXlNum;
        this.mIsPjNum = isPjNum;
    }


    @Override
    public void onLoadMore() {
        HyLog.e("Grid加载更多");
        mPage++;
        initData(-2);
    }


    /**
     * Each recycler gets its own footer and has pull-to-refresh turned off. The list's load-more
     * listener is set in initView instead.
     */
    private void initList() {

        //gridview
        moreView = new LoadMoreView(this);
        mGridView.setLoadMoreView(moreView);
        mGridView.setLoadMoreEnabled(true);
        mGridView.setPullRefreshEnabled(false);
        mGridView.setOnLoadMoreListener(this);


        //listview
        listMoreView = new LoadMoreView(this);
        mListView.setLoadMoreView(listMoreView);
        mListView.setLoadMoreEnabled(true);
        mListView.setPullRefreshEnabled(false);
    }


    private void loadTypeData(int type) {
        // Stops any pending footer spinners, then bumps the request id so replies still in flight
        // are ignored. It then restarts at page 1 with the new sort and fetches it as a first
        // page.
        mListView.loadMoreComplete();
        mGridView.loadMoreComplete();
        mRequestId++;
        mPage = 1;
        mType = type;
        initData(-1);
    }

    /**
     * Only afterTextChanged acts: it hides the search button while the box is empty and shows it
     * otherwise.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if (mEtContent.getText().toString().isEmpty()) {
                mTvSearch.setVisibility(View.GONE);
            } else {
                mTvSearch.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Removes this activity from both managers it joined in onCreate, keyed by its local class
        // name.
        super.onDestroy();
        ManagerUtils.getInstance().destroy(this.getLocalClassName());
        MainManagerUtils.getInstance().destroy(this.getLocalClassName());
    }
}
