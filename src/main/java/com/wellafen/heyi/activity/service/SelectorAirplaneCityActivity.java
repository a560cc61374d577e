/*
 * Lets the user pick a city airport and returns it to the caller as the extras "city" (airport
 * name) and "ma" (airport code), with SELECTOR_CITY_RESULT_CODE as the result code. onCreate sets
 * up the search watcher, starts a one-shot AMap location request, builds the letter side bar and
 * the expandable list, and then loads the grouped city list through AirplaneInitial.getSpells2.
 * Typing in the search box shows a second list of fuzzy matches. Tapping a match or a city child
 * saves the choice to the airplane search history before the activity finishes. The location
 * callback writes into the shared mSelectCity list, overwriting the first child of the first
 * group.
 */
package com.wellafen.heyi.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.AirplaneInitial;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.SearchEditText;
import com.config.utils.searchhistorydatasave.AirplaneDataBean;
import com.config.utils.searchhistorydatasave.AirplaneHistorySearchInterface;
import com.config.utils.searchhistorydatasave.AirplaneHistorySearchUtil;
import com.config.utils.selector_city_util.AirdromeDataBean;
import com.config.utils.selector_city_util.AirdromeInterface;
import com.config.utils.selector_city_util.DataUtil;
import com.config.utils.selector_city_util.HmAirdromeOperateUtil;
import com.config.utils.selector_city_util.MyExpandableListAdapter;
import com.config.utils.selector_city_util.MyExpandablelistview;
import com.config.utils.selector_city_util.MyIndexSideBar;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.ClCityInfoBean;
import com.wellafen.heyi.bean.SelectClAirplaneCityBean;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_selector_city)
public class SelectorAirplaneCityActivity extends BaseActivity {

    @InjectView(R.id.m_parent_text)
    TextView mParentText;
    @InjectView(R.id.m_selector_city_search)
    SearchEditText mSelectorCitySearch;
    private Context mContext;

