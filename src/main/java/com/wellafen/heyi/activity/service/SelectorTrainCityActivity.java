/*
 * Shows a grouped, letter-indexed list of train stations plus a type-to-search list, and returns
 * the chosen station to the screen that started it. onCreate sets up the title and search watcher,
 * configures the expandable list, fills the side index letters, and finally loads the station
 * groups into an adapter with every group expanded. A pick in either list puts "city" and "ma"
 * extras on the starting intent, sets SELECTOR_CITY_RESULT_CODE and finishes. The side bar reports
 * positions that are used directly as group indices of the expandable list.
 */
package com.wellafen.heyi.activity.service;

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
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.SearchEditText;
import com.config.utils.f.TrainInitial;
import com.config.utils.selector_city_util.DataUtil;
import com.config.utils.selector_city_util.MyExpandableListAdapter;
import com.config.utils.selector_city_util.MyExpandablelistview;
import com.config.utils.selector_city_util.MyIndexSideBar;
import com.config.utils.selector_city_util.TraindromeDataBean;
import com.config.utils.selector_city_util.TraindromeInterface;
import com.config.utils.selector_city_util.TraindromeOperateUtil;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.ClCityInfoBean;
import com.wellafen.heyi.bean.SelectorClTrainCityBean;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_selector_city)
public class SelectorTrainCityActivity extends BaseActivity{

	/**
	 * The caller sees this result code with the chosen station. It is public, static and not
	 * final, so other code can change it.
	 */
	public static int SELECTOR_CITY_RESULT_CODE = 1008;
	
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
	ListView mSearchListview;
	
	private Context mContext;
	private MyExpandableListAdapter mMyExpandableListAdapter = null;
	private List<SelectorClTrainCityBean.SelectorClTrainCityEntity> mSelectCitysBeans=null;
	/**
	 * Holds station groups indexed as [group][child], and the adapter is built from this same
	 * object. Child click positions can therefore index it directly. Each load replaces it with a
	 * new object.
	 */
	ArrayList<ArrayList<ClCityInfoBean>> mSelectCity = new ArrayList<ArrayList<ClCityInfoBean>>();
	/**
	 * Passed to the expandable list in setExpandableListViewTAG while still empty, then filled in
	 * setZiMuTAG. The side bar is given this same object.
	 */
	private List<String> mLetterList = new ArrayList<String>();
	
	private TraindromeInterface mTraindromeInterface =null;
	
	/**
	 * Replaced with a new list on every search text change. Item clicks read from it by position
	 * at click time.
	 */
	private ArrayList<TraindromeDataBean> mSearchList = new ArrayList<TraindromeDataBean>();
	private CommonAdapter<TraindromeDataBean> mSearchCityAdapter = null;
	@Override
	public View getRootView() {
		return mSelectorCityAllLayout;
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		// Registers this screen with MainManagerUtils. onDestroy removes it again by local class
		// name.
		MainManagerUtils.getInstance().addActivity(this);
		this.mContext = this;
		// initView must come first because it creates mTraindromeInterface, which getTrainListData
		// uses to fetch the stations.
		this.initView();
		this.setExpandableListViewTAG();
		this.setZiMuTAG();
		getTrainListData();
	}
	
