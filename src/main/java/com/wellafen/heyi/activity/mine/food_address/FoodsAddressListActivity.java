/*
 * Shows the user's delivery addresses for one shop and hands a chosen or edited address back to
 * the screen that opened it. The list is fetched over HTTP in onResume, but only while the shared
 * PublicFinal.IS_LOAD_ADDRESS_LIST flag is true. AddressAdapter calls back into onDefault,
 * onUpdate and onSelect; onDefault posts a set-default request and re-marks the rows locally on
 * success. Results from the edit screen are kept in fields by onActivityResult. Back, whether from
 * the title button or the hardware key, then reads those fields to pick the result: RESULT_OK with
 * a "result" address, or 101 when no usable address is left.
 */
package com.wellafen.heyi.activity.mine.food_address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.goods.AddressAdapter;
import com.wellafen.heyi.bean.AddressBean;
import com.wellafen.heyi.bean.CodeBean;

import java.util.List;

/**
 * 收货地址
 */
@AhView(R.layout.activity_address_manage)
public class FoodsAddressListActivity extends BaseActivity implements AddressAdapter.OnDefaultAddressListener,
        AddressAdapter.OnUpdateAddressListener, AddressAdapter.OnSelectAddressListener {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;// 标题
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;// 右边添加
    @InjectView(R.id.m_address_list)
    ListView mAddressList;// 列表
    private List<AddressBean.AddressData> mAddressDataList = null;// 地址列表信息
    private AddressAdapter mAddressAdapter = null;// 列表适配器
    @InjectView(R.id.m_address_all_layout)
    RelativeLayout ll;
    private boolean mIsClick = true;
    /**
     * Taken from the "addressid" extra. isFanwei matches it against each row's expressid, and it
     * is passed on to the edit screen.
     */
    private String mAddressId = "";// 传过来的地址id
    /**
     * Stays empty until the edit screen returns result code 3. Back handling then branches on
     * "is_update", "is_delete" or any other value.
     */
    private String mAddressType = "";// 如果是修改则返回地址新信息
    /**
     * These five fields are filled only when the edit screen reports "is_update". Back handling
     * builds the returned AddressData from them.
     */
    private String mStrAddressId;
    private String mStrName;
    private String mStrMobile;
    private String mStrCity;
    private String mStrAddress;
    private String mShopId;
    private Context mContext = null;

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

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag after loading stops every later resume from refetching. onDestroy sets
        // it to true again, so the next time the screen opens it loads once.
        if (PublicFinal.IS_LOAD_ADDRESS_LIST) {
            initHttp();
            PublicFinal.IS_LOAD_ADDRESS_LIST = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        ManagerUtils.getInstance().destroy(getLocalClassName());
        PublicFinal.IS_LOAD_ADDRESS_LIST = true;
    }

    /**
     * 初始化view
     */
    private void initView() {
        mTitleText.setText("我的收货地址");
        mTitleRightBtn.setVisibility(View.GONE);

        // 获取地址id
        mAddressId = getIntent().getStringExtra("addressid");
        mShopId = getIntent().getStringExtra("shopid");
        HyLog.e("地址id1111111=====" + mAddressId);

    }

    /**
     * 请求数据
     */
    private void initHttp() {
        // The loading view is shown until updata runs. sendFail is empty, so a network failure
        // leaves the loading view on screen.
        showLoadingView();
        HttpUtils<AddressBean> http = new HttpUtils<>(this, AddressBean.class, new IUpdateUI<AddressBean>() {
            @Override
            public void updata(AddressBean allData) {
                showDataView();
                if (allData.getCode().equals("0")) {// 成功
                    showDataView();
                    mAddressDataList = allData.getData();
                    // When the list is empty the adapter is never created. mAddressDataList is
                    // still the empty list, which back handling treats as "no address left" and
                    // answers with result 101.
                    if (mAddressDataList.size() < 1) {// 数据为空时显示空视图
                        showEmptyView("暂时没有收货地址");
                        return;
                    }
                    // 适配器
                    setAdapter();
                } else {
                    HyTost.toast(mContext, allData.getMsg());
                }

            }

            @Override
            public void sendFail(ExceptionType exception) {

            }
        });

        http.post(false, "https://sellerapi.store.example/Api/User_Address/SearchO2OAddress", Z_RequestParams.getFoodsAddress(UserInfo.getStoreId(this), mShopId));
    }

    /**
     * 适配器
     */
    private void setAdapter() {
        // The activity registers itself for all three adapter callbacks, so row actions come back
        // to onDefault, onUpdate and onSelect.
        mAddressAdapter = new AddressAdapter(this, mAddressDataList);
        // 设置默认接口
        mAddressAdapter.setOnDefaultAddressListener(this);
        // 更新地址接口
        mAddressAdapter.setOnUpdateAddressListener(this);
        mAddressAdapter.setOnSelectAddressListener(this);
        mAddressList.setAdapter(mAddressAdapter);
    }

    @Override
    public void onDefault(List<AddressBean.AddressData> list, String id, int index) {
        // The list parameter is ignored. loadDefault edits this activity's own mAddressDataList at
        // the given row index.
        loadDefault(id, index);
    }

    @Override
    public void onSelect(AddressBean.AddressData item) {
        // Returns the tapped row as "result" with RESULT_OK and closes, so the caller receives the
        // address directly.
        Intent intent = new Intent();
        intent.putExtra("result", item);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onUpdate(AddressBean.AddressData item) {
        Intent intent = new Intent(getApplicationContext(), FoodsUpdateAddressActivity.class);
        intent.putExtra("bean", item);
        intent.putExtra("addressid", mAddressId);
        // Request code 1 is the only request code onActivityResult reads.
        startActivityForResult(intent, 1);
    }


    /**
     * 设置默认收货地址接口
     */
    private void loadDefault(String id, final int index) {
        HyLog.e("下表==" + index);
        HttpUtils<CodeBean> http = new HttpUtils<>(this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                // This endpoint reports success as "0000", while the list request checks for "0".
                if (allData.getCode().equals("0000")) {
                    HyTost.toast(mContext, "设置成功");
                    // Every row is cleared first and then only the row at index is marked. Exactly
                    // one row shows as default afterwards. For example, with three rows and index
                    // 2, rows 0 and 1 become false and row 2 becomes true.
                    for (int i = 0; i < mAddressDataList.size(); i++) {
                        AddressBean.AddressData bean = mAddressDataList.get(i);
                        bean.setIsDefault(false);
                        mAddressDataList.set(i, bean);
                    }
                    AddressBean.AddressData isTure = mAddressDataList.get(index);
                    isTure.setIsDefault(true);
                    mAddressDataList.set(index, isTure);
                    mAddressAdapter.notifyDataSetChanged();
                } else {
                    HyTost.toast(mContext, "设置失败");
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
                HyTost.toast(mContext, "设置失败");
            }
        });
        http.post("https://shop.store.example/apiExpress/SetDefaultShippingAddress", Z_RequestParams.getDefault(UserInfo.getStoreId(this), id), true);
    }


    @OnClick({R.id.m_title_back, R.id.m_address_add_address})
    public void onClick(View view) {
        switch (view.getId()) {
            // An earlier edit or delete decides the result first. Otherwise the result depends
            // only on whether the list is empty.
            case R.id.m_title_back:// 返回
                // 如果列表为空则点返回也会返回下单界面
                if (!mAddressType.isEmpty()) {// 修改了地址肯定有地址的
                    if (mAddressType.equals("is_update")) {
                        // 注意一寺情况如果修改了地址为超出配送范围的话那么也不返回该地址
                        // 判断该地址是否在配送范围内
                        int fanwei = isFanwei();
                        // Only -1 rejects the edited address. A return of 0 (empty list) or 1
                        // (match that allows delivery) both send the rebuilt address back.
                        if (fanwei == -1) {// -1 超出范围
                            Intent intent = new Intent();
                            setResult(101, intent);
                            finish();
                        } else {
                            AddressBean.AddressData bean = new AddressBean().new AddressData();
                            bean.setExpressid(mStrAddressId);
                            bean.setName(mStrName);
                            bean.setPhone(mStrMobile);
                            bean.setRegion(mStrCity);
                            bean.setAddress(mStrAddress);
                            Intent intent = new Intent();
                            intent.putExtra("result", bean);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    } else {
                        Intent intent = new Intent();
                        // For other types the screen finishes with no result set unless the type
                        // is "is_delete" or the list is empty.
                        if (mAddressType.equals("is_delete") || mAddressDataList.isEmpty()) setResult(101, intent); // the chosen address was deleted, or none is left
                        finish();
                    }
                    return;
                }

                // With no edit pending, an empty loaded list returns 101. A list that was never
                // loaded (null), or a non-empty list, finishes with no result set.
                if (mAddressDataList != null) {
                    if (mAddressDataList.size() < 1) {// 如果用户走了单独删除所有地址则返回到下单
                        Intent intent = new Intent();
                        setResult(101, intent);
                    }
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.m_address_add_address:// 添加
                Intent intent = new Intent(this, FoodsAddAddressActivity.class);
                // onActivityResult has no case for request code 2. Returning from the add screen
                // changes no state here, and the list is fetched again in onResume only if the
                // shared flag is true.
                startActivityForResult(intent, 2);
                break;
        }
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Retries the list request after an error click.
        initHttp();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 3 is handled. Its "type" extra is stored for the back logic, and the
        // address fields are read only for "is_update".
        if (resultCode == 3) {// 修改（添加）
            switch (requestCode) {
                case 1:// 注意:添加和修改地址用的同一个
                    mAddressType = data.getStringExtra("type");
                    if (mAddressType.equals("is_update")) {
                        mStrAddressId = data.getStringExtra("id");
                        mStrName = data.getStringExtra("name");
                        mStrMobile = data.getStringExtra("mobile");
                        mStrCity = data.getStringExtra("region");
                        mStrAddress = data.getStringExtra("address");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the title back button exactly. Returning true consumes the back key, so the
        // default finish never runs on top of the chosen result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!mAddressType.isEmpty()) {// 修改了地址肯定有地址的
                if (mAddressType.equals("is_update")) {
                    // 注意一寺情况如果修改了地址为超出配送范围的话那么也不返回该地址
                    // 判断该地址是否在配送范围内
                    int fanwei = isFanwei();
                    if (fanwei == -1) {// -1 超出范围
                        Intent intent = new Intent();
                        setResult(101, intent);
                        finish();
                    } else {
                        AddressBean.AddressData bean = new AddressBean().new AddressData();
                        bean.setExpressid(mStrAddressId);
                        bean.setName(mStrName);
                        bean.setPhone(mStrMobile);
                        bean.setRegion(mStrCity);
                        bean.setAddress(mStrAddress);
                        Intent intent = new Intent();
                        intent.putExtra("result", bean);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    Intent intent = new Intent();
                    if (mAddressType.equals("is_delete") || mAddressDataList.isEmpty()) setResult(101, intent); // the chosen address was deleted, or none is left
                    finish();
                }
                return true;
            }

            if (mAddressDataList != null) {
                if (mAddressDataList.size() < 1) {// 如果用户走了单独删除所有地址则返回到下单
                    Intent intent = new Intent();
                    setResult(101, intent);
                }
                finish();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 判断是不是能配送
     */

    private int isFanwei() {
        // Returns 0 for an empty list and 1 when a row's expressid equals mAddressId and that row
        // allows delivery. Otherwise it returns -1. For example, with mAddressId "12", a row "12"
        // whose getIsAllow is false gives -1, and the screen returns 101.
        if (mAddressDataList.size() == 0) {// 没有地址
            return 0;
        }
        for (int i = 0; i < mAddressDataList.size(); i++) {
            if (mAddressDataList.get(i).getExpressid().equals(mAddressId)) {
                if (mAddressDataList.get(i).getIsAllow()) {
                    return 1;
                }
            }
        }
        return -1;
    }


}
