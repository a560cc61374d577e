/*
 * Edits or deletes one saved delivery address, passed in as a serialized bean, and reports the
 * outcome to the caller with result code 3. On creation it fills the form from the bean and starts
 * a location client. Tapping the city field opens a map picker seeded with the latest fix, and its
 * result replaces the city, detail text, region id and coordinates. Save checks the name, phone,
 * region id and detail, then posts an update; delete posts a removal. Both success paths flag the
 * address list for reload and tell the caller whether the changed record matches the "addressid"
 * it passed.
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
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.AddressBean;
import com.wellafen.heyi.bean.BjCityBean;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.UpdateBean;

import java.util.List;

/**
 * 更新地址
 */
@AhView(R.layout.activity_food_add_address_layout)
public class FoodsUpdateAddressActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_add_address_name)
    EditText mAddAddressName;
    @InjectView(R.id.m_add_address_phone)
    EditText mAddAddressPhone;
    @InjectView(R.id.m_add_address_city)
    TextView mAddAddressCity;
    @InjectView(R.id.m_add_address_address)
    EditText mAddAddressAddress;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;

    /**
     * Record being edited, read from the "bean" extra. Its express id names the record in both the
     * update and the delete requests.
     */
    private AddressBean.AddressData mBean;
    /**
     * Region list that getCityId searches to turn a picked area name into an id.
     */
    private List<BjCityBean.CountyBean> mListCitys;
    private Intent mIntent;
    /**
     * Region text as loaded. loadAddAddress compares the shown city against it to decide whether
     * to prefix the detail address.
     */
    private String mStrDangQianCity; //当前城市
    /**
     * "-1" means no known region. Save refuses it, and getCityId returns it when a name has no
     * match.
     */
    private String mCityId = "-1"; //城市id
    private String mLat = ""; //纬度
    private String mLng = ""; //经度
    /**
     * Id from the "addressid" extra. It is compared with the bean's express id to choose the
     * "is_update" or "is_delete" result type.
     */
    private String mAddressId; //收货地址id
    private Context mContext = null;
    private PoiItem mPoiItem = null;
    public AMapLocationClient mLocationClient = null;
    /**
     * Latest successful fix. It stays null until the first callback with error code 0, and the
     * city tap opens the picker only after it is set.
     */
    private AMapLocation mAMapLocation = null;
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Only fixes with error code 0 are kept; other callbacks leave the previous fix in
            // place. Stopping after a good fix ends the periodic updates until onResume or a city
            // tap starts them again.
            if (null != location && location.getErrorCode() == 0) {
                int mLocationType = location.getLocationType();
                double mLatitude = location.getLatitude();
                double mLongitude = location.getLongitude();
                mAMapLocation = location;
                HyLog.e("经纬度==" + location.getLongitude() + "----" + location.getLatitude());
                HyLog.e("城市1==" + location.getCity());
                HyLog.e("城市2==" + location.getProvider());
                HyLog.e("城市3==" + location.getProvince());
                mLocationClient.stopLocation();
            }
        }
    };
    public AMapLocationClientOption mLocationOption = null;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registers with both activity managers. onDestroy removes the entry from each by local
        // class name.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        initView();
        initMap();
    }

    private void initView() {
        mTitleText.setText("添加地址");
        mTitleRightBtn.setText("保存");
        mTitleRightBtn.setVisibility(View.VISIBLE);
        // The caller must pass a "bean" extra, because the form fields below read it directly.
        mBean = (AddressBean.AddressData) getIntent().getSerializableExtra("bean");
        mAddressId = getIntent().getStringExtra("addressid");
        mListCitys = PublicFinal.getBeanCitys(this).getCounty();
        //加载地址信息
        mAddAddressName.setText(mBean.getName());
        mAddAddressPhone.setText(mBean.getPhone());
        mAddAddressAddress.setText(mBean.getAddress());
        mAddAddressCity.setText(mBean.getRegion());
        // Seeds the region id and coordinates from the saved record, so a save made without a new
        // pick sends them unchanged.
        mCityId = mBean.getRegionId();
        mStrDangQianCity = mBean.getRegion();
        mLat = mBean.getWd();
        mLng = mBean.getJd();
    }

    @OnClick({R.id.m_title_back, R.id.m_add_address_city, R.id.m_title_right_btn, R.id.m_update_delete_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_update_delete_address:
                initDeleteHttp();
                break;
            case R.id.m_title_right_btn:
                // Checks run in order and stop at the first failure, so at most one toast shows.
                // The region check tests the id, not the text, so an unmatched pick ("-1") blocks
                // saving even when a city name is shown.
                if (isNull(this, mAddAddressName, "收货人名称不能为空")) {
                    return;
                } else if (isNull(this, mAddAddressPhone, "收货人手机号不能为空")) {
                    return;
                } else if (mCityId.isEmpty() || "-1".equals(mCityId)) {
                    HyTost.toast(mContext, "收货地址不能为空");
                    return;
                } else if (isNull(this, mAddAddressAddress, "收货人详细地址不能为空")) {
                    return;
                } else {
                    loadAddAddress();
                    return;
                }
            case R.id.m_add_address_city:
                HyUtils.hideKeyBorad(this);
                // Restarts updates that a previous fix stopped. Without a cached fix the tap only
                // restarts location, and the picker opens on a later tap. The picker receives a
                // latitude/longitude array, the city and the city code, and request code 11
                // matches onActivityResult.
                mLocationClient.startLocation();
                if (mAMapLocation != null) {
                    mIntent = new Intent(this, MapAddressActivity.class);
                    double[] mLatLong = {mAMapLocation.getLatitude(), mAMapLocation.getLongitude()};
                    mIntent.putExtra("latlog", mLatLong);
                    mIntent.putExtra("address", mAMapLocation.getCity());
                    mIntent.putExtra("citycode", mAMapLocation.getCityCode());
                    startActivityForResult(mIntent, 11);
                }
                break;

        }
    }

    private void loadAddAddress() {
        HttpUtils<CodeMsgBean> http = new HttpUtils<>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {

            @Override
            public void updata(CodeMsgBean allData) {
                // The update succeeds only on code "0". Any other code shows the server's message
                // and keeps the screen open.
                if (!allData.getCode().equals("0")) {
                    HyTost.toast(mContext, allData.getMsg());
                } else {
                    // "is_null" is the default type. It is overwritten with "is_update" plus the
                    // current field values when the edited record is the caller's "addressid" one,
                    // so the caller can refresh it in place.
                    Intent intent = new Intent();
                    intent.putExtra("type", "is_null");
                    if (mBean.getExpressid().equals(mAddressId)) {
                        intent.putExtra("type", "is_update");
                        intent.putExtra("id", mAddressId);
                        intent.putExtra("mobile", mAddAddressPhone.getText().toString());
                        intent.putExtra("name", mAddAddressName.getText().toString());
                        intent.putExtra("region", mAddAddressCity.getText().toString());
                        intent.putExtra("address", mAddAddressAddress.getText().toString());
                    }
                    setResult(3, intent);
                    finish();
                    // finish does not end this method, so the reload flag is still set after the
                    // activity is marked to close.
                    PublicFinal.IS_LOAD_ADDRESS_LIST = true;
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, exceptionType.getDetail());
            }

        });
        // City text unchanged since loading means no prefix is added; a new city is prepended to
        // the detail address. Example: loaded region "A", picked "B", detail "D" sends "BD";
        // keeping "A" sends "D". The loaded city is kept, so a repeated save compares against
        // the same value.
        String cityPrefix;
        if (mStrDangQianCity.equals(mAddAddressCity.getText().toString())) {
            cityPrefix = "";
        } else {
            cityPrefix = mAddAddressCity.getText().toString();
        }
        // Coordinates go as longitude then latitude strings, taken from the bean or from the last
        // pick.
        http.post(false, "http://sellerapi.store-backend.example/Api/User_Address/UpdateAddress",
                Z_RequestParams.getUpdateAddress(UserInfo.getStoreId(this),
                        mCityId, mAddAddressName.getText().toString(),
                        cityPrefix + mAddAddressAddress.getText().toString(),
                        mAddAddressPhone.getText().toString(), mLng, mLat, mBean.getExpressid()));
    }



    private void initDeleteHttp() {
        HttpUtils<UpdateBean> f_http = new HttpUtils<>(this, UpdateBean.class, new IUpdateUI<UpdateBean>() {
            @Override
            public void updata(UpdateBean alldata) {
                // Delete treats "0000" and "1006" as success, a different format from the update's
                // "0". Any other code toasts a failure and keeps the screen open.
                if (alldata.getCode().equals("0000") || alldata.getCode().equals("1006")) {
                    Intent intent = new Intent();
                    intent.putExtra("type", "is_null");
                    // Only a match with "addressid" upgrades the type to "is_delete", so the
                    // caller can tell whether it lost the address it passed in.
                    if (mBean.getExpressid().equals(mAddressId)) {
                        intent.putExtra("type", "is_delete");
                    }
                    setResult(3, intent);
                    HyTost.toast(mContext, "删除成功");
                    PublicFinal.IS_LOAD_ADDRESS_LIST = true;
                    finish();
                } else {
                    HyTost.toast(mContext, "删除失败");
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, exceptionType.getDetail());
            }
        });
        f_http.post("http://shop.store-backend.example/ApiExpress/DeleteShippingAddress",
                F_RequestParams.deleteAddress(UserInfo.getStoreId(this), mBean.getExpressid()), true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request 11 with result 11, so a cancelled picker leaves the form untouched.
        // On success, data is read for a "bean" PoiItem.
        if (11 == requestCode && 11 == resultCode) { //选择城市返回
            mPoiItem = (PoiItem) data.getParcelableExtra("bean");
            mAddAddressCity.setText(mPoiItem.getTitle());
            mAddAddressAddress.setText(mPoiItem.getSnippet());
            // Maps the POI's area name to a region id. An area name missing from mListCitys yields
            // "-1", so save shows "收货地址不能为空" until another pick matches.
            mCityId = getCityId(mPoiItem.getAdName());
            // Coordinates are kept as decimal strings, made by concatenating each double with "".
            mLat = mPoiItem.getLatLonPoint().getLatitude() + "";
            mLng = mPoiItem.getLatLonPoint().getLongitude() + "";
            HyLog.e("mCityId：" + mCityId);
            HyLog.e("纬度：" + mPoiItem.getLatLonPoint().getLatitude() + "精度："
                    + mPoiItem.getLatLonPoint().getLongitude());
        }
    }

    /**
     * Linear scan where the first exact name match wins, so a duplicate name resolves to the
     * earlier entry.
     */
    private String getCityId(String cityName) {
        for (int i = 0; i < mListCitys.size(); i++) {
            if (mListCitys.get(i).getName().equals(cityName)) {
                return mListCitys.get(i).getId();
            }
        }
        return "-1";
    }

    private void initMap() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        setMap();
    }

    /**
     * Requests high-accuracy, continuous fixes with address details every 2000 ms and rejects mock
     * locations. It starts at once so a fix may be ready before the first city tap.
     */
    private void setMap() {
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(false);
        mLocationOption.setWifiActiveScan(true);
        mLocationOption.setMockEnable(false);
        mLocationOption.setInterval(2000);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes updates that onPause stopped, so the client does not report while the screen is
        // hidden.
        mLocationClient.startLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLocationClient.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        // Stops updates before onDestroy releases the client. The client is not used after this
        // point.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }

}
