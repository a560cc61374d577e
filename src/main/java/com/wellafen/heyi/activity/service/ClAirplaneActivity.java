/*
 * Runs a domestic flight search form: the user picks departure and arrival airports, a date and
 * optionally swaps the two, then starts a results screen with the airport codes and date. Each
 * city name shown on screen is paired with a code held in a field, and every change (selection
 * result, swap, history tap) updates both together. On first creation it fills airport and airline
 * caches from two HTTP requests when they are empty, and on each resume it reloads saved search
 * history into a tappable list. A successful search is saved to that history before the results
 * screen opens, so returning to this screen shows it.
 */
package com.wellafen.heyi.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.f.AirplaneInitial;
import com.config.utils.f.DataString;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.TimeUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.searchhistorydatasave.AirplaneDataBean;
import com.config.utils.searchhistorydatasave.AirplaneHistorySearchInterface;
import com.config.utils.searchhistorydatasave.AirplaneHistorySearchUtil;
import com.config.utils.selector_city_util.AirdromeInterface;
import com.config.utils.selector_city_util.HmAirdromeOperateUtil;
import com.config.utils.selector_city_util.PlaneCompanyBean;
import com.config.utils.selector_city_util.PlaneCompanyListInterface;
import com.config.utils.selector_city_util.PlaneCompanyListOperateUtil;
import com.config.utils.user.RiliUtils;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.hotel.RiLiActivity;
import com.wellafen.heyi.bean.HmAirplaneListBean;
import com.wellafen.heyi.bean.PlaneCompanyListBean;
import com.wellafen.heyi.bean.TravelHotSearchBean;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_cl_airplane)
public class ClAirplaneActivity extends BaseActivity {

	/**
	 * Extra keys read by the results screen for departure code, arrival code, date and style.
	 */
	public static String START_CITY_SZM="scz";
	public static String END_CITY_SZM="ecz";
	public static String DATA="data";
	public static String AIRPLANE_STYLE="style";
	
    /**
     * Request codes let onActivityResult tell apart which picker returned, since both city pickers
     * open the same activity.
     */
    private int SELECTOR_CITY_START_REQUEST_CODE=1005;   // 出发参数
    private int SELECTOR_CITY_END_REQUEST_CODE=1006;   // 到达参数
    private int SELECTOR_TIME=1110;

	@InjectView(R.id.m_title_back)
	TextView mTitleBack;
	@InjectView(R.id.m_title_text)
	TextView mTitleText;
	@InjectView(R.id.m_title_right_btn)
	Button mTitleRightBtn;
	@InjectView(R.id.m_cl_airplane_start_city)
	TextView mClAirplaneStartCity;            // 出发城市
	@InjectView(R.id.m_cl_airplane_end_city)
	TextView mClAirplaneEndCity;              // 到达城市
	@InjectView(R.id.m_cl_airplane_data)
	TextView mClAirplaneData;                 // 时间
	@InjectView(R.id.m_cl_airplane_week)
	TextView mClAirplaneWeek;                 // 星期
	@InjectView(R.id.m_cl_airplane_all_lay)
	LinearLayout mClAirplaneAllLay;          // 展示界面
	@InjectView(R.id.m_cl_airplane_change)
	ImageView mFanZhuanImg;    // 翻转
	@InjectView(R.id.m_cl_airplane_history_search)
	FamiliarRecyclerView mFamiliarRecyclerViewSearch;

	private Intent mIntent=null;
	private String mAirplaneStyle="";

	/**
	 * Codes sent to the results screen; they must stay paired with the names shown in the two city
	 * views, and an empty code blocks searching.
	 */
	private String mStartCityMa="";
	private String mEndCityMa="";

	private List<String> mDataList=null;

	private PlaneCompanyListInterface mPlaneCompanyListInterface=null;
	private RotateAnimation mAnimation=null;

    private CommonAdapter<TravelHotSearchBean> mTravelHotSearchBeanCommonAdapter=null;
    private List<HmAirplaneListBean.HmAirplaneListData.HmAirplaneListCityGroup> mSelectCitysBeans=null;

	/**
	 * Owned here and handed to the adapter; onResume replaces it with a fresh list from storage.
	 */
	private ArrayList<AirplaneDataBean> mHistoryList=new ArrayList<>();
	private AirplaneHistorySearchInterface mAirplaneHistorySearchInterface=null;

	private RecyclerCommAdapter<AirplaneDataBean> mAdapter=null;

