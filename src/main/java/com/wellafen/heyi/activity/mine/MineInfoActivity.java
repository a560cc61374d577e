/*
 * Shows and edits the signed-in user's profile: avatar, name, phone number, sex, birthday and
 * address. onCreate loads the profile with a POST and fills the rows through setData. Meanwhile a
 * background thread parses a bundled city list from the assets and hands it through the Handler to
 * the three-level address picker. The sex, birthday and address pickers each send one field
 * through subHttp, and a new avatar goes up through subImgHttp, which then reloads the whole
 * profile.
 */
package com.wellafen.heyi.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.GlideLoader;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.JsonUtil;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.loadimage.CircleImageView;
import com.config.utils.loadimage.ImageLoad;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.RefreshRy;
import com.wellafen.heyi.bean.MineInfoBean;
import com.wellafen.heyi.bean.NoDataBean;
import com.wellafen.heyi.bean.SelectCitysBean;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

@AhView(R.layout.activity_mine_info)
public class MineInfoActivity extends BaseActivity {
	private Context mContext;
	@InjectView(R.id.m_title_text)
	TextView mTitleText;
	@InjectView(R.id.m_title_right_btn)
	Button mTitleRightBtn;
	@InjectView(R.id.m_mine_info_header_img)
	CircleImageView mMineInfoHeaderImg;
	@InjectView(R.id.m_mine_info_name_text)
	TextView mMineInfoNameText;
	@InjectView(R.id.m_mine_info_number_text)
	TextView mMineInfoNumberText;
	@InjectView(R.id.m_mine_info_sex_text)
	TextView mMineInfoSexText;
	@InjectView(R.id.m_mine_info_birthday_text)
	TextView mMineInfoBirthdayText;
	@InjectView(R.id.m_mine_info_address_text)
	TextView mMineInfoAddressText;
	/**
	 * Holds the last profile entity from initHttp and is null until the first accepted reply.
	 * setData reads it without a check, so it runs only after this is assigned.
	 */
	private MineInfoBean.MineInfoEntity mMineInfoEntityList = null;
	private Bitmap mImgBitmap = null;
	private Intent mIntent = null;
	private OptionsPickerView mOptionsPickerSexView = null;//性别
	private ArrayList<String> mOptionsPickerSexViewList = new ArrayList<String>();//性别
	private OptionsPickerView mOptionsPickerAddressView = null;//地址
	private ArrayList<String> mOptionsPickerAddressViewList = new ArrayList<String>();//地址
	private TimePickerView mTimePickerView = null;//时间
	/**
	 * mCityList and mCountyList run parallel to mProvinceList: index i in each belongs to province
	 * i, and mCountyList.get(i).get(j) holds the counties of city j of that province.
	 */
	private ArrayList<SelectCitysBean.DataEntity> mProvinceList=new ArrayList<SelectCitysBean.DataEntity>();
	private ArrayList<ArrayList<SelectCitysBean.DataEntity.CityEntity>> mCityList=new ArrayList<ArrayList<SelectCitysBean.DataEntity.CityEntity>>();
	private ArrayList<ArrayList<ArrayList<SelectCitysBean.DataEntity.CityEntity.CountyEntity>>> mCountyList= new ArrayList<ArrayList<ArrayList<SelectCitysBean.DataEntity.CityEntity.CountyEntity>>>();
	private OptionsPickerView mPvOptions;
	@InjectView(R.id.m_mine_info_all_lay)
	LinearLayout mMineInfoAllLay;
	/**
	 * The Handler is created on the thread that builds the activity, so its messages run on the
	 * main thread. It ignores msg.what and casts every obj to SelectCitysBean; getBeanCitys is its
	 * one sender.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			showData((SelectCitysBean)msg.obj);
		};
	};
	@Override
	public View getRootView() {
		return mMineInfoAllLay;
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MainManagerUtils.getInstance().addActivity(this);
		// mContext must be set before initHttp, which reads the user id through it and uses it in
		// every callback.
		mContext = this;
		initView();
		initOptionsView();
		initHttp();
	}

	private void initView() {
		mTitleText.setText("我的资料");
		mTitleRightBtn.setVisibility(View.GONE);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Re-reads the name from UserInfo on every resume, including the first one right after
		// onCreate, before the profile reply has arrived.
		mMineInfoNameText.setText(UserInfo.getName(this));
	}
	private void initOptionsView() {
		mTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
		Calendar calendar=Calendar.getInstance();
		// If the current year is Y, the wheel covers Y-150 through Y and starts at today.
		mTimePickerView.setRange(calendar.get(Calendar.YEAR) - 150,calendar.get(Calendar.YEAR));
		mTimePickerView.setTime(new Date());
		mTimePickerView.setCyclic(false);
		mTimePickerView.setCancelable(true);
		mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date) {
				HyLog.e("TAG", "选择的时间戳:" + FHelperUtil.getYearMonthData(date));
				// The birthday row shows the same formatted string that was sent, and only after
				// the server accepts it.
				subHttp("birthday", FHelperUtil.getYearMonthData(date), mMineInfoBirthdayText);
			}
		});
		mOptionsPickerSexView = new OptionsPickerView(this);
		mOptionsPickerSexView.setTitle("性别选择");
		mOptionsPickerSexViewList.add("男");
		mOptionsPickerSexViewList.add("女");
		mOptionsPickerSexView.setPicker(mOptionsPickerSexViewList);
		mOptionsPickerSexView.setCyclic(false);
		mOptionsPickerSexView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3) {
				subHttp("sex", mOptionsPickerSexViewList.get(options1), mMineInfoSexText);
			}
		});
		mPvOptions = new OptionsPickerView(this);
		// This only starts the background load; mPvOptions receives its data later, in showData on
		// the main thread.
		getBeanCitys();
		mPvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3) {
				//返回的分别是三个级别的选中位置
				String tx = mProvinceList.get(options1).getFrist()
						+mProvinceList.get(options1).getCity().get(option2).getTwo()
						+mProvinceList.get(options1).getCity().get(option2).getCounty().get(options3).getThree();
				subHttp("address", tx, mMineInfoAddressText);
			}
		});
	}
	
	@Override
	public void onErrorClick() {
		super.onErrorClick();
		initHttp();
	}
	
	private void initHttp() {
		// The loading view stays until a reply arrives. An accepted reply switches to the data
		// view; any other code, or a transport failure, switches to the error view.
		showLoadingView();
		HttpUtils<MineInfoBean> f_http = new HttpUtils<MineInfoBean>(this, MineInfoBean.class, new IUpdateUI<MineInfoBean>() {
			@Override
			public void updata(MineInfoBean allData) {
				// Codes "0000" and "1006" both count as success, here and in the two update
				// requests.
				if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
					showDataView();
					mMineInfoEntityList = allData.getData();
					UserInfo.setHeade(mContext, mMineInfoEntityList.getFace());
					UserInfo.setName(mContext, mMineInfoEntityList.getName());
					RefreshRy.initUser(mContext);
					setData();
				} else {
					HyTost.toast(mContext, "请求数据失败");
					showErrorView();
				}
			}
			@Override
			public void sendFail(ExceptionType exceptionType) {
				HyTost.toast(mContext, exceptionType.getDetail());
				showErrorView();
			}
		});
		f_http.post("http://api.service.example//home/AccountInfo", F_RequestParams.getMineInfo(UserInfo.getId(mContext)), false);
	}
	
	private void setData() {
		ImageLoad.loadImgDefault(mContext,mMineInfoHeaderImg, mMineInfoEntityList.getFace());
		mMineInfoNameText.setText(mMineInfoEntityList.getName());
		mMineInfoNumberText.setText(mMineInfoEntityList.getPhonenum());
		mMineInfoSexText.setText(mMineInfoEntityList.getSex());
		mMineInfoBirthdayText.setText(mMineInfoEntityList.getBirthday());
		mMineInfoAddressText.setText(mMineInfoEntityList.getAddress());
	}

	/**
	 * The number row is listed here but has no case, so its click does nothing. Request 111 for
	 * the name row is not handled in onActivityResult.
	 */
	@OnClick({ R.id.m_title_back,R.id.m_mine_info_header_lay, R.id.m_mine_info_name_lay,
			R.id.m_mine_info_number_lay, R.id.m_mine_info_ewmp_lay, R.id.m_mine_info_sex_lay,
			R.id.m_mine_info_birthday_lay, R.id.m_mine_info_address_lay })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.m_title_back:
			finish();
			break;
		case R.id.m_mine_info_header_lay:
			// Opens single-image selection with the camera and a crop(1, 1, 500, 500) setting.
			// onActivityResult handles the reply under request code 1002.
			ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader()).crop(1, 1, 500, 500)
					.singleSelect().showCamera().build();
			ImageSelector.open(this, imageConfig);
			break;
		case R.id.m_mine_info_name_lay:
			mIntent = new Intent(mContext, MineInfoUpdateActivity.class);
			mIntent.putExtra("type", "1");
			mIntent.putExtra("data", mMineInfoNameText.getText().toString().trim());
			startActivityForResult(mIntent, 111);
			break;
		case R.id.m_mine_info_ewmp_lay:
			HyIntent.startIntent(this, QRCodeActivity.class);
			break;
		case R.id.m_mine_info_sex_lay:
			mOptionsPickerSexView.show();
			break;
		case R.id.m_mine_info_birthday_lay:
			mTimePickerView.show();
			break;
		case R.id.m_mine_info_address_lay:
			mPvOptions.show();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.i("TAG", "开始拍照--8");
		// Only request 1002 with RESULT_OK and non-null data is handled, and only the first path
		// in select_result is used. If decoding yields a null bitmap, nothing is uploaded.
		if (requestCode == 1002 && resultCode == RESULT_OK) {
			if (data != null) {
				Log.i("TAG", "开始拍照--9");
				ArrayList<String> images = data.getStringArrayListExtra("select_result");
				mImgBitmap = FHelperUtil.getImgBitmap(images.get(0));
				if (mImgBitmap != null) {
					subImgHttp();
				}
			}
		}
	}

	private void subImgHttp() {
		HttpUtils<NoDataBean> f_http = new HttpUtils<NoDataBean>(this, NoDataBean.class, new IUpdateUI<NoDataBean>() {
			@Override
			public void updata(NoDataBean allData) {
				if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
					HyTost.toast(mContext, "修改头像成功");
					// Reloads the whole profile so the avatar row and the face cached in UserInfo
					// pick up the new image.
					initHttp();
				} else {
					HyTost.toast(mContext, "修改头像失败");
				}
			}
			@Override
			public void sendFail(ExceptionType exceptionType) {
				HyTost.toast(mContext, exceptionType.getDetail());
			}
		});
		f_http.post("http://api.service.example//home/updateUserFace",
				F_RequestParams.subHeader(UserInfo.getId(mContext), FHelperUtil.getBitmapByte(mImgBitmap)), true);
	}
	
	/**
	 * Sends one profile field as type and value. textview is changed to value only when the reply
	 * code is accepted, so a failed request leaves the old text visible.
	 */
	private void subHttp(String type, String value, TextView textview) {
		HttpUtils<NoDataBean> f_http = new HttpUtils<NoDataBean>(this, NoDataBean.class, new IUpdateUI<NoDataBean>() {
			@Override
			public void updata(NoDataBean allData) {
				if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
					HyTost.toast(mContext, "修改成功");
					textview.setText(value);
				} else {
					HyTost.toast(mContext, "修改失败");
				}
			}
			@Override
			public void sendFail(ExceptionType exceptionType) {
				HyTost.toast(mContext, exceptionType.getDetail());
			}
		});
		f_http.post("http://api.service.example//home/SetPersonalDetails",
				F_RequestParams.subInfo(UserInfo.getId(mContext), type, value), true);
	}

	private void showData(SelectCitysBean bean) {
		// This appends rather than replaces, so it relies on the single load that initOptionsView
		// starts through getBeanCitys.
		mProvinceList.addAll(bean.getData());
		for (int i = 0; i < mProvinceList.size(); i++) {
			mCityList.add(mProvinceList.get(i).getCity());
		}
		for (int i = 0; i < mProvinceList.size(); i++) {
			ArrayList<ArrayList<SelectCitysBean.DataEntity.CityEntity.CountyEntity>> cityCountyList =
					new ArrayList<ArrayList<SelectCitysBean.DataEntity.CityEntity.CountyEntity>>();
			for (int j = 0; j < mProvinceList.get(i).getCity().size(); j++) {
				cityCountyList.add(mProvinceList.get(i).getCity().get(j).getCounty());
			}
			mCountyList.add(cityCountyList);
		}
		mPvOptions.setPicker(mProvinceList, mCityList, mCountyList, true);
		mPvOptions.setTitle("选择城市");
		mPvOptions.setCyclic(false, false, false);
		mPvOptions.setSelectOptions(0, 0, 0);
	}
	
	private void getBeanCitys() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// Parsing runs off the main thread. Only an IOException is caught, and then no
					// message is sent, so the address picker gets no data.
					SelectCitysBean bean = JsonUtil.toObjectByJson(getCitys(), SelectCitysBean.class);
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

	private String getCitys() {
		String all = "";
		try {
			InputStream inputStream = getAssets().open("data.txt");
			// Reads the whole asset into one buffer sized by available() and decodes it with the
			// platform default charset. The first character is dropped before the text is
			// returned.
			int size=inputStream.available();   
		    byte[] buffer = new byte[size];   
		    inputStream.read(buffer);   
		    inputStream.close();   
		    all = new String(buffer); 
			HyLog.e("TAG", "--" + all);
			HyLog.e("TAG", "--" + all.substring(1, all.length()));
		    return all.substring(1, all.length());
		}catch(Exception e){} 
		// Any exception while reading ends here with null, which getBeanCitys passes straight to
		// the parser.
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MainManagerUtils.getInstance().destroy(getLocalClassName());
	}
}
