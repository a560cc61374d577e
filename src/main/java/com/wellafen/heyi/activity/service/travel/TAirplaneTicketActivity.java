/*
 * Shows one flight's details and its cabin offers in a three-tab pager: all cabins,
 * first/business, economy. onCreate registers the activity with three manager singletons. initView
 * then fills the header from the Parcelable "bean" extra and calls initData, which splits the
 * cabin list by fare base and builds one TAirplaneFragment per tab before setViewPagerAdapter
 * attaches them; initEvents keeps the indicator in step with paging. A start timestamp is stored
 * under VALUE when the screen is built, and onResume compares it with a fresh timestamp to warn
 * and exit after long inactivity. onDestroy removes the activity from the same three managers.
 */
package com.wellafen.heyi.activity.service.travel;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.ActivityManagerUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.f.DataString;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.TimeUtils;
import com.config.utils.pw.PwSure;
import com.config.utils.selector_city_util.AirdromeInterface;
import com.config.utils.selector_city_util.TAirdromeOperateUtil;
import com.config.utils.selector_city_util.TAirplaneFcDataBean;
import com.config.utils.selector_city_util.TAirplaneFcInterface;
import com.config.utils.selector_city_util.TAirplaneFcOperateUtil;
import com.config.utils.selector_city_util.TAirplaneQcInterface;
import com.config.utils.selector_city_util.TAirplaneQcOperateUtil;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.huodong.view.SimpleViewPagerIndicator;
import com.wellafen.heyi.bean.TAirplaneListBean;

import java.util.ArrayList;

/**
 * 航班详情及舱位列表（全部 / 头等商务舱 / 经济舱）
 */
