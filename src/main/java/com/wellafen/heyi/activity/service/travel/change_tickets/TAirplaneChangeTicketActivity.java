/*
 * Shows one flight's details and lets the user browse its cabins in three tabs when changing a
 * ticket. onCreate registers the activity with three managers, then initView reads the flight from
 * the intent extra "bean", fills the header texts and calls initData. initData splits the cabins
 * into the full list and two subsets, builds one fragment per tab and attaches the pager adapter,
 * after which initEvents keeps the tab indicator in step with the pager. initView also saves a
 * start time under VALUE, and each onResume compares it with a fresh value and, past a limit, asks
 * the user to start over.
 */
package com.wellafen.heyi.activity.service.travel.change_tickets;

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
import com.wellafen.heyi.bean.TAirplaneListBean.TAirplaneData;
import com.wellafen.heyi.bean.TAirplaneListBean.TAirplaneData.TAirplaneAirCabinsField;

import java.util.ArrayList;

@AhView(R.layout.activity_t_airplane_change_ticket)
public class TAirplaneChangeTicketActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_hd_personal_indicator)
    SimpleViewPagerIndicator mTAirplaneTicketIndicator;
    @InjectView(R.id.m_hd_personal_viewpager)
    ViewPager mTAirplaneTicketViewpager;
    @InjectView(R.id.m_t_airplane_change_ticket_start_address)
    TextView mTAirplaneTicketStartAddress;
    @InjectView(R.id.m_t_airplane_change_ticket_start_time)
    TextView mTAirplaneTicketStartTime;
    @InjectView(R.id.m_t_airplane_change_ticket_start_jc)
    TextView mTAirplaneTicketStartJc;
    @InjectView(R.id.m_t_airplane_change_ticket_all_time)
    TextView mTAirplaneTicketAllTime;
    @InjectView(R.id.m_t_airplane_change_ticket_end_address)
    TextView mTAirplaneTicketEndAddress;
    @InjectView(R.id.m_t_airplane_change_ticket_end_time)
    TextView mTAirplaneTicketEndTime;
    @InjectView(R.id.m_t_airplane_change_ticket_end_jc)
    TextView mTAirplaneTicketEndJc;
    @InjectView(R.id.m_t_airplane_change_ticket_hb)
    TextView mTAirplaneTicketHb;
    @InjectView(R.id.m_t_airplane_change_ticket_cs)
    TextView mTAirplaneTicketCs;
    @InjectView(R.id.m_t_airplane_change_ticket_cs_lay)
    LinearLayout mTAirplaneTicketCsLay;
    @InjectView(R.id.m_t_airplane_change_ticket_all_layout)
    RelativeLayout mTAirplaneTicketAllLayout;
    @InjectView(R.id.m_t_airplane_change_ticket_gqgz_content)
    TextView mTAirplaneTicketGqgzContent;
    @InjectView(R.id.m_t_airplane_change_ticket_gqgz)
    LinearLayout mTAirplaneTicketGqgz;

    /**
     * Every cabin of the flight, taken from the intent bean; it is also the first tab's list, so
     * it must be filled before initData runs.
     */
    private ArrayList<TAirplaneAirCabinsField> mCadEntityList = new ArrayList<>();
    /**
     * Filled by initData with every cabin whose farebase field is anything other than "Y"; shown
     * on the second tab.
     */
    private ArrayList<TAirplaneAirCabinsField> mTouDengList = new ArrayList<>();
    /**
     * Cabins whose farebase field equals "Y" exactly; shown on the third tab.
     */
    private ArrayList<TAirplaneAirCabinsField> mJingJiList = new ArrayList<>();
    /**
     * Per-tab cabin lists, indexed in the same order as mTitles: the full list, then mTouDengList,
     * then mJingJiList.
     */
    private ArrayList<ArrayList<TAirplaneAirCabinsField>> mArrayListList = new ArrayList<>();
    private TAirplaneData mTAirplaneData = null;

    /**
     * The tab count comes from this array: it sizes mFragments, bounds the fragment loop in
     * initData and is the adapter's getCount, so adding a title needs a matching list in
     * mArrayListList.
     */
    private String[] mTitles = new String[]{"全部", "头等/商务舱", "经济舱"};
    private TAirplaneChangeFragment[] mFragments = new TAirplaneChangeFragment[mTitles.length];
    private FragmentPagerAdapter mAdapter;
    private TAirplaneQcInterface mTAirplaneQcInterface = null;
    private TAirplaneFcInterface mTAirplaneFcInterface = null;
    private TAirplaneFcDataBean mTAirplaneFcDataBean = null;

    AirdromeInterface mAirdromeInterface = null;

    private boolean isFlag;

    /**
     * Key under which UserInfo stores and later reads back this screen's start time.
     */
    private String VALUE = "dc_ticket_value";
    private PwSure mPwSure = null;
    private Context mContext = null;

    @Override
    public View getRootView() {
        return mTAirplaneTicketAllLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registers with three managers; onDestroy removes the activity from each one by its local
        // class name.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        ActivityManagerUtils.getInstance().addActivity(this);
        // initView must run before the first onResume, because it stores the start time and
        // creates mPwSure, and onResume uses both.
        initView();
        initEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        new DataString();
        // Parses element 6 of DataString.StringData() and the stored start time with the same
        // yyyy-MM-dd HH:mm:ss pattern and takes their difference in minutes; the prompt is shown
        // only when that difference exceeds FHelperUtil.TIMES.
        if (TimeUtils.getDatePoor(TimeUtils.tStringChangeToDate(DataString.StringData().get(6), "yyyy-MM-dd HH:mm:ss"), TimeUtils.tStringChangeToDate(UserInfo.getStartTime(mContext, VALUE), "yyyy-MM-dd HH:mm:ss"), TimeUtils.MINUTE) > FHelperUtil.TIMES) {
            mPwSure.show("操作提醒", "由于您长时间未操作，航班信息发生改变，请重新选择航班!");
            // Confirming the prompt calls exit() on ActivityManagerUtils, the manager this
            // activity joined in onCreate, rather than only finishing this screen.
            mPwSure.setOnSureListener(new PwSure.OnSureClickListener() {
                @Override
                public void onClick() {
                    ActivityManagerUtils.getInstance().exit();
                }
            });
        }
    }

    private void initView() {
        setStatusColor(R.color.color_469afc);
        // Saves the reference value once per creation; onResume compares against it, so recreating
        // the activity resets it.
        UserInfo.setStartTime(mContext, new DataString().StringData().get(6), VALUE);
        mPwSure = new PwSure(this);
        mTitleRightBtn.setVisibility(View.GONE);
        mTAirplaneTicketIndicator.setIndicatorColor(Color.rgb(70, 154, 252));
        mTAirplaneTicketIndicator.setTitles(mTitles);
        mTAirplaneTicketIndicator.setViewPager(mTAirplaneTicketViewpager);
        mTAirplaneTicketIndicator.selected(0);

        mTAirplaneQcInterface = new TAirplaneQcOperateUtil();
        mTAirplaneFcInterface = new TAirplaneFcOperateUtil();
        mAirdromeInterface = new TAirdromeOperateUtil();
        mTAirplaneFcDataBean = mTAirplaneFcInterface.getBaoKuData(mContext);
        // The flight arrives as a Parcelable under "bean", and everything below reads from it, so
        // the intent must carry it.
        mTAirplaneData = getIntent().getParcelableExtra("bean");
        isFlag = getIntent().getBooleanExtra("is", false);
        // The cast assumes getAirCabinsField returns an ArrayList; any other List type fails here
        // with a ClassCastException.
        mCadEntityList = (ArrayList<TAirplaneAirCabinsField>) mTAirplaneData.getAirCabinsField();

        mTAirplaneTicketCsLay.setVisibility(View.VISIBLE);
        // Only the first 10 characters of the departure date are passed to both helpers, so that
        // string must be at least 10 characters long. The title is the converted month text, a
        // space, then getWeek's result for the same prefix.
        mTitleText.setText(FHelperUtil.monthStrToHanZi(mTAirplaneData.getDepartureDateField().substring(0, 10)) + " " + FHelperUtil.getWeek(mTAirplaneData.getDepartureDateField().substring(0, 10)));
        mTAirplaneTicketStartTime.setText(mTAirplaneData.getDepartureTimeField());
        mTAirplaneTicketEndTime.setText(mTAirplaneData.getArrivalTimeField());
        mTAirplaneTicketStartAddress.setText(mAirdromeInterface.getCityJcString(mContext, mTAirplaneData.getBoardPointField()));
        mTAirplaneTicketEndAddress.setText(mAirdromeInterface.getCityJcString(mContext, mTAirplaneData.getOffPointField()));
        mTAirplaneTicketAllTime.setText(FHelperUtil.getSfTime(mTAirplaneData.getFlightTimeField()));
        mTAirplaneTicketHb.setText(mTAirplaneData.getCarrierNameField()+ mTAirplaneData.getFlightNoField());

        // The meal label depends on an exact, case-sensitive match with "true"; any other value
        // shows the second label.
        mTAirplaneTicketCs.setText(mTAirplaneData.getMealField().equals("true") ? "有餐食" : "无餐食");
        // Each airport line joins the looked-up city text for the board or off point with its AT
        // field, with no separator between them.
        mTAirplaneTicketStartJc.setText(mAirdromeInterface.getCityJcString(mContext, mTAirplaneData.getBoardPointField()) + mTAirplaneData.getBoardPointATField());
        mTAirplaneTicketEndJc.setText(mAirdromeInterface.getCityJcString(mContext, mTAirplaneData.getOffPointField()) + mTAirplaneData.getOffPointATField());
        initData();
    }

    private void initEvents() {
        // Forwards each page selection and scroll offset to the indicator so its highlight follows
        // swipes on the pager.
        mTAirplaneTicketViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTAirplaneTicketIndicator.selected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                mTAirplaneTicketIndicator.scroll(position, positionOffset);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Builds the tab data in the order of mTitles. Example: cabins with farebase values Y, F, Y
     * give a full list of 3, an mTouDengList of 1 and an mJingJiList of 2. The lists are only ever
     * appended to, so this must run once per activity.
     */
    private void initData() {

        mArrayListList.add(mCadEntityList);
        for (int x = 0; x < mCadEntityList.size(); x++) {
            if (mCadEntityList.get(x).getFarebaseField().equals("Y")) {
                mJingJiList.add(mCadEntityList.get(x));
            } else {
                mTouDengList.add(mCadEntityList.get(x));
            }
        }
        mArrayListList.add(mTouDengList);
        mArrayListList.add(mJingJiList);
        for (int x = 0; x < mTitles.length; x++) {
            // Every fragment receives the same flight and the same two gqgz views owned by this
            // activity, so all tabs share that one panel, which onClick hides.
            mFragments[x] = TAirplaneChangeFragment.newInstance(mArrayListList.get(x), mTAirplaneData, mTAirplaneTicketGqgz, mTAirplaneTicketGqgzContent);
        }
        //初始化adapter
        setViewPagerAdapter();
    }

    private void setViewPagerAdapter() {
        // getItem returns the fragments already built in initData rather than creating new ones,
        // so mFragments must be filled before the pager asks for a page.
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
     * Both ids get debouncing listeners in the injector; the switch chooses the action by view id.
     */
    @OnClick({R.id.m_title_back, R.id.m_t_airplane_change_ticket_gqgz})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_t_airplane_change_ticket_gqgz:
                // Hides the gqgz layout; nothing in this class makes it visible again.
                mTAirplaneTicketGqgz.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        ActivityManagerUtils.getInstance().destroy(getLocalClassName());
    }

}
