/*
 * Shows the store's shipping addresses in a list, fetched by a POST on create, on error retry, and
 * whenever an add or edit screen returns result code 3. The fetched list goes to AddressAdapter,
 * whose default, update and select callbacks come back into this activity. Select returns the
 * tapped address to the caller, update opens the edit screen with request code 1, and default
 * posts a change and then updates the local list. Edits reported back are stored in fields, so the
 * title back control and the hardware back key can return them to the caller.
 */
package com.wellafen.heyi.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.goods.AddressAdapter;
import com.wellafen.heyi.bean.AddressBean;
import com.wellafen.heyi.bean.CodeBean;

import java.util.List;

/**
 *  收货地址管理
 */
@AhView(R.layout.activity_address_manage)
public class AddressManageActivity extends BaseActivity implements AddressAdapter.OnDefaultAddressListener, AddressAdapter.OnUpdateAddressListener, AddressAdapter.OnSelectAddressListener {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;                //标题
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;             //标题栏右边的布局
    @InjectView(R.id.m_address_list)
    ListView mAddressList;            //内容列表

    private List<AddressBean.AddressData> mAddressDataList = null;            //列表数据
    private AddressAdapter mAddressAdapter = null;          //页面数据适配器
    private boolean mIsClick = true;
    /**
     * Id passed in by the caller under "addressid", null if absent; it is only forwarded unchanged
     * to the edit screen in onUpdate.
     */
    private String mAddressId = "";
    /**
     * These five values are filled from the edit screen's reply only when it reports type
     * "is_update". They are read only when leaving, to build the RESULT_OK address.
     */
    private String mStrAddressId;
    private String mStrName;
    private String mStrMobile;
    private String mStrCity;
    private String mStrAddress;
    /**
     * Type last reported by the edit screen. Empty means no edit has come back, and that selects
     * which branch back navigation takes.
     */
    private String mAddressType = "";
    private Context mContext = null;

    @Override
    public View getRootView() {
        return mAddressList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registers with the shared activity manager; onDestroy removes the entry by local class
        // name.
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        initHttp();
    }

    /**
     * 初始化页面布局
     */
    private void initView() {
        mTitleText.setText("我的收货地址");
        mTitleRightBtn.setVisibility(View.GONE);
        // Read before any fetch starts, so onUpdate can forward it once the list is shown.
        mAddressId = getIntent().getStringExtra("addressid");
        HyLog.e("地址id1111111====="+mAddressId);
    }

    /**
     * 初始化网络请求
     */
    private void initHttp() {
        // Runs again from onErrorClick and onActivityResult. Each run shows the loading state and,
        // on success, replaces both the list and the adapter.
        showLoadingView();
        HttpUtils<AddressBean> f_http = new HttpUtils<>(this, AddressBean.class, new IUpdateUI<AddressBean>() {
            @Override
            public void updata(AddressBean allData) {

                // Codes "0000" and "1006" both count as success; any other code shows a toast and
                // the error state. With 0 addresses the empty state is shown, but the empty list
                // is still stored, and back navigation later reads it. With 2 addresses a new
                // adapter is built with 2 rows.
                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {

                    showDataView();
                    mAddressDataList = allData.getData();
                    if (mAddressDataList.size() < 1) {
                        showEmptyView("暂时没有收货地址");
                    } else {
                        setAdapter();
                    }

                } else {
                    HyTost.toast(mContext, "获取数据失败");
                    showErrorView();
                }
            }

            @Override
            public void sendFail(ExceptionType type) {
                HyTost.toast(mContext, type.getDetail());
                showErrorView();
            }
        });
        // The store id from UserInfo is the only request parameter, so the list is per store
        // rather than per address id.
        f_http.post("https://shop.mall-demo.example/ApiExpress/GetShippingAddress", F_RequestParams.getAddress(UserInfo.getStoreId(mContext)), false);
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        //初始化适配器
        mAddressAdapter = new AddressAdapter(this, mAddressDataList);

        //设置默认地址点击事件
        mAddressAdapter.setOnDefaultAddressListener(this);

        //设置修改地址点击事件
        mAddressAdapter.setOnUpdateAddressListener(this);

        //选择地址的点击事件
        mAddressAdapter.setOnSelectAddressListener(this);

        //设置适配器
        mAddressList.setAdapter(mAddressAdapter);

    }

    /**
     * 加载列表中点击默认图标的点击事件
     */
    private void loadDefault(String addressId, final int position) {

        //网络请求
        HttpUtils<CodeBean> http = new HttpUtils<>(this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                if (allData.getCode().equals("0000")) {
                    HyTost.toast(mContext, "设置成功");

                    // On code "0000" every entry is first cleared and then only the tapped
                    // position is set as default. For example, 3 rows and position 1 end as false,
                    // true, false. Other codes are dropped without a message; only transport
                    // failures show a toast.
                    for (int i = 0; i < mAddressDataList.size(); i++) {
                        AddressBean.AddressData bean = mAddressDataList.get(i);
                        bean.setIsDefault(false);
                        mAddressDataList.set(i, bean);
                    }


                    AddressBean.AddressData isTure = mAddressDataList.get(position);
                    isTure.setIsDefault(true);
                    mAddressDataList.set(position, isTure);

                    // The rows are edited in mAddressDataList, so the adapter built in setAdapter
                    // is told to redraw.
                    mAddressAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void sendFail(ExceptionType type) {
                HyTost.toast(mContext, type.getDetail());
            }
        });
        http.post("https://shop.mall-demo.example/apiExpress/SetDefaultShippingAddress" , Z_RequestParams.getDefault(UserInfo.getStoreId(this) , addressId) , true);
    }

