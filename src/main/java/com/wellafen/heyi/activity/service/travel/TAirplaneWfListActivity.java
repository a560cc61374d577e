/*
 * Shows a flight list for one date and city pair, read from the launching Intent, and lets the
 * user re-sort it, filter it or open a row. initHttp posts the query, drops entries with no cabin
 * field and keeps the result in mClAirplaneListEntityList4. It then sorts that result into
 * mClAirplaneListEntityList1, the list the adapter shows and the sort buttons reorder. The filter
 * popup always starts again from the full result, narrowing it through two scratch lists. Changing
 * the date by a day, through the calendar or through the idle-timeout prompt in onResume all reset
 * the sort tabs and reload.
 */
package com.wellafen.heyi.activity.service.travel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.config.utils.selector_city_util.TAirplaneQcInterface;
import com.config.utils.selector_city_util.TAirplaneQcOperateUtil;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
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
 * 往返List
 */
@AhView(R.layout.activity_t_wf_airplane_list)
public class TAirplaneWfListActivity extends BaseActivity {

    /**
     * Filled by the generated ViewInjector from the same ids and nulled again by its reset.
     */
    @InjectView(R.id.m_t_wf_airplane_list_img_one)
    ImageView mClAirplaneListImgOne;
    @InjectView(R.id.m_t_wf_airplane_list_text_one)
    TextView mClAirplaneListTextOne;
    @InjectView(R.id.m_t_wf_airplane_list_img_two)
    ImageView mClAirplaneListImgTwo;
    @InjectView(R.id.m_t_wf_airplane_list_text_two)
    TextView mClAirplaneListTextTwo;
    @InjectView(R.id.m_title_wf_train_back)
    TextView mTitleTrainBack;
    @InjectView(R.id.m_title_wf_train_qc)
    TextView mTitleWfTrainQc;
    @InjectView(R.id.m_title_wf_train_right_btn)
    Button mTitleTrainRightBtn;
    @InjectView(R.id.m_title_wf_train_start)
    TextView mTitleTrainStart;
    @InjectView(R.id.m_title_wf_train_end)
    TextView mTitleTrainEnd;
    @InjectView(R.id.m_title_wf_train_text)
    TextView mTitleTrainText;
    @InjectView(R.id.m_t_wf_airplane_list_data)
    TextView mClAirplaneListData;
    @InjectView(R.id.m_t_wf_airplane_list_week)
    TextView mClAirplaneListWeek;
    @InjectView(R.id.m_t_wf_airplane_list_listview)
    ListView mClAirplaneListListview;

    /**
     * Rebuilt on every successful load in getCompanyData and set to null when the date moves by a
     * day, so the filter tab does nothing until the next load succeeds.
     */
    private PwAirplaneFilter mPwAirplaneFilter;

    private String mDepartCityMa = "";// 出发城市码
    private String mArrivalCityMa = "";// 到达城市码
    /**
     * Changed by the previous-day, next-day and calendar actions, then sent with the next query.
     */
    private String mDepartDate = "";// 去程时间
    private String mTripType = "";// 出行类型
    private String mCodeLevel = "";// 代码等级

    // 传递的数据
    public static String BEAN = "bean";

    // 代码
    private int SELECTOR_TIME = 1235;

    // listView数据
    private List<TAirplaneListBean.TAirplaneData> mClAirplaneListEntityList1 = null;
    /**
     * Scratch list holding the rows that match the filter group currently being applied.
     */
    private List<TAirplaneListBean.TAirplaneData> mClAirplaneListEntityList2 = new ArrayList<TAirplaneListBean.TAirplaneData>();
    /**
     * Working copy that each active filter group narrows in turn.
     */
    private List<TAirplaneListBean.TAirplaneData> mClAirplaneListEntityList3 = new ArrayList<TAirplaneListBean.TAirplaneData>();
    /**
     * Server result with cabin-less rows removed. Each filter confirm copies from it, so filters
     * never build on an earlier filter's output.
     */
    private List<TAirplaneListBean.TAirplaneData> mClAirplaneListEntityList4 = new ArrayList<TAirplaneListBean.TAirplaneData>();

