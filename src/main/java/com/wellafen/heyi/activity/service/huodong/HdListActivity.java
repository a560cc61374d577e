/*
 * Shows a paged list of events that the user can pull to refresh, extend at the bottom, search, or
 * open in a detail screen. initData sends one GET for the page in mPage. On a first-page load
 * (type -1) its reply replaces mListAll and builds the adapter in showData; on an append (type -2)
 * it adds to mListAll and notifies the existing adapter. onLoadMore raises mPage before asking and
 * a failed append lowers it again. A pull refresh resets mPage to 1 and bumps mRefreshCount, so
 * append replies sent before it are ignored.
 */
package com.wellafen.heyi.activity.service.huodong;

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
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.recyclerviewadapter.LoadMoreView;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.HdListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表
 */
@AhView(R.layout.activity_hd_list)
public class HdListActivity extends BaseActivity implements FamiliarRefreshRecyclerView.OnLoadMoreListener, FamiliarRefreshRecyclerView.OnPullRefreshListener {


    @InjectView(R.id.m_title_search_text)
    TextView mTitleSearchText;
    @InjectView(R.id.m_title_search_search)
    ImageView mTitleSearchSearch;
    @InjectView(R.id.m_hd_list_refresh)
    FamiliarRefreshRecyclerView mListView;
    @InjectView(R.id.m_hd_list_all_lay)
    LinearLayout mHdListAllLay;

    /**
     * Footer shared with mListView; showNoData on it marks the end of the list when a page comes
     * back short or empty.
     */
    private LoadMoreView mLoadMoreView;
    /**
     * One-based page number that is already set to the page being fetched by the time initData
     * runs.
     */
    private int mPage = 1;
    /**
     * Backing list for the adapter and for item clicks, so a click position indexes it directly.
     */
    private List<HdListBean.DataBean> mListAll = new ArrayList<>();// listViewData
    /**
     * Null until the first successful first-page reply; an append reply calls notifyDataSetChanged
     * on it, so load-more relies on a first page having arrived.
     */
    private RecyclerCommAdapter<HdListBean.DataBean> mCommonAdapter = null;

    /**
     * Event status codes compared as strings in showData; a status outside these three leaves the
     * row's status icon, text and colours untouched.
     */
    private final String STATUS_NO = "1";
    private final String STATUS_START = "2";
    private final String STATUS_END = "3";

    @Override
    public View getRootView() {
        return mHdListAllLay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleSearchSearch.setVisibility(View.VISIBLE);
        mTitleSearchText.setText("活动");
        setLoadMore();
        // -1 marks a first-page load that replaces the list; onLoadMore passes -2 for an append.
        initData(-1);
    }

    /**
     * 设置上拉加载下拉刷新
     */
    private void setLoadMore() {
        mLoadMoreView = new LoadMoreView(this);
        mListView.setLoadMoreView(mLoadMoreView);
        mListView.setLoadMoreEnabled(true);
        mListView.setPullRefreshEnabled(true);
        mListView.setOnLoadMoreListener(this);
        mListView.setOnPullRefreshListener(this);
    }

