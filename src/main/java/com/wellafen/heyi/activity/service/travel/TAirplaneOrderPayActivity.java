/*
 * Shows a flight order's payment summary and lets the user either pay or give up. onCreate
 * registers the activity with two activity managers and calls initView, which reads route, date,
 * price and order ids from the launching Intent and fills the views. If the TAirplaneQcInterface
 * store reports one or more entries, the screen is laid out as a return trip using the start date
 * of the saved entry. The pay button passes the order ids and amount on to TravelPayActivity. The
 * right title button and the back key both open a confirm dialog whose confirm choice clears the
 * store and calls exit on ManagerUtils.
 */
package com.wellafen.heyi.activity.service.travel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.f.FHelperUtil;
import com.config.utils.selector_city_util.TAirplaneQcDataBean;
import com.config.utils.selector_city_util.TAirplaneQcInterface;
import com.config.utils.selector_city_util.TAirplaneQcOperateUtil;
import com.wellafen.heyi.R;

@AhView(R.layout.activity_t_order_pay)
public class TAirplaneOrderPayActivity extends BaseActivity {


    /**
     * mTOrderPayAll is an injected field, so this returns null until injection has run.
     */
    @Override
    public View getRootView() {
        return mTOrderPayAll;
    }

    @InjectView(R.id.m_title_back)
    TextView mTitleBack;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_t_order_pay_start_date)
    TextView mTOrderPayStartDate;
    @InjectView(R.id.m_t_order_pay_start_station)
    TextView mTOrderPayStartStation;
    @InjectView(R.id.m_t_order_pay_end_station)
    TextView mTOrderPayEndStation;
    @InjectView(R.id.m_t_order_pay_price)
    TextView mTOrderPayPrice;
    @InjectView(R.id.m_t_order_pay_end_date)
    TextView mTOrderPayEndDate;
    @InjectView(R.id.m_t_order_pay_all)
    LinearLayout mTOrderPayAll;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_t_order_pay_img)
    ImageView mImageView;

    private String mStartCity;
    private String mEndCity;
    /**
     * Holds the "startdata" extra, shown as the start date on a one-way trip and as the end date
     * on a return trip.
     */
    private String mStartData;
    private String mPassengerId;

    private String mId;
    private String mOrderId;
    private String mAllPrice;

    private TAirplaneQcInterface mTAirplaneQcInterface = null;
    private TAirplaneQcDataBean mTAirplaneQcDataBean = null;
    /**
     * Set to this in onCreate; the store calls here and the dialog listener use it.
     */
    private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        // The activity is registered with both managers first; onDestroy removes it from both
        // under the same local class name.
        initView();
    }

    private void initView() {
        setStatusColor(R.color.color_469afc);
        mTitleText.setText("支付");
        mTitleRightBtn.setText("暂不支付");
        // With the back arrow hidden, the only ways out are the right title button and the back
        // key, and both go through onBack.
        mTitleBack.setVisibility(View.GONE);


        mTAirplaneQcInterface = new TAirplaneQcOperateUtil();


        mStartCity = getIntent().getStringExtra("startcity");
        mEndCity = getIntent().getStringExtra("endcity");
        mStartData = getIntent().getStringExtra("startdata");
        mPassengerId = getIntent().getStringExtra("strPids");

        mId = getIntent().getStringExtra("id");
        mOrderId = getIntent().getStringExtra("orderid");
        mAllPrice = getIntent().getStringExtra("price");


        // Example: an empty store (length 0) shows the Intent's start city, end city and date as
        // given and leaves the end-date view untouched. With one saved entry, the cities swap
        // places and the arrow image changes. The saved start date, passed through
        // monthStrToHanZi, goes in the start slot, and the Intent's start date goes in the end
        // slot.
        if (mTAirplaneQcInterface.getBaoKuLength(mContext) < 1) {
            mTOrderPayStartStation.setText(mStartCity);
            mTOrderPayEndStation.setText(mEndCity);
            mTOrderPayStartDate.setText(mStartData);
            mTOrderPayPrice.setText(mAllPrice);
        } else {
            mTAirplaneQcDataBean = mTAirplaneQcInterface.getBaoKuData(mContext);

            mImageView.setImageResource(R.mipmap.cl_arrow_wf);
            mTOrderPayStartStation.setText(mEndCity);
            mTOrderPayEndStation.setText(mStartCity);
            mTOrderPayStartDate.setText(FHelperUtil.monthStrToHanZi(mTAirplaneQcDataBean.getStartdate()));
            mTOrderPayEndDate.setText(mStartData);
            mTOrderPayPrice.setText(mAllPrice);
        }


    }


    /**
     * m_title_back is bound here but has no case in the switch, so a click on it does nothing.
     */
    @OnClick({R.id.m_t_order_pay_to_pay, R.id.m_title_right_btn, R.id.m_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_t_order_pay_to_pay: //支付
                Intent intent3 = new Intent(TAirplaneOrderPayActivity.this, TravelPayActivity.class);
                intent3.putExtra("id", mId);
                intent3.putExtra("orderid", mOrderId);
                // The amount received as "price" is sent under the key "money".
                intent3.putExtra("money", mAllPrice);
                intent3.putExtra("type", "2");
                intent3.putExtra("strPids", mPassengerId);
                intent3.putExtra("style", true);
                startActivity(intent3);
                break;

            case R.id.m_title_right_btn:
                onBack();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking the repeat count stops a held back key from opening a new dialog on each
        // repeat. Returning true keeps the default back handling from finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onBack() {
        // The dialog asks whether to give up paying and says the order closes on its own after 30
        // minutes. Cancel is the separate button, so position 0 is the first entry of the array,
        // 确定.
        AlertView mAlertView = new AlertView("是否放弃支付", "订单将在30分钟后自动关闭", "取消", new String[]{"确定"}, null, TAirplaneOrderPayActivity.this, AlertView.Style.Alert, new OnItemClickListener() {

            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {

                    // Clears the saved entries that initView's return-trip branch reads, before
                    // exit is called on the manager.
                    mTAirplaneQcInterface.deleteAll(mContext);

                    ManagerUtils.getInstance().exit();
                }
            }
        });
        mAlertView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both managers are keyed by getLocalClassName, matching the addActivity calls made in
        // onCreate.
        ManagerUtils.getInstance().destroy(this.getLocalClassName());
        MainManagerUtils.getInstance().destroy(this.getLocalClassName());
    }
}