@AhView(R.layout.activity_t_airplane_ticket)
public class TAirplaneTicketActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;// 顶部Toolbar(标题Text)

    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;// 顶部Toolbar(右侧图标按钮)

    /**
     * Returns the root RelativeLayout through an injected field, so the result is null if this is
     * called before injection has run.
     */
    @Override
    public View getRootView() {
        return mTAirplaneTicketAllLayout;
    }

    /**
     * Indicator and pager are linked in initView and kept in sync by the page listener set in
     * initEvents.
     */
    @InjectView(R.id.m_hd_personal_indicator)
    SimpleViewPagerIndicator mTAirplaneTicketIndicator;
    @InjectView(R.id.m_hd_personal_viewpager)
    ViewPager mTAirplaneTicketViewpager;
    @InjectView(R.id.m_t_airplane_ticket_start_address)
    TextView mTAirplaneTicketStartAddress;//出发城市名
    @InjectView(R.id.m_t_airplane_ticket_start_time)
    TextView mTAirplaneTicketStartTime;//出发时间
    @InjectView(R.id.m_t_airplane_ticket_start_jc)
    TextView mTAirplaneTicketStartJc;//出发机场简称
    @InjectView(R.id.m_t_airplane_ticket_all_time)
    TextView mTAirplaneTicketAllTime;//总时间
    @InjectView(R.id.m_t_airplane_ticket_end_address)
    TextView mTAirplaneTicketEndAddress;//抵达城市
    @InjectView(R.id.m_t_airplane_ticket_end_time)
    TextView mTAirplaneTicketEndTime;//抵达时间
    @InjectView(R.id.m_t_airplane_ticket_end_jc)
    TextView mTAirplaneTicketEndJc;//抵达机场简称
    @InjectView(R.id.m_t_airplane_ticket_hb)
    TextView mTAirplaneTicketHb;//航班
    @InjectView(R.id.m_t_airplane_ticket_cs)
    TextView mTAirplaneTicketCs;//餐食
    @InjectView(R.id.m_t_airplane_ticket_cs_lay)
    LinearLayout mTAirplaneTicketCsLay;//餐食布局

    @InjectView(R.id.m_t_airplane_ticket_all_layout)
    RelativeLayout mTAirplaneTicketAllLayout;//根布局

    @InjectView(R.id.m_t_airplane_ticket_gqgz_content)
    TextView mTAirplaneTicketGqgzContent;//改签内容
    /**
     * Clicking this panel hides it; the same panel and its content text are also handed to every
     * fragment.
     */
    @InjectView(R.id.m_t_airplane_ticket_gqgz)
    LinearLayout mTAirplaneTicketGqgz;//改签规则

    private FragmentPagerAdapter mAdapter;
    /**
     * The empty list created here is replaced in initView by the bean's cabin list.
     */
    private ArrayList<TAirplaneListBean.TAirplaneData.TAirplaneAirCabinsField> mCadEntityList = new ArrayList<TAirplaneListBean.TAirplaneData
            .TAirplaneAirCabinsField>();
    /**
     * Gets every cabin whose fare base is not "Y".
     */
    private ArrayList<TAirplaneListBean.TAirplaneData.TAirplaneAirCabinsField> mTouDengList = new ArrayList<TAirplaneListBean.TAirplaneData
            .TAirplaneAirCabinsField>();
    /**
     * Gets every cabin whose fare base is exactly "Y".
     */
    private ArrayList<TAirplaneListBean.TAirplaneData.TAirplaneAirCabinsField> mJingJiList = new ArrayList<TAirplaneListBean.TAirplaneData
            .TAirplaneAirCabinsField>();

    /**
     * Order must be all, first/business, economy to match mTitles, because fragment i is built
     * from list i.
     */
    private ArrayList<ArrayList<TAirplaneListBean.TAirplaneData.TAirplaneAirCabinsField>> mArrayListList =
            new ArrayList<ArrayList<TAirplaneListBean.TAirplaneData.TAirplaneAirCabinsField>>();
    private TAirplaneListBean.TAirplaneData mTAirplaneData = null;
    /**
     * Its length sets both the fragment array size and the adapter's page count.
     */
    private String[] mTitles = new String[]{"全部", "头等/商务舱", "经济舱"};
    private TAirplaneFragment[] mFragments = new TAirplaneFragment[mTitles.length];
    private TAirplaneQcInterface mTAirplaneQcInterface = null;
    private TAirplaneFcInterface mTAirplaneFcInterface = null;
    private TAirplaneFcDataBean mTAirplaneFcDataBean = null;
    AirdromeInterface mAirdromeInterface = null;
    /**
     * Key under which initView stores the start time and onResume reads it back.
     */
    private String VALUE = "dc_ticket_value";
    private PwSure mPwSure = null;
    /**
     * Read from the "is" extra (false when absent) and passed unchanged to each fragment.
     */
    private boolean IS;
    private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mContext must be set before initView, which uses it for UserInfo and the airport lookup.
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        ActivityManagerUtils.getInstance().addActivity(this);
        initView();
        initEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Item 6 of DataString.StringData() is parsed with the pattern "yyyy-MM-dd HH:mm:ss", the
        // same pattern used for the stored start time.
        new DataString();
        // The gap is taken in minutes; for example, start 10:00:00 and check 10:45:00 give 45, and
        // the dialog shows only if 45 exceeds FHelperUtil.TIMES.
        if (TimeUtils.getDatePoor(TimeUtils.tStringChangeToDate(DataString.StringData().get(6), "yyyy-MM-dd HH:mm:ss")
                , TimeUtils.tStringChangeToDate(UserInfo.getStartTime(mContext, VALUE), "yyyy-MM-dd HH:mm:ss"),
                TimeUtils.MINUTE) > FHelperUtil.TIMES) {
            mPwSure.show("操作提醒", "由于您长时间未操作，航班信息发生改变，请重新选择航班!");
            mPwSure.setOnSureListener(new PwSure.OnSureClickListener() {
                @Override
                public void onClick() {
                    // Confirming calls exit on ActivityManagerUtils, which has held this activity
                    // since onCreate.
                    ActivityManagerUtils.getInstance().exit();
                }
            });
        }
    }

    private void initView() {
        setStatusColor(R.color.color_469afc);
        new DataString();
        // Storing the time here means the first onResume after creation sees a gap near zero and
        // shows no warning.
        UserInfo.setStartTime(mContext, DataString.StringData().get(6), VALUE);
        mPwSure = new PwSure(this);
        mTitleRightBtn.setVisibility(View.GONE);
        // Color.rgb(70, 154, 252) is 0x469AFC, the same shade as the color_469afc status colour
        // set above.
        mTAirplaneTicketIndicator.setIndicatorColor(Color.rgb(70, 154, 252));
        mTAirplaneTicketIndicator.setTitles(mTitles);
        mTAirplaneTicketIndicator.setViewPager(mTAirplaneTicketViewpager);
        // Selecting tab 0 here matches setCurrentItem(0) in setViewPagerAdapter.
        mTAirplaneTicketIndicator.selected(0);

        mTAirplaneQcInterface = new TAirplaneQcOperateUtil();
        mTAirplaneFcInterface = new TAirplaneFcOperateUtil();
        mAirdromeInterface = new TAirdromeOperateUtil();
        mTAirplaneFcDataBean = mTAirplaneFcInterface.getBaoKuData(mContext);

        // The starting intent must carry the flight data under "bean"; every later line reads from
        // it.
        mTAirplaneData = getIntent().getParcelableExtra("bean");
        IS = getIntent().getBooleanExtra("is", false);
        // The cast assumes the bean's cabin list is an ArrayList.
        mCadEntityList = (ArrayList<TAirplaneListBean.TAirplaneData.TAirplaneAirCabinsField>) mTAirplaneData.getAirCabinsField();
        mTAirplaneTicketCsLay.setVisibility(View.VISIBLE);
        // substring(0, 10) keeps only the first ten characters of the departure date field for
        // both the month text and the weekday.
        mTitleText.setText(FHelperUtil.monthStrToHanZi(mTAirplaneData.getDepartureDateField().substring(0, 10)) + " " +
                TimeUtils.travelWeak(mTAirplaneData.getDepartureDateField().substring(0, 10)));
        mTAirplaneTicketStartTime.setText(mTAirplaneData.getDepartureTimeField());//出发时间
        mTAirplaneTicketEndTime.setText(mTAirplaneData.getArrivalTimeField());//抵达时间
        mTAirplaneTicketStartAddress.setText(mTAirplaneData.getBoardCityNameField());//出发城市
        mTAirplaneTicketEndAddress.setText(mTAirplaneData.getOffCityNameField());//抵达城市
        mTAirplaneTicketAllTime.setText(FHelperUtil.getSfTime(mTAirplaneData.getFlightTimeField()));
        // Carrier short name followed directly by the flight number.
        mTAirplaneTicketHb.setText(mTAirplaneData.getShortCarrNameField() + mTAirplaneData.getFlightNoField());//航班
        // Only the exact string "true" counts as having a meal; any other value shows no meal.
        mTAirplaneTicketCs.setText(mTAirplaneData.getMealField().equals("true") ? "有餐食" : "无餐食");//餐食
        // Text looked up for the board point code, followed by getBoardPointATField; the arrival
        // line below is built the same way.
        mTAirplaneTicketStartJc.setText(mAirdromeInterface.getCityJcString(mContext, mTAirplaneData.getBoardPointField()) + mTAirplaneData
                .getBoardPointATField());//出发
        mTAirplaneTicketEndJc.setText(mAirdromeInterface.getCityJcString(mContext, mTAirplaneData.getOffPointField()) + mTAirplaneData
                .getOffPointATField());//抵达
        // initData must run after mTAirplaneData and IS are set, because every fragment receives
        // both.
        initData();
    }

    private void initEvents() {
        mTAirplaneTicketViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Forwarding the scroll offset lets the indicator move with the finger instead of
                // jumping when a page settles.
                mTAirplaneTicketIndicator.scroll(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                mTAirplaneTicketIndicator.selected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initData() {
        // The full list goes in first so it backs the first tab.
        mArrayListList.add(mCadEntityList);
        for (int i = 0; i < mCadEntityList.size(); i++) {
            // The comparison is case-sensitive: fare bases "Y", "F" and "C" send "Y" to economy
            // and "F" and "C" to first/business, and a lower-case "y" would also land in
            // first/business.
            if (mCadEntityList.get(i).getFarebaseField().equals("Y")) {
                mJingJiList.add(mCadEntityList.get(i));
            } else {
                mTouDengList.add(mCadEntityList.get(i));
            }
        }
        mArrayListList.add(mTouDengList);
        mArrayListList.add(mJingJiList);
        for (int i = 0; i < mTitles.length; i++) {
            // All three fragments get the same change-rule panel and content views.
            mFragments[i] = TAirplaneFragment.newInstance(mArrayListList.get(i), mTAirplaneData, IS, mTAirplaneTicketGqgz,
                    mTAirplaneTicketGqgzContent);
        }
        setViewPagerAdapter();
    }

    private void setViewPagerAdapter() {
        // Pages come from the prebuilt mFragments array, and the count comes from mTitles, so the
        // two must stay the same length.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }
        };
        mTAirplaneTicketViewpager.setAdapter(mAdapter);
        mTAirplaneTicketViewpager.setCurrentItem(0);
    }

    /**
     * Both ids reach this method through the debounced listeners set by the view injector.
     */
    @OnClick({R.id.m_title_back, R.id.m_t_airplane_ticket_gqgz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_t_airplane_ticket_gqgz:
                //改签规则
                mTAirplaneTicketGqgz.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each manager is told to drop this activity by its local class name, matching the three
        // registrations in onCreate.
        ManagerUtils.getInstance().destroy(this.getLocalClassName());
        MainManagerUtils.getInstance().destroy(this.getLocalClassName());
        ActivityManagerUtils.getInstance().destroy(this.getLocalClassName());
    }

}
