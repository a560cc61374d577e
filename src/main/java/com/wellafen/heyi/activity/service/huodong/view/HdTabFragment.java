/*
 * Fragment listing the user's events one page at a time. newInstance stores an id in the arguments
 * and onCreate reads it back. onCreateView binds views, resets paging, requests page 1 and
 * attaches the adapter. Scrolling to the last item bumps mIndex and requests the next page. Each
 * successful page is appended to mArrayList, which backs the adapter, and isLoading with mIndex
 * rollback keeps requests from overlapping or skipping pages.
 */
package com.wellafen.heyi.activity.service.huodong.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.adapter.recyclerviewadapter.RecyclerLoadMoreView;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.huodong.HdInfoActivity;
import com.wellafen.heyi.bean.HdMineInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：我的活动列表fragment
 **/
public class HdTabFragment extends Fragment {
    /**
     * Argument key under which newInstance stores the id that onCreate reads.
     */
    public static final String DATA = "data";
    private String mId;

    @InjectView(R.id.m_fragment_hd_tab_recyclerview)
    FamiliarRecyclerView mFragmentHdTabRecyclerview;
    @InjectView(R.id.m_fragment_hd_tab_no_data)
    TextView mNoDataText;

    /**
     * mArrayList accumulates every page received and is the list the adapter renders. mList holds
     * only the most recent response page.
     */
    private List<HdMineInfoBean.HdMineInfoData> mArrayList = new ArrayList<>();
    private List<HdMineInfoBean.HdMineInfoData> mList = new ArrayList<>();
    private RecyclerCommAdapter<HdMineInfoBean.HdMineInfoData> mRecyclerCommAdapter = null;
    private Intent mIntent = null;

    private RecyclerLoadMoreView mLoadMoreView = null;//加载更多view
    /**
     * True while a scroll-triggered page request is pending. It is cleared only when a full page
     * arrives or a request fails, so a short page leaves it true and stops further scroll loads.
     */
    private boolean isLoading = false;
    /**
     * 1-based page number sent with each request.
     */
    private int mIndex = 1;//第几页数据

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mId = getArguments().getString(DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hd_tab, container, false);
        ButterKnife.inject(this, view);
        initView();
        // The fragment instance and its lists can outlive its view, so paging is reset here to
        // stop a recreated view from appending page 1 onto old data.
        mArrayList.clear();
        mIndex = 1;
        isLoading = false;
        initHttp();
        setAdapter();
        return view;
    }

    private void initView() {
        mLoadMoreView = new RecyclerLoadMoreView(getActivity());
        mFragmentHdTabRecyclerview.addFooterView(mLoadMoreView);
    }

    private void initHttp() {
        HttpUtils<HdMineInfoBean> f_http = new HttpUtils<>(getActivity(), HdMineInfoBean.class, new IUpdateUI<HdMineInfoBean>() {
            @Override
            public void updata(HdMineInfoBean allData) {
                // "0" is treated as success; any other code counts as a failed request.
                if (allData.getCode().equals("0")) {
                    mList = allData.getData();
                    // Only an empty first page shows the no-data text. An empty later page falls
                    // through, adds nothing and, being shorter than PAGER_SIZE, shows the footer's
                    // no-more-data state.
                    if (mIndex == 1 && mList.size() < 1) {
                        mNoDataText.setVisibility(View.VISIBLE);
                        mFragmentHdTabRecyclerview.setVisibility(View.GONE);
                    } else {
                        mArrayList.addAll(mList);
                        if (mList.size() >= PublicFinal.PAGER_SIZE) {
                            isLoading = false;
                        } else {
                            mLoadMoreView.showNoData();
                        }
                        mRecyclerCommAdapter.notifyDataSetChanged();
                    }
                } else {
                    HyTost.toast(getActivity(), "请求失败");
                    // The rollback runs only for scroll-triggered loads. Example: if page 3 fails,
                    // mIndex goes back from 3 to 2, and the next scroll to the end asks for page 3
                    // again.
                    if (isLoading) {
                        isLoading = false;
                        mIndex--;
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(getActivity(), exceptionType.getDetail());
                if (isLoading) {
                    isLoading = false;
                    mIndex--;
                }
            }
        });
        // Sends the fragment's id and the current page number, as a string, to the attended-events
        // endpoint.
        f_http.get("http://api.example/event/ApiEvent/Api_UserAttendEvent", F_RequestParams.mineHd(mId, "" + mIndex), true);
    }

    private void setAdapter() {
        mRecyclerCommAdapter = new RecyclerCommAdapter<HdMineInfoBean.HdMineInfoData>(getActivity(), mArrayList, R.layout.item_mine_hd_list) {
            @Override
            public void convert(RecyclerHolder holder, HdMineInfoBean.HdMineInfoData item) {
                ImageView img = (ImageView) holder.getView(R.id.m_item_hd_list_img);
                holder.setText(R.id.m_item_hd_list_loadding_title, item.getTitle());
                // The image URL is the uploads prefix plus the item's featured-image path, with a
                // default banner as the placeholder.
                holder.setImageByUrl(R.id.m_item_hd_list_img, "http://api.example/Uploads/" + item.getFeaturedImage(), mContext, R.mipmap.new_icon_hy_home_banner_default);
                HyUtils.setImgHeight(getActivity(), img, 3, 1, 10);
            }
        };
        mFragmentHdTabRecyclerview.setAdapter(mRecyclerCommAdapter);

        mFragmentHdTabRecyclerview.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                mIntent = new Intent(getActivity(), HdInfoActivity.class);
                // position indexes mArrayList, which matches the rows because that same list backs
                // the adapter.
                mIntent.putExtra("hdid", mArrayList.get(position).getId());
                startActivity(mIntent);
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mFragmentHdTabRecyclerview.setLayoutManager(layoutManager);
        mFragmentHdTabRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // reached the last item: load the next page
                if (lastVisibleItemPosition + 1 == mRecyclerCommAdapter.getItemCount()) {
                    // Scroll events keep firing while the list sits at the end, so this flag stops
                    // a second request until the pending one returns.
                    if (!isLoading) {
                        isLoading = true;
                        mIndex++;
                        initHttp();
                    }
                }
            }
        });
    }

    /**
     * Factory that stores the id in the arguments, so onCreate can read it back, including after
     * the system recreates the fragment.
     */
    public static HdTabFragment newInstance(String id) {
        HdTabFragment tabFragment = new HdTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DATA, id);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields when the view is destroyed while the fragment instance
        // lives on.
        ButterKnife.reset(this);
    }
}
