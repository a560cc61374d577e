/*
 * Shows flight search results for a departure code, arrival code and date taken from the launching
 * intent, and lets the user re-sort, filter and move the date. initHttp posts the search and drops
 * flights without cabin data into mClAirplaneListEntityList4. It then sorts them by price into
 * mClAirplaneListEntityList1, getCompanyData builds the filter popup from those flights, and
 * setAdapter shows list1. Sort clicks re-sort list1, while confirming the filter starts again from
 * list4, narrows it category by category and re-applies the current sort. Date changes and
 * stale-session reloads call reSetting before initHttp, so the header matches the price-ascending
 * order a fresh response is given.
 */
package com.wellafen.heyi.activity.service.travel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.ActivityManagerUtils;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.AirplaneSortUtil;
import com.config.utils.f.BkUtils;
import com.config.utils.f.DataString;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.PlaneCompanyListImgUtil;
import com.config.utils.f.TimeUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.params.F_Params;
import com.config.utils.pw.PwAirplaneFilter;
import com.config.utils.pw.PwSure;
import com.config.utils.selector_city_util.AirdromeInterface;
import com.config.utils.selector_city_util.TAirdromeOperateUtil;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.hotel.RiLiActivity;
import com.wellafen.heyi.bean.ClAirplaneCompanyBean;
import com.wellafen.heyi.bean.TAirplaneListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 航班列表显示
 */
@AhView(R.layout.activity_t_airplane_list)
public class TAirplaneDcListActivity extends BaseActivity {

    @InjectView(R.id.m_t_airplane_list_img_one)   //icon
    ImageView mClAirplaneListImgOne;

    @InjectView(R.id.m_t_airplane_list_text_one)    //文字
    TextView mClAirplaneListTextOne;

    @InjectView(R.id.m_t_airplane_list_img_two)   //icon
    ImageView mClAirplaneListImgTwo;

    @InjectView(R.id.m_t_airplane_list_text_two)    //文字
    TextView mClAirplaneListTextTwo;

    @InjectView(R.id.m_title_train_right_btn)
    Button mTitleTrainRightBtn;

    @InjectView(R.id.m_title_train_start)
    TextView mTitleTrainStart;

    @InjectView(R.id.m_title_train_end)
    TextView mTitleTrainEnd;

    @InjectView(R.id.m_title_train_text) //几条数据
    TextView mTitleTrainText;

    @InjectView(R.id.m_t_airplane_list_data)
    TextView mClAirplaneListData;

    @InjectView(R.id.m_t_airplane_list_week)
    TextView mClAirplaneListWeek;

    @InjectView(R.id.m_t_airplane_list_listview)
    ListView mClAirplaneListListview;

    @InjectView(R.id.m_t_airplane_list_all_lay)
    RelativeLayout mClAirplaneListAllLay;

    @InjectView(R.id.m_t_airplane_list_ago)
    TextView mClAirplaneListAgo;

    private String mDepartCityMa = "";    //出发地三字码

    private String mArrivalCityMa = "";    //到达地三字码

    private String mDepartDate = "";  //出发时间

    /**
     * Trip type and cabin level come from the intent and are passed unchanged into the search
     * request.
     */
    private String mTripType = "";

    private String mCodeLevel = "";

    /**
     * Request code checked in onActivityResult; any other code or a cancelled calendar leaves the
     * date unchanged.
     */
    private int SELECTOR_TIME = 1235;   //选择日期

    /**
     * The flights currently displayed; null until the first response or failure, and the sort and
     * filter clicks do nothing while it is null.
     */
    private List<TAirplaneListBean.TAirplaneData> mClAirplaneListEntityList1 = null;
    /**
     * Scratch list that collects one category's matches during filtering before they replace
     * list3.
     */
    private List<TAirplaneListBean.TAirplaneData> mClAirplaneListEntityList2 = new ArrayList<>();
    /**
     * Working copy narrowed category by category each time the filter is confirmed.
     */
    private List<TAirplaneListBean.TAirplaneData> mClAirplaneListEntityList3 = new ArrayList<>();
    /**
     * Every flight of the last successful response that has cabin data; each filter run restarts
     * from this list.
     */
    private List<TAirplaneListBean.TAirplaneData> mClAirplaneListEntityList4 = new ArrayList<>();
    private CommonAdapter<TAirplaneListBean.TAirplaneData> mCommonAdapter = null;

