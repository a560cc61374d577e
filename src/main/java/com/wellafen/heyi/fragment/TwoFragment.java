/*
 * Shows a service home screen: a banner carousel loaded from a server and cached in DbBanner, a
 * live weather panel for the selected city, and entries that each open another screen.
 * onCreateView inflates and binds the views. onActivityCreated fills the weather icon map, sizes
 * the content block, requests banners and starts the first weather search. onResume refreshes the
 * city, the station name and the weather. onStart and onResume start the carousel thread, and
 * onPause and onStop remove it. Banner data always passes through DbBanner: a successful response
 * replaces the stored list, and both the adapter and the page handler read it back from there. The
 * async callbacks check for a null bound view first, because ButterKnife.reset clears the views in
 * onDestroyView.
 */
package com.wellafen.heyi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.HyTime;
import com.config.utils.PublicFinal;
import com.config.utils.YesOrNoLoadingOnstart;
import com.config.utils.dbutils.DbBanner;
import com.config.utils.f.DataString;
import com.config.utils.f.FHelperUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.lunbo.FuwuPageAdapter;
import com.config.utils.user.IsSelectServer;
import com.config.zxing.activity.CaptureActivity;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.ClTrainActivity;
import com.wellafen.heyi.activity.service.goods.takeout.TakeOutActivity;
import com.wellafen.heyi.activity.service.hotel.ReserveHotelActivity;
import com.wellafen.heyi.activity.service.huodong.HdListActivity;
import com.wellafen.heyi.activity.service.select_server.SelectServerZhanActivity;
import com.wellafen.heyi.activity.service.select_server.SelectorCityActivity;
import com.wellafen.heyi.activity.service.starbucks.StarBucksListActivity;
import com.wellafen.heyi.activity.service.store.StoreHomePagerActivity;
import com.wellafen.heyi.activity.service.travel.TAirplaneActivity;
import com.wellafen.heyi.activity.service.uu_qu_and_song.UuPaotuiActivity;
import com.wellafen.heyi.activity.work.WorkActivity;
import com.wellafen.heyi.bean.StoreHomeTopBean;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The fragment is its own weather listener: getWeather registers this, so both result callbacks
 * come back here, though only the live one has a body.
 */
public class TwoFragment extends Fragment implements WeatherSearch.OnWeatherSearchListener {

    @InjectView(R.id.m_viewPager)
    ViewPager mViewPager;
    @InjectView(R.id.m_viewGroup)
    ViewGroup mViewGroup;
    /**
     * Stays null until the first banner render, after a successful load or after a failed load
     * with cached banners; the lifecycle methods check it for null before starting or removing its
     * thread.
     */
    private FuwuPageAdapter mPagerAdapter = null;
    @InjectView(R.id.m_rl_jipaio)
    RelativeLayout mRlJipaio;
    @InjectView(R.id.m_ll_content)
    LinearLayout mLlContent;
    @InjectView(R.id.m_rl_bangong)
    RelativeLayout mRlBangong;
    @InjectView(R.id.m_rl_waimai)
    RelativeLayout mRlWaimai;
    @InjectView(R.id.m_rl_huoche)
    RelativeLayout mRlHuoche;
    @InjectView(R.id.m_rl_xiaolv)
    RelativeLayout mRlXiaolv;
    @InjectView(R.id.m_tv_zao)
    TextView mTvZao;
    @InjectView(R.id.m_tv_zhong)
    TextView mTvZhong;
    @InjectView(R.id.m_ll_yuding)
    RelativeLayout mLlYuding;
    @InjectView(R.id.m_rl_jiudian)
    RelativeLayout mRlJiudian;
    @InjectView(R.id.m_rl_huodong)
    RelativeLayout mRlHuodong;
    @InjectView(R.id.m_tv_xingbake)
    TextView mTvXingbake;
    @InjectView(R.id.m_tv_daipao)
    TextView mTvDaipao;
    @InjectView(R.id.m_ll_uu)
    RelativeLayout mLlUu;
    @InjectView(R.id.m_tv_city)
    TextView mTvCity;
    @InjectView(R.id.m_tv_fuwuzhan)
    TextView mTvFuwuZhan;

