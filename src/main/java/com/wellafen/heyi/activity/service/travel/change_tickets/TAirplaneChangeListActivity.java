/*
 * Lists the flights for one route and date, lets the user sort and filter them, and opens
 * TAirplaneChangeTicketActivity for the chosen flight. The route codes, date, trip type and level
 * come from the launching intent. initHttp posts them, and its callback keeps flights that have
 * cabin data, sorts them by price, rebuilds the filter popup through getCompanyData and shows them
 * through setAdapter. Four lists share the state: the full usable set, the shown list, and two
 * scratch lists used while filtering. Every date change or stale-data refresh runs reSetting
 * before initHttp, so the labels match a fresh price-ascending load.
 */
package com.wellafen.heyi.activity.service.travel.change_tickets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.hotel.RiLiActivity;
import com.wellafen.heyi.activity.service.travel.TAirplaneActivity;
import com.wellafen.heyi.bean.ClAirplaneCompanyBean;
import com.wellafen.heyi.bean.TAirplaneListBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 类的作用：机票改签列表
 */
@AhView(R.layout.activity_t_airplane_change_list)
public class TAirplaneChangeListActivity extends BaseActivity {


    /**
     * Set from the intent in initView. The day arrows and the calendar result overwrite the date,
     * and all five values are sent with each request.
     */
    private String mDepartCityMa = "";
    private String mArrivalCityMa = "";
    private String mDepartDate = "";
    private String mTripType = "";
    private String mCodeLevel = "";


    /**
     * Request code for the calendar screen. onActivityResult checks it so that only that screen's
     * result is accepted.
     */
    private int SELECTOR_TIME = 1235;

    @InjectView(R.id.m_t_airplane_change_list_img_one)
    ImageView mClAirplaneListImgOne;
    @InjectView(R.id.m_t_airplane_change_list_text_one)
    TextView mClAirplaneListTextOne;
    @InjectView(R.id.m_t_airplane_change_list_img_two)
    ImageView mClAirplaneListImgTwo;
    @InjectView(R.id.m_t_airplane_change_list_text_two)
    TextView mClAirplaneListTextTwo;
    @InjectView(R.id.m_title_train_right_btn)
    Button mTitleTrainRightBtn;
    @InjectView(R.id.m_title_train_start)
    TextView mTitleTrainStart;
    @InjectView(R.id.m_title_train_end)
    TextView mTitleTrainEnd;
    @InjectView(R.id.m_title_train_text)
    TextView mTitleTrainText;
    @InjectView(R.id.m_t_airplane_change_list_data)
    TextView mClAirplaneListData;
    @InjectView(R.id.m_t_airplane_change_list_week)
    TextView mClAirplaneListWeek;
    @InjectView(R.id.m_t_airplane_change_list_listview)
    ListView mClAirplaneListListview;
    @InjectView(R.id.m_t_airplane_change_list_ago)
    TextView mClAirplaneListAgo;

    //当前显示的列表
    private List<TAirplaneListBean.TAirplaneData> mClAirplaneListEntityList1 = null;
    //保存由筛选框筛选出的的数据
    private List<TAirplaneListBean.TAirplaneData> mClAirplaneListEntityList2 = new ArrayList<TAirplaneListBean.TAirplaneData>();
    //筛选过程中的数据
    private List<TAirplaneListBean.TAirplaneData> mClAirplaneListEntityList3 = new ArrayList<TAirplaneListBean.TAirplaneData>();
    //保存解析之后的全部数据
    private List<TAirplaneListBean.TAirplaneData> mClAirplaneListEntityList4 = new ArrayList<TAirplaneListBean.TAirplaneData>();


    /**
     * Replaced by a new adapter on every setAdapter call.
     */
    private CommonAdapter<TAirplaneListBean.TAirplaneData> mCommonAdapter = null;

    //初始化机场库
    AirdromeInterface mAirdromeInterface = null;

    //根据价格排序为真 false
    private Boolean mPriceSort = false;
    //根据时间排序为 真false
    private Boolean mTimeSort = false;