    // adapter
    private CommonAdapter<TAirplaneListBean.TAirplaneData> mCommonAdapter = null;

    // city
    AirdromeInterface mAirdromeInterface = null;

    // 机票缓存
    TAirplaneQcInterface mTAirplaneQcInterface = null;

    // priceSort
    private Boolean mPriceSort = false;
    /**
     * Direction flags for the two sort tabs. true pairs with the 从低到高 and 从早到晚 labels. Each tab
     * press flips its own flag before sorting.
     */
    private Boolean mTimeSort = false;

    // pwCompany
    private List<List<ClAirplaneCompanyBean>> mListCompanyList = new ArrayList<List<ClAirplaneCompanyBean>>();
    /**
     * Filter groups for the popup. Index 0 holds the four fixed departure-time ranges built in
     * initView, and index 1 holds the carriers that getCompanyData builds.
     */
    private List<ClAirplaneCompanyBean> mAirplaneCompanyBeanList = null;
    // bean
    private ClAirplaneCompanyBean mClAirplaneCompanyBean = null;
    // status
    private boolean mStatus = true;
    // menu
    private List<String> mMenuList = null;
    // company
    private List<Map<String, String>> mCompanyList = new ArrayList<Map<String, String>>();
    // int
    private List<Integer> mIntSelector = new ArrayList<Integer>();
    /**
     * Set false when any option in the current filter group is selected, which tells OnSureClick
     * to narrow the working list. It is set true again afterwards.
     */
    private boolean mABoolean = true;
    // map
    private Map<String, String> mMap = null;
    /**
     * Map keys for carrier code and carrier name in mCompanyList.
     */
    private String AIRPLANE_EZM = "ezm";
    private String AIRPLANE_COMPANY = "company";

    /**
     * Key under which UserInfo stores this screen's last-refresh time, which the idle check in
     * onResume reads.
     */
    private String VALUE = "wf_value";

    /**
     * Gives the base activity the list view as this screen's root view.
     */
    @Override
    public View getRootView() {
        return mClAirplaneListListview;
    }

    /**
     * Created in initView during onCreate. onResume uses it without a null check, so it must exist
     * before the first resume.
     */
    private PwSure mPwSure = null;

