/*
 * Shows flight search results for one route and date and lets the user re-sort them by price or
 * departure time. It also filters them by time slot and airline, moves the date, and opens a
 * chosen flight. onCreate reads the route, cabin and date from the Intent and calls initHttp; its
 * response fills mClAirplaneListEntityList4 as the unfiltered backup and
 * mClAirplaneListEntityList1 as the shown list. getCompanyData then builds the filter popup from
 * that result, and setAdapter rebinds the list. Sorting works on the shown list, while each filter
 * confirmation starts again from the backup, with mStatus recording whether price or time order
 * applies afterwards.
 */
package com.wellafen.heyi.activity.service;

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
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.AirplaneSortUtil;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.PlaneCompanyListImgUtil;
import com.config.utils.f.TimeUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.JsonUtil;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.pw.PwAirplaneFilter;
import com.config.utils.selector_city_util.AirdromeInterface;
import com.config.utils.selector_city_util.HmAirdromeOperateUtil;
import com.config.utils.selector_city_util.PlaneCompanyListInterface;
import com.config.utils.selector_city_util.PlaneCompanyListOperateUtil;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.hotel.RiLiActivity;
import com.wellafen.heyi.bean.ClAirplaneCompanyBean;
import com.wellafen.heyi.bean.ClAirplaneListBean;
import com.wellafen.heyi.bean.ClAirplaneListErrorBean;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@AhView(R.layout.activity_cl_airplane_list)
public class ClAirplaneListActivity extends BaseActivity {
    /**
     * Intent extra keys used when opening ClAirplaneTicketActivity: BEAN carries the chosen
     * flight, DATA the departure date string.
     */
    public static String DATA = "data";
    public static String BEAN = "bean";
    @InjectView(R.id.m_cl_airplane_list_img_one)
    ImageView mClAirplaneListImgOne;
    @InjectView(R.id.m_cl_airplane_list_text_one)
    TextView mClAirplaneListTextOne;
    @InjectView(R.id.m_cl_airplane_list_img_two)
    ImageView mClAirplaneListImgTwo;
    @InjectView(R.id.m_cl_airplane_list_text_two)
    TextView mClAirplaneListTextTwo;
    @InjectView(R.id.m_cl_airplane_list_ago)
    TextView mClAirplaneListAgo;
    @InjectView(R.id.m_title_train_back)
    TextView mTitleTrainBack;
    @InjectView(R.id.m_title_train_right_btn)
    Button mTitleTrainRightBtn;
    @InjectView(R.id.m_title_train_start)
    TextView mTitleTrainStart;
    @InjectView(R.id.m_title_train_end)
    TextView mTitleTrainEnd;
    @InjectView(R.id.m_title_train_text)
    TextView mTitleTrainText;
    @InjectView(R.id.m_cl_airplane_list_data)
    TextView mClAirplaneListData;
    @InjectView(R.id.m_cl_airplane_list_week)
    TextView mClAirplaneListWeek;
    @InjectView(R.id.m_cl_airplane_list_listview)
    ListView mClAirplaneListListview;
    @InjectView(R.id.m_cl_airplane_list_all_lay)
    RelativeLayout mClAirplaneListAllLay;
    private PwAirplaneFilter mPwAirplaneFilter;
    /*   机票查询参数    */
    private String mDataType = "2";
    private String mDepartCityMa = "";
    private String mArrivalCityMa = "";
    private String mDepartDate = "";
    private String mCabinType = "";
    private String mSortType = "1";
    private String mPassengerType = "1";
    /**
     * Request code that pairs the calendar screen opened in onClick with its result in
     * onActivityResult.
     */
    private int SELECTOR_TIME = 1235;
    /**
     * Flights currently shown, indexed by row clicks. It stays null until the first response,
     * which is why both sort handlers check it.
     */
    private List<ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity> mClAirplaneListEntityList1 = null;
    /**
     * Scratch list holding one group's matches while the working list is refilled.
     */
    private List<ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity> mClAirplaneListEntityList2 = new ArrayList<>();
    /**
     * Working list that the filter narrows group by group.
     */
    private List<ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity> mClAirplaneListEntityList3 = new ArrayList<>();
    //      备份列表
    private List<ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity> mClAirplaneListEntityList4 = new ArrayList<>();
    private CommonAdapter<ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity> mCommonAdapter = null;
    AirdromeInterface mAirdromeInterface = null;
    PlaneCompanyListInterface mPlaneCompanyListInterface = null;
    /**
     * mPriceSort true goes with the low-to-high label (从低到高) and mTimeSort true with the
     * early-to-late label (从早到晚). Each tap on a sort control flips its flag.
     */
    private Boolean mPriceSort = false;
    private Boolean mTimeSort = false;
    /**
     * Option groups for the filter popup: index 0 holds the four departure time slots from
     * initView, and index 1 the airlines of the current result, rebuilt by getCompanyData.
     */
    private List<List<ClAirplaneCompanyBean>> mListCompanyList = new ArrayList<>();
    private List<ClAirplaneCompanyBean> mAirplaneCompanyBeanList = null;
    private ClAirplaneCompanyBean mClAirplaneCompanyBean = null;
    /**
     * True while price order is the active sort and false after choosing time order. The filter
     * uses it to re-sort what it keeps.
     */
    private boolean mStatus = true;
    private List<String> mMenuList = null;
    private List<String> mCompanyList = new ArrayList<>();
    /**
     * Indices into mClAirplaneListEntityList3 matched by the selected options of the group being
     * processed.
     */
    private List<Integer> mIntSelector = new ArrayList<>();
    /**
     * Set false when any option in the current group is selected, so that group's matches replace
     * the working list. It is reset to true after each such group.
     */
    private boolean mABoolean = true;
    private Context mContext = null;

