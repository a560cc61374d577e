/*
 * Lets the user pick a departure city, an arrival city and a departure date for a ticket-change
 * search, then opens the change list screen with those values. `onCreate` registers the screen
 * with two managers and fills in defaults: Beijing to Shanghai with codes BJS and SHA, and a date
 * taken from the second entry of a date list. If the stored city list holds at most one entry, it
 * also parses city JSON on a worker thread and passes the result to `handler`, which flattens it
 * and saves it. The swap in `onClick` and the result handling in `onActivityResult` keep the
 * displayed city names paired with the codes in `mTStartCityMa` and `mTEndCityMa`.
 */
package com.wellafen.heyi.activity.service.travel.change_tickets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.f.DataString;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.TimeUtils;
import com.config.utils.http.JsonUtil;
import com.config.utils.selector_city_util.AirdromeDataBean;
import com.config.utils.selector_city_util.AirdromeInterface;
import com.config.utils.selector_city_util.TAirdromeOperateUtil;
import com.config.utils.user.RiliUtils;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.hotel.RiLiActivity;
import com.wellafen.heyi.activity.service.travel.SelectorTAirplaneCityActivity;
import com.wellafen.heyi.bean.TAirplaneBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 机票改签模块
 */
@AhView(R.layout.activity_travel_change_airplane)
public class TAirplaneChangeActivity extends BaseActivity {

    // 布局
    @InjectView(R.id.m_t_airplane_change_all_lay)
    LinearLayout mTAirplaneAllLay;

    /**
     * Returns the injected outer layout, so this is null until view injection has run.
     */
    @Override
    public View getRootView() {
        return mTAirplaneAllLay;
    }

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;

    @InjectView(R.id.m_t_airplane_change_start_city)
    TextView mTAirplaneStartCity;
    @InjectView(R.id.m_t_airplane_change_change)
    ImageView mTAirplaneChange;
    @InjectView(R.id.m_t_airplane_change_end_city)
    TextView mTAirplaneEndCity;

    @InjectView(R.id.m_t_airplane_change_start_data)
    TextView mTAirplaneStartData;

    @InjectView(R.id.m_t_airplane_change_start_weak)
    TextView mTAirplaneStartWeak;

    // 动画
    private Animation mAnimation = null;

    // 数据
    private AirdromeInterface mAirdromeInterface = null;
    /**
     * Groups of flight entries from the parsed city JSON; `handler` replaces this list wholesale.
     */
    private List<List<TAirplaneBean.AirplanelistBean>> mTAirplanelistBeen = new ArrayList<>();
    private TAirplaneBean mTAirplaneBean = null;
    private ArrayList<String> mOpViewList = new ArrayList<>();

