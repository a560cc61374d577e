/*
 * Train-ticket search screen: the user picks a departure and an arrival station and a travel date,
 * then the search button opens ClTrainListActivity with both station codes and the date as extras.
 * Each station is held twice, as shown text in a TextView and as a code in mStartCityMa or
 * mEndCityMa, and every path that changes one also changes the other: the defaults, the swap
 * button, history taps and picker results. The city picker and the calendar report back through
 * onActivityResult. Past searches are saved under "hmyd_searchhistory_train", reloaded on every
 * onResume and shown in the recycler. The station list is fetched over HTTP only when the local
 * store is empty.
 */
package com.wellafen.heyi.activity.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.bigkoo.alertview.AlertView;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.f.DataString;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.TimeUtils;
import com.config.utils.f.TrainInitial;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.searchhistorydatasave.AirplaneDataBean;
import com.config.utils.searchhistorydatasave.AirplaneHistorySearchInterface;
import com.config.utils.searchhistorydatasave.AirplaneHistorySearchUtil;
import com.config.utils.selector_city_util.TraindromeInterface;
import com.config.utils.selector_city_util.TraindromeOperateUtil;
import com.config.utils.user.RiliUtils;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.hotel.RiLiActivity;
import com.wellafen.heyi.bean.SelectorClTrainCityBean;
import com.wellafen.heyi.bean.TravelHotSearchBean;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_cl_train)
public class ClTrainActivity extends BaseActivity {
    @InjectView(R.id.m_title_back)
    TextView mTitleBack;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_cl_train_start_city)
    TextView mClTrainStartCity;
    @InjectView(R.id.m_cl_train_end_city)
    TextView mClTrainEndCity;
    @InjectView(R.id.m_cl_train_data)
    TextView mClTrainData;
    @InjectView(R.id.m_cl_train_week)
    TextView mClTrainWeek;
    @InjectView(R.id.m_cl_train_change)
    ImageView mFanZhuanImg;
    @InjectView(R.id.m_cl_train_all_lay)
    LinearLayout mClTrainAllLay;
    @InjectView(R.id.m_cl_airplane_history_search)
    FamiliarRecyclerView mClFamiliarRecyclerView;
    /**
     * These request codes tell onActivityResult which picker is answering: the two city codes say
     * which side to fill, and SELECTOR_TIME marks the calendar.
     */
    private int SELECTOR_CITY_START_REQUEST_CODE = 1002;
    private int SELECTOR_CITY_END_REQUEST_CODE = 1003;
    private int SELECTOR_TIME = 1333;
    private Intent mIntent = null;
    private List<String> mDataList = null;
    /**
     * Station code paired with mClTrainStartCity's text. An empty value counts as "not chosen" and
     * blocks the search.
     */
    private String mStartCityMa = "";
    private String mEndCityMa = "";
    private RotateAnimation mAnimation = null;
    private CommonAdapter<TravelHotSearchBean> mTravelHotSearchBeanCommonAdapter = null;
    private List<TravelHotSearchBean> mTravelHotSearchBeanList = new ArrayList<>();
    private List<SelectorClTrainCityBean.SelectorClTrainCityEntity> mSelectCitysBeans = null;
    private TraindromeInterface mTraindromeInterface = null;
    private AirplaneHistorySearchInterface mAirplaneHistorySearchInterface = null;
    private ArrayList<AirplaneDataBean> mHistoryList = new ArrayList<>();
    private RecyclerCommAdapter<AirplaneDataBean> mAdapter = null;
    /**
     * The travel date string: it is handed to the calendar as "startdate", shown through
     * monthStrToHanZi and travelWeak, and sent to the list screen under DATA.
     */
    private String mData = "";
    private Context mContext = null;
    /**
     * Extra keys under which the search passes the two codes and the date to ClTrainListActivity.
     */
    public static String START_CITY_SZM = "train_scz";
    public static String END_CITY_SZM = "train_ecz";
    public static String DATA = "train_data";

    @Override
    public View getRootView() {
        return mClTrainAllLay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The activity is registered with both managers here, and onDestroy removes it from them
        // by getLocalClassName.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        // initView must run before the first onResume, because it creates
        // mAirplaneHistorySearchInterface, which onResume uses to load the history.
        initView();
        initAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The history is reloaded on every resume, so a search saved just before
        // ClTrainListActivity opened shows up when the user comes back. A new adapter is built
        // each time.
        mHistoryList = mAirplaneHistorySearchInterface.getAllHistory(mContext, "hmyd_searchhistory_train");
        initSearchAdapter();
    }

    private void initView() {
        setStatusColor(R.color.color_469afc);
        // Stored calendar dates are cleared first. Entry 1 of DataString's list is then stored as
        // the check-in date and read back, so mData comes from RiliUtils' storage. The list needs
        // at least two entries.
        RiliUtils.clearAll(this);
        mTitleBack.setText("返回");
        mTitleText.setText("火车票");
        mTitleRightBtn.setVisibility(View.GONE);
        mDataList = DataString.StringData();
        mAirplaneHistorySearchInterface = new AirplaneHistorySearchUtil();
        RiliUtils.setDateIn(this, mDataList.get(1));
        mData = RiliUtils.getDateIn(this);
        mClTrainData.setText(FHelperUtil.monthStrToHanZi(mData));
        mClTrainWeek.setText(TimeUtils.travelWeak(mData));
        // Default route: names and codes are set together, because the search sends only the codes
        // and they must match the shown names.
        mClTrainStartCity.setText("北京");
        mClTrainEndCity.setText("上海虹桥");
        mStartCityMa = "BJP";
        mEndCityMa = "AOH";
        mTraindromeInterface = new TraindromeOperateUtil();
        // The station list is downloaded only when the local store reports fewer than one city,
        // i.e. none.
        if (mTraindromeInterface.getCityLength(mContext) < 1) {
            initTrainListHttp();
        }
    }

    //初始化动画
    private void initAnimation() {
        // Rotates 0 to 180 degrees about the view's center. Each start runs from 0 again, and
        // fillAfter keeps the flipped pose after each swap.
        mAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setDuration(300);//设置动画持续时间
        mAnimation.setRepeatCount(0);//设置重复次数
        mAnimation.setFillAfter(true);//动画执行完后是否停留在执行完的状态
    }

    //搜索历史记录
    private void initSearchAdapter() {
        // The adapter wraps the list that onResume has just loaded.
        mAdapter = new RecyclerCommAdapter<AirplaneDataBean>(this, mHistoryList, R.layout.item_travel_airplane) {
            @Override
            public void convert(RecyclerHolder holder, AirplaneDataBean item) {
                TextView startText = holder.getView(R.id.m_item_travel_aiplane_start_station);
                ImageView img = holder.getView(R.id.m_item_travel_aiplane_img);
                TextView endText = holder.getView(R.id.m_item_travel_aiplane_end_station);
                img.setVisibility(View.VISIBLE);
                endText.setVisibility(View.VISIBLE);
                // Entries with isJudge true get the travel_dc icon and the rest get travel_wf.
                // Entries saved by this screen's search always set it to true.
                if (item.isJudge()) {
                    img.setImageResource(R.mipmap.travel_dc);
                } else {
                    img.setImageResource(R.mipmap.travel_wf);
                }
                startText.setText(item.getStart());
                endText.setText(item.getEnd());
            }
        };
        mClFamiliarRecyclerView.setAdapter(mAdapter);
        mClFamiliarRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                // A tap on a row fills in its cities (clearing is the delete button's job).
                mClTrainStartCity.setText(mHistoryList.get(position).getStart());
                mClTrainEndCity.setText(mHistoryList.get(position).getEnd());
                // History keeps only station names, so each code is looked up again from its name
                // through getSzmString.
                mStartCityMa = mTraindromeInterface.getSzmString(mContext, mHistoryList.get(position).getStart());
                mEndCityMa = mTraindromeInterface.getSzmString(mContext, mHistoryList.get(position).getEnd());
            }
        });
    }

    //获取火车站城市列表
    private void initTrainListHttp() {
        // On success, an empty data list shows the empty view; otherwise the cities go to
        // TrainInitial.getSpells and the data view is shown. On failure the error detail is
        // toasted and the error view is shown, and tapping it retries through onErrorClick.
        showLoadingView();
        new HttpUtils<SelectorClTrainCityBean>(this, SelectorClTrainCityBean.class, new IUpdateUI<SelectorClTrainCityBean>() {
            @Override
            public void updata(SelectorClTrainCityBean allData) {
                mSelectCitysBeans = allData.getData();
                if (mSelectCitysBeans.size() < 1) {
                    showEmptyView("暂时没有数据");
                } else {
                    TrainInitial.getSpells(mContext, mSelectCitysBeans);
                    showDataView();
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, exceptionType.getDetail());
                showErrorView();
            }
        }).post("http://api.train.example/Train/SearchTrainAddressList", false);
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Tapping the error view retries the station-list request.
        initTrainListHttp();
    }

    @OnClick({R.id.m_title_back, R.id.m_t_airplane_search_delete, R.id.m_cl_train_start_city, R.id.m_cl_train_change, R.id.m_cl_train_end_city, R.id.m_cl_train_data_lay, R.id.m_cl_train_search_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_t_airplane_search_delete://清空搜索历史
                // "取消" is the cancel button and "确定" is the only entry in the others array, so
                // position 0 is the confirm choice.
                new AlertView("确定清空历史记录?", null, "取消", new String[]{"确定"}, null,
                        this, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 0) {
                            mAirplaneHistorySearchInterface.deleteAll(mContext, "hmyd_searchhistory_train");//删除所有记录
                            mHistoryList.clear();
                            // onResume is called directly to reload the now-empty history and
                            // rebuild the adapter.
                            onResume();//重新刷新一遍
                        }
                    }
                }).show();
                break;
            case R.id.m_cl_train_start_city: {
                Intent intent = new Intent(this, SelectorTrainCityActivity.class);
                startActivityForResult(intent, SELECTOR_CITY_START_REQUEST_CODE);
                break;
            }
            case R.id.m_cl_train_change://出发城市和到达城市交换//
                // The texts and the codes are swapped together, so each name stays with its own
                // code.
                mFanZhuanImg.startAnimation(mAnimation);
                String startCity = FHelperUtil.getTextString(mClTrainStartCity);
                String endCity = FHelperUtil.getTextString(mClTrainEndCity);
                mClTrainStartCity.setText(endCity);
                mClTrainEndCity.setText(startCity);
                String temp = mStartCityMa;
                mStartCityMa = mEndCityMa;
                mEndCityMa = temp;
                break;
            case R.id.m_cl_train_end_city: {
                Intent intent = new Intent(this, SelectorTrainCityActivity.class);
                startActivityForResult(intent, SELECTOR_CITY_END_REQUEST_CODE);
                break;
            }
            case R.id.m_cl_train_data_lay: {
                Intent intent = new Intent(this, RiLiActivity.class);
                // The calendar opens with type "1" and the current date as "startdate". Its answer
                // comes back as RESULT_OK with request code SELECTOR_TIME.
                intent.putExtra("type", "1");
                intent.putExtra("startdate", mData);
                startActivityForResult(intent, SELECTOR_TIME);
                break;
            }
            case R.id.m_cl_train_search_btn: {
                // Both sides need a name other than the placeholder "请选择" and a non-empty code.
                // Otherwise a toast is shown and the method returns before anything is saved or
                // opened.
                if (FHelperUtil.getTextString(mClTrainStartCity).equals("请选择") || "".equals(mStartCityMa)) {
                    HyTost.toast(mContext, "请选择出发城市");
                    return;
                }
                if (FHelperUtil.getTextString(mClTrainEndCity).equals("请选择") || "".equals(mEndCityMa)) {
                    HyTost.toast(mContext, "请选择到达城市");
                    return;
                }
                // The history entry stores the shown names with the judge flag set to true, and it
                // is saved before the list screen opens.
                AirplaneDataBean airplaneDataBean = new AirplaneDataBean();
                airplaneDataBean.setJudege(true);
                airplaneDataBean.setStart(FHelperUtil.getTextString(mClTrainStartCity));
                airplaneDataBean.setEnd(FHelperUtil.getTextString(mClTrainEndCity));
                mAirplaneHistorySearchInterface.saveAirplaneSearch(mContext, airplaneDataBean, "hmyd_searchhistory_train");//保存历史记录
                Intent intent = new Intent(this, ClTrainListActivity.class);
                intent.putExtra(START_CITY_SZM, mStartCityMa);
                intent.putExtra(END_CITY_SZM, mEndCityMa);
                intent.putExtra(DATA, mData);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // City picks are recognized by the picker's own result code, not RESULT_OK; the request
        // code then says which side to fill. A pick equal to the other side's name is refused with
        // a toast and the old choice stays. For example, with the end showing "上海虹桥", picking
        // "上海虹桥" as the start changes nothing.
        if (resultCode == SelectorTrainCityActivity.SELECTOR_CITY_RESULT_CODE) {
            String city = data.getStringExtra("city");
            String ma = data.getStringExtra("ma");
            if (requestCode == SELECTOR_CITY_START_REQUEST_CODE) {//出发城市
                if (FHelperUtil.getTextString(mClTrainEndCity).equals(city)) {
                    HyTost.toast(mContext, "出发城市和到达城市不能相同");
                } else {
                    mStartCityMa = ma;
                    mClTrainStartCity.setText(city);
                }
            } else if (requestCode == SELECTOR_CITY_END_REQUEST_CODE) {//目的地
                if (FHelperUtil.getTextString(mClTrainStartCity).equals(city)) {
                    HyTost.toast(mContext, "到达城市和出发城市不能相同");
                } else {
                    mClTrainEndCity.setText(city);
                    mEndCityMa = ma;
                }
            }
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECTOR_TIME) {//时间
                // The returned date replaces mData, and both the month text and the weekday are
                // recomputed from it.
                mData = data.getStringExtra("date");
                mClTrainData.setText(FHelperUtil.monthStrToHanZi(mData));
                mClTrainWeek.setText(TimeUtils.travelWeak(mData));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The stored calendar dates are cleared, as initView also does, and the activity is
        // unregistered from both managers.
        RiliUtils.clearAll(this);
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
