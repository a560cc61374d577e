/*
 * Collects a flight search (departure and arrival city with their codes, one-way or return, dates
 * and cabin code) and hands it to a results list screen. onCreate sets default cities and dates,
 * creates the local store helpers and the two animations, and starts loading. Loading fills the
 * city store, parsing the JSON from FHelperUtil.getTCity on a worker thread when the store is
 * nearly empty. It then either asks the server whether flight rules changed or fetches them,
 * caching the raw rules text with a timestamp. Each onResume clears the stored outbound and return
 * data and reloads search history. City and date pickers report back through onActivityResult, and
 * the search button records history, stores the return leg for round trips and starts the matching
 * list activity.
 */
package com.wellafen.heyi.activity.service.travel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.pickerview.OptionsPickerView;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.f.DataString;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.TimeUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.JsonUtil;
import com.config.utils.http.ProgressTwoUtils;
import com.config.utils.http.params.F_Params;
import com.config.utils.searchhistorydatasave.AirplaneDataBean;
import com.config.utils.searchhistorydatasave.AirplaneHistorySearchInterface;
import com.config.utils.searchhistorydatasave.AirplaneHistorySearchUtil;
import com.config.utils.selector_city_util.AirdromeDataBean;
import com.config.utils.selector_city_util.AirdromeInterface;
import com.config.utils.selector_city_util.BkFlightRuleInterface;
import com.config.utils.selector_city_util.BkFlightRuleOperateUtil;
import com.config.utils.selector_city_util.TAirdromeOperateUtil;
import com.config.utils.selector_city_util.TAirplaneFcDataBean;
import com.config.utils.selector_city_util.TAirplaneFcInterface;
import com.config.utils.selector_city_util.TAirplaneFcOperateUtil;
import com.config.utils.selector_city_util.TAirplaneQcInterface;
import com.config.utils.selector_city_util.TAirplaneQcOperateUtil;
import com.config.utils.user.RiliUtils;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.ClAirplaneActivity;
import com.wellafen.heyi.activity.service.hotel.RiLiActivity;
import com.wellafen.heyi.bean.IsRightBean;
import com.wellafen.heyi.bean.TAirplaneBean;
import com.socks.library.KLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 机票查询
 */
@AhView(R.layout.activity_travel_airplane)
public class TAirplaneActivity extends BaseActivity{

    /**
     * Injected fields are filled by the view injector; initView dereferences them, so injection
     * must already have happened when it runs.
     */
    @InjectView(R.id.m_title_back)
    TextView mTitleBack;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;

    @InjectView(R.id.m_t_airplane_start_city)
    TextView mTAirplaneStartCity;
    @InjectView(R.id.m_t_airplane_change)
    ImageView mTAirplaneChange;
    @InjectView(R.id.m_t_airplane_end_city)
    TextView mTAirplaneEndCity;
    @InjectView(R.id.m_t_airplane_start_data)
    TextView mTAirplaneStartData;
    @InjectView(R.id.m_t_airplane_start_weak)
    TextView mTAirplaneStartWeak;
    @InjectView(R.id.m_t_airplane_end_data)
    TextView mTAirplaneEndData;
    @InjectView(R.id.m_t_airplane_end_weak)
    TextView mTAirplaneEndWeak;

    @InjectView(R.id.m_t_airplane_history_search)
    FamiliarRecyclerView mTAirplaneHistorySearch;

    @InjectView(R.id.m_t_airplane_all_lay)
    LinearLayout mTAirplaneAllLay;
    /**
     * Slid sideways by mAnimationIn and mAnimationOut when the trip type flips.
     */
    @InjectView(R.id.m_t_airplane_cover)
    View mTAirplaneCover;
    @InjectView(R.id.m_t_airplane_end_data_lay)
    LinearLayout mTAirplaneEndDataLay;

    @InjectView(R.id.m_t_airplane_search)
    Button mTAirplaneSearch;

    @InjectView(R.id.m_t_airplane_dc)
    TextView mTAirplaneDc;
    @InjectView(R.id.m_t_airplane_wf)
    TextView mTAirplaneWf;

