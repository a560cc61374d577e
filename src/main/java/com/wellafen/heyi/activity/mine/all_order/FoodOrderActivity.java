/*
 * Shows a paged list of food orders for the current store and lets the user act on each order.
 * loadNetOrder posts the page number and the intent's "type" extra, then either rebuilds the list
 * through showData when first is -1, or appends a page requested by onLoad and notifies the
 * adapter. showData wires the adapter's row callbacks to payment, close, refund, receipt and toast
 * handlers. Close, receipt, refund submission and a return from payment each reload page one,
 * which resets mPage and refills mListAll.
 */
package com.wellafen.heyi.activity.mine.all_order;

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
import com.config.utils.AutoListView;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.JsonUtil;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwAllDialog;
import com.config.utils.pw.PwRefund;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.FoodOrderBean;
import com.wellafen.heyi.bean.ShopCartBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 食品订单列表
 */
@AhView(R.layout.activity_food_order_layout)
public class FoodOrderActivity extends BaseActivity implements AutoListView.OnLoadListener {

    @InjectView(R.id.ll)
    LinearLayout ll;
    /**
     * Returns the injected ll as this screen's root view, overriding the base class method.
     */
    @Override
    public View getRootView() {
        return ll;
    }
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    /**
     * AutoListView drives paging: it calls onLoad for more rows and is told through setResultSize
     * how many rows the last page returned.
     */
    @InjectView(R.id.m_listview)
    AutoListView mListview;
    private Context mContext = null;

    /**
     * Retrying from the error view restarts from page one, as on a first load.
     */
    @Override
    public void onErrorClick() {
        super.onErrorClick();
        loadNetOrder(-1);
    }

    /**
     * mContext is set before the first request because the response callbacks toast through it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        loadNetOrder(-1);
    }

    private FoodsOrderAdapter mAdapter;

    /**
     * The refund and confirm dialogs are created once here; each later action sets a fresh
     * sure-listener on them.
     */
    private void initView() {
        mListview.setOnLoadListener(this);
        mTitleText.setText(getIntent().getStringExtra("title"));
        mPwRefund = new PwRefund(this);
        mCloneOrder = new PwAllDialog(this);
    }

    private PwRefund mPwRefund;
    /**
     * mCloneOrder serves both the close-order and confirm-receipt prompts, each of which sets its
     * own sure-listener before use.
     */
    private PwAllDialog mCloneOrder;

    @OnClick({R.id.m_title_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back: {
                finish();
                break;
            }
        }
    }

    /**
     * mPage is the page sent with the next request: 1 on reload, raised by onLoad, and lowered
     * again if a next page fails to parse.
     */
    private int mPage = 1;
    /**
     * Passed to each new adapter by showData; next pages are appended to it before
     * notifyDataSetChanged.
     */
    private List<FoodOrderBean.DataEntity> mListAll = new ArrayList<FoodOrderBean.DataEntity>();

