/*
 * Shows one category's products, chosen by the "typeid" intent extra, page by page in a grid or
 * list RecyclerView with a sort bar and a search box. loadTypeData starts each fresh load: it
 * resets mPage to 1, records the sort type, bumps mLoadSeq and calls initData. Reaching the end of
 * either view raises mPage and calls initData for the next page. Replies fill mListAll, which both
 * adapters wrap, so the grid/list switch only rebuilds an adapter over the same data. mLoadSeq
 * lets a load-more reply from an older sort be dropped, and revertLoadMore steps the page back
 * after a failed load-more.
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
public class NewGoodsListActivity extends BaseActivity implements FamiliarRefreshRecyclerView.OnLoadMoreListener {


    @InjectView(R.id.m_listview)
    FamiliarRefreshRecyclerView mListView;
    /**
     * Rebuilt by initListView each time the list is shown or freshly loaded; the load-more branch
     * only notifies it while the list is the shown view.
     */
    private RecyclerCommAdapter<NewGoodsListBean.DataBean> mAdapterList;
    private RecyclerCommAdapter<NewGoodsListBean.DataBean> mAdapterGrid;
    /**
     * The item list both adapters display. A fresh load clears and refills it, a load-more appends
     * to it, and item taps index into it by position.
     */
    private List<NewGoodsListBean.DataBean> mListAll;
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
    /**
     * mIsDefault starts false, so tapping "default" does nothing until another sort has been
     * chosen. setTextColor writes all three flags, and the sales and review sorts turn their own
     * flag off so a repeated tap on the active sort does not reload.
     */
    private boolean mIsDefault = false;
    private boolean mIsXlNum = true;
    private boolean mIsPjNum = true;
    private String mTypeId;
    /**
     * Sent to the server as the sort parameter; it holds one of the DEFAULT to PJ_NUM constants
     * below.
     */
    private int mType;
    private String mTypeName;
    /**
     * One footer shared by both views, so showNoData on it marks the end for grid and list alike.
     */
    private LoadMoreView moreView = null;
    /**
     * True means the grid is the shown view. Fresh loads and load-mores read it to choose which
     * adapter to rebuild or notify.
     */
    private boolean mIsBoolean = true;
    /**
     * The page last requested. After the first load it is 1, a load-more makes it 2, and if that
     * request fails revertLoadMore sets it back to 1 so the next scroll asks for page 2 again.
     */
    private int mPage = 1;
    /**
     * Raised on every sort change, so a load-more reply from an earlier sort can be told apart.
     */
    private int mLoadSeq = 0;
    private final int DEFAULT = 0;
    private final int PRICE_ZHENG = 1;
    private final int PRICE_DAO = 2;
    private final int XL_NUM = 3;
    private final int PJ_NUM = 4;
    private Context mContext = null;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registered with both managers here and removed by the destroy calls in onDestroy.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        initView();
        // initView must run first, because initData needs mTypeId, mListAll and moreView, which it
        // sets up.
        loadTypeData(DEFAULT);
    }


    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        // Passed unchanged into every request; a missing extra leaves it null.
        mTypeId = getIntent().getStringExtra("typeid");
        mTypeName = getIntent().getStringExtra("typename");
        mEtContent.addTextChangedListener(watcher);
        mTitleLlCart.setVisibility(View.VISIBLE);
        mEtContent.setVisibility(View.VISIBLE);
        mListAll = new ArrayList<>();
        initList();
        // The list view gets its own load-more listener here, while initList gives the grid the
        // activity's onLoadMore; both do the same thing.
        mListView.setOnLoadMoreListener(new FamiliarRefreshRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                HyLog.e("List加载更多");
                mPage++;
                // Any type other than -1 marks a load-more; -2 is the value used for it.
                initData(-2);
            }
        });

    }

    @OnClick({R.id.m_title_back, R.id.m_tv_search, R.id.m_title_ll_cart, R.id.m_tv_default
            , R.id.m_ll_price_false, R.id.m_ll_price_true_down, R.id.m_ll_price_true_up,
            R.id.m_tv_xl_num, R.id.m_tv_pj_num, R.id.m_ll_huan})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_tv_search:
                // The typed text is handed to the search activity under "content"; this screen
                // does not filter its own list by it.
                HyUtils.hideKeyBorad(this);
                HyIntent.startIntent(this, NewSearchGoodsListActivity.class, "content",
                        mEtContent.getText().toString());
                break;
            case R.id.m_title_ll_cart:
                HyIntent.startIntent(this, ShoppingCartActivity.class);
                break;
            case R.id.m_tv_default:
                // Only reloads when default is not already the active sort.
                if (mIsDefault) {
                    setTextColor(getResources().getColor(R.color.color_fea23f), View.VISIBLE,
                            View.GONE, View.GONE, getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333), false, true, true);
                    loadTypeData(DEFAULT);
                    HyLog.e("点击了默认");
                }
                break;
            // The three price views share one slot, and setTextColor shows exactly one of them.
            // The taps form a cycle: the unselected view shows m_ll_price_true_up and loads
            // PRICE_ZHENG, that view shows m_ll_price_true_down and loads PRICE_DAO, and that one
            // goes back to m_ll_price_true_up with PRICE_ZHENG. Price taps set all three flags to
            // true.
            case R.id.m_ll_price_false:
                setTextColor(getResources().getColor(R.color.color_333333), View.GONE,
                        View.VISIBLE, View.GONE, getResources().getColor(R.color.color_333333),
                        getResources().getColor(R.color.color_333333), true, true, true);
                loadTypeData(PRICE_ZHENG);
                break;
            case R.id.m_ll_price_true_up:
                setTextColor(getResources().getColor(R.color.color_333333), View.GONE,
                        View.GONE, View.VISIBLE, getResources().getColor(R.color.color_333333),
                        getResources().getColor(R.color.color_333333), true, true, true);
                loadTypeData(PRICE_DAO);
                break;
            case R.id.m_ll_price_true_down:
                setTextColor(getResources().getColor(R.color.color_333333), View.GONE,
                        View.VISIBLE, View.GONE, getResources().getColor(R.color.color_333333),
                        getResources().getColor(R.color.color_333333), true, true, true);
                loadTypeData(PRICE_ZHENG);
                break;
            case R.id.m_tv_xl_num:
                if (mIsXlNum) {
                    setTextColor(getResources().getColor(R.color.color_333333), View.VISIBLE,
                            View.GONE, View.GONE, getResources().getColor(R.color.color_fea23f),
                            getResources().getColor(R.color.color_333333), true, false, true);
                    HyLog.e("点击了销量");
                    loadTypeData(XL_NUM);
                }
                break;
            case R.id.m_tv_pj_num:
                if (mIsPjNum) {
                    setTextColor(getResources().getColor(R.color.color_333333), View.VISIBLE,
                            View.GONE, View.GONE, getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_fea23f), true, true, false);
                    HyLog.e("点击了评价");
                    loadTypeData(PJ_NUM);
                }
                break;
            case R.id.m_ll_huan:
                // With the grid shown (true), this switches to the list; otherwise it switches
                // back to the grid. Rebuilding the adapter over mListAll keeps every page already
                // loaded.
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

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Retries from the error view as a fresh load with the current mType and mPage.
        initData(-1);
    }

    private void initData(final int type) {
        if (type == -1) {
            showLoadingView();
        }
        // Captures the sequence at request time so the callbacks can tell whether a sort change
        // has happened since.
        final int seq = mLoadSeq;
        HttpUtils<NewGoodsListBean> http = new HttpUtils(this, NewGoodsListBean.class,
                new IUpdateUI<NewGoodsListBean>() {
                    @Override
                    public void updata(NewGoodsListBean allData) {
                        HyLog.e("===加载了");
                        // Stale load-more replies are dropped. Fresh-load replies are not checked
                        // against seq and always go through.
                        if (type != -1 && seq != mLoadSeq) {
                            return;
                        }
                        showDataView();
                        // A non-zero code shows the server message; for a load-more it also steps
                        // mPage back and finishes the footer.
                        if (allData.getCode() != 0) {
                            HyTost.toast(mContext, allData.getMsg());
                            if (type != -1) {
                                revertLoadMore();
                            }
                        } else {
                            if (allData.getData() != null && !allData.getData().isEmpty()) {
                                // A page shorter than PublicFinal.PAGER_SIZE means no more pages,
                                // so the footer switches to its no-data state.
                                if (allData.getData().size() < PublicFinal.PAGER_SIZE) {
                                    moreView.showNoData();
                                }
                                // A fresh load replaces the list and rebuilds the adapter of the
                                // shown view, which resets its scroll position.
                                if (type == -1) {
                                    mListAll.clear();
                                    mListAll.addAll(allData.getData());
                                    if (mIsBoolean) {
                                        initGridView();
                                    } else {
                                        initListView();
                                    }
                                } else {
                                    // A load-more appends to the shared list, notifies only the
                                    // shown view's adapter and finishes its footer.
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
                                // Empty data on a fresh load shows the empty view with a message;
                                // on a load-more it only marks the footer as finished.
                                if (type == -1) {
                                    showEmptyView("暂时还没有商品哦");
                                } else {
                                    moreView.showNoData();
                                }
                            }
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType) {
                        // Failures are shown only for a fresh load. A failed load-more finishes
                        // the footer and steps the page back.
                        if (type == -1) {
                            showErrorView();
                        } else if (seq == mLoadSeq) {
                            revertLoadMore();
                        }
                    }
                });
        // Posts the category, the sort type and the page number as strings, so mType and mPage
        // must be set before this call.
        http.post(false, "http://api.shop.example/Api/User_Product/SearchClassProducts",
                Z_RequestParams.getGoodsUrl(mTypeId, String.valueOf(mType), String.valueOf(mPage)));
    }


    /**
     * list视图
     */
    private void initListView() {
        mAdapterList = new RecyclerCommAdapter<NewGoodsListBean.DataBean>(NewGoodsListActivity.this,
                mListAll, R.layout.item_new_goods_listview_layout) {
            @Override
            public void convert(RecyclerHolder holder, NewGoodsListBean.DataBean item) {
                ImageView imgXian = holder.getView(R.id.item_iv_xian);
                TextView tvMaxPrice = holder.getView(R.id.item_tv_max_price);
                tvMaxPrice.setText("￥" + HyUtils.getMoney(item.getMarketPrice()));
                // ORs the strike-through flag into the existing paint flags, so the market price
                // shows crossed out without losing other flags.
                tvMaxPrice.getPaint().setFlags(tvMaxPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.setImageByUrl(R.id.item_iv_img, item.getImagePath(),
                        getApplicationContext());
                holder.setText(R.id.item_tv_title, item.getProductName());
                holder.setText(R.id.item_tv_xl_num, "销量" + item.getSaleCounts());
                holder.setText(R.id.item_tv_price, "￥" + HyUtils.getMoney(item.getMinSalePrice()));
                holder.setText(R.id.item_tv_num, item.getComment() + "人评价");
                // The badge shows only when the item has a limited-time price; a null value hides
                // it.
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
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                // List taps open the details screen through HyIntent with the shop id, goods id
                // and image, while grid taps go through PublicFinal.startNewGoodsDetails, which
                // also passes the shop name.
                HyIntent.startIntent(NewGoodsListActivity.this, NewGoodsDetailsActivity.class,
                        "shopid", mListAll.get(position).getShopId(), "goodsid", mListAll.get(position).getId()
                        , "img", mListAll.get(position).getImagePath());
            }
        });
    }


    /**
     * gridview视图
     */
    private void initGridView() {
        mAdapterGrid = new RecyclerCommAdapter<NewGoodsListBean.DataBean>(NewGoodsListActivity.this,
                mListAll, R.layout.item_new_gridview_item_layout) {
            @Override
            public void convert(RecyclerHolder holder, NewGoodsListBean.DataBean item) {
                ImageView img = holder.getView(R.id.item_iv_img);
                ImageView imgXian = holder.getView(R.id.item_iv_xian);
                HyUtils.setImgGoods(NewGoodsListActivity.this, img, 1, 1);
                holder.setImageByUrl(R.id.item_iv_img, item.getImagePath(),
                        getApplicationContext());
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
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                PublicFinal.startNewGoodsDetails(NewGoodsListActivity.this
                        , mListAll.get(position).getShopId(), mListAll.get(position).getShopName()
                        , mListAll.get(position).getId(), mListAll.get(position).getImagePath());
            }
        });
    }


    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Shows the search button only while the box holds text.
            if (mEtContent.getText().toString().isEmpty()) {
                mTvSearch.setVisibility(View.GONE);
            } else {
                mTvSearch.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * 点击排序栏改变文字颜色和价格图标的显示状态
     *
     * @param vis    默认文字颜色
     * @param vis1   价格图标（未选）显示状态
     * @param vis2   价格图标（升序）显示状态
     * @param vis3   价格图标（降序）显示状态
     * @param vis4   销量颜色
     * @param vis5   评价颜色
     * @param isDt   是否可以查默认
     * @param isXl   是否可以查销量
     * @param isPjNm 是否可以查评价
     */
    private void setTextColor(int vis, int vis1, int vis2, int vis3, int vis4, int vis5, boolean isDt,
                              boolean isXl, boolean isPjNm) {
        // vis, vis4 and vis5 are colour values, and vis1 to vis3 are visibilities. The three flags
        // written at the end decide which sort taps onClick acts on next.
        mTvDefault.setTextColor(vis);
        mTvPriceFalse.setVisibility(vis1);
        mTvPriceTrueUp.setVisibility(vis2);
        mTvPriceTrueDown.setVisibility(vis3);
        mTvXlNum.setTextColor(vis4);
        mTvPjNum.setTextColor(vis5);
        mIsDefault = isDt;
        mIsXlNum = isXl;
        mIsPjNum = isPjNm;
    }

    /**
     * The grid's load-more listener; it behaves like the list's listener in initView.
     */
    @Override
    public void onLoadMore() {
        HyLog.e("Grid加载更多");
        mPage++;
        initData(-2);
    }

    /**
     * Both views use moreView and load-more, and neither allows pull-to-refresh. The grid's
     * load-more listener is set here, the list's in initView.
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


    private void loadTypeData(int type) {
        // Finishes any pending footer before the reset, because the in-flight load-more reply will
        // be dropped as stale and would never finish it.
        mListView.loadMoreComplete();
        mGridView.loadMoreComplete();
        mPage = 1;
        mType = type;
        // For example, a load-more sent while mLoadSeq was 3 finds 4 after a sort tap, so its
        // reply and failure are ignored.
        mLoadSeq++;
        initData(-1);
    }

    private void revertLoadMore() {
        // Undoes the mPage++ done in onLoadMore so that the next scroll requests the same page
        // again.
        mPage--;
        mListView.loadMoreComplete();
        mGridView.loadMoreComplete();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from both managers, keyed by its local class name.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }

}
