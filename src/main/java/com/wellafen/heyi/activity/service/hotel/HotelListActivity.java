/*
 * Lists hotels from a paged server search. Three bottom tabs open dialogs for sort order, star and
 * price, and location. onCreate reads the starting filters from the intent, requests page 1, and
 * separately requests the location data that the map dialog is built from. loadNetData handles two
 * kinds of call: a first load (-1) rebuilds the list from one page, and a load-more (-2), started
 * by AutoListView's onLoad, appends the next page. Each dialog callback changes the shared query
 * fields and calls firstLoad, which resets mPage to 1. mPage, the filter strings and mListAll are
 * read on every request.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.AutoListView;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwHotel;
import com.config.utils.pw.PwHotelListMap;
import com.config.utils.pw.PwHotelListPaixu;
import com.config.utils.user.RiliUtils;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.HotelListBean;
import com.wellafen.heyi.bean.HotelMapbean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 酒店列表
 */

@AhView(R.layout.activity_hotel_list_layout)
public class HotelListActivity extends BaseActivity implements AutoListView.OnLoadListener,
        PwHotelListPaixu.OnSelectNameListener, PwHotel.OnSureClickListener, PwHotelListMap.OnMapSelectListener {
    @InjectView(R.id.m_listView)
    AutoListView mListView;
    @InjectView(R.id.m_et_content)
    EditText mEtContent;
    private CommonAdapter<HotelListBean.DataEntity> mAdapter;
    /**
     * Filled from the "near" extra in initView. "1" picks the city-name title, and the value is
     * sent unchanged with every list request.
     */
    private String mStrNear = "";
    @InjectView(R.id.m_title_text)
    TextView mTvTitle;
    //城市Id
    private String mStrCityId;
    //id 或者 名称
    private String mStrSearch;
    //星Id
    private String mStrXingId;
    @InjectView(R.id.m_tv_sort)
    TextView mTvSort;
    @InjectView(R.id.m_tv_xing)
    TextView mTvXing;
    @InjectView(R.id.m_tv_map)
    TextView mTvMap;
    @InjectView(R.id.m_iv_sort)
    ImageView mIvSort;
    @InjectView(R.id.m_iv_xing)
    ImageView mIvXing;
    @InjectView(R.id.m_iv_map)
    ImageView mIvMap;

    private PwHotelListPaixu mDialogSort;
    private PwHotel mDialogXing;

    //加载更多
    private int mPage = 1;
    /**
     * The adapter is built on this same list, so rows appended here appear after
     * notifyDataSetChanged.
     */
    private List<HotelListBean.DataEntity> mListAll = new ArrayList<>();
    //最低价格
    private String mMinPrice;
    //最高价格
    private String mMaxPrice;
    //搜索排序
    private String mSort = "Default";
    //省市
    private PwHotelListMap mDialogMap = null;
    //省市
    private String mMapStr = "";

    private Context mContext = null;
    //城市请求失败
    private boolean mCityFailed = false;


    @Override
    public View getRootView() {
        return mListView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        initView();
        // The list request and the location request run independently, so either response may
        // arrive first.
        loadNetData(-1);
        loadNetCity();
    }

    private void initView() {
        setStatusColor(R.color.color_469afc);

        // The dialogs are built once and reused. This activity listens to each, so every choice
        // comes back to onSelectName or onClick(Map, ...).
        mDialogXing = new PwHotel(this);
        mDialogXing.setOnSureListener(this);
        mDialogSort = new PwHotelListPaixu(this);
        mDialogSort.setOnSelectNameListener(this);

        mListView.setOnLoadListener(this);

        mStrNear = getIntent().getStringExtra("near");
        //搜索
        mStrSearch = getIntent().getStringExtra("search");
        //城市id
        mStrCityId = getIntent().getStringExtra("cityid");
        //酒店星数
        mStrXingId = getIntent().getStringExtra("xingid");
        //最低价
        mMinPrice = getIntent().getStringExtra("minp");
        //最高价
        mMaxPrice = getIntent().getStringExtra("maxp");

        HyLog.e("mStrCityId=" + mStrCityId);
        // "1" gives the title from the "cityname" extra; any other value gives "附近酒店".
        if (mStrNear.equals("1")) {
            mTvTitle.setText(getIntent().getStringExtra("cityname") + "的酒店");
        } else {
            mTvTitle.setText("附近酒店");
        }
    }

    @OnClick({R.id.m_title_back, R.id.m_ll_sort, R.id.m_ll_xing, R.id.m_ll_map})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_ll_sort:
                // Each tab click highlights its own tab in color_fea23f with its "true" icon, and
                // sets the other two to white with their "false" icons.
                setBottom(getResources().getColor(R.color.color_fea23f), R.mipmap.new_icon_hy_hotel_sort_true,
                        getResources().getColor(R.color.white), R.mipmap.cl_price_false,
                        getResources().getColor(R.color.white), R.mipmap.new_icon_hy_hotel_map_false);
                mDialogSort.show();
                break;
            case R.id.m_ll_xing:
                setBottom(getResources().getColor(R.color.white), R.mipmap.new_icon_hy_hotel_sort_false,
                        getResources().getColor(R.color.color_fea23f), R.mipmap.cl_price_true,
                        getResources().getColor(R.color.white), R.mipmap.new_icon_hy_hotel_map_false);
                mDialogXing.show();
                break;
            case R.id.m_ll_map:
                setBottom(getResources().getColor(R.color.white), R.mipmap.new_icon_hy_hotel_sort_false,
                        getResources().getColor(R.color.white), R.mipmap.cl_price_false,
                        getResources().getColor(R.color.color_fea23f), R.mipmap.new_icon_hy_hotel_map_true);
                // mDialogMap is built only when loadNetCity succeeds. Until then the tab shows a
                // loading toast, and after a failure it requests the locations again.
                if (mDialogMap == null) {
                    if (mCityFailed) {
                        mCityFailed = false;
                        loadNetCity();
                    }
                    HyTost.toast(mContext, "加载中···");
                } else {
                    mDialogMap.show();
                }

                break;
        }
    }


    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Retrying from the error view restarts at page 1 with the current filters.
        mPage = 1;
        loadNetData(-1);
    }

    private void loadNetCity() {
        HttpUtils<HotelMapbean> http = new HttpUtils<>(this, HotelMapbean.class, new IUpdateUI<HotelMapbean>() {
            @Override
            public void updata(HotelMapbean allData) {
                // A non-zero code shows the server message and leaves mDialogMap null without
                // setting mCityFailed, so later map taps only show the loading toast.
                if (allData.getCode() != 0) {
                    HyTost.toast(mContext, allData.getMsg());
                } else {
                    mDialogMap = new PwHotelListMap(HotelListActivity.this, allData.getData());
                    mDialogMap.setOnMapSelectListener(HotelListActivity.this);
                }
            }

            // A failure is recorded so the next map tab click requests the locations again.
            @Override
            public void sendFail(ExceptionType type) {
                mCityFailed = true;
            }
        });
        http.post(false, "http://sellerapi.hotelapp.example/api/hotel/QueryHotelGEO", Z_RequestParams.getHotelMap(mStrCityId));
    }

    private void loadNetData(final int first) {
        // Only a first load covers the screen with the loading view; a load-more relies on the
        // list's own footer.
        if (first == -1) {
            showLoadingView();
        }
        HttpUtils<HotelListBean> http = new HttpUtils<>(this, HotelListBean.class, new IUpdateUI<HotelListBean>() {
            @Override
            public void updata(HotelListBean allData) {
                showDataView();
                // A first load with no rows shows the empty view. A load-more with no rows reports
                // result size 0 to the list.
                if (allData.getData() == null || allData.getData().isEmpty()) {
                    //第一页就没
                    if (first == -1) {
                        showEmptyView("很遗憾~~没有搜索到酒店");
                    } else {
                        mListView.onLoadComplete();
                        mListView.setResultSize(0);
                    }
                } else {
                    // For a first load the rows are appended, then cleared, then added again, so
                    // exactly this page remains. For example, 10 old rows plus 10 new become 20,
                    // then 0, then 10.
                    mListAll.addAll(allData.getData());
                    if (first == -1) {
                        mListAll.clear();
                        mListAll.addAll(allData.getData());
                        // Each first load builds a fresh adapter over mListAll.
                        showData(mListAll);
                    } else {
                        mListView.onLoadComplete();
                        //加载更多
                        mListView.setResultSize(10);
                        mAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void sendFail(ExceptionType type) {
                // A failed first load shows the error view, which retries through onErrorClick. A
                // failed load-more rolls mPage back so the next onLoad asks for the same page
                // again: page 3 fails, mPage returns to 2, and the next onLoad requests 3.
                if (first == -1) {
                    showErrorView();
                } else {
                    mPage--;
                    mListView.setResultSize(-1);
                }

            }
        });
        // Every filter field and the current page go with each request, so a filter change
        // together with firstLoad gives a fresh result set.
        http.post("http://api.hotelapp.example/hotel/hotelslist", Z_RequestParams.getHotelList(
                RiliUtils.getDateIn(this),//入住时间
                RiliUtils.getDateOut(this),//退房时间
                mStrCityId,//城市id
                mStrSearch,//关键字
                mStrXingId,//星级
                mMinPrice,//最低价格
                mMaxPrice,//最高价格
                UserInfo.getLat(getApplicationContext()),//纬度
                UserInfo.getLng(getApplicationContext()),//经度
                "" + mPage,//页码
                mStrNear,
                mSort,//排序
                mMapStr//酒店地理位置
        ), false);
    }

    private void showData(final List<HotelListBean.DataEntity> list) {
        mAdapter = new CommonAdapter<HotelListBean.DataEntity>(this, list,
                R.layout.item_hotel_list_layout) {
            @Override
            public void convert(ViewHolder helper, HotelListBean.DataEntity item) {
                // Each row's image comes from the value item.getLocation returns.
                helper.setImageByUrl(R.id.item_iv, item.getLocation(), getApplicationContext());
                helper.setText(R.id.item_tv_title, item.getName());
                helper.setText(R.id.item_tv_address, item.getAddress());
                helper.setText(R.id.item_tv_price, "" + item.getLowRate());
                // Distance is computed from the user's stored coordinates and the hotel's lat/lon,
                // parsed as doubles, formatted by HyUtils.getMoney and given a "km" suffix.
                helper.setText(R.id.item_tv_juli, "距您" +
                        HyUtils.getMoney("" + PublicFinal.getDistanceFromXtoY(
                                Double.parseDouble(UserInfo.getLat(getApplicationContext())),//纬度
                                Double.parseDouble(UserInfo.getLng(getApplicationContext())),//经度
                                Double.parseDouble(item.getLat()),
                                Double.parseDouble(item.getLon()))) + "km");
                helper.setText(R.id.item_tv_ping, item.getScore());

                // Codes "0" to "3" each pick a currency label. Any other code clears tv_yuan.
                if (item.getCurrencyCode().equals("0")) {
                    helper.setText(R.id.tv_yuan, "￥");
                } else if (item.getCurrencyCode().equals("1")) {
                    helper.setText(R.id.tv_yuan, "美元");
                } else if (item.getCurrencyCode().equals("2")) {
                    helper.setText(R.id.tv_yuan, "港元");
                } else if (item.getCurrencyCode().equals("3")) {
                    helper.setText(R.id.tv_yuan, "澳元");
                } else {
                    helper.setText(R.id.tv_yuan, "");
                }
            }
        };
        mListView.setAdapter(mAdapter);
        // Scrolls back to the top, because a first load replaces the whole list.
        mListView.setSelection(0);
        mListView.onLoadComplete();
        mListView.setResultSize(list.size());
        // The click listener holds the list passed in, which is mListAll, so rows appended by
        // later pages are read from the same list.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                Intent intent = new Intent(getApplicationContext(), HotelDetailsActivity.class);
                intent.putExtra("id", list.get(arg2).getHotelId());
                intent.putExtra("name", list.get(arg2).getName());
                intent.putExtra("address", list.get(arg2).getAddress());
                intent.putExtra("lat", list.get(arg2).getLat());
                intent.putExtra("lng", list.get(arg2).getLon());
                // The currency code goes to the details screen under "type".
                intent.putExtra("type", list.get(arg2).getCurrencyCode());
                startActivity(intent);
            }
        });
    }


    @Override
    public void onLoad() {
        // The page is advanced before the request, and the failure handler undoes it.
        mPage++;
        loadNetData(-2);
    }

    /**
     * 排序
     *
     * @param type
     */
    @Override
    public void onSelectName(String type) {
        mSort = type;
        firstLoad();
    }

    /**
     * 选星 星级
     *
     * @param map  星点击
     * @param pmin 最低
     * @param pmax 最高
     * @param pname 不限
     */
    @Override
    public void onClick(Map<String, String> map, String pmin, String pmax, String pname) {
        // The selected star keys are joined with commas in the map's iteration order. Keys "3" and
        // "4" give "3,4"; an empty map gives "".
        mStrXingId = "";
        Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
        while (it.hasNext()) {   //判断是否有下一个
            Map.Entry<String, String> en = it.next();        //获取下一个key-value对
            if (mStrXingId.isEmpty()) {
                mStrXingId = en.getKey();
            } else {
                mStrXingId = mStrXingId + "," + en.getKey();
            }
        }

        mMinPrice = pmin;
        mMaxPrice = pmax;
        firstLoad();
    }

    /**
     * Does not clear mListAll itself; a successful first load does that in loadNetData.
     */
    private void firstLoad() {
        mPage = 1;
        loadNetData(-1);
    }

    /**
     * 设置底部tab颜色以及图标
     *
     * @param color1
     * @param img1
     * @param color2
     * @param img2
     * @param color3
     * @param img3
     */
    private void setBottom(int color1, int img1, int color2, int img2, int color3, int img3) {
        // Each argument pair sets one tab's text colour and icon: sort, then star, then map.
        mTvSort.setTextColor(color1);
        mIvSort.setImageResource(img1);

        mTvXing.setTextColor(color2);
        mIvXing.setImageResource(img2);

        mTvMap.setTextColor(color3);
        mIvMap.setImageResource(img3);
    }

    //省市城市
    @Override
    public void onSelectId(String name) {
        // The picked name replaces the search text and marks the query as a location search. "-1"
        // restores the intent's original search text and clears mMapStr.
        mStrSearch = name;
        mMapStr = "LocationName";
        if (name.equals("-1")) {
            //第一个省 重置值
            mStrSearch = getIntent().getStringExtra("search");
            mMapStr = "";
        }
        firstLoad();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity from both managers it joined in onCreate.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }

}
