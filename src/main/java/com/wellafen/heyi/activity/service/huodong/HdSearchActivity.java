/*
 * Runs the activity search screen. Before a search it shows fixed hot words and the recent terms
 * stored under the key "hd_search". After a search it swaps those for a list of results fetched
 * over HTTP. Tapping a hot word only fills the search field, while tapping a recent term fills the
 * field and searches at once. The search button validates the field, records the term, reloads the
 * history and then searches. Results move through loading, empty, error or data states of the base
 * class, and tapping a result opens HdInfoActivity with its id.
 */
package com.wellafen.heyi.activity.service.huodong;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.bigkoo.alertview.AlertView;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.f.FHelperUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.searchhistorydatasave.OperateUtils;
import com.config.utils.searchhistorydatasave.SearchGoodsInterface;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.HdListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc 活动搜索页
 */
@AhView(R.layout.activity_hd_search)
public class HdSearchActivity extends BaseActivity {

    @InjectView(R.id.m_title_search_edittext)
    EditText mTitleSearchEdittext;
    @InjectView(R.id.m_hd_search_hot_recyclerview)
    FamiliarRecyclerView mHdSearchHotRecyclerview;
    @InjectView(R.id.m_hot_zuijin_layout)
    RelativeLayout mHotZuijinLayout;
    @InjectView(R.id.m_hd_search_zuijin_recyclerview)
    FamiliarRecyclerView mHdSearchZuijinRecyclerview;
    @InjectView(R.id.m_hot_history_layout)
    LinearLayout mHotHistoryLayout;
    @InjectView(R.id.m_hd_search_search_recyclerview)
    FamiliarRecyclerView mListView;
    @InjectView(R.id.m_hot_search_all_layout)
    RelativeLayout mHotSearchAllLayout;

    /**
     * initView must create this history store before setHistoryData reads from it in onCreate.
     */
    private SearchGoodsInterface mSearchGoodsInterface = null;
    private RecyclerCommAdapter<String> mRecycleHotCommAdapter = null;
    private List<String> mSearchHotList = new ArrayList<>();

    private RecyclerCommAdapter<String> mRecyclerHistoryCommAdapter = null;
    /**
     * Every setHistoryData call replaces this with a fresh list, so the history adapter is rebuilt
     * each time rather than notified.
     */
    private List<String> mSearchHistoryList = new ArrayList<>();

    private Context mContext = null;
    private RecyclerCommAdapter<HdListBean.DataBean> mCommonAdapter = null;
    /**
     * These are the getEventStatus values that showData maps to the not-started, open and finished
     * looks.
     */
    private final String STATUS_NO = "1";
    private final String STATUS_START = "2";
    private final String STATUS_END = "3";


