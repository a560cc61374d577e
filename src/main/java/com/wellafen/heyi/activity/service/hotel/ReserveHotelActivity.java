/*
 * Hosts the hotel search form: a city, check-in and check-out dates with the night count between
 * them, a filter chosen in PwHotel, and a search box, whose values are handed to
 * HotelListActivity. onCreate registers the screen with two activity managers, then initView sets
 * today and tomorrow as defaults and stores them through RiliUtils. It fetches the city list over
 * HTTP only when HotelOperateUtil reports no local cities. Choices come back through
 * onActivityResult for the city and both dates, and through the PwHotel sure-callback for the
 * filter, all updating shared fields that onClick later reads. A location client started in
 * onCreate writes latitude and longitude into UserInfo until it is stopped.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.f.AirplaneInitial;
import com.config.utils.f.FHelperUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.pw.PwHotel;
import com.config.utils.selector_city_util.AirdromeInterface;
import com.config.utils.selector_city_util.HotelOperateUtil;
import com.config.utils.user.RiliUtils;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.SelectorAirplaneCityActivity;
import com.wellafen.heyi.bean.SelectClAirplaneCityBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@AhView(R.layout.activity_reserve_hotel_layout)
public class ReserveHotelActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.m_tv_city)
    TextView mTvCity;
    @InjectView(R.id.m_tv_map)
    TextView mTvMap;
    @InjectView(R.id.m_tv_ruzhu)
    TextView mTvRuzhu;
    @InjectView(R.id.m_tv_jiwan)
    TextView mTvJiwan;
    @InjectView(R.id.m_tv_lidian)
    TextView mTvLidian;
    @InjectView(R.id.m_tv_search)
    EditText mTvSearch;
    @InjectView(R.id.m_rl_gwpj)
    RelativeLayout mRlGwpj;
    @InjectView(R.id.m_tv_price)
    TextView mTvPrice;
    @InjectView(R.id.m_rl_jx)
    RelativeLayout mRlJx;
    private Intent mIntent;


    @Override
    public View getRootView() {
        return ll;
    }


    /**
     * Request code for HotelCityActivity; it differs from the 101 and 102 codes the two date
     * pickers use, and only this code updates the city label in onActivityResult.
     */
    private int SELECTOR_CITY_START_REQUEST_CODE = 1002;//开始的标识
    /**
     * These defaults are what onClick sends to HotelListActivity until the user picks a city or
     * confirms the filter: city id 101, xing id -1 and a price range of 0 to 100000.
     */
    private String mStrCityId = "101";
    private String mStrXingId = "-1";
    private String mStrName = "";
    private String mMinPrice = "0";
    private String mMaxPrice = "100000";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initView, which passes mContext to getCityLength and uses it in the HTTP
        // callbacks.
        mContext = this;
        // Both managers receive the activity here and drop it by local class name in onDestroy.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        initView();
        // initMap runs last and starts location at once, so onPause and onDestroy can rely on
        // mLocationClient being set.
        initMap();
    }


    private AirdromeInterface mAirdromeInterface = null;
    private List<SelectClAirplaneCityBean.SelectorCityEntity> mSelectCitysBeans = null;
    private Context mContext = null;
    private void initView() {
        setStatusColor(R.color.color_469afc);
        mDialogXing = new PwHotel(this);
        mTitleText.setText("预订酒店");
        //其值需设置为当前日期
        RiliUtils.setDateIn(this, HyUtils.getGang());
        RiliUtils.setDateOut(this, HyUtils.getTomorrowGang());
        // The labels repeat the dates just stored through RiliUtils; onDestroy clears that store
        // with clearAll.
        mTvRuzhu.setText(HyUtils.getGang());
        mTvLidian.setText(HyUtils.getTomorrowGang());
        // The night count comes from HyUtils.getDateDays on the two date strings, with a suffix
        // appended; onActivityResult recomputes it the same way after each date change.
        mTvJiwan.setText(HyUtils.getDateDays(HyUtils.getGang(), HyUtils.getTomorrowGang()) + "晚");
        // The sure-callback replaces the whole filter: ids and names are rebuilt from the map, and
        // the price bounds are taken as given.
        mDialogXing.setOnSureListener(new PwHotel.OnSureClickListener() {
            @Override
            public void onClick(Map<String, String> map, String pmin, String pmax, String pname) {
                // Both accumulators restart empty so the first entry gets no leading separator; an
                // empty map leaves mStrXingId empty, not the -1 default.
                mTvPrice.setText("");
                mStrXingId = "";
                mStrName = "";
                HyLog.e("回调过来了===" + pmin + "==" + pmax + "===" + pname);
                mMinPrice = pmin;
                mMaxPrice = pmax;
                // Keys are joined with commas and values with the ideographic comma, in the map's
                // iteration order, e.g. entries 3→A then 4→B give mStrXingId "3,4" and mStrName
                // "A、B".
                Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    if (mStrXingId.isEmpty()) {
                        mStrXingId = entry.getKey();
                    } else {
                        mStrXingId = mStrXingId + "," + entry.getKey();
                    }

                    if (mStrName.isEmpty()) {
                        mStrName = entry.getValue();
                    } else {
                        mStrName = mStrName + "、" + entry.getValue();
                    }
                }
                // Only when pname equals the literal checked here is the label left without the
                // currency sign; any other pname is prefixed with ￥, and the joined names follow
                // after a comma in both cases.
                if (pname.equals("不限")) {
                    mTvPrice.setText(pname + "," + mStrName);
                } else {
                    mTvPrice.setText("￥" + pname + ","+ mStrName);
                }

            }
        });
        //查询本地数据,如果没有数据访问网络
        mAirdromeInterface = new HotelOperateUtil();
        // A count below one means no cities are stored locally, and only then is the list fetched
        // from the network.
        int length = mAirdromeInterface.getCityLength(mContext);
        if (length < 1) {
            initReserveHotelListHttp();
        }
    }

    /**
     * 获取城市信息
     */
    private void initReserveHotelListHttp() {
        // The loading state shows first; the callbacks then switch to the empty, data or error
        // state.
        showLoadingView();
        new HttpUtils<>(this, SelectClAirplaneCityBean.class, new IUpdateUI<SelectClAirplaneCityBean>() {
            @Override
            public void updata(SelectClAirplaneCityBean allData) {
                // An empty list shows the empty view; otherwise the data view is shown and the
                // list goes to AirplaneInitial.getSpells with the train hot-search code.
                mSelectCitysBeans = allData.getData();
                if (mSelectCitysBeans.size() < 1) {
                    showEmptyView("暂时没有数据");
                } else {
                    showDataView();
                    AirplaneInitial.getSpells(mContext, mSelectCitysBeans, FHelperUtil.TRAIN_HOT_SEARCH_CODE);
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                // On failure the error detail is toasted and the error view shown; onErrorClick
                // re-runs this same request.
                HyTost.toast(mContext, exceptionType.getDetail());
                showErrorView();
            }
        }).post("http://api.travel-service.example/hotel/HotelGeo", false);
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        initReserveHotelListHttp();
    }


    @OnClick({R.id.m_title_back, R.id.m_tv_city, R.id.m_btn_select,R.id.m_rl1,R.id.m_rl2,R.id.m_rl_jx,R.id.ll1})
    void onClick(View view) {
        // Views are dispatched by id; mIntent is reused for every launch, so it holds only the
        // latest one.
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_tv_city://选择城市
                mIntent = new Intent(this, HotelCityActivity.class);
                startActivityForResult(mIntent, SELECTOR_CITY_START_REQUEST_CODE);
                break;
            case R.id.m_rl1:
                // Check-in picker: it gets type 1 and the current check-in label, and its reply
                // returns under request code 101.
                mIntent = new Intent(this,RiLiActivity.class);
                mIntent.putExtra("type","1");//1代表起
                mIntent.putExtra("startdate",mTvRuzhu.getText().toString());
                startActivityForResult(mIntent,101);
                break;
            case R.id.m_rl2:
                // Check-out picker: it gets type -1 and both current labels, and its reply returns
                // under request code 102.
                mIntent = new Intent(this,RiLiActivity.class);
                mIntent.putExtra("type","-1");//-1代表至
                mIntent.putExtra("startdate",mTvRuzhu.getText().toString());
                mIntent.putExtra("enddate",mTvLidian.getText().toString());
                startActivityForResult(mIntent,102);
                break;
            case R.id.m_rl_jx:
                mDialogXing.show();
                break;
            case R.id.m_btn_select://跳转到附近酒店界面
                // This case and ll1 send the same city, filter, price and search-box values; only
                // the near extra differs, 1 here and 2 for ll1.
                mIntent = new Intent(this,HotelListActivity.class);
                mIntent.putExtra("cityname",mTvCity.getText().toString());
                mIntent.putExtra("cityid",mStrCityId);
                mIntent.putExtra("xingid",mStrXingId);
                mIntent.putExtra("minp",mMinPrice);
                mIntent.putExtra("maxp",mMaxPrice);
                mIntent.putExtra("search",mTvSearch.getText().toString());
                mIntent.putExtra("near","1");//1代表附近，2代表搜索
                startActivity(mIntent);
                break;
            case R.id.ll1:
                mIntent = new Intent(this,HotelListActivity.class);
                mIntent.putExtra("cityname",mTvCity.getText().toString());
                mIntent.putExtra("cityid",mStrCityId);
                mIntent.putExtra("xingid",mStrXingId);
                mIntent.putExtra("minp",mMinPrice);
                mIntent.putExtra("maxp",mMaxPrice);
                mIntent.putExtra("search",mTvSearch.getText().toString());
                mIntent.putExtra("near","2");//1代表附近，2代表搜索
                startActivity(mIntent);
                break;
            default:
                break;


        }
    }

    /**
     * Created in initMap from onCreate; onPause and onDestroy call it without a null check, so
     * initMap must keep running from onCreate.
     */
    public AMapLocationClient mLocationClient = null;
    private PwHotel mDialogXing;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        ManagerUtils.getInstance().destroy(getLocalClassName());
        // Clears the dates that initView and onActivityResult stored through RiliUtils.
        RiliUtils.clearAll(this);
        // Location is stopped before the client is destroyed.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLocationClient.stopLocation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //城市选择回调
        if (resultCode == SelectorAirplaneCityActivity.SELECTOR_CITY_RESULT_CODE) {
            // Any reply carrying the city result code overwrites mStrCityId, but the city label
            // changes only when the request code is SELECTOR_CITY_START_REQUEST_CODE.
            String city = data.getStringExtra("city");
            mStrCityId = data.getStringExtra("id");
            if (requestCode == SELECTOR_CITY_START_REQUEST_CODE) {
                mTvCity.setText(city);
            }
        }
        // Date picker replies come back with RESULT_OK and are told apart by request code, 101 for
        // check-in and 102 for check-out.
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case 101:
                    mTvRuzhu.setText(data.getStringExtra("date"));
                    // The labels are compared as strings; in the yyyy-MM-dd form the parse below
                    // expects, this matches date order. When the new check-in is on or after the
                    // check-out, the check-out moves to the day after the check-in.
                    if (mTvRuzhu.getText().toString().compareTo(mTvLidian.getText().toString()) >= 0) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Calendar ca = Calendar.getInstance();
                        Date date = null;

                        try {
                            // Calendar.add carries across month and year ends, so a check-in on a
                            // month's last day gives the first of the next month; if parsing fails
                            // the check-out label stays as it was.
                            date = sdf.parse(mTvRuzhu.getText().toString());
                            ca.setTime(date);
                            ca.add(Calendar.DAY_OF_YEAR, 1);//增加一天
                            mTvLidian.setText(sdf.format(ca.getTime()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                    // Both dates are stored again because the check-out may have just moved, and
                    // then the night count is recomputed from the labels.
                    RiliUtils.setDateIn(this, mTvRuzhu.getText().toString());
                    RiliUtils.setDateOut(this, mTvLidian.getText().toString());
                    mTvJiwan.setText(HyUtils.getDateDays(mTvRuzhu.getText().toString(), mTvLidian.getText().toString()) + "晚");

                    break;
                case 102:
                    // A new check-out updates only the check-out label, the night count and the
                    // stored check-out; here it is not compared against the check-in.
                    mTvLidian.setText(data.getStringExtra("date"));
                    mTvJiwan.setText(HyUtils.getDateDays(mTvRuzhu.getText().toString(), mTvLidian.getText().toString()) + "晚");
                    RiliUtils.setDateOut(this, mTvLidian.getText().toString());
                    break;
            }
        }
    }

    /**
     * 地图定位相关
     */
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {

            // Only a non-null fix with error code 0 is used; any other fix is ignored.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    amapLocation.getLocationType();
                    amapLocation.getLatitude();
                    amapLocation.getLongitude();

                    //经纬度
                    HyLog.e("经纬度==" + amapLocation.getLongitude() + "----" + amapLocation.getLatitude());
                    // Latitude and longitude are saved as decimal strings in UserInfo under the
                    // application context, and each successful fix overwrites them.
                    UserInfo.setLat(getApplicationContext(), amapLocation.getLatitude() + "");
                    UserInfo.setLng(getApplicationContext(), amapLocation.getLongitude() + "");
                }

            }
        }
    };

    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * The listener is attached before setMap starts location.
     */
    private void initMap() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        setMap();
    }

    /**
     * Configures continuous high-accuracy location with address lookup, active Wi-Fi scanning,
     * mock locations refused and a 2000 ms interval, then applies the options and starts the
     * client; with once-location off, fixes keep arriving until stopLocation is called.
     */
    private void setMap() {
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //解析定位结果，
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(false);
        mLocationOption.setWifiActiveScan(true);

        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);

        //设置定位间隔,单位毫秒,默认为2000ms
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }
}
