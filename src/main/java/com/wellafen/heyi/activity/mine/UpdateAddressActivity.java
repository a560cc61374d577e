/*
 * Edits or deletes a saved shipping address. onCreate registers the activity with
 * MainManagerUtils, fills the form from the "bean" extra and builds a three-level
 * province/city/county picker. Save checks the four inputs and the selected region id, then posts
 * an edit request; delete posts a delete request. A reply code of "0000" or "1006" counts as
 * success. On success the activity returns result code 3 with a "type" extra saying whether the
 * changed address is the one passed as "addressid", sets PublicFinal.IS_LOAD_ADDRESS_LIST and
 * finishes.
 */
package com.wellafen.heyi.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.f.FHelperUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.AddressBean;
import com.wellafen.heyi.bean.SelectCitysBean;
import com.wellafen.heyi.bean.UpdateBean;

import java.util.ArrayList;

/**
 * 修改收货地址
 */
@AhView(R.layout.activity_update_address)
public class UpdateAddressActivity extends BaseActivity{

	@InjectView(R.id.m_update_address_name)
	EditText mUpdateAddressName;
	@InjectView(R.id.m_update_address_phone)
	EditText mUpdateAddressPhone;
	@InjectView(R.id.m_update_address_address)
	EditText mUpdateAddressAddress;
	@InjectView(R.id.m_title_text)
	TextView mTitleText;
	@InjectView(R.id.m_title_right_btn)
	Button mTitleRightBtn;
	
	@InjectView(R.id.m_update_address_all_lay)
	LinearLayout mAllLay;
	@InjectView(R.id.m_update_address_city)
	TextView mUpdateAddressCity;
	
	/**
	 * 当前对象
	 */
	private Context mContext = null;
	
	/**
	 * Hands back the outer layout bound from m_update_address_all_lay. It is null until the views
	 * have been injected.
	 */
	@Override
	public View getRootView() {
		return mAllLay;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		mContext = this;
		MainManagerUtils.getInstance().addActivity(this);
		// initView must come first: it reads the intent and sets mCityId, and initAddress then
		// builds mPvOptions, which onClick needs for the city field.
		initView();
		initAddress();
	}
	
	/**
	 * The address being edited. Its expressid identifies the address to the server and is compared
	 * with mAddressId to pick the result type.
	 */
	private AddressBean.AddressData mData = null;
	// 传入的地址id，用于判断修改或删除的是否为该地址
	private String mAddressId = "";
	private void initView(){
		mTitleText.setText("修改地址");
		mTitleRightBtn.setText("保存");
		// The "bean" extra must be present, since getRegionId is called on it right away.
		mData = (AddressBean.AddressData) getIntent().getSerializableExtra("bean");
		mAddressId = getIntent().getStringExtra("addressid");
		HyLog.e("地址id22222=====" + mAddressId);
		// mCityId starts as the stored region id, so saving without opening the picker keeps the
		// original region.
		mCityId = mData.getRegionId();
		
		mUpdateAddressName.setText(mData.getName());
		mUpdateAddressPhone.setText(mData.getPhone());
		mUpdateAddressCity.setText(mData.getRegion());
		mUpdateAddressAddress.setText(mData.getAddress());
	}
	
	@OnClick({R.id.m_title_back, R.id.m_title_right_btn, R.id.m_update_delete_address, 
		R.id.m_update_address_city})
	public void onClick(View view){
		switch (view.getId()){
		case R.id.m_title_back://返回
			finish();
			break;
		case R.id.m_title_right_btn://保存
			// Each field is checked with its own message. && stops at the first false check, so
			// later fields are not checked.
			if(FHelperUtil.textYanZhengBoolean(mContext, mUpdateAddressName, "联系人姓名不能为空") &&
					FHelperUtil.textYanZhengBoolean(mContext, mUpdateAddressPhone, "手机号码不能为空") && 
					FHelperUtil.textYanZhengBoolean(mContext, mUpdateAddressCity, "所在城市不能为空") && 
					FHelperUtil.textYanZhengBoolean(mContext, mUpdateAddressAddress, "详细地址不能为空")){
				// mCityId is empty only when the stored region id was empty and no region has been
				// picked since.
				if(mCityId.isEmpty()){
					HyTost.toast(mContext, "城市不能为空");
				}else{
					initHttp();
				}
			}
			break;
		case R.id.m_update_delete_address://删除地址
			initDeleteHttp();
			break;
		case R.id.m_update_address_city://选择城市
			FHelperUtil.cancleInput(this);
			mPvOptions.show();
			break;
		}
	}
	
