/*
 * Shows trains for a departure code, arrival code and date taken from the Intent, sorts them by
 * price or departure time, filters them by time slot, train number and origin station, and lets
 * the user step or pick the date. initHttp posts the search, and its callback keeps the raw list
 * in mStringList2, a price-sorted list in mStringList1, and builds the filter popup. setAdapter
 * always renders mStringList1 and item clicks read from it, so every change of order or subset
 * reassigns mStringList1 and then calls setAdapter. Date changes reset the sort controls through
 * reSetting, then reload.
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
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.TimeUtils;
import com.config.utils.f.TrainSortUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.pw.PwAirplaneFilter;
import com.config.utils.selector_city_util.TraindromeInterface;
import com.config.utils.selector_city_util.TraindromeOperateUtil;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.hotel.RiLiActivity;
import com.wellafen.heyi.bean.ClAirplaneCompanyBean;
import com.wellafen.heyi.bean.ClTrainListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 火车列表界面
 */
@AhView(R.layout.activity_cl_train_list)
public class ClTrainListActivity extends BaseActivity{

    private Context mContext;

    /**
     * Intent extra key under which a tapped train entry is handed to the ticket screen.
     */
    public static String BEAN="train_bean";//车次数据

    @InjectView(R.id.m_cl_train_list_all_lay)
    RelativeLayout mClTrainListAllLay;//全部布局
    @InjectView(R.id.m_cl_train_list_img_one)
    ImageView mClTrainListImgOne;//第一排序图标
    @InjectView(R.id.m_cl_train_list_text_one)
    TextView mClTrainListTextOne;//第一排序文字
    @InjectView(R.id.m_cl_train_list_img_two)
    ImageView mClTrainListImgTwo;//第二排序图标
    @InjectView(R.id.m_cl_train_list_text_two)
    TextView mClTrainListTextTwo;//第二排序文字

    @InjectView(R.id.m_cl_train_list_listview)
    ListView mClTrainListListview;//内容listview
    @InjectView(R.id.m_title_train_back)
    TextView mTitleTrainBack;//返回按钮
    @InjectView(R.id.m_title_train_start)
    TextView mTitleTrainStart;//出发城市
    @InjectView(R.id.m_title_train_end)
    TextView mTitleTrainEnd;//到达城市
    @InjectView(R.id.m_title_train_text)
    TextView mTitleTrainText;//车次条数
    @InjectView(R.id.m_title_train_right_btn)
    Button mTitleTrainRightBtn;
    @InjectView(R.id.m_cl_train_list_data)
    TextView mClTrainListData;//日期
    @InjectView(R.id.m_cl_train_list_week)
    TextView mClTrainListWeek;//星期几
    @InjectView(R.id.m_cl_train_list_ago)
    TextView mClTrainListAgo;//前一天
    /**
     * Station codes and date read from the starting Intent; the date is replaced by the
     * previous-day, next-day and calendar actions, and each request sends the current values.
     */
    private String mDepartCityMa = "";
    private String mArrivalCityMa = "";
    private String mDepartDate = "";
    //选择日期请求码
    private int SELECTOR_TIME = 1234;
    /**
     * mStringList2 holds the list as received and is where every filter run starts; mStringList1
     * is what the list view shows; mStringList3 and mStringList4 are scratch lists for the filter,
     * cleared and reused on each run.
     */
    private List<ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity> mStringList1 = new ArrayList<>();
    private List<ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity> mStringList2 = new ArrayList<>();
    private List<ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity> mStringList3 = new ArrayList<>();
    private List<ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity> mStringList4 = new ArrayList<>();
    private CommonAdapter<ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity> mCommonAdapter = null;

