/*
 * Screen for adding a delivery address: the user types a name and phone, picks a place on a map
 * screen, edits the detail text and saves it with an HTTP POST. onCreate builds an AMap location
 * client with a listener and options and starts it; onResume restarts it, onPause stops it and
 * onDestroy stops and destroys it. The first successful fix is kept in mAMapLocation and stops
 * updates. A tap on the city field needs that fix and opens MapAddressActivity with request code
 * 11. The PoiItem it returns gives the city text and, by county-name lookup, mCityId, which the
 * save check requires before posting.
 */
package com.wellafen.heyi.activity.mine.food_address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.PoiItem;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.BjCityBean;
import com.wellafen.heyi.bean.CodeMsgBean;

import java.util.List;

@AhView(R.layout.activity_food_add_address_layout)
public class FoodsAddAddressActivity extends BaseActivity{
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_add_address_name)
    EditText mAddAddressName;
    @InjectView(R.id.m_add_address_phone)
    EditText mAddAddressPhone;
    @InjectView(R.id.m_add_address_city)
    TextView mAddAddressCity;
    @InjectView(R.id.m_update_delete_address)
    TextView mDelAddress;
    @InjectView(R.id.m_add_address_address)
    EditText mAddAddressAddress;
    /**
     * Returned from getRootView as the screen's root layout.
     */
    @InjectView(R.id.ll)
    LinearLayout ll;
    /**
     * Callbacks inside anonymous classes use this field for toasts, because there this refers to
     * the callback object rather than the activity.
     */
    private Context mContext=this;
    private Intent mIntent;
    /**
     * Stays null until a map pick returns; the save path reads its coordinates, but mCityId is set
     * in the same step, so the save check blocks saving before a pick.
     */
    private PoiItem mPoiItem=null;
    public AMapLocationClient mLocationClient = null;
    /**
     * Null until the first successful fix; while null, a tap on the city field only shows a
     * "locating" toast.
     */
    private  AMapLocation mAMapLocation=null;
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Null results and error codes are ignored, so the previous fix is kept while the
            // client keeps retrying every 2000 ms.
            if (null != aMapLocation && aMapLocation.getErrorCode()==AMapLocation.LOCATION_SUCCESS) {
                //解析定位结果
                int type=aMapLocation.getLocationType();
                double latitude=aMapLocation.getLatitude();
                double longtitude=aMapLocation.getLongitude();
                mAMapLocation=aMapLocation;
                HyLog.e("经纬度=="+aMapLocation.getLongitude()+"----"+aMapLocation.getLatitude());

                HyLog.e("城市0=="+aMapLocation.getCity())  ;              //城市信息
                HyLog.e("城市1=="+aMapLocation.getCityCode());          //城市编码
                HyLog.e("城市2=="+aMapLocation.getProvider());          //定位提供者
                HyLog.e("城市3=="+aMapLocation.getProvince());           // 省的信息
                HyLog.e("城市4=="+aMapLocation.getCountry());
                HyLog.e("城市5=="+aMapLocation.getDistrict());           //区的信息
                HyLog.e("城市6=="+aMapLocation.getPoiName());            //兴趣点名称
                HyLog.e("城市7=="+aMapLocation.getStreet());             //街道信息
                HyLog.e("城市8=="+aMapLocation.getAdCode());             //区域编码
                // Stopping after a success freezes mAMapLocation at that fix until onResume
                // restarts updates.
                mLocationClient.stopLocation();

            }
        }


    };
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Filled once in initView and searched by getCityId.
     */
    private List<BjCityBean.CountyBean> mListCitys;
    /**
     * Null until a map pick; set to "-1" when the picked area name matched no county.
     */
    private String mCityId;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext=this;
        // Registered with both managers; onDestroy removes the entries by local class name.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        initView();
       initMap();

    }
    private void initView() {
        mTitleText.setText("添加地址");
        mTitleRightBtn.setText("保存");
        mTitleRightBtn.setVisibility(View.VISIBLE);
        // The delete option is hidden because this screen only creates new addresses.
        mDelAddress.setVisibility(View.GONE);

        mListCitys=PublicFinal.getBeanCitys(this).getCounty();
    }
    @OnClick({R.id.m_title_back, R.id.m_title_right_btn, R.id.m_add_address_city})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                this.finish();
                break;
            case R.id.m_title_right_btn:

                // && short-circuits, so once one field check fails the later checks do not run.
                if (!isNull(this,mAddAddressName,"收货人名称不能为空")&&!isNull(this,mAddAddressPhone,"收货人手机号不能为空")){
                    // Null means no place was picked yet, and "-1" means the pick's area name
                    // matched no county; both block saving.
                    if (mCityId == null || mCityId.isEmpty() || "-1".equals(mCityId)){
                        HyTost.toast(mContext,"收货地址不能为空");
                        return;
                    }
                    if (!isNull(this,mAddAddressAddress,"收货人详细地址不能为空")){
                        loadAddAddress();
                    }
                }
                break;
            case R.id.m_add_address_city:

                HyUtils.hideKeyBorad(this);

                if (this.mAMapLocation==null){
                    HyTost.toast(this.mContext,"定位中...");
                    return;
                }
                mIntent = new Intent(this, MapAddressActivity.class);
                // The array holds latitude first, then longitude.
                double[] loglat={mAMapLocation.getLatitude(),mAMapLocation.getLongitude()};
                mIntent.putExtra("latlog", loglat);
                mIntent.putExtra("address",this.mAMapLocation.getCity());
                mIntent.putExtra("citycode",this.mAMapLocation.getCityCode());
                // Request code 11 is matched in onActivityResult, which also requires result code
                // 11.
                startActivityForResult(mIntent,11);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes updates stopped in onPause or by the first fix; on the first resume the client
        // was already started in setMap.
        mLocationClient.startLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLocationClient.stopLocation();
    }

    private void loadAddAddress() {
        HttpUtils<CodeMsgBean> http;
        http = new HttpUtils<>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                // Only code "0" counts as success; any other code shows the server's message and
                // keeps the screen open.
                if (allData.getCode().equals("0")) {
                    FoodsAddAddressActivity.this.finish();
                    // finish does not end the activity at once, so setting the shared flag after
                    // it still runs.
                    PublicFinal.IS_LOAD_ADDRESS_LIST=true;

                } else {
                    HyTost.toast(mContext, allData.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, exceptionType.getDetail());
            }
        });
        // The address sent is the picked title joined to the detail text with no separator;
        // longitude is passed before latitude, each as a string.
        http.post(false, "https://sellerapi.shop.example/Api/User_Address/AddAddress",
                Z_RequestParams.getAddAddress(UserInfo.getStoreId(this),
                        mCityId,
                        mAddAddressName.getText().toString(),
                        mAddAddressCity.getText().toString()+mAddAddressAddress.getText().toString(),
                        mAddAddressPhone.getText().toString(),
                        mPoiItem.getLatLonPoint().getLongitude()+"",
                        mPoiItem.getLatLonPoint().getLatitude()+""
                ));
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request or result code are ignored.
        if (11 == requestCode && 11 == resultCode) {
            //地图选点页返回的收货地址
            mPoiItem = data.getParcelableExtra("bean");
            mAddAddressCity.setText(mPoiItem.getTitle());
            mAddAddressAddress.setText(mPoiItem.getSnippet());
            // The picked place's area name is matched against county names; for example, no match
            // gives "-1", which the save check rejects.
            mCityId=getCityId(mPoiItem.getAdName());
            HyLog.e("mCityId："+mCityId);
            HyLog.e("纬度："+mPoiItem.getLatLonPoint().getLatitude()+"精度："+mPoiItem.getLatLonPoint().getLongitude());

        }
    }
    /**
     * Returns the id of the first county whose name equals adName, or "-1" when none matches. The
     * save check rejects "-1".
     */
    private String getCityId(String adName) {
        String id="-1";
        // An empty county list skips the loop and returns "-1".
        for (int i = 0; i <mListCitys.size() ; i++) {
            if (mListCitys.get(i).getName().equals(adName)){
                id=mListCitys.get(i).getId();
                return id;
            }
        }
        return id;
    }

    private void initMap() {
        // Built with the application context rather than the activity.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        setMap();
    }

    /**
     * High-accuracy mode with address info on, so getCity and getCityCode are filled for the map
     * screen; continuous updates every 2000 ms until the first success stops them.
     */
    private void setMap() {//声明mLocationOption对象
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否需要显示地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        //设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    // Starting here means locating begins in onCreate, before onResume starts it again.
    mLocationClient.startLocation();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ManagerUtils.getInstance().destroy(this.getLocalClassName());
        MainManagerUtils.getInstance().destroy(this.getLocalClassName());
        // Stops updates before destroying the client; the client is not used again afterwards.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }
}