	private void initHttp(){
		HttpUtils<UpdateBean> f_http = new HttpUtils<UpdateBean>(UpdateAddressActivity.this, UpdateBean.class, new IUpdateUI<UpdateBean>() {
			
			@Override
			public void updata(UpdateBean allData) {
				// Any code other than "0000" or "1006" counts as failure. For example, "1006" is
				// reported as success just like "0000".
				if(!allData.getCode().equals("0000") && !allData.getCode().equals("1006")){
					HyTost.toast(mContext, "修改失败");
				}else{
					HyTost.toast(mContext, "修改成功");
					HyLog.e("地址id33333=====" + mAddressId + "====" + mData.getExpressid());
					Intent intent = new Intent();
					// The type defaults to "is_null". When the edited address is the one the
					// caller passed in, it becomes "is_update" and carries the new values so the
					// caller can show them.
					intent.putExtra("type", "is_null");
					if(mData.getExpressid().equals(mAddressId)){
						intent.putExtra("type", "is_update");
						intent.putExtra("id", mAddressId);
						intent.putExtra("mobile", mUpdateAddressPhone.getText().toString());
						intent.putExtra("name", mUpdateAddressName.getText().toString());
						intent.putExtra("region", mUpdateAddressCity.getText().toString());
						intent.putExtra("address", mUpdateAddressAddress.getText().toString());
					}
					// Result code 3 is used on both success paths. setResult comes before finish
					// so the result reaches the caller.
					setResult(3, intent);
					finish();
					// The flag is still set after finish(), because finish does not end this
					// method.
					PublicFinal.IS_LOAD_ADDRESS_LIST = true;
				}	
			}
			@Override
			public void sendFail(ExceptionType exceptionType) {
				HyTost.toast(mContext, exceptionType.getDetail());
			}
		});
		// The request sends the address's expressid, the store id, the county-level mCityId and
		// the text of the name, phone and detail fields.
		f_http.post("https://shop.example/ApiExpress/EditShippingAddress", 
				F_RequestParams.updateAddress(mData.getExpressid(), UserInfo.getStoreId(this), 
				mCityId, FHelperUtil.getTextString(mUpdateAddressName),  
				FHelperUtil.getTextString(mUpdateAddressPhone), FHelperUtil.getTextString(mUpdateAddressAddress)), true);
	}
	
	private void initDeleteHttp(){
		HttpUtils<UpdateBean> f_http = new HttpUtils<UpdateBean>(this, UpdateBean.class, new IUpdateUI<UpdateBean>() {
			
			@Override
			public void updata(UpdateBean allData) {
				if(!allData.getCode().equals("0000") && !allData.getCode().equals("1006")){
					HyTost.toast(mContext, "删除失败");
				}else{
					HyTost.toast(mContext, "删除成功");
					Intent intent = new Intent();
					intent.putExtra("type", "is_null");
					// The type becomes "is_delete" only when the deleted address is the one passed
					// in as "addressid".
					if(mData.getExpressid().equals(mAddressId)){
						intent.putExtra("type", "is_delete");
					}
					setResult(3, intent);
					finish();
					PublicFinal.IS_LOAD_ADDRESS_LIST = true;
				}
			}
			@Override
			public void sendFail(ExceptionType exceptionType) {
				HyTost.toast(mContext, exceptionType.getDetail());
			}
		});
		f_http.post("https://shop.example/ApiExpress/DeleteShippingAddress", 
				F_RequestParams.deleteAddress(UserInfo.getStoreId(this), 
						mData.getExpressid()), true);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the entry by local class name, pairing with addActivity in onCreate.
		MainManagerUtils.getInstance().destroy(getLocalClassName());
	}

	private OptionsPickerView mPvOptions;
	/**
	 * These three lists run in parallel: cities.get(i) is province i's city list, and
	 * counties.get(i).get(j) is the county list of city j in province i. The picker reads these
	 * three levels.
	 */
	private ArrayList<SelectCitysBean.DataEntity> provinces = new ArrayList<SelectCitysBean.DataEntity>();
	private ArrayList<ArrayList<SelectCitysBean.DataEntity.CityEntity>> cities = new ArrayList<ArrayList<SelectCitysBean.DataEntity.CityEntity>>();
	private ArrayList<ArrayList<ArrayList<SelectCitysBean.DataEntity.CityEntity.CountyEntity>>> counties = new ArrayList<ArrayList<ArrayList<SelectCitysBean.DataEntity.CityEntity.CountyEntity>>>();
	//选择之后的城市id
	private String mCityId = "";
	
	private void initAddress(){
		//选择城市=========
		mPvOptions = new OptionsPickerView<String>(this);
		//初始化数据
		SelectCitysBean bean = FHelperUtil.getBeanCitys(this);
		showData(bean);
		mPvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3) {
				// For picks (0, 1, 2) the label joins province 0's name, that province's city 1
				// and that city's county 2 with no separator. mCityId takes that county's id.
				mUpdateAddressCity.setText(
						provinces.get(options1).getFrist() + 
						provinces.get(options1).getCity().get(option2).getTwo() +
						provinces.get(options1).getCity().get(option2).getCounty().get(options3).getThree());
				mCityId = provinces.get(options1).getCity().get(option2).getCounty().get(options3).getThreeId();
			}
		});
	}
	
	private void showData(SelectCitysBean bean){
		// Uses addAll onto lists that start empty, since showData runs once from onCreate.
		provinces.addAll(bean.getData());
		int i;
		for(i = 0; i < provinces.size(); i++){
			cities.add(provinces.get(i).getCity());
		}
		// For each province, builds one list holding a county list for each of its cities,
		// matching the index order of cities.
		for(i = 0; i < provinces.size(); i++){
			ArrayList<ArrayList<SelectCitysBean.DataEntity.CityEntity.CountyEntity>> data3 = new ArrayList<ArrayList<SelectCitysBean.DataEntity.CityEntity.CountyEntity>>();
			for (int j = 0; j < provinces.get(i).getCity().size(); j++) {
				data3.add(provinces.get(i).getCity().get(j).getCounty());
			}
			counties.add(data3);
		}
		// The final true makes the city and county wheels follow the province wheel's selection.
		mPvOptions.setPicker(provinces, cities, counties, true);
		mPvOptions.setTitle("选择城市");
		mPvOptions.setCyclic(false, false, false);
		// None of the wheels loop, and the picker always opens on the first entries rather than on
		// the address's current region.
		mPvOptions.setSelectOptions(0, 0, 0);
	}
}
