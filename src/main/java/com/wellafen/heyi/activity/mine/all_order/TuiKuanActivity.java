/*
 * Shows the refund details of one order and lets the user apply for a refund on each item.
 * onCreate reads the order id from the intent, and loadNetOrder posts it with the store id, then
 * fills the list from the first data entry. Tapping an item that has no refund record runs
 * loadYanTuikuan, which checks whether a refund is allowed. If it is, submitRefund opens the
 * PwRefund dialog, and confirming calls loadSubmitTuikuan, which reloads the order on success.
 * mBean, set by the order load, supplies the ship-to name and phone for the submit.
 */
package com.wellafen.heyi.activity.mine.all_order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.JsonUtil;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwRefund;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.TuiKuanBean;
import com.wellafen.heyi.bean.YfhTuiBean;

import java.io.IOException;
import java.util.List;

@AhView(R.layout.activity_tuikuan_layout)
public class TuiKuanActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_listview)
    ListView mListview;
    @InjectView(R.id.ll)
    LinearLayout ll;

    private Context mContext = null;

    private CommonAdapter<TuiKuanBean.DataEntity.OrderItemInfoEntity> mAdapter;
    private PwRefund mPwRefund;
    private String mOrderId;
    private TuiKuanBean.DataEntity mBean;

    /**
     * Exposes the injected ll layout as this screen's root view.
     */
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registers with MainManagerUtils; onDestroy removes this screen again by its local class
        // name.
        MainManagerUtils.getInstance().addActivity(this);
        initView();

        // Runs after initView because the request needs mOrderId, which initView reads from the
        // intent.
        loadNetOrder();

    }

    private void initView() {
        mPwRefund = new PwRefund(this);
        mTitleText.setText("退款详情");

        mOrderId = getIntent().getStringExtra("orderid");
    }

    @OnClick({R.id.m_title_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
        }
    }

    /**
     * 请求订单数据
     */
    private void loadNetOrder() {
        // The request callbacks replace this loading state with the data view on success or the
        // error view on failure.
        showLoadingView();
        HttpUtils<TuiKuanBean> http = new HttpUtils<>(this, TuiKuanBean.class, new IUpdateUI<TuiKuanBean>() {
            @Override
            public void updata(TuiKuanBean allData) {
                showDataView();
                // get(0) requires the response to hold at least one data entry. Only that first
                // order is kept and listed.
                mBean = allData.getData().get(0);
                showData(allData.getData().get(0).getOrderItemInfo());
            }

            @Override
            public void sendFail(ExceptionType s) {
                showErrorView();
            }
        });
        http.post("http://shop.example/ApiOrderRefund/OrderRefund",
                Z_RequestParams.getOrderTui(UserInfo.getStoreId(this), mOrderId), false);
    }

    private void showData(List<TuiKuanBean.DataEntity.OrderItemInfoEntity> list) {
        // A new adapter is built on every load, so a reload after a submit shows the fresh refund
        // statuses.
        mAdapter = new CommonAdapter<TuiKuanBean.DataEntity.OrderItemInfoEntity>(this, list, R.layout.item_tuikuan_layout) {
            @Override
            public void convert(ViewHolder helper, final TuiKuanBean.DataEntity.OrderItemInfoEntity item) {
                helper.setImageByUrl(R.id.item_iv, "http://shop.example/" + item.getThumbnailsUrl(), getApplicationContext());
                helper.setText(R.id.item_tv_name, item.getProductName());
                helper.setText(R.id.item_tv_num, "数量：" + item.getQuantity());
                // Quantity is parsed as an int and the sale price as a float before multiplying.
                // For example, "2" and "9.5" give 19.0, which is passed as "19.0" to
                // HyUtils.getMoney.
                helper.setText(R.id.item_tv_price, "总价：" + HyUtils.getMoney("" + Integer.parseInt(item.getQuantity()) * Float.parseFloat(item.getSalePrice())));

                // An item with no refund record can still be refunded, so the button starts the
                // eligibility check. Otherwise the button shows the first record's status.
                if (item.getOrderRefundInfo() == null || item.getOrderRefundInfo().isEmpty()) {
                    helper.setText(R.id.item_tv_tui, "申请退款");
                    helper.getView(R.id.item_tv_tui).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadYanTuikuan(item);
                        }
                    });
                } else {
                    helper.setText(R.id.item_tv_tui, item.getOrderRefundInfo().get(0).getRefundStatus());
                    // Clears any earlier listener, in case this row view was used before for an
                    // item that could still be refunded.
                    helper.getView(R.id.item_tv_tui).setOnClickListener(null);
                }
            }
        };
        mListview.setAdapter(mAdapter);
    }

    /**
     * 验证是否可以退款的操作
     */
    private void loadYanTuikuan(final TuiKuanBean.DataEntity.OrderItemInfoEntity item) {

        HttpUtils<String> f_http = new HttpUtils<String>(this, String.class, new IUpdateUI<String>() {

            @Override
            public void updata(String allData) {
                // Success is detected by finding the exact text "code":"0000" in the raw JSON
                // rather than by parsing it. If the JSON then fails to parse, only a stack trace
                // is printed and no dialog opens.
                if (allData.indexOf("\"code\":\"0000\"") != -1) {
                    try {
                        YfhTuiBean bean = JsonUtil.toObjectByJson(allData, YfhTuiBean.class);
                        // The server's maximum refund amount becomes the amount that is submitted
                        // later.
                        submitRefund(item, bean.getData().getMaxRefundAmount());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    HyTost.toast(mContext, "审批订单，不能退款");
                }
            }

            // A failed request gives the user no feedback.
            @Override
            public void sendFail(ExceptionType s) {

            }
        });
        f_http.post("http://shop.example/ApiOrderRefund/RefundApply", Z_RequestParams.getYanTuikuan(UserInfo.getStoreId(this), item.getOrderId(), item.getId()), true);
    }

    /**
     * 提交退款申请的操作
     */
    private void submitRefund(final TuiKuanBean.DataEntity.OrderItemInfoEntity item, final String amount) {
        mPwRefund.show();
        // Each call replaces the dialog's listener, so confirming submits the most recently tapped
        // item and its amount.
        mPwRefund.setOnSureListener(new PwRefund.OnSureClickListener() {
            @Override
            public void onClick(String name) {
                // name is the text the user entered in the dialog, which is sent as the refund
                // content.
                loadSubmitTuikuan(item, name, amount);
            }
        });
    }

    private void loadSubmitTuikuan(final TuiKuanBean.DataEntity.OrderItemInfoEntity item, String content, String amount) {
        HttpUtils<String> f_http = new HttpUtils<String>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String allData) {
                // Uses the same substring check as loadYanTuikuan. On success, the order is
                // reloaded so the row shows its new refund status.
                if (allData.indexOf("\"code\":\"0000\"") != -1) {
                    loadNetOrder();
                    HyTost.toast(mContext, "提交成功");
                } else {
                    HyTost.toast(mContext, "不能退款");
                }
            }

            @Override
            public void sendFail(ExceptionType s) {
            }
        });
        // The ship-to name and cell phone come from mBean, the order entry kept from the last
        // loadNetOrder.
        f_http.post("http://shop.example/ApiOrderRefund/SubmitRefundApply",
                Z_RequestParams.getSubmitTuikuan(UserInfo.getStoreId(this), item.getOrderId(), item.getId(), amount, mBean.getShipTo(), mBean.getCellPhone(), content), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