    /**
     * Replaced on every onResume with the history stored under "bk_airplane_activity", and the
     * adapter is rebuilt right after so it shows the new list.
     */
    private ArrayList<AirplaneDataBean> mHistoryList = new ArrayList<AirplaneDataBean>();
    private RecyclerCommAdapter<AirplaneDataBean> mAdapter = null;
    private AirplaneHistorySearchInterface mAirplaneHistorySearchInterface = null;

    private Animation mAnimation = null;
    private Animation mAnimationIn = null;
    private Animation mAnimationOut = null;
    private AirdromeInterface mAirdromeInterface = null;
    /**
     * Nested groups of airport entries parsed from the city JSON; the handler flattens them into
     * the local city store.
     */
    private List<List<TAirplaneBean.AirplanelistBean>> mTAirplanelistBeen = new ArrayList<List<TAirplaneBean.AirplanelistBean>>(); // 机票集合
    private TAirplaneBean mTAirplaneBean = null;
    OptionsPickerView mOpView = null;
    private ArrayList<String> mOpViewList = new ArrayList<String>();
    /**
     * Cabin code put on the results Intent as CODE_LEVEL; it stays empty for the first picker
     * entry and until a choice is made.
     */
    private String mTAirplaneStyle = "";
    private Intent mIntent = null;
    /**
     * Request codes passed to startActivityForResult; onActivityResult first splits city results
     * from date results by result code, then uses these to tell the two of each kind apart.
     */
    private int SELECTOR_CITY_START_REQUEST_CODE = 1115;
    private int SELECTOR_CITY_END_REQUEST_CODE = 1116;
    private int SELECTOR_CF_TIME = 1110;
    private int SELECTOR_WF_TIME = 1111;
    /**
     * City codes are kept paired with the city TextViews: defaults, swap, history taps and picker
     * results always set text and code together.
     */
    private String mTStartCityMa = ""; //起飞三字码
    private String mTEndCityMa = "";
    private List<String> mTimeList = new ArrayList<String>();
    /**
     * Changed only inside danCheng and wangFan, and each changes it only when the mode actually
     * differs.
     */
    private boolean IS = true; //单程或往返 true 单程 false 往返
    private TAirplaneQcInterface mTAirplaneQcInterface = null;
    private TAirplaneFcInterface mTAirplaneFcInterface = null;
    private BkFlightRuleInterface mBkFlightRuleInterface = null;
    private ProgressTwoUtils mProgressTwoUtils = null;
    private String nowData;
    private String mStartData = ""; //出发日期
    private String mEndData = ""; //返程日期
    private Context mContext = null;
    /**
     * Keys for the extras put on the results Intent in onClick.
     */
    public static String START_CITY_SZM = "scz";
    public static String END_CITY_SZM = "ecz";
    public static String DATA = "data";
    public static String TRIP_TYPE = "triptype";
    public static String CODE_LEVEL = "codeLevel";

    @Override
    public View getRootView() {
        return mTAirplaneAllLay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView creates the store helpers that onResume dereferences, and onResume runs after
        // onCreate, so they are never null there.
        super.onCreate(savedInstanceState);
        mContext = TAirplaneActivity.this;
        // Registered with both managers; onDestroy removes the entries again by local class name.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        initView();
        initAnimation();
        initOpView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        KLog.e("TAG", "aa");
        // Because these stores are emptied each time the screen shows, the return leg saved by a
        // round-trip search only survives until the user comes back here.
        mTAirplaneQcInterface.deleteAll(mContext); //清空去程本地数据库
        mTAirplaneFcInterface.deleteAll(mContext); //清空返程本地数据库
        mHistoryList = mAirplaneHistorySearchInterface.getAllHistory(mContext, "bk_airplane_activity");
        initSearchAdapter();
    }

