/*
 * Finds nearby points of interest for a fixed keyword and shows them in a list that loads more
 * pages on scroll. onCreate sets up the list and starts AMap location. The first good fix triggers
 * searchMap and stops location. Each asynchronous search result lands in onPoiSearched, which
 * builds the adapter for the first page and appends rows for later pages. mPage and mIsFirst are
 * the shared state that tells the first page from later ones, and tapping a row opens
 * StarBucksDetailsActivity with that item.
 */
package com.wellafen.heyi.activity.service.starbucks;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.adapter.recyclerviewadapter.LoadMoreView;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.user.IsSelectServer;
import com.wellafen.heyi.R;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_starbucks_list_layout)
public class StarBucksListActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, FamiliarRefreshRecyclerView.OnLoadMoreListener {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_listview)
    FamiliarRefreshRecyclerView mListView;
    @InjectView(R.id.ll)
    LinearLayout ll;
    /**
     * Zero-based page index sent with each query, and each onLoadMore adds one.
     */
    private int mPage = 0;
    private PoiSearch mPoiSearch;
    private RecyclerCommAdapter<PoiItem> mAdapter;
    private List<PoiItem> mList;
    /**
     * Holds -1 until the first load-more and -2 after that, and is never set back. At -1 a result
     * builds the adapter or shows the empty view. At -2 it appends rows or marks the footer as
     * having no more data.
     */
    private int mIsFirst;
    private LoadMoreView moreView = null;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        initView();
        initMap();
    }

    /**
     * Runs before initMap starts location, so mList, mIsFirst and the footer exist before any
     * result arrives. Pull-to-refresh is off, so paging is the only way to fetch again.
     */
    private void initView() {
        mIsFirst = -1;
        mList = new ArrayList<>();
        mTitleText.setText("星巴克");

        moreView = new LoadMoreView(this);
        mListView.setLoadMoreView(moreView);
        mListView.setLoadMoreEnabled(true);
        mListView.setPullRefreshEnabled(false);
        mListView.setOnLoadMoreListener(this);
    }

    @OnClick(R.id.m_title_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Needs mAMapLocation to already hold a fix, which the location listener sets. Each call
     * builds a fresh query for mPage, at 20 items per page in the fix's city, and the result
     * returns asynchronously to onPoiSearched.
     */
    private void searchMap() {
        PoiSearch.Query query = new PoiSearch.Query("星巴克", "", mAMapLocation.getCity());
        query.setPageSize(20);
        query.setPageNum(mPage);
        mPoiSearch = new PoiSearch(this, query);
        // The centre is the location fix (not the selected station's position). The radius is 50000 m.
        mPoiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(mAMapLocation.getLatitude(),
                mAMapLocation.getLongitude()), 50000, true));
        mPoiSearch.setOnPoiSearchListener(this);
        mPoiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int i) {
        // The data view replaces the loading view whatever the outcome. The code i is only logged.
        showDataView();
        HyLog.e("进来了1====" + i);
        if (result == null) {
            if (mIsFirst == -1) {
                showEmptyView("附近没有星巴克哦");
            } else {
                moreView.showNoData();
            }
        } else {
            HyLog.e("进来了2");
            if (result.getPois() != null && !result.getPois().isEmpty()) {
                mList.addAll(result.getPois());
                // A short page is taken as the last one. With 45 matches, pages 0 and 1 return 20
                // each and page 2 returns 5, and 5 < 20 sets the footer to no more data. An exact
                // multiple of 20 ends on a later empty page instead.
                if (result.getPois().size() < 20) {
                    moreView.showNoData();
                }
                // Only the first page creates the adapter. Later pages append to mList, which was
                // handed to the adapter, then notify it, and loadMoreComplete ends the footer's
                // loading state.
                if (mIsFirst == -1) {
                    showData();
                } else {
                    mAdapter.notifyDataSetChanged();
                    mListView.loadMoreComplete();
                }
            } else {
                if (mIsFirst == -1) {
                    showEmptyView("附近没有星巴克哦");
                } else {
                    moreView.showNoData();
                }
            }
        }
    }

    private void showData() {
        HyLog.e("数量==" + mList.size());
        mAdapter = new RecyclerCommAdapter<PoiItem>(this, mList, R.layout.item_adjust_signaddress) {
            @Override
            public void convert(RecyclerHolder helper, PoiItem item) {
                // Distances under 1000 show as whole metres, so 850 gives 850m. Larger distances
                // are divided by 1000.0, so 1500 becomes 1.5, then formatted by
                // HyUtils.getMoneyOne before km is appended.
                if (item.getDistance() < 1000) {
                    helper.setText(R.id.m_item_juli, item.getDistance() + "m");
                } else {
                    helper.setText(R.id.m_item_juli, HyUtils.getMoneyOne(String.valueOf(item.getDistance() / 1000.0)) + "km");
                }
                helper.setText(R.id.m_item_address_name, item.getTitle());
                helper.setText(R.id.m_item_address_addres, item.getCityName() + item.getAdName() + item.getSnippet());
            }
        };
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int i) {
                Bundle bundle = new Bundle();
                // The item at the position the list reports is read from mList and passed under
                // the key bean.
                bundle.putParcelable("bean", (Parcelable) mList.get(i));
                HyIntent.startIntent(StarBucksListActivity.this, StarBucksDetailsActivity.class, bundle);
            }
        });
    }

    public AMapLocationClient mLocationClient = null;
    private AMapLocation mAMapLocation = null;
    /**
     * A null fix or one with a nonzero error code is ignored, so location keeps polling every 2000
     * ms until a fix succeeds. That first good fix is stored, starts the search, and stops
     * location, so later pages reuse it.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                int i = aMapLocation.getLocationType();
                double la = aMapLocation.getLatitude();
                double ln = aMapLocation.getLongitude();

                mAMapLocation = aMapLocation;

                HyLog.e("经纬度==" + aMapLocation.getLongitude() + "----" + aMapLocation.getLatitude());
                HyLog.e("城市1==" + aMapLocation.getCity());
                HyLog.e("城市2==" + aMapLocation.getProvider());
                HyLog.e("城市3==" + aMapLocation.getProvince());
                searchMap();
                mLocationClient.stopLocation();
            }
        }
    };
    public AMapLocationClientOption mLocationOption = null;

    private void initMap() {
        showLoadingView();
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        setMap();
    }

    /**
     * Continuous mode is what lets failed fixes be retried, since the listener stops the client
     * itself once a fix succeeds. Mock locations are refused.
     */
    private void setMap() {
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，可选的模式有：
        //高精度，同时使用网络定位和GPS定位，优先返回最高精度的定位结果，以及对应的地址描述信息。
        //低功耗，只使用网络定位（Wi-Fi和基站定位），提供较低功耗的定位结果。
        //仅用设备，只使用GPS进行定位，提供GPS定位结果，GPS定位精度最高，结果耗时较长，容易受环境影响，建议在明显遮挡较少的情况下使用。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置为持续定位
        mLocationOption.setOnceLocation(false);
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置,不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000L);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        // Removes this screen from both manager singletons by its local class name, then stops and
        // destroys the location client that initMap created.
        super.onDestroy();
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        mLocationClient.stopLocation();
        //销毁定位客户端
        mLocationClient.onDestroy();
    }

    @Override
    public void onLoadMore() {
        mIsFirst = -2;
        mPage += 1;
        searchMap();
    }
}