    private String mTAirplaneStyle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned first because `initAirplaneCity` and `handler` both read `mContext`.
        this.mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        // `initView` creates `mAirdromeInterface`, which `initAirplaneCity` calls right away, so
        // this order must be kept.
        initView();
        initAnimation();
        initAirplaneCity();
    }

    // 初始化控件
    private void initView() {
        setStatusColor(R.color.color_469afc);

        mTitleRightBtn.setVisibility(View.GONE);
        mAirdromeInterface = new TAirdromeOperateUtil();
        // Reading index 1 needs a list of at least two entries. The second entry is stored as the
        // check-in date and read straight back, so the label shows the same date RiliUtils holds.
        mTimeList = new DataString().StringData();
        RiliUtils.setDateIn(this, mTimeList.get(1));

        mStartData = RiliUtils.getDateIn(this);
        // The date label and the weekday label are both derived from `mStartData`.
        mTAirplaneStartData.setText(FHelperUtil.monthStrToHanZi(mStartData));
        mTAirplaneStartWeak.setText(TimeUtils.travelWeak(mStartData));

        mTitleText.setText("改签机票查询");
        mTAirplaneStartCity.setText("北京");
        mTAirplaneEndCity.setText("上海");

        // These codes, not the displayed names, are what the search sends, so they must match the
        // default city texts set above.
        mTStartCityMa = "BJS";
        mTEndCityMa = "SHA";

    }

    // 初始化动画
    private void initAnimation() {
        // Rotates 0 to 180 degrees around the view's centre and keeps the end pose. Because it
        // always starts at 0, every tap replays the same half-turn rather than adding to it.
        mAnimation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setDuration(300);// 设置动画持续时间
        mAnimation.setRepeatCount(0);
        mAnimation.setFillAfter(true);
    }

    // 初始化城市
    private void initAirplaneCity() {
        // A count of one or fewer is treated as "not yet loaded", and only then is the JSON
        // parsed.
        int size = mAirdromeInterface.getCityLength(mContext);
        if (size <= 1) {
            // Parsing runs off the main thread. If it throws IOException, no message is sent and
            // nothing is saved, so the count stays low and loading is tried again the next time
            // the screen is created.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        TAirplaneBean bean = JsonUtil.toObjectByJson(FHelperUtil.getTCity(mContext), TAirplaneBean.class);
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
    }

    // 点击监听
    @OnClick({R.id.m_title_back, R.id.m_t_airplane_change_start_city, R.id.m_t_airplane_change_change,
            R.id.m_t_airplane_change_end_city, R.id.m_t_airplane_change_start_data_lay,
            R.id.m_t_airplane_change_search})
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.m_title_back:
                finish();
                break;
            // 出发城市
            case R.id.m_t_airplane_change_start_city:
                mIntent = new Intent(this, SelectorTAirplaneCityActivity.class);
                startActivityForResult(mIntent, SELECTOR_CITY_START_REQUEST_CODE);
                break;
            // 反转
            case R.id.m_t_airplane_change_change:
                // The names and codes are swapped together through `temp`. Example: 北京/BJS →
                // 上海/SHA becomes 上海/SHA → 北京/BJS.
                mTAirplaneChange.startAnimation(mAnimation);// 响应上面的动画
                String startCity = FHelperUtil.getTextString(mTAirplaneStartCity);
                String endCity = FHelperUtil.getTextString(mTAirplaneEndCity);
                mTAirplaneStartCity.setText(endCity);
                mTAirplaneEndCity.setText(startCity);
                String temp = mTStartCityMa;
                mTStartCityMa = mTEndCityMa;
                mTEndCityMa = temp;
                break;
            // 到达城市
            case R.id.m_t_airplane_change_end_city:
                mIntent = new Intent(this, SelectorTAirplaneCityActivity.class);
                startActivityForResult(mIntent, SELECTOR_CITY_END_REQUEST_CODE);
                break;
            // 时间
            case R.id.m_t_airplane_change_start_data_lay:
                // The displayed date is converted back to its string form so the calendar opens on
                // the currently chosen day.
                mIntent = new Intent(this, RiLiActivity.class);
                mIntent.putExtra("type", "1");
                mIntent.putExtra("startdate", FHelperUtil.monthZiMuTostr(FHelperUtil.getTextString(mTAirplaneStartData)));
                startActivityForResult(mIntent, SELECTOR_CF_TIME);
                break;
            // 搜索
            case R.id.m_t_airplane_change_search:
                // 机票改签
                mIntent = new Intent(this, TAirplaneChangeListActivity.class);
                // Sends the codes, the date, a fixed one-way trip type and the level under the
                // public static keys declared below.
                mIntent.putExtra(START_CITY_SZM, mTStartCityMa);
                mIntent.putExtra(END_CITY_SZM, mTEndCityMa);
                mIntent.putExtra(DATA, mStartData);
                mIntent.putExtra(TRIP_TYPE, "single");
                mIntent.putExtra(CODE_LEVEL, mTAirplaneStyle);
                startActivity(mIntent);
                break;
            default:
                break;
        }
    }

    // 数据反馈
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart by `resultCode` first: the city picker's own code, or `RESULT_OK`
        // for the calendar. Then `requestCode` picks the start or end side. `data` is used without
        // a null check.
        if (resultCode == SelectorTAirplaneCityActivity.SELECTOR_CITY_RESULT_CODE) {
            String city = data.getStringExtra("city");
            String ma = data.getStringExtra("ma");

            if (requestCode == SELECTOR_CITY_START_REQUEST_CODE) {
                String c = FHelperUtil.getTextString(mTAirplaneEndCity);
                // Compares the chosen name with the other side's displayed name. Example: the end
                // is 上海 and 上海 is picked as the start, so only a toast appears and the start city
                // and its code stay unchanged.
                if (c.equals(city)) {
                    HyTost.toast(mContext, "出发城市和到达城市不能相同");
                } else {
                    mTStartCityMa = ma;
                    mTAirplaneStartCity.setText(city);
                }
            } else if (requestCode == SELECTOR_CITY_END_REQUEST_CODE) {
                String c = FHelperUtil.getTextString(mTAirplaneStartCity);
                if (c.equals(city)) {
                    HyTost.toast(mContext, "到达城市和出发城市不能相同");
                } else {
                    mTAirplaneEndCity.setText(city);
                    mTEndCityMa = ma;
                }
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // `mStartData` is updated for any `RESULT_OK` reply before `requestCode` is checked,
            // but the labels are refreshed only for the calendar's request code.
            mStartData = data.getStringExtra("date");
            if (requestCode == SELECTOR_CF_TIME) {
                mTAirplaneStartData.setText(FHelperUtil.monthStrToHanZi(mStartData));
                mTAirplaneStartWeak.setText(TimeUtils.travelWeak(mStartData));
            }
        }
    }

    // 转化数据
    private Handler handler = new Handler() {
        // Created during activity construction on the main thread, so this runs on the main
        // thread; `msg.what` is not checked. Each group is flattened in order into (name, code,
        // jc) beans, so two groups of 3 and 2 entries save 5 beans.
        @Override
        public void handleMessage(android.os.Message msg) {
            mTAirplaneBean = (TAirplaneBean) msg.obj;
            mTAirplanelistBeen = mTAirplaneBean.getAirplanelist();
            ArrayList<AirdromeDataBean> lists = new ArrayList<>();
            for (int i = 0; i < mTAirplanelistBeen.size(); i++) {
                for (int j = 0; j < mTAirplanelistBeen.get(i).size(); j++) {
                    lists.add(new AirdromeDataBean(
                            mTAirplanelistBeen.get(i).get(j).getFromcityname(),
                            mTAirplanelistBeen.get(i).get(j).getFromcity(),
                            mTAirplanelistBeen.get(i).get(j).getJc()
                    ));
                }
            }
            mAirdromeInterface.saveCityList(mContext, lists);
        }
    };

    // 释放资源
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen by its local class name from both managers that `onCreate`
        // registered it with.
        ManagerUtils.getInstance().destroy(this.getLocalClassName());
        MainManagerUtils.getInstance().destroy(this.getLocalClassName());
    }

    // 其他
    private Intent mIntent = null;
    /**
     * These request codes tell the three picker results apart in `onActivityResult`, so they must
     * stay distinct from each other.
     */
    private int SELECTOR_CITY_START_REQUEST_CODE = 1115;
    private int SELECTOR_CITY_END_REQUEST_CODE = 1116;
    private int SELECTOR_CF_TIME = 1110;
    private String mTStartCityMa = "";
    private String mTEndCityMa = "";
    /**
     * Public static keys for the extras passed to the change list screen.
     */
    public static String START_CITY_SZM = "scz";
    public static String END_CITY_SZM = "ecz";
    public static String DATA = "data";
    public static String TRIP_TYPE = "triptype";

    // 其他
    private List<String> mTimeList = new ArrayList<>();
    private Context mContext = null;
    public static String CODE_LEVEL = "codeLevel";
    private String mStartData="";
}
