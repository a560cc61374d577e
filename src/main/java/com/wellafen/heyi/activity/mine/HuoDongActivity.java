/*
 * Shows the user's event sign-ups as a paged list. onCreate sets up the title and a load-more
 * footer, then requests page mIndex. Each response either shows the error view or appends the page
 * to mArrayList, which backs the adapter. Scrolling to the last item increments mIndex and
 * requests the next page, with isLoading allowing only one scroll-triggered request at a time. An
 * error tap repeats the request for the current mIndex.
 */
package com.wellafen.heyi.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.adapter.recyclerviewadapter.RecyclerLoadMoreView;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.huodong.HdInfoActivity;
import com.wellafen.heyi.bean.HdMineInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的活动
 */
@AhView(R.layout.activity_huodong)
public class HuoDongActivity extends BaseActivity {
    public static final String DATA = "data";
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_hd_recyclerview)
    FamiliarRecyclerView mHdRecyclerview;

    /**
     * Holds every page received so far; the adapter displays this same list, and item clicks index
     * into it by position.
     */
    private List<HdMineInfoBean.HdMineInfoData> mArrayList = new ArrayList<>();
    /**
     * Holds only the latest page and is replaced on each successful response.
     */
    private List<HdMineInfoBean.HdMineInfoData> mList = new ArrayList<>();
    private RecyclerCommAdapter<HdMineInfoBean.HdMineInfoData> mRecyclerCommAdapter = null;
    private Intent mIntent = null;
    private RecyclerLoadMoreView mLoadMoreView = null;
    /**
     * Set when a scroll fetch starts and cleared only when a full page arrives, so a short page
     * leaves it as it was.
     */
    private boolean isLoading = false;// 是否正在加载数据
    /**
     * One-based page number sent with each request; the value 1 also marks the first page for the
     * empty-state check.
     */
    private int mIndex = 1;

    @Override
    public View getRootView() {
        return mHdRecyclerview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        initHttp();
    }

    private void initView() {
        mTitleRightBtn.setVisibility(View.GONE);
        mTitleText.setText("我的活动");
        mLoadMoreView = new RecyclerLoadMoreView(HuoDongActivity.this);
        mHdRecyclerview.addFooterView(mLoadMoreView);
    }

    private void initHttp() {
        //把地址写在这里，把该类型的bean文件写在<>里面
        HttpUtils<HdMineInfoBean> f_http = new HttpUtils<>(this, HdMineInfoBean.class, new IUpdateUI<HdMineInfoBean>() {
            @Override
            public void updata(HdMineInfoBean allData) {
                // A code of "0" means success; any other code shows a toast and the error view.
                if (!allData.getCode().equals("0")) {
                    HyTost.toast(HuoDongActivity.this, "请求失败");
                    showErrorView();
                } else {
                    //可以获取数据了
                    showDataView();
                    mList = allData.getData();
                    // Only an empty first page shows the empty state. An empty later page adds
                    // nothing, and because 0 is below the page size, it shows the no-data footer.
                    if (mIndex == 1 && mList.size() < 1) {
                        showEmptyView("您还没有报名过任何活动哦");
                    } else {
                        mArrayList.addAll(mList);
                        // With a page size of 10, a 10-item page clears isLoading so scrolling can
                        // fetch the next page, while a 7-item page shows the no-data footer
                        // instead.
                        if (mList.size() >= PublicFinal.PAGER_SIZE) {
                            isLoading = false;
                        } else {
                            mLoadMoreView.showNoData();
                        }

                        // Builds the adapter over the accumulated list once; later pages only refresh it.
                        if (mRecyclerCommAdapter == null) setAdapter();
                        else mRecyclerCommAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType type) {
                HyTost.toast(HuoDongActivity.this, type.getDetail());
                showErrorView();
            }
        });
        // mIndex must already name the wanted page. The scroll listener increments it before
        // calling, and a retry reuses it unchanged.
        f_http.get("http://service.example/event/ApiEvent/Api_UserAttendEvent", F_RequestParams.mineHd(UserInfo.getHdId(this), ""+mIndex), true);
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // If a scroll-triggered request failed, mIndex has already been incremented, so the retry
        // asks for that same next page rather than skipping it.
        initHttp();
    }


    private void setAdapter() {
        // The adapter wraps mArrayList itself, so later addAll calls followed by
        // notifyDataSetChanged show new items without rebuilding the adapter.
        mRecyclerCommAdapter = new RecyclerCommAdapter<HdMineInfoBean.HdMineInfoData>(this, mArrayList, R.layout.item_mine_hd_list) {
            @Override
            public void convert(RecyclerHolder holder, HdMineInfoBean.HdMineInfoData item) {
                ImageView img = (ImageView) holder.getView(R.id.m_item_hd_list_img);
                holder.setText(R.id.m_item_hd_list_loadding_title, item.getTitle());
                holder.setImageByUrl(R.id.m_item_hd_list_img, "http://service.example/Uploads/" + item.getFeaturedImage(), mContext, R.mipmap.new_icon_hy_home_banner_default);
                HyUtils.setImgHeight(HuoDongActivity.this, img, 3, 1, 10);
            }
        };
        mHdRecyclerview.setAdapter(mRecyclerCommAdapter);
        mHdRecyclerview.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                mIntent = new Intent(HuoDongActivity.this, HdInfoActivity.class);
                // The event id goes to the detail screen under the "hdid" key.
                mIntent.putExtra("hdid", mArrayList.get(position).getId());
                startActivity(mIntent);
            }
        });
        // The manager is kept final so the scroll listener can ask it for the last visible
        // position.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mHdRecyclerview.setLayoutManager(layoutManager);

        // setAdapter runs only while the adapter is null, so this listener is attached once.
        mHdRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // For example, with 10 items in the adapter, scrolling until position 9 is the
                // last visible one gives 9 + 1 == 10, which triggers the next page.
                if (lastVisibleItemPosition + 1 == mRecyclerCommAdapter.getItemCount() && !isLoading) {
                    // The flag is set before the request, so scroll events that arrive while it is
                    // pending do not start duplicate fetches.
                    isLoading = true;
                    mIndex++;
                    initHttp();

                }

            }
        });


    }

    @OnClick(R.id.m_title_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry that onCreate registered, using the same local class name.
        MainManagerUtils.getInstance().destroy(this.getLocalClassName());
    }
}
