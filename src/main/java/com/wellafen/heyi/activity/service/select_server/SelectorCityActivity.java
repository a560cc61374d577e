/*
 * Shows a city picker whose expandable list is built from a bundled asset. onCreate sets up the
 * views and the fixed lists, then getAirplaneListData parses the asset on a worker thread and
 * hands the result to handler on the main thread. handler caches a flat city list for fuzzy
 * search, starts a location request, and puts three groups (current location, recent picks, hot
 * cities) ahead of the parsed groups. The location callback later rewrites the single row of group
 * 0, and the search box fills a separate result list. Picking a row in either list records its
 * name in the home_city history and opens SelectServerZhanActivity with the code and name.
 */
package com.wellafen.heyi.activity.service.select_server;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.config.utils.HyIntent;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.QuChongFu;
import com.config.utils.f.SearchEditText;
import com.config.utils.http.JsonUtil;
import com.config.utils.http.ProgressTwoUtils;
import com.config.utils.pw.PwAllDialog;
import com.config.utils.searchhistorydatasave.AirplaneDataBean;
import com.config.utils.searchhistorydatasave.AirplaneHistorySearchInterface;
import com.config.utils.searchhistorydatasave.AirplaneHistorySearchUtil;
import com.config.utils.selector_city_util.AirdromeDataBean;
import com.config.utils.selector_city_util.AirdromeInterface;
import com.config.utils.selector_city_util.DataUtil;
import com.config.utils.selector_city_util.MyExpandablelistview;
import com.config.utils.selector_city_util.MyIndexSideBar;
import com.config.utils.selector_city_util.MyTExpandableListAdapter;
import com.config.utils.selector_city_util.TAirdromeOperateUtil;
import com.config.utils.user.IsSelectServer;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.TAirplaneBean;
import com.socks.library.KLog;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_t_selector_city)
public class SelectorCityActivity extends BaseActivity {
    @InjectView(R.id.m_title_back)
    TextView mTvBack;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_selector_t_city_list)
    MyExpandablelistview mSelectorCityList; //列表
    /**
     * 自定义的ExpandableListView顶部TextView
     */
    @InjectView(R.id.m_parent_text)
    TextView mParentText;
    @InjectView(R.id.m_selector_t_city_slide_bar)
    MyIndexSideBar mSelectorCitySlideBar;
    @InjectView(R.id.index_slide_dialog)
    TextView indexSlideDialog;
    @InjectView(R.id.m_selector_t_city_all_layout)
    RelativeLayout mSelectorCityAllLayout; //整个布局
    /**
     * Created in setAdapter once data arrives, so it is null before the parse finishes; the
     * location callback calls notifyDataSetChanged on it.
     */
    private MyTExpandableListAdapter mMyExpandableListAdapter = null;   //适配器
    /**
     * Filled from DataUtil.BK_AIRPLANE. The side bar's chosen position is used directly as a group
     * index, so the letter order has to line up with the group order in mTAirplanelistBeen.
     */
    private List<String> mLetterList = new ArrayList<>();   //存入所有字母
    private Context mContext = null;
    private AirdromeInterface mAirdromeInterface = null;
    /**
     * Groups shown by the expandable list: index 0 holds the one location row, 1 the recent
     * cities, 2 the hot cities, and the groups parsed from the asset follow in their own order.
     */
    private List<List<TAirplaneBean.AirplanelistBean>> mTAirplanelistBeen = new ArrayList<>();//数据
    private TAirplaneBean mTAirplaneBean = null;
    /**
     * Set in onDestroy so that a parse result arriving after the screen has closed is dropped
     * instead of starting location.
     */
    private boolean mDestroyed = false;
    private PwAllDialog mDialog;
    public static int SELECTOR_CITY_RESULT_CODE = 1114;
    @InjectView(R.id.m_selector_t_city_search)
    SearchEditText mSelectorCitySearch;
    @InjectView(R.id.m_selector_t_city_search_listview)
    ListView mSearchListview;
    /**
     * Current fuzzy-search results. The search list's click handler indexes into this field, and
     * the location callback also overwrites it with its own lookup.
     */
    private ArrayList<AirdromeDataBean> mSearchList = new ArrayList<>();
    private CommonAdapter<AirdromeDataBean> mSearchCityAdapter = null;
    private AirplaneHistorySearchInterface mAirplaneHistorySearchInterface = null;
    private ArrayList<AirplaneDataBean> mHistoryList = new ArrayList<>();
    private List<TAirplaneBean.AirplanelistBean> airplanelistBeen = null;
    private TAirplaneBean.AirplanelistBean bean = null;
    /**
     * Recent city names read from the home_city history; when the history is empty it holds a
     * single placeholder name.
     */
    private List<String> mZuiJinList = new ArrayList<>();
    private List<String> mReMenList = new ArrayList<>();

    private ProgressTwoUtils mProgressTwoUtils = null;
    private LocationSource.OnLocationChangedListener mListener;
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Every branch ends by closing the progress dialog and refreshing the list, so a
            // failed fix still replaces the placeholder text of row 0.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    String cityname = amapLocation.getCity();

                    // Cuts the name at its first "市" so it matches the saved city names. For
                    // example "杭州市" has the character at index 2 and becomes "杭州".
                    if (amapLocation.getCity().indexOf("市") != -1) {
                        cityname = amapLocation.getCity().substring(0, amapLocation.getCity().indexOf("市"));
                    }
                    // The first fuzzy match supplies row 0's name and code. Once the code is set,
                    // the row becomes selectable in setlectCity; with no match the code stays
                    // empty and taps on the row are ignored.
                    mSearchList = mAirdromeInterface.getCityMoHuList(mContext, cityname);
                    if (mSearchList.size() > 0) {
                        mTAirplanelistBeen.get(0).get(0).setFromcityname(mSearchList.get(0).getAirname());
                        mTAirplanelistBeen.get(0).get(0).setFromcity(mSearchList.get(0).getAirportcode());
                    } else {
                        mTAirplanelistBeen.get(0).get(0).setFromcityname("暂无数据");
                    }

                    //可在其中解析amapLocation获取相应内容。
                    KLog.e("TAG", "地址::" + amapLocation.getAddress() + "  " + amapLocation.getDistrict() + "   " + amapLocation.getStreet() + "  " + amapLocation.getStreetNum() + "  " + amapLocation.getCity());

                } else {
                    mTAirplanelistBeen.get(0).get(0).setFromcityname("定位失败");
                }
            } else {
                mTAirplanelistBeen.get(0).get(0).setFromcityname("定位失败");
            }
            mProgressTwoUtils.dismissDialog();
            mMyExpandableListAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public View getRootView() {
        return mSelectorCityAllLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. initView creates mProgressTwoUtils and fills the recent and hot
        // lists that handler reads, and setZiMuTAG fills mLetterList before it is handed to the
        // list view, so both must run before getAirplaneListData.
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        mContext = this;
        initView();
        setZiMuTAG();
        getAirplaneListData();
    }

    private void initView() {
        setStatusColor(this, R.color.color_469afc);
        mDialog = new PwAllDialog(this);
        mDialog.setOnSureListener(new PwAllDialog.OnSureClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        mProgressTwoUtils = new ProgressTwoUtils();
        if (IsSelectServer.getSelectCityId(this).isEmpty()) {
            mTvBack.setVisibility(View.GONE);
        }


        mTitleText.setText("城市选择");
        mTitleRightBtn.setVisibility(View.GONE);


        mAirdromeInterface = new TAirdromeOperateUtil();
        mAirplaneHistorySearchInterface = new AirplaneHistorySearchUtil();
        // Reads under the key "home_city", the same key setlectCity writes, so each pick appears
        // in the recent group the next time the screen opens.
        mHistoryList = mAirplaneHistorySearchInterface.getAllHistory(mContext, "home_city");
        if (mHistoryList.size() > 0) {
            for (int i = 0; i < mHistoryList.size(); i++) {
                mZuiJinList.add(mHistoryList.get(i).getStart());
            }
        } else {
            // With no history the recent group still gets one row. Its placeholder name is later
            // passed to getSzmString like a real city name.
            mZuiJinList.add("无");
        }
        mZuiJinList = QuChongFu.removeDuplicate(mZuiJinList);
        mReMenList.add("北京");
        mReMenList.add("上海");
        mReMenList.add("深圳");
        mReMenList.add("广州");
        mReMenList.add("杭州");


        mSelectorCitySearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit reruns the fuzzy lookup and builds a fresh adapter. The result list
                // stays visible until the cancel button hides it.
                mSearchListview.setVisibility(View.VISIBLE);
                mSearchList = mAirdromeInterface.getCityMoHuList(mContext, s.toString());
                setSearchAdapter();
            }
        });
    }


    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        // 设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        setMapLocation();
    }

    /**
     * 设置定位参数并开始定位
     */
    private void setMapLocation() {
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        // 设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);
        // 设置是否强制刷新WIFI，默认为强制刷新
        mLocationOption.setWifiActiveScan(true);
        // 设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        // 设置定位间隔,单位毫秒,默认为2000ms
        mLocationOption.setInterval(2000);
        // 设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
        // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
        // 在定位结束后，在合适的生命周期调用onDestroy()方法
        // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
        mLocationClient.startLocation();
    }


    private void setSearchAdapter() {
        // A new adapter is built on every text change over the current mSearchList, showing each
        // entry's getAirname.
        mSearchCityAdapter = new CommonAdapter<AirdromeDataBean>(this, mSearchList, R.layout.item_children) {
            @Override
            public void convert(ViewHolder helper, AirdromeDataBean item) {
                helper.setText(R.id.item_children_text, item.getAirname());
            }
        };
        mSearchListview.setAdapter(mSearchCityAdapter);

        mSearchListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                FHelperUtil.cancleInput(SelectorCityActivity.this);
                setlectCity(mSearchList.get(position).getAirportcode(), mSearchList.get(position).getAirname());
            }
        });
    }


    /**
     * 设置ExpandableListView 样式
     */
    private void setExpandableListViewTAG() {
        mSelectorCityList.setGroupIndicator(null);
        mSelectorCityList.setDivider(null);
        mSelectorCityList.setView(this, mParentText, mLetterList);
        mSelectorCityList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                FHelperUtil.cancleInput(SelectorCityActivity.this);
                setlectCity(mTAirplanelistBeen.get(groupPosition).get(childPosition).getFromcity(), mTAirplanelistBeen.get(groupPosition).get(childPosition).getFromcityname());
                // Returning false leaves the click unconsumed, so the list's default child-click
                // handling still runs after the next screen is opened.
                return false;
            }
        });
    }

    /**
     * 获取首字母 + 设置首字母
     */
    private void setZiMuTAG() {
        for (String letter : DataUtil.BK_AIRPLANE) {
            mLetterList.add(letter);
        }
        mSelectorCitySlideBar.setLetter(mLetterList);
        mSelectorCitySlideBar.setIndicatorTv(indexSlideDialog);
        // The listener moves the expandable list to the group at the chosen letter's index.
        mSelectorCitySlideBar.setChooseListener(new chooseListener());

        setExpandableListViewTAG();
    }


    /**
     * 获取到数据开始解析
     */
    private void getAirplaneListData() {
        mProgressTwoUtils.showDialog(mContext);
        // Parsing runs off the main thread, and only the result crosses back, through handler with
        // what set to 1. If reading or parsing throws IOException, no message is sent and the
        // progress dialog shown above stays up.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    TAirplaneBean bean = JsonUtil.toObjectByJson(getTCity(mContext), TAirplaneBean.class);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = bean;
                    handler.sendMessage(msg);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mDestroyed) {
                return;
            }
            mTAirplaneBean = (TAirplaneBean) msg.obj;
            // The flat list for fuzzy search is saved only while the store is empty, so the first
            // parse fills it once. It is written before initLocation because the location callback
            // searches it.
            if (mAirdromeInterface.getCityLength(mContext) < 1) {
                ArrayList<AirdromeDataBean> lists = new ArrayList<>();
                for (int i = 0; i < mTAirplaneBean.getAirplanelist().size(); i++) {
                    for (int j = 0; j < mTAirplaneBean.getAirplanelist().get(i).size(); j++) {
                        lists.add(new AirdromeDataBean(mTAirplaneBean.getAirplanelist().get(i).get(j).getFromcityname(), mTAirplaneBean.getAirplanelist().get(i).get(j).getFromcity(), mTAirplaneBean.getAirplanelist().get(i).get(j).getJc()));
                    }
                }
                mAirdromeInterface.saveCityList(mContext, lists);
            }
            initLocation();

            airplanelistBeen = new ArrayList<>();
            // Placeholder row with an empty code, so taps on it are ignored until the location
            // callback fills in a real code.
            bean = new TAirplaneBean.AirplanelistBean();
            bean.setFromcity("");
            bean.setFromcityname("定位中...");
            bean.setPin("");
            bean.setJc("");
            bean.setSzimu("");
            airplanelistBeen.add(bean);
            mTAirplanelistBeen.add(airplanelistBeen);

            airplanelistBeen = new ArrayList<>();
            if (mZuiJinList.size() > 0) {
                for (int i = 0; i < mZuiJinList.size(); i++) {
                    // Each recent name gets its fromcity from getSzmString, and the remaining
                    // fields are empty strings.
                    bean = new TAirplaneBean.AirplanelistBean();
                    bean.setFromcity(mAirdromeInterface.getSzmString(mContext, mZuiJinList.get(i)));
                    bean.setFromcityname(mZuiJinList.get(i));
                    bean.setPin("");
                    bean.setJc("");
                    bean.setSzimu("");
                    airplanelistBeen.add(bean);
                }
            } else {
                bean = new TAirplaneBean.AirplanelistBean();
                bean.setFromcity("");
                bean.setFromcityname(mZuiJinList.get(0));
                bean.setPin("");
                bean.setJc("");
                bean.setSzimu("");
                airplanelistBeen.add(bean);
            }
            mTAirplanelistBeen.add(airplanelistBeen);

            airplanelistBeen = new ArrayList<>();
            for (int i = 0; i < mReMenList.size(); i++) {
                bean = new TAirplaneBean.AirplanelistBean();
                // Hot cities are built the same way as recent ones, in the fixed order set in
                // initView.
                bean.setFromcity(mAirdromeInterface.getSzmString(mContext, mReMenList.get(i)));
                bean.setFromcityname(mReMenList.get(i));
                bean.setPin("");
                bean.setJc("");
                bean.setSzimu("");
                airplanelistBeen.add(bean);
            }
            mTAirplanelistBeen.add(airplanelistBeen);
            // The parsed groups follow the three leading ones, so the first parsed group sits at
            // index 3.
            mTAirplanelistBeen.addAll(mTAirplaneBean.getAirplanelist());
            setAdapter();
        }
    };

    /**
     * 设置数据适配器
     */
    private void setAdapter() {
        mMyExpandableListAdapter = new MyTExpandableListAdapter(this, mTAirplanelistBeen);
        mSelectorCityList.setAdapter(mMyExpandableListAdapter);

        // Every group is expanded so that all city rows are visible and the side bar can jump to
        // any group.
        for (int i = 0; i < mMyExpandableListAdapter.getGroupCount(); i++) {
            mSelectorCityList.expandGroup(i);
        }
    }

    /**
     * 首字母选择监听事件
     */
    class chooseListener implements MyIndexSideBar.ChooseListener {
        @Override
        public void onChoose(int position, String msg) {
            // For example, the letter at index 3 of mLetterList selects group 3, the first parsed
            // group.
            mSelectorCityList.setSelectedGroup(position);
            Log.i("TAG", "msg:" + msg + "  position:" + position);
        }
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Retry reruns the whole load: the asset read, handler, and a new location request.
        getAirplaneListData();
    }

    @OnClick({R.id.m_title_back, R.id.m_selector_t_city_cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_selector_t_city_cancle:
                // setText("") fires afterTextChanged, which makes the result list visible and
                // searches again. The GONE below has to come after this call, or the list would
                // reappear.
                mSelectorCitySearch.setText("");
                mSelectorCitySearch.clearFocus();
                mSearchListview.setVisibility(View.GONE);
                FHelperUtil.cancleInput(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        // handler checks this flag, so a parse that finishes late neither builds the list nor
        // starts location.
        mDestroyed = true;
        // 数据未加载完成时定位客户端尚未创建
        if (mLocationClient != null) {
            mLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
            mLocationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务。
        }
    }

    private void setlectCity(String top, String down) {
        if (top.isEmpty()) return; // 占位行（无、定位中...、定位失败、暂无数据）不是城市
        AirplaneDataBean airplaneDataBean = new AirplaneDataBean();
        airplaneDataBean.setStart(down);
        airplaneDataBean.setEnd("");
        airplaneDataBean.setJudege(false);
        // Only the name is stored; when recent rows are built, their code is looked up again from
        // the name.
        mAirplaneHistorySearchInterface.saveAirplaneSearch(mContext, airplaneDataBean, "home_city");
        // The code goes out as extra "id" and the name as "name". This screen stays open
        // underneath.
        HyIntent.startIntent(this, SelectServerZhanActivity.class, "id", top, "name", down);
    }

    /**
     * 获取本地资源 机场列表
     *
     * @param mContext
     * @return 文件内容，读取失败时为空字符串
     */
    public static String getTCity(Context mContext) {
        // Reads the whole asset into one buffer sized by available() and decodes it with the
        // platform's default charset.
        String Result = "";
        try {
            InputStream is = mContext.getAssets().open("zgqtcity.txt");
            //获取文件的字节数
            int lenght = is.available();
            //创建byte数组
            byte[] buffer = new byte[lenght];
            //将文件中的数据读到byte数组中
            is.read(buffer);
            is.close();
            Result = new String(buffer);
        } catch (Exception e) {
        }
        return Result;
    }
}
