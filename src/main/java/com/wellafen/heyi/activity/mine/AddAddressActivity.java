/*
 * Screen for adding a contact address: a name, a phone number, a city chosen from a three-level
 * province/city/county picker, and a detailed address. onCreate first sets the title texts, then
 * loads the bundled city data into the picker. Confirming a picker selection writes the combined
 * place name into the city field and stores the county id in mCityId. The Done button checks the
 * four fields and mCityId before posting the address with the store id. On a success code it sets
 * a shared reload flag, returns result code 3 and closes.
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

@AhView(R.layout.activity_add_address)
public class AddAddressActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_add_address_name)
    EditText mAddAddressName;
    @InjectView(R.id.m_add_address_phone)
    EditText mAddAddressPhone;
    @InjectView(R.id.m_add_address_city)
    TextView mAddAddressCity;

    @InjectView(R.id.m_add_address_address)
    EditText mAddAddressAddress;

    /**
     * The three lists stay index-aligned for the picker: mCities.get(i) holds the cities of
     * mProvinces.get(i), and mCounties.get(i).get(j) holds the counties of city j in province i.
     */
    private ArrayList<SelectCitysBean.DataEntity> mProvinces = new ArrayList<SelectCitysBean.DataEntity>();// 省数据
    private ArrayList<ArrayList<SelectCitysBean.DataEntity.CityEntity>> mCities = new ArrayList<ArrayList<SelectCitysBean.DataEntity.CityEntity>>();// 市数据
    private ArrayList<ArrayList<ArrayList<SelectCitysBean.DataEntity.CityEntity.CountyEntity>>> mCounties = new ArrayList<ArrayList<ArrayList<SelectCitysBean.DataEntity.CityEntity.CountyEntity>>>();// 区数据

    private OptionsPickerView mPvOptions;

    private AddressBean.AddressData mData = null;

    /**
     * Stays empty until the user confirms a picker selection; Done will not send the request while
     * it is empty.
     */
    private String mCityId = "";

    private Context mContext = null;

    @InjectView(R.id.m_add_address_all_layout)
    LinearLayout mAllLay;


    @Override
    public View getRootView() {
        return mAllLay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that the anonymous picker and HTTP callbacks can show toasts against this
        // activity.
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        initAddress();
    }

    private void initView() {
        mTitleText.setText("添加地址");
        mTitleRightBtn.setText("完成");
    }

    //初始化地址信息
    private void initAddress() {
        // 地址
        mPvOptions = new OptionsPickerView(this);

        // Must run after mPvOptions has been created, because showData configures the picker as
        // well as filling the lists.
        showData(FHelperUtil.getBeanCitys(this));

        // 监听确定选择按钮
        mPvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                mAddAddressCity.setText(mProvinces.get(options1).getFrist()
                        + mProvinces.get(options1).getCity().get(option2).getTwo()
                        + mProvinces.get(options1).getCity().get(option2).getCounty().get(options3).getThree());

                // Only the county id is sent to the server. For example, selection (2, 0, 3) takes
                // county 3 of city 0 of province 2; the city text above is those three names
                // joined with no separator.
                mCityId = mProvinces.get(options1).getCity().get(option2).getCounty().get(options3).getThreeId();

            }
        });

    }

    /**
     * 初始化城市选择器数据
     */
    private void showData(SelectCitysBean bean) {

        // Appends to the lists rather than replacing them; it is called once from initAddress, so
        // each entry appears only once.
        mProvinces.addAll(bean.getData());
        for (int i = 0; i < mProvinces.size(); i++) {
            mCities.add(mProvinces.get(i).getCity());
        }
        for (int i = 0; i < mProvinces.size(); i++) {
            ArrayList<ArrayList<SelectCitysBean.DataEntity.CityEntity.CountyEntity>> ts1 = new ArrayList<ArrayList<SelectCitysBean.DataEntity.CityEntity.CountyEntity>>();
            for (int j = 0; j < mProvinces.get(i).getCity().size(); j++) {
                ts1.add(mProvinces.get(i).getCity().get(j).getCounty());
            }
            mCounties.add(ts1);
        }


        // The final true asks the picker to link its wheels, so the city and county wheels follow
        // the province that is currently selected.
        mPvOptions.setPicker(mProvinces, mCities, mCounties, true);// 三级选择器
        mPvOptions.setTitle("选择城市");
        mPvOptions.setCyclic(false, false, false);


        // Only positions the wheels at the first entry; mCityId stays empty until the selection is
        // confirmed.
        mPvOptions.setSelectOptions(0, 0, 0);
    }

    @OnClick({R.id.m_title_back, R.id.m_title_right_btn, R.id.m_add_address_city})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_title_right_btn:    //右侧按钮
                // The && chain stops at the first check that returns false, so only the first
                // failing field's message is shown.
                if (
                        FHelperUtil.textYanZhengBoolean(mContext, mAddAddressName, "联系人姓名不能为空") &&
                                FHelperUtil.textYanZhengBoolean(mContext, mAddAddressPhone, "手机号码不能为空") &&
                                FHelperUtil.textYanZhengBoolean(mContext, mAddAddressCity, "所在城市不能为空") &&
                                FHelperUtil.textYanZhengBoolean(mContext, mAddAddressAddress, "详细地址不能为空")
                        ) {
                    // The city field can hold text without a picked county id, so this check stops
                    // the request even after the field checks pass.
                    if (!mCityId.isEmpty()) {
                        initAddHttp();
                    } else {
                        HyTost.toast(mContext, "城市不能为空");
                    }
                }


                break;
            case R.id.m_add_address_city:   //城市选择
                // Called before the picker is shown, since the picker is not a text field and
                // needs no input.
                FHelperUtil.cancleInput(this);
                mPvOptions.show();
                break;
        }
    }

    //初始化新增
    private void initAddHttp() {

        HttpUtils<UpdateBean> f_http = new HttpUtils<UpdateBean>(this, UpdateBean.class, new IUpdateUI<UpdateBean>() {


            @Override
            public void updata(UpdateBean allData) {
                // Both codes count as success. The shared flag is set, and setResult runs before
                // finish so the calling screen receives result code 3.
                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                    HyTost.toast(mContext, "添加成功");
                    PublicFinal.IS_LOAD_ADDRESS_LIST = true;
                    Intent intent = new Intent();
                    setResult(3, intent);
                    finish();
                } else {
                    HyTost.toast(mContext, "添加失败");
                }
            }

            @Override
            public void sendFail(ExceptionType type) {
                // On a transport or parse failure the screen stays open and shows the failure's
                // detail text, so the user can try again.
                HyTost.toast(mContext, type.getDetail());
            }

        });

        // The parameters go in this order: store id, county id, name, phone and detailed address.
        f_http.post("https://shop.example/ApiExpress/AddCommonlyAddress",
                F_RequestParams.addAddress(UserInfo.getStoreId(AddAddressActivity.this),
                        mCityId,
                        FHelperUtil.getTextString(mAddAddressName),
                        FHelperUtil.getTextString(mAddAddressPhone),
                        FHelperUtil.getTextString(mAddAddressAddress)
                ), true);

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Pairs with addActivity in onCreate, removing this screen from the manager by its local
        // class name.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