    /**
     * 功能:初始化View
     */
    private void initView(){
        setStatusColor(R.color.color_469afc);
        mTitleRightBtn.setText("企业机票");
        mProgressTwoUtils = new ProgressTwoUtils();
        mAirdromeInterface = new TAirdromeOperateUtil();
        mTAirplaneQcInterface = new TAirplaneQcOperateUtil();
        mTAirplaneFcInterface = new TAirplaneFcOperateUtil();
        mAirplaneHistorySearchInterface = new AirplaneHistorySearchUtil();
        mBkFlightRuleInterface = new BkFlightRuleOperateUtil();

        // Element 1 of the DataString list becomes the default departure date; it is written into
        // RiliUtils and read back, so mStartData matches what RiliUtils holds.
        mTimeList = new DataString().StringData();
        RiliUtils.setDateIn(TAirplaneActivity.this, mTimeList.get(1));
        mStartData = RiliUtils.getDateIn(TAirplaneActivity.this);
        mTAirplaneStartData.setText(FHelperUtil.monthStrToHanZi(mStartData));
        mTAirplaneStartWeak.setText(TimeUtils.travelWeak(mStartData));

        // The default return date is TimeUtils.tNextTime of the departure date, and the same rule
        // is applied again when a new departure date is picked.
        mEndData = TimeUtils.tNextTime(mStartData);
        mTAirplaneEndData.setText(FHelperUtil.monthStrToHanZi(mEndData));
        mTAirplaneEndWeak.setText(TimeUtils.travelWeak(mEndData));

        mTitleText.setText("机票查询");
        mTAirplaneStartCity.setText("北京");
        mTAirplaneEndCity.setText("上海");
        mTStartCityMa = "BJS";
        mTEndCityMa = "SHA";
        // Runs last because it shows the progress dialog and needs the helpers created above.
        initAirplaneCity();
    }

    /**
     * 功能:初始化机票规则是否有更新
     */
    private void initIsFlightRule(){
        // Sends the timestamp that initFlightRule saved alongside the rules; a true isData
        // triggers a full refetch. The dialog is dismissed here in both callbacks.
        HttpUtils<IsRightBean> f_http = new HttpUtils<>(TAirplaneActivity.this, IsRightBean.class, new IUpdateUI<IsRightBean>() {

            @Override
            public void updata(IsRightBean allData) {
                if (allData.isData()) {
                    initFlightRule(); //刷新规则
                }
                mProgressTwoUtils.dismissDialog();
            }

            @Override
            public void sendFail(ExceptionType s) {
                mProgressTwoUtils.dismissDialog();
            }
        });
        f_http.post(true, "http://sellerapi.travel.example/Api/Common_Updata/IsUpdate", F_Params.getTFlightIsRight("BaokuAirPlaneReturnTicket", mBkFlightRuleInterface.getFlightRuleTime(mContext)));
    }

    /**
     * 功能:初始化获取机票规则
     */
    private void initFlightRule(){
        HttpUtils<String> f_http = new HttpUtils<>(TAirplaneActivity.this, String.class, new IUpdateUI<String>() {

            @Override
            public void updata(String allData) {

                // The data view is restored first, so an earlier error view disappears even if
                // this response is a failure.
                showDataView();
                // Success is a plain substring test on the raw body, so spelling matters: "code":0
                // passes, while "code": 0 with a space does not.
                if (allData.indexOf("\"code\":0") == -1) { //返回结果不成功

                    mProgressTwoUtils.dismissDialog();

                    if (mBkFlightRuleInterface.getFlightRuleLength(mContext) < 1) { //判断当前数据库是否有数据 有则不展现错误页面
                        showErrorView();
                    }

                } else { //如果返回数据是成功的 那么保存此数据
                    mProgressTwoUtils.dismissDialog();
                    // The raw body is cached with the current time in milliseconds;
                    // initIsFlightRule sends that time on the next start.
                    mBkFlightRuleInterface.saveFlightRuleString(mContext, allData, String.valueOf(System.currentTimeMillis())); //缓存当前时间
                }
            }

            @Override
            public void sendFail(ExceptionType s) {
                HyTost.toast(mContext, s.getDetail());
                mProgressTwoUtils.dismissDialog();
                // With cached rules present, a failed request only shows the toast and the screen
                // keeps working.
                if (mBkFlightRuleInterface.getFlightRuleLength(mContext) < 1) { //本地无规则数据时展现错误页面
                    showErrorView();
                }
            }
        });
        f_http.post(true, "http://sellerapi.travel.example/Api/Common/QueryFlightRule", F_Params.getTFlightRule());
    }

