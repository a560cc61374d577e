/*
 * Lists the store's air-ticket orders under three tabs, each fetched from the server by its own
 * status string and cached in its own list. onCreate sets up the title and loads the default tab
 * through initHttp, whose reply is filed under the tab it was requested for and shown through
 * setAdapter only if that tab is still selected. Tab clicks change mStatus, restyle the selector
 * and either reuse the cached list or fetch it. Row clicks open a detail screen chosen by the
 * current tab, and results from two of those screens clear another tab's cache and reload the
 * current one.
 */
package com.wellafen.heyi.activity.service.travel.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.f.FHelperUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.params.F_Params;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.TAirplaneOrderListBean;
import com.socks.library.KLog;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

@AhView(R.layout.activity_t_airplane_order_list)
public class TAirplaneOrderListActivity extends BaseActivity {

    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_airplane_selector_to_paid_text)
    TextView mAirplaneSelectorToPaidText;
    @InjectView(R.id.m_airplane_selector_to_paid_view)
    View mAirplaneSelectorToPaidView;
    @InjectView(R.id.m_airplane_selector_already_paid_text)
    TextView mAirplaneSelectorAlreadyPaidText;
    @InjectView(R.id.m_airplane_selector_already_paid_view)
    View mAirplaneSelectorAlreadyPaidView;
    @InjectView(R.id.m_t_airplane_orderlist_listview)
    FamiliarRecyclerView mTAirplaneOrderlistListview;
    private Intent mIntent;

    @Override
    public View getRootView() {
        return mTAirplaneOrderlistListview;
    }

    /**
     * Per-tab caches: null means not loaded or invalidated, so the next selection of that tab
     * refetches, while an empty list is a loaded result and shows the empty view.
     */
    private List<TAirplaneOrderListBean.TAirplaneOrderListData> mDzfList = null;
    private List<TAirplaneOrderListBean.TAirplaneOrderListData> mYzfList = null;
    private List<TAirplaneOrderListBean.TAirplaneOrderListData> mYqxList = null;

    private RecyclerCommAdapter<TAirplaneOrderListBean.TAirplaneOrderListData> mCommonAdapter = null;
    @InjectView(R.id.m_airplane_selector_already_cancle_views)
    View mAirplaneSelectorAlreadyCancleViews;
    @InjectView(R.id.m_airplane_selector_already_cancle_text)
    TextView mAirplaneSelectorAlreadyCancleText;
    @InjectView(R.id.m_airplane_selector_already_cancle_view)
    View mAirplaneSelectorAlreadyCancleView;
    @InjectView(R.id.m_airplane_selector_already_cancle_lay)
    AutoLinearLayout mAirplaneSelectorAlreadyCancleLay;

    /**
     * These strings are both the status parameter sent to the server and the identity of each tab;
     * initHttp compares them by reference, so mStatus must only ever be assigned one of these
     * three fields.
     */
    private String mDzfStatus = "1";
    private String mYzfStatus = "2,3,5,6";
    private String mYqxStatus = "4";

    /**
     * Starting on mDzfStatus makes the first request in onCreate load that tab.
     */
    private String mStatus = mDzfStatus;
    /**
     * The request codes tell onActivityResult which detail screen returned; the cancelled-tab
     * detail is started without a code.
     */
    private int REQUEST_DZF_CODE = 9001;
    private int REQUEST_YZF_CODE = 9002;
    private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with MainManagerUtils here and removed by local class name in onDestroy.
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        initView();
        initHttp();
    }

    /**
     * ★★★★★★★★★★★★★★★★ 初始化布局 ★★★★★★★★★★★★★★★★
     */
    private void initView() {
        mTitleText.setText("机票列表");
        mTitleRightBtn.setVisibility(View.GONE);
        mAirplaneSelectorAlreadyCancleViews.setVisibility(View.VISIBLE);
        mAirplaneSelectorAlreadyCancleLay.setVisibility(View.VISIBLE);
    }

    /**
     * ★★★★★★★★★★★★★★★★ 初始化网络请求 ★★★★★★★★★★★★★★★★
     */
    private void initHttp() {
        showLoadingView();
        // Captured at send time so that a slow reply is not filed under a tab chosen afterwards.
        // Example: a request sent on the mDzfStatus tab returns after the user has switched to
        // mYzfStatus; mDzfList is filled, but the adapter keeps showing the mYzfStatus rows.
        final String requestStatus = mStatus;
        HttpUtils<TAirplaneOrderListBean> f_http = new HttpUtils<TAirplaneOrderListBean>(this, TAirplaneOrderListBean.class, new IUpdateUI<TAirplaneOrderListBean>() {
            @Override
            public void updata(TAirplaneOrderListBean allData) {

                // Any code other than "0" shows the error view and leaves the tab's cache as it
                // was, so a tab that was still unloaded stays null and is fetched again when it is
                // next selected.
                if (!allData.getCode().equals("0")) {
                    HyTost.toast(mContext, "请求失败");
                    showErrorView();
                    return;
                }
                if (requestStatus == mDzfStatus) {
                    mDzfList = allData.getData();
                    if (mStatus == requestStatus) setAdapter(mDzfList);
                } else if (requestStatus == mYzfStatus) {
                    mYzfList = allData.getData();
                    if (mStatus == requestStatus) setAdapter(mYzfList);
                } else if (requestStatus == mYqxStatus) {
                    mYqxList = allData.getData();
                    if (mStatus == requestStatus) setAdapter(mYqxList);
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                // The toast shows the detail text carried by the exception type, then the error
                // view offers a retry through onErrorClick.
                HyTost.toast(mContext, exceptionType.getDetail());
                showErrorView();
            }
        });
        // The request sends the store id and the current tab's status. The reply is stored under
        // the tab it was requested for, and shown only if that tab is still selected.
        f_http.post(false, "http://sellerapi.example/Api/Travel_AirTicket/QueryAirOrderInfo", F_Params.getTAirplaneOrderList(UserInfo.getStoreId(mContext), mStatus));
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // The retry fetches whichever tab mStatus names at the time of the click, which may differ
        // from the tab whose request failed.
        initHttp();
    }

    /**
     * ★★★★★★★★★★★★★★★★ 设置Adapter ★★★★★★★★★★★★★★★★
     */
    private void setAdapter(final List<TAirplaneOrderListBean.TAirplaneOrderListData> list) {
        // The empty or data view is chosen before the adapter is built; the adapter is replaced
        // even for an empty list, so the previous tab's rows do not remain.
        if (list.size() < 1) {
            showEmptyView("暂时没有订单数据");
        } else {
            showDataView();
        }
        // A new adapter is created on every call, bound to the given list; convert fills one row
        // from one order.
        mCommonAdapter = new RecyclerCommAdapter<TAirplaneOrderListBean.TAirplaneOrderListData>(
                this, list,
                R.layout.item_t_airplane_order_list) {
            @Override
            public void convert(RecyclerHolder helper, TAirplaneOrderListBean.TAirplaneOrderListData item) {
                helper.setText(R.id.m_item_t_airplanr_order_data, item.getCreatetime());
                helper.setText(R.id.m_item_t_airplanr_order_name, item.getPassengernames());
                helper.setText(R.id.m_item_t_airplanr_order_xingcheng, item.getSegmentnames());
                helper.setText(R.id.m_item_t_airplanr_order_price, item.getTotalmoney());
                // The extra "需支付" price line is set visible only when both the order status and
                // the order type equal "1", and it shows the deal price rather than the total.
                if (item.getOrderStatus().equals("1") && item.getOrdertype().equals("1")) {

                    TextView textView = (TextView) helper.getView(R.id.m_item_t_airplanr_order_price_to);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("需支付:￥" + item.getDealprice());
                }
                // Label rules: status "4" with a non-empty refund number shows "退款单", otherwise
                // type "0" shows "取消单" and other types "改签单"; for any other status, type "0" shows
                // "原始单" and other types "改签单". Example: status "2" with type "1" gives "改签单".
                if (item.getOrderStatus().equals("4")) {

                    if (item.getBk_refundNo() != null && !item.getBk_refundNo().equals("")) {
                        helper.setText(R.id.m_item_t_airplanr_order_status, "退款单");
                    } else {

                        if (item.getOrdertype().equals("0")) {
                            helper.setText(R.id.m_item_t_airplanr_order_status, "取消单");
                        } else {
                            helper.setText(R.id.m_item_t_airplanr_order_status, "改签单");
                        }

                    }
                } else {
                    helper.setText(R.id.m_item_t_airplanr_order_status, item.getOrdertype().equals("0") ? "原始单" : "改签单");

                }
            }
        };
        mTAirplaneOrderlistListview.setAdapter(mCommonAdapter);
        // The listener is replaced with each adapter and captures the same list, so position
        // indexes the rows being shown; the detail screen is chosen from mStatus at click time,
        // compared with equals.
        mTAirplaneOrderlistListview.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView parent, View view, int position) {
                KLog.e("TAG", "postion:" + position);
                if (mStatus.equals(mDzfStatus)) {
                    // Only the mDzfStatus detail also receives the deal price and a "type" extra,
                    // and it is started for a result under REQUEST_DZF_CODE.
                    mIntent = new Intent(TAirplaneOrderListActivity.this, TAirplaneOrderDzfInfoActivity.class);
                    mIntent.putExtra("id", list.get(position).getAirorderid());
                    mIntent.putExtra("price", list.get(position).getTotalmoney());
                    mIntent.putExtra("dealprice", list.get(position).getDealprice());
                    mIntent.putExtra("type", list.get(position).getOrdertype());
                    mIntent.putExtra("oldolderid", list.get(position).getOldairorderid());
                    mIntent.putExtra("ordertype",list.get(position).getOrdertype());
                    mIntent.putExtra("strPids",list.get(position).getStrPids());
                    mIntent.putExtra("strSids",list.get(position).getStrSids());
                    startActivityForResult(mIntent, REQUEST_DZF_CODE);
                } else if (mStatus.equals(mYzfStatus)) {
                    mIntent = new Intent(TAirplaneOrderListActivity.this, TAirplaneOrderYzfInfoActivity.class);
                    mIntent.putExtra("id", list.get(position).getAirorderid());
                    mIntent.putExtra("price", list.get(position).getTotalmoney());
                    mIntent.putExtra("ordertype",list.get(position).getOrdertype());
                    mIntent.putExtra("oldolderid",list.get(position).getOldairorderid());
                    mIntent.putExtra("strPids",list.get(position).getStrPids());
                    mIntent.putExtra("strSids",list.get(position).getStrSids());
                    startActivityForResult(mIntent, REQUEST_YZF_CODE);
                } else {
                    // The cancelled-tab detail is started without a request code, so no result
                    // from it reaches onActivityResult.
                    mIntent = new Intent(TAirplaneOrderListActivity.this, TAirplaneOrderYqxInfoActivity.class);
                    mIntent.putExtra("id", list.get(position).getAirorderid());
                    mIntent.putExtra("price", list.get(position).getTotalmoney());
                    mIntent.putExtra("oldolderid",list.get(position).getOldairorderid());
                    mIntent.putExtra("ordertype",list.get(position).getOrdertype());
                    mIntent.putExtra("strPids",list.get(position).getStrPids());
                    mIntent.putExtra("strSids",list.get(position).getStrSids());
                    startActivity(mIntent);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning RESULT_OK from the mDzfStatus detail nulls mYzfList and reloads the current
        // tab, which is still mDzfStatus because the row was clicked there; result code 1000 from
        // the same screen nulls mYqxList instead. RESULT_OK from the mYzfStatus detail nulls
        // mDzfList. Any other combination changes nothing.
        if (requestCode == REQUEST_DZF_CODE && resultCode == Activity.RESULT_OK) {
            mYzfList = null;
            initHttp();
        } else if (requestCode == REQUEST_DZF_CODE && resultCode == 1000) {
            mYqxList = null;
            initHttp();
        } else if (requestCode == REQUEST_YZF_CODE && resultCode == Activity.RESULT_OK) {
            mDzfList = null;
            initHttp();
        }
    }

    @OnClick({R.id.m_title_back, R.id.m_airplane_selector_to_paid_lay, R.id.m_airplane_selector_already_paid_lay, R.id.m_airplane_selector_already_cancle_lay})
    public void onClick(View view) {
        // Each tab case sets mStatus before calling initHttp, because initHttp sends mStatus and
        // its reply is compared against it. In every setSelectorTypeThree call the selected tab's
        // text comes first among the three texts, and its indicator comes first among the three
        // views.
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_airplane_selector_to_paid_lay:
                mStatus = mDzfStatus;
                FHelperUtil.setSelectorTypeThree(mAirplaneSelectorToPaidText, mAirplaneSelectorAlreadyPaidText, mAirplaneSelectorAlreadyCancleText, mAirplaneSelectorToPaidView, mAirplaneSelectorAlreadyPaidView, mAirplaneSelectorAlreadyCancleView);
                // A non-null cache is shown again without a network request, even if it is an
                // empty list.
                if (mDzfList == null)
                    initHttp();
                else
                    setAdapter(mDzfList);
                break;
            case R.id.m_airplane_selector_already_paid_lay:
                mStatus = mYzfStatus;
                FHelperUtil.setSelectorTypeThree(mAirplaneSelectorAlreadyPaidText, mAirplaneSelectorToPaidText, mAirplaneSelectorAlreadyCancleText, mAirplaneSelectorAlreadyPaidView, mAirplaneSelectorToPaidView, mAirplaneSelectorAlreadyCancleView);
                if (mYzfList == null)
                    initHttp();
                else
                    setAdapter(mYzfList);
                break;
            case R.id.m_airplane_selector_already_cancle_lay:
                mStatus = mYqxStatus;
                FHelperUtil.setSelectorTypeThree(mAirplaneSelectorAlreadyCancleText, mAirplaneSelectorAlreadyPaidText, mAirplaneSelectorToPaidText, mAirplaneSelectorAlreadyCancleView, mAirplaneSelectorAlreadyPaidView, mAirplaneSelectorToPaidView);
                if (mYqxList == null)
                    initHttp();
                else
                    setAdapter(mYqxList);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry that onCreate added to MainManagerUtils, keyed by this activity's
        // local class name.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
