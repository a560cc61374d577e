/*
 * Shows one hotel order fetched from the server and lets the user call the hotel or open a cancel
 * screen. onCreate reads the order id and address from the launching intent and fills the two
 * status lookup tables, then posts the details request. The success callback writes each response
 * field into the injected views, taking the status label from one table or the other. Cancelling
 * happens in CancelHotelOrderActivity; on success this screen reloads and records the change in
 * mStrIsCancel. Both back paths then turn that into RESULT_OK for whoever opened this screen.
 */
package com.wellafen.heyi.activity.mine.all_order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTime;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwCallPhone;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.HotelOrderDetailsBean;

import java.util.HashMap;
import java.util.Map;

@AhView(R.layout.activity_hotel_order_details_layout)
public class HotelOrderDetailsActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.ll)
    ScrollView ll;
    @InjectView(R.id.m_tv_order_num)
    TextView mTvOrderNum;
    @InjectView(R.id.m_tv_order_status)
    TextView mTvOrderStatus;
    @InjectView(R.id.m_tv_hotel_name)
    TextView mTvHotelName;
    @InjectView(R.id.m_tv_hotel_address)
    TextView mTvHotelAddress;
    @InjectView(R.id.m_tv_ruli_time)
    TextView mTvRuliTime;
    @InjectView(R.id.m_tv_type)
    TextView mTvType;
    @InjectView(R.id.m_tv_name)
    TextView mTvName;
    @InjectView(R.id.m_tv_mobile)
    TextView mTvMobile;
    @InjectView(R.id.m_tv_wan_time)
    TextView mTvWanTime;
    @InjectView(R.id.m_tv_zao_msg)
    TextView mTvZaoMsg;
    @InjectView(R.id.m_tv_yu_time)
    TextView mTvYuTime;
    @InjectView(R.id.m_tv_money)
    TextView mTvMoney;
    @InjectView(R.id.m_tv_cancel)
    TextView mTvCanCel;

    /**
     * Confirmation popup for calling the hotel, created once in initView and shown by the call
     * button.
     */
    private PwCallPhone mDialog;
    /**
     * Set from the intent extras "id" and "address". The address is shown as passed in, not taken
     * from the response.
     */
    private String mOrderId = "";
    private String mAddress = "";
    /**
     * Maps a letter status code to its label, for responses with no show status. It is filled in
     * onCreate before any load.
     */
    private Map<String, String> mStatusMap = new HashMap<>();
    /**
     * Keyed by the show status as a decimal string, and every key is a power of two. A show status
     * of 256, for example, becomes the key "256" through String.valueOf.
     */
    private Map<String, String> mShowStatusMap = new HashMap<>();
    private Intent mIntent;
    /**
     * Stays empty until a cancel succeeds. Any non-empty value makes both back paths return
     * RESULT_OK.
     */
    private String mStrIsCancel = "";
    private Context mContext = null;
    private int mCount;
    /**
     * Guest names joined with commas. The load loop appends to it, so it carries over between
     * loads unless cleared.
     */
    private String mStrName = "";
    private static final String HOTEL_PHONE = "4009333333";

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registered here and removed by class name in onDestroy.
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        // Both tables are filled before the request is posted, so the callback always finds them
        // ready.
        initNoStatusData();
        initShowStatusData();
        loadOrderDetails();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 matches the cancel screen started from onClick. A RESULT_OK there makes
        // mStrIsCancel non-empty, so leaving this screen later reports RESULT_OK to the caller.
        // The details are read again, so the status and the cancel label show the cancellation.
        if (resultCode == RESULT_OK && requestCode == 101) {
            mStrIsCancel = "不可取消";
            // Cleared because loadOrderDetails appends to it. Without this, guests A and B would
            // show as "A,B,A,B" after the reload.
            mStrName = "";
            loadOrderDetails();
        }
    }

    private void initView() {
        mTitleText.setText("订单详情");
        mOrderId = getIntent().getStringExtra("id");
        mAddress = getIntent().getStringExtra("address");
        mDialog = new PwCallPhone(this);
        mDialog.setOnSureListener(new PwCallPhone.OnSureClickListener() {
            @Override
            public void onClick() {
                // ACTION_CALL dials directly, without an extra confirmation screen. It needs the
                // call-phone permission granted at run time.
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + HOTEL_PHONE);
                intent.setData(data);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.m_title_back, R.id.m_tv_hotel_call, R.id.m_tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                // Back without a cancel just closes. After a cancel, the empty result intent
                // carries RESULT_OK so the caller learns of the cancellation.
                if (mStrIsCancel.isEmpty()) {
                    finish();
                } else {
                    mIntent = new Intent();
                    setResult(RESULT_OK, mIntent);
                    finish();
                }
                break;
            case R.id.m_tv_hotel_call:
                mDialog.show(HOTEL_PHONE);
                break;
            case R.id.m_tv_cancel:
                // The label text doubles as the cancelable flag. The callback writes the
                // not-cancelable label when the server marks the order not cancelable, so a tap
                // then does nothing. Before the first load finishes, the layout's own text is what
                // gets compared.
                if (!mTvCanCel.getText().toString().equals("不可取消")) {
                    mIntent = new Intent(getApplicationContext(), CancelHotelOrderActivity.class);
                    mIntent.putExtra("id", mOrderId);
                    // Request code 101 is the one onActivityResult checks.
                    startActivityForResult(mIntent, 101);
                }
                break;
        }
    }

    /**
     * 加载酒店订单详情
     */
    private void loadOrderDetails() {
        // The loading view stays up until either callback swaps in the data view.
        showLoadingView();
        HttpUtils<HotelOrderDetailsBean> f_http = new HttpUtils<>(this, HotelOrderDetailsBean.class, new IUpdateUI<HotelOrderDetailsBean>() {
            @Override
            public void updata(HotelOrderDetailsBean allData) {
                showDataView();
                // Only code "0000" fills the views. Any other code leaves the layout texts in
                // place. sendFail replaces the loading view with the data view and shows a short message.
                if (allData.getCode().equals("0000")) {
                    mTvOrderNum.setText("订单编号：" + mOrderId);
                    mTvHotelName.setText(allData.getData().getHotelName());
                    mTvHotelAddress.setText("地址：" + mAddress);
                    // Each date string goes through HyTime.getStringToDate, is turned into a
                    // string by concatenation with "", and is then formatted by HyTime.getStrYue.
                    // The arrival and departure results are joined into one line.
                    mTvRuliTime.setText("入离时间：" + HyTime.getStrYue("" + HyTime.getStringToDate(allData.getData().getArrivalDate())) + "到"
                            + HyTime.getStrYue("" + HyTime.getStringToDate(allData.getData().getDepartureDate())));
                    // The room count is shown in parentheses; a type booked for 2 rooms ends in
                    // "(2)".
                    mTvType.setText("房间类型：" + allData.getData().getRoomTypeName() + "(" + allData.getData().getNumberOfRooms() + ")");
                    // Guests are counted and named only from the first entry of getOrderRooms.
                    mCount = allData.getData().getOrderRooms().get(0).getCustomers().size();
                    mTvType.setText("房间类型：" + allData.getData().getRoomTypeName() + "(" + allData.getData().getNumberOfRooms() + ")");
                    // For guests A and B, the text becomes 入住人：A and then 入住人：A,B. The view is
                    // rewritten on each pass and ends with the full list; with no guests it keeps
                    // its earlier text.
                    for (int i = 0; i < mCount; i++) {
                        if (mStrName.isEmpty()) {
                            mStrName += allData.getData().getOrderRooms().get(0).getCustomers().get(i).getName();
                        } else {
                            mStrName += "," + allData.getData().getOrderRooms().get(0).getCustomers().get(i).getName();
                        }
                        mTvName.setText("入住人：" + mStrName);
                    }
                    mTvMobile.setText("联系电话：" + allData.getData().getContact().getMobile());
                    mTvWanTime.setText("最晚到店时间：" + allData.getData().getLatestArrivalTime());
                    mTvZaoMsg.setText("早餐信息：" + allData.getData().getRatePlanName());
                    mTvYuTime.setText("预订时间：" + allData.getData().getCreationDate());
                    // The total price is formatted by HyUtils.getMoney and shown after the yuan
                    // sign.
                    mTvMoney.setText("￥" + HyUtils.getMoney(allData.getData().getTotalPrice()));
                    if (allData.getData().isIsCancelable()) {
                        mTvCanCel.setText("取消订单");
                    } else {
                        mTvCanCel.setText("不可取消");
                    }
                    // A null show status selects the letter-code table keyed by getStatus.
                    // Otherwise the numeric show status, as a string, keys the other table.
                    if (allData.getData().getShowStatus() == null) {
                        mTvOrderStatus.setText("订单状态：" + mStatusMap.get(allData.getData().getStatus()));
                    } else {
                        mTvOrderStatus.setText("订单状态：" + mShowStatusMap.get(String.valueOf(allData.getData().getShowStatus())));
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType errorType) {
                showDataView();
                Toast.makeText(mContext, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
        // The request parameters are built from the order id by Z_RequestParams.
        f_http.post("https://api.hotel-service.example/Hotel/QueryHotelOrderDateil", Z_RequestParams.getHotelOrderDetails(mOrderId), false);
    }

    /**
     * 没有ShowStatus返回的状态
     */
    private void initNoStatusData() {
        mStatusMap.put("A", "已确认");
        mStatusMap.put("B", "预订未入住");
        mStatusMap.put("B1", "有预定未查到");
        mStatusMap.put("B2", "待查");
        mStatusMap.put("B3", "暂不确定");
        mStatusMap.put("C", "已结帐");
        mStatusMap.put("D", "删除");
        mStatusMap.put("E", "取消");
        mStatusMap.put("F", "已入住");
        mStatusMap.put("G", "变价");
        mStatusMap.put("H", "变更");
        mStatusMap.put("I", "大单");
        mStatusMap.put("N", "新单");
        mStatusMap.put("O", "满房");
        mStatusMap.put("P", "暂无价格");
        mStatusMap.put("S", "特殊");
        mStatusMap.put("T", "计划中");
        mStatusMap.put("U", "特殊满房");
        mStatusMap.put("V", "已审");
        mStatusMap.put("W", "虚拟");
        mStatusMap.put("Z", "删除,另换酒店");
    }

    /**
     * 有ShowStatus返回的状态
     */
    private void initShowStatusData() {
        mShowStatusMap.put("1", "担保失败");
        mShowStatusMap.put("2", "等待担保");
        mShowStatusMap.put("4", "等待确认");
        mShowStatusMap.put("8", "等待支付");
        mShowStatusMap.put("16", "等待核实入住");
        mShowStatusMap.put("32", "酒店拒绝订单");
        mShowStatusMap.put("64", "未入住");
        mShowStatusMap.put("128", "已经离店");
        mShowStatusMap.put("256", "已经取消");
        mShowStatusMap.put("512", "已经确认");
        mShowStatusMap.put("1024", "已经入住");
        mShowStatusMap.put("2048", "正在担保处理中");
        mShowStatusMap.put("4096", "正在支付处理中");
        mShowStatusMap.put("8192", "支付失败");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the hardware back key the same way as the title back button, so either exit
        // reports a cancellation.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mStrIsCancel.isEmpty()) {
                finish();
            } else {
                mIntent = new Intent();
                setResult(RESULT_OK, mIntent);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the manager under its class name relative to the app package.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
