/*
 * Collects the details for sending a courier parcel and submits the order. The courier name and
 * type come from the launching intent or from ExpressListActivity (request 100). The sender
 * address comes from AddressManageActivity (request 101) and the receiver address from the same
 * screen (request 102). onActivityResult copies each choice into the TextViews and into
 * mJiExpressId or mExpressId, and refuses a choice whose id equals the other side's. The confirm
 * button requires both names to be filled and then posts the order through loadNetData. The
 * activity is added to MainManagerUtils in onCreate and removed again in onDestroy.
 */
package com.wellafen.heyi.activity.service.express;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.mine.AddressManageActivity;
import com.wellafen.heyi.bean.AddressBean;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.ExpressListBean;

@AhView(R.layout.activity_hair_express_layout)
/**
 * 快递上门
 */
public class HairExpressActivity extends BaseActivity {
    /**
     * Reused for every screen this activity launches; only the most recent intent is kept.
     */
    private Intent mIntent;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_tv_type)
    TextView mTvType;
    @InjectView(R.id.m_tv_jname)
    TextView mTvJname;
    @InjectView(R.id.m_tv_name)
    TextView mTvName;
    @InjectView(R.id.m_tv_jmobile)
    TextView mTvJmobile;
    @InjectView(R.id.m_tv_jcity)
    TextView mTvJcity;
    @InjectView(R.id.m_tv_jaddress)
    TextView mTvJaddress;
    @InjectView(R.id.m_tv_sname)
    TextView mTvSname;
    @InjectView(R.id.m_tv_smobile)
    TextView mTvSmobile;
    @InjectView(R.id.m_tv_scity)
    TextView mTvScity;
    @InjectView(R.id.m_tv_saddress)
    TextView mTvSaddress;
    @InjectView(R.id.m_tv_sure)
    TextView mTvSure;
    /**
     * Returned by getRootView to the base class.
     */
    @InjectView(R.id.ll)
    LinearLayout ll;
    /**
     * 收货地址的id
     */
    private String mExpressId = "";
    /**
     * 寄货地址的id
     */
    private String mJiExpressId = "";
    /**
     * Set in onCreate and used for toasts, including inside the HTTP callback.
     */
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
        // The title is fixed, while the courier name and type start from the "name" and "type"
        // extras until a choice from request 100 replaces them.
        mTitleText.setText("快递");

        mTvName.setText(getIntent().getStringExtra("name"));
        mTvType.setText(getIntent().getStringExtra("type"));
    }

    /**
     * The id list matches the listeners set up in the view injector, so every tap reaches this one
     * switch.
     */
    @OnClick({R.id.m_title_back, R.id.m_rl_type, R.id.m_tv_sure, R.id.m_rl_ji, R.id.m_rl_shou, R.id.m_rl_kname, R.id.m_tv_jin})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_rl_kname://快递
                mIntent = new Intent(this, ExpressListActivity.class);
                // Request codes 100, 101 and 102 choose the branch in onActivityResult.
                startActivityForResult(mIntent, 100);
                break;

            // Tapping the type row closes the screen, just like the back button.
            case R.id.m_rl_type://类型
                finish();
                break;
            case R.id.m_rl_ji://寄货地址
                mIntent = new Intent(this, AddressManageActivity.class);
                // Passes the current sender id, empty if none is chosen yet, under "addressid".
                mIntent.putExtra("addressid", mJiExpressId);
                startActivityForResult(mIntent, 101);
                break;
            case R.id.m_rl_shou://收货地址
                mIntent = new Intent(this, AddressManageActivity.class);
                mIntent.putExtra("addressid", mExpressId);
                startActivityForResult(mIntent, 102);
                break;
            case R.id.m_tv_jin://禁含物品
                HyIntent.startIntent(this, SeeTabooGoodsActivity.class);
                break;
            case R.id.m_tv_sure://确定
                // Only the name fields are checked, because an address is considered chosen
                // exactly when its name has been filled by getDataJi or getDataShou.
                if (mTvJname.getText().toString().isEmpty()){//寄货
                    HyTost.toast(mContext,"请选择寄货地址");
                }else if (mTvSname.getText().toString().isEmpty()){//收货
                    HyTost.toast(mContext,"请选择收货地址");
                }else {
                    loadNetData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 发快递
     */
    private void loadNetData() {
        HyLog.e("快递名称：" + getJsonStr());
        HttpUtils<CodeMsgBean> http = new HttpUtils<>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                // Code "1005" shows the server's message and keeps the form open; any other code
                // counts as success. sendFail is empty, so a failed request leaves the screen
                // unchanged with no message.
                if (allData.getCode().equals("1005")) {
                    HyTost.toast(mContext, allData.getMsg());
                }else {
                    HyTost.toast(mContext, "下单成功");
                    finish();
                }
            }

            @Override
            public void sendFail(ExceptionType s) {

            }
        });
        // Sends the store id, the "staid" extra from the launching intent, the receiver id and the
        // JSON from getJsonStr. Receiver details travel only as that id.
        http.post("http://shop.expressapp.example/ApiOrder/CreateOrderByExpress",
                Z_RequestParams.getFaKuaidi(UserInfo.getStoreId(this), getIntent().getStringExtra("staid"), mExpressId,
                        getJsonStr()), true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    ExpressListBean.DataEntity bean100 = (ExpressListBean.DataEntity) data.getExtras().getSerializable("result");
                    mTvName.setText(bean100.getName());
                    mTvType.setText(bean100.getType());
                    break;
                case 101:
                    AddressBean.AddressData bean101 = (AddressBean.AddressData) data.getExtras().getSerializable("result");
                    // For example, if the receiver id is "7" and the user picks address "7" as
                    // sender, a toast is shown and the previous sender stays.
                    if (!mExpressId.isEmpty() && mExpressId.equals(bean101.getExpressid())) {
                        HyTost.toast(mContext, "收货地址和寄货地址不能一样");
                    } else {
                        getDataJi(bean101.getExpressid(), bean101.getName(), bean101.getPhone(), bean101.getRegion(), bean101.getAddress());
                    }

                    break;
                case 102:
                    AddressBean.AddressData bean102 = (AddressBean.AddressData) data.getExtras().getSerializable("result");
                    if (!mJiExpressId.isEmpty() && mJiExpressId.equals(bean102.getExpressid())) {
                        HyTost.toast(mContext, "收货地址和寄货地址不能一样");
                    } else {
                        getDataShou(bean102.getExpressid(), bean102.getName(), bean102.getPhone(), bean102.getRegion(), bean102.getAddress());
                    }
                    break;
            }
        }else if (resultCode==101 && !"is_null".equals(data.getStringExtra("type"))){
            if (requestCode==101) getDataJi("","","","",""); else getDataShou("","","","","");
        }
    }

    /**
     * Builds the courier and sender part of the order. City and address are joined with no
     * separator, so city "A" and address "B" become "AB".
     */
    private String getJsonStr() {
        JSONObject ingredients = new JSONObject();
        ingredients.put("kname", mTvName.getText().toString());
        ingredients.put("ktype", mTvType.getText().toString());
        ingredients.put("uname", mTvJname.getText().toString());
        ingredients.put("umobile", mTvJmobile.getText().toString());
        ingredients.put("uaddress", mTvJcity.getText().toString() + mTvJaddress.getText().toString());
        return ingredients.toString();
    }

    /**
     * Fills the sender fields and remembers the id; the empty-string call in onActivityResult uses
     * it to clear the sender.
     */
    private void getDataJi(String id, String name, String mobile, String city, String address) {
        mTvJname.setText(name);
        mTvJmobile.setText(mobile);
        mTvJcity.setText(city);
        mTvJaddress.setText(address);
        mJiExpressId = id;

    }

    /**
     * Receiver counterpart of getDataJi; the id stored here is the one sent with the order.
     */
    private void getDataShou(String id, String name, String mobile, String city, String address) {
        mTvSname.setText(name);
        mTvSmobile.setText(mobile);
        mTvScity.setText(city);
        mTvSaddress.setText(address);
        mExpressId = id;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry added in onCreate, keyed by the local class name.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
