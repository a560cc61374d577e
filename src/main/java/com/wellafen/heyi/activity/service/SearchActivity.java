/*
 * A search screen that shows hot keywords in a grid and stored search history in a list, both
 * inside a scroll view, and shows matching products in a separate result list. A search starts
 * from the edit text's search action, a tap on a hot keyword or a tap on a history entry; each
 * path stores the keyword in mKey, switches to the result view with showOrHide(false) and calls
 * initHttp. A successful, non-empty response saves the keyword to history under "search", rebuilds
 * the history list and builds a new result adapter. Emptying the edit text switches back to the
 * hot and history view, and onErrorClick repeats the last request using mKey.
 */
package com.wellafen.heyi.activity.service;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.MyAutoListView;
import com.config.utils.MyScrollview;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.SearchEditText;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.searchhistorydatasave.OperateUtils;
import com.config.utils.searchhistorydatasave.SearchGoodsInterface;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.HistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */
@AhView(R.layout.activity_search)
public class SearchActivity extends BaseActivity {

    /**
     * The activity itself, assigned in onCreate before any view setup uses it.
     */
    private Context mContext;
    @InjectView(R.id.m_search_one)
    SearchEditText mSearchOne;
    @InjectView(R.id.m_search_gridview)
    FamiliarRecyclerView mSearchGridview;
    @InjectView(R.id.m_search_listview)
    MyAutoListView mSearchListview;
    @InjectView(R.id.m_search_scrollview)
    MyScrollview mSearchScrollview;
    @InjectView(R.id.m_search_lay)
    LinearLayout mSearchHistory;
    @InjectView(R.id.m_search_result_recyclerview)
    FamiliarRecyclerView mSearchResultRecyclerview;
    /**
     * Placeholder items, one per hot keyword; only their count matters, because the grid takes its
     * text from FHelperUtil.mSearchList by position.
     */
    private List<String> list = new ArrayList<>();

    private RecyclerCommAdapter<String> mGridViewAdapter = null;
    private CommonAdapter<String> mListAdapter = null;

    //创建搜索常用类
    private SearchGoodsInterface mSearchGoodsInterface = null;
    //集合储存搜索记录
    private List<String> mSearchHistoryList = new ArrayList<>();

    /**
     * Rows from the last successful response; item clicks in the result list index into this list.
     */
    private List<HistoryBean.HistoryEntity> mHistoryEntityList = new ArrayList<>();

    private RecyclerCommAdapter<HistoryBean.HistoryEntity> mHistoryEntityCommonAdapter = null;

    /**
     * Last keyword searched; it stays empty until the first search, so a retry before then sends
     * an empty keyword.
     */
    private String mKey = "";

    /**
     * 同步加载完成后显示的数据布局
     */
    @Override
    public View getRootView() {
        return mSearchResultRecyclerview;
    }

