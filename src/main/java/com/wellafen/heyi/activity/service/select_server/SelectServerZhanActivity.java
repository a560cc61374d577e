/*
 * Shows service stations for a city and lets the user pick one. onCreate registers with two
 * activity managers, sets up the dialogs, reads an optional city id and name from the intent, then
 * starts location. The first successful fix stops the location client and posts latitude,
 * longitude and city id to the server. Response code "0" fills a header block from the first
 * station and a list from all stations; code "2" shows an empty view plus a dialog whose button
 * closes the screen. Picking a station saves the city and station through IsSelectServer, may open
 * MainActivity, and calls ManagerUtils exit.
 */
package com.wellafen.heyi.activity.service.select_server;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwAllDialog;
import com.config.utils.user.IsSelectServer;
import com.wellafen.heyi.MainActivity;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.SelectServerBean;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

@AhView(R.layout.activity_select_server_zhan_layout)
public class SelectServerZhanActivity extends BaseActivity {

    /**
     * Stays null until a code "0" response arrives. Both header actions check for null or empty
     * before reading element 0.
     */
    private List<SelectServerBean.DataBean> mListAll = null;
    private CommonAdapter<SelectServerBean.DataBean> mAdapter;
    private Context mContext = null;
    /**
     * An empty string means no city came with the intent. loadServer then replaces it with the
     * stored city id, so a later selection writes that same stored id back.
     */
    private String mCityId = "";
    private String mCityName = "";
    /**
     * Set in initView when no station id is stored yet. It hides the back button and makes a
     * selection launch MainActivity.
     */
    private boolean mIsFirst;
    /**
     * True while the header detail panel is hidden, so the next arrow tap shows it and flips the
     * flag.
     */
    private boolean mIsOpen = true;

