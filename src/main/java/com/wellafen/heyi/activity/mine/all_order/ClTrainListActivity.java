/*
 * Shows the signed-in user's train ticket orders in two tabs, unpaid and paid, and lets the user
 * pay, cancel or ask for a refund. The PAID field holds the current tab. onResume, tab clicks, the
 * error retry and returning result codes all call initHttp, which posts that tab code with the
 * user id and, on success, stores the rows and hands them to setAdapter. setAdapter builds a row
 * binder whose buttons get an OperateListener keyed by position, plus an item click that opens the
 * detail screen. Cancelling posts a second request and then reloads the current tab.
 */
package com.wellafen.heyi.activity.mine.all_order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.f.FHelperUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.pw.PwAllDialog;
import com.config.utils.pw.PwRefund;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.travel.TravelPayActivity;
import com.wellafen.heyi.bean.TrainCancleBean;
import com.wellafen.heyi.bean.TrainListBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 火车票订单
 */
@AhView(R.layout.activity_mine_train_list)
public class ClTrainListActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_mine_train_all_lay_listview)
    FamiliarRecyclerView mMineAirplaneAllLayListview;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_airplane_selector_to_paid_view)
    View mAirplaneSelectorToPaidView;
    @InjectView(R.id.m_airplane_selector_to_paid_text)
    TextView mAirplaneSelectorToPaidText;
    @InjectView(R.id.m_airplane_selector_already_paid_text)
    TextView mAirplaneSelectorAlreadyPaidText;
    @InjectView(R.id.m_airplane_selector_already_paid_view)
    View mAirplaneSelectorAlreadyPaidView;

    private PwRefund mPwRefund;
    private PwAllDialog mCloneOrder;
    /**
     * Tab codes sent as the order-list filter. PAID is only ever assigned one of these two
     * references, and it starts on the unpaid tab.
     */
    private String TO_PAID = "0";
    private String ALREADY_PAID = "1";
    private String PAID = TO_PAID;
    /**
     * Request code for the payment screen. The detail screen uses the literal 111 instead, and
     * both reload the list only when they return RESULT_CODE.
     */
    private int REQUEST_CODE = 0x7b;
    private int RESULT_CODE = 0x3f3;

    /**
     * Last loaded rows per tab; onResume clears both before every reload.
     */
    private List<TrainListBean.DataBean> mTrainToPaidList = null;
    private List<TrainListBean.DataBean> mTrainAlreadyPaidList = null;
    private RecyclerCommAdapter<TrainListBean.DataBean> dataBeanCommonAdapter = null;
    private Context mContext = null;

    /**
     * Hands the order list to BaseActivity as this screen's root view.
     */
    @Override
    public View getRootView() {
        return mMineAirplaneAllLayListview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registers the activity with MainManagerUtils; onDestroy removes it by class name.
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is the first load as well as a refresh
        // on every return to the screen, for the tab in PAID.
        mTrainToPaidList = null;
        mTrainAlreadyPaidList = null;
        initHttp();
    }

    private void initView() {
        mTitleText.setText("火车票订单");
        mTitleRightBtn.setVisibility(View.GONE);
        mPwRefund = new PwRefund(this);
        mCloneOrder = new PwAllDialog(this);
    }

    private void initHttp() {
        showLoadingView();
        // Captures the tab at send time so a late response can be matched against the current one.
        final String requestPaid = PAID;
        HttpUtils<TrainListBean> f_http = new HttpUtils<>(this, TrainListBean.class, new IUpdateUI<TrainListBean>() {

            @Override
            public void updata(TrainListBean allData) {
                // Drops the response if the user switched tabs while it was in flight. For
                // example, a paid-tab reply that arrives after a tap back to unpaid leaves the
                // unpaid list untouched.
                if (!requestPaid.equals(PAID)) {
                    return;
                }
                // A server result code of "0" is treated as failure; any other code is taken as
                // success.
                if (allData.getResultCode().equals("0")) {
                    HyTost.toast(mContext, "获取数据失败");
                    showErrorView();
                } else {
                    showDataView();
                    if (PAID.equals(TO_PAID)) {
                        mTrainToPaidList = allData.getData();
                        setAdapter(mTrainToPaidList);
                    } else {
                        mTrainAlreadyPaidList = allData.getData();
                        setAdapter(mTrainAlreadyPaidList);
                    }
                }

            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, exceptionType.getDetail());
                showErrorView();
            }
        });
        // Posts the user id and tab code; the reply arrives in updata or sendFail above.
        f_http.post("http://api.travel-orders.example/HMYDTrain/GetTrainOrderList", F_RequestParams.getMineAirplaneList(UserInfo.getId(mContext), PAID), false);
    }

    /**
     * Shows the empty view for an empty list. Otherwise it builds a new adapter over that list and
     * replaces the item-click handler, so row positions index straight into list.
     */
    private void setAdapter(final List<TrainListBean.DataBean> list) {
        if (list.size() < 1) {
            showEmptyView("暂时还没有订单");
        } else {
            showDataView();
            dataBeanCommonAdapter = new RecyclerCommAdapter<TrainListBean.DataBean>(this, list, R.layout.item_cl_airplane) {
                @Override
                public void convert(RecyclerHolder helper, TrainListBean.DataBean item) {
                    TextView toPaidText = helper.getView(R.id.m_item_cl_airplane_to_paid);
                    TextView noOrderText = helper.getView(R.id.m_item_cl_airplane_no_order);
                    // Unpaid tab: hides the pay button and clears both listeners first, since rows
                    // are recycled, then turns them back on according to the order status.
                    if (PAID == TO_PAID) {
                        toPaidText.setVisibility(View.GONE);
                        toPaidText.setOnClickListener(null);
                        noOrderText.setOnClickListener(null);
                        // Status "3" only shows the status name. "A" or "1A" shows the pay button
                        // and makes both the pay and cancel views clickable in cancel mode.
                        if (item.getOrderStatus().equals("3")) {
                            noOrderText.setText(item.getOrderStatusNm());
                        } else if (item.getOrderStatus().equals("A")||item.getOrderStatus().equals("1A")) {
                            toPaidText.setVisibility(View.VISIBLE);
                            toPaidText.setOnClickListener(new OperateListener(true,helper.getAdapterPosition(),list));
                            noOrderText.setOnClickListener(new OperateListener(true,helper.getAdapterPosition(),list));
                        }

                    } else {
                        // Paid tab: no pay button, and the second view becomes a refund request
                        // that opens the call dialog.
                        toPaidText.setVisibility(View.GONE);
                        noOrderText.setText("申请退款");
                        noOrderText.setOnClickListener(new OperateListener(false, helper.getPosition(), list));
                    }

                    helper.setText(R.id.m_item_cl_airplane_ddbh, item.getMallOrderID());
                    helper.setText(R.id.m_item_cl_airplane_xdtime, item.getCreatetm());
                    helper.setText(R.id.m_item_cl_airplane_flightNo, item.getCheci());
                    helper.setText(R.id.m_item_cl_airplane_start_add, item.getFromStationName());
                    helper.setText(R.id.m_item_cl_airplane_end_add, item.getToStationName());
                    // substring(5) drops the first five characters, so a date shaped "YYYY-MM-DD"
                    // is shown as "MM-DD", followed by the time.
                    helper.setText(R.id.m_item_cl_airplane_start_time, item.getTrainDate().substring(5,item.getTrainDate().length())+"  "+item.getTrainTime());
                    helper.setText(R.id.m_item_cl_airplane_end_time, item.getDdDate().substring(5,item.getDdDate().length())+" "+item.getDdTime());
                    helper.setText(R.id.m_item_cl_airplane_passenger_name, item.getStrPassengers());
                    // The price string goes through Double, so "120" is shown as "￥120.0".
                    helper.setText(R.id.m_item_cl_airplane_price, "￥"+Double.valueOf(item.getTotalPrice()));
                }
            };
            mMineAirplaneAllLayListview.setAdapter(dataBeanCommonAdapter);
            // Opens the detail screen with the tapped order and the current tab, under request
            // code 111.
            mMineAirplaneAllLayListview.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
                @Override
                public void onItemClick(FamiliarRecyclerView parent, View view, int position) {
                    Intent intent = new Intent(ClTrainListActivity.this, ClTrainListInfoActivity.class);
                    intent.putExtra("bean", (Serializable) list.get(position));
                    intent.putExtra("paid", PAID);
                    startActivityForResult(intent,111);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the payment or detail screen reports RESULT_CODE; any other result
        // triggers no extra load here.
        if (requestCode == REQUEST_CODE||requestCode==111) {
            if (resultCode == RESULT_CODE) {
                initHttp();
            }
        }
    }

    /**
     * Asks the server to cancel one order, sending the row's train order id and V_ORDERNO. On
     * success it shows a toast and reloads the current tab; on failure it only shows a toast.
     */
    private void cancleOrder(String mallOrderID, String id) {
        HttpUtils<TrainCancleBean> f_http = new HttpUtils<>(this, TrainCancleBean.class, new IUpdateUI<TrainCancleBean>() {
            @Override
            public void updata(TrainCancleBean allData) {
                if (allData.getResultCode().equals("0")) {
                    HyTost.toast(mContext, "取消失败");
                } else {
                    HyTost.toast(mContext, "取消成功");
                    initHttp();
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, exceptionType.getDetail());
            }
        });
        f_http.post("http://api.travel-orders.example/HMYDTrain/CancleTrainOrder", F_RequestParams.getTrainCancleOrder(mallOrderID, id), true);
    }


    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // The retry action from the error view repeats the load for the current tab.
        initHttp();
    }

    /**
     * Click handler shared by a row's pay view and its cancel or refund view; it branches on the
     * clicked view's id. bool selects cancel mode (true, unpaid tab) or refund mode (false, paid
     * tab). id is the adapter position at bind time and is used to index list.
     */
    class OperateListener implements View.OnClickListener{
        boolean bool;
        private int id;
        List<TrainListBean.DataBean> list;

        public OperateListener(boolean b,int mid,List<TrainListBean.DataBean> lists) {
            this.bool = b;
            this.id = mid;
            list=lists;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.m_item_cl_airplane_to_paid:
                    HyLog.e("TAG", "id:" + id);
                    HashMap<String, String> map = new HashMap<>();
                    // Collects the passenger, order number, stations and train number for the
                    // payment screen, which also gets the mall order id and total price. That
                    // screen reports back under REQUEST_CODE.
                    map.put(FHelperUtil.NAME, list.get(id).getStrPassengers());
                    map.put(FHelperUtil.ORDER_NO, list.get(id).getV_ORDERNO());
                    map.put(FHelperUtil.START_CITY, list.get(id).getFromStationName());
                    map.put(FHelperUtil.END_CITY, list.get(id).getToStationName());
                    map.put(FHelperUtil.FLIGHT, list.get(id).getCheci());
                    Intent intent = new Intent(ClTrainListActivity.this, TravelPayActivity.class);
                    intent.putExtra("id", list.get(id).getMallOrderID());
                    intent.putExtra("money", list.get(id).getTotalPrice());
                    intent.putExtra("map", map);
                    intent.putExtra("type", "0");
                    intent.putExtra("style", false);
                    startActivityForResult(intent, REQUEST_CODE);
                    break;
                case R.id.m_item_cl_airplane_no_order:
                    // Both dialogs reuse the one PwAllDialog, so each show replaces its confirm
                    // listener with the action for this row.
                    if (bool) {
                        mCloneOrder.show("是否取消订单？", "取消", "确定");
                        mCloneOrder.setOnSureListener(new PwAllDialog.OnSureClickListener() {
                            @Override
                            public void onClick() {
                                cancleOrder(list.get(id).getTrainOrderID(),
                                        list.get(id).getV_ORDERNO());
                            }
                        });
                    } else {
                        mCloneOrder.show("请拨打400000000进行人工退款？", "取消", "拨打");
                        mCloneOrder.setOnSureListener(new PwAllDialog.OnSureClickListener() {
                            @Override
                            public void onClick() {
                                // Confirming only opens the dialer with the number filled in;
                                // ACTION_DIAL does not place the call itself.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + "400000000");
                                intent.setData(data);
                                startActivity(intent);
                            }
                        });
                    }
                    break;
            }
        }
    }


    /**
     * Tab taps restyle the selector, passing the chosen tab's text and indicator first. They then
     * set PAID before initHttp, so the request and its stale-reply check both use the new tab.
     */
    @OnClick({R.id.m_title_back, R.id.m_airplane_selector_to_paid_lay, R.id.m_airplane_selector_already_paid_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_airplane_selector_to_paid_lay:
                FHelperUtil.setAirplaneSelectorType(mAirplaneSelectorToPaidText, mAirplaneSelectorAlreadyPaidText
                        , mAirplaneSelectorToPaidView, mAirplaneSelectorAlreadyPaidView);
                PAID = TO_PAID;
                initHttp();
                break;
            case R.id.m_airplane_selector_already_paid_lay:
                FHelperUtil.setAirplaneSelectorType(mAirplaneSelectorAlreadyPaidText, mAirplaneSelectorToPaidText
                        , mAirplaneSelectorAlreadyPaidView, mAirplaneSelectorToPaidView);
                PAID = ALREADY_PAID;
                initHttp();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry added by addActivity in onCreate, keyed by this activity's local class
        // name.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
