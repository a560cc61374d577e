/*
 * Lets the user pick a city from a grouped, letter-indexed list or from a text search, and returns
 * the choice to whoever started the activity. onCreate sets up the title and search watcher, the
 * expandable list, and the letter side bar, then loads the data. One HotelOperateUtil, held as an
 * AirdromeInterface, serves both the full list and the search. Both selection paths put "city" and
 * "id" extras on the activity's own starting intent, set SELECTOR_CITY_RESULT_CODE and finish.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.AirplaneInitial;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.SearchEditText;
import com.config.utils.selector_city_util.AirdromeDataBean;
import com.config.utils.selector_city_util.AirdromeInterface;
import com.config.utils.selector_city_util.DataUtil;
import com.config.utils.selector_city_util.HotelOperateUtil;
import com.config.utils.selector_city_util.MyExpandableListAdapter;
import com.config.utils.selector_city_util.MyExpandablelistview;
import com.config.utils.selector_city_util.MyIndexSideBar;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.ClCityInfoBean;
import com.wellafen.heyi.bean.SelectClAirplaneCityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表()
 */

@AhView(R.layout.activity_selector_city)
public class HotelCityActivity extends BaseActivity {

    private Context mContext;
    /**
     * Result code set on both selection paths; it is a non-final static, so any code can change it
     * for every later result.
     */
    public static int SELECTOR_CITY_RESULT_CODE = 1004;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_selector_city_list)
    MyExpandablelistview mSelectorCityList;
    @InjectView(R.id.m_parent_text)
    TextView mParentText;
    @InjectView(R.id.m_selector_city_slide_bar)
    MyIndexSideBar mSelectorCitySlideBar;
    @InjectView(R.id.index_slide_dialog)
    TextView indexSlideDialog;
    @InjectView(R.id.m_selector_city_all_layout)
    RelativeLayout mSelectorCityAllLayout;
    @InjectView(R.id.m_selector_city_search)
    SearchEditText mSelectorCitySearch;
    @InjectView(R.id.m_selector_city_search_listview)
    ListView mSelectorCitySearchListview;
    private MyExpandableListAdapter mMyExpandableListAdapter = null;
    private List<SelectClAirplaneCityBean.SelectorCityEntity> mSelectCitysBeans = new ArrayList<>();
    /**
     * Outer index is the group and inner index the child; onChildClick reads it directly, so it
     * must stay the same list that setAdapter handed to the adapter.
     */
    ArrayList<ArrayList<ClCityInfoBean>> mSelectCity = new ArrayList<ArrayList<ClCityInfoBean>>();
    private List<String> mLetterList = new ArrayList<>();
    private AirdromeInterface mAirdromeInterface = null;
    /**
     * Replaced on every text change; the search item click reads positions from it, matching the
     * adapter built from that same list.
     */
    private ArrayList<AirdromeDataBean> mSearchList = null;
    private CommonAdapter<AirdromeDataBean> mSearchCityAdapter = null;

    @Override
    public View getRootView(){
        return mSelectorCityAllLayout;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the activity with the shared manager; onDestroy removes it by local class
        // name.
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        // initView must run first because it creates mAirdromeInterface, which getHotelCityData
        // uses.
        initView();
        setExpandableListViewTAG();
        setZiMuTAG();
        getHotelCityData();
    }

    private void initView() {
        setStatusColor(R.color.color_469afc);
        mTitleText.setText("城市选择");
        mTitleRightBtn.setVisibility(View.GONE);
        mAirdromeInterface=new HotelOperateUtil();

        mSelectorCitySearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shown on every change, even when the text becomes empty; only the cancel click
                // hides it again.
                mSelectorCitySearchListview.setVisibility(View.VISIBLE);
                // Queries the data source with the full current text, replacing the previous
                // result list.
                mSearchList=mAirdromeInterface.getCityMoHuList(mContext,s.toString());
                setSearchAdapter();
            }
        });
    }


    /**
     * 展示搜索结果
     */
    private void setSearchAdapter() {
        // A new adapter and click listener are built on each keystroke, both bound to the list
        // fetched just before.
        mSearchCityAdapter = new CommonAdapter<AirdromeDataBean>(this,mSearchList,R.layout.item_children) {
            @Override
            public void convert(ViewHolder helper, AirdromeDataBean item) {
                helper.setText(R.id.item_children_text,item.getAirname());
            }
        };
        mSelectorCitySearchListview.setAdapter(mSearchCityAdapter);

        mSelectorCitySearchListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hides the soft keyboard before leaving.
                FHelperUtil.cancleInput(HotelCityActivity.this);
                // Reuses the launching intent as result data, adding the name from getAirname as
                // "city" and getAirportcode as "id".
                Intent intent=getIntent();
                intent.putExtra("city",mSearchList.get(position).getAirname());
                intent.putExtra("id",mSearchList.get(position).getAirportcode());
                setResult(SELECTOR_CITY_RESULT_CODE, intent);
                finish();
            }
        });


    }

    private void setExpandableListViewTAG() {
        // Removing the group indicator and divider leaves the item layouts to draw the list.
        mSelectorCityList.setGroupIndicator(null);
        mSelectorCityList.setDivider(null);
        mSelectorCityList.setView(this, mParentText);
        mSelectorCityList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // groupPosition and childPosition index mSelectCity, the same nested list given to
                // the adapter.
                Intent intent=getIntent();
                intent.putExtra("city",mSelectCity.get(groupPosition).get(childPosition).getAirname());
                intent.putExtra("id",mSelectCity.get(groupPosition).get(childPosition).getAirportcode());
                setResult(SELECTOR_CITY_RESULT_CODE, intent);
                finish();
                return false;
            }
        });

    }

    private void setZiMuTAG() {
        // The side bar gets the same DataUtil.HMYD_TRAIN array that setAdapter passes to the
        // adapter, so a letter's position lines up with its group index.
        for (String str : DataUtil.HMYD_TRAIN) {
            mLetterList.add(str);
        }
        mSelectorCitySlideBar.setLetter(mLetterList);
        mSelectorCitySlideBar.setIndicatorTv(indexSlideDialog);
        mSelectorCitySlideBar.setChooseListener(new chooseListener());

    }

    class chooseListener implements MyIndexSideBar.ChooseListener {
        @Override
        public void onChoose(int position, String msg) {
            // Uses the tapped position directly as a group index, so letter order must match group
            // order in mSelectCity.
            mSelectorCityList.setSelectedGroup(position);
            Log.i("TAG", "msg:" + msg + "  position:" + position);
        }
    }
    //获取所有的城市列表
    private void getHotelCityData() {
        // Groups the full city list returned by the data source into the nested list; onErrorClick
        // calls this again to reload.
        mSelectCity = AirplaneInitial.getAirplaneSpells2(mContext,mAirdromeInterface.getCityList(mContext));
        setAdapter();
    }
    private void setAdapter() {
        // A new adapter replaces any earlier one on each load.
        mMyExpandableListAdapter = new MyExpandableListAdapter(this, mSelectCity, DataUtil.HMYD_TRAIN);
        mSelectorCityList.setAdapter(mMyExpandableListAdapter);
        // Expands every group so all cities show without tapping a header.
        for (int i = 0; i < mMyExpandableListAdapter.getGroupCount(); i++) {
            mSelectorCityList.expandGroup(i);
        }
    }
    @Override
    public void onErrorClick() {
        super.onErrorClick();
        getHotelCityData();
    }

    @OnClick({R.id.m_selector_city_cancle, R.id.m_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_selector_city_cancle:
                // Setting empty text fires afterTextChanged, which shows the search list and
                // reruns the search, so the list is hidden only after this line.
                mSelectorCitySearch.setText("");
                mSelectorCitySearch.clearFocus();
                mSelectorCitySearchListview.setVisibility(View.GONE);
                FHelperUtil.cancleInput(this);
                break;
            case R.id.m_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity from the manager by the same local class name used on every
        // destroy.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
