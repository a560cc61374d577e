/*
 * Drives the store home screen: a banner pager, four activity images, a news marquee, a one-row
 * strip of categories and a paged grid of the selected category's goods. onCreate starts two
 * separate posts. loadBannerDate fills the banner, activity and news lists, and loadFenlei fetches
 * the categories, checks the first one and then calls loadGoods. loadGoods serves a first page
 * (type -1, replacing mListAll and building a new grid adapter) and a next page (any other type,
 * appending and notifying). mPage, mTypeId and mIsRefresh are shared by all these calls, so each
 * caller sets them before it posts.
 */
package com.wellafen.heyi.activity.service.store;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.MyGridView;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.control.MarqueeView;
import com.config.utils.f.FHelperUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.loadimage.ImageLoad;
import com.config.utils.lunbo.FuwuPageAdapter;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.DbBannerBean;
import com.wellafen.heyi.bean.NewGoodsListBean;
import com.wellafen.heyi.bean.StoreHomeFenleiBean;
import com.wellafen.heyi.bean.StoreHomeTopBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to the load-more scroll view for paging and scroll offset, and to the swipe layout for
 * pull-to-refresh. initView reads the injected fields right after super.onCreate, so they must
 * already be bound at that point.
 */
@AhView(R.layout.activity_store_home_pager_layout)
public class StoreHomePagerActivity extends BaseActivity implements LoadMoreScrollView.OnLoadMoreListener, LoadMoreScrollView.OnSlideYListener, SwipeRefreshLayout.OnRefreshListener {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_gridview)
    MyGridView mGridview;
    @InjectView(R.id.m_go_top)
    ImageView mGoTopImage;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.m_et_content)
    EditText mEtContent;
    @InjectView(R.id.m_tv_search)
    TextView mTvSearch;
    @InjectView(R.id.m_viewPager)
    ViewPager mViewPager;
    @InjectView(R.id.m_viewGroup)
    LinearLayout mViewGroup;
    @InjectView(R.id.m_iv_left)
    ImageView mIvLeft;
    @InjectView(R.id.m_iv_top)
    ImageView mIvTop;
    @InjectView(R.id.m_iv_bottom_left)
    ImageView mIvBottomLeft;
    @InjectView(R.id.m_iv_bottom_right)
    ImageView mIvBottomRight;
    @InjectView(R.id.m_marqueeView)
    MarqueeView mMarqueeView;

    @Override
    public View getRootView() {
        return ll;
    }

    /**
     * Holds the category strip; showOneFenlei gives it one row with one column per category.
     */
    @InjectView(R.id.m_item_gridview)
    MyGridView mListview;
    @InjectView(R.id.m_load_more)
    LoadMoreScrollView mLoadMore;
    @InjectView(R.id.m_refresh)
    SwipeRefreshLayout mRefresh;

    /**
     * Category adapter, rebuilt on every successful category reply; a tap re-renders it with
     * notifyDataSetChanged.
     */
    CommonAdapter<StoreHomeFenleiBean.DataBean> mRecyclerAdapter;

    /**
     * Only showGoods creates this, on a first-page reply with goods; a next-page reply calls
     * notifyDataSetChanged on it, so a next page must follow such a first page.
     */
    private CommonAdapter<NewGoodsListBean.DataBean> mAdapterGrid;
    /**
     * Category id sent by loadGoods; it is replaced by the first category's cid when categories
     * arrive and by the tapped category's cid on a tap.
     */
    private String mTypeId = "13";
    /**
     * Set back to 1 for a first page, raised by onLoad and lowered again when a next-page post
     * fails, so it names the last page that succeeded or is in flight.
     */
    private int mPage = 1; //当前页数

    private List<DbBannerBean> mListBanner; //轮播数据
    private DbBannerBean mBannerbean;
    private List<String> mListRibao; //轮播条数据
    private List<NewGoodsListBean.DataBean> mListAll; //页面数据
    private List<StoreHomeFenleiBean.DataBean> mListFenlei;// 分类数据


    private FuwuPageAdapter mPagerAdapter; //分页adapter

    private List<StoreHomeTopBean.DataBean.ContentBean> mListActivity;
    private List<StoreHomeTopBean.DataBean.ContentBean> mListRibaoBean;

    /**
     * Set true by pull-to-refresh and by a category tap, and false by onLoad. It suppresses the
     * loading view in loadBannerDate, makes the banner update in place, resets mPage in loadFenlei
     * and is the first argument of the goods post.
     */
    private boolean mIsRefresh = false; //是否是刷新数据
    private int totalDy = 0;

    @InjectView(R.id.m_progress_bar)
    ProgressBar mProgressBar;
    @InjectView(R.id.m_tv_more)
    TextView mTvMore;

    private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registers with both managers; onDestroy removes the activity from both by its local
        // class name.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        mTitleText.setText("办公商品");
        setStatusColor(R.color.color_fb6c51);
        // These three lists must exist before the posts below, because their replies clear them
        // and add to them; mListFenlei and mListActivity are instead assigned from replies.
        mListBanner = new ArrayList<>();
        mListRibao = new ArrayList<>();
        mListAll = new ArrayList<>();
        mLoadMore.setOnLoadMoreListener(this);
        mLoadMore.setOnSlideYListener(this);
        mRefresh.setOnRefreshListener(this);
        mEtContent.addTextChangedListener(watcher);
        // Goods are not requested here; the category reply requests them once the first category's
        // cid is known.
        loadBannerDate();
        loadFenlei();
    }

    /**
     * Handles the eight ids wired by the injector. The four activity images map to indexes into
     * mListActivity: m_iv_left 0, m_iv_top 1, m_iv_bottom_left 2, m_iv_bottom_right 3, the same
     * order in which showActivity loads their images.
     */
    @OnClick({R.id.m_tv_search, R.id.m_iv_cart, R.id.m_iv_top, R.id.m_go_top, R.id.m_iv_left, R.id.m_iv_bottom_left, R.id.m_iv_bottom_right, R.id.m_iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_iv_back:
                finish();
                break;
            case R.id.m_tv_search:
                //搜索
                HyUtils.hideKeyBorad(this);
                // Sends the typed text under the key "content"; the watcher shows this button only
                // while that text is non-empty.
                HyIntent.startIntent(this, NewSearchGoodsListActivity.class, "content", mEtContent.getText().toString());
                break;
            case R.id.m_iv_cart:
                HyIntent.startIntent(this, ShoppingCartActivity.class);
                break;
            case R.id.m_iv_top:
                intentWeb(1);
                break;
            case R.id.m_iv_left:
                intentWeb(0);
                break;
            case R.id.m_iv_bottom_left:
                intentWeb(2);
                break;
            case R.id.m_iv_bottom_right:
                intentWeb(3);
                break;
            case R.id.m_go_top:
                mLoadMore.scrollTo(0, 0);
                break;
            default:
                break;

        }
    }

    /**
     * banner轮播数据
     */
    private void loadBannerDate() {
        // The first load covers the page with the loading view, while a refresh relies on the
        // swipe spinner, which both callbacks stop.
        if (!mIsRefresh) {
            showLoadingView();
        }
        HttpUtils<StoreHomeTopBean> http = new HttpUtils<>(this, StoreHomeTopBean.class, new IUpdateUI<StoreHomeTopBean>() {
            @Override
            public void updata(StoreHomeTopBean allData) {
                mRefresh.setRefreshing(false);
                if (allData.getCode() == 0) {
                    mListBanner.clear();
                    // mListBanner is cleared first, so a refresh replaces the banners instead of
                    // adding duplicates.
                    for (int i = 0; i < allData.getData().getBanner().size(); i++) {
                        mBannerbean = new DbBannerBean();
                        mBannerbean.setBanner_id(allData.getData().getBanner().get(i).getId());
                        mBannerbean.setBanner_img(allData.getData().getBanner().get(i).getImage());
                        mBannerbean.setBanner_linkid(allData.getData().getBanner().get(i).getLinkId());
                        mBannerbean.setBanner_linktype(allData.getData().getBanner().get(i).getLink_Type());
                        mBannerbean.setBanner_address(allData.getData().getBanner().get(i).getWebAddress());
                        mListBanner.add(mBannerbean);
                    }
                    // The pager is built on the first load, or on a refresh that comes before any
                    // adapter exists; other refreshes only notify the existing adapter after
                    // mListBanner was refilled in place.
                    if (!mIsRefresh || mPagerAdapter == null) {
                        setViewPager();
                    } else {
                        mPagerAdapter.notifyDataSetChanged();
                    }

                    // The activity images are sized and loaded at once; the click indexes 0 to 3
                    // later read this same list.
                    mListActivity = allData.getData().getActivity();
                    showActivity();

                    //滚动条数据

                    mListRibaoBean = allData.getData().getNews();
                    mListRibao.clear();
                    for (int i = 0; i < allData.getData().getNews().size(); i++) {
                        mListRibao.add(allData.getData().getNews().get(i).getTitle());
                    }
                    setMarqueeView();
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                mRefresh.setRefreshing(false);
            }
        });
        http.post(false, "http://sellerapi.shop.example/Api/Common_HomeActivity/SearchActivityList", Z_RequestParams.getStoreHome("102"));
    }


    /**
     * 加载分类数据
     */
    private void loadFenlei() {
        HttpUtils<StoreHomeFenleiBean> http = new HttpUtils<>(this, StoreHomeFenleiBean.class, new IUpdateUI<StoreHomeFenleiBean>() {
            @Override
            public void updata(StoreHomeFenleiBean allData) {
                if (allData.getCode() == 0) {
                    // A reply that follows a refresh or tap starts the goods again from page one.
                    if (mIsRefresh) {
                        mPage = 1;
                    }
                    mListFenlei = allData.getData();
                    // Each successful reply checks the first category again and loads its goods
                    // with the current mPage.
                    setStatus(0, true);
                    mTypeId = mListFenlei.get(0).getCid();
                    showOneFenlei();
                    loadGoods(-1);
                }

            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                // After a failed post mListFenlei stays null, so onErrorClick retries the
                // categories rather than the goods.
                showErrorView();
            }
        });
        http.post(false, "http://sellerapi.shop.example/Api/User_Product/SearchProductsClass");
    }

    /**
     * 获取分类商品数据
     */
    private void loadGoods(final int type) {
        // type -1 asks for a first page and onLoad passes -2; any value other than -1 takes the
        // next-page branches.
        HttpUtils<NewGoodsListBean> http = new HttpUtils<>(this, NewGoodsListBean.class, new IUpdateUI<NewGoodsListBean>() {
            @Override
            public void updata(NewGoodsListBean allData) {
                HyLog.e("===加载了");
                // Load-more is re-armed on every reply; a short or empty page turns it off again below.
                mLoadMore.startLoadMore();
                showDataView();
                // A nonzero code only shows the server message; mListAll and mPage stay as they
                // were.
                if (allData.getCode() != 0) {
                    HyTost.toast(StoreHomePagerActivity.this, allData.getMsg());
                } else {
                    // A missing or empty list shows the empty view on a first page, and on a next
                    // page ends load-more and shows the no-more footer.
                    if (allData.getData() == null || allData.getData().isEmpty()) {
                        if (type == -1) {
                            showEmptyView("暂时还没有商品哦");
                        } else {
                            mLoadMore.endLoadMore();
                            showNoData();
                        }
                    } else {
                        // A reply with fewer items than PAGER_SIZE is treated as the last page;
                        // for example, if PAGER_SIZE were 10, a reply of 7 goods is still shown
                        // but load-more is ended. This runs before the branch below, so a short
                        // first page also stops paging.
                        if (allData.getData().size() < PublicFinal.PAGER_SIZE) {
                            mLoadMore.endLoadMore();
                            showNoData();
                        }
                        // A first page replaces the list and builds a new adapter through
                        // showGoods; a next page appends to the same list and notifies
                        // mAdapterGrid.
                        if (type == -1) {
                            mListAll.clear();
                            mListAll.addAll(allData.getData());
                            showGoods();
                        } else {
                            mListAll.addAll(allData.getData());
                            mAdapterGrid.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                // A failed first page shows the error view. A failed next page rolls mPage back,
                // for example from 3 to 2, so the next onLoad asks for page 3 again. It also
                // re-arms load-more and shows a failure footer.
                if (type == -1) {
                    showErrorView();
                } else {
                    mPage -= 1;
                    mLoadMore.startLoadMore();
                    mProgressBar.setVisibility(View.GONE);
                    mTvMore.setText("加载失败");
                }

            }
        });
        // mTypeId and mPage are read when this call runs, so callers set them first; the middle
        // argument is the fixed "0".
        http.post(mIsRefresh, "http://sellerapi.shop.example/Api/User_Product/SearchClassProducts", Z_RequestParams.getGoodsUrl(mTypeId, String.valueOf("0"), String.valueOf(mPage)));
    }


    /**
     * 设置ViewPager
     */
    private void setViewPager() {
        // Built once and wired to mViewPager and mViewGroup; later banner replies only notify it.
        mPagerAdapter = new FuwuPageAdapter(this, mListBanner, mViewPager, mViewGroup, R.mipmap.new_icon_hy_store_true, R.mipmap.new_icon_hy_store_false);
        mViewPager.setAdapter(mPagerAdapter);
        FHelperUtil.setViewPager(this, mViewPager, 3, 1);
        mPagerAdapter.setOnPageSelected(new FuwuPageAdapter.OnPageSelectedListener() {
            @Override
            public void onPageSelected(int postion) {
                // mListBanner is read when the listener fires, so after a refresh it uses the
                // refilled entries.
                HyLog.e("====" + mListBanner.get(postion).getBanner_linktype() + "==" + mListBanner.get(postion).getBanner_id() + "==" + mListBanner.get(postion).getBanner_address());
                PublicFinal.hdIntent(StoreHomePagerActivity.this, mListBanner.get(postion).getBanner_linktype(), mListBanner.get(postion).getBanner_linkid(), mListBanner.get(postion).getBanner_address());
            }
        });
    }

    /**
     * 设置4个活动数据
     */
    private void showActivity() {
        WindowManager wm = getWindowManager();
        // Splits the screen width into fifths: the left image gets two, the top image three, and
        // each bottom image half of three. Each height follows the ratio passed in. On a
        // 1080-pixel screen oneWidth is 216, so the left image is 432 by 440 (432*260/255), the
        // top one 648 by 218 and each bottom one 324 by 219.
        int oneWidth = wm.getDefaultDisplay().getWidth() / 5;
        setImgHeight(mIvLeft, oneWidth * 2, 255, 260, 0);
        setImgHeight(mIvTop, oneWidth * 3, 385, 130, 1);
        setImgHeight(mIvBottomLeft, oneWidth * 3 / 2, 192, 130, 2);
        setImgHeight(mIvBottomRight, oneWidth * 3 / 2, 192, 130, 3);
    }

    /**
     * 活动跳转
     */
    private void intentWeb(int index) {
        // Reads mListActivity, which the banner reply fills, so a tap needs that reply to have
        // arrived with at least index+1 activities.
        PublicFinal.hdIntent(this, mListActivity.get(index).getLink_Type(), mListActivity.get(index).getLinkId(), mListActivity.get(index).getWebAddress());
    }

    /**
     * Sets the width and derives the height as width*h/w in integer arithmetic, which truncates.
     * It then loads the image of entry index of mListActivity, so that list must already hold the
     * entry.
     */
    public void setImgHeight(ImageView img, int width, int w, int h, int index) {
        ViewGroup.LayoutParams params = img.getLayoutParams();
        params.width = width;
        params.height = width * h / w;
        img.setLayoutParams(params);
        ImageLoad.loadImgDefault(this, img, mListActivity.get(index).getImage());
    }


    /**
     * 设置滚动条数据
     */
    private void setMarqueeView() {
        mMarqueeView.startWithList(mListRibao);
        mMarqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                HyLog.e("position=" + position + "==" + textView.getText().toString());
                // mListRibaoBean is read on each click, so after a refresh a position indexes the
                // newest news, in the order the titles were given to the marquee.
                if (position < mListRibaoBean.size()) {
                    PublicFinal.hdIntent(StoreHomePagerActivity.this, mListRibaoBean.get(position).getLink_Type(), mListRibaoBean.get(position).getLinkId(), mListRibaoBean.get(position).getWebAddress());
                }
            }
        });
    }

    /**
     * 把分类数据放到gridview
     */
    private void showOneFenlei() {
        WindowManager wm = this.getWindowManager();
        // One row, each column a quarter of the screen wide and the grid as wide as all columns
        // together. For example, 6 categories on a 1080-pixel screen give 270-pixel columns and a
        // 1620-pixel grid.
        int oneWidth = wm.getDefaultDisplay().getWidth() / 4;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mListFenlei.size() * oneWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        mListview.setLayoutParams(params);
        mListview.setColumnWidth(oneWidth);
        mListview.setStretchMode(GridView.NO_STRETCH);
        mListview.setNumColumns(mListFenlei.size());
        mRecyclerAdapter = new CommonAdapter<StoreHomeFenleiBean.DataBean>(this, mListFenlei, R.layout.item_store_one_fenlei_layout) {
            @Override
            public void convert(final ViewHolder holder, StoreHomeFenleiBean.DataBean item) {
                holder.setText(R.id.item_tv_name, item.getName());
                View view = holder.getView(R.id.item_v);
                HyLog.e("状态=" + item.isCheck());
                // Only the checked category shows its item_v marker.
                if (item.isCheck()) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap on the category that is already selected does nothing. Any other
                        // tap moves the check mark, resets the footer and loads page one of the
                        // new cid, with mIsRefresh set to true.
                        if (!mListFenlei.get(holder.getPosition()).isCheck()) {
                            // Load-more is re-armed because the previous category may have ended
                            // it with a short or empty page.
                            mLoadMore.startLoadMore();
                            for (int i = 0; i < mListFenlei.size(); i++) {
                                if (i == holder.getPosition()) {
                                    setStatus(holder.getPosition(), true);
                                } else {
                                    setStatus(i, false);
                                }
                            }
                            mTvMore.setText("加载中...");
                            mRecyclerAdapter.notifyDataSetChanged();
                            mIsRefresh = true;
                            mTypeId = mListFenlei.get(holder.getPosition()).getCid();
                            loadFrist();
                        }
                    }
                });
            }
        };
        mListview.setAdapter(mRecyclerAdapter);
    }

    /**
     * Changes isCheck on the bean itself; set then writes the same object back to its slot.
     */
    private void setStatus(int index, boolean isCheck) {
        StoreHomeFenleiBean.DataBean bean = mListFenlei.get(index);
        bean.setIsCheck(isCheck);
        mListFenlei.set(index, bean);
    }

    /**
     * 把商品列表放到下面
     */
    private void showGoods() {
        // A new adapter is made for each first page over mListAll, and later pages append to that
        // list.
        mAdapterGrid = new CommonAdapter<NewGoodsListBean.DataBean>(this, mListAll, R.layout.item_new_gridview_item_layout) {
            @Override
            public void convert(ViewHolder holder, NewGoodsListBean.DataBean item) {
                ImageView img = (ImageView) holder.getView(R.id.item_iv_img);
                ImageView imgXian = (ImageView) holder.getView(R.id.item_iv_xian);
                HyUtils.setImgGoods(StoreHomePagerActivity.this, img, 1, 1);
                holder.setImageByUrl(R.id.item_iv_img, item.getImagePath(), getApplicationContext());
                TextView tvMaxPrice = (TextView) holder.getView(R.id.item_tv_max_price);
                tvMaxPrice.setText("￥" + HyUtils.getMoney(item.getMarketPrice()));
                // Adds strike-through to the market price and keeps the view's other paint flags.
                tvMaxPrice.setPaintFlags(tvMaxPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.setText(R.id.item_tv_title, item.getProductName());
                holder.setText(R.id.item_tv_xl_num, "销量" + item.getSaleCounts());
                holder.setText(R.id.item_tv_price, "￥" + HyUtils.getMoney(item.getMinSalePrice()));
                holder.setText(R.id.item_tv_num, item.getComment() + "人评价");
                //判断是否有限时购
                if (item.getLimitTimePrice() == null) {
                    imgXian.setVisibility(View.GONE);
                } else {
                    imgXian.setVisibility(View.VISIBLE);
                }
            }
        };
        mGridview.setAdapter(mAdapterGrid);

        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Reads mListAll by position at click time, so it also covers appended pages.
                PublicFinal.startNewGoodsDetails(StoreHomePagerActivity.this, mListAll.get(position).getShopId(), mListAll.get(position).getShopName(), mListAll.get(position).getId(), mListAll.get(position).getImagePath());
            }
        });
    }

    /**
     * 加载第一页
     */
    private void loadFrist() {
        // mPage must be reset before loadGoods, which reads it when it posts.
        mPage = 1;
        loadGoods(-1);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoad() {
        // Shows the loading footer and asks for the next page through the append branch; if the
        // post fails, sendFail undoes the increment.
        showLoad();
        mIsRefresh = false;
        mPage += 1;
        loadGoods(-2);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // A refresh posts only the banner data. Because mIsRefresh is true, its reply updates the
        // pager in place and no loading view appears; the categories and goods are not reloaded.
        mIsRefresh = true;
        loadBannerDate();
    }


    /**
     * 滚动超过500时显示回到顶部按钮，否则隐藏
     */
    @Override
    public void onScrollY(int y) {
        // 500 is the threshold: 501 shows the button and 500 hides it. The visibility checks skip
        // calls that would change nothing.
        if (y > 500) {
            if (mGoTopImage.getVisibility() == View.GONE) {
                mGoTopImage.setVisibility(View.VISIBLE);
            }
        } else {
            if (mGoTopImage.getVisibility() == View.VISIBLE) {
                mGoTopImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Footer state while a next page is loading.
     */
    private void showLoad() {
        mProgressBar.setVisibility(View.VISIBLE);
        mTvMore.setText("加载中");
    }

    /**
     * Footer state once a page was short or empty; load-more has already been ended by the caller.
     */
    private void showNoData() {
        mProgressBar.setVisibility(View.GONE);
        mTvMore.setText("没有数据了哦");
    }

    /**
     * 搜索框内容改变时显示或隐藏搜索按钮
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Reads mEtContent rather than editable; the search button is hidden while the box is
            // empty and shown otherwise.
            if (mEtContent.getText().toString().isEmpty()) {
                mTvSearch.setVisibility(View.GONE);
            } else {
                mTvSearch.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Retries the category list if it never arrived, otherwise the first page with the
        // current mTypeId and mPage.
        if (mListFenlei == null) {
            loadFenlei();
        } else {
            loadGoods(-1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entries added in onCreate, keyed by the local class name.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
