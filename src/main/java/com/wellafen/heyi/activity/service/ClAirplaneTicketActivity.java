/*
 * Shows one flight's header details and its cabin offers, split into three swipeable tabs.
 * onCreate fills the header from the flight entity and date in the launching intent and links the
 * tab indicator to the pager. It then posts a cabin query keyed by flight number and user id. On a
 * successful response, init() splits the cabin list by category into two sublists, builds one
 * AirplaneFragment per tab title and installs a pager adapter. Failures show an error view whose
 * retry calls initHttp again. The fee-rule notice layout is handed to every fragment and hidden
 * when tapped.
 */
package com.wellafen.heyi.activity.service;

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
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.TimeUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.JsonUtil;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.selector_city_util.AirdromeInterface;
import com.config.utils.selector_city_util.HmAirdromeOperateUtil;
import com.config.utils.selector_city_util.PlaneCompanyListInterface;
import com.config.utils.selector_city_util.PlaneCompanyListOperateUtil;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.huodong.view.SimpleViewPagerIndicator;
import com.wellafen.heyi.activity.service.huodong.view.StickyNavLayout;
import com.wellafen.heyi.bean.ClAirplaneListBean;
import com.wellafen.heyi.bean.ClAirplaneTicketBean;
import com.wellafen.heyi.bean.ClAirplaneTicketErrorBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_cl_airplane_ticket)
public class ClAirplaneTicketActivity extends BaseActivity{

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;

    @InjectView(R.id.m_cl_airplane_ticket_start_address)
    TextView mClAirplaneTicketStartAddress;//起飞机场
    @InjectView(R.id.m_cl_airplane_ticket_start_time)
    TextView mClAirplaneTicketStartTime;//起飞时间
    @InjectView(R.id.m_cl_airplane_ticket_start_jc)
    TextView mClAirplaneTicketStartJc;//起飞航站楼
    @InjectView(R.id.m_cl_airplane_ticket_end_jc)
    TextView mClAirplaneTicketEndJc;//抵达航站楼
    @InjectView(R.id.m_cl_airplane_ticket_all_time)
    TextView mClAirplaneTicketAllTime;//总时间
    @InjectView(R.id.m_cl_airplane_ticket_end_address)
    TextView mClAirplaneTicketEndAddress;//目的地机场
    @InjectView(R.id.m_cl_airplane_ticket_end_time)
    TextView mClAirplaneTicketEndTime;//降落时间
    @InjectView(R.id.m_cl_airplane_ticket_hb)
    TextView mClAirplaneTicketHb;//航班号
    @InjectView(R.id.m_hd_personal_indicator)
    SimpleViewPagerIndicator mmClAirplaneTicketIndicator;//自定义指示器
    @InjectView(R.id.m_hd_personal_viewpager)
    ViewPager mClAirplaneTicketViewpager;//滑动卡
    @InjectView(R.id.m_hd_personal_all_layout)
    StickyNavLayout mClAiralpaneTicketAllLay;//滑动布局
    @InjectView(R.id.m_cl_airplane_gqgz_layout)
    LinearLayout mClAirplaneGqgzLayout;
    @InjectView(R.id.m_cl_airplane_gqgz_content)
    TextView mClAIrplaneGqgzTextView;
    @InjectView(R.id.m_cl_airplane_all_layout)
    RelativeLayout mClAirpalenAllLayout;


    /**
     * Flight passed in by the list screen; initView and initHttp both dereference it, so the
     * launching intent must carry it.
     */
    private ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity mDtsEntity = null;
    private AirdromeInterface mAirdromeInterface = null;//机场接口
    private PlaneCompanyListInterface mPlaneCompanyListImgUtil = null;//航空公司
    /**
     * Replaced wholesale by the response's cabin list before init() splits it.
     */
    private ArrayList<ClAirplaneTicketBean.ClAirplaneTicketEntity.CdsEntity> mCadEntityList = new ArrayList<>();

    private ArrayList<ClAirplaneTicketBean.ClAirplaneTicketEntity.CdsEntity> mCadEntityListJj = new ArrayList<>();//经济舱
    private ArrayList<ClAirplaneTicketBean.ClAirplaneTicketEntity.CdsEntity> mCadEntityListTd = new ArrayList<>();//头等舱 | 高端舱