    AirdromeInterface mAirdromeInterface = null; //机场接口

    private Boolean mPriceSort = false;   //价格排序 true为从低到高

    private Boolean mTimeSort = false;   //时间排序 true为从早到晚

    /**
     * Option groups handed to the popup: index 0 holds the four departure slots built once in
     * initView, and index 1 holds the carriers of the current results, rebuilt by getCompanyData.
     */
    private List<List<ClAirplaneCompanyBean>> mListCompanyList = new ArrayList<>();

    private List<ClAirplaneCompanyBean> mAirplaneCompanyBeanList = null;

    private ClAirplaneCompanyBean mClAirplaneCompanyBean = null;

    private boolean mStatus = true;//true按价格排序 false按时间排序

    /**
     * Popup tab titles, in the same order as the option groups in mListCompanyList.
     */
    private List<String> mMenuList = null;

    private List<Map<String, String>> mCompanyList = new ArrayList<>();

    /**
     * Indices into mClAirplaneListEntityList3 matched by the options chosen in the category being
     * processed.
     */
    private List<Integer> mIntSelector = new ArrayList<>();

    /**
     * True while no option has been chosen in the current category, which leaves list3 untouched
     * for that category.
     */
    private boolean mABoolean = true;

    private Map<String, String> mMap = null;

    /**
     * Map keys used by getCompanyData for a carrier's code and name.
     */
    private String AIRPLANE_EZM = "ezm";//航空公司二字码

    private String AIRPLANE_COMPANY = "company";

    /**
     * Preference key under which the screen's start time is stored and read back by onResume.
     */
    private String VALUE = "dc_value";

    private PwSure mPwSure = null;

    private Context mContext = null;

    /**
     * Built only by getCompanyData on a successful load; the day buttons set it to null, so after
     * a day change the filter button does nothing until a load succeeds.
     */
    private PwAirplaneFilter mPwAirplaneFilter; //筛选

    /**
     * Hands the list view to BaseActivity as this screen's root view.
     */
    @Override
    public View getRootView() {
        return mClAirplaneListListview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registers with three activity managers; onDestroy removes it from the same three by
        // local class name.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        ActivityManagerUtils.getInstance().addActivity(this);
        mContext = this;
        // initView reads the intent and fires the first request.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //当前时间与记录的时间相差超过FHelperUtil.TIMES分钟时，弹出提示框并刷新数据
        DataString dataString = new DataString();
        // Measures in minutes the gap between the current time string and the start time stored
        // under VALUE, both parsed as yyyy-MM-dd HH:mm:ss. On the first resume after onCreate the
        // gap is near zero, because initView has just stored the start time.
        if (TimeUtils.getDatePoor(TimeUtils.tStringChangeToDate(dataString.StringData().get(6), "yyyy-MM-dd HH:mm:ss"),
                TimeUtils.tStringChangeToDate(UserInfo.getStartTime(mContext, VALUE), "yyyy-MM-dd HH:mm:ss"),
                TimeUtils.MINUTE) > FHelperUtil.TIMES) {
            mPwSure.show("操作提醒", "由于您长时间未操作，航班信息发生改变，将自动刷新数据!");
            // The reload happens only once the user confirms; the listener stores a new start time
            // first, so the next onResume measures from the reload.
            mPwSure.setOnSureListener(new PwSure.OnSureClickListener() {
                @Override
                public void onClick() {
                    DataString dataString = new DataString();
                    UserInfo.setStartTime(mContext, dataString.StringData().get(6), VALUE);
                    reSetting();
                    initHttp();
                }
            });
        }
    }