    @Override
    public View getRootView() {
        return mClAirplaneListListview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registers with both activity managers before the views are set up. onDestroy removes the
        // entry from both by local class name.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        setStatusColor(R.color.color_469afc);
        mTitleTrainRightBtn.setVisibility(View.GONE);
        mTitleTrainBack.setText("返回");
        // The screen starts in price order under the low-to-high label, matching mPriceSort being
        // set true when a successful response arrives.
        mClAirplaneListTextOne.setText("从低到高");
        mClAirplaneListTextOne.setTextColor(Color.rgb(70, 154, 252));
        mAirdromeInterface = new HmAirdromeOperateUtil();
        mPlaneCompanyListInterface = new PlaneCompanyListOperateUtil();
        //     接受传递过来的参数
        Intent intent = getIntent();
        // The extras are read with ClAirplaneActivity's keys. A missing extra makes getStringExtra
        // return null, which replaces the empty-string default.
        mDepartCityMa = intent.getStringExtra(ClAirplaneActivity.START_CITY_SZM);
        mArrivalCityMa = intent.getStringExtra(ClAirplaneActivity.END_CITY_SZM);
        mCabinType = intent.getStringExtra(ClAirplaneActivity.AIRPLANE_STYLE);
        mDepartDate = intent.getStringExtra(ClAirplaneActivity.DATA);
        //     设置接受到的参数
        mTitleTrainStart.setText(mAirdromeInterface.getCityString(mContext, mDepartCityMa));
        mTitleTrainEnd.setText(mAirdromeInterface.getCityString(mContext, mArrivalCityMa));
        mClAirplaneListData.setText(FHelperUtil.monthStrToHanZi(mDepartDate));
        mClAirplaneListWeek.setText(TimeUtils.travelWeak(mDepartDate));
        // When the weekday label for the departure date reads 今天 (today), the earlier-day control
        // is grayed. onClick checks the same label before moving the date back.
        if (FHelperUtil.getTextString(mClAirplaneListWeek).equals("今天")) {
            mClAirplaneListAgo.setTextColor(Color.rgb(102, 102, 102));
        }
        mMenuList = new ArrayList<>();
        mMenuList.add("出发时间");
        mMenuList.add("航空公司");
        // Slot names must be "HH:MM-HH:MM". The filter takes substring(0,5) and substring(6,11),
        // e.g. "06:00-12:00" gives "06:00" and "12:00". These are compared as strings with
        // getDpt(): the start is inclusive, the end exclusive.
        mAirplaneCompanyBeanList = new ArrayList<>();
        mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", "06:00-12:00");
        mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);
        mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", "12:00-18:00");
        mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);
        mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", "18:00-24:00");
        mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);
        mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", "00:00-06:00");
        mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);
        // These slots become group 0 of the filter options and are kept when getCompanyData
        // rebuilds the airline group.
        mListCompanyList.add(mAirplaneCompanyBeanList);
        //        请求数据
        initHttp();
    }

    /**
     * Posts the search and handles the reply in the IUpdateUI callback. It runs again on every
     * date change and on retry from the error view.
     */
    private void initHttp() {
        showLoadingView();
        HttpUtils<String> f_http = new HttpUtils<>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String allData) {
                // The reply counts as a success only when it contains the literal text "sts": 0
                // with exactly one space, since this is a substring search and not a JSON read.
                // Anything else is parsed as an error body.
                if (allData.indexOf("\"sts\": 0") == -1) {
                    try {
                        ClAirplaneListErrorBean bean = JsonUtil.toObjectByJson(allData, ClAirplaneListErrorBean.class);
                        // The server's message fills the empty view. Both lists are replaced with
                        // empty ones, so sorts and later filters work on nothing rather than on
                        // the previous date's flights.
                        showEmptyView(bean.getRes().getErm());
                        mTitleTrainText.setText("共0条");
                        mClAirplaneListEntityList1 = new ArrayList<>();
                        mClAirplaneListEntityList4 = new ArrayList<>();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The data view is shown before parsing, so a parse failure below leaves it
                    // showing with whatever adapter was set before.
                    showDataView();
                    try {
                        ClAirplaneListBean bean = JsonUtil.toObjectByJson(allData, ClAirplaneListBean.class);
                        // A successful result always starts in price order with mPriceSort true.
                        // The labels are reset separately, by reSetting or onErrorClick.
                        mPriceSort = true;
                        mClAirplaneListEntityList4 = bean.getRes().getFltDts();
                        mClAirplaneListEntityList1 = AirplaneSortUtil.sortPriceUtil(bean.getRes().getFltDts(), mPriceSort);
                        mTitleTrainText.setText("共" + mClAirplaneListEntityList1.size() + "条");
                        // getCompanyData has to run after list1 is assigned, because it collects
                        // the airlines from it.
                        getCompanyData();
                        setAdapter();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                // A transport failure shows the error detail as a toast and switches to the error
                // view; retry from there goes through onErrorClick.
                HyTost.toast(mContext, exceptionType.getDetail());
                showErrorView();
            }
        });
        f_http.post("http://api.travel.example/HMYDTravel/RequestGetSearchTicket", F_RequestParams.getAirplane(mDataType, mDepartCityMa, mArrivalCityMa, mDepartDate, mPassengerType, mCabinType, mSortType, UserInfo.getId(mContext)), false);
    }

    /**
     * Builds a new adapter over the current list1 on each call instead of notifying the old one.
     * Any change to list1 therefore needs this call for the rows and the count to match.
     */
    private void setAdapter() {
        mTitleTrainText.setText("共" + mClAirplaneListEntityList1.size() + "条");
        mCommonAdapter = new CommonAdapter<ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity>(this, mClAirplaneListEntityList1, R.layout.item_cl_airplane_list) {
            @Override
            public void convert(ViewHolder helper, ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity item) {
                // Each row shows departure and arrival times, the cities resolved from the codes
                // getDpc and getArc, the cabin price, and the airline logo and name looked up by
                // the airline code getAiw.
                helper.setText(R.id.m_item_airplane_start_time, item.getDpt());
                helper.setText(R.id.m_item_airplane_end_time, item.getArt());
                helper.setText(R.id.m_item_airplane_start_text, mAirdromeInterface.getCityString(mContext, item.getDpc()));
                helper.setText(R.id.m_item_airplane_end_text, mAirdromeInterface.getCityString(mContext, item.getArc()));
                helper.setText(R.id.m_item_airplane_price, item.getCad().getPri());
                helper.setImageResource(R.id.m_item_airplane_img, PlaneCompanyListImgUtil.planeCompanyImg(item.getAiw()));
                helper.setText(R.id.m_item_airplane_jixing, mPlaneCompanyListInterface.getPlaneName(mContext, item.getAiw()));
            }
        };
        mClAirplaneListListview.setAdapter(mCommonAdapter);
        mClAirplaneListListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row click reads list1 by position when it happens, so it relies on the
                // adapter having been built over that same list.
                Intent intent = new Intent(ClAirplaneListActivity.this, ClAirplaneTicketActivity.class);
                // The flight travels as a Serializable extra, so this cast throws unless
                // FltDtsEntity implements Serializable.
                intent.putExtra(BEAN, (Serializable) mClAirplaneListEntityList1.get(position));
                intent.putExtra(DATA, mDepartDate);
                startActivity(intent);
            }
        });
    }

    /**
     * Rebuilds the airline group of the filter from the shown flights and creates a fresh
     * PwAirplaneFilter over both groups. It then installs the listener that applies a confirmed
     * selection.
     */
    private void getCompanyData() {
        mCompanyList.clear();
        // Drops every group after index 0, so the time slots survive and the airline group is not
        // appended a second time after a reload.
        mListCompanyList.subList(1, mListCompanyList.size()).clear();
        mAirplaneCompanyBeanList = new ArrayList<>();
        for (int i = 0; i < mClAirplaneListEntityList1.size(); i++) {
            mCompanyList.add(mClAirplaneListEntityList1.get(i).getAiw());
        }
        // Duplicates are removed keeping first-seen order, giving one option per airline code in
        // the order the airlines first appear in the sorted list.
        mCompanyList = removeDuplicate(mCompanyList);
        for (int i = 0; i < mCompanyList.size(); i++) {
            // Each airline option carries its display name and its code; the filter matches on the
            // code.
            mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", mPlaneCompanyListInterface.getPlaneName(mContext, mCompanyList.get(i)), mCompanyList.get(i));
            mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);
        }
        mListCompanyList.add(mAirplaneCompanyBeanList);
        mPwAirplaneFilter = new PwAirplaneFilter(this, mListCompanyList, mMenuList);
        mPwAirplaneFilter.setOnPwAirplaneFilterListener(new PwAirplaneFilter.OnPwAirplaneFilterListener() {
            @Override
            public void OnSureClick(List<List<ClAirplaneCompanyBean>> list) {
                mABoolean = true;
                mClAirplaneListEntityList3.clear();
                // Starts from the backup, not from list1, so each confirmation replaces the
                // previous filter instead of narrowing it further.
                mClAirplaneListEntityList3.addAll(mClAirplaneListEntityList4);
                for (int i = 0; i < list.size(); i++) {
                    // Cleared per group, so indices matched in one group never mix with the next.
                    mIntSelector.clear();
                    for (int j = 0; j < list.get(i).size(); j++) {
                        if (i == 0) {
                            // An option counts as selected when its id is "1".
                            if (list.get(i).get(j).getId().equals("1")) {
                                for (int k = 0; k < mClAirplaneListEntityList3.size(); k++) {
                                    // A flight falls in a slot when start <= dpt < end as strings.
                                    // With "12:00-18:00", a 12:00 departure matches, while 18:00
                                    // belongs to the next slot.
                                    if (list.get(i).get(j).getName().substring(0, 5).compareTo(mClAirplaneListEntityList3.get(k).getDpt()) <= 0 && list.get(i).get(j).getName().substring(6, 11).compareTo(mClAirplaneListEntityList3.get(k).getDpt()) > 0) {
                                        mIntSelector.add(k);
                                    }
                                }
                                mABoolean = false;
                            }
                        } else if (i == 111) {
                            if (list.get(i).get(j).getId().equals("1")) {
                                for (int k = 0; k < mClAirplaneListEntityList3.size(); k++) {
                                    if (list.get(i).get(j).getCode().equals(mClAirplaneListEntityList3.get(k).getCad().getCat())) {
                                        mIntSelector.add(k);
                                    }
                                }
                                mABoolean = false;
                            }
                        } else {
                            if (i == 1) {
                                if (list.get(i).get(j).getId().equals("1")) {
                                    for (int k = 0; k < mClAirplaneListEntityList3.size(); k++) {
                                        // Airline options match on the flight's airline code from
                                        // getAiw.
                                        if (list.get(i).get(j).getCode().equals(mClAirplaneListEntityList3.get(k).getAiw())) {
                                            mIntSelector.add(k);
                                        }
                                    }
                                    mABoolean = false;
                                }
                            }
                        }
                    }
                    // Matches are copied option by option, each in list order, so the new working
                    // list is ordered by option first and original position second. list2 is
                    // needed because list3 is cleared before it is refilled.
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
                // The filtered result is re-sorted in whichever order was last chosen, using that
                // order's current direction.
                if (mStatus) {
                    mClAirplaneListEntityList1 = AirplaneSortUtil.sortPriceUtil(mClAirplaneListEntityList3, mPriceSort);
                } else {
                    mClAirplaneListEntityList1 = AirplaneSortUtil.sortTimeUtil(mClAirplaneListEntityList3, mTimeSort);
                }
                setAdapter();
            }
        });
    }

    /**
     * Works in place: the argument list is emptied and refilled from the set, and that same list
     * is returned. For ["A","B","A"] the LinkedHashSet keeps ["A","B"].
     */
    public static List<String> removeDuplicate(List<String> list) {
        Set set = new LinkedHashSet();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        mClAirplaneListTextOne.setText("从低到高");
        mClAirplaneListTextOne.setTextColor(Color.rgb(70, 154, 252));
        mClAirplaneListImgOne.setImageResource(R.mipmap.cl_price_true);
        initHttp();
    }

    @OnClick({R.id.m_cl_airplane_list_back, R.id.m_cl_airplane_list_ago, R.id.m_cl_airplane_list_selector_data, R.id.m_cl_airplane_list_lay_one, R.id.m_cl_airplane_list_lay_two, R.id.m_cl_airplane_list_lay_three, R.id.m_title_train_back})
    public void onClick(View view) {
        Intent mIntent = null;
        switch (view.getId()) {
            case R.id.m_title_train_back:
                finish();
                break;
            case R.id.m_cl_airplane_list_back:
                // Moves the date with TimeUtils.tNextTime and updates both date labels before
                // reloading. The filter is dropped, so the filter control does nothing until the
                // new result rebuilds it.
                mDepartDate = TimeUtils.tNextTime(mDepartDate);
                mClAirplaneListData.setText(FHelperUtil.monthStrToHanZi(mDepartDate));
                mClAirplaneListWeek.setText(TimeUtils.travelWeak(mDepartDate));
                mPwAirplaneFilter = null;
                reSetting();
                initHttp();
                break;
            case R.id.m_cl_airplane_list_ago:
                // The guard compares the displayed weekday label, so moving earlier is refused
                // only while that label reads 今天. The toast says the flight date cannot be earlier
                // than the current date.
                if (FHelperUtil.getTextString(mClAirplaneListWeek).equals("今天")) {
                    HyTost.toast(mContext, "航班日期不能早于当前日期");
                } else {
                    mDepartDate = TimeUtils.tBeforeTime(mDepartDate);
                    mClAirplaneListData.setText(FHelperUtil.monthStrToHanZi(mDepartDate));
                    mClAirplaneListWeek.setText(TimeUtils.travelWeak(mDepartDate));
                    mPwAirplaneFilter = null;
                    reSetting();
                    initHttp();
                }
                break;
            case R.id.m_cl_airplane_list_selector_data:
                // Opens the calendar with type "1" and the current date. The chosen date comes
                // back in onActivityResult under the key "date".
                mIntent = new Intent(this, RiLiActivity.class);
                mIntent.putExtra("type", "1");
                mIntent.putExtra("startdate", mDepartDate);
                startActivityForResult(mIntent, SELECTOR_TIME);
                break;
            case R.id.m_cl_airplane_list_lay_one:
                // Ignored until a response has set list1. Otherwise the price control is
                // highlighted, the time control reset, and the direction flipped: after a load
                // mPriceSort is true, so the first tap sorts with false and shows 从高到低 (high to
                // low).
                if (mClAirplaneListEntityList1 != null) {
                    mStatus = true;// 状态转换
                    mClAirplaneListTextOne.setTextColor(Color.rgb(70, 154, 252));
                    mClAirplaneListImgOne.setImageResource(R.mipmap.cl_price_true);
                    mClAirplaneListTextTwo.setText("时间");
                    mClAirplaneListTextTwo.setTextColor(Color.rgb(255, 255, 255));
                    mClAirplaneListImgTwo.setImageResource(R.mipmap.cl_time_false);
                    if (mPriceSort) {
                        mPriceSort = false;
                        mClAirplaneListTextOne.setText("从高到低");
                    } else {
                        mPriceSort = true;
                        mClAirplaneListTextOne.setText("从低到高");
                    }
                    // Sorts the shown list, not the backup, so an active filter is kept.
                    mClAirplaneListEntityList1 = AirplaneSortUtil.sortPriceUtil(mClAirplaneListEntityList1, mPriceSort);
                    setAdapter();
                }
                break;
            case R.id.m_cl_airplane_list_lay_two:
                if (mClAirplaneListEntityList1 != null) {
                    mStatus = false;// 状态转换
                    mClAirplaneListTextTwo.setTextColor(Color.rgb(70, 154, 252));
                    mClAirplaneListImgTwo.setImageResource(R.mipmap.cl_time_true);
                    mClAirplaneListTextOne.setText("价格");
                    mClAirplaneListTextOne.setTextColor(Color.rgb(255, 255, 255));
                    mClAirplaneListImgOne.setImageResource(R.mipmap.cl_price_false);
                    // mTimeSort starts false and is not reset on reload, so the first time tap
                    // sorts with true and shows the early-to-late label.
                    if (mTimeSort) {
                        mTimeSort = false;
                        mClAirplaneListTextTwo.setText("从晚到早");
                    } else {
                        mTimeSort = true;
                        mClAirplaneListTextTwo.setText("从早到晚");
                    }
                    mClAirplaneListEntityList1 = AirplaneSortUtil.sortTimeUtil(mClAirplaneListEntityList1, mTimeSort);
                    setAdapter();
                }
                break;
            case R.id.m_cl_airplane_list_lay_three:
                // The popup exists only after a successful response. The day-step buttons null it
                // until the next response rebuilds it.
                if (mPwAirplaneFilter != null) {
                    mPwAirplaneFilter.show();
                }
                break;
        }
    }

    /**
     * Restores price order and both sort labels, and recolors the earlier-day control for the new
     * date. Callers update the weekday label first, so the today check sees the new date;
     * mPriceSort and mTimeSort are not touched here.
     */
    private void reSetting() {
        mStatus = true;
        mClAirplaneListTextOne.setText("从低到高");
        mClAirplaneListTextOne.setTextColor(Color.rgb(70, 154, 252));
        mClAirplaneListImgOne.setImageResource(R.mipmap.cl_price_true);
        mClAirplaneListTextTwo.setText("时间");
        mClAirplaneListTextTwo.setTextColor(Color.rgb(255, 255, 255));
        mClAirplaneListImgTwo.setImageResource(R.mipmap.cl_time_false);
        if (FHelperUtil.getTextString(mClAirplaneListWeek).equals("今天")) {
            mClAirplaneListAgo.setTextColor(Color.rgb(102, 102, 102));
        } else {
            mClAirplaneListAgo.setTextColor(Color.rgb(70, 154, 252));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed calendar pick reloads; any other result leaves the screen as it is.
        if (requestCode == SELECTOR_TIME && resultCode == RESULT_OK) {
            mDepartDate = data.getStringExtra("date");
            mClAirplaneListData.setText(FHelperUtil.monthStrToHanZi(mDepartDate));
            mClAirplaneListWeek.setText(TimeUtils.travelWeak(mDepartDate));
            reSetting();
            initHttp();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from both managers that onCreate registered it with.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
