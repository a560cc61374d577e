/*
 * Shows one train-ticket order, passed in through the launching Intent, and lets the user cancel
 * it or go on to pay. onCreate registers the activity with ManagerUtils and calls initView, which
 * reads the order bean and a paid flag, fills the header views, computes the travel time and hands
 * the passengers to setAdapter. onClick either posts a cancel request, whose callback may close
 * the screen, or starts TravelPayActivity for a result. A successful cancel or a payment reply of
 * RESULT_CODE ends with that same code set for this screen's caller.
 */
package com.wellafen.heyi.activity.mine.all_order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.ManagerUtils;
import com.config.utils.MyListView;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.FHelperUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.travel.TravelPayActivity;
import com.wellafen.heyi.bean.TrainCancleBean;
import com.wellafen.heyi.bean.TrainListBean;

import java.util.HashMap;

/**
 * 火车票订单详情
 */
@AhView(R.layout.activity_train_list_info)
public class ClTrainListInfoActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mButton;
    @InjectView(R.id.m_train_info_start_station)
    TextView mTrainInfoStartStation;
    @InjectView(R.id.m_train_info_start_time)
    TextView mTrainInfoStartTime;
    @InjectView(R.id.m_train_info_start_date)
    TextView mTrainInfoStartDate;
    @InjectView(R.id.m_train_info_all_time)
    TextView mTrainInfoAllTime;
    @InjectView(R.id.m_train_info_banci)
    TextView mTrainInfoBanci;
    @InjectView(R.id.m_train_info_end_station)
    TextView mTrainInfoEndStation;
    @InjectView(R.id.m_train_info_end_time)
    TextView mTrainInfoEndTime;
    @InjectView(R.id.m_train_info_end_date)
    TextView mTrainInfoEndDate;
    @InjectView(R.id.m_train_info_listview)
    MyListView mTrainInfoListview;
    @InjectView(R.id.m_train_info_end_ddbh)
    TextView mTrainInfoEndDdbh;
    @InjectView(R.id.m_train_info_end_ddze)
    TextView mTrainInfoEndDdze;
    @InjectView(R.id.layout)
    RelativeLayout mRelativeLayout;
    @InjectView(R.id.lay_train)
    LinearLayout mLinearLayout;

    /**
     * Set once in initView from the "bean" extra; onClick reads order IDs and prices from it, so
     * initView must run before any tap is handled.
     */
    private TrainListBean.DataBean mDataBean=null;
    private CommonAdapter<TrainListBean.DataBean.PassengersBean> mBeanCommonAdapter=null;
    /**
     * REQUEST_CODE tags the payment launch so onActivityResult can recognise its reply;
     * RESULT_CODE is both the code expected back from payment and the code this screen returns to
     * its own caller.
     */
    private int REQUEST_CODE=123;
    private int RESULT_CODE=1011;
    /**
     * PAID receives the "paid" extra; when it equals ALREADY_PAID ("1"), the lay_train layout is
     * hidden.
     */
    private String PAID="";
    private String ALREADY_PAID="1";
    /**
     * Kept so the anonymous HTTP callbacks in cancleOrder can show toasts.
     */
    private Context mContext=null;

    @Override
    public View getRootView() {
        return mRelativeLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext=this;
        ManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        mTitleText.setText("火车票订单详情");
        mButton.setVisibility(View.GONE);
        // The caller must have put a serializable TrainListBean.DataBean under "bean", or this
        // cast fails.
        mDataBean= (TrainListBean.DataBean) getIntent().getSerializableExtra("bean");
        PAID=getIntent().getStringExtra("paid");
        if (PAID.equals(ALREADY_PAID)){
            mLinearLayout.setVisibility(View.GONE);
        }
        mTrainInfoStartStation.setText(mDataBean.getFromStationName());
        mTrainInfoEndStation.setText(mDataBean.getToStationName());
        mTrainInfoStartTime.setText(mDataBean.getTrainTime());
        mTrainInfoEndTime.setText(mDataBean.getDdTime());
        mTrainInfoStartDate.setText(mDataBean.getTrainDate());
        mTrainInfoEndDate.setText(mDataBean.getDdDate());
        mTrainInfoBanci.setText(mDataBean.getCheci());
        // Travel time: each side joins a date and a time with a space (a time such as "08:30"
        // follows its date) and is parsed with the pattern "yyyy-MM-dd HH:mm". getDatePoor takes
        // the arrival first and the departure second, in TimeUtils.MINUTE, and getSfTime formats
        // that number as a string for display.
        mTrainInfoAllTime.setText(FHelperUtil.getSfTime("" + com.config.utils.f.TimeUtils.getDatePoor(com.config.utils.f.TimeUtils.tStringChangeToDate(mDataBean.getDdDate() + " " + mDataBean.getDdTime(), "yyyy-MM-dd HH:mm"),
                com.config.utils.f.TimeUtils.tStringChangeToDate(mDataBean.getTrainDate() + " " + mDataBean.getTrainTime(), "yyyy-MM-dd HH:mm"), com.config.utils.f.TimeUtils.MINUTE)));
        mTrainInfoEndDdbh.setText(mDataBean.getMallOrderID());
        // The order's total price already covers every passenger; it is also the amount paid.
        mTrainInfoEndDdze.setText("￥"+Double.valueOf(mDataBean.getTotalPrice()));
        setAdapter();
    }

    /**
     * convert fills one recycled row holder from a PassengersBean, and the seat column goes
     * through style to turn the code into a class name.
     */
    private void setAdapter() {
        // Each row is one passenger of the order.
        mBeanCommonAdapter=new CommonAdapter<TrainListBean.DataBean.PassengersBean>(this,mDataBean.getPassengers(),R.layout.item_train_list_info) {
            @Override
            public void convert(ViewHolder helper, TrainListBean.DataBean.PassengersBean item) {
                helper.setText(R.id.m_item_train_list_info_name,item.getPassengerName());
                helper.setText(R.id.m_item_train_list_info_zc,style(item.getZwCode()));
                helper.setText(R.id.m_item_train_list_info_price,"￥"+item.getPrice());
            }
        };
        mTrainInfoListview.setAdapter(mBeanCommonAdapter);
    }

    /**
     * Maps a seat code to its seat-class label; any code outside the nine listed cases, such as
     * "A", leaves seatName empty, so the row shows a blank seat column.
     */
    private String style(String seatCode) {
        String seatName="";
        switch (seatCode){
            case "9":
                seatName="商务座";
                break;
            case "P":
                seatName="特等座";
                break;
            case "M":
                seatName="一等座";
                break;
            case "O":
                seatName="二等座";
                break;
            case "6":
                seatName="高级软卧";
                break;
            case "4":
                seatName="软卧";
                break;
            case "3":
                seatName="硬卧";
                break;
            case "2":
                seatName="软座";
                break;
            case "1":
                seatName="硬座";
                break;
        }
        return seatName;
    }

    @OnClick({R.id.m_title_back, R.id.m_train_info_cancle_order, R.id.m_train_info_paid_order})
    public void onClick(View view) {
        // The pay branch packs the passenger names, the order number, both stations and the train
        // number (stored under FHelperUtil.FLIGHT) into a map for TravelPayActivity, along with
        // the mall order ID and the total price.
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_train_info_cancle_order:
                cancleOrder(mDataBean.getTrainOrderID(),mDataBean.getV_ORDERNO());
                break;
            case R.id.m_train_info_paid_order:
                HashMap<String,String> map=new HashMap<>();
                map.put(FHelperUtil.NAME,mDataBean.getStrPassengers());
                map.put(FHelperUtil.ORDER_NO,mDataBean.getV_ORDERNO());
                map.put(FHelperUtil.START_CITY,mDataBean.getFromStationName());
                map.put(FHelperUtil.END_CITY,mDataBean.getToStationName());
                map.put(FHelperUtil.FLIGHT,mDataBean.getCheci());
                Intent intent = new Intent(this, TravelPayActivity.class);
                intent.putExtra("id", mDataBean.getMallOrderID());
                intent.putExtra("money", mDataBean.getTotalPrice());
                intent.putExtra("map",map);
                intent.putExtra("type", "0");
                intent.putExtra("style", false);
                startActivityForResult(intent, REQUEST_CODE);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a payment reply carrying RESULT_CODE closes this screen; any other result, such as
        // the user backing out of payment, leaves the order details open.
        if (requestCode==REQUEST_CODE&&resultCode==RESULT_CODE){
            Intent intent=new Intent();
            setResult(RESULT_CODE,intent);
            finish();
        }
    }

    /**
     * 取消订单
     */
    private void cancleOrder(String trainOrderID, String orderId) {
        HttpUtils<TrainCancleBean> f_http=new HttpUtils<>(this, TrainCancleBean.class, new IUpdateUI<TrainCancleBean>() {
            @Override
            public void updata(TrainCancleBean allData) {
                // A resultCode of "0" counts as failure and keeps the screen open; any other value
                // is taken as success, which shows a toast, sets RESULT_CODE and finishes.
                if (allData.getResultCode().equals("0")){
                    HyTost.toast(mContext,"取消失败");
                }else{
                    HyTost.toast(mContext,"取消成功");
                    Intent intent=new Intent();
                    setResult(RESULT_CODE,intent);
                    finish();
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
                // A failed request only shows the exception's detail text, and the screen stays
                // open so the user can tap cancel again.
                HyTost.toast(mContext,exception.getDetail());
            }
        });
        f_http.post("http://api.trainorders.example/HMYDTrain/CancleTrainOrder", F_RequestParams.getTrainCancleOrder(trainOrderID,orderId),true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Counterpart of the addActivity registration in onCreate, called with the local class
        // name rather than the instance.
        ManagerUtils.getInstance().destroy(getLocalClassName());
    }


}