    /**
     * Holds this activity; used as the Context for the utility and storage calls.
     */
    private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers with three activity managers. onDestroy removes the same entry from each by
        // local class name.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        ActivityManagerUtils.getInstance().addActivity(this);
        // 赋值
        mContext = this;

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Measures in minutes the gap between the current timestamp string and the one last stored
        // under VALUE, both parsed as yyyy-MM-dd HH:mm:ss. On the first resume after onCreate the
        // stored time was just written, so the prompt only appears after the screen sits idle
        // longer than FHelperUtil.TIMES.
        if (TimeUtils.getDatePoor(
                TimeUtils.tStringChangeToDate(new DataString().StringData().get(6), "yyyy-MM-dd HH:mm:ss"), TimeUtils
                        .tStringChangeToDate(UserInfo.getStartTime(mContext, VALUE), "yyyy-MM-dd HH:mm:ss"), TimeUtils.MINUTE) > FHelperUtil.TIMES) {

            mPwSure.show("操作提醒", "由于您长时间未操作，航班信息发生改变，将自动刷新数据!");
            // Confirming first stores a fresh timestamp, so the next resume measures from this
            // refresh. It then resets the sort tabs and reloads.
            mPwSure.setOnSureListener(new PwSure.OnSureClickListener() {

                @Override
                public void onClick() {
                    // 赋值
                    UserInfo.setStartTime(mContext, new DataString().StringData().get(6), VALUE);
                    reSetting();
                    initHttp();
                }

            });
        }

    }

    // 初始化控件
    private void initView() {
        // status
        setStatusColor(R.color.color_469afc);
        // 赋值
        UserInfo.setStartTime(mContext, new DataString().StringData().get(6), VALUE);
        // init
        mPwSure = new PwSure(this);
        // list
        mTitleTrainRightBtn.setVisibility(View.GONE);
        // Placeholder count until a response sets the real size.
        mTitleTrainText.setText("共0条");
        mClAirplaneListTextOne.setText("从低到高");
        // rgb(70,154,252) marks the active sort tab throughout this screen, and white marks the
        // inactive one.
        mClAirplaneListTextOne.setTextColor(Color.rgb(70, 154, 252));
        // city
        mAirdromeInterface = new TAirdromeOperateUtil();
        // 接口
        mTAirplaneQcInterface = new TAirplaneQcOperateUtil();
        // 获取传过来的值
        Intent intent = getIntent();
        // 查询
        if (mTAirplaneQcInterface.getBaoKuLength(mContext) < 1) {
            // With no cached outbound entries the title asks for one. Otherwise it shows the
            // qcdata extra sent by the caller.
            mTitleWfTrainQc.setText("请选择去程航班");
        } else {
            mTitleWfTrainQc.setText(intent.getStringExtra("qcdata"));
        }

        // The extras use key constants defined in TAirplaneActivity.
        mDepartCityMa = intent.getStringExtra(TAirplaneActivity.START_CITY_SZM);
        mArrivalCityMa = intent.getStringExtra(TAirplaneActivity.END_CITY_SZM);
        mDepartDate = intent.getStringExtra(TAirplaneActivity.DATA);
        mTripType = intent.getStringExtra(TAirplaneActivity.TRIP_TYPE);
        mCodeLevel = intent.getStringExtra(TAirplaneActivity.CODE_LEVEL);

        mTitleTrainStart.setText(mAirdromeInterface.getCityString(mContext, mDepartCityMa));
        mTitleTrainEnd.setText(mAirdromeInterface.getCityString(mContext, mArrivalCityMa));
        // The weekday label set here is what the previous-day button compares with 今天 to block
        // dates before today.
        mClAirplaneListData.setText(FHelperUtil.monthStrToHanZi(mDepartDate));
        mClAirplaneListWeek.setText(TimeUtils.travelWeak(mDepartDate));

        // data
        mMenuList = new ArrayList<String>();
        // Popup menu titles. Their order matches the group indexes in mListCompanyList: 0 for
        // time, 1 for carrier.
        mMenuList.add("出发时间");
        mMenuList.add("航空公司");

        // second
        mAirplaneCompanyBeanList = new ArrayList<ClAirplaneCompanyBean>();
        // Ranges use the HH:mm-HH:mm form because OnSureClick cuts characters 0–5 and 6–11 out of
        // the name as start and end. The bean variable is reused as a temporary for each range.
        mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", "06:00-12:00");
        mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);
        mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", "12:00-18:00");
        mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);
        mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", "18:00-24:00");
        mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);
        mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", "00:00-06:00");
        mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);
        // Added only once, here. getCompanyData trims the list back to this element before adding
        // carriers.
        mListCompanyList.add(mAirplaneCompanyBeanList);

        // http
        initHttp();

    }

    // 初始化网路数据
    private void initHttp() {
        // The loading view stays up until one of the two callbacks swaps in the data, empty or
        // error view.
        showLoadingView();
        HttpUtils<TAirplaneListBean> f_http = new HttpUtils<>(this, TAirplaneListBean.class, new IUpdateUI<TAirplaneListBean>() {

            @Override
            public void updata(TAirplaneListBean allData) {
                // Code "-1" is handled as no flights. List1 becomes an empty list, not null, so
                // the sort tabs still run and sort nothing.
                if (allData.getCode().equals("-1")) {
                    // empty
                    showEmptyView(allData.getMsg());
                    mTitleTrainText.setText("共0条");
                    mClAirplaneListEntityList1 = new ArrayList<TAirplaneListBean.TAirplaneData>();
                } else {
                    showDataView();
                    // price
                    mPriceSort = true;
                    // 赋值
                    mClAirplaneListEntityList4 = allData.getData();
                    // 判断
                    for (int i = 0; i < mClAirplaneListEntityList4.size(); i++) {
                        if (mClAirplaneListEntityList4.get(i).getAirCabinsField() == null) {
                            mClAirplaneListEntityList4.remove(i);
                            i--;
                        }
                    }
                    // sort
                    mClAirplaneListEntityList1 = AirplaneSortUtil.sortTPriceUtil(mClAirplaneListEntityList4, mPriceSort);
                    // compony
                    getCompanyData();
                    // adapter
                    setAdapter();
                }

            }

            @Override
            public void sendFail(ExceptionType exception) {
                // On failure the shown count and List1 are cleared before the error view appears,
                // and a toast shows the failure detail.
                mTitleTrainText.setText("共0条");
                mClAirplaneListEntityList1 = new ArrayList<TAirplaneListBean.TAirplaneData>();
                HyTost.toast(mContext, exception.getDetail());
                showErrorView();
            }
        });
        // Sends the departure and arrival codes, the date, the trip type, a literal "0", the code
        // level and "ALL"; the callbacks above handle the reply.
        f_http.post(false, "http://seller-api.example/Api/Travel_AirTicket/QueryAirTickets", F_Params.getTAirplaneList(mDepartCityMa, mArrivalCityMa, mDepartDate, mTripType, "0", mCodeLevel, "ALL"));
    }

    // set
    private void setAdapter() {
        // The count always reflects List1 at the moment the adapter is built.
        mTitleTrainText.setText("共" + mClAirplaneListEntityList1.size() + "条");
        // Builds a new adapter on every call instead of notifying the old one. Rows are bound from
        // List1 as it stands now.
        mCommonAdapter = new CommonAdapter<TAirplaneListBean.TAirplaneData>(this, mClAirplaneListEntityList1, R.layout.item_t_airplane_list) {

            @Override
            public void convert(ViewHolder helper, TAirplaneListBean.TAirplaneData item) {
                helper.setText(R.id.m_item_t_airplane_start_time, item.getDepartureTimeField());
                helper.setText(R.id.m_item_t_airplane_end_time, item.getArrivalTimeField());
                helper.setText(R.id.m_item_t_airplane_start_text, mAirdromeInterface.getCityJcString(mContext, item.getBoardPointField()));
                helper.setText(R.id.m_item_t_airplane_end_text, mAirdromeInterface.getCityJcString(mContext, item.getOffPointField()));
                helper.setText(R.id.m_item_t_airplane_price, BkUtils.reduce20Price(item.getLowCabinField().getFareField()));
                helper.setImageResource(R.id.m_item_t_airplane_img, PlaneCompanyListImgUtil.planeBaoKuCompanyImg(item.getCarrierCodeField()));// 图标
                helper.setText(R.id.m_item_t_airplane_company, item.getCarrierNameField());// 航空公司
            }
        };
        // set
        mClAirplaneListListview.setAdapter(mCommonAdapter);

        // 监听
        mClAirplaneListListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent(TAirplaneWfListActivity.this, TAirplaneTicketActivity.class);
                // The chosen entry goes to the ticket screen as a Parcelable under BEAN, with "is"
                // set to false.
                mIntent.putExtra(BEAN, (Parcelable) mClAirplaneListEntityList1.get(position));
                mIntent.putExtra("is", false);
                // start
                startActivity(mIntent);
            }
        });
    }

    // 数据
    private void getCompanyData() {
        // subList(1, size).clear() keeps the fixed time group at index 0 and drops the previous
        // carrier group, so repeated loads never stack carrier groups.
        mCompanyList.clear();
        mListCompanyList.subList(1, mListCompanyList.size()).clear();
        mAirplaneCompanyBeanList = new ArrayList<ClAirplaneCompanyBean>();
        // data
        for (int i = 0; i < mClAirplaneListEntityList1.size(); i++) {
            // Builds one code-and-name map per flight; removeDuplicate then merges them by
            // content.
            mMap = new HashMap<String, String>();
            mMap.put(AIRPLANE_EZM, mClAirplaneListEntityList1.get(i).getCarrierCodeField());
            mMap.put(AIRPLANE_COMPANY, mClAirplaneListEntityList1.get(i).getCarrierNameField());
            mCompanyList.add(mMap);
        }
        // re
        mCompanyList = removeDuplicate(mCompanyList);

        // class
        for (int i = 0; i < mCompanyList.size(); i++) {
            // Carrier beans carry the carrier code as their code, which OnSureClick compares with
            // each flight's carrier code.
            mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", mCompanyList.get(i).get(AIRPLANE_COMPANY), mCompanyList.get(i).get(AIRPLANE_EZM));
            mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);
        }
        mListCompanyList.add(mAirplaneCompanyBeanList);

        // Pw
        mPwAirplaneFilter = new PwAirplaneFilter(this, mListCompanyList, mMenuList);
        mPwAirplaneFilter.setOnPwAirplaneFilterListener(new PwAirplaneFilter.OnPwAirplaneFilterListener() {

            @Override
            public void OnSureClick(List<List<ClAirplaneCompanyBean>> list) {
                // Each confirm starts again from the full cabin-filtered result in List4.
                mABoolean = true;
                mClAirplaneListEntityList3.clear();
                mClAirplaneListEntityList3.addAll(mClAirplaneListEntityList4);
                // For each group, mIntSelector gathers the indexes of rows matching any selected
                // option (id "1"). Options in one group therefore combine as OR, while groups
                // combine as AND because List3 is narrowed before the next group runs.
                for (int i = 0; i < list.size(); i++) {
                    mIntSelector.clear();
                    for (int j = 0; j < list.get(i).size(); j++) {
                        if (i == 0) {
                            if (list.get(i).get(j).getId().equals("1")) {
                                // Zero-padded HH:mm strings compare in time order, with the start
                                // bound inclusive and the end bound exclusive. For "06:00-12:00"
                                // and a 09:30 flight, "06:00" ≤ "09:30" and "12:00" > "09:30", so
                                // it matches, while a 12:00 flight falls into the next range.
                                for (int k = 0; k < mClAirplaneListEntityList3.size(); k++) {
                                    // 10:00-12:00
                                    if (list.get(i).get(j).getName().substring(0, 5).compareTo(mClAirplaneListEntityList3.get(k).getDepartureTimeField()) <= 0
                                            && list.get(i).get(j).getName().substring(6, 11).compareTo(mClAirplaneListEntityList3.get(k).getDepartureTimeField()) > 0) {
                                        mIntSelector.add(k);
                                    }
                                }
                                mABoolean = false;
                            }
                        } else if (i == 111) {
                            if (list.get(i).get(j).getId().equals("1")) {
                                // cabin
                                for (int k = 0; k < mClAirplaneListEntityList3.size(); k++) {
                                    if (list.get(i).get(j).getCode().equals(mClAirplaneListEntityList3.get(k).getLowCabinField().getFarebaseField())) {
                                        mIntSelector.add(k);
                                    }
                                }
                                mABoolean = false;
                            }
                        } else if (i == 1) {
                            if (list.get(i).get(j).getId().equals("1")) {
                                // company
                                for (int k = 0; k < mClAirplaneListEntityList3.size(); k++) {
                                    if (list.get(i).get(j).getCode().equals(mClAirplaneListEntityList3.get(k).getCarrierCodeField())) {
                                        mIntSelector.add(k);
                                    }
                                }
                                mABoolean = false;
                            }
                        }

                    }

                    // A group with nothing selected leaves List3 as it is. An active group
                    // replaces List3 with its matched rows in their existing order, which can
                    // leave it empty.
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

                // status
                if (mStatus) {
                    // Sorts with whichever tab was active last, keeping its current direction
                    // without flipping it.
                    mClAirplaneListEntityList1 = AirplaneSortUtil.sortTPriceUtil(mClAirplaneListEntityList3, mPriceSort);
                } else {
                    mClAirplaneListEntityList1 = AirplaneSortUtil.sortTTimeUtil(mClAirplaneListEntityList3, mTimeSort);
                }

                // Refreshes the list and the count with the filtered rows.
                setAdapter();
            }

        });

    }

    // remove
    public static List<Map<String, String>> removeDuplicate(List<Map<String, String>> list) {
        // Keeps the first occurrence of each map in input order. The HashSet compares maps by
        // content, because HashMap equality is entry-based.
        List<Map<String, String>> listMap2 = new LinkedList<Map<String, String>>();
        Set<Map> set = new HashSet<Map>();
        for (Map<String, String> mapp : list) {
            if (set.add(mapp))
                listMap2.add(mapp);
        }
        return listMap2;
    }

    // 错误的点击事件
    @Override
    public void onErrorClick() {
        // Resets the price label and icon, then retries the query.
        super.onErrorClick();
        mClAirplaneListTextOne.setText("从低到高");
        mClAirplaneListTextOne.setTextColor(Color.rgb(70, 154, 252));
        mClAirplaneListImgOne.setImageResource(R.mipmap.cl_price_true);
        initHttp();
    }

    @OnClick({ R.id.m_title_wf_train_back, R.id.m_t_wf_airplane_list_ago, R.id.m_t_wf_airplane_list_back, R.id.m_t_wf_airplane_list_selector_data, R.id.m_t_wf_airplane_list_lay_one,
            R.id.m_t_wf_airplane_list_lay_two, R.id.m_t_wf_airplane_list_lay_three })
    public void onClick(View view) {
        // One handler serves all seven bound views, chosen by id.
        switch (view.getId()) {
        case R.id.m_title_wf_train_back:
            onBack();
            break;
        case R.id.m_t_wf_airplane_list_ago:
            // 昨天
            if (FHelperUtil.getTextString(mClAirplaneListWeek).equals("今天")) {
                // Moving earlier is only blocked when the weekday label reads 今天.
                HyTost.toast(mContext, "航班日期不能早于当前日期");
            } else {
                // date
                mDepartDate = TimeUtils.tBeforeTime(mDepartDate);
                mClAirplaneListData.setText(FHelperUtil.monthStrToHanZi(mDepartDate));
                mClAirplaneListWeek.setText(TimeUtils.travelWeak(mDepartDate));
                // pw
                mPwAirplaneFilter = null;
                // status
                reSetting();
                // http
                initHttp();
            }
            break;
        case R.id.m_t_wf_airplane_list_back:
            // 明天
            mDepartDate = TimeUtils.tNextTime(mDepartDate);
            // Moving to the next day runs the same sequence as the previous-day branch, without
            // the 今天 check.
            mClAirplaneListData.setText(FHelperUtil.monthStrToHanZi(mDepartDate));
            mClAirplaneListWeek.setText(TimeUtils.travelWeak(mDepartDate));
            // pw
            mPwAirplaneFilter = null;
            // status
            reSetting();
            // http
            initHttp();
            break;
        case R.id.m_t_wf_airplane_list_selector_data:
            // Opens the calendar with type "1" and the current date. The picked date returns
            // through onActivityResult under SELECTOR_TIME.
            Intent intent = new Intent(this, com.wellafen.heyi.activity.service.hotel.RiLiActivity.class);
            intent.putExtra("type", "1");
            intent.putExtra("startdate", mDepartDate);
            startActivityForResult(intent, SELECTOR_TIME);
            break;
        case R.id.m_t_wf_airplane_list_lay_one:
            // price
            if (mClAirplaneListEntityList1 != null) {
                // status
                mStatus = true;
                // Pressing the price tab always flips the price direction, even when switching
                // from the time tab. After a load leaves mPriceSort true, the first press gives
                // 从高到低.
                mClAirplaneListTextOne.setTextColor(Color.rgb(70, 154, 252));
                mClAirplaneListImgOne.setImageResource(R.mipmap.cl_price_true);
                mClAirplaneListTextTwo.setText("时间");
                mClAirplaneListTextTwo.setTextColor(Color.rgb(0xff, 0xff, 0xff));
                mClAirplaneListImgTwo.setImageResource(R.mipmap.cl_time_false);
                if (mPriceSort) {
                    mPriceSort = false;
                    mClAirplaneListTextOne.setText("从高到低");
                } else {
                    mPriceSort = true;
                    mClAirplaneListTextOne.setText("从低到高");
                }
                // Re-sorts the rows now shown, so an applied filter is kept.
                mClAirplaneListEntityList1 = AirplaneSortUtil.sortTPriceUtil(mClAirplaneListEntityList1, mPriceSort);
                // 刷新
                setAdapter();
            }
            break;
        case R.id.m_t_wf_airplane_list_lay_two:
            // time
            if (mClAirplaneListEntityList1 != null) {
                // status
                mStatus = false;
                // mTimeSort starts false, so the first press on the time tab sets it true and
                // shows 从早到晚.
                mClAirplaneListTextTwo.setTextColor(Color.rgb(70, 154, 252));
                mClAirplaneListImgTwo.setImageResource(R.mipmap.cl_time_true);
                mClAirplaneListTextOne.setText("价格");
                mClAirplaneListTextOne.setTextColor(Color.rgb(0xff, 0xff, 0xff));
                mClAirplaneListImgOne.setImageResource(R.mipmap.cl_price_false);
                if (mTimeSort) {
                    mTimeSort = false;
                    mClAirplaneListTextTwo.setText("从晚到早");
                } else {
                    mTimeSort = true;
                    mClAirplaneListTextTwo.setText("从早到晚");
                }
                mClAirplaneListEntityList1 = AirplaneSortUtil.sortTTimeUtil(mClAirplaneListEntityList1, mTimeSort);
                // 刷新
                setAdapter();
            }
            break;
        case R.id.m_t_wf_airplane_list_lay_three:
            // filter
            if (mPwAirplaneFilter != null && mClAirplaneListEntityList1 != null) {
                // The filter popup opens only once a successful load has built it.
                mPwAirplaneFilter.show();
            }
            break;
        default:
            break;
        }
    }

    /**
     * Restores the price tab as active and sets mStatus back to price sorting. The two direction
     * flags are left as they were, and a successful load later sets mPriceSort to true.
     */
    private void reSetting() {
        // status
        mStatus = true;
        mTitleTrainText.setText("共0条");
        mClAirplaneListTextOne.setText("从低到高");
        mClAirplaneListTextOne.setTextColor(Color.rgb(70, 154, 252));
        mClAirplaneListImgOne.setImageResource(R.mipmap.cl_price_true);
        mClAirplaneListTextTwo.setText("时间");
        mClAirplaneListTextTwo.setTextColor(Color.rgb(0xff, 0xff, 0xff));
        mClAirplaneListImgTwo.setImageResource(R.mipmap.cl_time_false);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply from the calendar request changes the date. The new date is read
        // from the "date" extra.
        if (requestCode == SELECTOR_TIME) {
            if (resultCode == RESULT_OK) {
                mDepartDate = data.getStringExtra("date");
                // 时间转换
                mClAirplaneListData.setText(FHelperUtil.monthStrToHanZi(mDepartDate));
                // 周
                mClAirplaneListWeek.setText(TimeUtils.travelWeak(mDepartDate));
                // status
                reSetting();

                // 机票http
                initHttp();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // A repeat count of 0 makes a held back key act once, and the key goes through the same
        // onBack as the title button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBack();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }

        return flag;
    }

    // 返回
    private void onBack() {
        // Clears the cached outbound entries that initView checked when choosing the title text,
        // then closes the screen.
        if (mTAirplaneQcInterface.getBaoKuLength(mContext) >= 1) {
            mTAirplaneQcInterface.deleteAll(mContext);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removes this screen from the three managers it joined in onCreate.
        super.onDestroy();
        // destroy
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        ActivityManagerUtils.getInstance().destroy(getLocalClassName());
    }

}