    /**
     * Passed to setResult as the result code on both selection paths, the search list and the
     * grouped list.
     */
    public static int SELECTOR_CITY_RESULT_CODE = 1004;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_selector_city_list)
    MyExpandablelistview mSelectorCityList;
    private MyExpandableListAdapter mMyExpandableListAdapter = null;//数据适配器
    private List<SelectClAirplaneCityBean.SelectorCityEntity> mSelectCitysBeans = null;
    /**
     * Grouped cities: the outer index is a group and the inner index is a city within it; element
     * [0][0] is the slot the location callback overwrites with the located airport or a status
     * text.
     */
    ArrayList<ArrayList<ClCityInfoBean>> mSelectCity = new ArrayList<>();
    private List<String> mLetterList = new ArrayList<>();
    @InjectView(R.id.m_selector_city_slide_bar)
    MyIndexSideBar mSelectorCitySlideBar;//侧边字母滑动栏
    @InjectView(R.id.index_slide_dialog)
    TextView indexSlideDialog;//字母
    @InjectView(R.id.m_selector_city_all_layout)
    RelativeLayout mSelectorCityAllLayout;
    private AMapLocationClient mLocationClient;
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClientOption mLocationOption;//定位选项
    private AirdromeInterface mAirdromeInterface = null;
    /**
     * Replaced, not refilled, on every search edit; item clicks index into it, and it stays in
     * step with the list because setSearchAdapter builds a new adapter over the current list each
     * time.
     */
    private ArrayList<AirdromeDataBean> mSearchList = new ArrayList<>();
    @InjectView(R.id.m_selector_city_search_listview)
    ListView mSearchListview;
    private CommonAdapter<AirdromeDataBean> mSearchCityAdapter = null;
    private AirplaneHistorySearchInterface mAirplaneHistorySearchInterface = null;

    @Override
    public View getRootView() {
        return mSelectorCityAllLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with MainManagerUtils; onDestroy removes the entry again by local class name.
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        // Order matters: initView creates mAirdromeInterface, which both the search watcher and
        // the location callback use, and setZiMuTAG fills mLetterList before the list view
        // receives it.
        initView();
        initLocation();
        setZiMuTAG();
        getAirplaneListData();
    }

    private void initView() {
        setStatusColor(R.color.color_469afc);
        mTitleText.setText("城市选择");
        mTitleRightBtn.setVisibility(View.GONE);
        mAirdromeInterface = new HmAirdromeOperateUtil();
        mAirplaneHistorySearchInterface = new AirplaneHistorySearchUtil();//机票搜索历史
        mSelectorCitySearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including setText("") from the cancel button, so the
                // search list becomes visible even for empty text; onClick hides it again
                // afterwards.
                mSearchListview.setVisibility(View.VISIBLE);
                // The reference is swapped for the new fuzzy result, so the item-click handler
                // reads the same data the new adapter shows.
                mSearchList = mAirdromeInterface.getCityMoHuList(mContext, s.toString());
                setSearchAdapter();
            }
        });
    }

    private void initLocation() {
        // The listener is attached before setMapLocation starts the request, and onDestroy later
        // stops and destroys this client.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        setMapLocation();//设置地图定位
    }

    /**
     * 方法功能描述：设置地图定位
     */
    private void setMapLocation() {
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);//设置是否需要显示地址信息
        mLocationOption.setOnceLocation(true);//设置定位模式为单次定位
        mLocationOption.setWifiActiveScan(true);//设置是否强制刷新WIFI
        mLocationOption.setMockEnable(false);
        mLocationOption.setInterval(2000);//设置定位间隔时间
        mLocationClient.setLocationOption(mLocationOption);//设置定位参数
        mLocationClient.startLocation();//启动定位
    }

    /**
     * 声明定位回调监听器
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Every branch ends by refreshing the adapter, so the slot shows either the matched
            // airport, a no-data text or a location-failed text.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    String city = amapLocation.getCity();
                    // Cuts the city name at the first "市": for a three-character name ending in
                    // it, indexOf returns 2 and substring(0, 2) keeps the first two characters for
                    // the fuzzy search.
                    if (amapLocation.getCity().indexOf("市") != -1) {
                        city = amapLocation.getCity().substring(0, amapLocation.getCity().indexOf("市"));
                    }
                    ArrayList<AirdromeDataBean> locatedList = mAirdromeInterface.getCityMoHuList(mContext, city);
                    // Only the first match is used; its name and airport code fill the slot, so a
                    // click on it returns that code. With no match, only the name changes and any
                    // earlier code stays.
                    if (locatedList.size() > 0) {
                        mSelectCity.get(0).get(0).setAirname(locatedList.get(0).getAirname());
                        mSelectCity.get(0).get(0).setAirportcode(locatedList.get(0).getAirportcode());
                    } else {
                        mSelectCity.get(0).get(0).setAirname("暂无数据");
                    }
                    KLog.e("TAG", "地址::" + amapLocation.getAddress() + "  " + amapLocation.getDistrict() + "   " +
                            amapLocation.getStreet() + "  " + amapLocation.getStreetNum() + "  " + amapLocation.getCity());
                } else {
                    mSelectCity.get(0).get(0).setAirname("定位失败");
                }
            } else {
                mSelectCity.get(0).get(0).setAirname("定位失败");
            }
            mMyExpandableListAdapter.notifyDataSetChanged();
        }
    };

    /**
     * 方法功能描述：设置搜索适配器数据
     */
    private void setSearchAdapter() {
        // Builds a new adapter over the current mSearchList on each edit and binds each airport
        // name into the item_children layout.
        mSearchCityAdapter = new CommonAdapter<AirdromeDataBean>(this, mSearchList, R.layout.item_children) {
            @Override
            public void convert(ViewHolder helper, AirdromeDataBean item) {
                helper.setText(R.id.item_children_text, item.getAirname());
            }
        };
        mSearchListview.setAdapter(mSearchCityAdapter);
        mSearchListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records the pick as a history entry with only a start value and an empty end,
                // under the key hmyd_searchhistory, which the list-click path also uses.
                AirplaneDataBean airplaneDataBean = new AirplaneDataBean();
                airplaneDataBean.setStart(mSearchList.get(position).getAirname());
                airplaneDataBean.setEnd("");
                airplaneDataBean.setJudege(false);
                mAirplaneHistorySearchInterface.saveAirplaneSearch(mContext, airplaneDataBean, "hmyd_searchhistory");
                FHelperUtil.cancleInput(SelectorAirplaneCityActivity.this);
                // The result goes back on the intent that started this activity: "city" carries
                // the airport name and "ma" the airport code.
                Intent intent = getIntent();
                intent.putExtra("city", mSearchList.get(position).getAirname());
                intent.putExtra("ma", mSearchList.get(position).getAirportcode());
                setResult(SELECTOR_CITY_RESULT_CODE, intent);
                finish();
            }
        });
    }

    /**
     * 方法功能描述：设置ExpandableListView的一些属性和方法
     */
    private void setExpandableListViewTAG() {
        //去掉自带的箭头
        mSelectorCityList.setGroupIndicator(null);
        //去掉自带的分割线
        mSelectorCityList.setDivider(null);
        // Gives the list the floating header text and the letters; setZiMuTAG has already filled
        // mLetterList when this runs.
        mSelectorCityList.setView(this, mParentText, mLetterList);
        mSelectorCityList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // An empty airport code marks a child that cannot be picked: it shows a toast and
                // the screen stays open. Otherwise the same save-and-return steps as the search
                // path run.
                if (mSelectCity.get(groupPosition).get(childPosition).getAirportcode().equals("")) {
                    HyTost.toast(mContext, "没有该城市");
                } else {
                    AirplaneDataBean airplaneDataBean = new AirplaneDataBean();
                    airplaneDataBean.setStart(mSelectCity.get(groupPosition).get(childPosition).getAirname());
                    airplaneDataBean.setEnd("");
                    airplaneDataBean.setJudege(false);
                    mAirplaneHistorySearchInterface.saveAirplaneSearch(mContext, airplaneDataBean, "hmyd_searchhistory");
                    FHelperUtil.cancleInput(SelectorAirplaneCityActivity.this);
                    Intent intent = getIntent();
                    intent.putExtra("city", mSelectCity.get(groupPosition).get(childPosition).getAirname());
                    intent.putExtra("ma", mSelectCity.get(groupPosition).get(childPosition).getAirportcode());
                    setResult(SELECTOR_CITY_RESULT_CODE, intent);
                    finish();
                }
                // Returning false means this listener does not mark the click as handled.
                return false;
            }
        });
    }

    /**
     * 方法功能描述：设置侧边字母索引栏
     */
    private void setZiMuTAG() {
        // The letters come from DataUtil.TZM, the same array the adapter gets, so a letter's
        // position on the bar is meant to equal its group index in the list.
        for (String str : DataUtil.TZM) {
            mLetterList.add(str);
        }
        mSelectorCitySlideBar.setLetter(mLetterList);
        mSelectorCitySlideBar.setIndicatorTv(indexSlideDialog);
        mSelectorCitySlideBar.setChooseListener(new chooseListener());
        setExpandableListViewTAG();
    }

    class chooseListener implements MyIndexSideBar.ChooseListener {
        @Override
        public void onChoose(int position, String msg) {
            // The side-bar position is used directly as the group index; for example, touching the
            // third letter selects group 2.
            mSelectorCityList.setSelectedGroup(position);
            Log.i("TAG", "msg:" + msg + "  position:" + position);
        }
    }

    /**
     * 方法功能描述：获取城市列表
     */
    private void getAirplaneListData() {
        // Replaces mSelectCity with a newly grouped list and rebuilds the adapter around it, so
        // onErrorClick can run this again; the location callback writes into whichever list is
        // current.
        mSelectCity = AirplaneInitial.getSpells2(mContext, mAirdromeInterface.getCityList(mContext));
        setAdapter();
    }

    /**
     * 方法功能描述：设置适配器数据
     */
    private void setAdapter() {
        mMyExpandableListAdapter = new MyExpandableListAdapter(this, mSelectCity, DataUtil.TZM);
        mSelectorCityList.setAdapter(mMyExpandableListAdapter);
        //默认全部展开
        for (int i = 0; i < mMyExpandableListAdapter.getGroupCount(); i++) {
            mSelectorCityList.expandGroup(i);
        }
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // After the base class handles the error click, the city list and its adapter are rebuilt.
        getAirplaneListData();
    }

    @OnClick({R.id.m_title_back, R.id.m_selector_city_cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_selector_city_cancle:
                mSelectorCitySearch.setText("");
                mSelectorCitySearch.clearFocus();
                // Hidden after setText, because clearing the text fires afterTextChanged, which
                // makes the search list visible again.
                mSearchListview.setVisibility(View.GONE);
                FHelperUtil.cancleInput(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from MainManagerUtils, then stops the location request and
        // releases the client created in initLocation.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }
}