    /**
     * 初始化ListView的所有数据
     */
    private void initData(final int type) {
        // The full-screen loading view appears only for first-page loads before any pull refresh;
        // after one, mIsRefresh keeps it hidden, including for retries from onErrorClick.
        if (type == -1 && !mIsRefresh)
            showLoadingView();
        // Captures the refresh generation at send time so the callbacks can tell whether a pull
        // refresh started afterwards.
        final int refreshCount = mRefreshCount;
        HttpUtils<HdListBean> http = new HttpUtils<>(this, HdListBean.class,
                new IUpdateUI<HdListBean>() {
                    @Override
                    public void updata(HdListBean allData) {
                        // Drops a stale append: a load-more sent with refreshCount 2 whose reply
                        // arrives after a pull refresh raised mRefreshCount to 3 is ignored.
                        // First-page replies are never dropped here.
                        if (type != -1 && refreshCount != mRefreshCount)
                            return;
                        // The refresh header is completed on every current successful reply, including
                        // error codes and appends.
                        mListView.pullRefreshComplete();
                        showDataView();
                        // A non-zero code is a server-side failure; for an append the page steps
                        // back and the footer is released, so the next scroll asks for the same
                        // page again.
                        if (allData.getCode() != 0) {
                            if (type != -1) {
                                mPage--;
                                mListView.loadMoreComplete();
                            }
                            HyTost.toast(HdListActivity.this,allData.getMsg());
                            return;
                        }
                        // An empty first page switches to the empty view, while an empty append
                        // only marks the footer as the end.
                        if (allData.getData() == null || allData.getData().isEmpty()) {
                            if (type == -1)
                                showEmptyView("暂时还没有活动哦");
                            else
                                mLoadMoreView.showNoData();
                            return;
                        }
                        // A page shorter than PublicFinal.PAGER_SIZE is taken as the last one; its
                        // items are still shown below, but the footer reports no more data.
                        if (allData.getData().size() < PublicFinal.PAGER_SIZE)
                            mLoadMoreView.showNoData();
                        // A first page rebuilds the adapter through showData; an append reuses the
                        // adapter created then.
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

                    @Override
                    public void sendFail(ExceptionType exceptionType) {
                        // A failed append steps the page back, so the next load-more asks for it
                        // again; only a first-page load switches to the error view.
                        if (type != -1 && refreshCount != mRefreshCount)
                            return;
                        mListView.pullRefreshComplete();
                        if (type == -1)
                            showErrorView();
                        else {
                            mPage--;
                            mListView.loadMoreComplete();
                        }
                    }
                });
        // mPage is read while the request is built, so every caller sets it before calling
        // initData.
        http.get("http://service.example/event/api/SearchEventList", Z_RequestParams.getHdList(String.valueOf(mPage)), false);
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Retry reloads mPage as it stands, always as a first-page load.
        initData(-1);
    }


    /**
     * 显示
     */
    private void showData() {
        // A new adapter wrapping mListAll is built on every first-page reply and replaces the
        // previous one on mListView.
        mCommonAdapter = new RecyclerCommAdapter<HdListBean.DataBean>(HdListActivity.this, mListAll, R.layout.item_hd_list) {
            @Override
            public void convert(RecyclerHolder helper, HdListBean.DataBean item) {
                TextView tvTitle = helper.getView(R.id.m_item_hd_list_loadding_title);
                TextView tvStatus = helper.getView(R.id.m_item_hd_list_loadding_style);
                ImageView imgStatus = helper.getView(R.id.item_iv_img);
                ImageView img = helper.getView(R.id.m_item_hd_list_img);
                HyUtils.setImgHeight(HdListActivity.this, img, 3, 1, 10);
                helper.setImageByUrl(R.id.m_item_hd_list_img, "http://service.example/Uploads/" + item.getFeaturedImage()
                        , getApplicationContext(), R.mipmap.new_icon_hy_home_banner_default);
                tvTitle.setText(item.getTitle());
                // Status 1 greys the title and status text; 2 and 3 keep them white, 2 with the
                // loading icon and 3 with the finish icon that status 1 also uses.
                if (item.getEventStatus().equals(STATUS_NO)) {
                    imgStatus.setImageResource(R.mipmap.activity_finish);
                    tvStatus.setText("未开始");
                    tvTitle.setTextColor(getResources().getColor(R.color.color_c0c0c0));
                    tvStatus.setTextColor(getResources().getColor(R.color.color_c0c0c0));
                } else if (item.getEventStatus().equals(STATUS_START)) {
                    imgStatus.setImageResource(R.mipmap.activity_loadding);
                    tvStatus.setText("报名中");
                    tvTitle.setTextColor(getResources().getColor(R.color.white));
                    tvStatus.setTextColor(getResources().getColor(R.color.white));
                } else if (item.getEventStatus().equals(STATUS_END)) {
                    imgStatus.setImageResource(R.mipmap.activity_finish);
                    tvStatus.setText("已结束");
                    tvTitle.setTextColor(getResources().getColor(R.color.white));
                    tvStatus.setTextColor(getResources().getColor(R.color.white));
                }
            }
        };
        mListView.setAdapter(mCommonAdapter);
        mListView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                // Opens the detail screen with the clicked event's id under the key hdid, read
                // from mListAll by position.
                HyIntent.startIntent(HdListActivity.this, HdInfoActivity.class, "hdid", mListAll.get(position).getId());
            }
        });
    }

    @OnClick({R.id.m_title_search_back, R.id.m_title_search_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_search_back:
                finish();
                break;
            case R.id.m_title_search_search:
                HyIntent.startIntent(this, HdSearchActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request; the reply handlers lower it again if the append
        // fails.
        mPage++;
        initData(-2);
    }

    /**
     * Set on the first pull refresh and not cleared anywhere in this class; it suppresses the
     * loading view for later first-page loads.
     */
    private boolean mIsRefresh = false;
    /**
     * Generation counter raised on each pull refresh; initData compares it against a captured copy
     * to detect stale appends.
     */
    private int mRefreshCount = 0;

    @Override
    public void onPullRefresh() {
        mIsRefresh = true;
        // Bumping the counter before resetting the page makes any append still in flight stale.
        mRefreshCount++;
        mPage = 1;
        initData(-1);
    }
}
