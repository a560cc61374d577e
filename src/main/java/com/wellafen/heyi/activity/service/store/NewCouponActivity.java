/*
 * Lists the coupons usable for one order and returns the one the user picks. onCreate registers
 * the activity with both manager singletons and calls initView, which reads the shop id and order
 * total from the intent and starts loadQuan. The reply either shows an empty state or is parsed
 * into a list for showData. showData builds the adapter and an item click check, and a valid pick
 * is sent back with RESULT_OK before finish. onDestroy removes the activity from both managers by
 * its local class name.
 */
package com.wellafen.heyi.activity.service.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.AutoListView;
import com.config.utils.CircleTextImageView;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.JsonUtil;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.MyCouponBean;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

@AhView(R.layout.activity_keyong_coupon_layout)
public class NewCouponActivity extends BaseActivity {


    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_listview)
    AutoListView mListview;

    private Context mContext=null;
    @InjectView(R.id.ll)
    LinearLayout ll;

    /**
     * Returns the injected root layout to BaseActivity through this override.
     */
    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        initView();
    }

    /**
     * Both values come from the "shopid" and "price" string extras and are sent with the store id
     * in the coupon request. mAllPrice is also reused in the item click check.
     */
    private String mShopId;
    private String mAllPrice;//总价
    private void initView() {
       setStatusColor(R.color.color_fb6c51);
        mTitleText.setText("优惠券");
        mShopId = getIntent().getStringExtra("shopid");
        mAllPrice = getIntent().getStringExtra("price");
        loadQuan();
    }

    @OnClick(R.id.m_title_back)
    public void onClick() {
        finish();
    }
    private void loadQuan(){
        // The loading state stays until either callback calls showDataView.
        showLoadingView();
        HttpUtils<String> http = new HttpUtils<String>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String allData) {
                showDataView();
                // The reply is matched as raw text before any parsing. Only the exact quoted
                // fragment "code":"1006" selects the empty state, and such a body is never parsed.
                if (allData.indexOf("\"code\":\"1006\"") != -1) {
                    showEmptyView("暂无可用优惠券");
                    return;
                } else {
                    //有优惠券
                    try {
                        MyCouponBean bean = JsonUtil.toObjectByJson(allData, MyCouponBean.class);
                        showData(bean.getData());
                    } catch (IOException e) {
                        e.printStackTrace();
                        showEmptyView("暂无可用优惠券");
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                showDataView();
                // On failure the user only gets a toast, and nothing retries the request.
                HyTost.toast(mContext,"网络请求失败");
            }
        });
        http.post("http://shop.store.example/ApiCoupon/GetOrderCouList", Z_RequestParams.getYouwuQuan(UserInfo.getStoreId(this),mShopId,mAllPrice), false);
    }
    /**
     * A new adapter is built on every showData call, replacing the previous one.
     */
    private CommonAdapter<MyCouponBean.DataEntity> mAdapter;
    /**
     * list is final so the click listener indexes into the same list the adapter displays.
     */
    private void showData(final List<MyCouponBean.DataEntity> list){
        mAdapter=new CommonAdapter<MyCouponBean.DataEntity>(this, list, R.layout.item_my_coupon_layout) {
            @Override
            public void convert(ViewHolder holder, MyCouponBean.DataEntity item) {
                holder.setText(R.id.m_tv_name, item.getCouponName());
                holder.setText(R.id.m_tv_time, "有效期："+item.getEndTime());
                holder.setText(R.id.m_tv_shopname, item.getShopName());
                CircleTextImageView iv = (CircleTextImageView) holder.getView(R.id.m_tv_price);
                iv.setText("￥"+HyUtils.getMoney(item.getPrice()));
                iv.setTextColor(getResources().getColor(R.color.white));
                iv.setFillColor(getResources().getColor(R.color.color_fcd345));
                holder.setText(R.id.m_tv_man,"满￥"+HyUtils.getMoney(item.getOrderAmount())+"可用");
            }
        };
        mListview.setAdapter(mAdapter);
        mListview.setResultSize(-2);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: with a total of "100" and an OrderAmount of "120", 100 < 120 shows the
                // minimum-amount toast. With an amount of "50" and a Price of "100", 100 - 100 = 0
                // < 0.01 shows "金额有误". With a Price of "20", the result is 80, so the coupon is
                // returned. Non-numeric values make parseDouble throw NumberFormatException.
                if(Double.parseDouble(HyUtils.getMoney(""+mAllPrice))
                    <Double.parseDouble(list.get(position).getOrderAmount())){
                    HyTost.toast(mContext,"订单金额满"+list.get(position).getOrderAmount()+"才可使用");
                }else if(Double.parseDouble(HyUtils.getMoney(""+mAllPrice))-Double.parseDouble(list.get(position).getPrice())<0.01){
                    HyTost.toast(mContext,"金额有误");
                }else{

                    Intent intent=new Intent();
                    // The chosen entry goes back under the "bean" extra. The cast throws
                    // ClassCastException unless DataEntity is Serializable at runtime.
                    intent.putExtra("bean",(Serializable) list.get(position));
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This removal pairs with the two addActivity calls in onCreate and uses the local class
        // name as the key.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