    /**
     * Holds the full list, then Td, then Jj, so index i lines up with mTitles[i] and
     * mFragments[i].
     */
    private List<ArrayList<ClAirplaneTicketBean.ClAirplaneTicketEntity.CdsEntity>> mArrayListList = new ArrayList<>();

    private CommonAdapter<ClAirplaneTicketBean.ClAirplaneTicketEntity.CdsEntity> mAdapters = null;

    String mData = "";

    private FragmentPagerAdapter mAdapter;
    /**
     * Its length sets both the number of fragments built in init() and the adapter's page count.
     */
    private String[] mTitles = new String[]{"全部", "头等/商务舱", "经济舱"};
    private AirplaneFragment[] mFragments = new AirplaneFragment[mTitles.length];

    private Context mContext = null;

    /**
     * Hands BaseActivity the outermost layout of this screen.
     */
    @Override
    public View getRootView() {
        return mClAirpalenAllLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        // Registers with both managers; onDestroy removes the entries by local class name.
        MainManagerUtils.getInstance().addActivity(ClAirplaneTicketActivity.this);
        ManagerUtils.getInstance().addActivity(ClAirplaneTicketActivity.this);



        // initView must run before initHttp, because the request reads mDtsEntity's flight number,
        // which initView loads from the intent.
        initView();
        initEvents();
        initHttp();
    }

    private void initView() {
        setStatusColor(R.color.color_469afc);
        mTitleRightBtn.setVisibility(View.GONE);
        // rgb(70, 154, 252) is 0x46, 0x9a, 0xfc, the same value as color_469afc used for the
        // status bar.
        mmClAirplaneTicketIndicator.setIndicatorColor(Color.rgb(70, 154, 252));
        mmClAirplaneTicketIndicator.setTitles(mTitles);
        mmClAirplaneTicketIndicator.setViewPager(mClAirplaneTicketViewpager);
        // Starting the indicator at tab 0 matches setCurrentItem(0) once the adapter is installed.
        mmClAirplaneTicketIndicator.selected(0);

        mAirdromeInterface = new HmAirdromeOperateUtil();//机场接口
        mPlaneCompanyListImgUtil = new PlaneCompanyListOperateUtil();//航空公司

        // Both extras use the keys defined on ClAirplaneListActivity, so only an intent built with
        // those keys fills the header.
        mDtsEntity = (ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity) getIntent().getSerializableExtra(ClAirplaneListActivity.BEAN);

        mData = getIntent().getStringExtra(ClAirplaneListActivity.DATA);


        // The title is built from mData by two helpers, joined by a single space.
        mTitleText.setText(FHelperUtil.monthStrToHanZi(mData) + " " + TimeUtils.travelWeak(mData));
        //头部布局初始化
        mClAirplaneTicketStartTime.setText(mDtsEntity.getDpt());
        mClAirplaneTicketEndTime.setText(mDtsEntity.getArt());
        mClAirplaneTicketStartAddress.setText(mAirdromeInterface.getCityString(mContext, mDtsEntity.getDpc()));
        mClAirplaneTicketEndAddress.setText(mAirdromeInterface.getCityString(mContext, mDtsEntity.getArc()));
        mClAirplaneTicketAllTime.setText(FHelperUtil.getSfTime(mDtsEntity.getFyt()));
        // The airline name looked up by getAiw is joined directly to getFln with no separator.
        mClAirplaneTicketHb.setText(mPlaneCompanyListImgUtil.getPlaneName(mContext, mDtsEntity.getAiw()) + mDtsEntity.getFln());
        // Each terminal line is the airport string with the terminal appended.
        mClAirplaneTicketStartJc.setText(mAirdromeInterface.getCityString(mContext, mDtsEntity.getDpc()) + mDtsEntity.getDtm());
        mClAirplaneTicketEndJc.setText(mAirdromeInterface.getCityString(mContext, mDtsEntity.getArc()) + mDtsEntity.getAtm());
    }