    @OnClick({R.id.m_title_back, R.id.m_address_add_address})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.m_title_back://返回按钮
                // A reported type takes precedence. "is_update" returns RESULT_OK with an address
                // rebuilt from the stored edit fields, under the same "result" key that onSelect
                // uses.
                if (!mAddressType.isEmpty()){
                    if (mAddressType.equals("is_update")){
                        AddressBean bean = new AddressBean();
                        AddressBean.AddressData addressData = bean.new AddressData();
                        addressData.setExpressid(mStrAddressId);
                        addressData.setName(mStrName);
                        addressData.setPhone(mStrMobile);
                        addressData.setRegion(mStrCity);
                        addressData.setAddress(mStrAddress);
                        Intent intentw = new Intent();
                        intentw.putExtra("result",addressData);
                        setResult(RESULT_OK , intentw);
                        finish();
                    }else {
                        // Any other returned type yields result 101, with the type ("is_delete": the passed address is gone).
                        Intent intent = new Intent();
                        intent.putExtra("type", mAddressType);
                        setResult(101 , intent);
                        finish();
                    }

                }else {
                    // With no reported type, a null list means no fetch has succeeded yet, so the
                    // screen just finishes. An empty list finishes with result 101 and no extras,
                    // and a list with rows finishes without setting a result.
                    if (mAddressDataList == null) {
                        finish();
                    } else if (mAddressDataList.size() < 1) {
                        Intent intent = new Intent();
                        setResult(101 , intent);
                        finish();
                    } else {
                        finish();
                    }
                }
                break;

            case R.id.m_address_add_address:
                Intent intent = new Intent(AddressManageActivity.this, AddAddressActivity.class);
                // Request code 2; a reply with result code 3 only triggers a reload, with no
                // stored values changed.
                startActivityForResult(intent, 2);
                break;

        }
    }

    /**
     * 网络异常时点击布局可重新刷新
     */
    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Retries the same fetch after the base class handles the error tap.
        initHttp();
    }

    /**
     * 返回的时候也显示刷新
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 3 is handled; any other result leaves the list and stored values
        // untouched. Request 1, the edit screen, records the reported type before reloading, and
        // for "is_update" also the edited fields. A later edit overwrites the earlier type and
        // values.
        if (resultCode == 3) {
            switch (requestCode) {
                case 1:
                    mAddressType = data.getStringExtra("type");
                    if (mAddressType.equals("is_update")){
                        mStrAddressId = data.getStringExtra("id");
                        mStrName = data.getStringExtra("name");
                        mStrMobile = data.getStringExtra("mobile");
                        mStrCity = data.getStringExtra("region");
                        mStrAddress = data.getStringExtra("address");
                    }
                    initHttp();
                    break;
                case 2:
                    initHttp();
                    break;
            }
        }
    }

    /**
     * 返回键处理，修改过地址时带回修改后的地址
     *
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeats the title back-control logic branch for branch, so a change to one must be made
        // to the other. The back key is consumed by returning true; every other key goes to the
        // base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (!mAddressType.isEmpty()){
                if (mAddressType.equals("is_update")){
                    AddressBean bean = new AddressBean();
                    AddressBean.AddressData addressData = bean.new AddressData();
                    addressData.setExpressid(mStrAddressId);
                    addressData.setName(mStrName);
                    addressData.setPhone(mStrMobile);
                    addressData.setRegion(mStrCity);
                    addressData.setAddress(mStrAddress);
                    Intent intentw = new Intent();
                    intentw.putExtra("result",addressData);
                    setResult(RESULT_OK , intentw);
                    finish();
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("type", mAddressType);
                    setResult(101 , intent);
                    finish();
                }
            }else {
                if (mAddressDataList == null) {
                    finish();
                } else if (mAddressDataList.size() < 1) {
                    Intent intent = new Intent();
                    setResult(101, intent);
                    finish();
                } else {
                    finish();
                }
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }

    /**
     * 设置默认地址的监听
     */
    @Override
    public void onDefault(List<AddressBean.AddressData> list, String addressId, final int position) {

        // The list argument is unused; only the id is posted, and position indexes this activity's
        // own mAddressDataList.
        loadDefault(addressId, position);

    }

    /**
     * 选择地址的监听
     */
    @Override
    public void onSelect(AddressBean.AddressData addressData) {

        Intent intent = new Intent();

        // Sets the same "result" key and RESULT_OK code that the back path uses after an edit, so
        // the caller reads both the same way.
        intent.putExtra("result", addressData);

        setResult(RESULT_OK, intent);

        finish();

    }

    /**
     * 修改地址的监听
     */
    @Override
    public void onUpdate(AddressBean.AddressData addressData) {
        Intent intent = new Intent(this, UpdateAddressActivity.class);
        intent.putExtra("bean", addressData);
        intent.putExtra("addressid", mAddressId);
        // Request code 1, which onActivityResult treats as the edit screen.
        startActivityForResult(intent, 1);
    }

}