    @Override
    public View getRootView() {
        return mHotSearchAllLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        initView();
        setHotData();
        setHistoryData();

    }

    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mSearchGoodsInterface = new OperateUtils();
    }

    private void setHotData() {
        // Copies the shared hot-word list so that the adapter works on this activity's own list.
        for (String hotWord : FHelperUtil.mHotSearchList) {
            mSearchHotList.add(hotWord);
        }
        setHotAdapter();
    }

    private void setHotAdapter() {
        mRecycleHotCommAdapter = new RecyclerCommAdapter<String>(this, mSearchHotList, R.layout.item_hd_hot_search) {

            @Override
            public void convert(RecyclerHolder holder, String item) {
                holder.setText(R.id.m_item_hd_hot_search_btn, item);
            }
        };
        mHdSearchHotRecyclerview.setAdapter(mRecycleHotCommAdapter);
        mHdSearchHotRecyclerview.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                // Only fills the field, so the user must still press search.
                mTitleSearchEdittext.setText(mSearchHotList.get(position));
            }
        });
    }


    /**
     * 设置最近搜索
     */
    private void setHistoryData() {
        mSearchHistoryList = mSearchGoodsInterface.getAllName(mContext, "hd_search");
        // An empty history hides both the recent header and its list. Otherwise both are shown and
        // a new adapter is bound to the new list.
        if (mSearchHistoryList.size() < 1) {
            mHotZuijinLayout.setVisibility(View.GONE);
            mHdSearchZuijinRecyclerview.setVisibility(View.GONE);
        } else {
            mHotZuijinLayout.setVisibility(View.VISIBLE);
            mHdSearchZuijinRecyclerview.setVisibility(View.VISIBLE);
            setHistoryAdapter();
        }
    }

    private void setHistoryAdapter() {
        mRecyclerHistoryCommAdapter = new RecyclerCommAdapter<String>(this, mSearchHistoryList, R.layout.item_hd_hot_search) {
            @Override
            public void convert(RecyclerHolder holder, String item) {
                holder.setText(R.id.m_item_hd_hot_search_btn, item);
            }
        };
        mHdSearchZuijinRecyclerview.setAdapter(mRecyclerHistoryCommAdapter);
        mHdSearchZuijinRecyclerview.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                // The text is set first because initData reads the query from the field.
                mTitleSearchEdittext.setText(mSearchHistoryList.get(position));
                initData();
            }
        });
    }


    private void initData() {
        // Switches from the hot and recent view to the results list before the request starts.
        mListView.setVisibility(View.VISIBLE);
        mHotHistoryLayout.setVisibility(View.GONE);
        mHotZuijinLayout.setVisibility(View.GONE);
        showLoadingView();
        HttpUtils<HdListBean> http = new HttpUtils<HdListBean>(this, HdListBean.class, new IUpdateUI<HdListBean>() {
            @Override
            public void updata(HdListBean allData) {
                // The loading state always ends here. A code of 0 with null or empty data shows
                // the empty view, and a non-zero code toasts the server message instead.
                showDataView();
                if (allData.getCode() == 0) {
                    if (allData.getData() == null || allData.getData().isEmpty()) {
                        showEmptyView("换个搜索词试试");
                    } else {
                        showData(allData.getData());
                    }
                } else
                    HyTost.toast(HdSearchActivity.this, allData.getMsg());
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                // A failed request shows the error view, and its retry reaches onErrorClick, which
                // repeats the search with the field's current text.
                showErrorView();
            }
        });
        http.get("http://content.example/Event/api/Api_SearchEvent", Z_RequestParams.getHdSearch
                (mTitleSearchEdittext.getText().toString()), false);
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        initData();
    }

    private void showData(final List<HdListBean.DataBean> list) {
        // A new adapter is made for each search. The click listener reads from the same list
        // passed in, so positions match the shown rows.
        mCommonAdapter = new RecyclerCommAdapter<HdListBean.DataBean>(this, list, R.layout.item_hd_list) {
            @Override
            public void convert(RecyclerHolder helper, HdListBean.DataBean item) {
                TextView tvTitle = (TextView) helper.getView(R.id.m_item_hd_list_loadding_title);
                TextView tvStatus = (TextView) helper.getView(R.id.m_item_hd_list_loadding_style);
                ImageView imgStatus = (ImageView) helper.getView(R.id.item_iv_img);
                ImageView img = (ImageView) helper.getView(R.id.m_item_hd_list_img);
                HyUtils.setImgHeight(HdSearchActivity.this, img, 3, 1, 10);
                // The item's image path is appended to the fixed uploads prefix, and a default
                // banner mipmap is passed along.
                helper.setImageByUrl(R.id.m_item_hd_list_img, "http://content.example/Uploads/" + item.getFeaturedImage(),
                        getApplicationContext(), R.mipmap.new_icon_hy_home_banner_default);
                tvTitle.setText(item.getTitle());
                // Status "1" gets the finish icon with a grey title and label, "2" the loading
                // icon with white text, and "3" the finish icon with white text. getEventStatus
                // must not be null, and any other value sets none of the four views.
                if (item.getEventStatus().equals(STATUS_NO)) {
                    imgStatus.setImageResource(R.mipmap.activity_finish);
                    tvStatus.setText("未开始");
                    tvTitle.setTextColor(getResources().getColor(R.color.color_c0c0c0));
                    tvStatus.setTextColor(getResources().getColor(R.color.color_c0c0c0));
                } else if (item.getEventStatus().equals(STATUS_START)) {
                    imgStatus.setImageResource(R.mipmap.activity_loadding);
                    tvStatus.setText("报名中");
                    tvTitle.setTextColor(getResources().getColor(R.color.white));
                    tvStatus.setTextColor(getResources().getColor(R.color.white));
                } else if (item.getEventStatus().equals(STATUS_END)) {
                    imgStatus.setImageResource(R.mipmap.activity_finish);
                    tvStatus.setText("已结束");
                    tvTitle.setTextColor(getResources().getColor(R.color.white));
                    tvStatus.setTextColor(getResources().getColor(R.color.white));
                }
            }
        };
        mListView.setAdapter(mCommonAdapter);
        mListView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {

            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                HyIntent.startIntent(HdSearchActivity.this, HdInfoActivity.class, "hdid", list.get(position).getId());
            }
        });
    }


    @OnClick({R.id.m_title_search_back, R.id.m_title_search_search, R.id.m_hd_search_delete_zuijin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_search_back:
                finish();
                break;
            case R.id.m_title_search_search:
                // Only when FHelperUtil.textYanZhengBoolean accepts the field is the term saved,
                // the history reloaded and the search run. The keyboard is hidden either way.
                if (FHelperUtil.textYanZhengBoolean(mContext, mTitleSearchEdittext, "搜索内容不能为空")) {
                    mSearchGoodsInterface.saveName(mContext, FHelperUtil.getTextString(mTitleSearchEdittext), "hd_search");
                    // setHistoryData shows the recent section again and initData then hides it, so
                    // this order leaves the results in view.
                    setHistoryData();
                    initData();
                }
                HyUtils.hideKeyBorad(this);
                break;
            case R.id.m_hd_search_delete_zuijin:
                new AlertView("确认清空历史记录?", null, null, new String[]{"取消", "确定"},
                        null, this, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // only the confirm button (index 1) clears the history
                        if (position == 1) {
                            // Once the store is emptied, setHistoryData finds no terms and hides
                            // the recent header and list.
                            mSearchGoodsInterface.deleteAll(mContext, "hd_search");
                            setHistoryData();
                        }
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addActivity call from onCreate by removing this activity under its local
        // class name.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