    TraindromeInterface mAirdromeInterface = null;//火车站
    /**
     * Each tap on a sort control flips its flag before sorting, and the button text follows the
     * flag: price false reads 从低到高 and true reads 从高到低; time true reads 从早到晚 and false reads 从晚到早.
     */
    private  Boolean mPriceSort = false;//价格是否从高到低
    private Boolean mTimeSort = false;//时间是否从早到晚
    /**
     * Filter groups handed to the popup, in the same order as mMenuList: index 0 time slots, 1
     * train numbers, 2 origin stations. OnSureClick relies on this order through its i == 0, 1, 2
     * branches.
     */
    private List<List<ClAirplaneCompanyBean>> mListCompanyList = new ArrayList<>();//集合
    private List<ClAirplaneCompanyBean> mAirplaneCompanyBeanList = null;//筛选项集合
    private ClAirplaneCompanyBean mClAirplaneCompanyBean = null;//筛选项数据
    /**
     * Decides which sort a filter result is re-sorted with, so filtering keeps the last chosen
     * sort.
     */
    private boolean mStatus = true;//判断是排序时间还是价格----true为价格 false为时间
    private List<String> mMenuList = null;
    private   List<String>  mCompanyList= new ArrayList<>();//始发站集合
    /**
     * Indices into mStringList3 that matched the marked items of the current group; cleared at the
     * start of each group.
     */
    private   List<Integer>  mIntSelector= new ArrayList<>();//下标数组
    /**
     * Set false once a group has a marked item and the scan has looked at at least one train, and
     * only then does that group narrow the list.
     */
    private  boolean mABoolean =true;//控制添加的数组只添加一次
    @Override
    public View getRootView() {
        return mClTrainListListview;
    }
    //筛选类
    private PwAirplaneFilter mPwAirplaneFilter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Joins two activity managers; onDestroy removes it from both by class name.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        mContext=this;
        initView();
    }


    /**
     * Sets the initial sort look (price, low to high, highlighted) to match mPriceSort false and
     * mStatus true. It then reads the route and date, fills the header and builds the fixed
     * time-slot group before requesting data, so index 0 of mListCompanyList exists before
     * getCompanyData trims everything after it.
     */
    private void initView() {
        setStatusColor(R.color.color_469afc);
        mTitleTrainRightBtn.setVisibility(View.GONE);
        mTitleTrainBack.setText("返回");
        mClTrainListTextOne.setText("从低到高");
        mClTrainListTextOne.setTextColor(Color.rgb(70, 154, 252));
        mAirdromeInterface = new TraindromeOperateUtil();

        Intent intent = getIntent();//接收上一个传递过来的数据
        mDepartCityMa = intent.getStringExtra(ClTrainActivity.START_CITY_SZM);//出发
        mArrivalCityMa = intent.getStringExtra(ClTrainActivity.END_CITY_SZM);//到达
        HyLog.e("TAG", "开始ma:" + mDepartCityMa);
        HyLog.e("TAG", "结束ma:" + mArrivalCityMa);

        mDepartDate = intent.getStringExtra(ClTrainActivity.DATA);//出发日期

        mClTrainListData.setText(FHelperUtil.monthStrToHanZi(mDepartDate));//转化成日期
        mClTrainListWeek.setText(TimeUtils.travelWeak(mDepartDate));//星期
        // When the date is today the previous-day control is greyed, and the click handler refuses
        // the step on the same text check.
        if (FHelperUtil.getTextString(mClTrainListWeek).equals("今天")) {
            mClTrainListAgo.setTextColor(Color.rgb(102, 102, 102));//如果为今天 则设置为灰色
        }

        mTitleTrainStart.setText(mAirdromeInterface.getCityString(mContext, mDepartCityMa));//出发城市
        mTitleTrainEnd.setText(mAirdromeInterface.getCityString(mContext, mArrivalCityMa));//到达城市
/**
 * -----------------------------------筛选设置开始-----------------------------------------
 */
        mMenuList = new ArrayList<String>();
        mMenuList.add("出发时间");
        mMenuList.add("车次");
        mMenuList.add("始发站");

        //时间综合
        mAirplaneCompanyBeanList = new ArrayList<ClAirplaneCompanyBean>();
        // Slots use the exact HH:MM-HH:MM form because the filter reads characters 0-5 and 6-11 as
        // the bounds; a new slot must keep this format.
        mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", "06:00-12:00");
        mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);
        mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", "12:00-18:00");
        mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);
        mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", "18:00-24:00");
        mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);
        // Covers departures from 00:00 up to but not including 06:00; a train leaving at 06:00
        // falls in the first slot instead.
        mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", "00:00-06:00");
        mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);
        mListCompanyList.add(mAirplaneCompanyBeanList);//时间
        initHttp();
    }

    /**
     * 请求
     */
    private void initHttp() {
        // The callback replaces the loading view with the data, empty or error view.
        showLoadingView();
        HttpUtils<ClTrainListBean> http = new HttpUtils<ClTrainListBean>(this, ClTrainListBean.class, new IUpdateUI<ClTrainListBean>() {
            @Override
            public void updata(ClTrainListBean allData) {
                // Both listed codes count as success. Any other code shows a toast and the error
                // view, and onErrorClick then retries with the same parameters.
                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                    // A null result clears the lists and drops the filter popup, so the filter
                    // control does nothing until a later request returns trains.
                    if (allData.getData().getRes() == null) {
                        showEmptyView(allData.getMsg());
                        mTitleTrainText.setText("共0条");
                        mStringList1 = new ArrayList<>();
                        mStringList2 = new ArrayList<>();
                        mPwAirplaneFilter = null;
                    } else {
                        showDataView();
                        // Kept as received so filtering always starts from the full result rather
                        // than from an earlier filtered list.
                        mStringList2 = allData.getData().getRes().getTds();
                        //------------------------------默认从低到高排序------------------------------
                        mStringList1 = TrainSortUtil.sortPriceUtil(allData.getData().getRes().getTds(), mPriceSort);
                        mTitleTrainText.setText("共" + mStringList1.size() + "条");
                        // Must come after mStringList1 is filled, because the train-number and
                        // station groups are built from it.
                        getCompanyData();
                        setAdapter();
                    }
                } else {
                    HyTost.toast(mContext, "获取数据失败");
                    showErrorView();
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, exceptionType.getDetail());
                showErrorView();
            }
        });
        // Parameters go in date, departure code, arrival code order and are read at call time, so
        // callers update mDepartDate before calling.
        http.post("http://api.travel.example/HMYDTrain/SearchTrainList", F_RequestParams.getTrainList(mDepartDate, mDepartCityMa, mArrivalCityMa), false);
    }

    /**
     * 生成车次和始发站筛选数据
     */
    private void getCompanyData() {
        // Drops the train and station groups from an earlier load but keeps the time slots at
        // index 0, so repeated loads do not stack groups. Example: after one load there are three
        // groups; subList(1, 3).clear() leaves one, then two fresh groups are added.
        mCompanyList.clear();
        mListCompanyList.subList(1, mListCompanyList.size()).clear();
        mAirplaneCompanyBeanList = new ArrayList<ClAirplaneCompanyBean>();
        for (int i = 0; i < mStringList1.size(); i++) {
            // One train-number item per train, with duplicates kept; origin stations are collected
            // here and deduplicated below.
            mCompanyList.add(mStringList1.get(i).getFsn());
            mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", mStringList1.get(i).getTrc());
            mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);
        }
        mListCompanyList.add(mAirplaneCompanyBeanList);
        mCompanyList=removeDuplicate(mCompanyList);//去除重复

        mAirplaneCompanyBeanList = new ArrayList<ClAirplaneCompanyBean>();
        for (int i = 0; i < mCompanyList.size(); i++) {
            mClAirplaneCompanyBean = new ClAirplaneCompanyBean("", mCompanyList.get(i));
            mAirplaneCompanyBeanList.add(mClAirplaneCompanyBean);
        }
        mListCompanyList.add(mAirplaneCompanyBeanList);


        // A new popup is built on each load from the fresh groups.
        mPwAirplaneFilter = new PwAirplaneFilter(this, mListCompanyList, mMenuList);
        mPwAirplaneFilter.setOnPwAirplaneFilterListener(new PwAirplaneFilter.OnPwAirplaneFilterListener() {
            @Override
            public void OnSureClick(List<List<ClAirplaneCompanyBean>> allAirplaneCompanyBeanList) {
                mABoolean = true;//控制添加的数组只添加一次
                // Starts from the full received list, so each confirm recomputes from scratch
                // instead of narrowing the previous result.
                mStringList3.clear();
                mStringList3.addAll(mStringList2);
                for (int i = 0; i < allAirplaneCompanyBeanList.size(); i++) {
                    mIntSelector.clear();

                    for (int j = 0; j < allAirplaneCompanyBeanList.get(i).size(); j++) {
                        //时间
                        if (i == 0) {
                            // Only items whose id is "1" take part; other items are skipped.
                            if (allAirplaneCompanyBeanList.get(i).get(j).getId().equals("1")) {
                                for (int a = 0; a < mStringList3.size(); a++) {
                                        // The name "06:00-12:00" gives bounds "06:00" and "12:00".
                                        // A train leaving at "08:30" is kept because both string
                                        // comparisons hold. The start is inclusive, the end exclusive; string
                                        // order matches clock order only for zero-padded "HH:MM"
                                        // values.
                                        if(allAirplaneCompanyBeanList.get(i).get(j).getName().substring(0,5).compareTo(mStringList3.get(a).getStt()) <= 0&&allAirplaneCompanyBeanList.get(i).get(j).getName().substring(6, 11).compareTo(mStringList3.get(a).getStt())>0){
                                            mIntSelector.add(a);
                                        }
                                    mABoolean = false;//只要其中一个被点击之后后面的都需要加入集合中

                                }

                            }
                            //车次
                        } else if (i == 1) {
                            if (allAirplaneCompanyBeanList.get(i).get(j).getId().equals("1")) {
                                for (int a = 0; a < mStringList3.size(); a++) {
                                    // Train numbers match only by exact string equality with
                                    // getTrc.
                                    if (allAirplaneCompanyBeanList.get(i).get(j).getName().equals(mStringList3.get(a).getTrc())) {
                                        mIntSelector.add(a);
                                    }
                                    mABoolean = false;//只要其中一个被点击之后后面的都需要加入集合中
                                }

                            }
                            //始发站
                        } else if (i == 2) {
                            if (allAirplaneCompanyBeanList.get(i).get(j).getId().equals("1")) {
                                for (int a = 0; a < mStringList3.size(); a++) {
                                    if (allAirplaneCompanyBeanList.get(i).get(j).getName().equals(mStringList3.get(a).getFsn())) {
                                        mIntSelector.add(a);
                                    }
                                    mABoolean = false;//只要其中一个被点击之后后面的都需要加入集合中
                                }

                            }

                        }

                    }

                    //一类筛选项全部匹配后再过滤
                    if (!mABoolean) {
                        mABoolean = true;
                        // The indices refer to mStringList3 as it stood for this group, so
                        // survivors are copied into mStringList4 first and only then swapped in;
                        // removing from mStringList3 in place would shift the indices.
                        mStringList4.clear();
                        for (int y = 0; y < mIntSelector.size(); y++) {
                            mStringList4.add(mStringList3.get(mIntSelector.get(y)));
                        }
                        mStringList3.clear();
                        mStringList3.addAll(mStringList4);

                    }
                }

                // Re-sorts the filtered list with the last chosen sort and its current direction,
                // so the shown order survives a filter.
                if (mStatus) {
                    mStringList1 = TrainSortUtil.sortPriceUtil(mStringList3, mPriceSort);
                } else {
                    mStringList1 = TrainSortUtil.sortTimeUtil(mStringList3, mTimeSort);
                }

                setAdapter();

            }
        });
    }
    //去除重复
    public static List<String> removeDuplicate(List<String> list) {
        // LinkedHashSet keeps first-seen order, so ["A","B","A"] becomes ["A","B"]. The passed
        // list itself is emptied and refilled, and it is also the return value.
        Set set = new LinkedHashSet<String>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    @Override
    public void onErrorClick() {
        // The retry repeats the request with the current date and codes.
        super.onErrorClick();
        initHttp();
    }

    /**
     * Builds a new adapter over mStringList1 on each call and refreshes the count header. The item
     * listener reads mStringList1 by position, so that field must not be reassigned without
     * calling this again.
     */
    private void setAdapter() {
        mTitleTrainText.setText("共" + mStringList1.size() + "条");
        mCommonAdapter = new CommonAdapter<ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity>(this, mStringList1, R.layout.item_cl_train_list) {
            @Override
            public void convert(ViewHolder helper, ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity item) {
                helper.setText(R.id.m_item_cl_start_time, item.getStt());
                helper.setText(R.id.m_item_cl_end_time, item.getArt());
                helper.setText(R.id.m_item_cl_banci, item.getTrc());
                helper.setText(R.id.m_item_cl_start_station, item.getFsn());
                helper.setText(R.id.m_item_cl_end_station, item.getTsn());
                helper.setText(R.id.m_item_cl_all_time, FHelperUtil.getSfTime(item.getRt()));
                // Only the first seat class is shown; with none, a zero price and 无座0张 appear. A
                // count of "*" renders as 多, so the text becomes the getZlm value followed by 多张.
                if (item.getZws().size() > 0) {
                    helper.setText(R.id.m_item_cl_all_price, "￥" + item.getZws().get(0).getGwp());
                    helper.setText(R.id.m_item_cl_all_jidengzuo, item.getZws().get(0).getZlm() + (item.getZws().get(0).getGwn().equals("*") ? "多" : item.getZws().get(0).getGwn()) + "张");
                } else {
                    helper.setText(R.id.m_item_cl_all_price, "￥0");
                    helper.setText(R.id.m_item_cl_all_jidengzuo, "无座0张");
                }

            }
        };
        mClTrainListListview.setAdapter(mCommonAdapter);
        mClTrainListListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A train with no seat classes opens nothing; its getSdt text is shown as a toast
                // instead.
                if (mStringList1.get(position).getZws().size() < 1) {
                    HyTost.toast(mContext, mStringList1.get(position).getSdt());
                } else {
                    Intent intent = new Intent(ClTrainListActivity.this, ClTrainTicketActivity.class);
                    // The cast requires the entity type to implement Serializable, otherwise it
                    // throws ClassCastException.
                    intent.putExtra(BEAN, (Serializable) mStringList1.get(position));
                    startActivity(intent);
                }
            }
        });

    }

    @OnClick({R.id.m_title_train_back, R.id.m_title_train_right_btn, R.id.m_cl_train_list_ago, R.id.m_cl_train_list_back, R.id.m_cl_train_list_selector_data, R.id.m_cl_train_list_lay_one, R.id.m_cl_train_list_lay_two, R.id.m_cl_train_list_lay_three})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_train_back://返回
                finish();
                break;
            case R.id.m_cl_train_list_ago://前一天
                // Stepping back is refused while the week text reads 今天.
                if (FHelperUtil.getTextString(mClTrainListWeek).equals("今天")) {
                    HyTost.toast(mContext, "航班日期不能早于当前日期");
                    return;
                }
                // The date changes first, then the header, then the sort controls are reset, then
                // the request is sent, so both the labels and the request use the new date.
                mDepartDate = TimeUtils.tBeforeTime(mDepartDate);//选择前一天
                mClTrainListData.setText(FHelperUtil.monthStrToHanZi(mDepartDate));//转化成日期
                mClTrainListWeek.setText(TimeUtils.travelWeak(mDepartDate));//星期
                reSetting();//重新设置
                initHttp();
                break;
            case R.id.m_cl_train_list_back://后一天
                // There is no upper limit on stepping forward here.
                mDepartDate = TimeUtils.tNextTime(mDepartDate);//选择后一天
                mClTrainListData.setText(FHelperUtil.monthStrToHanZi(mDepartDate));//转化成日期
                mClTrainListWeek.setText(TimeUtils.travelWeak(mDepartDate));//星期
                reSetting();//重新设置
                initHttp();
                break;
            case R.id.m_cl_train_list_selector_data://选择日期
                Intent mIntent = new Intent(this, RiLiActivity.class);
                mIntent.putExtra("type", "1");
                mIntent.putExtra("startdate", mDepartDate);
                // The picked date comes back in onActivityResult under the "date" extra.
                startActivityForResult(mIntent, SELECTOR_TIME);
                break;
            case R.id.m_cl_train_list_lay_one://价格排序
                if (mStringList1 != null) {
                    mStatus = true;//更改状态
                    mClTrainListTextOne.setTextColor(Color.rgb(70, 154, 252));//更改字体颜色
                    mClTrainListImgOne.setImageResource(R.mipmap.cl_price_true);//更改图标
                    //恢复最初状态
                    mClTrainListTextTwo.setText("时间");//恢复文字
                    mClTrainListTextTwo.setTextColor(Color.rgb(255, 255, 255));//恢复颜色
                    mClTrainListImgTwo.setImageResource(R.mipmap.cl_time_false);//恢复图标

                    // Flips the direction before sorting: the first tap after a load switches low
                    // to high into high to low.
                    if (mPriceSort) {
                        mPriceSort = false;
                        mClTrainListTextOne.setText("从低到高");
                    } else {
                        mPriceSort = true;
                        mClTrainListTextOne.setText("从高到低");
                    }
                    // Sorts the list currently shown, which may already be filtered, so sorting
                    // keeps the filter result.
                    mStringList1 = TrainSortUtil.sortPriceUtil(mStringList1, mPriceSort);
                    setAdapter();
                }
                break;
            case R.id.m_cl_train_list_lay_two://时间排序
                if (mStringList1 != null) {
                    mStatus = false;//更改状态
                    mClTrainListTextTwo.setTextColor(Color.rgb(70, 154, 252));//更改字体颜色
                    mClTrainListImgTwo.setImageResource(R.mipmap.cl_time_true);//更改图标
                    //恢复最初状态
                    mClTrainListTextOne.setText("价格");//恢复文字
                    mClTrainListTextOne.setTextColor(Color.rgb(255, 255, 255));//恢复颜色
                    mClTrainListImgOne.setImageResource(R.mipmap.cl_price_false);//恢复图标

                    // Flips the direction before sorting: the first tap with mTimeSort false sorts
                    // with true and shows 从早到晚.
                    if (mTimeSort) {
                        mTimeSort = false;
                        mClTrainListTextTwo.setText("从晚到早");
                    } else {
                        mTimeSort = true;
                        mClTrainListTextTwo.setText("从早到晚");
                    }
                    mStringList1 = TrainSortUtil.sortTimeUtil(mStringList1, mTimeSort);
                    setAdapter();
                }

                break;
            case R.id.m_cl_train_list_lay_three://筛选
                // Null until a load returns trains, so before that, or after an empty result, the
                // tap does nothing.
                if (mPwAirplaneFilter != null) {
                    mPwAirplaneFilter.show();
                }
                break;
        }
    }

    //重新设置
    private void reSetting() {
        mPriceSort = false;
        mStatus = true;
        mClTrainListTextOne.setText("从低到高");
        mClTrainListTextOne.setTextColor(Color.rgb(70, 154, 252));//更改字体颜色
        mClTrainListImgOne.setImageResource(R.mipmap.cl_price_true);//更改图标
        //恢复最初状态
        mClTrainListTextTwo.setText("时间");//恢复文字
        mClTrainListTextTwo.setTextColor(Color.rgb(255, 255, 255));//恢复颜色
        mClTrainListImgTwo.setImageResource(R.mipmap.cl_time_false);//恢复图标

        if (FHelperUtil.getTextString(mClTrainListWeek).equals("今天")) {
            mClTrainListAgo.setTextColor(Color.rgb(102, 102, 102));//如果为今天 则设置为灰色
        } else {
            mClTrainListAgo.setTextColor(Color.rgb(70, 154, 252));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick changes the date; a cancelled calendar leaves the list as it is.
        if (requestCode == SELECTOR_TIME) {
            if (resultCode == RESULT_OK) {
                mDepartDate = data.getStringExtra("date");//出发时间
                mClTrainListData.setText(FHelperUtil.monthStrToHanZi(mDepartDate));
                mClTrainListWeek.setText(TimeUtils.travelWeak(mDepartDate));
                reSetting();//重新设置
                initHttp();

            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes this screen by local class name from both managers it joined in onCreate.
        super.onDestroy();
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }

}
