/*
 * Shows one courier order from values in the launching Intent and lets the user pay for it or
 * cancel it. initView copies the extras into fields and views and uses the price to decide whether
 * the pay button appears. Paying starts ExpressPayActivity for a result under request code 101.
 * Cancelling asks for confirmation, then posts the store id and order id. On a success code in the
 * reply it returns RESULT_OK. Both successful paths set RESULT_OK and finish, so the caller sees
 * the same result either way.
 */
package com.wellafen.heyi.activity.service.express;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwAllDialog;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;

@AhView(R.layout.activity_express_details_layout)
public class ExpressDetailsActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;

    @InjectView(R.id.m_tv_jname)
    TextView mTvJname;

    @InjectView(R.id.m_tv_jmobile)
    TextView mTvJmobile;

    @InjectView(R.id.m_tv_jcity)
    TextView mTvJcity;

    @InjectView(R.id.m_tv_sname)
    TextView mTvSname;

    @InjectView(R.id.m_tv_smobile)
    TextView mTvSmobile;

    @InjectView(R.id.m_tv_scity)
    TextView mTvScity;

    @InjectView(R.id.m_tv_time)
    TextView mTvTime;

    @InjectView(R.id.m_tv_chedan)
    TextView mTvChedan;

    @InjectView(R.id.m_tv_pay)
    TextView mTvPay;

    @InjectView(R.id.ll)
    LinearLayout ll;

    @InjectView(R.id.m_tv_price)
    TextView mTvPrice;

    /**
     * 终端容器
     */
    private Context mContext = null;

    /**
     * 寄件人姓名
     */
    private String mJname;

    /**
     * 寄件人手机号
     */
    private String mJmobile;

    /**
     * 寄件人地址
     */
    private String mJaddress;

    /**
     * 收件人姓名
     */
    private String mSname;

    /**
     * 收件人手机号
     */
    private String mSmobile;

    /**
     * 收件人地址
     */
    private String mSaddress;

    /**
     * 订单生成时间
     */
    private String mTime;

    /**
     * 订单金额
     */
    private String mPrice;

    /**
     * 订单号
     */
    private String mOrderId;

    /**
     * 撤单提示框
     */
    private PwAllDialog mCloneOrder;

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

    private void initView() {
        // The dialog is built here, before any click can reach cloneOrder, which uses it.
        mCloneOrder = new PwAllDialog(this);
        mTitleText.setText("订单详情");
        // Each extra is read as a String; a missing one yields null, which setText shows as empty
        // text.
        mOrderId = getIntent().getStringExtra("id");
        mJname = getIntent().getStringExtra("jname");
        mJmobile = getIntent().getStringExtra("jmobile");
        mJaddress = getIntent().getStringExtra("jaddress");
        mSname = getIntent().getStringExtra("sname");
        mSmobile = getIntent().getStringExtra("smobile");
        mSaddress = getIntent().getStringExtra("saddress");
        mTime = getIntent().getStringExtra("time");
        mPrice = getIntent().getStringExtra("price");
        mTvJname.setText(mJname);
        mTvJmobile.setText(mJmobile);
        mTvJcity.setText(mJaddress);
        mTvSname.setText(mSname);
        mTvSmobile.setText(mSmobile);
        mTvScity.setText(mSaddress);
        // A missing "time" extra is joined in as the literal text null.
        mTvTime.setText("生成时间   " + mTime);
        // "price" must be a parseable number. A missing extra throws NullPointerException, and
        // other text throws NumberFormatException. An unpriced order (0) hides the pay button.
        if (Double.parseDouble(mPrice) <= 0) {
            mTvPay.setVisibility(View.GONE);
        } else {
            mTvPay.setVisibility(View.VISIBLE);
            mTvPrice.setVisibility(View.VISIBLE);
            // The displayed amount goes through HyUtils.getMoney, while the pay request later
            // sends the raw mPrice string.
            mTvPrice.setText("订单金额：￥" + HyUtils.getMoney(mPrice));
        }
    }

    @OnClick({R.id.m_title_back, R.id.m_tv_pay, R.id.m_tv_chedan})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_tv_pay:
                Intent intent = new Intent(this, ExpressPayActivity.class);
                intent.putExtra("id", mOrderId);
                intent.putExtra("money", mPrice);
                // 101 must match the case in onActivityResult, where a successful payment also
                // closes this screen.
                startActivityForResult(intent, 101);
                break;
            case R.id.m_tv_chedan:
                cloneOrder(mOrderId);
                break;
        }
    }

    /**
     * 调用撤单提示框
     *
     * @param orderId
     */
    private void cloneOrder(final String orderId) {
        mCloneOrder.show("是否确认撤单？", "取消", "确定");
        // The network request starts only when the user confirms; cancelling the dialog sends
        // nothing.
        mCloneOrder.setOnSureListener(new PwAllDialog.OnSureClickListener() {
            @Override
            public void onClick() {
                loadCloneOrder(orderId);
            }
        });
    }

    /**
     * 请求撤单数据
     *
     * @param id
     */
    private void loadCloneOrder(String id) {
        // The reply arrives as the raw response string, and updata tests it by text match rather
        // than by parsing JSON.
        HttpUtils<String> f_http = new HttpUtils<>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String allData) {
                // Success is recognised only when the reply contains "code":"0000" written exactly
                // so, with no spaces; any other reply leaves the screen open with no message.
                if (allData.indexOf("\"code\":\"0000\"") != -1) {
                    HyTost.toast(mContext, "撤单成功");
                    Intent intent = new Intent();
                    // An empty Intent with RESULT_OK tells the caller that the order changed, the
                    // same signal the payment path sends.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void sendFail(ExceptionType type) {

            }
        });

        // The store id comes from UserInfo for this context, and the order id is the value
        // captured when the dialog was shown.
        f_http.post("http://shop.example/ApiOrder/ApiCloseOrder", Z_RequestParams.getYanTuikuan(UserInfo.getStoreId(this), id), true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled payment, keeps this screen open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate; removal goes by local class name.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