    /**
     * Filter popup groups. Index 0 holds the four departure-time slots added once in initView, and
     * index 1 holds the carrier group that getCompanyData rebuilds after each load. The popup
     * listener depends on this order, treating group 0 as times and group 1 as carriers.
     */
    private List<List<ClAirplaneCompanyBean>> mListCompanyList = new ArrayList<List<ClAirplaneCompanyBean>>();
    private List<ClAirplaneCompanyBean> mAirplaneCompanyBeanList = null;
    private ClAirplaneCompanyBean mClAirplaneCompanyBean = null;

    /**
     * True while the shown list is in price mode and false while it is in time mode. The filter
     * listener uses it to re-sort its result in the same mode.
     */
    private boolean mStatus = true;

    /**
     * Tab titles for the filter popup, in the same order as the groups in mListCompanyList.
     */
    private List<String> mMenuList = null;

    private PwAirplaneFilter mPwAirplaneFilter;

    //保存筛选的公司
    private List<Map<String, String>> mCompanyList = new ArrayList<Map<String, String>>();

    //保存筛选条件
    private List<Integer> mIntSelector = new ArrayList<>();

    /**
     * Per-group flag in the filter listener. It becomes false once any entry of the current group
     * is chosen, which tells the listener to narrow the working list to that group's matches.
     */
    private boolean mABoolean = true;
    private Map<String, String> mMap = null;

    /**
     * Map keys for the carrier code and the carrier name in mCompanyList entries.
     */
    private String AIRPLANE_EZM = "ezm";
    private String AIRPLANE_COMPANY = "company";

    /**
     * Returns the flight list view as the root view that BaseActivity asks for.
     */
    @Override
    public View getRootView() {
        return mClAirplaneListListview;
    }

    private String VALUE = "change_value"; //保存停止时间的key

    /**
     * Created in initView, which onCreate runs, so it exists before the first onResume uses it.
     */
    private PwSure mPwSure = null;