    /**
     * Both search objects are rebuilt on every getWeather call instead of being reused.
     */
    private WeatherSearchQuery mquery;
    private WeatherSearch mweathersearch;
    /**
     * Holds the last live weather result; it is read only inside onWeatherLiveSearched.
     */
    private LocalWeatherLive weatherlive;
    @InjectView(R.id.m_tv_ri)
    TextView mTvRi;
    @InjectView(R.id.m_tv_yue)
    TextView mTvYue;
    @InjectView(R.id.m_tv_shi)
    TextView mTvShi;
    @InjectView(R.id.m_iv_tianqi)
    ImageView mIvTianqi;
    @InjectView(R.id.m_tv_moren)
    TextView mIvMoren;
    @InjectView(R.id.m_tv_du)
    TextView mTvDu;
    @InjectView(R.id.m_tv_feng)
    TextView mTvFeng;
    @InjectView(R.id.m_tv_status)
    TextView mTvStatus;
    /**
     * Maps the weather text from the weather service to an icon resource; initmWeather fills it.
     * Text with no entry leaves the current icon unchanged.
     */
    private Map<String, Integer> mWeatherMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_fuwu_layout, container, false);
        //黄油刀对xml的引用
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * initmWeather must run before a weather result can arrive, or the icon lookup in
     * onWeatherLiveSearched finds no entries.
     */
    private void initView() {
        initmWeather();
        setWidthHeight();
        loadBannerDate();
        getWeather();
    }

    @Override
    public void onResume() {
        super.onResume();
        // INDEX is true only when INDEX_ID is 0, and the refresh below runs only then.
        // IS_OPEN_CODE is a one-shot flag: while it is set, a resume skips the refresh and clears
        // the flag, so the following resume refreshes again.
        YesOrNoLoadingOnstart.INDEX = YesOrNoLoadingOnstart.INDEX_ID == 0;
        if (YesOrNoLoadingOnstart.INDEX) {
            if (YesOrNoLoadingOnstart.IS_OPEN_CODE) {
                YesOrNoLoadingOnstart.IS_OPEN_CODE = false;
            } else {
                if (mPagerAdapter != null) {
                    // Restarts the carousel thread that onPause removed.
                    mPagerAdapter.startThread();
                }
                // The city and station name are read again on each resume, so a selection changed
                // on another screen shows on return, and getWeather then queries with that city
                // name.
                mTvCity.setText(IsSelectServer.getSelectCityName(getActivity()));
                mTvFuwuZhan.setText(IsSelectServer.getSelectServerName(getActivity()));
                getWeather();
            }
        }
    }

    //点击事件
    @OnClick({R.id.m_ll_code, R.id.m_rl_jipaio, R.id.m_rl_bangong, R.id.m_rl_waimai, R.id.m_rl_huoche,
            R.id.m_rl_xiaolv, R.id.m_tv_zao, R.id.m_tv_zhong, R.id.m_rl_jiudian, R.id.m_rl_huodong,
            R.id.m_tv_xingbake, R.id.m_tv_daipao, R.id.m_ll_city, R.id.m_tv_fuwuzhan})
    public void onClick(View view) {
        // Only ids that the injector bound with a listener reach this switch; any other id falls
        // through without doing anything.
        switch (view.getId()) {
            case R.id.m_ll_code:
                startIntent(CaptureActivity.class);
                break;
            case R.id.m_rl_jipaio:
                startIntent(TAirplaneActivity.class);
                break;
            case R.id.m_rl_bangong:
                startIntent(StoreHomePagerActivity.class);
                break;
            case R.id.m_rl_waimai:
                startIntent(TakeOutActivity.class);
                break;
            case R.id.m_rl_huoche:
                startIntent(ClTrainActivity.class);
                break;
            case R.id.m_rl_xiaolv:
                startIntent(WorkActivity.class);
                break;
            case R.id.m_tv_zao:
                // Breakfast and lunch both go through PublicFinal.intentBook and differ only in
                // the first argument and the title; the arguments are passed on unchanged.
                PublicFinal.intentBook(getActivity(), "52", "预订早餐", "114");
                break;
            case R.id.m_tv_zhong:
                PublicFinal.intentBook(getActivity(), "40", "预订午餐", "114");
                break;
            case R.id.m_rl_jiudian:
                startIntent(ReserveHotelActivity.class);
                break;
            case R.id.m_rl_huodong:
                startIntent(HdListActivity.class);
                break;
            case R.id.m_tv_xingbake:
                // STORE_TYPE is a shared static, so it must be set before the screen starts; this
                // case and the next one set the same value.
                PublicFinal.STORE_TYPE = "115";
                startIntent(StarBucksListActivity.class);
                break;
            case R.id.m_tv_daipao:
                PublicFinal.STORE_TYPE = "115";
                startIntent(UuPaotuiActivity.class);
                break;
            case R.id.m_ll_city:
                startIntent(SelectorCityActivity.class);
                break;
            case R.id.m_tv_fuwuzhan:
                // Passes the selected city's id and name as extras under the keys "id" and "name",
                // so the opened screen gets the current city.
                HyIntent.startIntent(getActivity(), SelectServerZhanActivity.class, "id", IsSelectServer.getSelectCityId(getActivity()), "name", IsSelectServer.getSelectCityName(getActivity()));
                break;
        }
    }

    //首页banner
    private void loadBannerDate() {
        // The response is parsed into StoreHomeTopBean. updata receives the parsed body, and
        // sendFail receives only an ExceptionType.
        HttpUtils<StoreHomeTopBean> http = new HttpUtils<StoreHomeTopBean>(
                getActivity(), StoreHomeTopBean.class,
                new IUpdateUI<StoreHomeTopBean>() {
                    @Override
                    public void updata(StoreHomeTopBean allData) {
                        // The response can arrive after onDestroyView, when the views are null, or
                        // after the fragment is detached, when getActivity() is null. In either
                        // case the result is dropped, and the cache is not written either.
                        if (mViewPager == null || getActivity() == null) {
                            return;
                        }
                        // Code 0 is the success case. The cache is cleared, then rewritten one
                        // entry per banner in server order, and the pager is rebuilt from it. For
                        // example, 3 banners mean 3 setBanner calls, and setViewPager reads those
                        // 3 back. An empty list only clears the cache, and setViewPager still
                        // runs.
                        if (allData.getCode() == 0) {
                            if (DbBanner.getBanner(getActivity()) != null) {
                                DbBanner.clearBanner(getActivity());
                            }
                            for (int i = 0; i < allData.getData().getBanner().size(); i++) {
                                DbBanner.setBanner(getActivity(),
                                        allData.getData().getBanner().get(i).getId(),
                                        allData.getData().getBanner().get(i).getImage(),
                                        allData.getData().getBanner().get(i).getWebAddress(),
                                        allData.getData().getBanner().get(i).getLinkId(),
                                        allData.getData().getBanner().get(i).getLink_Type());
                            }
                            setViewPager();
                        } else {
                            // A non-zero code draws nothing from the cache here, whereas sendFail
                            // renders the cached banners.
                            if (DbBanner.getBanner(getActivity()) == null) {
                                return;
                            }
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType) {
                        // no cached banners: nothing to show until the next load, otherwise show the cached ones
                        if (mViewPager == null || getActivity() == null) {
                            return;
                        }
                        if (DbBanner.getBanner(getActivity()) != null) {
                            setViewPager();
                        }
                    }
                });
        // Runs once for each onActivityCreated; resumes refresh the weather but do not reload
        // banners.
        http.post(false, "https://api.shop.example/Api/Common_HomeActivity/SearchActivityList",
                Z_RequestParams.getStoreHome("100"));
    }

    private void setViewPager() {
        // Each call builds a new adapter from the current cache and replaces the previous one; the
        // adapter receives the pager and the indicator group along with the list.
        mPagerAdapter = new FuwuPageAdapter(
                getActivity(), DbBanner.getBanner(getActivity()),
                mViewPager, mViewGroup);
        mViewPager.setAdapter(mPagerAdapter);
        FHelperUtil.setViewPager(getActivity(), mViewPager, 750, 350);
        mPagerAdapter.setOnPageSelected(new FuwuPageAdapter.OnPageSelectedListener() {
            @Override
            public void onPageSelected(int postion) {
                // When the adapter reports a selected position, the handler reads the cached list
                // again and uses the position as its index. The position therefore has to follow
                // the order of the list the adapter was built from.
                PublicFinal.hdIntent(getActivity(), DbBanner.getBanner(getActivity()).get(postion).getBanner_linktype(),
                        DbBanner.getBanner(getActivity()).get(postion).getBanner_linkid(),
                        DbBanner.getBanner(getActivity()).get(postion).getBanner_address());
            }
        });

    }


    private void getWeather() {
        // Queries by the selected city's name, not its id.
        mquery = new WeatherSearchQuery(IsSelectServer.getSelectCityName(getActivity()), 1);
        mweathersearch = new WeatherSearch(getActivity());
        mweathersearch.setOnWeatherSearchListener(this);
        mweathersearch.setQuery(mquery);
        // Returns at once; the result arrives later in onWeatherLiveSearched, possibly after the
        // view has been destroyed.
        mweathersearch.searchWeatherAsyn(); //异步搜索
    }

    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode) {
        HyLog.e("进来了" + rCode);
        // mIvMoren serves as the check for a live view: after ButterKnife.reset it is null, and
        // the callback returns before it touches any other bound field.
        if (mIvMoren == null) {
            return;
        }
        // Success is judged only by a non-null live result; rCode is logged but not checked.
        if (weatherLiveResult != null && weatherLiveResult.getLiveResult() != null) {
            weatherlive = weatherLiveResult.getLiveResult();
            // Hides the default view once real data arrives. Nothing in this class shows it again,
            // so a later failure keeps the last successful values on screen.
            mIvMoren.setVisibility(View.GONE);
            mTvRi.setText(HyTime.getDay(new Date()));
            // Builds the month line from the month value, "月", two spaces, and the first entry of
            // DataString.StringData() with 星期 shortened to 周. For example, 5 and 星期一 give "5月
            // 周一".
            mTvYue.setText(HyTime.getMonth(new Date()) + "月  " + DataString.StringData().get(0).replace("星期", "周"));
            //湿度
            mTvShi.setText("湿度" + weatherlive.getHumidity() + "%");
            //温度
            mTvDu.setText(weatherlive.getTemperature() + "°");
            //风
            mTvFeng.setText(weatherlive.getWindDirection() + "风" + weatherlive.getWindPower() + "级");
            //天气状态

            mTvStatus.setText(weatherlive.getWeather());
            // The lookup uses the exact weather text; text with no entry keeps the previous icon.
            Integer weatherIcon = mWeatherMap.get(weatherlive.getWeather());
            if (weatherIcon != null) {
                mIvTianqi.setImageResource(weatherIcon);
            }
        } else {
            // The default view stays; the next resume asks again.
            HyLog.e("错误");
        }

    }

    /**
     * Left empty: the fragment shows only live weather.
     */
    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int rCode) {

    }


    //设置宽高
    private void setWidthHeight() {
        WindowManager wm = getActivity().getWindowManager();
        // Screen width minus 26 pixels is used as the block's width, and setLayoutSize derives the
        // height from it.
        int allWidth = wm.getDefaultDisplay().getWidth() - 26;
        setLayoutSize(mLlContent, allWidth);
    }

    private void setLayoutSize(View layout, int width) {
        // The cast requires the view's parent to be a LinearLayout; with any other parent, this
        // throws ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
        // Keeps a 724:694 width-to-height ratio with integer division. For example, a 1080-pixel
        // screen gives width 1054, and 1054 * 694 / 724 = 731476 / 724 = 1010.
        linearParams.height = width * 694 / 724;
        layout.setLayoutParams(linearParams);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every injected field; the null checks in the banner and weather callbacks rely on
        // this.
        ButterKnife.reset(this);
    }

    //通过class跳转
    private void startIntent(Class<?> tClass) {
        // Uses getActivity() as the context; it is called only from click handling, while the
        // fragment is showing.
        Intent intent = new Intent(getActivity(), tClass);
        startActivity(intent);
    }

    /**
     * Keys must match the weather service's text exactly. Several keys share one icon; for
     * example, every grade from 暴雨 to 特大暴雨 uses the same resource.
     */
    private void initmWeather() {
        mWeatherMap.put("晴", R.mipmap.new_icon_hy_tianqi_qingtian);
        mWeatherMap.put("多云", R.mipmap.new_icon_hy_tianqi_duoyun);
        mWeatherMap.put("阴", R.mipmap.new_icon_hy_tianqi_yin);
        mWeatherMap.put("阵雨", R.mipmap.new_icon_hy_tianqi_zhenyu);
        mWeatherMap.put("雷阵雨", R.mipmap.new_icon_hy_tianqi_zhenyu);
        mWeatherMap.put("雷阵雨并伴有冰雹", R.mipmap.new_icon_hy_tianqi_bingbao);
        mWeatherMap.put("雨夹雪", R.mipmap.new_icon_hy_tianqi_yujiaxue);
        mWeatherMap.put("小雨", R.mipmap.new_icon_hy_tianqi_xiaoyu);
        mWeatherMap.put("小雨-中雨", R.mipmap.new_icon_hy_tianqi_xiaoyu);
        mWeatherMap.put("中雨", R.mipmap.new_icon_hy_tianqi_zhongyu);
        mWeatherMap.put("冻雨", R.mipmap.new_icon_hy_tianqi_zhongyu);
        mWeatherMap.put("中雨-大雨", R.mipmap.new_icon_hy_tianqi_zhongyu);
        mWeatherMap.put("冻雨", R.mipmap.new_icon_hy_tianqi_zhongyu);
        mWeatherMap.put("大雨", R.mipmap.new_icon_hy_tianqi_dayu);
        mWeatherMap.put("大雨-暴雨", R.mipmap.new_icon_hy_tianqi_dayu);
        mWeatherMap.put("暴雨", R.mipmap.new_icon_hy_tianqi_baoyu);
        mWeatherMap.put("暴雨-大暴雨", R.mipmap.new_icon_hy_tianqi_baoyu);
        mWeatherMap.put("大暴雨", R.mipmap.new_icon_hy_tianqi_baoyu);
        mWeatherMap.put("大暴雨-特大暴雨", R.mipmap.new_icon_hy_tianqi_baoyu);
        mWeatherMap.put("特大暴雨", R.mipmap.new_icon_hy_tianqi_baoyu);
        mWeatherMap.put("小雪", R.mipmap.new_icon_hy_tianqi_xiaoxue);
        mWeatherMap.put("小雪-中雪", R.mipmap.new_icon_hy_tianqi_xiaoxue);
        mWeatherMap.put("中雪", R.mipmap.new_icon_hy_tianqi_zhongxue);
        mWeatherMap.put("中雪-大雪", R.mipmap.new_icon_hy_tianqi_zhongxue);
        mWeatherMap.put("弱高吹雪", R.mipmap.new_icon_hy_tianqi_zhongxue);
        mWeatherMap.put("大雪", R.mipmap.new_icon_hy_tianqi_daxue);
        mWeatherMap.put("大雪-暴雪", R.mipmap.new_icon_hy_tianqi_daxue);
        mWeatherMap.put("暴雪", R.mipmap.new_icon_hy_tianqi_baoxue);
        mWeatherMap.put("雾", R.mipmap.new_icon_hy_tianqi_qingwu);
        mWeatherMap.put("轻雾", R.mipmap.new_icon_hy_tianqi_qingwu);
        mWeatherMap.put("飑", R.mipmap.new_icon_hy_tianqi_shachenbao);
        mWeatherMap.put("沙尘暴", R.mipmap.new_icon_hy_tianqi_shachenbao);
        mWeatherMap.put("强沙尘暴", R.mipmap.new_icon_hy_tianqi_shachenbao);
        mWeatherMap.put("浮尘", R.mipmap.new_icon_hy_tianqi_fuchen);
        mWeatherMap.put("扬沙", R.mipmap.new_icon_hy_tianqi_yangsha);
        mWeatherMap.put("龙卷风", R.mipmap.new_icon_hy_tianqi_longjuanfeng);
        mWeatherMap.put("霾", R.mipmap.new_icon_hy_tianqi_mai);
    }


    @Override
    public void onPause() {
        super.onPause();
        HyLog.e("暂停");
        // Stops the carousel while the fragment is not in front; onStop makes the same call, so
        // removeThread also runs when the thread is already removed.
        if (mPagerAdapter != null) {
            mPagerAdapter.removeThread();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        HyLog.e("停止");
        if (mPagerAdapter != null) {
            mPagerAdapter.removeThread();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        HyLog.e("开始");
        // Starts the carousel again when the fragment returns from the stopped state; onResume
        // also calls startThread when INDEX is true and IS_OPEN_CODE is not set.
        if (mPagerAdapter != null) {
            mPagerAdapter.startThread();
        }

    }
}