    /**
     * 初始化
     */
    private void initView() {
        //更改状态栏颜色
        setStatusColor(R.color.color_469afc);

        // Stores the screen's start time, which onResume compares against to decide whether the
        // results are stale.
        DataString dataString = new DataString();
        UserInfo.setStartTime(mContext, dataString.StringData().get(6), VALUE);

        mPwSure = new PwSure(this);

        // The right title button is hidden, and the count reads zero until a response arrives.
        mTitleTrainRightBtn.setVisibility(View.GONE);
        mTitleTrainText.setText("共0条");

        // The header starts in the price-ascending state, matching how the first response is
        // sorted.
        mClAirplaneListTextOne.setText("从低到高");
        mClAirplaneListTextOne.setTextColor(Color.rgb(0x46, 0x9a, 0xfc));

        mAirdromeInterface = new TAirdromeOperateUtil();
        Intent intent = getIntent();
        // Extras are keyed by TAirplaneActivity's constants; the two codes are turned into city
        // names for the title.
        mDepartCityMa = intent.getStringExtra(TAirplaneActivity.START_CITY_SZM);
        mArrivalCityMa = intent.getStringExtra(TAirplaneActivity.END_CITY_SZM);
        mDepartDate = intent.getStringExtra(TAirplaneActivity.DATA);
        mTripType = intent.getStringExtra(TAirplaneActivity.TRIP_TYPE);
        mCodeLevel = intent.getStringExtra(TAirplaneActivity.CODE_LEVEL);

        mTitleTrainStart.setText(mAirdromeInterface.getCityString(mContext, mDepartCityMa));
        mTitleTrainEnd.setText(mAirdromeInterface.getCityString(mContext, mArrivalCityMa));
        mClAirplaneListData.setText(FHelperUtil.monthStrToHanZi(mDepartDate));
        mClAirplaneListWeek.setText(TimeUtils.travelWeak(mDepartDate));
        // On today's date the previous-day view is greyed, and onClick refuses to move the date
        // back any further.
        if (FHelperUtil.getTextString(mClAirplaneListWeek).equals("今天")) {
            mClAirplaneListAgo.setTextColor(Color.rgb(0x66, 0x66, 0x66));
        }
        mMenuList = new ArrayList<>();
        mMenuList.add("出发时间");
        mMenuList.add("航空公司");
        //出发时间段
        mAirplaneCompanyBeanList = new ArrayList<>();
        // The filter reads characters 0-5 and 6-11 of each slot name as its start and end, so
        // "06:00-12:00" yields "06:00" and "12:00".
        mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", "06:00-12:00");
        mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);

        mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", "12:00-18:00");
        mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);

        // "24:00" sorts after every HH:mm departure, so a 23:40 flight falls in this slot.
        mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", "18:00-24:00");
        mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);

        mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", "00:00-06:00");
        mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);

        // The time slots become group 0, which getCompanyData keeps when it replaces the carrier
        // group.
        mListCompanyList.add(mAirplaneCompanyBeanList);

        initHttp();
    }

    /**
     * 网络请求
     */
    private void initHttp() {
        // Shows the loading state; the callback replaces it with the empty, data or error view.
        showLoadingView();  //数据加载中时显示UI
        HttpUtils<TAirplaneListBean> f_http = new HttpUtils<>(this, TAirplaneListBean.class, new IUpdateUI<TAirplaneListBean>() {
            @Override
            public void updata(TAirplaneListBean allData) {
                // A code of "-1" is treated as no flights: list1 becomes a non-null empty list so
                // the sort click guards pass, and the filter popup is not rebuilt.
                if (allData.getCode().equals("-1")) {
                    showEmptyView(allData.getMsg());    //没有数据的时候显示UI
                    mTitleTrainText.setText("共0条");
                    mClAirplaneListEntityList1 = new ArrayList<>();
                } else {
                    showDataView();
                    // The response is presented price-ascending, matching the header that
                    // reSetting or initView has set.
                    mPriceSort = true;
                    mClAirplaneListEntityList4 = allData.getData();
                    //去掉没有舱位信息的航班
                    for (int i = 0; i < mClAirplaneListEntityList4.size(); i++) {
                        if (mClAirplaneListEntityList4.get(i).getAirCabinsField() == null) {
                            mClAirplaneListEntityList4.remove(i);
                            i--;
                        }
                    }
                    // getCompanyData must follow this sort because it reads its carriers from
                    // list1.
                    mClAirplaneListEntityList1 = AirplaneSortUtil.sortTPriceUtil(mClAirplaneListEntityList4, mPriceSort);
                    getCompanyData();
                    setAdapter();

                }
            }


            @Override
            public void sendFail(ExceptionType exceptionType) {
                // On failure list1 becomes an empty list, and any earlier filter popup is left as
                // it was.
                mTitleTrainText.setText("共0条");
                mClAirplaneListEntityList1 = new ArrayList<>();
                HyTost.toast(mContext, exceptionType.getDetail());
                showErrorView();
            }
        });

        //请求参数
        f_http.post(false, "http://api.example/Api/Travel_AirTicket/QueryAirTickets", F_Params.getTAirplaneList(mDepartCityMa,mArrivalCityMa,mDepartDate,
                mTripType, "0", mCodeLevel, "ALL"));
    }

    /**
     * listview适配
     */
    private void setAdapter() {
        // Rebuilds the adapter over list1 on every call instead of updating the old one, so each
        // reassignment of list1 is shown only after this runs again.
        mTitleTrainText.setText("共" + mClAirplaneListEntityList1.size() + "条");
        mCommonAdapter = new CommonAdapter<TAirplaneListBean.TAirplaneData>(this, mClAirplaneListEntityList1, R.layout.item_t_airplane_list) {
            @Override
            public void convert(ViewHolder helper, TAirplaneListBean.TAirplaneData item) {
                helper.setText(R.id.m_item_t_airplane_start_time, item.getDepartureTimeField());  //起飞时间
                helper.setText(R.id.m_item_t_airplane_end_time, item.getArrivalTimeField()); //降落时间
                // Airport codes are turned into names by the same airport helper used for the
                // title.
                helper.setText(R.id.m_item_t_airplane_start_text, mAirdromeInterface.getCityJcString(mContext, item.getBoardPointField()));   //起飞地
                helper.setText(R.id.m_item_t_airplane_end_text, mAirdromeInterface.getCityJcString(mContext, item.getOffPointField()));    //降落地
                // Shows the fare of each flight's low cabin after it passes through
                // BkUtils.reduce20Price.
                helper.setText(R.id.m_item_t_airplane_price, BkUtils.reduce20Price(item.getLowCabinField().getFareField()));  //价格
                helper.setImageResource(R.id.m_item_t_airplane_img, PlaneCompanyListImgUtil.planeBaoKuCompanyImg(item.getCarrierCodeField()));    //公司icon
                helper.setText(R.id.m_item_t_airplane_company, item.getCarrierNameField());  //公司名字
            }
        };
        mClAirplaneListListview.setAdapter(mCommonAdapter);
        // The position indexes list1, the list this adapter was built on, so the parcel is the
        // tapped flight; the extra "is" is always true from this screen.
        mClAirplaneListListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TAirplaneDcListActivity.this, TAirplaneTicketActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("bean", mClAirplaneListEntityList1.get(position));
                bundle.putBoolean("is", true);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    /**
     * 修改适配 数据源列表
     */
    private void getCompanyData() {
        // Clears the last load's carriers and drops every group after index 0, so repeated loads
        // do not pile up carrier groups; on the first call the sublist is empty.
        mCompanyList.clear();
        mListCompanyList.subList(1, mListCompanyList.size()).clear();

        mAirplaneCompanyBeanList = new ArrayList<>();
        // Carriers are read from list1, which at this point holds every flight of the response
        // except those without cabins.
        for (int i = 0; i < mClAirplaneListEntityList1.size(); i++) {
            mMap = new HashMap<>();
            mMap.put(AIRPLANE_EZM, mClAirplaneListEntityList1.get(i).getCarrierCodeField());  //航空公司二字码
            mMap.put(AIRPLANE_COMPANY, mClAirplaneListEntityList1.get(i).getCarrierNameField());
            mCompanyList.add(mMap);
        }

        //去重
        mCompanyList = removeDuplicate(mCompanyList);

        for (int j = 0; j < mCompanyList.size(); j++) {
            mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", mCompanyList.get(j).get(AIRPLANE_COMPANY), mCompanyList.get(j).get(AIRPLANE_EZM));//航空公司的二字码
            mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);
        }
        mListCompanyList.add(mAirplaneCompanyBeanList);

        // A new popup is built on each successful load, replacing any earlier one.
        mPwAirplaneFilter = new PwAirplaneFilter(this, mListCompanyList, mMenuList);
        mPwAirplaneFilter.setOnPwAirplaneFilterListener(new PwAirplaneFilter.OnPwAirplaneFilterListener() {
            @Override
            public void OnSureClick(List<List<ClAirplaneCompanyBean>> stringListHashMap) {
                // Each confirm restarts from list4, so earlier filter choices never narrow a later
                // run.
                mABoolean = true;
                mClAirplaneListEntityList3.clear();
                mClAirplaneListEntityList3.addAll(mClAirplaneListEntityList4);

                // Options within a category are ORed into mIntSelector, and categories are ANDed
                // by narrowing list3 in turn. Choosing 06:00-12:00 might keep 4 of 10 flights, and
                // choosing a carrier then keeps only those 4 that it flies.
                for (int i = 0; i < stringListHashMap.size(); i++) {  //取类别的长度
                    mIntSelector.clear();
                    for (int j = 0; j < stringListHashMap.get(i).size(); j++) { //取每个类别list中数据的长度
                        if (i == 0) {
                            // An option counts as chosen when its id is "1".
                            if (stringListHashMap.get(i).get(j).getId().equals("1")) {
                                for (int a = 0; a < mClAirplaneListEntityList3.size(); a++) {
                                    // Plain string comparison works because both sides are
                                    // zero-padded "HH:mm". The start is inclusive, the end
                                    // exclusive: "12:00" falls in "12:00-18:00".
                                    if (stringListHashMap.get(i).get(j).getName().substring(0, 5).compareTo(mClAirplaneListEntityList3.get(a).getDepartureTimeField()) <= 0 &&
                                            stringListHashMap.get(i).get(j).getName().substring(6, 11).compareTo(mClAirplaneListEntityList3.get(a).getDepartureTimeField()) > 0) {  //如果在时间范围内
                                        mIntSelector.add(a);
                                    }
                                }
                                mABoolean = false;
                            }
                        } else if (i == 1) {
                            if (stringListHashMap.get(i).get(j).getId().equals("1")) {
                                for (int a = 0; a < mClAirplaneListEntityList3.size(); a++) {
                                    // Carriers are matched on their code, not on their displayed
                                    // name.
                                    if (stringListHashMap.get(i).get(j).getCode().equals(mClAirplaneListEntityList3.get(a).getCarrierCodeField())) {  //航空公司二字码
                                        mIntSelector.add(a);
                                    }
                                }
                                mABoolean = false;
                            }
                        } else {
                            if (i == 111) {   //舱位
                                if (stringListHashMap.get(i).get(j).getId().equals("1")) {
                                    for (int a = 0; a < mClAirplaneListEntityList3.size(); a++) {
                                        if (stringListHashMap.get(i).get(j).getCode().equals(mClAirplaneListEntityList3.get(a).getLowCabinField().getFarebaseField())) {  //舱位
                                            mIntSelector.add(a);
                                        }
                                    }
                                    mABoolean = false;
                                }
                            }
                        }
                    }//一个大的list

                    // Only when an option was chosen in this category is list3 replaced by the
                    // matched flights, in mIntSelector's order; otherwise list3 stays as it was.
                    if (!mABoolean) {
                        mABoolean = true;
                        mClAirplaneListEntityList2.clear();
                        for (int q = 0; q < mIntSelector.size(); q++) {
                            mClAirplaneListEntityList2.add(mClAirplaneListEntityList3.get(mIntSelector.get(q)));
                        }
                        mClAirplaneListEntityList3.clear();
                        mClAirplaneListEntityList3.addAll(mClAirplaneListEntityList2);
                    }
                }

                //价格排序
                if (mStatus) {
                    // The filtered result is sorted by whichever header was last active, in that
                    // header's current direction.
                    mClAirplaneListEntityList1 = AirplaneSortUtil.sortTPriceUtil(mClAirplaneListEntityList3, mPriceSort);
                } else {  //时间排序
                    mClAirplaneListEntityList1 = AirplaneSortUtil.sortTTimeUtil(mClAirplaneListEntityList3, mTimeSort);
                }

                //适配
                setAdapter();
            }
        });

    }

    /**
     * 去除list中的重复元素
     *
     * @param list
     * @return
     */
    public static List<Map<String, String>> removeDuplicate(List<Map<String, String>> list) {
        // A HashSet add returns false for a map equal to one already seen, with maps compared by
        // their entries; the result is a new list, and the argument is left unchanged.
        List<Map<String, String>> listTemp = new LinkedList<>();

        Set<Map> set = new HashSet<>();
        for (Map<String, String> map : list) {
            if (set.add(map)) {
                listTemp.add(map);
            }
        }

        return listTemp;
    }

    @Override
    public void onErrorClick() {
        // Retrying after an error restores the price-ascending header and reloads; unlike
        // reSetting, it leaves mStatus and the time header as they were.
        super.onErrorClick();
        mClAirplaneListTextOne.setText("从低到高");
        mClAirplaneListTextOne.setTextColor(Color.rgb(0x46, 0x9a, 0xfc));
        mClAirplaneListImgOne.setImageResource(R.mipmap.cl_price_true);
        initHttp();
    }

    @OnClick({R.id.m_t_airplane_list_ago, R.id.m_title_train_back, R.id.m_t_airplane_list_back, R.id.m_t_airplane_list_selector_data,
            R.id.m_t_airplane_list_lay_one, R.id.m_t_airplane_list_lay_two, R.id.m_t_airplane_list_lay_three})
    public void onClick(View view) {
        // Every wired view reaches this one method, and the view id decides the action.
        switch (view.getId()) {
            //后一天
            case R.id.m_t_airplane_list_back:
                // Changing the date drops the filter until the reload builds it, resets the header and reloads.
                mDepartDate = TimeUtils.tNextTime(mDepartDate);
                mClAirplaneListData.setText(FHelperUtil.monthStrToHanZi(mDepartDate));
                mClAirplaneListWeek.setText(TimeUtils.travelWeak(mDepartDate));
                //筛选器, 筛选器中筛选项, 每次都刷新
                mPwAirplaneFilter = null;
                reSetting();
                initHttp();
                break;
            //返回
            case R.id.m_title_train_back:
                finish();
                break;
            case R.id.m_t_airplane_list_ago: //前一天
                // Going back from today is refused with a toast, so this button cannot move the
                // date before the current day.
                if (FHelperUtil.getTextString(mClAirplaneListWeek).equals("今天")) {
                    HyTost.toast(mContext, "航班日期不能早于当前日期");
                } else {
                    mDepartDate = TimeUtils.tBeforeTime(mDepartDate);
                    mClAirplaneListData.setText(FHelperUtil.monthStrToHanZi(mDepartDate));
                    mClAirplaneListWeek.setText(TimeUtils.travelWeak(mDepartDate));
                    //筛选器, 筛选器中筛选项, 每次都刷新
                    mPwAirplaneFilter = null;
                    reSetting();
                    initHttp();
                }
                break;
            //选择时间
            case R.id.m_t_airplane_list_selector_data:
                // Opens the calendar at the current date; the chosen date comes back in
                // onActivityResult under "date".
                Intent mIntent = new Intent(this, RiLiActivity.class);
                mIntent.putExtra("type", "1");
                mIntent.putExtra("startdate", mDepartDate);
                startActivityForResult(mIntent, SELECTOR_TIME);
                break;
            case R.id.m_t_airplane_list_lay_one:  //价格
                // Ignored until the first response or failure has set list1.
                if (mClAirplaneListEntityList1 != null) {
                    mStatus = true;//表示按照价格
                    mClAirplaneListTextOne.setTextColor(Color.rgb(0x46, 0x9a, 0xfc));
                    mClAirplaneListImgOne.setImageResource(R.mipmap.cl_price_true);
                    mClAirplaneListTextTwo.setText("时间");
                    mClAirplaneListTextTwo.setTextColor(Color.rgb(0xff, 0xff, 0xff));
                    mClAirplaneListImgTwo.setImageResource(R.mipmap.cl_time_false);

                    // Each press flips the direction. After a load mPriceSort is true, so the
                    // first press sorts high to low and shows 从高到低.
                    if (mPriceSort) {
                        mPriceSort = false;
                        mClAirplaneListTextOne.setText("从高到低");

                    } else {
                        mPriceSort = true;
                        mClAirplaneListTextOne.setText("从低到高");
                    }
                    // Sorts the list as currently shown, possibly filtered, rather than list4, so
                    // a re-sort keeps the filter.
                    mClAirplaneListEntityList1 = AirplaneSortUtil.sortTPriceUtil(mClAirplaneListEntityList1, mPriceSort);
                    setAdapter();
                }
                break;
            case R.id.m_t_airplane_list_lay_two:
                if (mClAirplaneListEntityList1 != null) {
                    mStatus = false;//表示按照时间
                    mClAirplaneListTextTwo.setTextColor(Color.rgb(0x46, 0x9a, 0xfc));
                    mClAirplaneListImgTwo.setImageResource(R.mipmap.cl_time_true);
                    mClAirplaneListTextOne.setText("价格");
                    mClAirplaneListTextOne.setTextColor(Color.rgb(0xff, 0xff, 0xff));
                    mClAirplaneListImgOne.setImageResource(R.mipmap.cl_price_false);

                    // mTimeSort keeps its value across reloads, so each press flips from the last
                    // direction used; it starts false, so the very first press sorts early to
                    // late.
                    if (mTimeSort) {
                        mTimeSort = false;
                        mClAirplaneListTextTwo.setText("从晚到早");

                    } else {
                        mTimeSort = true;
                        mClAirplaneListTextTwo.setText("从早到晚");
                    }
                    mClAirplaneListEntityList1 = AirplaneSortUtil.sortTTimeUtil(mClAirplaneListEntityList1, mTimeSort);

                    setAdapter();
                }
                break;
            case R.id.m_t_airplane_list_lay_three:  //筛选
                // Needs both a built popup and a loaded list.
                if (mPwAirplaneFilter != null && mClAirplaneListEntityList1 != null) {
                    mPwAirplaneFilter.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 重置状态
     */
    private void reSetting() {
        // Restores the header to its fresh-load look and the price sort it shows; initHttp sets
        // mPriceSort to true on success.
        mStatus = true;
        mTitleTrainText.setText("共0条");
        mClAirplaneListTextOne.setText("从低到高");
        mClAirplaneListTextOne.setTextColor(Color.rgb(0x46, 0x9a, 0xfc));
        mClAirplaneListImgOne.setImageResource(R.mipmap.cl_price_true);
        mClAirplaneListTextTwo.setText("时间");
        mClAirplaneListTextTwo.setTextColor(Color.rgb(0xff, 0xff, 0xff));
        mClAirplaneListImgTwo.setImageResource(R.mipmap.cl_time_false);
        // Recomputes the previous-day view's colour for the new date: grey on today, blue
        // otherwise.
        if (FHelperUtil.getTextString(mClAirplaneListWeek).equals("今天")) {
            mClAirplaneListAgo.setTextColor(Color.rgb(0x66, 0x66, 0x66));
        } else {
            mClAirplaneListAgo.setTextColor(Color.rgb(0x46, 0x9a, 0xfc));
        }
    }

    /**
     * 返回值
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A cancelled calendar returns a result other than RESULT_OK and leaves the date and the
        // list unchanged.
        if (requestCode == SELECTOR_TIME && resultCode == RESULT_OK) {
            mDepartDate = intent.getStringExtra("date");
            mClAirplaneListData.setText(FHelperUtil.monthStrToHanZi(mDepartDate));
            mClAirplaneListWeek.setText(TimeUtils.travelWeak(mDepartDate));
            reSetting();
            initHttp();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entries that onCreate added, keyed by local class name.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        ActivityManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
