/*
 * Shows an unpaid airline order: it reads the order id and related values from the launching
 * Intent, posts them to the order-detail API and lists one row per returned flight entry. The pay
 * button either opens TravelPayActivity at once or, for other types, first fetches the server time
 * and compares it with the order's creation time, offering cancellation when the order has
 * expired. Cancelling, from the confirm dialog or the expiry prompt, posts a cancel request and
 * closes the screen with result code 1000, while a finished payment closes it with RESULT_OK.
 * mStringList, filled by the detail response, is the shared state every later step reads, so
 * paying and cancelling rely on that request having returned at least one row.
 */
package com.wellafen.heyi.activity.service.travel.order;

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

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.f.BkUtils;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.PlaneCompanyListImgUtil;
import com.config.utils.f.TimeUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.params.F_Params;
import com.config.utils.pw.PwSure;
import com.config.utils.selector_city_util.AirdromeInterface;
import com.config.utils.selector_city_util.TAirdromeOperateUtil;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.travel.TravelPayActivity;
import com.wellafen.heyi.bean.CodeBean;
import com.wellafen.heyi.bean.TAirplaneOrderInfoBean;
import com.wellafen.heyi.bean.TimeBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@AhView(R.layout.activity_t_airplane_order_dzf_info)
public class TAirplaneOrderDzfInfoActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_t_airplane_order_dzf_hao)
    TextView mTAirplaneOrderHao;
    @InjectView(R.id.m_t_airplane_order_dzf_recyclerview)
    FamiliarRecyclerView mTAirplaneOrderRecyclerview;
    @InjectView(R.id.m_t_airplane_order_dzf_cancle_order)
    Button mTAirplaneOrderCancleOrder;
    @InjectView(R.id.m_t_airplane_order_dzf_pay_order)
    Button mTAirplaneOrderPayOrder;
    @InjectView(R.id.m_t_airplane_order_dzf_status)
    Button mTAirplaneOrderStatus;
    @InjectView(R.id.m_t_airplane_order_dzf_all_layout)
    RelativeLayout mTAirplaneOrderAllLayout;

    /**
     * Replaced wholesale by the detail response; row 0 supplies the order number, mall order id
     * and creation time used by paying and cancelling.
     */
    private List<TAirplaneOrderInfoBean.TAirplaneOrderInfoData> mStringList = new ArrayList<>();
    private RecyclerCommAdapter<TAirplaneOrderInfoBean.TAirplaneOrderInfoData> mRecyclerCommAdapter = null;
    private String mAirOrderId;
    AirdromeInterface mAirdromeInterface = null;
    private String mAllPrice = "";
    /**
     * The "type" extra: "0" sends the pay button straight to payment with an empty passenger-id
     * list, any other value adds the server-time check and a built id list; it is compared with
     * equals, so the launching Intent has to supply it.
     */
    private String mType = "";
    private String mOldOrderId = "";
    private String mOrderType = "";
    private String mStrPids = "";
    /**
     * Handed unchanged to TravelPayActivity as the amount; it is not recomputed from the listed
     * rows.
     */
    private String mDealprice = "";
    private String mStrSids = "";

    /**
     * Request code for the payment screen opened in intentNextActivity.
     */
    private int REQUEST_CODE = 123;
    private int RESULT_CODE = 1011;

    @InjectView(R.id.m_t_airplane_order_dzf_mx)
    LinearLayout mTAirplaneOrderMx;
    @InjectView(R.id.m_t_airplane_order_dzf_pj)
    TextView mTAirplaneOrderDzfPj;
    @InjectView(R.id.m_t_airplane_order_dzf_pj_num)
    TextView mTAirplaneOrderDzfPjNum;
    @InjectView(R.id.m_t_airplane_order_dzf_jjy)
    TextView mTAirplaneOrderDzfJjy;
    @InjectView(R.id.m_t_airplane_order_dzf_jjry_num)
    TextView mTAirplaneOrderDzfJjryNum;
    @InjectView(R.id.m_t_airplane_order_dzf_bx_num)
    TextView mTAirplaneOrderDzfBxNum;

    /**
     * Expiry prompt reused by initHttpTime; created in initView.
     */
    private PwSure mPwSure = null;
    private Context mContext = null;

    @Override
    public View getRootView() {
        return mTAirplaneOrderAllLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the activity with MainManagerUtils; onDestroy removes it again by class name.
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        // initView must run before initHttp because the request is built from the Intent extras
        // initView reads.
        initView();
        initHttp();
    }

    private void initView() {
        mTitleRightBtn.setVisibility(View.GONE);
        mTitleText.setText("待支付订单");
        mAirOrderId = getIntent().getStringExtra("id");
        mAllPrice = getIntent().getStringExtra("price");
        mType = getIntent().getStringExtra("type");
        mOldOrderId = getIntent().getStringExtra("oldolderid");
        mOrderType = getIntent().getStringExtra("ordertype");
        mStrPids = getIntent().getStringExtra("strPids");
        mDealprice = getIntent().getStringExtra("dealprice");
        mStrSids = getIntent().getStringExtra("strSids");

        mPwSure = new PwSure(TAirplaneOrderDzfInfoActivity.this);

        mAirdromeInterface = new TAirdromeOperateUtil();
    }

    /**
     * Loads the order details. On code "0" it shows the data view, stores the rows, shows row 0's
     * order number and builds the adapter; any other code or a failed request shows the error
     * view, whose retry comes back here through onErrorClick.
     */
    private void initHttp() {
        showLoadingView();
        HttpUtils<TAirplaneOrderInfoBean> f_http = new HttpUtils<>(TAirplaneOrderDzfInfoActivity.this, TAirplaneOrderInfoBean.class, new IUpdateUI<TAirplaneOrderInfoBean>() {
            @Override
            public void updata(TAirplaneOrderInfoBean allData) {
                if (!allData.getCode().equals("0")) {
                    HyTost.toast(mContext, "请求失败");
                    showErrorView();
                } else {
                    showDataView();
                    mStringList = allData.getData();
                    mTAirplaneOrderHao.setText("订单号: " + mStringList.get(0).getAirorderid());
                    initCommAdapter();
                }
            }

            @Override
            public void sendFail(ExceptionType type) {
                HyTost.toast(mContext, type.getDetail());
                showErrorView();
            }
        });
        // The store id comes from UserInfo; the remaining arguments are the Intent extras read in
        // initView.
        f_http.post(false, "https://sellerapi.travel-shop.example/Api/Travel_AirTicket/QueryAirOrderDetailsInfo"
                , F_Params.getTAirplaneInfo
                        (mAirOrderId, UserInfo.getStoreId(mContext), "2", mOldOrderId, mOrderType, mStrPids, mStrSids));
    }


    @Override
    public void onErrorClick() {
        super.onErrorClick();
        initHttp();
    }

    /**
     * Builds the row adapter over mStringList; each row can open the shared fare-detail panel for
     * its own flight entry.
     */
    private void initCommAdapter() {

        mRecyclerCommAdapter = new RecyclerCommAdapter<TAirplaneOrderInfoBean.TAirplaneOrderInfoData>(
                TAirplaneOrderDzfInfoActivity.this, mStringList, R.layout.item_t_airplane_order_info) {
            @Override
            public void convert(RecyclerHolder holder, TAirplaneOrderInfoBean.TAirplaneOrderInfoData item) {
                // Appends " 周" and the single character at index 2 of FHelperUtil.getWeek's
                // result, so that result must be at least three characters long.
                holder.setText(R.id.m_t_airplane_order_info_data, item.getDeptdate()
                        + " 周" + FHelperUtil.getWeek(item.getDeptdate()).substring(2, 3));
                holder.setImageResource(R.id.m_t_airplane_order_info_img, PlaneCompanyListImgUtil.planeBaoKuCompanyImg(item.getCarriercode()));
                holder.setText(R.id.m_t_airplane_order_info_company_hb, item.getCarriername());
                holder.setText(R.id.m_t_airplane_order_info_start_time, item.getDeptdt());
                holder.setText(R.id.m_t_airplane_order_info_end_time, item.getArrivaldt());
                holder.setText(R.id.m_t_airplane_order_info_start_address, mAirdromeInterface.getCityJcString(mContext, item.getOrgcode()));
                holder.setText(R.id.m_t_airplane_order_info_end_address, mAirdromeInterface.getCityJcString(mContext, item.getDstcode()));
                holder.setText(R.id.m_t_airplane_order_info_all_time, item.getElapsedtime());
                holder.setText(R.id.m_t_airplane_order_info_jixing, item.getFlightnum());
                holder.setText(R.id.m_t_airplane_order_info_start_jc, "机场" + item.getTbuild());
                holder.setText(R.id.m_t_airplane_order_info_end_jc, "机场" + item.getTbuild2());
                // Per-passenger fare plus ticket tax plus fuel tax, times the passenger count; for
                // example sale price "500", tax "50", fuel "0" and two passengers show "￥1100.0".
                // All three fields must parse as numbers or Double.valueOf throws.
                holder.setText(R.id.m_t_airplane_order_info_price, "￥" + (Double.valueOf(item.getSaleprice()) +
                        Double.valueOf(item.getTkttax()) +
                        Double.valueOf(item.getFueltax())) *
                        item.getPassengers().size());
                // Joins Chinese names with commas, starting from the first passenger, so each row
                // needs at least one passenger; names "A" and "B" give "A,B".
                String name = item.getPassengers().get(0).getNamecn();

                for (int i = 1; i < item.getPassengers().size(); i++) {
                    name += "," + item.getPassengers().get(i).getNamecn();
                }
                holder.setText(R.id.m_t_airplane_order_info_name, name);
                // Fills the shared panel with this row's numbers and shows it; tapping the panel
                // itself hides it again in onClick. With tax "50" and fuel "20" the tax line reads
                // "70.0", and all three count lines show "x" plus the passenger count.
                holder.getView(R.id.m_t_airplane_order_info_mx).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTAirplaneOrderMx.setVisibility(View.VISIBLE);
                        mTAirplaneOrderDzfPj.setText(BkUtils.reduce20Price(item.getSaleprice()));
                        mTAirplaneOrderDzfPjNum.setText("x" + item.getPassengers().size());
                        mTAirplaneOrderDzfJjy.setText(
                                "" + (Double.valueOf(item.getTkttax()) + Double.valueOf(item.getFueltax())));
                        mTAirplaneOrderDzfJjryNum.setText("x" + item.getPassengers().size() + "");
                        mTAirplaneOrderDzfBxNum.setText("x" + item.getPassengers().size() + "");
                    }
                });
            }
        };

        mTAirplaneOrderRecyclerview.setAdapter(mRecyclerCommAdapter);

    }

    /**
     * Single handler for the four views wired by the view injector.
     */
    @OnClick({R.id.m_title_back, R.id.m_t_airplane_order_dzf_cancle_order, R.id.m_t_airplane_order_dzf_pay_order, R.id.m_t_airplane_order_dzf_mx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_t_airplane_order_dzf_cancle_order:
                // "确定" is the only entry in the button array, so position 0 is the confirm choice;
                // any other position leaves the order alone.
                new AlertView("确定取消订单?", "取消订单后订单将失效！", "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert,
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                if (position == 0) {
                                    cancleOrder();
                                }
                            }
                        }).show();
                break;
            case R.id.m_t_airplane_order_dzf_pay_order:
                // Type "0" pays without checking elapsed time; other types fetch the server time
                // first.
                if (mType.equals("0")) {
                    intentNextActivity();
                } else {
                    initHttpTime();
                }

                break;
            case R.id.m_t_airplane_order_dzf_mx:
                mTAirplaneOrderMx.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Passes row 0's mall order id and order number, mDealprice and a fixed type "2" to the
     * payment screen.
     */
    private void intentNextActivity() {
        Intent intent = new Intent(this, TravelPayActivity.class);
        intent.putExtra("id", mStringList.get(0).getV_mall_orderid());
        intent.putExtra("orderid", mStringList.get(0).getAirorderid());
        intent.putExtra("money", mDealprice);
        intent.putExtra("type", "2");
        intent.putExtra("style", false);
        if (mType.equals("0")) {
            intent.putExtra("strPids", "");
        } else {
            // Collects every passenger id across all rows with a leading comma, then drops it: ids
            // 11 and 12 give ",11,12" and then "11,12". This relies on at least one passenger,
            // since substring(1) of an empty string throws.
            String pids = "";
            for (int i = 0; i < mStringList.size(); i++) {
                for (int j = 0; j < mStringList.get(i).getPassengers().size(); j++) {
                    pids = pids + "," + mStringList.get(i).getPassengers().get(j).getPassengerid();
                }
            }
            intent.putExtra("strPids", pids.substring(1));
        }
        // The outcome is handled in onActivityResult, which closes this screen unless the payment
        // screen was cancelled.
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Asks the server for its current time so the expiry check does not depend on the device
     * clock; a failure only shows a toast and the user stays on this screen.
     */
    private void initHttpTime() {
        HttpUtils<TimeBean> f_http = new HttpUtils<>(TAirplaneOrderDzfInfoActivity.this, TimeBean.class, new IUpdateUI<TimeBean>() {
            @Override
            public void updata(TimeBean allData) {
                if (!allData.getCode().equals("0")) {

                    HyTost.toast(mContext, "获取数据失败");
                } else {
                    Date tJavaTime1 = TimeUtils.tStringChangeToDate(allData.getData(), "yyyy-MM-dd HH:mm:ss");

                    Date tJavaTime2 = TimeUtils.
                            tStringChangeToDate(mStringList.get(0).getCreatetime(), "yyyy-MM-dd HH:mm:ss");

                    // Difference between server time and row 0's creation time, in minutes as
                    // computed by TimeUtils.getDatePoor; both strings must match "yyyy-MM-dd
                    // HH:mm:ss".
                    long diff = TimeUtils.getDatePoor(tJavaTime1, tJavaTime2, TimeUtils.MINUTE);

                    // Above two minutes the order is treated as expired and the prompt's confirm
                    // button cancels it; two minutes or less goes on to payment.
                    if (diff > 2) {
                        mPwSure.show("支付提醒！", "由于您未在规定时间内完成订单支付,该订单已失效");
                        mPwSure.setOnSureListener(new PwSure.OnSureClickListener() {
                            @Override
                            public void onClick() {
                                cancleOrder();
                            }
                        });
                    } else {
                        intentNextActivity();
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType type) {
                HyTost.toast(mContext, type.getDetail());
            }
        });
        f_http.post(true, "https://sellerapi.travel-shop.example/api/Travel_AirTicket/GetServiceDateTime"
                , F_Params.getTFlightRule());
    }

    private String yuanPrice(int pos) {
        return (mStringList.get(pos).getFarebase().equals("C") ? mStringList.get(pos).getClasscprice() :
                mStringList.get(pos).getFarebase().equals("Y") ? mStringList.get(pos).getClassyprice() :
                        mStringList.get(pos).getClassfprice());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked. Any return from the payment screen other than
        // RESULT_CANCELED closes this one with RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED) return; // left the payment without paying
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 取消订单
     */
    private void cancleOrder() {
        // Posts the cancel request. Only code "-1" is treated as failure and shows the server
        // message; any other code toasts success and closes with result code 1000, unlike
        // initHttp, which requires "0".
        final HttpUtils<CodeBean> f_http = new HttpUtils<>(TAirplaneOrderDzfInfoActivity.this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                if (allData.getCode().equals("-1")) {
                    HyTost.toast(mContext, allData.getMsg());
                } else {
                    HyTost.toast(mContext, "取消成功");
                    Intent intent = new Intent();
                    setResult(1000, intent);
                    finish();
                }
            }

            @Override
            public void sendFail(ExceptionType type) {
                HyTost.toast(mContext, type.getDetail());
            }
        });
        // Both ids come from row 0, so this needs the detail request to have succeeded.
        f_http.post(true, "https://sellerapi.travel-shop.example/Api/Travel_AirTicket/CancleAirorder",
                F_Params.getTAirplaneOrderCancle
                        (mStringList.get(0).getAirorderid(), UserInfo.getStoreId(mContext), "", mStringList.get(0).getV_mall_orderid()));
    }


    /**
     * Pairs with the addActivity call in onCreate, keyed by the local class name.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
