/*
 * Shows the user's saved shipping addresses under two tabs, takeaway and mall, and lets the user
 * add, edit or pick a default address. On resume it loads the list from the server, but only while
 * the shared PublicFinal.IS_LOAD_ADDRESS_LIST flag is set. The response fills mAddressAll, and
 * showIsWaiStore splits it into mWaimaiList and mStoreList and puts the current tab's list on a
 * new adapter. The adapter calls back through onDefault and onUpdate. The add button's text
 * doubles as the record of which tab is shown, and it decides which add or edit screen opens.
 */
package com.wellafen.heyi.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.config.utils.PublicFinal;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.mine.food_address.FoodsAddAddressActivity;
import com.wellafen.heyi.activity.mine.food_address.FoodsUpdateAddressActivity;
import com.wellafen.heyi.activity.service.goods.AddressAdapter;
import com.wellafen.heyi.bean.AddressBean;
import com.wellafen.heyi.bean.CodeBean;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_mine_address_layout)
public class AddressListActivity extends BaseActivity implements AddressAdapter.OnDefaultAddressListener,
AddressAdapter.OnUpdateAddressListener{

    @InjectView(R.id.ll)
    RelativeLayout ll;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;//标题
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_address_add_address)
    Button mBtnAdd;//添加地址按钮
    @InjectView(R.id.m_address_list)
    ListView mAddressList;//地址列表
    @InjectView(R.id.m_tv_wei)
    TextView mTvWei;// 我的外卖
    @InjectView(R.id.m_tv_buke)
    TextView mTvBuke;// 我的商城

    private Intent mIntent;
    private List<AddressBean.AddressData> mAddressAll = null;//全部地址
    private List<AddressBean.AddressData> mStoreList = null;//商城的地址
    private List<AddressBean.AddressData> mWaimaiList = null;//外卖的地址
    private AddressAdapter mAddressAdapter = null;
    /**
     * Starts true and is set to false on the first default-address change. After that, initHttp no
     * longer shows the loading view and passes true instead of false as the last post argument.
     */
    private boolean mIsClick = true;
    /**
     * After initView and after each tab click, exactly one of mTypeWei and mTypeBuke is true. A
     * tab click with its flag already set changes nothing.
     */
    private boolean mTypeWei;//点击了 外卖 不改变adapter
    private boolean mTypeBuke;//点击了 商城 不改变adapter

    @Override
    public View getRootView() {
        return ll;
    }

    private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registers this screen with MainManagerUtils; onDestroy removes it again by
        // getLocalClassName.
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }


    /**
     * 初始化view
     */
    private void initView() {
        mTitleText.setText("我的收货地址");
        mTitleRightBtn.setVisibility(View.GONE);

        //初始化网络data
        mAddressAll = new ArrayList<>();
        mStoreList = new ArrayList<>();
        mWaimaiList = new ArrayList<>();

        //默认显示外卖的地址
        mTypeWei = true;
        mTypeBuke = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared right after loading, so later resumes, such as returning from the
        // add or edit screens, do not reload unless the flag has been set again. onActivityResult
        // does not set it.
        if (PublicFinal.IS_LOAD_ADDRESS_LIST) {
            initHttp();
            PublicFinal.IS_LOAD_ADDRESS_LIST = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        // Setting the flag back means the next instance of this screen loads on its first resume.
        PublicFinal.IS_LOAD_ADDRESS_LIST = true;
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.m_title_back, R.id.m_address_add_address, R.id.m_tv_wei, R.id.m_tv_buke})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_address_add_address://点击新增地址
                // The button text stands in for the selected tab: "+ 新增商城地址" means mall and opens
                // AddAddressActivity, and any other text opens the takeaway form. Both use request
                // code 2, which onActivityResult does not act on.
                if (mBtnAdd.getText().toString().equals("+ 新增商城地址")) {
                    mIntent = new Intent(this, AddAddressActivity.class);
                    startActivityForResult(mIntent, 2);
                } else {
                    mIntent = new Intent(this, FoodsAddAddressActivity.class);
                    startActivityForResult(mIntent, 2);
                }

                break;
            case R.id.m_tv_wei://点击我的外卖
                if (mTypeWei) {
                    // already shown
                } else {
                    // Each tab switch builds a fresh adapter over the list that already exists, so
                    // it makes no network call. The colour swaps below highlight the chosen tab
                    // and grey out the other one.
                    setAdapter(mWaimaiList);
                    mBtnAdd.setText("+ 新增外卖地址");
                    mTypeWei = true;
                    mTypeBuke = false;
                    mTvWei.setBackgroundColor(getResources().getColor(R.color.color_f1cd45));
                    mTvWei.setTextColor(getResources().getColor(R.color.white));
                    mTvBuke.setBackgroundColor(getResources().getColor(R.color.white));
                    mTvBuke.setTextColor(getResources().getColor(R.color.color_999999));
                }
                break;
            case R.id.m_tv_buke://点击我的商城
                if (mTypeBuke) {
                    // already shown
                } else {
                    setAdapter(mStoreList);
                    mBtnAdd.setText("+ 新增商城地址");
                    mTypeBuke = true;
                    mTypeWei = false;
                    mTvBuke.setBackgroundColor(getResources().getColor(R.color.color_f1cd45));
                    mTvBuke.setTextColor(getResources().getColor(R.color.white));
                    mTvWei.setBackgroundColor(getResources().getColor(R.color.white));
                    mTvWei.setTextColor(getResources().getColor(R.color.color_999999));
                }
                break;
        }

    }

    /**
     * //网络获取地址
     */
    private void initHttp() {
        if (mIsClick) {
            showLoadingView();
        }
        HttpUtils<AddressBean> f_http = new HttpUtils<>(this, AddressBean.class,
                new IUpdateUI<AddressBean>() {
                    @Override
                    public void updata(AddressBean allData) {
                        showDataView();
                        // Both "0000" and "1006" count as success here. Any other code shows a
                        // toast and the error view.
                        if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                            // On an empty result, all three lists are cleared in place and the
                            // empty view is shown. The adapter already attached keeps pointing at
                            // a list that is now empty.
                            if (allData.getData().size() < 1) {
                                mAddressAll.clear();
                                mStoreList.clear();
                                mWaimaiList.clear();
                                showEmptyView("暂时没有收货地址");
                            } else {
                                mAddressAll.clear();
                                mAddressAll.addAll(allData.getData());
                                showIsWaiStore();//分配地址
                            }
                        } else {
                            HyTost.toast(mContext, "获取数据失败");
                            showErrorView();
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType) {
                        HyTost.toast(mContext, exceptionType.getDetail());
                        showErrorView();

                    }

                });
        if (mIsClick) {
            // The two calls send the same URL and parameters and differ only in the last argument,
            // which follows mIsClick.
            f_http.post("http://shop.example/ApiExpress/GetShippingAddress",
                    F_RequestParams.getAddress(UserInfo.getStoreId(mContext)), false);
        } else {
            f_http.post("http://shop.example/ApiExpress/GetShippingAddress",
                    F_RequestParams.getAddress(UserInfo.getStoreId(mContext)), true);
        }
    }

    /**
     * 给listView设置适配器
     *
     * @param list
     */
    private void setAdapter(List<AddressBean.AddressData> list) {
        // Passes "mine" to the adapter and registers this activity for both the default and the
        // update callbacks. It replaces mAddressAdapter, which loadDefault later uses for
        // notifyDataSetChanged.
        mAddressAdapter = new AddressAdapter(this, list, "mine");
        mAddressAdapter.setOnDefaultAddressListener(this);
        mAddressAdapter.setOnUpdateAddressListener(this);
        mAddressList.setAdapter(mAddressAdapter);
    }

    /**
     * 设置默认地址
     */
    private void loadDefault(final List<AddressBean.AddressData> list, String id, final int index) {
        HttpUtils<CodeBean> http = new HttpUtils<>(this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                // Only "0000" counts as success here, unlike the list load, which also accepts
                // "1006".
                if (allData.getCode().equals("0000")) {
                    HyTost.toast(mContext, "设置成功");
                    // The tab lists hold the same objects as mAddressAll, so changing flags
                    // through mAddressAll also changes what the adapter shows. For example, if A
                    // is the default and B at index 1 is chosen, the first loop clears A and B,
                    // and the second loop sets B to true.
                    AddressBean.AddressData isTure = list.get(index);//默认的地址
                    //先遍历所有地址 将所有地址设成非默认
                    for (int i = 0; i < mAddressAll.size(); i++) {
                        AddressBean.AddressData bean = mAddressAll.get(i);
                        bean.setIsDefault(false);
                        mAddressAll.set(i, bean);
                    }
                    //找到默认的地址 ，修改为默认地址
                    for (int i = 0; i < mAddressAll.size(); i++) {
                        // It matches by expressid and stops at the first hit, so at most one entry
                        // ends up as the default.
                        if (isTure.getExpressid().equals(mAddressAll.get(i).getExpressid())) {
                            isTure.setIsDefault(true);
                            mAddressAll.set(i, isTure);
                            break;
                        }
                    }
                    mAddressAdapter.notifyDataSetChanged();

                } else {
                    HyTost.toast(mContext, "设置失败");
                }
            }

            @Override
            public void sendFail(ExceptionType s) {
                HyTost.toast(mContext, s.getDetail());

            }

        });
        http.post("http://shop.example/apiExpress/SetDefaultShippingAddress",
                Z_RequestParams.getDefault(UserInfo.getStoreId(this), id), true);
    }

    /**
     * 回掉->返回数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 判断是不是 外卖地址
     * 区别两个地址
     */
    private void showIsWaiStore() {
        //先清空数组数据
        mStoreList.clear();
        mWaimaiList.clear();
        for (int i = 0; i < mAddressAll.size(); i++) {
            // An entry counts as takeaway only when both Jd and Wd are non-null. An entry with Jd
            // set and Wd null goes to the mall list.
            if (mAddressAll.get(i).getJd() != null && mAddressAll.get(i).getWd() != null) {
                //外卖地址
                mWaimaiList.add(mAddressAll.get(i));
            } else {
                //商城地址
                mStoreList.add(mAddressAll.get(i));
            }
        }
        // If the mall tab was active, the flags are set again to make sure mTypeBuke is the one
        // marked true. The tab colours and button text are left as they were.
        if (mTypeWei) {
            HyLog.e("是可以的");
            setAdapter(mWaimaiList);
        } else {
            setAdapter(mStoreList);
            mTypeBuke = true;
            mTypeWei = false;
        }

    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Retries the same load. The loading view shows only if no default change has happened
        // yet.
        initHttp();
    }

    /**
     * 设置默认地址的 回掉
     *
     * @param list  地址数据
     * @param id    选中item的id
     * @param index 选中item的位置
     */
    @Override
    public void onDefault(List<AddressBean.AddressData> list, String id, int index) {
        // Tapping the address that is already the default only shows a toast, so no request is
        // sent.
        if (list.get(index).isDefault()) {
            HyTost.toast(mContext, "已经是默认地址");
        } else {
            mIsClick = false;
            loadDefault(list, id, index);
        }
    }

    /**
     * 修改当前地址的回掉
     *
     * @param item 当前选中item
     */
    @Override
    public void onUpdate(AddressBean.AddressData item) {
        // The mall edit screen gets the item plus an empty "addressid" extra, and the takeaway
        // screen gets only the item. Both use request code 1.
        if (mBtnAdd.getText().toString().equals("+ 新增商城地址")) {
            mIntent = new Intent(this, UpdateAddressActivity.class);
            mIntent.putExtra("bean", item);
            mIntent.putExtra("addressid", "");
        } else {
            mIntent = new Intent(this, FoodsUpdateAddressActivity.class);
            mIntent.putExtra("bean", item);
        }
        startActivityForResult(mIntent, 1);

    }
}
