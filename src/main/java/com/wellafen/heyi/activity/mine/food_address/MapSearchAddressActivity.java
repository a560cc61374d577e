/*
 * Lets the user type a place keyword, runs an AMap POI search limited to the city code passed in,
 * lists the hits and hands the tapped one back to the caller. Every edit of the search box goes
 * through the text watcher to searchMap, including the setText of the incoming keyword in
 * initView, so a search starts as soon as the screen opens. Each search answers asynchronously in
 * onPoiSearched, which drops answers for older text and then shows either an empty prompt or the
 * list built by showData. Only a POI in Beijing with city code 010 is returned, with result code
 * 111.
 */
package com.wellafen.heyi.activity.mine.food_address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.wellafen.heyi.R;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_map_search_address_layout)
public class MapSearchAddressActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_tv_title_search)
    EditText mEditSearch;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_listView)
    ListView mListView;

    private List<PoiItem> mList;
    /**
     * mContent is the starting keyword from the content extra; mCityCode limits every query to the
     * area from the citycode extra.
     */
    private String mContent, mCityCode;

    @InjectView(R.id.ll)
    LinearLayout ll;

    private CommonAdapter<PoiItem> mAdapter;

    private PoiSearch mPoiSearch;

    private Context mContext = this;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        mTitleRightBtn.setText("搜索");
        // The search button stays hidden because typing already triggers searches, though it is
        // still bound to searchMap through onClick.
        mTitleRightBtn.setVisibility(View.INVISIBLE);
        mTitleText.setVisibility(View.GONE);
        mEditSearch.setVisibility(View.VISIBLE);
        mContent = getIntent().getStringExtra("content");
        mCityCode = getIntent().getStringExtra("citycode");
        // The watcher is attached before setText so that filling in the passed keyword fires
        // afterTextChanged and runs the first search; a missing or empty keyword shows the input
        // prompt instead.
        mEditSearch.addTextChangedListener(watcher);
        mEditSearch.setText(mContent);

        mList = new ArrayList<PoiItem>();

    }

    @OnClick({R.id.m_title_back, R.id.m_title_right_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_title_right_btn:
                searchMap();
                break;
        }
    }


    /**
     * 地图搜索
     */
    private void searchMap() {
        HyLog.e("====" + mEditSearch.getText().toString() + mCityCode);
        PoiSearch.Query query = new PoiSearch.Query(mEditSearch.getText().toString(), "", mCityCode);
        // keyWord表示搜索字符串，
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        // Only the first page of up to 10 results is ever requested; no other page is fetched.
        query.setPageNum(0);// 设置查第一页

        // A fresh PoiSearch per call means earlier searches may still answer later, which
        // onPoiSearched has to filter.
        mPoiSearch = new PoiSearch(this, query);
        mPoiSearch.setOnPoiSearchListener(this);
        mPoiSearch.searchPOIAsyn();

    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Drops a result whose query text no longer matches the box: type caf then cafe, and if
        // the answer for caf arrives after the box reads cafe, it is ignored. A null result skips
        // this check and falls through to the empty prompt.
        if (result != null && result.getQuery() != null
                && !mEditSearch.getText().toString().equals(result.getQuery().getQueryString())) {
            return;
        }
        showDataView();
        HyLog.e("进来了1====" + rCode);
        if (result == null) {
            showEmptyView("换个搜索词试试");
        } else {
            HyLog.e("进来了2");
            if (result.getPois() == null || result.getPois().isEmpty()) {
                showEmptyView("换个搜索词试试");
            } else {
                HyLog.e("进来了3");
                showData(result.getPois());
            }
        }
    }

    private void showData(final List<PoiItem> list) {
        // get(0) holds because onPoiSearched calls showData only with a non-empty list.
        HyLog.e("===" + list.get(0).getWebsite());
        HyLog.e("===" + list.get(0).getBusinessArea());
        HyLog.e("===" + list.get(0).getDirection());
        HyLog.e("===" + list.get(0).getDistance());
        HyLog.e("===" + list.get(0).getAdName());
        HyLog.e("===" + list.get(0).getCityName());
        HyLog.e("===" + list.get(0).getTypeDes());
        mAdapter = new CommonAdapter<PoiItem>(this, list, R.layout.item_adjust_signaddress) {
            @Override
            public void convert(ViewHolder helper, PoiItem item) {
                helper.setText(R.id.m_item_address_name, item.getTitle());
                helper.setText(R.id.m_item_address_addres, item.getSnippet());
            }
        };
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A pick is accepted only when the POI's city name is 北京市 and its city code is
                // 010; any other city just shows a toast and the screen stays open.
                if (list.get(position).getCityName().equals("北京市") && list.get(position).getCityCode().equals("010")) {
                    // The launching intent is reused, so its content and citycode extras go back
                    // along with the chosen PoiItem under bean.
                    Intent intent = getIntent();
                    intent.putExtra("bean", list.get(position));
                    setResult(111, intent);
                    finish();
                } else {
                    HyTost.toast(mContext, "此地区不支持外卖服务");
                }
            }
        });

    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // An emptied box shows the prompt without querying.
            if (mEditSearch.getText().toString().isEmpty()) {
                showEmptyView("请输入搜索关键字");
            } else {
                searchMap();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }

}