    @InjectView(R.id.m_title_back)
    Button mBtnBack;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_tv_near)
    TextView mTvNear;
    @InjectView(R.id.m_tv_juli)
    TextView mTvJuli;
    @InjectView(R.id.m_tv_js)
    TextView mTvJs;
    @InjectView(R.id.m_tv_address)
    TextView mTvAddress;
    @InjectView(R.id.m_tv_mobile)
    TextView mTvMobile;
    @InjectView(R.id.m_tv_call)
    TextView mTvCall;
    @InjectView(R.id.m_listView)
    ListView mListView;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.m_rl_js)
    RelativeLayout mRlJs;
    @InjectView(R.id.m_iv_jiantou)
    ImageView mIvImgJs;
    /**
     * Its confirm button finishes the activity. It is used for the case where the city has no
     * stations.
     */
    private PwAllDialog mDialog;

    /**
     * Its confirm callback receives the shown phone string and dials it through
     * PublicFinal.callMobile.
     */
    private PwAllDialog mCallDialog;

    @Override
    public View getRootView() {
        // Hands ll to BaseActivity as the root view for the loading, data and empty states this
        // class switches between.
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        mContext = this;
        // initView must run before initMap. The location callback reaches loadServer, which needs
        // mCityId, mDialog and mCallDialog already set.
        initView();
        initMap();
    }

    private void initView() {
        //初始化被叫弹出层
        mCallDialog = new PwAllDialog(this);
        mTitleText.setText("服务站列表");
        mIsFirst = false;
        // An empty stored station id means this is the first selection, so there is nothing to go
        // back to.
        if (IsSelectServer.getSelectServerId(this).isEmpty()) {
            mBtnBack.setVisibility(View.GONE);
            mIsFirst = true;
        }
        mCallDialog.setOnSureCanListener(new PwAllDialog.OnSureClickCanListener() {
            @Override
            public void onClick(String date) {
                PublicFinal.callMobile(SelectServerZhanActivity.this, date);
            }
        });

        if (getIntent() != null) {
            // A missing id becomes "" so the later isEmpty checks never meet null. The name is
            // kept as given and may be null.
            mCityId = getIntent().getStringExtra("id") == null ? "" : getIntent().getStringExtra("id");
            mCityName = getIntent().getStringExtra("name");
        }
        mDialog = new PwAllDialog(this);
        mDialog.setOnSureListener(new PwAllDialog.OnSureClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    /**
     * Handles all four injected click targets by view id.
     */
    @OnClick({R.id.m_title_back, R.id.m_tv_near, R.id.m_ll_jiantou, R.id.m_tv_call})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_tv_near:
                if (mListAll != null && !mListAll.isEmpty()) {
                    // Takes the first station of the response, which is the one shown in the
                    // header.
                    setlectServer(mListAll.get(0).getId(), mListAll.get(0).getShopName());
                } else {
                    HyTost.toast(mContext, "没有获取到服务站");
                }
                break;
            case R.id.m_ll_jiantou:
                HyLog.e("状态=" + mIsOpen);
                // Example: the first tap sees true, shows mRlJs with the up arrow and stores
                // false; the second tap reverses this.
                if (mIsOpen) {
                    mRlJs.setVisibility(View.VISIBLE);
                    mIvImgJs.setImageResource(R.mipmap.new_icon_hy_jiantou_top);
                    mIsOpen = false;
                } else {
                    mRlJs.setVisibility(View.GONE);
                    mIvImgJs.setImageResource(R.mipmap.new_icon_hy_jiantou_bottom);
                    mIsOpen = true;
                }
                break;

            case R.id.m_tv_call:
                if (mListAll != null && !mListAll.isEmpty()) {
                    // Shows the first station's phone; nothing happens before data has loaded.
                    mCallDialog.show("温馨提示", mListAll.get(0).getCompanyPhone(), "取消", "拨打");
                }
                break;
        }
    }

    private void loadServer(String lat, String lng) {
        HttpUtils<SelectServerBean> http = new HttpUtils<>(this, SelectServerBean.class, new IUpdateUI<SelectServerBean>() {
            @Override
            public void updata(SelectServerBean allData) {
                // Leaves the loading state before choosing between the empty view, the data and a
                // toast of the server message.
                showDataView();
                if (allData.getCode().equals("2")) {
                    showEmptyView("该城市暂无服务站");
                    mDialog.showGroup("温馨提示", "该城市暂无服务站", "返回重新选择");
                } else if (allData.getCode().equals("0")) {
                    mListAll = allData.getData();
                    mTvNear.setText(allData.getData().get(0).getShopName());
                    // Example: a dist of 2345 is at least 1000, so 2.345 goes to getMoneyOne and
                    // gets a "km" suffix. A dist of 850 is passed to getMoneyNo with an "m"
                    // suffix.
                    if (Double.parseDouble(allData.getData().get(0).getDist()) >= 1000) {
                        double juli = (Double.parseDouble(allData.getData().get(0).getDist())) / 1000;
                        mTvJuli.setText("距您" + HyUtils.getMoneyOne(String.valueOf(juli)) + "km");
                    } else {
                        mTvJuli.setText("距您" + HyUtils.getMoneyNo(allData.getData().get(0).getDist()) + "m");
                    }

                    mTvJs.setText(allData.getData().get(0).getCompanyDetails());
                    mTvAddress.setText(allData.getData().get(0).getCompanyAddress());
                    // A null or empty phone takes the else branch, which hides mTvCall and blanks
                    // the mobile text.
                    if (allData.getData().get(0).getCompanyPhone() != null && !allData.getData().get(0).getCompanyPhone().isEmpty()) {
                        mTvMobile.setVisibility(View.VISIBLE);
                        mTvMobile.setText("联系电话:" + allData.getData().get(0).getCompanyPhone());
                    } else {
                        mTvCall.setVisibility(View.GONE);
                        mTvMobile.setText("");
                    }
                    // The list gets every station, including the first one already shown in the
                    // header.
                    showData(allData.getData());
                } else {
                    HyTost.toast(mContext, allData.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType s) {
                showDataView();
                showEmptyView("获取服务站失败");
            }
        });
        // Falls back to the stored city id when the intent gave none, and keeps it in the field.
        if (mCityId.isEmpty()) {
            mCityId = IsSelectServer.getSelectCityId(this);
        }
        // Z_RequestParams.getServer takes longitude before latitude, the reverse of this method's
        // parameters.
        http.post(false, "https://sellerapi.example/Api/User_Store/SearchServiceStations_V2", Z_RequestParams.getServer(lng, lat, mCityId));
    }

    /**
     * Builds a new adapter over the response list on each call. convert binds one row and its
     * three click actions from the item at that position.
     */
    private void showData(final List<SelectServerBean.DataBean> list) {
        mAdapter = new CommonAdapter<SelectServerBean.DataBean>(this, list, R.layout.item_select_server_list_layout) {
            @Override
            public void convert(final ViewHolder helper, final SelectServerBean.DataBean item) {

                AutoLinearLayout llJiantou = helper.getView(R.id.item_ll_jiantou);
                TextView tvSelect = helper.getView(R.id.m_tv_near);
                TextView tvCall = helper.getView(R.id.m_tv_call);
                AutoRelativeLayout rlJieshao = helper.getView(R.id.item_rl_js);
                helper.setText(R.id.m_tv_near, item.getShopName());
                // Newlines are removed so the details and address each fit on one line.
                helper.setText(R.id.m_tv_js, item.getCompanyDetails().replace("\n", ""));
                helper.setText(R.id.m_tv_address, item.getCompanyAddress().replace("\n", ""));

                if (item.getCompanyPhone() != null && !item.getCompanyPhone().isEmpty()) {
                    tvCall.setVisibility(View.VISIBLE);
                    helper.setText(R.id.m_tv_mobile, "联系电话:" + item.getCompanyPhone());
                } else {
                    tvCall.setVisibility(View.GONE);
                    helper.setText(R.id.m_tv_mobile, "");
                }

                // The open flag is stored on the item itself, so a recycled row redraws its panel
                // and arrow from data rather than from old view state.
                if (item.isOpen()) {
                    rlJieshao.setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.item_iv_jiantou, R.mipmap.new_icon_hy_jiantou_top);
                } else {
                    rlJieshao.setVisibility(View.GONE);
                    helper.setImageResource(R.id.item_iv_jiantou, R.mipmap.new_icon_hy_jiantou_bottom);
                }

                if (Double.parseDouble(item.getDist()) >= 1000) {
                    double juli = (Double.parseDouble(item.getDist())) / 1000;
                    helper.setText(R.id.m_tv_juli, "距您" + HyUtils.getMoneyOne(String.valueOf(juli)) + "km");
                } else {
                    helper.setText(R.id.m_tv_juli, "距您" + HyUtils.getMoneyNo(item.getDist()) + "m");
                }

                // Flips the item's flag, writes it back at the row's position and calls
                // notifyDataSetChanged so convert redraws the panel.
                llJiantou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.isOpen()) {
                            item.setOpen(false);
                        } else {
                            item.setOpen(true);
                        }
                        list.set(helper.getPosition(), item);
                        mAdapter.notifyDataSetChanged();
                    }
                });
                //电话
                tvCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallDialog.show("温馨提示", item.getCompanyPhone(), "取消", "拨打");
                    }
                });
                //选中该服务站
                tvSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selecting a row saves it the same way as selecting the header station.
                        setlectServer(item.getId(), item.getShopName());
                    }
                });
            }
        };
        mListView.setAdapter(mAdapter);
    }


    /**
     * Created in initMap. The listener and onDestroy both stop and destroy it.
     */
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // Only error code 0 leads on; any other fix is dropped and the loading view stays.
                if (amapLocation.getErrorCode() == 0) {
                    amapLocation.getLocationType();
                    amapLocation.getLatitude();//获取纬度
                    amapLocation.getLongitude();//获取经度
                    HyLog.e("经纬度==" + amapLocation.getLongitude() + "----" + amapLocation.getLatitude());

                    HyLog.e("城市service1==" + amapLocation.getCity());
                    HyLog.e("城市service2==" + amapLocation.getProvider());
                    HyLog.e("城市service3==" + amapLocation.getProvince());

                    // Stopping and destroying after the first good fix means at most one server
                    // request. setOnceLocation(false) would otherwise keep delivering fixes.
                    mLocationClient.stopLocation();//停止定位
                    mLocationClient.onDestroy();

                    // Converts the coordinates to strings, latitude first, to match loadServer's
                    // parameter order.
                    loadServer(amapLocation.getLatitude() + "", amapLocation.getLongitude() + "");

                }

            }

        }
    };
    public AMapLocationClientOption mLocationOption = null;

    private void initMap() {
        // The loading view stays until loadServer's callback switches to data or failure.
        showLoadingView();
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        setMap();
    }

    private void setMap() {
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);//设置是否返回地址信息
        mLocationOption.setOnceLocation(false);//设置是否只定位一次
        mLocationOption.setWifiActiveScan(true);//设置是否强制刷新WIFI
        mLocationOption.setMockEnable(false);//设置是否允许模拟位置
        mLocationOption.setInterval(-1);//设置定位间隔,单位毫秒
        mLocationClient.setLocationOption(mLocationOption);//给定位客户端对象设置定位参数
        // Fixes arrive asynchronously in mLocationListener.
        mLocationClient.startLocation();//启动定位
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        // Runs even if the listener already stopped and destroyed the client after its fix.
        mLocationClient.stopLocation();//停止定位
        mLocationClient.onDestroy();
    }

    private void setlectServer(String id, String name) {
        //判断是如果有切换城市，则设置为切换的城市
        if (!mCityId.isEmpty()) {
            // City id and name are saved together so both stored values refer to the same city.
            IsSelectServer.setSelectCityId(getApplicationContext(), mCityId);
            IsSelectServer.setSelectCityName(getApplicationContext(), mCityName);
        }

        IsSelectServer.setSelectServerId(getApplicationContext(), id);
        IsSelectServer.setSelectServerName(getApplicationContext(), name);
        // The station id, name and selected flag are always written, whether or not a city was
        // saved.
        IsSelectServer.setIsSelect(getApplicationContext(), true);
        if (mIsFirst) {
            // Only on first selection, when there was no previous screen with a station set, is
            // MainActivity started.
            HyIntent.startIntent(this, MainActivity.class);
        }

        // Delegates closing to ManagerUtils, with which this activity registered in onCreate.
        ManagerUtils.getInstance().exit();

    }
}
