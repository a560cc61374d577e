/*
 * Lets the user pick a nearby place as the sign-in address. The starting coordinates and city
 * arrive as intent extras, and initSearchQuery starts an asynchronous nearby place search around
 * them. onPoiSearched appends each page of results to mPoiItems and fills the list, and scrolling
 * to the bottom requests the next page. Tapping a row marks it and moves the single map marker
 * there, and the send button returns the marked PoiItem to the caller. mSearching and mNoMore gate
 * paging so only one search runs at a time and none starts after the last page.
 */
package com.wellafen.heyi.activity.work;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerViewOnScrollListener;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.overlay.PoiOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.wellafen.heyi.R;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 微调签到地址
 */
@AhView(R.layout.activity_adjust_signadderss)
public class AdjustSignAddressActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_adjust_sign_map)
    MapView mMapView;
    @InjectView(R.id.m_adjust_sign_listview)
    FamiliarRecyclerView mAdjustSignListview;
    @InjectView(R.id.m_adjust_all_lay)
    LinearLayout mAdjustAllLay;
    private AMap aMap;
    private UiSettings mUiSettings = null;
    /**
     * Holds two values from the "latlog" extra, used as latitude at index 0 and longitude at index
     * 1 for the search centre.
     */
    private double[] mLatLog = null;
    private String mCity = null;
    /**
     * Accumulates every page in arrival order; list positions and mSelectorPos index into it.
     */
    private ArrayList<PoiItem> mPoiItems = new ArrayList<>();
    /**
     * Holds only the currently marked place, so each PoiOverlay built from it draws one marker.
     */
    private List<PoiItem> mPoiItemsTwo = new ArrayList<>();
    private PoiOverlay mPoiOverlay;
    private RecyclerCommAdapter<PoiItem> mCommonAdapter = null;
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    /**
     * Id of the marked place; the adapter shows the check image on the row with this id.
     */
    private String mPoiId = "";
    /**
     * Zero-based page of the latest request; onPoiSearched recognises the first response by mPage
     * == 0.
     */
    private int mPage = 0;
    private int mSelectorPos = 0;
    /**
     * True while a request is outstanding: it is set before each search and cleared at the start
     * of onPoiSearched.
     */
    private boolean mSearching = false;
    private boolean mNoMore = false;
    private ProgressDialog progDialog = null;// 搜索时进度条
    private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        // The MapView receives the saved state before initUIMap calls getMap, and onResume,
        // onPause and onDestroy forward to it in the same way.
        mMapView.onCreate(savedInstanceState);
        initView();
        initUIMap();
        // initView must come first because it reads mLatLog and mCity, which the query uses;
        // initUIMap sets aMap, which onPoiSearched draws on.
        initSearchQuery();
        // The search callback is asynchronous, so the dialog appears before any result arrives;
        // every branch of onPoiSearched dismisses it.
        showProgressDialog();
    }

    /**
     * 显示进度条对话框
     */
    private void showProgressDialog() {
        if (progDialog == null)
            progDialog = new ProgressDialog(this);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        // Not cancelable, so only dissmissProgressDialog closes it.
        progDialog.setCancelable(false);
        progDialog.setMessage("正在获取位置...");
        progDialog.show();
    }

    /**
     * 隐藏进度条对话框
     */
    private void dissmissProgressDialog() {
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleText.setText("地点微调");
        mTitleRightBtn.setText("发送");
        mLatLog = getIntent().getDoubleArrayExtra("latlog");
        mCity = getIntent().getStringExtra("address");
        KLog.e("TAG", "经纬度：" + mLatLog[0] + "/" + mLatLog[1] + "  城市：" + mCity);
        mAdjustSignListview.setOnScrollListener(new FamiliarRecyclerViewOnScrollListener(mAdjustSignListview.getLayoutManager()) {
            @Override
            public void onScrolledToTop() {
            }

            @Override
            public void onScrolledToBottom() {
                // Skips the request while a page is still loading or after the last page, so a
                // repeated bottom event sends no duplicate search.
                if (mSearching || mNoMore) {
                    return;
                }
                mSearching = true;
                // The page number is raised before the request, for example from 0 to 1 for the
                // second page, and the same query is reused with only its page changed.
                mPage++;
                query.setPageNum(mPage);
                poiSearch.searchPOIAsyn();
            }
        });
    }

    /**
     * 初始化AMap对象
     */
    private void initUIMap() {
        // The map and its UI settings are fetched once and then reused.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        //更换小图标
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_marka));
        myLocationStyle.strokeColor(268435455);
        myLocationStyle.radiusFillColor(268435455);
        myLocationStyle.strokeWidth(0);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        mUiSettings.setScaleControlsEnabled(false);
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setCompassEnabled(false);
    }

    /**
     * 初始化Query
     */
    private void initSearchQuery() {
        KLog.e("TAG", "开始检索11");
        // An empty keyword with a fixed list of category names joined by "|" searches by category
        // only, limited to mCity.
        query = new PoiSearch.Query("", "餐饮服务|购物服务|生活服务|地名地址信息|汽车服务|汽车维修|金融保险服务|公司企业|政府机构及社会团体|写字楼|道路附属设施|体育休闲服务|医疗保健服务|住宿服务|风景名胜|住宅|科教文化服务|交通设施服务", mCity);
        // Each page holds at most 20 items.
        query.setPageSize(20);
        query.setPageNum(mPage);//设置查询页码
        // Without coordinates no PoiSearch is created and no search starts.
        if (mLatLog != null) {
            KLog.e("TAG", "开始检索22");
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            mSearching = true;
            LatLonPoint latLng = new LatLonPoint(mLatLog[0], mLatLog[1]);
            // Restricts results to a circle of radius 2000 around the passed point.
            poiSearch.setBound(new PoiSearch.SearchBound(latLng, 2000, true));//设置周边搜索的中心点以及区域
            poiSearch.searchPOIAsyn();//异步搜索
        }
    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        KLog.e("TAG", "检索结果11");
        // Cleared first, whatever the outcome, so the next page can be requested.
        mSearching = false;
        if (rCode == 0) {
            KLog.e("TAG", "检索结果22");
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // New results are appended to earlier pages rather than replacing them.
                mPoiItems.addAll(result.getPois());
                KLog.e("TAG", "检索结果33:" + result.getPois().size() + "/" + mPoiItems.size());
                if (mPoiItems != null && mPoiItems.size() > 0) {
                    // On the first page, the first result becomes the marked place: its id goes to
                    // mPoiId, it becomes the only item in mPoiItemsTwo, the overlay draws that one
                    // marker and zooms to it, and the adapter is created over mPoiItems.
                    if (mPage == 0) {//显示第一个
                        mPoiId = mPoiItems.get(0).getPoiId();
                        KLog.e("TAG", "检索结果44");
                        mPoiItemsTwo.add(mPoiItems.get(0));
                        mPoiOverlay = new PoiOverlay(aMap, mPoiItemsTwo);
                        //清除POI信息显示
                        mPoiOverlay.removeFromMap();
                        mPoiOverlay.addToMap();
                        mPoiOverlay.zoomToSpan();
                        for (int i = 0; i < result.getPois().size(); i++) {
                            KLog.e("TAG", "POI:" + result.getPois().get(i).getAdName() + "/" + result.getPois().get(i).getSnippet() + "/" + result.getPois().get(i).getTypeDes() + "/" + result.getPois().get(i).getProvinceName() + "/" + result.getPois().get(i).getCityName() + "/" + result.getPois().get(i).getTitle());
                        }
                        setPoiItemAdapter();
                        dissmissProgressDialog();
                    } else if (mPoiItems.size() > 20 && result.getPois().size() == 20) {
                        mCommonAdapter.notifyDataSetChanged();
                        dissmissProgressDialog();
                    } else {
                        mCommonAdapter.notifyDataSetChanged();
                        mNoMore = true;
                        HyTost.toast(mContext, "没有更多数据!");
                        dissmissProgressDialog();
                    }
                } else {
                    HyTost.toast(mContext, "对不起，没有搜索到相关数据！");
                    dissmissProgressDialog();
                }
            } else {
                HyTost.toast(mContext, "对不起，没有搜索到相关数据！");
                dissmissProgressDialog();
            }
        } else if (rCode == 27) {
            HyTost.toast(mContext, "搜索失败,请检查网络连接！");
            dissmissProgressDialog();
        } else if (rCode == 32) {
            HyTost.toast(mContext, "key验证无效！");
            dissmissProgressDialog();
        } else {
            HyTost.toast(mContext, "未知错误，请稍后重试!错误码为" + rCode);
            dissmissProgressDialog();
        }
    }

    /**
     * 签到地点信息适配器
     */
    void setPoiItemAdapter() {
        // The adapter wraps mPoiItems itself, so appending a page and calling notifyDataSetChanged
        // is enough to show it.
        mCommonAdapter = new RecyclerCommAdapter<PoiItem>(this, mPoiItems, R.layout.item_adjust_signaddress) {
            @Override
            public void convert(final RecyclerHolder helper, PoiItem item) {
                ImageView mImageView = helper.getView(R.id.m_item_address_img);
                // The image is hidden first and shown only for the marked id, so a recycled row
                // does not keep the mark of the place it showed before.
                mImageView.setVisibility(View.GONE);
                if (mPoiId.equals(item.getPoiId())) {
                    KLog.e("TAG", "显示");
                    mImageView.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.m_item_address_name, item.getTitle());
                // The address line joins the passed city, the area name and the snippet with no
                // separator.
                helper.setText(R.id.m_item_address_addres, mCity + item.getAdName() + item.getSnippet());
            }
        };
        mAdjustSignListview.setAdapter(mCommonAdapter);
        mAdjustSignListview.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                // Records which item send returns; it stays 0, the first place, until a row is
                // tapped.
                mSelectorPos = position;
                mPoiId = mPoiItems.get(position).getPoiId();
                mPoiItemsTwo.clear();
                mPoiItemsTwo.add(mPoiItems.get(position));
                // Clearing the map removes the earlier marker before the new one-item overlay is
                // added and zoomed to.
                aMap.clear();
                mPoiOverlay = new PoiOverlay(aMap, mPoiItemsTwo);
                mPoiOverlay.removeFromMap();
                mPoiOverlay.addToMap();
                mPoiOverlay.zoomToSpan();
                // Redraws every row so the check image moves to the new mPoiId.
                mCommonAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public View getRootView() {
        return mAdjustAllLay;
    }


    @OnClick({R.id.m_title_back, R.id.m_title_right_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_title_right_btn:
                // With no results there is nothing to return, so the user is told and the screen
                // stays open.
                if (mPoiItems.isEmpty()) {
                    HyTost.toast(mContext, "对不起，没有搜索到相关数据！");
                    break;
                }
                Intent intent = getIntent();
                // The choice goes back on the intent that started this screen, under "bean", with
                // result code 11.
                intent.putExtra("bean", mPoiItems.get(mSelectorPos));
                setResult(11, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the map view together with the activity, then removes the activity from the
        // manager by the local class name it was registered under in onCreate.
        mMapView.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
