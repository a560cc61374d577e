/*
 * Lists the user's airplane ticket orders in two tabs, to-paid and already-paid, and offers pay,
 * cancel and refund actions on each row. PAID holds the selected tab. initHttp fetches that tab
 * and caches the result in one of two lists; onClick reuses a cache when the tab is switched, and
 * onResume clears both caches so that returning to the screen refetches. setAdapter builds rows
 * whose buttons get an OperateListener for their position. A successful payment, cancellation or
 * refund submission ends by calling initHttp again.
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
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.f.FHelperUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwAllDialog;
import com.config.utils.pw.PwRefund;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.travel.TravelPayActivity;
import com.wellafen.heyi.bean.AirplaneListBean;
import com.wellafen.heyi.bean.ClAirplaneListErrorBean;

import java.util.HashMap;
import java.util.List;

@AhView(R.layout.activity_mine_airplane_list)
public class ClAirplaneListActivity extends BaseActivity {


    @InjectView(R.id.m_title_text)
    TextView mTitleText;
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
    @InjectView(R.id.m_mine_airplane_all_lay_listview)
    FamiliarRecyclerView mMineAirplaneAllLayListview;


    /**
     * Refund dialog opened by submitRefund; the text entered in it comes back through PwRefund's
     * static confirm listener.
     */
    private PwRefund mPwRefund;
    /**
     * A single dialog serves both the cancel confirmation and the refund phone prompt, and each
     * use sets its own confirm listener.
     */
    private PwAllDialog mCloneOrder;

    // 待支付 已支付
    private String TO_PAID = "0";
    private String ALREADY_PAID = "1";

    /**
     * Selected tab, starting on to-paid. The same value is sent as the status in the list request.
     */
    private String PAID = TO_PAID;
    /**
     * Request code for the payment screen; onActivityResult reloads only when that screen returns
     * RESULT_CODE.
     */
    private int REQUEST_CODE = 123;
    private int RESULT_CODE = 1011;

    /**
     * Per-tab caches. Null means not loaded yet, which makes a tab switch fetch instead of reuse.
     */
    private List<AirplaneListBean.AirplaneListData> mAirplaneToPaidList = null;
    private List<AirplaneListBean.AirplaneListData> mAirplaneAlreadyPaidList = null;

    private RecyclerCommAdapter<AirplaneListBean.AirplaneListData> mAirplaneListDataCommonAdapter = null;
    private Context mContext = null;

    @Override
    public View getRootView() {
        return mMineAirplaneAllLayListview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registered here and removed by class name in onDestroy.
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both caches are dropped on every resume, including the first one after onCreate. The
        // visible tab is refetched at once, and the other tab loads the next time it is selected.
        mAirplaneToPaidList = null;
        mAirplaneAlreadyPaidList = null;
        initHttp();
    }

    /**
     * The injected views must already be set, because this writes to mTitleText and
     * mTitleRightBtn.
     */
    private void initView() {
        mTitleText.setText("飞机票订单");
        mTitleRightBtn.setVisibility(View.GONE);
        mPwRefund = new PwRefund(this);
        mCloneOrder = new PwAllDialog(this);
    }

    private void initHttp(){
        showLoadingView();
        // Snapshot of the tab, because a tab switch while the request is in flight changes PAID.
        final String paid = PAID;
        HttpUtils<AirplaneListBean> f_http = new HttpUtils<AirplaneListBean>(this, AirplaneListBean.class, new IUpdateUI<AirplaneListBean>() {
            @Override
            public void updata(AirplaneListBean allData) {
                // Only these two codes count as success. Any other code shows a failure toast and
                // the error view and leaves both caches unchanged.
                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                    // The tab is taken when the request is sent, so the result fills the cache of
                    // that tab and is shown only while that tab is still selected.
                    if (paid.equals(TO_PAID)) {
                        mAirplaneToPaidList = allData.getData();
                        if (paid.equals(PAID)) {
                            showDataView();
                            setAdapter(mAirplaneToPaidList);
                        }
                    } else {
                        mAirplaneAlreadyPaidList = allData.getData();
                        if (paid.equals(PAID)) {
                            showDataView();
                            setAdapter(mAirplaneAlreadyPaidList);
                        }
                    }
                } else {
                    HyTost.toast(mContext, "获取数据失败");
                    showErrorView();
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
                HyTost.toast(mContext, exception.getDetail());
                showErrorView();
            }
        });
        // PAID equals paid at this point, so the request and its callback refer to the same tab.
        f_http.post("https://api.orders.example/HMYDOrder/GetOrderInfoByUserId", F_RequestParams.getMineAirplaneList(UserInfo.getId(mContext), PAID), false);
    }

    private void setAdapter(List<AirplaneListBean.AirplaneListData> list) {
        // An empty list shows the empty view and leaves the previous adapter in place.
        if (list.size() < 1) {
            showEmptyView("暂时还没有订单");
        } else {
            showDataView();
            // A new adapter is built on each call, and the row buttons act on this same list.
            mAirplaneListDataCommonAdapter = new RecyclerCommAdapter<AirplaneListBean.AirplaneListData>(this, list, R.layout.item_cl_airplane) {
                @Override
                public void convert(RecyclerHolder helper, final AirplaneListBean.AirplaneListData item) {
                    helper.setText(R.id.m_item_cl_airplane_xdtime, item.getAddTime());
                    TextView tPaid = (TextView) helper.getView(R.id.m_item_cl_airplane_to_paid);
                    TextView noOrder = (TextView) helper.getView(R.id.m_item_cl_airplane_no_order);
                    // Rows are laid out by the tab selected at bind time. To-paid rows show the
                    // pay button, and both their buttons get a cancel-mode listener. Already-paid
                    // rows hide the pay button and relabel the second button for a refund request.
                    if (PAID == TO_PAID) {
                        tPaid.setVisibility(View.VISIBLE);
                        // The position is fixed when the row is bound and is later used as an
                        // index into list.
                        tPaid.setOnClickListener(new OperateListener(true, helper.getAdapterPosition(), list));
                        noOrder.setOnClickListener(new OperateListener(true, helper.getAdapterPosition(), list));
                    } else {
                        tPaid.setVisibility(View.GONE);
                        noOrder.setText("申请退款");
                        noOrder.setOnClickListener(new OperateListener(false, helper.getAdapterPosition(), list));
                    }
                    helper.setText(R.id.m_item_cl_airplane_ddbh, item.getHmydOrderNo());
                    helper.setText(R.id.m_item_cl_airplane_flightNo, item.getFlightNo());
                    helper.setText(R.id.m_item_cl_airplane_start_add, item.getFormCityName());
                    helper.setText(R.id.m_item_cl_airplane_end_add, item.getToCityName());
                    // Drops the first five characters of the departure date before appending the
                    // departure time; a ten-character value keeps its last five. A value shorter
                    // than five characters makes substring throw.
                    helper.setText(R.id.m_item_cl_airplane_start_time, item.getFormDateTime().substring(5, item.getFormDateTime().length()) + "  " + item.getDepartTime());
                    helper.setText(R.id.m_item_cl_airplane_end_time, item.getArrivalTime());
                    helper.setText(R.id.m_item_cl_airplane_passenger_name, item.getName());
                    helper.setText(R.id.m_item_cl_airplane_price, "￥" + item.getPrice());
                }
            };
            mMineAirplaneAllLayListview.setAdapter(mAirplaneListDataCommonAdapter);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so other results and other launched screens are ignored.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {
            initHttp();
        }
    }

    /*取消订单*/
    private void cancleOrder(String orderId) {
        HttpUtils<ClAirplaneListErrorBean> f_http = new HttpUtils<ClAirplaneListErrorBean>(this, ClAirplaneListErrorBean.class, new IUpdateUI<ClAirplaneListErrorBean>() {
            @Override
            public void updata(ClAirplaneListErrorBean allData) {
                // A sts of "0" means success. The current tab is then reloaded.
                if (allData.getRes().getSts().equals("0")) {
                    HyTost.toast(mContext, "取消成功");
                    initHttp();
                } else {
                    HyTost.toast(mContext, "取消失败");
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
                HyTost.toast(mContext, exception.getDetail());
            }
        });
        f_http.post("https://api.orders.example/HMYDTravel/GetCancelTicketOrder", F_RequestParams.getCancleOrder(orderId, "1"), true);
    }

    /**
     * Refund check. The raw response must contain the exact text "code":"0000", with no spaces; if
     * it does, the refund dialog opens for the same order, and otherwise a toast says no refund is
     * possible.
     */
    private void loadYanTuikuan(String item, final AirplaneListBean.AirplaneListData AirplaneListData) {
        HttpUtils<String> f_http = new HttpUtils<>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String allData) {
                if (allData.indexOf("\"code\":\"0000\"")==-1) {
                    HyTost.toast(mContext, "不能退款");
                } else {
                    submitRefund(AirplaneListData);
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {

            }
        });
        f_http.post("https://shop.orders.example/ApiOrderRefund/RefundApply", Z_RequestParams.getYanTuikuan(UserInfo.getStoreId(this), item), true);
    }

    private void submitRefund(final AirplaneListBean.AirplaneListData item) {
        mPwRefund.show();
        // The listener is set through a static method on PwRefund, not on mPwRefund. The text the
        // user enters arrives as name and is submitted with this order.
        PwRefund.setOnSureListener(new PwRefund.OnSureClickListener() {
            @Override
            public void onClick(String name) {
                loadSubmitTuikuan(item, name);
            }
        });
    }

    /**
     * Submits the order number, the price passed through HyUtils.getMoney, the passenger name, the
     * user's phone and the dialog text. The same literal "code":"0000" check decides success, and
     * success reloads the list.
     */
    private void loadSubmitTuikuan(AirplaneListBean.AirplaneListData item, String name) {
        HttpUtils<String> f_http = new HttpUtils<>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String allData) {
                if (allData.indexOf("\"code\":\"0000\"")==-1) {
                    HyTost.toast(mContext, "不能退款");
                } else {
                    HyTost.toast(mContext, "提交成功");
                    initHttp();
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {

            }
        });
        f_http.post("https://shop.orders.example/ApiOrderRefund/SubmitRefundApply", Z_RequestParams.getSubmitTuikuan(UserInfo.getStoreId(this), item.getHmydOrderNo(), HyUtils.getMoney(item.getPrice()), item.getName(), UserInfo.getPhoneNum(mContext), name), true);
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Retrying from the error view refetches whichever tab PAID holds.
        initHttp();
    }

    @OnClick({R.id.m_title_back, R.id.m_airplane_selector_to_paid_lay, R.id.m_airplane_selector_already_paid_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_airplane_selector_to_paid_lay:
                // The two tabs pass their views in swapped order, with the newly selected tab's
                // text and indicator first.
                FHelperUtil.setAirplaneSelectorType(mAirplaneSelectorToPaidText, mAirplaneSelectorAlreadyPaidText, mAirplaneSelectorToPaidView, mAirplaneSelectorAlreadyPaidView);
                PAID = TO_PAID;
                // A null cache triggers a fetch; a loaded cache, even an empty one, is shown
                // without a request.
                if(mAirplaneToPaidList==null){
                    initHttp();
                }else {
                    setAdapter(mAirplaneToPaidList);
                }
                break;
            case R.id.m_airplane_selector_already_paid_lay:
                FHelperUtil.setAirplaneSelectorType(mAirplaneSelectorAlreadyPaidText, mAirplaneSelectorToPaidText, mAirplaneSelectorAlreadyPaidView, mAirplaneSelectorToPaidView);
                PAID = ALREADY_PAID;
                if(mAirplaneAlreadyPaidList==null){
                    initHttp();
                }else {
                    setAdapter(mAirplaneAlreadyPaidList);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }

    /**
     * Click handler for one row's buttons. bool chooses cancel (true) or the phone refund prompt
     * (false) for the second button, and id is the row position in list.
     */
    class OperateListener implements View.OnClickListener {
        boolean bool;
        private int id;
        List<AirplaneListBean.AirplaneListData> list;

        public OperateListener(boolean b, int id, List<AirplaneListBean.AirplaneListData> list) {
            this.bool = b;
            this.id = id;
            this.list = list;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.m_item_cl_airplane_to_paid:
                    HyLog.e("TAG", "id:"+id);
                    // Order details travel as a map extra together with the mall order id and the
                    // price; the payment screen's result comes back under REQUEST_CODE.
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put(FHelperUtil.NAME, list.get(id).getName());
                    map.put(FHelperUtil.ORDER_NO, list.get(id).getHmydOrderNo());
                    map.put(FHelperUtil.START_CITY, list.get(id).getFormCityName());
                    map.put(FHelperUtil.END_CITY, list.get(id).getToCityName());
                    map.put(FHelperUtil.FLIGHT, list.get(id).getFlightNo());
                    Intent intent = new Intent(ClAirplaneListActivity.this, TravelPayActivity.class);
                    intent.putExtra("id", list.get(id).getMallOrderId());
                    intent.putExtra("money", list.get(id).getPrice());
                    intent.putExtra("map", map);
                    intent.putExtra("type", "1");
                    intent.putExtra("style",false);
                    startActivityForResult(intent, REQUEST_CODE);
                    break;
                case R.id.m_item_cl_airplane_no_order:
                    // The chosen action runs from the dialog's confirm listener, not directly on
                    // this click.
                    if (bool) {
                        mCloneOrder.show("是否取消订单？", "取消", "确定");
                        mCloneOrder.setOnSureListener(new PwAllDialog.OnSureClickListener() {
                            @Override
                            public void onClick() {
                                cancleOrder(list.get(id).getHmydOrderNo());
                            }
                        });
                    } else {
                        mCloneOrder.show("请拨打400555000进行人工退款？", "取消", "拨打");
                        mCloneOrder.setOnSureListener(new PwAllDialog.OnSureClickListener() {
                            @Override
                            public void onClick() {
                                // ACTION_DIAL opens the dialer with the number filled in; it does
                                // not place the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + "400555000");
                                intent.setData(data);
                                startActivity(intent);
                            }
                        });
                    }
                    break;
            }
        }
    }
}