	private void initView(){
		this.setStatusColor(R.color.color_469afc);
		mTitleText.setText("城市选择");
		mTitleRightBtn.setVisibility(View.GONE);
		
		mTraindromeInterface = new TraindromeOperateUtil();
		
		// Only afterTextChanged does work. It runs on every edit, including when the cancel button
		// clears the text.
		mSelectorCitySearch.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {
				mSearchListview.setVisibility(View.VISIBLE);
				// Each change searches again with the whole current text rather than narrowing the
				// previous results.
				mSearchList = mTraindromeInterface.getCityMoHuList(mContext, s.toString());
				setSearchAdapter();
			}
		});
	}
	
	private void setSearchAdapter(){
		// A new adapter is built on each change because mSearchList is a new list object each
		// time.
		mSearchCityAdapter = new CommonAdapter<TraindromeDataBean>(SelectorTrainCityActivity.this,mSearchList,R.layout.item_children) {
			
			@Override
			public void convert(ViewHolder helper, TraindromeDataBean item) {
				helper.setText(R.id.item_children_text, item.getTrainname());
			}
		};
		
		mSearchListview.setAdapter(mSearchCityAdapter);
		mSearchListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				FHelperUtil.cancleInput(SelectorTrainCityActivity.this);
				// Reuses the intent that started this screen, so any extras the caller supplied go
				// back along with city and ma.
				Intent intent = getIntent();
				intent.putExtra("city", mSearchList.get(arg2).getTrainname());
				intent.putExtra("ma", mSearchList.get(arg2).getTrainportcode());
				SelectorTrainCityActivity.this.setResult(SELECTOR_CITY_RESULT_CODE, intent);
				finish();
			}
		});
	}
	

	/**
	 * 设置ExpandableListView标题展示
	 */
	private void setExpandableListViewTAG(){
		// Removes the group arrow and the dividers. setView gets the header text view used to show
		// the current group letter.
		mSelectorCityList.setGroupIndicator(null);
		mSelectorCityList.setDivider(null);
		mSelectorCityList.setView(SelectorTrainCityActivity.this,mParentText, mLetterList);
		mSelectorCityList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			
			@Override
			public boolean onChildClick(ExpandableListView view, View v, int groupPosition,int childPosition, long arg4) {
				Intent intent = getIntent();
				// Group and child positions index mSelectCity directly. This holds because the
				// adapter was built from that same list.
				intent.putExtra("city", mSelectCity.get(groupPosition).get(childPosition).getAirname());
				intent.putExtra("ma", mSelectCity.get(groupPosition).get(childPosition).getAirportcode());
				SelectorTrainCityActivity.this.setResult(SELECTOR_CITY_RESULT_CODE, intent);
				finish();
				return false;
			}
		});
	}
	
	/**
	 * 设置字母栏的字母展示
	 */
	private void setZiMuTAG(){
		// Copies the letters of DataUtil.HMYD_TRAIN in order. The adapter gets the same array, so
		// letter i lines up with group i.
		for (String letter : DataUtil.HMYD_TRAIN) {
			mLetterList.add(letter);
		}
		
		mSelectorCitySlideBar.setLetter(mLetterList);
		mSelectorCitySlideBar.setIndicatorTv(indexSlideDialog);
		mSelectorCitySlideBar.setChooseListener(new chooseListener());
	}
	
	class chooseListener implements MyIndexSideBar.ChooseListener{
		@Override
		public void onChoose(int position, String msg) {
			// For example, choosing the third letter gives position 2, which selects group 2.
			mSelectorCityList.setSelectedGroup(position);
			Log.i("TAG", "msg:"+msg+"  position:"+position);
		}
	};
	
	private void getTrainListData(){
		// getSpells2 turns the flat station list into the grouped structure, and setAdapter then
		// displays it.
		mSelectCity = TrainInitial.getSpells2(mContext, mTraindromeInterface.getCityList(mContext));
		setAdapter();
	}

	private void setAdapter() {
		mMyExpandableListAdapter = new MyExpandableListAdapter(this,mSelectCity,DataUtil.HMYD_TRAIN);
		mSelectorCityList.setAdapter(mMyExpandableListAdapter);
		// Expands every group so all stations show under their letter headers without tapping. The
		// count comes from the new adapter.
		for (int i = 0; i < mMyExpandableListAdapter.getGroupCount(); i++)  
        {  
			mSelectorCityList.expandGroup(i);  
        }  
	}
	@Override
	public void onErrorClick() {
		super.onErrorClick();
		// Retries the whole load and rebuilds the adapter.
		this.getTrainListData();
	}
	
	@OnClick({R.id.m_title_back,R.id.m_selector_city_cancle})
	public void onClick(View view){
		switch (view.getId()) {
		case R.id.m_title_back:
			finish();
			break;
		case R.id.m_selector_city_cancle:
			// Clearing the text fires the watcher, which makes the search list visible. Hiding the
			// list afterwards keeps it hidden.
			mSelectorCitySearch.setText("");
			mSelectorCitySearch.clearFocus();
			mSearchListview.setVisibility(View.GONE);
			FHelperUtil.cancleInput(SelectorTrainCityActivity.this);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters this screen by class name, matching the registration in onCreate.
		MainManagerUtils.getInstance().destroy(getLocalClassName());
	}
}