    //加载网络订单，first 为 -1 时重新加载第一页，否则加载下一页
    private void loadNetOrder(final int first) {
        if (first == -1) {
            mPage = 1;
            showLoadingView();
        }
        HttpUtils<String> http = new HttpUtils<String>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(final String resultStr) {
                showDataView();
                // The raw response is scanned for code 1006 before parsing and treated as no
                // orders: an empty view on reload, or a completed load with result size 0 on a
                // next page.
                if (resultStr.indexOf("\"code\":\"1006\"") != -1) {
                    if (first == -1) showEmptyView("暂时还没有订单");
                    else {
                        mListview.onLoadComplete();
                        mListview.setResultSize(0);
                    }
                } else {
                    try {
                        final FoodOrderBean allData = JsonUtil.toObjectByJson(resultStr, FoodOrderBean.class);
                        // Rows are appended first; on reload the list is then cleared and refilled
                        // with this page only, e.g. 20 rows shown and a reload returning 10 gives
                        // 30, then 0, then 10.
                        mListAll.addAll(allData.getData());
                        if (first == -1) {
                            mListAll.clear();
                            mListAll.addAll(allData.getData());
                            showData(mListAll);
                        } else {
                            // mAdapter here is the one built by an earlier reload's showData.
                            mListview.onLoadComplete();
                            mListview.setResultSize(allData.getData().size());
                            mAdapter.notifyDataSetChanged();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (first == -1) showErrorView();
                        else {
                            mPage--;
                            mListview.setResultSize(-1);
                        }
                    }
                }
            }

            // A transport failure shows the error view on reload and next page alike; onErrorClick
            // then reloads page one.
            @Override
            public void sendFail(ExceptionType exceptionType) {
                showErrorView();
            }
        });
        // The request carries the store id, the intent's "type" extra and mPage as a string.
        http.post("http://shop.example/ApiOrder/ApiGetOrder", Z_RequestParams.getOrderList(UserInfo.getStoreId(this), getIntent().getStringExtra("type"), mPage + ""), false);
    }

    private Intent mIntent;

    /**
     * Each reload builds a new adapter over the list and wires all of its row actions again.
     */
    private void showData(final List<FoodOrderBean.DataEntity> list) {
        mAdapter = new FoodsOrderAdapter(this, list);
        mListview.setAdapter(mAdapter);
        mListview.setResultSize(list.size());

        mAdapter.setOnPayOnclickListener(new FoodsOrderAdapter.PayOnclickListener() {
            // Copies each order item's name, sale price and quantity into a ShopCartBean whose
            // amount is money, then opens OrderPayActivity with request code 101 so
            // onActivityResult reloads.
            @Override
            public void onClick(final String orderId, final String money, final FoodOrderBean.DataEntity item) {
                //待付款：用订单商品组装购物车数据
                final ShopCartBean shopCartBean =new ShopCartBean();
                final ShopCartBean.DataEntity dataEntity =new ShopCartBean.DataEntity();
                dataEntity.setAmount(money);
                shopCartBean.setData(dataEntity);
                final List<ShopCartBean.DataEntity.ProductsEntity> productsEntities =new ArrayList<>();
                for(int i=0;i<item.getOrderItemList().size();i++) {
                    final ShopCartBean.DataEntity.ProductsEntity productsBean =new ShopCartBean.DataEntity.ProductsEntity();
                    productsBean.setName(item.getOrderItemList().get(i).getProductName());
                    productsBean.setPrice(item.getOrderItemList().get(i).getSalePrice());
                    productsBean.setCount(item.getOrderItemList().get(i).getQuantity());
                    productsEntities.add(productsBean);
                }
                dataEntity.setProducts(productsEntities);
                mIntent = new Intent(getApplicationContext(), OrderPayActivity.class);
                mIntent.putExtra("id", orderId);//订单id
                mIntent.putExtra("money", money);//订单金额
                mIntent.putExtra("bean", shopCartBean);//购物车数据
                startActivityForResult(mIntent, 101);
            }
        });
        mAdapter.setCloneOnclickListener(new FoodsOrderAdapter.CloneOnclickListener() {
            @Override
            public void onClick(final String orderId) {
                cloneOrder(orderId);
            }
        });
        // The server must first accept the order for refund before the refund dialog opens.
        mAdapter.setTuiOnclickListener(new FoodsOrderAdapter.TuiOnclickListener() {
            @Override
            public void onClick(final String orderId, final FoodOrderBean.DataEntity item) {
                loadYanTuikuan(orderId, item);
            }
        });
        // This callback opens TuiKuanActivity with the order id directly, without the server
        // check.
        mAdapter.setYfhTuiOnclickListener(new FoodsOrderAdapter.YfhTuiOnclickListener() {
            @Override
            public void onClick(final String orderId) {
                HyIntent.startIntent(FoodOrderActivity.this, TuiKuanActivity.class, "orderid", orderId);
            }
        });
        mAdapter.setShouHuoOnclickListener(new FoodsOrderAdapter.ShouHuoOnclickListener() {
            @Override
            public void onClick(String orderId) {
                sureShouhuo(orderId);
            }
        });
        mAdapter.setNoOnclickListener(new FoodsOrderAdapter.NoOnclickListener() {
            @Override
            public void onClick(String name) {
                HyTost.toast(mContext, name);
            }
        });
    }

    //验证订单能不能退款
    private void loadYanTuikuan(final String id, FoodOrderBean.DataEntity item) {
        // Any response lacking code 0000 toasts a refusal; with it, the refund dialog opens for
        // the same item. sendFail does nothing, so a failed request shows no message.
        HttpUtils<String> f_http = new HttpUtils<String>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String allData) {
                if (allData.indexOf("\"code\":\"0000\"") == -1)
                    HyTost.toast(mContext, "审批订单，不能退款");
                else
                    submitRefund(item);//申请退款
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });
        // Close and confirm-receipt requests reuse these getYanTuikuan parameters of store id and
        // order id.
        f_http.post("http://shop.example/ApiOrderRefund/RefundApply", Z_RequestParams.getYanTuikuan(UserInfo.getStoreId(this), id), true);
    }

    //提交退款申请
    private void loadSubmitTuikuan(final FoodOrderBean.DataEntity item, String content) {
        // On code 0000 the list reloads from page one so the order's new state shows; any other
        // response only toasts.
        HttpUtils<String> f_http = new HttpUtils<String>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String allData) {
                if (allData.indexOf("\"code\":\"0000\"") == -1)
                    HyTost.toast(mContext, "不能退款");
                else {
                    HyTost.toast(mContext, "提交成功");
                    loadNetOrder(-1);//刷新订单
                }

            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });
        // Sends the order id, its total formatted by HyUtils.getMoney, the ship-to and phone
        // values, and the text entered in the refund dialog.
        f_http.post("http://shop.example/ApiOrderRefund/SubmitRefundApply", Z_RequestParams.getSubmitTuikuan(UserInfo.getStoreId(this),
                item.getId(), HyUtils.getMoney(item.getOrderTotalAmount()),
                item.getShipTo(), item.getCellPhone(), content), true);
    }

    //订单支付回来
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for request 101 reloads page one regardless of resultCode, so returning
        // without paying also refreshes.
        super.onActivityResult(requestCode, resultCode, data);
        HyLog.e("进来了==" + resultCode + "===-1");
        switch (requestCode) {
            case 101: {
                mPage = 1;
                loadNetOrder(-1);
                break;
            }
        }

    }

    //提交退款
    private void submitRefund(final FoodOrderBean.DataEntity item) {
        mPwRefund.show();
        mPwRefund.setOnSureListener(new PwRefund.OnSureClickListener() {
            @Override
            public void onClick(String name) {
                loadSubmitTuikuan(item,name);
            }
        });
    }

    //关闭
    private void cloneOrder(final String orderId) {
        mCloneOrder.show("是否确认关闭订单？", "取消", "确定");
        mCloneOrder.setOnSureListener(new PwAllDialog.OnSureClickListener() {
            @Override
            public void onClick() {
                loadCloneOrder(orderId);
            }
        });
    }

    //加载关闭订单
    private void loadCloneOrder(final String id) {
        HttpUtils<String> f_http = new HttpUtils<String>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String allData) {
                // Only code 0000 toasts and reloads; any other response or failure leaves the list
                // unchanged with no message.
                if (allData.indexOf("\"code\":\"0000\"") != -1) {
                    HyTost.toast(mContext, "关闭成功");
                    loadNetOrder(-1);
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });
        f_http.post("http://shop.example/ApiOrder/ApiCloseOrder", Z_RequestParams.getYanTuikuan(UserInfo.getStoreId(this), id), true);
    }

    //收货
    private void sureShouhuo(final String orderId) {
        mCloneOrder.show("是否确认已收到货物？", "取消", "确定");
        mCloneOrder.setOnSureListener(new PwAllDialog.OnSureClickListener() {
            @Override
            public void onClick() {
                loadSureShouhuo(orderId);
            }
        });
    }

    //加载确认收货
    private void loadSureShouhuo(final String id) {
        HttpUtils<String> f_http = new HttpUtils<String>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String allData) {
                if (allData.indexOf("\"code\":\"0000\"") != -1) {
                    HyTost.toast(mContext, "收货成功");
                    loadNetOrder(-1);
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });
        f_http.post("http://shop.example/ApiOrder/ConfirmOrder", Z_RequestParams.getYanTuikuan(UserInfo.getStoreId(this), id), true);
    }

    @Override
    public void onLoad() {
        // The page is raised before the request, and -2 marks a next-page load; loadNetOrder
        // treats any value other than -1 the same way.
        mPage++;
        loadNetOrder(-2);
    }

    @Override
    protected void onDestroy() {
        // Calls destroy on MainManagerUtils with this activity's local class name, after onCreate
        // registered it with addActivity.
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
