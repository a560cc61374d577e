/*
 * Shows a map around a passed-in position and lists residential, office and school points of
 * interest within 2000 metres, so the user can pick one to return to the caller. onCreate must
 * call mMapView.onCreate before the map is used; initView then reads the intent extras, initUIMap
 * configures the map, and initSearchQuery sends the first asynchronous page request. onPoiSearched
 * appends each page to mPoiItems, the list the adapter shares, and scrolling to the bottom
 * requests the next page, guarded by mSearching and mNoMore. Choosing a row, or a pick relayed
 * back from MapSearchAddressActivity, sets result 11 with a "bean" extra and finishes.
 */
package com.wellafen.heyi.activity.mine.food_address;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.pw.PwAllDialog;
import com.wellafen.heyi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：显示地图 加载周边位置
 */
@AhView(R.layout.activity_map_adderss)
public class MapAddressActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_tv_title_search)
    EditText mEditSearch;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_adjust_sign_map)
    MapView mMapView;
    @InjectView(R.id.m_adjust_sign_listview)
    FamiliarRecyclerView mAdjustSignListview;
    @InjectView(R.id.m_adjust_all_lay)
    LinearLayout mAdjustAllLay;
    /**
     * aMap and mUiSettings are fetched once from mMapView in initUIMap and are reused by the
     * overlay code in the search callback and the row click.
     */
    private AMap aMap;
    private UiSettings mUiSettings = null;
    /**
     * Index 0 is latitude and index 1 longitude, from the "latlog" extra; initView logs both and
     * initSearchQuery builds the search centre from them.
     */
    private double[] mLatLog = null;
    private String mCity;
    private String mCityCode;
    private ArrayList<PoiItem> mPoiItems = new ArrayList<>();// centerPoint中心点范围内的所有符合条件的POI点信息
    private List<PoiItem> mPoiItemsTwo = new ArrayList<>();// 点击某条POI的结果
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    private RecyclerCommAdapter<PoiItem> mCommonAdapter = null;
    /**
     * Id of the highlighted POI; convert compares each row's id with it to show the marker image,
     * so every change needs notifyDataSetChanged.
     */
    private String mPoiId = "";
    private PoiOverlay mPoiOverlay;// poi图层
    /**
     * Zero-based page of the current query; only the scroll listener increments it, and
     * onPoiSearched treats 0 as the first page that builds the adapter.
     */
    private int mPage = 0;// 页数
    private int mSelectorPos = 0;//  当前位置
    /**
     * mSearching is true while a request is out and is cleared at the start of every callback;
     * mNoMore turns true once a short page ends the list and blocks further paging.
     */
    private boolean mSearching = false;
    private boolean mNoMore = false;
    private ProgressDialog progDialog = null;// 进度条
    private Context mContext = null;
    private PwAllDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registering with both managers lets ManagerUtils.exit reach this screen; onDestroy
        // removes it again by class name.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        // 必须要写 否则地图展示不出来
        mMapView.onCreate(savedInstanceState);
        // The order matters: initView sets mLatLog and mCity, which initSearchQuery needs, and
        // initUIMap sets aMap, which the search callback draws on.
        initView();
        initUIMap();
        initSearchQuery();
        // 弹出进度条
        showProgressDialog();
    }

    /**
     * 显示进度条对话框
     */
    private void showProgressDialog() {
        // The one dialog is created lazily and reused; it cannot be cancelled, and each branch of
        // onPoiSearched dismisses it.
        if (progDialog == null)
            progDialog = new ProgressDialog(this);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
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
        // 点击搜索跳到列表
        mTitleRightBtn.setText("搜索");
        mDialog = new PwAllDialog(this);
        // The right button stays hidden; searching starts from the text watcher, which opens
        // MapSearchAddressActivity as soon as text is entered.
        mTitleRightBtn.setVisibility(View.INVISIBLE);
        mEditSearch.addTextChangedListener(watcher);
        mTitleText.setVisibility(View.GONE);
        mEditSearch.setVisibility(View.VISIBLE);
        // 接收地址位置
        mLatLog = getIntent().getDoubleArrayExtra("latlog");
        mCity = getIntent().getStringExtra("address");
        mCityCode = getIntent().getStringExtra("citycode");
        HyLog.e("TAG", "经纬度：" + mLatLog[0] + "/" + mLatLog[1] + "  城市：" + mCity);
        // 列表加载更多监听
        mAdjustSignListview.setOnScrollListener(new FamiliarRecyclerViewOnScrollListener(mAdjustSignListview.getLayoutManager()) {

            @Override
            public void onScrolledToTop() {
            }

            @Override
            public void onScrolledToBottom() {
                // Each scroll to the bottom asks for the next page of the same query, unless one
                // is on its way or the last page has come. Pages start at 0, and onPoiSearched
                // appends the new page to mPoiItems.
                if (mSearching || mNoMore) {
                    return;
                }
                mSearching = true;
                mPage++;
                // poiSearch holds this same query object, so setting the page here changes what
                // the next searchPOIAsyn sends.
                query.setPageNum(mPage);// 设置查询页码
                poiSearch.searchPOIAsyn();//异步查询数据
            }
        });

        // Any city other than code "010" with name 北京市 shows the notice, and its confirm button
        // calls ManagerUtils.getInstance().exit().
        if (!mCityCode.equals("010") || !mCity.equals("北京市")) {
            mDialog.showGroup("温馨提示", "您所在的地区不支持外卖服务,给您带来不便,望您谅解", "确定");
        }
        mDialog.setOnSureListener(new PwAllDialog.OnSureClickListener() {
            @Override
            public void onClick() {
                ManagerUtils.getInstance().exit();
            }
        });
    }

    private void initUIMap() {
        // The null check keeps the map and its settings from being fetched again if this method
        // runs a second time.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_marka));// 设置小蓝点的图标
        // Alpha 15 of 255 makes the accuracy circle almost transparent, and stroke width 0 draws
        // it without a border.
        myLocationStyle.strokeColor(Color.argb(15, 255, 255, 255));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(15, 255, 255, 255));// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(0);// 设置圆形的边框粗细
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);// 设置定位的类型为定位模式，有定位、跟随或地图根据面向方向旋转几种
        mUiSettings.setScaleControlsEnabled(false);// 设置比例尺 隐藏
        mUiSettings.setZoomControlsEnabled(false);// 设置默认缩放按钮是否显示
        mUiSettings.setCompassEnabled(false);// 设置默认指南针是否显示
    }

    /**
     * 初始化查询条件
     */
    private void initSearchQuery() {
        HyLog.e("TAG", "开始检索11");
        // The keyword is empty, so results come only from the "|"-separated categories within
        // mCity. Each page holds at most 20 items.
        query = new PoiSearch.Query("", "小区|写字楼|学校", mCity); // 第一个参数表示搜索关键字，第二个参数表示POI搜索类型，第三个参数表示POI搜索区域（空字符串代表全国）
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(mPage);// 设置查询页码

        // The search runs only with a position, since the bound's centre comes from mLatLog;
        // mSearching is set first so the scroll listener cannot send a page request meanwhile.
        if (mLatLog != null) {
            HyLog.e("TAG", "开始检索22");
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);// 设置数据返回的监听器
            mSearching = true;
            LatLonPoint latLng = new LatLonPoint(mLatLog[0], mLatLog[1]);
            // The bound is a 2000-metre circle around the position, and true keeps results inside
            // the centre's city.
            poiSearch.setBound(new PoiSearch.SearchBound(latLng, 2000, true));
            // 设置搜索区域为以latLng点为圆心，其周围2000米范围
            // setBound方法，第一个参数表示搜索的中心点，第二个参数表示搜索半径，第三个参数表示搜索范围是否只在中心点所在的城市。
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        HyLog.e("TAG", "检索结果11");
        // Cleared before any branch, so after an error the next scroll to the bottom can send
        // another request.
        mSearching = false;
        // 0 means success here; 27 and 32 get their own messages, and any other code is shown in
        // the toast.
        if (rCode == 0) {
            HyLog.e("TAG", "检索结果22");
            if (result != null && result.getQuery() != null) { // 搜索poi的结果
                // Pages are appended, never replaced, so mPoiItems grows with each page and its
                // positions match the adapter's rows.
                mPoiItems.addAll(result.getPois());

                HyLog.e("TAG", "检索结果33:" + result.getPois().size() + "/" + mPoiItems.size());
                if (mPoiItems != null && mPoiItems.size() > 0) {
                    // Page 0 is the first page, which creates the
                    // adapter. Example: a full first page gives 20 and lands here; a full second
                    // page gives 40 and only refreshes; a second page of 7 gives 27 and shows "no
                    // more". The later branches need the adapter from this branch.
                    if (mPage == 0) {
                        // The first result becomes the preselected one: its id marks its row, and
                        // it alone is drawn on the map and zoomed to fit.
                        mPoiId = mPoiItems.get(0).getPoiId();
                        HyLog.e("TAG", "检索结果44");
                        //设置选中时候的POI
                        mPoiItemsTwo.add(mPoiItems.get(0));
                        mPoiOverlay = new PoiOverlay(aMap, mPoiItemsTwo);
                        mPoiOverlay.removeFromMap();
                        mPoiOverlay.addToMap();
                        mPoiOverlay.zoomToSpan();
                        for (int i = 0; i < result.getPois().size(); i++) {
                            HyLog.e("TAG", "POI:" + result.getPois().get(i).getAdName() + "/" + result.getPois().get(i).getSnippet() + "/" +
                                    result.getPois().get(i).getTypeDes() + "/" + result.getPois().get(i).getProvinceName() + "/" +
                                    result.getPois().get(i).getCityName() + "/" + result.getPois().get(i).getTitle());
                        }
                        // The adapter is built on mPoiItems itself, so later pages only need
                        // notifyDataSetChanged.
                        setPoiItemAdapter();
                        // 关闭进度条
                        dissmissProgressDialog();
                    } else if (mPoiItems.size() > 20 && result.getPois().size() == 20) {
                        mCommonAdapter.notifyDataSetChanged();
                        // 关闭进度条
                        dissmissProgressDialog();
                    } else {
                        mCommonAdapter.notifyDataSetChanged();
                        // A later page with fewer than 20 items lands here and stops further
                        // requests.
                        mNoMore = true;
                        HyTost.toast(mContext, "没有更多数据!");
                        // 关闭进度条
                        dissmissProgressDialog();
                    }
                } else {
                    // Reached when the list is still empty after this response, as when the first
                    // page has no items.
                    HyTost.toast(mContext, "对不起，没有搜索到相关数据！");
                    // 关闭进度条
                    dissmissProgressDialog();
                }
            } else {
                HyTost.toast(mContext, "对不起，没有搜索到相关数据！");
                // 关闭进度条
                dissmissProgressDialog();
            }
        } else if (rCode == 27) {
            HyTost.toast(mContext, "搜索失败,请检查网络连接！");
            // 关闭进度条
            dissmissProgressDialog();
        } else if (rCode == 32) {
            HyTost.toast(mContext, "key验证无效！");
            // 关闭进度条
            dissmissProgressDialog();
        } else {
            HyTost.toast(mContext, "未知错误，请稍后重试!错误码为" + rCode);
            // 关闭进度条
            dissmissProgressDialog();
        }
    }

    void setPoiItemAdapter() {
        // convert hides the marker image first because rows are reused, then shows it only on the
        // row whose id equals mPoiId; the address line joins mCity, the district name and the
        // snippet.
        mCommonAdapter = new RecyclerCommAdapter<PoiItem>(this, mPoiItems, R.layout.item_adjust_signaddress) {
            @Override
            public void convert(RecyclerHolder helper, PoiItem item) {
                ImageView mImageView = (ImageView) helper.getView(R.id.m_item_address_img);
                mImageView.setVisibility(View.GONE);
                if (mPoiId.equals(item.getPoiId())) {
                    HyLog.e("TAG", "显示");
                    mImageView.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.m_item_address_name, item.getTitle()); //具体地址
                helper.setText(R.id.m_item_address_addres, mCity + item.getAdName() + item.getSnippet()); // 详细地址
            }
        };
        mAdjustSignListview.setAdapter(mCommonAdapter);
        mAdjustSignListview.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                mSelectorPos = position;
                mPoiId = mPoiItems.get(position).getPoiId();
                //设置选中时候的POI
                mPoiItemsTwo.clear();
                mPoiItemsTwo.add(mPoiItems.get(position));
                // aMap.clear removes the previous overlay's markers, which the new overlay cannot
                // remove on its own, before the chosen item is drawn alone.
                aMap.clear();
                mPoiOverlay = new PoiOverlay(aMap, mPoiItemsTwo);
                mPoiOverlay.removeFromMap();
                mPoiOverlay.addToMap();
                mPoiOverlay.zoomToSpan();
                mCommonAdapter.notifyDataSetChanged();

                // The chosen item goes back in this activity's own intent under "bean" with result
                // code 11, the same code onActivityResult uses when relaying a search pick.
                Intent intent = getIntent();
                intent.putExtra("bean", mPoiItems.get(mSelectorPos));
                setResult(11, intent);
                finish();
            }
        });
    }

    @Override
    public View getRootView() {
        return mAdjustAllLay;
    }

    /**
     * Both ids are wired to this method in the injector; the search branch repeats the watcher's
     * launch but refuses empty text.
     */
    @OnClick({R.id.m_title_back, R.id.m_title_right_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back: //返回
                finish();
                break;
            case R.id.m_title_right_btn:  //search
                if (mEditSearch.getText().toString().isEmpty()) {
                    HyTost.toast(mContext, "搜索内容不能为空");
                    return;
                }
                Intent intent = new Intent(MapAddressActivity.this, MapSearchAddressActivity.class);
                intent.putExtra("content", mEditSearch.getText().toString());
                intent.putExtra("citycode", mCityCode);
                startActivityForResult(intent, 11);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView is given each lifecycle call so its rendering pauses and resumes with the
        // activity.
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
        mMapView.onDestroy();
        // Removal by local class name matches the two registrations made in onCreate.
        ManagerUtils.getInstance().destroy(this.getLocalClassName());
        MainManagerUtils.getInstance().destroy(this.getLocalClassName());
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            //防止盒子失焦，没有值得时候搜索执行
            if (!mEditSearch.getText().toString().isEmpty()) {
                // Any entered text opens the search screen with that text and the city code under
                // request code 11.
                Intent intent = new Intent(MapAddressActivity.this.getApplicationContext(), MapSearchAddressActivity.class);
                intent.putExtra("content", mEditSearch.getText().toString());
                intent.putExtra("citycode", mCityCode);
                startActivityForResult(intent, 11);
                // Clearing the box fires afterTextChanged again with empty text, and the isEmpty
                // check stops that call from opening a second search screen.
                mEditSearch.setText("");
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 11 with result 111 is handled: the PoiItem picked on the search screen is
        // forwarded to the caller as result 11 and this screen closes; other results leave the map
        // open.
        if (requestCode == 11 && resultCode == 111) {
            PoiItem bean = (PoiItem) data.getParcelableExtra("bean");
            Intent intent = getIntent();
            intent.putExtra("bean", bean);
            setResult(11, intent);
            finish();
        }
    }
}
