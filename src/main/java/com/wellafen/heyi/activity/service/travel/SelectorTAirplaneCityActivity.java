/*
 * Shows a city picker for air travel: an expandable list whose first three groups are built
 * locally (a located-city entry, cities from saved search history, five fixed cities), followed by
 * the groups parsed from FHelperUtil.getTCity, plus a letter side bar and a text search. onCreate
 * sets up the views and the location client, then parses the city data on a worker thread. The
 * Handler builds mTAirplanelistBeen, sets the adapter and only then starts locating, because the
 * location callback rewrites the entry at group 0, child 0. Picking a city from either list saves
 * it to history and returns its name and code under SELECTOR_CITY_RESULT_CODE before finishing.
 */
package com.wellafen.heyi.activity.service.travel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.QuChongFu;
import com.config.utils.f.SearchEditText;
import com.config.utils.http.JsonUtil;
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
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.TAirplaneBean;
import com.socks.library.KLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_t_selector_city)
public class SelectorTAirplaneCityActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_selector_t_city_list)
    MyExpandablelistview mSelectorCityList;
    @InjectView(R.id.m_parent_text)
    TextView mParentText;
    @InjectView(R.id.m_selector_t_city_slide_bar)
    MyIndexSideBar mSelectorCitySlideBar;
    @InjectView(R.id.index_slide_dialog)
    TextView indexSlideDialog;
    @InjectView(R.id.m_selector_t_city_all_layout)
    RelativeLayout mSelectorCityAllLayout;
    @InjectView(R.id.m_selector_t_city_search)
    SearchEditText mSelectorCitySearch;
    @InjectView(R.id.m_selector_t_city_search_listview)
    ListView mSearchListview;

    private Context mContext;
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClientOption mLocationOption;
    private MyTExpandableListAdapter mMyExpandableListAdapter = null;
    private List<String> mLetterList = new ArrayList<>();
    private AirdromeInterface mAirdromeInterface = null;
    /**
     * Groups shown in the expandable list, indexed by group and then by child; the Handler fills
     * it, and the location listener and the child click handler read it through the same indices.
     */
    private List<List<TAirplaneBean.AirplanelistBean>> mTAirplanelistBeen = new ArrayList<>();
    private TAirplaneBean mTAirplaneBean = null;
    /**
     * Set in onDestroy so that a Handler message arriving after the activity is gone changes
     * nothing.
     */
    private boolean mDestroyed=false;
    /**
     * Replaced on every search text change; search item clicks index into it, so it always matches
     * the adapter built over it.
     */
    private ArrayList<AirdromeDataBean> mSearchList=new ArrayList<>();  //搜索目的地的集合
    private CommonAdapter<AirdromeDataBean> mSearchCityAdapter=null;
    private AirplaneHistorySearchInterface mAirplaneHistorySearchInterface=null;
   private ArrayList<AirplaneDataBean> mHistoryList=new ArrayList<>();
   private List<TAirplaneBean.AirplanelistBean> airplanelistBeen=null;
   private TAirplaneBean.AirplanelistBean bean=null;
    private List<String> mZuiJinList=new ArrayList<>();
    private List<String> mReMenList=new ArrayList<>();
    public static int SELECTOR_CITY_RESULT_CODE=1114;
    @Override
    public View getRootView() {
        return mSelectorCityAllLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        mContext=this;

        // The order matters: initView fills mZuiJinList and mAirdromeInterface, and initLocation
        // creates mLocationClient, before the Handler reads them; the data load starts last.
        initView();
        initLocation();
        setZiMuTAG();
        getAirplaneListData();
    }

    private void initView() {
        setStatusColor(R.color.color_469afc);
        mTitleText.setText("城市选择");
        mTitleRightBtn.setVisibility(View.GONE);
       mAirdromeInterface=new TAirdromeOperateUtil();
        mAirplaneHistorySearchInterface=new AirplaneHistorySearchUtil();
        // History is read under the key "searchhistory", the same key both click handlers save
        // under, so earlier picks show up in the history group.
        mHistoryList= mAirplaneHistorySearchInterface.getAllHistory(mContext,"searchhistory");
        if (mHistoryList.size()>0) {
            for (int i = 0; i < mHistoryList.size(); i++) {
                mZuiJinList.add(mHistoryList.get(i).getStart());
            }
        }else {
            // With no history, a single "无" entry keeps the history group from being empty.
            mZuiJinList.add("无");
        }
        mZuiJinList= QuChongFu.removeDuplicate(mZuiJinList);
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
                // Every edit, including clearing the text, shows the search list and rebuilds its
                // adapter from the new text.
                mSearchListview.setVisibility(View.VISIBLE);
                mSearchList=  mAirdromeInterface.getCityMoHuList(mContext,s.toString());
                setSearchAdapter();
            }
        });
    }
    private void initLocation() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        // The client is only configured here; startLocation is called by the Handler once the list
        // exists.
        setMapLocation();
    }
       //设置定位参数
    private void setMapLocation() {
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); // 设置定位模式为高精度模式
        mLocationOption.setNeedAddress(true); // 设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setOnceLocation(true); // 设置是否只定位一次,默认为false
        mLocationOption.setWifiActiveScan(true); // 设置是否强制刷新WIFI，默认为强制刷新
        mLocationOption.setMockEnable(false); // 设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setInterval(2000); // 设置定位间隔,单位毫秒,默认为2000ms
        mLocationClient.setLocationOption(mLocationOption);
    }
    // 声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient;
    // 声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Every branch writes into group 0, child 0, the placeholder the Handler creates; this
            // callback can only run after that, since locating starts right after setAdapter.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    String cityName = amapLocation.getCity();
                    // Cuts the name at "市", so "杭州市" becomes "杭州" before it is matched against the
                    // airport data.
                    if (amapLocation.getCity().indexOf("市") != -1) {
                        cityName = amapLocation.getCity().substring(0, amapLocation.getCity().indexOf("市"));
                    }
                    ArrayList<AirdromeDataBean> locatedList = mAirdromeInterface.getCityMoHuList(mContext,cityName);
                    // The first match supplies both the name and the code, which makes the entry
                    // pickable; with no match, only the name changes and the code stays "", so
                    // clicking it shows a toast.
                    if (locatedList.size()>0) {
                        mTAirplanelistBeen.get(0).get(0).setFromcityname(locatedList.get(0).getAirname());
                        mTAirplanelistBeen.get(0).get(0).setFromcity(locatedList.get(0).getAirportcode());
                    }else {
                        mTAirplanelistBeen.get(0).get(0).setFromcityname("暂无数据");
                    }
                    KLog.e("TAG", "地址::" + amapLocation.getAddress()+"  "
                            + amapLocation.getDistrict()+"   "+amapLocation.getStreet()+
                            "  "+ amapLocation.getStreetNum()+"  "+amapLocation.getCity());
                    } else {
                mTAirplanelistBeen.get(0).get(0).setFromcityname("定位失败");
                    }
                } else {
                mTAirplanelistBeen.get(0).get(0).setFromcityname("定位失败");
            }
            // The adapter already exists at this point because setAdapter runs just before
            // startLocation.
            mMyExpandableListAdapter.notifyDataSetChanged();

        }
    };
    private void setSearchAdapter() {
        // A new adapter is built over the current mSearchList on each call, and each row shows the
        // airport name.
        mSearchCityAdapter=new CommonAdapter<AirdromeDataBean>(this,mSearchList,R.layout.item_children) {
            @Override
            public void convert(ViewHolder helper, AirdromeDataBean item) {
                helper.setText(R.id.item_children_text,item.getAirname());
            }
        };
        mSearchListview.setAdapter(mSearchCityAdapter);
        mSearchListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Saves the pick as a start city with an empty end, under "searchhistory", so it
                // appears in the history group the next time the picker opens.
                AirplaneDataBean airplaneDataBean=new AirplaneDataBean();
                airplaneDataBean.setStart(mSearchList.get(position).getAirname());
                airplaneDataBean.setEnd("");
                airplaneDataBean.setJudege(false);
                mAirplaneHistorySearchInterface.saveAirplaneSearch(mContext,airplaneDataBean,"searchhistory");
                FHelperUtil.cancleInput(SelectorTAirplaneCityActivity.this);
                // The launching intent is reused as the result, carrying "city" (the name) and
                // "ma" (the code).
                Intent intent=getIntent();
                intent.putExtra("city",mSearchList.get(position).getAirname());
                intent.putExtra("ma",mSearchList.get(position).getAirportcode());
                SelectorTAirplaneCityActivity.this.setResult(SELECTOR_CITY_RESULT_CODE,intent);
                SelectorTAirplaneCityActivity.this.finish();
            }
        });
    }

    private void setExpandableListViewTAG() {
        mSelectorCityList.setGroupIndicator(null);
        mSelectorCityList.setDivider(null);
        mSelectorCityList.setView(this,mParentText,mLetterList);
        mSelectorCityList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // An empty code marks an entry that cannot be picked, such as the "定位中..."
                // placeholder or a failed location, so the picker toasts and stays open.
                if (mTAirplanelistBeen.get(groupPosition).get(childPosition).getFromcity().equals("")) {
                    HyTost.toast(mContext,"没有该城市");
                }else {
                    AirplaneDataBean airplaneDataBean=new AirplaneDataBean();
                    airplaneDataBean.setStart(mTAirplanelistBeen.get(groupPosition).get(childPosition).getFromcityname());
                    airplaneDataBean.setEnd("");
                    airplaneDataBean.setJudege(false);
                    mAirplaneHistorySearchInterface.saveAirplaneSearch(mContext,airplaneDataBean,"searchhistory");
                    FHelperUtil.cancleInput(SelectorTAirplaneCityActivity.this);
                    Intent intent = getIntent();
                    intent.putExtra("city",mTAirplanelistBeen.get(groupPosition).get(childPosition).getFromcityname());
                    intent.putExtra("ma",mTAirplanelistBeen.get(groupPosition).get(childPosition).getFromcity());
                    SelectorTAirplaneCityActivity.this.setResult(SELECTOR_CITY_RESULT_CODE, intent);
                    SelectorTAirplaneCityActivity.this.finish();
                }
                // Returning false leaves the click unconsumed by this listener.
                return false;
            }
        });
    }
    private void setZiMuTAG() {
        // The letters come from DataUtil.BK_AIRPLANE; onChoose uses a letter's position directly
        // as a group index, so their order must line up with the groups.
        for (String str:DataUtil.BK_AIRPLANE) {
            mLetterList.add(str);
        }
        mSelectorCitySlideBar.setLetter(mLetterList);
        mSelectorCitySlideBar.setIndicatorTv(indexSlideDialog);
        mSelectorCitySlideBar.setChooseListener(new chooseListener());
        // The list view's listeners are wired here, before the Handler sets its adapter.
        setExpandableListViewTAG();
    }
    /**
     * Created during construction on the main thread, so handleMessage runs there and can touch
     * views with the parsed data from the worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mDestroyed) {
                return;
            }
            mTAirplaneBean= (TAirplaneBean) msg.obj;
            airplanelistBeen=new ArrayList<>();
            // Group 0 holds a single placeholder with an empty code, which the location listener
            // later fills in or marks as failed.
            bean=new TAirplaneBean.AirplanelistBean();
            bean.setFromcity("");
            bean.setFromcityname("定位中...");
            bean.setPin("");
            bean.setJc("");
            bean.setSzimu("");
            airplanelistBeen.add(bean);
            mTAirplanelistBeen.add(airplanelistBeen);
            // Group 1 holds one entry per history city, with the code looked up by name.
            airplanelistBeen=new ArrayList<>();
            if (mZuiJinList.size()>0) {
                for (int i = 0; i < mZuiJinList.size(); i++) {
                    bean=new TAirplaneBean.AirplanelistBean();
                    bean.setFromcity(mAirdromeInterface.getSzmString(mContext,mZuiJinList.get(i)));
                    bean.setFromcityname(mZuiJinList.get(i));
                    bean.setPin("");
                    bean.setJc("");
                    bean.setSzimu("");
                    airplanelistBeen.add(bean);
                }
            }else {
                bean=new TAirplaneBean.AirplanelistBean();;
                bean.setFromcity("");
                bean.setFromcityname(mZuiJinList.get(0));
                bean.setPin("");
                bean.setJc("");
                bean.setSzimu("");
                airplanelistBeen.add(bean);
            }
            mTAirplanelistBeen.add(airplanelistBeen);
            // Group 2 holds the five fixed cities from mReMenList.
            airplanelistBeen=new ArrayList<>();
            for (int i = 0; i < mReMenList.size(); i++) {
                bean=new TAirplaneBean.AirplanelistBean();
                bean.setFromcity(mAirdromeInterface.getSzmString(mContext,mReMenList.get(i)));
                bean.setFromcityname(mReMenList.get(i));
                bean.setPin("");
                bean.setJc("");
                bean.setSzimu("");
                airplanelistBeen.add(bean);
            }
            mTAirplanelistBeen.add(airplanelistBeen);
            // The parsed groups follow the three local ones; for example, with two history cities
            // the groups are sized 1, 2 and 5, then the parsed groups.
            mTAirplanelistBeen.addAll(mTAirplaneBean.getAirplanelist());
            setAdapter();
            // Locating starts only after the adapter is set, since the callback writes into group
            // 0 and notifies the adapter.
            mLocationClient.startLocation();
        }
    };

    /**
     * 获取数据
     */
    private void  getAirplaneListData()  {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Parsing runs off the main thread; on IOException the trace is printed and no
                    // message is sent, so the list stays unset.
                    TAirplaneBean bean= JsonUtil.toObjectByJson(FHelperUtil.getTCity(mContext),TAirplaneBean.class);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = bean;
                    handler.sendMessage(msg);
                }catch (IOException e){
                    e.printStackTrace();
                }

            }
        }).start();
    }

    private void setAdapter() {
        // Every group is expanded, so all cities are visible and the side bar can jump straight to
        // any group.
        mMyExpandableListAdapter=new MyTExpandableListAdapter(this,mTAirplanelistBeen);
        mSelectorCityList.setAdapter(mMyExpandableListAdapter);
        for(int i = 0; i< mMyExpandableListAdapter.getGroupCount(); i++){
            mSelectorCityList.expandGroup(i);
        }
    }
    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // A retry from the error view reloads the data through the same worker thread and Handler
        // path.
        getAirplaneListData();
    }

    @OnClick({R.id.m_title_back, R.id.m_selector_t_city_cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_selector_t_city_cancle:
                // Clearing the text fires afterTextChanged, which shows the search list, so hiding
                // it afterwards must come after this line.
                mSelectorCitySearch.setText("");
                mSelectorCitySearch.clearFocus();
                mSearchListview.setVisibility(View.GONE);
                FHelperUtil.cancleInput(SelectorTAirplaneCityActivity.this);
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        // The flag is set before locating stops, so a Handler message still queued is ignored.
        mDestroyed=true;
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }
    class chooseListener implements MyIndexSideBar.ChooseListener{

        @Override
        public void onChoose(int position, String msg) {
            // The side bar's position is used as the group index; for example, position 2 selects
            // the group of fixed cities.
            mSelectorCityList.setSelectedGroup(position);
            Log.i("TAG","msg:"+msg+"  position:"+position);
        }
    }
}