    private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the screen with three activity managers. onDestroy removes it from each by its
        // local class name.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        ActivityManagerUtils.getInstance().addActivity(this);
        // Stored before initView, which passes it to the preference and city lookups.
        mContext = this;
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取当前时间
        DataString ds = new DataString();
        // Element 6 of the DataString list is used as the current timestamp. It is parsed with the
        // same pattern as the stored start time.
        String nowDate = ds.StringData().get(6);
        //转换为time
        Date date_1 = TimeUtils.tStringChangeToDate(nowDate, "yyyy-MM-dd HH:mm:ss");
        String _stTime = UserInfo.getStartTime(mContext, VALUE);
        Date date_2 = TimeUtils.tStringChangeToDate(_stTime, "yyyy-MM-dd HH:mm:ss");
        // Gap in minutes between now and the time stored under VALUE. initView records that time
        // on first load, and confirming the dialog below records it again. When the gap exceeds
        // FHelperUtil.TIMES, the flight data is treated as stale.
        double disTime = TimeUtils.getDatePoor(date_1, date_2, TimeUtils.MINUTE);
        double times = FHelperUtil.TIMES;
        if (disTime > times) {
            mPwSure.show("操作提醒", "由于您长时间未操作，航班信息发生改变，将自动刷新数据!");
            // The stored start time is renewed only when the user confirms. After that, the labels
            // are reset and the flights are reloaded.
            mPwSure.setOnSureListener(new PwSure.OnSureClickListener() {
                @Override
                public void onClick() {
                    DataString ds = new DataString();
                    String nowDate = ds.StringData().get(6);
                    Context _context = TAirplaneChangeListActivity.this.mContext;
                    UserInfo.setStartTime(_context, nowDate, VALUE);
                    reSetting();
                    initHttp();
                }
            });
        }
    }

    /**
     * 初始化界面
     */
    private void initView() {
        setStatusColor(R.color.color_469afc);

        //保存停止时间
        DataString ds = new DataString();
        // Records when the screen started, so that onResume can measure idle time from it.
        UserInfo.setStartTime(mContext, ds.StringData().get(6), VALUE);
        mPwSure = new PwSure(this);

        // The title starts at zero results with the price-ascending label. mPriceSort stays false
        // until data arrives, and then the callback sets it true to match this label.
        mTitleTrainRightBtn.setVisibility(View.GONE);
        mTitleTrainText.setText("共0条");
        mClAirplaneListTextOne.setText("从低到高");
        mClAirplaneListTextOne.setTextColor(Color.rgb(70, 154, 252));
        mAirdromeInterface = new TAirdromeOperateUtil();

        //获取上个界面传递的数据
        Intent intent = getIntent();
        // Missing extras come back as null, and those nulls then reach the city lookups and the
        // request.
        mDepartCityMa = intent.getStringExtra(TAirplaneActivity.START_CITY_SZM);
        mArrivalCityMa = intent.getStringExtra(TAirplaneActivity.END_CITY_SZM);
        mDepartDate = intent.getStringExtra(TAirplaneActivity.DATA);
        mTripType = intent.getStringExtra(TAirplaneActivity.TRIP_TYPE);
        mCodeLevel = intent.getStringExtra(TAirplaneActivity.CODE_LEVEL);

        mTitleTrainStart.setText(mAirdromeInterface.getCityString(mContext, mDepartCityMa));
        mTitleTrainEnd.setText(mAirdromeInterface.getCityString(mContext, mArrivalCityMa));
        mClAirplaneListData.setText(FHelperUtil.monthStrToHanZi(mDepartDate));
        mClAirplaneListWeek.setText(TimeUtils.travelWeak(mDepartDate));


        // Greys the previous-day button when the week label reads "今天". onClick uses the same
        // check to refuse an earlier date.
        if (FHelperUtil.getTextString(mClAirplaneListWeek).equals("今天")) {
            mClAirplaneListAgo.setTextColor(Color.rgb(102, 102, 102));
        }
        //筛选框列表元素
        mMenuList = new ArrayList<String>();
        mMenuList.add("出发时间");
        mMenuList.add("航空公司");

        //筛选框出发时间段列表元素
        mAirplaneCompanyBeanList = new ArrayList<ClAirplaneCompanyBean>();
        // Slot names use fixed "HH:mm-HH:mm" offsets. The filter listener reads the start from
        // characters 0 to 5 and the end from 6 to 11.
        mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", "06:00-12:00");
        mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);
        mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", "12:00-18:00");
        mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);
        mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", "18:00-24:00");
        mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);
        mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", "00:00-06:00");
        mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);
        // Added here once as group 0. getCompanyData keeps this entry and replaces everything
        // after it.
        mListCompanyList.add(mAirplaneCompanyBeanList);


        //加载网络数据
        initHttp();
    }


    /**
     * 加载网络数据
     */
    private void initHttp() {

        // Shows the loading state. The callbacks below switch to the empty, data or error view.
        showLoadingView();
        HttpUtils<TAirplaneListBean> f_http = new HttpUtils<TAirplaneListBean>(this,
                TAirplaneListBean.class,
                new IUpdateUI<TAirplaneListBean>() {
                    @Override
                    public void updata(TAirplaneListBean allData) {

                        // Code "-1" means no flights. The shown list becomes empty rather than
                        // null, so the sort buttons stay usable, and the response message fills
                        // the empty view.
                        if (allData.getCode().equals("-1")) {
                            //数据为空
                            showEmptyView(allData.getMsg());
                            mTitleTrainText.setText("共0条");
                            mClAirplaneListEntityList1 = new ArrayList<TAirplaneListBean.TAirplaneData>();
                        } else {
                            //有数据
                            showDataView();
                            //初始化排序方式
                            mPriceSort = true;
                            //获取获取到的集合
                            mClAirplaneListEntityList4 = allData.getData();
                            //将没有舱位信息的剔除
                            for (int i = 0; i < mClAirplaneListEntityList4.size(); i++) {
                                if (mClAirplaneListEntityList4.get(i).getAirCabinsField() == null) {
                                    mClAirplaneListEntityList4.remove(i);
                                    // Stepping back re-checks the element that shifted into slot
                                    // i. Example: for A, B (no cabins), C, B is removed at i=1 and
                                    // C moves to index 1. i drops to 0 and is then incremented to
                                    // 1 again, so C is checked.
                                    i = i - 1;
                                }
                            }
                            //进行初始从低到高排序
                            mClAirplaneListEntityList1 = AirplaneSortUtil.sortTPriceUtil(mClAirplaneListEntityList4, mPriceSort);

                            //加载筛选框数据
                            getCompanyData();

                            //设置适配器
                            setAdapter();
                        }

                    }

                    @Override
                    public void sendFail(ExceptionType type) {
                        // Failure leaves the same zero count and empty shown list as the empty
                        // case. The error view's retry leads to onErrorClick.
                        mTitleTrainText.setText("共0条");
                        mClAirplaneListEntityList1 = new ArrayList<TAirplaneListBean.TAirplaneData>();
                        HyTost.toast(mContext, type.getDetail());
                        showErrorView();
                    }
                });

        // Called on first load, on retry, on each date change and after the stale-data dialog. The
        // response arrives in the callback above.
        f_http.post(false, "http://api.example/Api/Travel_AirTicket/QueryAirTickets",
                F_Params.getTAirplaneList(mDepartCityMa, mArrivalCityMa, mDepartDate, mTripType, "0", mCodeLevel, "ALL"));
    }

    /**
     * 设置适配器数据
     */
    private void setAdapter() {

        // The count comes from the shown list, so it also reflects a filter result. Example: 12
        // flights narrowed to 3 gives "共3条".
        mTitleTrainText.setText("共" + mClAirplaneListEntityList1.size() + "条");
        //设置适配器
        mCommonAdapter = new CommonAdapter<TAirplaneListBean.TAirplaneData>(this, mClAirplaneListEntityList1, R.layout.item_t_airplane_list) {
            @Override
            public void convert(ViewHolder helper, TAirplaneListBean.TAirplaneData item) {
                //出发时间
                helper.setText(R.id.m_item_t_airplane_start_time, item.getDepartureTimeField());
                //到达时间
                helper.setText(R.id.m_item_t_airplane_end_time, item.getArrivalTimeField());
                //出发地点
                helper.setText(R.id.m_item_t_airplane_start_text, mAirdromeInterface.getCityJcString(mContext, item.getBoardPointField()));
                //到达地点
                helper.setText(R.id.m_item_t_airplane_end_text, mAirdromeInterface.getCityJcString(mContext, item.getOffPointField()));
                //价格
                helper.setText(R.id.m_item_t_airplane_price, BkUtils.reduce20Price(item.getLowCabinField().getFareField()));
                //图标
                helper.setImageResource(R.id.m_item_t_airplane_img, PlaneCompanyListImgUtil.planeBaoKuCompanyImg(item.getCarrierCodeField()));
                //公司
                helper.setText(R.id.m_item_t_airplane_company, item.getCarrierNameField());
            }
        };
        //设置适配器
        mClAirplaneListListview.setAdapter(mCommonAdapter);

        //添加点击事件
        mClAirplaneListListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(TAirplaneChangeListActivity.this, TAirplaneChangeTicketActivity.class);
                // Reads the shown list at click time. The position matches because the adapter was
                // built over that same list.
                intent.putExtra("bean", mClAirplaneListEntityList1.get(position));
                startActivity(intent);
            }
        });
    }


    /**
     * 获取航空公司数据
     */
    private void getCompanyData() {
        // Rebuilt on each load, so carriers from an earlier date do not stay in the popup.
        mCompanyList.clear();
        // Removes every group after index 0 and keeps the time slots. When only the time group
        // exists, this clears an empty range.
        mListCompanyList.subList(1, mListCompanyList.size()).clear();
        //开始处理筛选框数据
        mAirplaneCompanyBeanList = new ArrayList<ClAirplaneCompanyBean>();
        // One map is added per flight, so a carrier with several flights appears several times
        // until removeDuplicate runs.
        for (int i = 0; i < mClAirplaneListEntityList1.size(); i++) {
            //获取航空公司二字码
            mMap = new HashMap<String, String>();
            mMap.put(AIRPLANE_EZM, mClAirplaneListEntityList1.get(i).getCarrierCodeField());
            //获取航空公司中文名
            mMap.put(AIRPLANE_COMPANY, mClAirplaneListEntityList1.get(i).getCarrierNameField());
            mCompanyList.add(mMap);
        }
        //mCompanyList去重
        mCompanyList = removeDuplicate(mCompanyList);
        for (int j = 0; j < mCompanyList.size(); j++) {
            mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", mCompanyList.get(j).get(AIRPLANE_COMPANY), mCompanyList.get(j).get(AIRPLANE_EZM));
            mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);
        }
        mListCompanyList.add(mAirplaneCompanyBeanList);
        // A new popup is built over the updated groups after every successful load.
        mPwAirplaneFilter = new PwAirplaneFilter(this, mListCompanyList, mMenuList);
        mPwAirplaneFilter.setOnPwAirplaneFilterListener(new PwAirplaneFilter.OnPwAirplaneFilterListener() {
            // Each confirm starts again from the full usable list, not the shown list, so earlier
            // filters do not pile up. Within a group, every chosen slot or carrier adds the
            // indices of its matching flights, which works as OR. Each group that has a choice
            // then narrows the working list, which works as AND across groups. Example: choosing
            // slots 06:00-12:00 and 18:00-24:00 plus carrier X keeps X's flights that depart in
            // either range.
            @Override
            public void OnSureClick(List<List<ClAirplaneCompanyBean>> list) {
                //是否选择了筛选条件
                mABoolean = true;
                //复制
                mClAirplaneListEntityList3.clear();
                mClAirplaneListEntityList3.addAll(mClAirplaneListEntityList4);
                for (int i = 0; i < list.size(); i++) {
                    //清空
                    mIntSelector.clear();
                    for (int j = 0; j < list.get(i).size(); j++) {
                        //时间
                        if (i == 0) {
                            // An entry counts as chosen when its id is "1". A group with no chosen
                            // entry leaves the working list untouched.
                            if (list.get(i).get(j).getId().equals("1")) {
                                for (int k = 0; k < mClAirplaneListEntityList3.size(); k++) {
                                    // Plain string comparison works only because both sides are
                                    // zero-padded "HH:mm". The start is inclusive, the end
                                    // exclusive: "06:00" falls in "06:00-12:00".
                                    if (list.get(i).get(j).getName().substring(0, 5).compareTo(mClAirplaneListEntityList3.get(k).getDepartureTimeField()) <= 0) {
                                        // Example: "18:00-24:00" yields "18:00" and "24:00", so a
                                        // 23:50 departure passes both checks.
                                        if (list.get(i).get(j).getName().substring(6, 11).compareTo(mClAirplaneListEntityList3.get(k).getDepartureTimeField()) > 0) {
                                            //保存下标
                                            mIntSelector.add(k);

                                        }
                                    }

                                }
                                //标记已筛选
                                mABoolean = false;
                            }
                        }//舱位
                        else if (i == 111) {
                            if (list.get(i).get(j).getId().equals("1")) {
                                for (int k = 0; k < mClAirplaneListEntityList3.size(); k++) {
                                    if (list.get(i).get(j).getCode().equals(mClAirplaneListEntityList3.get(k).getLowCabinField().getCodeField())) {
                                        //保存下标
                                        mIntSelector.add(k);
                                    }
                                }
                                //标记已筛选
                                mABoolean = false;
                            }
                        }//航空公司
                        else if (i == 1) {
                            if (list.get(i).get(j).getId().equals("1")) {
                                for (int k = 0; k < mClAirplaneListEntityList3.size(); k++) {
                                    // Keeps flights whose carrier code equals the chosen entry's
                                    // code, which getCompanyData took from the flights.
                                    if (list.get(i).get(j).getCode().equals(mClAirplaneListEntityList3.get(k).getCarrierCodeField())) {
                                        //保存下标
                                        mIntSelector.add(k);
                                    }
                                }
                                //标记已筛选
                                mABoolean = false;
                            }

                        }
                    }
                    // The indices refer to list 3 as it stood during this group, so list 2 must be
                    // filled before list 3 is replaced. The new order follows the chosen entries
                    // and then flight position, which is why the result is re-sorted below.
                    if (!mABoolean) {
                        mABoolean = true;
                        //清空
                        mClAirplaneListEntityList2.clear();
                        //赋值
                        for (int q = 0; q < mIntSelector.size(); q++) {
                            mClAirplaneListEntityList2.add(mClAirplaneListEntityList3.get(mIntSelector.get(q)));
                        }
                        //清空
                        mClAirplaneListEntityList3.clear();
                        mClAirplaneListEntityList3.addAll(mClAirplaneListEntityList2);
                    }
                }
                // Re-sorts in the current mode with the saved direction flags and does not toggle
                // them.
                if (mStatus) {
                    mClAirplaneListEntityList1 = AirplaneSortUtil.sortTPriceUtil(mClAirplaneListEntityList3, mPriceSort);
                } else {
                    mClAirplaneListEntityList1 = AirplaneSortUtil.sortTTimeUtil(mClAirplaneListEntityList3, mTimeSort);

                }
                setAdapter();
            }
        });
    }

    /**
     * HashSet.add returns false for a map equal to one already seen. HashMap equality compares
     * entries, so maps with the same code and name count as duplicates. The LinkedList keeps
     * first-occurrence order, and empty input gives an empty list.
     */
    public static List<Map<String, String>> removeDuplicate(List<Map<String, String>> list) {
        List<Map<String, String>> listMap2 = new LinkedList<>();
        Set<Map> listMap = new HashSet<>();
        for (Map<String, String> map1 : list) {
            if (listMap.add(map1))
                listMap2.add(map1);
        }
        return listMap2;
    }


    /**
     * 重新请求网络
     */
    @Override
    public void onErrorClick() {
        // Restores the price label and icon before reloading. The load callback then sets the
        // matching ascending sort.
        super.onErrorClick();
        mClAirplaneListTextOne.setText("从低到高");
        mClAirplaneListTextOne.setTextColor(Color.rgb(70, 154, 252));
        mClAirplaneListImgOne.setImageResource(R.mipmap.cl_price_true);
        initHttp();
    }

    @OnClick({R.id.m_t_airplane_change_list_back, R.id.m_t_airplane_change_list_selector_data,
            R.id.m_t_airplane_change_list_lay_one, R.id.m_t_airplane_change_list_lay_two,
            R.id.m_title_train_back, R.id.m_t_airplane_change_list_ago, R.id.m_t_airplane_change_list_lay_three})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.m_title_train_back: {
                //结束当前界面
                finish();
                break;
            }
            //加载筛选框
            case R.id.m_t_airplane_change_list_lay_three: {
                // Opens only after a successful load has built the popup. Day arrows null the
                // popup, so it stays closed until the new load rebuilds it.
                if (mPwAirplaneFilter != null) {
                    if (mClAirplaneListEntityList1 != null) {
                        mPwAirplaneFilter.show();
                    }
                }
                break;
            }
            //根据时间排序
            case R.id.m_t_airplane_change_list_lay_two: {
                // Null before the first response. Either callback sets it.
                if (mClAirplaneListEntityList1 != null) {
                    mStatus = false;
                    mClAirplaneListTextTwo.setTextColor(Color.rgb(70, 154, 252));
                    mClAirplaneListImgTwo.setImageResource(R.mipmap.cl_time_true);
                    mClAirplaneListTextOne.setText("价格");
                    mClAirplaneListTextOne.setTextColor(Color.rgb(255, 255, 255));
                    mClAirplaneListImgOne.setImageResource(R.mipmap.cl_price_false);

                    // Each tap flips the direction, switches to time mode and sorts the shown
                    // list, which may already be filtered, so the filter is kept. On the first
                    // tap, false becomes true with "从早到晚".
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
            }
            //根据价格排序
            case R.id.m_t_airplane_change_list_lay_one: {
                if (mClAirplaneListEntityList1 != null) {
                    mStatus = true;
                    mClAirplaneListTextOne.setTextColor(Color.rgb(70, 154, 252));
                    mClAirplaneListImgOne.setImageResource(R.mipmap.cl_price_true);
                    mClAirplaneListTextTwo.setText("时间");
                    mClAirplaneListTextTwo.setTextColor(Color.rgb(255, 255, 255));
                    mClAirplaneListImgTwo.setImageResource(R.mipmap.cl_time_false);


                    // After a load mPriceSort is true, so the first tap sets it false and shows
                    // "从高到低". The next tap flips it back.
                    if (mPriceSort) {
                        mPriceSort = false;
                        mClAirplaneListTextOne.setText("从高到低");
                    } else {
                        mPriceSort = true;
                        mClAirplaneListTextOne.setText("从低到高");
                    }
                    mClAirplaneListEntityList1 = AirplaneSortUtil.sortTPriceUtil(mClAirplaneListEntityList1, mPriceSort);
                    setAdapter();
                }
                break;
            }
            //选择出发时间
            case R.id.m_t_airplane_change_list_selector_data: {
                // The calendar gets the current date and returns its choice through
                // onActivityResult under SELECTOR_TIME.
                Intent mIntent = new Intent(this, RiLiActivity.class);
                mIntent.putExtra("type", "1");
                mIntent.putExtra("startdate", mDepartDate);
                startActivityForResult(mIntent, SELECTOR_TIME);
                break;
            }
            //后一天
            case R.id.m_t_airplane_change_list_back: {
                mDepartDate = TimeUtils.tNextTime(mDepartDate);
                mClAirplaneListData.setText(FHelperUtil.monthStrToHanZi(mDepartDate));
                mClAirplaneListWeek.setText(TimeUtils.travelWeak(mDepartDate));
                // Cleared so the filter cannot open with the previous date's carriers before the
                // new data arrives.
                mPwAirplaneFilter = null;
                reSetting();
                initHttp();
                break;
            }
            //前一天
            case R.id.m_t_airplane_change_list_ago: {
                // Depends on the week label reading "今天" for the current date. On that day the
                // date stays unchanged and a toast explains why.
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
            }
            default:
                break;
        }
    }

    /**
     * 重新设置状态
     */
    private void reSetting() {
        // Restores the labels for price mode. The direction flags are not touched here, and the
        // load callback sets mPriceSort.
        mStatus = true;
        //标题
        mTitleTrainText.setText("共0条");
        //价格排序  默认顺序是从低到高
        mClAirplaneListTextOne.setText("从低到高");
        mClAirplaneListTextOne.setTextColor(Color.rgb(70, 154, 252));
        mClAirplaneListImgOne.setImageResource(R.mipmap.cl_price_true);

        //时间排序
        mClAirplaneListTextTwo.setText("时间");
        mClAirplaneListTextTwo.setTextColor(Color.rgb(255, 255, 255));
        mClAirplaneListImgTwo.setImageResource(R.mipmap.cl_time_false);

        //前一天键
        if (FHelperUtil.getTextString(mClAirplaneListWeek).equals("今天")) {
            mClAirplaneListAgo.setTextColor(Color.rgb(102, 102, 102));
        } else {
            mClAirplaneListAgo.setTextColor(Color.rgb(70, 154, 252));
        }
    }

    /**
     * RiLiActivity回调的方法
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the calendar request changes the date, and the intent is read
        // only then.
        if (requestCode == SELECTOR_TIME) {
            if (resultCode == RESULT_OK) {
                mDepartDate = data.getStringExtra("date");
                mClAirplaneListData.setText(FHelperUtil.monthStrToHanZi(mDepartDate));
                mClAirplaneListWeek.setText(TimeUtils.travelWeak(mDepartDate));
                reSetting();
                initHttp();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //从界面管理中移除当前界面
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        ActivityManagerUtils.getInstance().destroy(getLocalClassName());
    }


}