    /**
     * UI初始化
     *
     * @param arg0 Bundle
     */
    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Registers with MainManagerUtils; onDestroy later calls destroy with this class's local
        // name.
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        initView();
        setHotData();
        // The history helper must exist before setHistoryData, which reads through it.
        mSearchGoodsInterface = new OperateUtils();
        setHistoryData();
    }

    private void initView() {
        setStatusColor(R.color.color_fea23f);
        mSearchListview.setResultSize(ListView.LayoutParams.WRAP_CONTENT);
        mSearchOne.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View v) {
                //点击搜索的逻辑
                if (FHelperUtil.textYanZhengBoolean(mContext, mSearchOne, "搜索内容不能为空")) {
                    showOrHide(false);
                    // Stored before the request so a retry after an error resends the same
                    // keyword.
                    mKey = FHelperUtil.getTextString(mSearchOne);
                    initHttp(FHelperUtil.getTextString(mSearchOne));
                }
            }
        });
        /*
        * 添加输入框监听
        * */
        mSearchOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptying the text switches views; typing non-empty text changes nothing,
                // and results appear only after an explicit search.
                if (s.toString().isEmpty()) {
                    //隐藏搜索结果，显示历史搜索记录和热门搜索
                    showOrHide(true);
                }
            }
        });

    }

    private void setHotData() {
        // Adds one placeholder per hot keyword, e.g. 8 keywords give 8 grid cells.
        for (int i = 0; i < FHelperUtil.mSearchList.length; i++) {
            list.add("");
        }
        setGriviewAdapter();
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        initHttp(mKey);
    }

    private void setHistoryData() {
        // Uses the same "search" key as saveName and deleteAll, so saved and cleared entries show
        // up here.
        mSearchHistoryList = mSearchGoodsInterface.getAllName(mContext, "search");
        // With no stored entries the whole history block is hidden and no list adapter is built.
        if (mSearchHistoryList.size() < 1) {
            mSearchHistory.setVisibility(View.GONE);
        } else {
            mSearchHistory.setVisibility(View.VISIBLE);
            setListAdapter();
        }
    }

    private void setGriviewAdapter() {
        mGridViewAdapter = new RecyclerCommAdapter<String>(this, list, R.layout.item_search_remen) {
            @Override
            public void convert(RecyclerHolder helper, String item) {
                // The bound item is ignored; the holder's position picks the keyword out of
                // FHelperUtil.mSearchList.
                helper.setText(R.id.m_search_remen_text, FHelperUtil.mSearchList[helper.getPosition()]);
            }
        };
        mSearchGridview.setAdapter(mGridViewAdapter);
        mSearchGridview.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                //先设置焦点
                mSearchOne.setFocusable(true);
                mSearchOne.setFocusableInTouchMode(true);
                mSearchOne.requestFocus();
                // setText with non-empty text triggers afterTextChanged without switching views,
                // so the following showOrHide(false) decides what is shown.
                mSearchOne.setText(FHelperUtil.mSearchList[position]);
                showOrHide(false);
                mKey = FHelperUtil.mSearchList[position];
                initHttp(FHelperUtil.mSearchList[position]);
            }
        });
    }

    private void setListAdapter() {
        // Bound to the current mSearchHistoryList instance; setHistoryData replaces that list and
        // rebuilds this adapter, which keeps click positions in step with the rows.
        mListAdapter = new CommonAdapter<String>(this, mSearchHistoryList, R.layout.item_search_history) {
            @Override
            public void convert(ViewHolder helper, String item) {
                helper.setText(R.id.m_item_search_history_text, item);
            }
        };
        mSearchListview.setAdapter(mListAdapter);
        mSearchListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //先设置焦点
                mSearchOne.setFocusable(true);
                mSearchOne.setFocusableInTouchMode(true);
                mSearchOne.requestFocus();
                mSearchOne.setText(mSearchHistoryList.get(position));
                showOrHide(false);
                mKey = mSearchHistoryList.get(position);
                initHttp(mSearchHistoryList.get(position));
            }
        });
    }

    private void initHttp(final String keyword) {
        // The loading state shows until one of the two callbacks replaces it.
        showLoadingView();
        HttpUtils<HistoryBean> f_http = new HttpUtils<>(this, HistoryBean.class, new IUpdateUI<HistoryBean>() {

            @Override
            public void updata(HistoryBean allData) {
                // Either of the two codes counts as success; any other code gives a toast and the
                // error view.
                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                    // Switches to the data view first; an empty result then overrides it with the
                    // empty view and does not save the keyword.
                    showDataView();
                    mHistoryEntityList = allData.getData();
                    if (mHistoryEntityList.size() < 1) {
                        showEmptyView("没有搜索到任何信息");
                    } else {
                        // Only keywords that returned results are saved, e.g. a search returning 3
                        // products stores the keyword and refreshes the history list before
                        // showing 3 rows.
                        mSearchGoodsInterface.saveName(mContext, keyword, "search");
                        setHistoryData();
                        showSearchData();

                    }
                } else {
                    HyTost.toast(mContext, "获取数据失败");
                    showErrorView();
                }

            }

            @Override
            public void sendFail(ExceptionType s) {
                HyTost.toast(mContext, s.getDetail());
                showErrorView();
            }
        });
        // The parameters are built from the keyword by F_RequestParams.getSearchResult.
        f_http.post("http://shop.example/ApiStore/GetInfoByProduct", F_RequestParams.getSearchResult(keyword), false);
    }

    /**
     * 根据搜索框状态显示或者隐藏搜索结果视图
     *
     * @param hot 是否显示历史搜索记录和热门搜索（否则显示搜索结果）
     */
    private void showOrHide(boolean hot) {
        if (hot) {
            //显示视图数据
            showDataView();
            // The false branch does not call showDataView; the result list gets its state from the
            // request callbacks.
            mSearchScrollview.setVisibility(View.VISIBLE);
            mSearchResultRecyclerview.setVisibility(View.GONE);
        } else {
            mSearchScrollview.setVisibility(View.GONE);
            mSearchResultRecyclerview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示搜索结果视图
     */
    private void showSearchData() {
        // A new adapter is built for each response over the freshly assigned list.
        mHistoryEntityCommonAdapter = new RecyclerCommAdapter<HistoryBean.HistoryEntity>(this, mHistoryEntityList, R.layout.item_search) {
            @Override
            public void convert(RecyclerHolder helper, HistoryBean.HistoryEntity item) {
                helper.setImageByUrl(R.id.m_item_search_img, item.getImg(), getApplicationContext());
                helper.setText(R.id.m_item_search_name, item.getProductName());
                helper.setText(R.id.m_item_search_price, "￥" + item.getPrice());

            }
        };
        mSearchResultRecyclerview.setAdapter(mHistoryEntityCommonAdapter);
        mSearchResultRecyclerview.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                // Sets the global store type before opening the goods list for the tapped row's
                // shop, passing its business begin and end values, shop ID, shop name and ID.
                PublicFinal.STORE_TYPE = PublicFinal.ZONGHE;

                PublicFinal.inGoodsList(SearchActivity.this, mHistoryEntityList.get(position).getBusinessBTm(), mHistoryEntityList.get(position).getBusinessETm(),
                        mHistoryEntityList.get(position).getShopId(), mHistoryEntityList.get(position).getShopName(), mHistoryEntityList.get(position).getId());
            }
        });
    }

    @OnClick({R.id.lay, R.id.m_search_listview_clear_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay:
                finish();
                break;
            case R.id.m_search_listview_clear_history:
                // Deletes every entry under "search" and then re-reads the history, so the block
                // hides once nothing remains.
                mSearchGoodsInterface.deleteAll(mContext, "search");
                setHistoryData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