    /**
     * Retrying from the error view always does a full rules fetch and never the cheaper update
     * check.
     */
    @Override
    public void onErrorClick() {
        super.onErrorClick();
        initFlightRule();
    }

    /**
     * 功能:初始化动画
     */
    private void initAnimation(){
        // Turns the swap icon from 0 to 180 degrees about its centre in 300 ms; fillAfter keeps it
        // at 180, so every later tap replays 0 to 180 again.
        mAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setDuration(300);
        mAnimation.setRepeatCount(0);
        mAnimation.setFillAfter(true);
        // a is half the display width; on a 1080 px wide display a is 540, so In slides the cover
        // from +540 to 0 and Out slides it from 0 to +540. fillAfter holds the cover at the end
        // position.
        int a = getWindow().getWindowManager().getDefaultDisplay().getWidth() / 2;
        mAnimationIn = new TranslateAnimation(a, 0, 0, 0);
        mAnimationIn.setDuration(300);
        mAnimationIn.setFillAfter(true);
        mAnimationOut = new TranslateAnimation(0, a, 0, 0);
        mAnimationOut.setDuration(300);
        mAnimationOut.setFillAfter(true);
    }

    /**
     * 功能:初始化机票城市列表
     */
    private void initAirplaneCity(){
        // This dialog is dismissed only by the rules request callbacks, which are reached after
        // the city step.
        mProgressTwoUtils.showDialog(mContext);
        // More than one stored city counts as loaded; with zero or one entry the list is parsed
        // again off the main thread.
        if (mAirdromeInterface.getCityLength(mContext) > 1) {
            isRuleRefresh();
        } else {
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

    /**
     * The Handler is created while the activity is constructed on the main thread, so
     * handleMessage runs there and may touch the stores and views. It does not check msg.what.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            mTAirplaneBean = (TAirplaneBean)msg.obj;
            mTAirplanelistBeen = mTAirplaneBean.getAirplanelist();
            ArrayList<AirdromeDataBean> lists = new ArrayList<AirdromeDataBean>();
            for (int i = 0; i < mTAirplanelistBeen.size(); i++) {
                for (int j = 0; j < mTAirplanelistBeen.get(i).size(); j++) {
                    // Each inner entry adds one AirdromeDataBean of fromcityname, fromcity and jc;
                    // for example, two groups of three entries give six stored cities.
                    lists.add(new AirdromeDataBean(mTAirplanelistBeen.get(i).get(j).getFromcityname(),
                            mTAirplanelistBeen.get(i).get(j).getFromcity(),
                            mTAirplanelistBeen.get(i).get(j).getJc()));
                }
            }
            mAirdromeInterface.saveCityList(mContext, lists);
            // Both loading paths reach the rules check only after the city store is in place.
            isRuleRefresh();

        }
    };

    /**
     * 功能:初始化航班座位
     */
    private void initOpView(){
        // The label order must match the index-to-code mapping in the listener below.
        mOpViewList.add("不限");
        mOpViewList.add("经济舱");
        mOpViewList.add("头等舱");
        mOpViewList.add("公务舱");

        mOpView = new OptionsPickerView(this);
        mOpView.setTitle("机舱选择");
        mOpView.setPicker(mOpViewList);
        mOpView.setCyclic(false);
        mOpView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Only the first column is used: index 0 gives "", 1 gives "Y", 2 gives "F", 3
                // gives "C"; choosing 头等舱, at index 2, sends "F".
                if (options1 == 0) {
                    mTAirplaneStyle = "";
                } else if (options1 == 1) {
                    mTAirplaneStyle = "Y";
                } else if (options1 == 2) {
                    mTAirplaneStyle = "F";
                } else if (options1 == 3) {
                    mTAirplaneStyle = "C";
                }

            }
        });
    }

    /**
     * 功能: 刷新机票规则
     */
    private void isRuleRefresh(){
        // With cached rules, only the update check is made; with none, the rules are fetched
        // directly.
        if (mBkFlightRuleInterface.getFlightRuleLength(mContext) > 0) { //如果本地数据库有数据 则要判断后台 有没有更新数据
            initIsFlightRule();
        } else {
            initFlightRule();
        }
    }

    /**
     * 功能:初始化历史搜索适配器
     */
    private void initSearchAdapter(){
        mAdapter = new RecyclerCommAdapter<AirplaneDataBean>(TAirplaneActivity.this, mHistoryList, R.layout.item_travel_airplane) {

            @Override
            public void convert(RecyclerHolder holder, AirplaneDataBean item) {
                TextView startText = (TextView) holder.getView(R.id.m_item_travel_aiplane_start_station);
                ImageView img = (ImageView) holder.getView(R.id.m_item_travel_aiplane_img);
                TextView endText = (TextView) holder.getView(R.id.m_item_travel_aiplane_end_station);

                img.setVisibility(View.VISIBLE);
                // isJudge holds the IS value saved at search time, so true shows the one-way icon
                // and false the return icon.
                if (item.isJudge()) {
                    img.setImageResource(R.mipmap.travel_dc);
                } else {
                    img.setImageResource(R.mipmap.travel_wf);
                }
                startText.setText(item.getStart());
                endText.setText(item.getEnd());

            }
        };
        mTAirplaneHistorySearch.setAdapter(mAdapter);
        mTAirplaneHistorySearch.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                // Restoring the trip mode through danCheng or wangFan keeps tab colours, cover and
                // return-date row in step with IS.
                if (mHistoryList.get(position).isJudge()) {
                    danCheng();
                } else {
                    wangFan();
                }
                mTAirplaneStartCity.setText(mHistoryList.get(position).getStart());
                mTAirplaneEndCity.setText(mHistoryList.get(position).getEnd());
                // History keeps only city names, so the codes are looked up again by name in the
                // local city store.
                mTStartCityMa = mAirdromeInterface.getSzmString(mContext, mHistoryList.get(position).getStart());
                mTEndCityMa = mAirdromeInterface.getSzmString(mContext, mHistoryList.get(position).getEnd());
            }
        });
    }

    @OnClick({R.id.m_title_back, R.id.m_t_airplane_search_delete, R.id.m_title_right_btn, R.id.m_t_airplane_search, R.id.m_t_airplane_dc,
        R.id.m_t_airplane_wf, R.id.m_t_airplane_start_city, R.id.m_t_airplane_change, R.id.m_t_airplane_end_city,
              R.id.m_t_airplane_start_data_lay, R.id.m_t_airplane_end_data_lay})
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.m_title_back:
            finish();
            break;
        case R.id.m_title_right_btn:
            HyIntent.startIntent(TAirplaneActivity.this, ClAirplaneActivity.class);
            break;
        case R.id.m_t_airplane_search_delete: //删除历史记录
            // The only other button, 确定, is position 0. Confirming clears the stored history and
            // the list, then calls onResume to reload and rebuild the adapter, which also clears
            // the outbound and return stores.
            new AlertView("确定清空历史记录?", null, "取消",
                    new String[]{"确定"}, null, TAirplaneActivity.this,
                    AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position == 0) {
                        mAirplaneHistorySearchInterface.deleteAll(mContext, "bk_airplane_activity");
                        mHistoryList.clear();
                        onResume();
                    }
                }
            }).show();
            break;
        case R.id.m_t_airplane_dc: //单程
            danCheng();
            break;
        case R.id.m_t_airplane_wf: //往返
            wangFan();
            break;
        case R.id.m_t_airplane_start_city: //出发城市选择
            mIntent = new Intent(TAirplaneActivity.this, SelectorTAirplaneCityActivity.class);
            startActivityForResult(mIntent, SELECTOR_CITY_START_REQUEST_CODE);
            break;
        case R.id.m_t_airplane_change: //出发到达地城市交换
            // Texts and codes are swapped together so each city keeps its code.
            mTAirplaneChange.startAnimation(mAnimation);
            String startCity = FHelperUtil.getTextString(mTAirplaneStartCity);
            String endCity = FHelperUtil.getTextString(mTAirplaneEndCity);
            mTAirplaneStartCity.setText(endCity);
            mTAirplaneEndCity.setText(startCity);
            String m = mTStartCityMa;
            mTStartCityMa = mTEndCityMa;
            mTEndCityMa = m;
            break;
        case R.id.m_t_airplane_end_city: //到达城市选择
            mIntent = new Intent(TAirplaneActivity.this, SelectorTAirplaneCityActivity.class);
            startActivityForResult(mIntent, SELECTOR_CITY_END_REQUEST_CODE);
            break;
        case R.id.m_t_airplane_start_data_lay: //出发地时间选择
            mIntent = new Intent(TAirplaneActivity.this, RiLiActivity.class);
            if (IS) {
                mIntent.putExtra("type", "1");
                mIntent.putExtra("startdate", FHelperUtil.monthZiMuTostr(FHelperUtil.getTextString(mTAirplaneStartData)));
            } else {
                mIntent.putExtra("type", "1");
                mIntent.putExtra("startdate", FHelperUtil.monthZiMuTostr(FHelperUtil.getTextString(mTAirplaneStartData)));
            }
            startActivityForResult(mIntent, SELECTOR_CF_TIME);
            break;
        case R.id.m_t_airplane_end_data_lay: //到达地时间选择
            mIntent = new Intent(TAirplaneActivity.this, RiLiActivity.class);
            // The calendar receives type "-1" and both dates, each converted back from its display
            // text with monthZiMuTostr.
            mIntent.putExtra("type", "-1");
            mIntent.putExtra("startdate", FHelperUtil.monthZiMuTostr(FHelperUtil.getTextString(mTAirplaneStartData)));
            mIntent.putExtra("enddate", FHelperUtil.monthZiMuTostr(FHelperUtil.getTextString(mTAirplaneEndData)));
            startActivityForResult(mIntent, SELECTOR_WF_TIME);
            break;

        case R.id.m_t_airplane_search: //搜索
            // History is saved before the target screen is chosen, recording the trip mode and the
            // city names shown.
            AirplaneDataBean airplaneDataBean = new AirplaneDataBean();
            airplaneDataBean.setJudege(IS);
            airplaneDataBean.setStart(FHelperUtil.getTextString(mTAirplaneStartCity));
            airplaneDataBean.setEnd(FHelperUtil.getTextString(mTAirplaneEndCity));
            mAirplaneHistorySearchInterface.saveAirplaneSearch(mContext, airplaneDataBean, "bk_airplane_activity");
            if (IS) {
                mIntent = new Intent(TAirplaneActivity.this, TAirplaneDcListActivity.class);
            } else {
                mIntent = new Intent(TAirplaneActivity.this, TAirplaneWfListActivity.class);
                // The return leg is stored with the codes reversed and mEndData as its date; for
                // an outbound BJS to SHA search it holds SHA to BJS.
                TAirplaneFcDataBean tAirplaneFcDataBean = new TAirplaneFcDataBean();
                tAirplaneFcDataBean.setStartma(mTEndCityMa);
                tAirplaneFcDataBean.setEndma(mTStartCityMa);
                tAirplaneFcDataBean.setStartdata(mEndData);
                tAirplaneFcDataBean.setCodelevel(mTAirplaneStyle);
                mTAirplaneFcInterface.saveBaoKuData(mContext, tAirplaneFcDataBean);

            }
            // Only the departure date travels as an extra; a return date reaches the list screen
            // only through the stored return leg.
            mIntent.putExtra(START_CITY_SZM, mTStartCityMa);
            mIntent.putExtra(END_CITY_SZM, mTEndCityMa);
            mIntent.putExtra(DATA, mStartData);
            mIntent.putExtra(TRIP_TYPE, IS ? "single" : "goback");
            mIntent.putExtra(CODE_LEVEL, mTAirplaneStyle);
            startActivity(mIntent);
            break;
        default:
            break;
        }
    }

    /**
     * 功能: 单程
     */
    private void danCheng(){
        if (!IS) {
            // 70,154,252 marks the active tab and 50,50,50 the inactive one, mirrored in wangFan.
            mTAirplaneDc.setTextColor(Color.rgb(70, 154, 252));
            mTAirplaneWf.setTextColor(Color.rgb(50, 50, 50));
            IS = true;
            mTAirplaneCover.startAnimation(mAnimationIn);
            mTAirplaneEndDataLay.setVisibility(View.GONE);
        }
    }

    /**
     * 功能: 往返
     */
    private void wangFan(){
        if (IS) {
            mTAirplaneWf.setTextColor(Color.rgb(70, 154, 252));
            mTAirplaneDc.setTextColor(Color.rgb(50, 50, 50));
            IS = false;
            mTAirplaneCover.startAnimation(mAnimationOut);
            mTAirplaneEndDataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // City results are recognised by result code first and then by request code; this path
        // reads extras from data, so data must be non-null here.
        if (resultCode == SelectorTAirplaneCityActivity.SELECTOR_CITY_RESULT_CODE) { //城市选择返回
            String city = data.getStringExtra("city");
            String ma = data.getStringExtra("ma");
            if (requestCode == SELECTOR_CITY_START_REQUEST_CODE) { //出发地城市选择
                // Choosing the city already shown on the other side is rejected with a toast, and
                // the previous city and code stay unchanged.
                if (FHelperUtil.getTextString(mTAirplaneEndCity).equals(city)) {
                    HyTost.toast(mContext, "出发城市和到达城市不能相同");
                } else {
                    mTStartCityMa = ma;
                    mTAirplaneStartCity.setText(city);
                }
            } else if (requestCode == SELECTOR_CITY_END_REQUEST_CODE) { //到达地城市选择
                if (FHelperUtil.getTextString(mTAirplaneStartCity).equals(city)) {
                    HyTost.toast(mContext, "到达城市和出发城市不能相同");
                } else {
                    mTAirplaneEndCity.setText(city);
                    mTEndCityMa = ma;
                }
            }
        } else if (resultCode == RESULT_OK) { //时间选择返回
            if (requestCode == SELECTOR_CF_TIME) { //出发时间
                mStartData = data.getStringExtra("date");
                mTAirplaneStartData.setText(FHelperUtil.monthStrToHanZi(mStartData));
                mTAirplaneStartWeak.setText(TimeUtils.travelWeak(mStartData));
                // The new start and the current return date are compared in YEAR_MONTH_RI form;
                // when getTimeDifference returns true, the return date is reset to tNextTime of
                // the new start, in both the field and the two texts.
                if (TimeUtils.getTimeDifference(FHelperUtil.monthZiMuTostr
                                (FHelperUtil.getTextString(mTAirplaneStartData)),
                        FHelperUtil.monthZiMuTostr(FHelperUtil.getTextString(mTAirplaneEndData)),
                        TimeUtils.YEAR_MONTH_RI)) {
                    mEndData = TimeUtils.tNextTime(mStartData);
                    mTAirplaneEndData.setText(FHelperUtil.monthStrToHanZi(TimeUtils.tNextTime(mStartData)));
                    mTAirplaneEndWeak.setText(TimeUtils.travelWeak(TimeUtils.tNextTime(mStartData)));
                }
            } else if (requestCode == SELECTOR_WF_TIME) { //返回时间
                // A picked return date is taken as is, with no comparison against the departure
                // date here.
                mEndData = data.getStringExtra("date");
                mTAirplaneEndData.setText(FHelperUtil.monthStrToHanZi(mEndData));
                mTAirplaneEndWeak.setText(TimeUtils.travelWeak(mEndData));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removal uses the same local class name for both managers that onCreate registered with.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        ManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