    private void initEvents() {
        // onPageScrolled passes the fractional offset so the indicator slides along with the drag,
        // and onPageSelected settles it on the final page.
        mClAirplaneTicketViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mmClAirplaneTicketIndicator.selected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                mmClAirplaneTicketIndicator.scroll(position, positionOffset);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initHttp() {
        // The loading view stays until the callback swaps in the empty, data or error view.
        showLoadingView();
        HttpUtils<String> f_http = new HttpUtils<String>(ClAirplaneTicketActivity.this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String allData) {
                // a response without "sts": 0 carries an error message
                if (allData.indexOf("\"sts\": 0") == -1) {
                    // The match is on the literal text, so a body holding "sts":0 written without
                    // the space also takes this branch.
                    try {
                        ClAirplaneTicketErrorBean allBean = JsonUtil.toObjectByJson(allData, ClAirplaneTicketErrorBean.class);
                        // The empty view shows the server's own message from res.erm.
                        showEmptyView(allBean.getRes().getErm());
                    } catch (IOException e) {
                        // A parse failure is logged and the error view offers a retry.
                        e.printStackTrace();
                        showErrorView();
                    }
                } else {
                    // The data view is shown before parsing; a parse failure replaces it with the
                    // error view.
                    showDataView();
                    try {
                        ClAirplaneTicketBean allBean = JsonUtil.toObjectByJson(allData, ClAirplaneTicketBean.class);
                        // The cast needs getCds to yield an ArrayList at run time.
                        mCadEntityList = (ArrayList<ClAirplaneTicketBean.ClAirplaneTicketEntity.CdsEntity>) allBean.getRes().getCds();
                        init();
                    } catch (IOException e) {
                        e.printStackTrace();
                        showErrorView();
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
                // A transport failure shows its detail as a toast and then the retryable error
                // view.
                HyTost.toast(mContext, exception.getDetail());
                showErrorView();
            }
        });
        // The query carries the flight number from the intent entity and the current user's id.
        f_http.post("https://api.travel.example/HMYDTravel/RequestQueryMoreCabin", F_RequestParams.getMoreCabin(mDtsEntity.getFln(), UserInfo.getId(ClAirplaneTicketActivity.this)), false);
    }

    //初始化数据
    private void init() {
        // The full list goes in first, so tab 0 shows every cabin, including those whose category
        // fits neither sublist.
        mArrayListList.add(mCadEntityList);
        for (int i = 0; i < mCadEntityList.size(); i++) {
            // Category "0" goes to mCadEntityListJj, and "6" or "7" goes to mCadEntityListTd. For
            // example, categories [0, 6, 3] give the full tab three entries, Td one and Jj one.
            if (mCadEntityList.get(i).getCat().equals("0")) {//经济舱
                mCadEntityListJj.add(mCadEntityList.get(i));
            } else if (mCadEntityList.get(i).getCat().equals("6") || mCadEntityList.get(i).getCat().equals("7")) {//头等舱 | 高端舱
                mCadEntityListTd.add(mCadEntityList.get(i));
            }
        }
        // Td is added before Jj to match the title order at indices 1 and 2.
        mArrayListList.add(mCadEntityListTd);
        mArrayListList.add(mCadEntityListJj);

        for (int i = 0; i < mTitles.length; i++) {
            // Every fragment receives the same notice layout and text view, so any tab can act on
            // the one notice shown by this activity.
            AirplaneFragment fragment = AirplaneFragment.newInstance(mArrayListList.get(i), mDtsEntity, mClAirplaneGqgzLayout, mClAIrplaneGqgzTextView);
            mFragments[i] = fragment;
        }

        setViewPagerAdapter();
    }

    /**
     * 设置适配器
     */
    private void setViewPagerAdapter() {
        // getItem returns the prebuilt fragments, so init() must fill mFragments before the pager
        // first asks for a page.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @Override
            public int getCount() {
                // The count comes from mTitles, so it must equal mFragments' length or getItem
                // would index past the array.
                return mTitles.length;
            }
        };
        mClAirplaneTicketViewpager.setAdapter(mAdapter);
        //设置当前显示哪一页
        mClAirplaneTicketViewpager.setCurrentItem(0);
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Retrying repeats the whole request from the loading view.
        initHttp();
    }

    /**
     * The injector binds both IDs to this method through a debouncing listener.
     */
    @OnClick({R.id.m_title_back, R.id.m_cl_airplane_gqgz_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_cl_airplane_gqgz_layout://点击隐藏退改签提示布局
                mClAirplaneGqgzLayout.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entries added in onCreate, using the local class name as the key in both
        // managers.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }

}