	@Override
	public View getRootView() {
		// Hands the base class the main content layout.
		return mClAirplaneAllLay;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mContext must be set before initView, which passes it to the cache checks and HTTP
		// callbacks.
		mContext=this;
		MainManagerUtils.getInstance().addActivity(this);
		ManagerUtils.getInstance().addActivity(this);

		initView();
		initAnimation();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Called on every return to the screen, so a route saved by a search just made appears
		// once the user comes back; initView has already created the history helper during
		// onCreate.
		mHistoryList=mAirplaneHistorySearchInterface.getAllHistory(mContext,"hmyd_airplane_activity");
		initSearchAdapter();
	}

	/**
	 * 动画
	 */
	private void initAnimation() {
		// Rotates the swap icon half a turn about its own centre.
		mAnimation=new RotateAnimation(0, 180,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		mAnimation.setDuration(300);
		mAnimation.setRepeatCount(0);
		// Keeps the icon at 180 degrees after the 300 ms run; since each run starts again from 0,
		// repeated swaps always end at the same angle.
		mAnimation.setFillAfter(true);
	}

	private void initView() {

		setStatusColor(R.color.color_469afc);

        // Clears stored calendar state before writing the default date, and onDestroy clears it
        // again so a later opening starts fresh.
        RiliUtils.clearAll(this);
		mTitleText.setText("国内机票");    // 标题
		mTitleRightBtn.setText("个人机票");
		mDataList= DataString.StringData();
		// The second entry of the generated date list becomes the stored date, then is read back
		// so mData matches what the calendar screen will receive.
		RiliUtils.setDateIn(this,mDataList.get(1));
		mData=RiliUtils.getDateIn(this);
		mClAirplaneData.setText(FHelperUtil.monthStrToHanZi(mData));
		mClAirplaneWeek.setText(TimeUtils.travelWeak(mData));

		mAirplaneHistorySearchInterface=new AirplaneHistorySearchUtil();
		mAirdromeInterface=new HmAirdromeOperateUtil();
		mPlaneCompanyListInterface=new PlaneCompanyListOperateUtil();

		// Airline data is fetched only when the local cache has no entries; this request shows no
		// loading view and leaves the screen state alone.
		if(mPlaneCompanyListInterface.getPlaneLength(mContext)<1){
			initPlaneCompanyListHttp();
		}

		// Default route whose names and codes are set together so the search works without any
		// selection.
		mClAirplaneStartCity.setText("北京首都");
		mClAirplaneEndCity.setText("上海虹桥");
		mStartCityMa="PEK";
		mEndCityMa="SHA";

		// The airport list is fetched only when its cache is empty; this request drives the
		// loading, empty and error views.
		if(mAirdromeInterface.getCityLength(mContext)<1){
			initAirplaneListHttp();
		}

	}

	private void initSearchAdapter() {
		// Rebuilt on every resume around the freshly loaded history list.
		mAdapter=new RecyclerCommAdapter<AirplaneDataBean>(ClAirplaneActivity.this,mHistoryList,R.layout.item_travel_airplane) {
			@Override
			public void convert(RecyclerHolder holder, AirplaneDataBean item) {
				TextView startText= (TextView) holder.getView(R.id.m_item_travel_aiplane_start_station);
				ImageView img= (ImageView) holder.getView(R.id.m_item_travel_aiplane_img);
				TextView endText= (TextView) holder.getView(R.id.m_item_travel_aiplane_end_station);
				// Both views are made visible on each bind so the row always shows start, icon and
				// end.
				img.setVisibility(View.VISIBLE);
				endText.setVisibility(View.VISIBLE);
				// The flag picks the icon; searches saved here always set it true, so they get the
				// first icon.
				if(item.isJudge()){
					img.setImageResource(R.mipmap.travel_dc);
				}else{
					img.setImageResource(R.mipmap.travel_wf);
				}
				startText.setText(item.getStart());
				endText.setText(item.getEnd());
			}
		};
		mFamiliarRecyclerViewSearch.setAdapter(mAdapter);
		mFamiliarRecyclerViewSearch.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
			@Override
			public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
				// A tap on a row refills both cities, re-resolving their codes from the stored
				// names, since history keeps names only (clearing is the delete button's job).
				mClAirplaneStartCity.setText(mHistoryList.get(position).getStart());
				mClAirplaneEndCity.setText(mHistoryList.get(position).getEnd());
				mStartCityMa=mAirdromeInterface.getSzmString(mContext, mHistoryList.get(position).getStart());
				mEndCityMa=mAirdromeInterface.getSzmString(mContext,mHistoryList.get(position).getEnd());
			}
		});
	}

    private void initAirplaneListHttp() {
	    // The loading view stays until the callback switches to data, empty or error.
	    showLoadingView();

        HttpUtils<HmAirplaneListBean> communityAreaListBeanHttpUtils =
                new HttpUtils<HmAirplaneListBean>(ClAirplaneActivity.this, HmAirplaneListBean.class, new IUpdateUI<HmAirplaneListBean>() {
                    @Override
                    public void updata(HmAirplaneListBean allData) {
                        String success = allData.getSuccess();
                        // Only a success value of "1" counts; any other value shows the error
                        // view, whose retry runs this request again.
                        if(success.equals("1")){
                            mSelectCitysBeans = allData.getData().getCityGroup();
                            if(mSelectCitysBeans.size()<1){
                                showEmptyView("暂时没有数据");
                            }else{
                                showDataView();
                                // A non-empty group list is handed on with the hot search code to
                                // be processed and cached, which is what later lets getCityLength
                                // report entries.
                                AirplaneInitial.getAirplaneSpells(mContext,mSelectCitysBeans, FHelperUtil.AIRPLANE_HOT_SEARCH_CODE);
                            }
                        }else{
                            showErrorView();
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType) {
                        HyTost.toast(mContext,exceptionType.getDetail());
                        showErrorView();
                    }
                });
        communityAreaListBeanHttpUtils.post("http://api.travel-app.example/HMYDTravel/QueryPlaneCityListGroup", false);
    }

	@Override
	public void onErrorClick() {
		super.onErrorClick();
		// Error retry only repeats the airport request, since the airline request never shows the
		// error view.
		initAirplaneListHttp();
	}

	/**
	 * 缓存飞机公司信息
	 */
	private void initPlaneCompanyListHttp() {
	    HttpUtils<PlaneCompanyListBean> stationListBeanHttpUtils =
                new HttpUtils<PlaneCompanyListBean>(ClAirplaneActivity.this, PlaneCompanyListBean.class, new IUpdateUI<PlaneCompanyListBean>() {
                    @Override
                    public void updata(PlaneCompanyListBean allData) {
                        ArrayList<PlaneCompanyBean> lists=new ArrayList<>();
                        // Copies the three fields of each returned entry into cache beans; an
                        // empty response saves an empty list, so the next opening requests again.
                        for (int i = 0; i < allData.getData().size(); i++) {
                            PlaneCompanyBean planeCompanyBean=new PlaneCompanyBean();
                            planeCompanyBean.setEZDH(allData.getData().get(i).getEZDH());
                            planeCompanyBean.setAIRWAY(allData.getData().get(i).getAIRWAY());
                            planeCompanyBean.setSHORTNAME(allData.getData().get(i).getSHORTNAME());
                            lists.add(planeCompanyBean);
                        }
                        mPlaneCompanyListInterface.savePlaneList(mContext,lists);
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType) {
                        HyTost.toast(mContext,exceptionType.getDetail());
                    }
                });

        stationListBeanHttpUtils.post("http://api.travel-app.example/HMYDTravel/QueryPlaneCompanyList", false);
	}

	/**
	 * Declared here but set in initView and used by the history tap handler and cache check.
	 */
	AirdromeInterface mAirdromeInterface=null;
	private String mData="";
	private Context mContext=null;


	@OnClick({R.id.m_title_back, R.id.m_title_right_btn,R.id.m_cl_airplane_start_city,R.id.m_cl_airplane_end_city,R.id.m_cl_airplane_data_lay,
			R.id.m_cl_airplane_change,R.id.m_cl_airplane_search_btn,R.id.m_t_airplane_search_delete})
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.m_title_back:        // 返回
				// Back and the right title button both just close this screen.
				this.finish();
            break;
			case R.id.m_title_right_btn:    // 个人机票
				this.finish();
				break;
			case R.id.m_cl_airplane_start_city:   // 出发城市
				mIntent=new Intent(this,SelectorAirplaneCityActivity.class);
				startActivityForResult(mIntent,SELECTOR_CITY_START_REQUEST_CODE);
				break;
			case R.id.m_cl_airplane_change:     // 城市翻转

				// The animation plays while names and codes swap immediately; it does not delay
				// the swap.
				mFanZhuanImg.startAnimation(mAnimation);

				String startCity=FHelperUtil.getTextString(mClAirplaneStartCity);
				String endCity=FHelperUtil.getTextString(mClAirplaneEndCity);

				mClAirplaneStartCity.setText(endCity);
				mClAirplaneEndCity.setText(startCity);

				// Codes swap alongside names so each code still matches the name shown above it.
				String tempCityMa=mStartCityMa;
				mStartCityMa=mEndCityMa;
				mEndCityMa=tempCityMa;

				break;
			case R.id.m_cl_airplane_end_city:    // 到达城市
				mIntent=new Intent(this,SelectorAirplaneCityActivity.class);
				startActivityForResult(mIntent,SELECTOR_CITY_END_REQUEST_CODE);
				break;
			case R.id.m_cl_airplane_data_lay:    // 时间
				mIntent=new Intent(this,RiLiActivity.class);
				mIntent.putExtra("type","1");
				mIntent.putExtra("startdate",mData);
				startActivityForResult(mIntent,SELECTOR_TIME);
				break;
			case R.id.m_cl_airplane_search_btn:       // 查询
				// A side is rejected if its view shows the placeholder or its code is empty; for
				// example a history row whose name cannot be resolved leaves an empty code and
				// stops the search here.
				if(FHelperUtil.getTextString(mClAirplaneStartCity).equals("请选择") || "".equals(mStartCityMa)){
					HyTost.toast(mContext,"请选择出发城市");
				}else{
					if(FHelperUtil.getTextString(mClAirplaneEndCity).equals("请选择") || "".equals(mEndCityMa)){
						HyTost.toast(mContext,"请选择到达城市");
					}else{
						// Start is checked before end, so with both missing only the departure
						// message shows.
						AirplaneDataBean airplaneDataBean=new AirplaneDataBean();
						airplaneDataBean.setJudege(true);
						airplaneDataBean.setStart(FHelperUtil.getTextString(mClAirplaneStartCity));
						airplaneDataBean.setEnd(FHelperUtil.getTextString(mClAirplaneEndCity));
						// Saved before the results screen opens, so the route is in storage when
						// onResume next reloads history.
						mAirplaneHistorySearchInterface.saveAirplaneSearch(mContext,airplaneDataBean,"hmyd_airplane_activity");

						mIntent=new Intent(this,ClAirplaneListActivity.class);
						// The date passed on is mData, which is set at startup and by the calendar
						// result.
						mIntent.putExtra(START_CITY_SZM,mStartCityMa);
						mIntent.putExtra(END_CITY_SZM,mEndCityMa);
						mIntent.putExtra(DATA,mData);
						mIntent.putExtra(AIRPLANE_STYLE,mAirplaneStyle);
						startActivity(mIntent);

					}
				}
				break;
			case R.id.m_t_airplane_search_delete:    // 删除

				// The only non-cancel button is the confirm one, which arrives as position 0.
				new AlertView("确定清空历史记录?", null, "取消", new String[]{"确定"}, null, ClAirplaneActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
					@Override
					public void onItemClick(Object o, int position) {
						if(position==0){
							// Stored history is removed and the in-memory list emptied, then
							// onResume reloads the now empty history and rebuilds the adapter so
							// the list redraws blank.
							mAirplaneHistorySearchInterface.deleteAll(mContext,"hmyd_airplane_activity");
							mHistoryList.clear();
							onResume();
						}
					}
				}).show();

				break;
		}
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city picker's own result code is tested first; any other code falls through to the
        // RESULT_OK date branch.
        if(resultCode==SelectorAirplaneCityActivity.SELECTOR_CITY_RESULT_CODE){
            String city=data.getStringExtra("city");
            String ma=data.getStringExtra("ma");
            if(requestCode==SELECTOR_CITY_START_REQUEST_CODE){    // 出发城市
                // A city equal to the other side's displayed name is refused and both name and
                // code stay unchanged; for example picking 上海虹桥 as departure while arrival shows
                // 上海虹桥 only shows a toast.
                if(FHelperUtil.getTextString(mClAirplaneEndCity).equals(city)){
                    HyTost.toast(mContext,"出发城市和到达城市不能相同");
                }else{
                    mStartCityMa=ma;
                    mClAirplaneStartCity.setText(city);
                }
            }else if(requestCode==SELECTOR_CITY_END_REQUEST_CODE){   // 到达城市
                if(FHelperUtil.getTextString(mClAirplaneStartCity).equals(city)){
                    HyTost.toast(mContext,"到达城市和出发城市不能相同");
                }else{
                    mClAirplaneEndCity.setText(city);
                    mEndCityMa=ma;
                }
            }
        }else if(resultCode==RESULT_OK){
            // The returned date replaces mData and both the date and weekday labels are redrawn
            // from it.
            if(requestCode==SELECTOR_TIME){
                mData=data.getStringExtra("date");
				mClAirplaneData.setText(FHelperUtil.monthStrToHanZi(mData));
				mClAirplaneWeek.setText(TimeUtils.travelWeak(mData));
            }
        }
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears calendar state and removes this screen from both activity managers it joined in
		// onCreate.
		RiliUtils.clearAll(this);
		ManagerUtils.getInstance().destroy(getLocalClassName());
		MainManagerUtils.getInstance().destroy(getLocalClassName());
	}
}
