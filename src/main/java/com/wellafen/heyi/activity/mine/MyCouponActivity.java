/*
 * Shows the store's coupons in two tabs, fetched from the server with type code "0" for the first
 * tab and "1" for the second. onCreate selects the first tab and loads it. Each tab click that
 * changes the selection swaps the two flags, reloads the list and recolors the labels. loadNetData
 * checks the raw response for two codes, otherwise parses it and builds a fresh adapter through
 * shoData or shoDataBuke. In the first tab, tapping a coupon whose shop id matches the "type"
 * extra returns it to the caller.
 */
package com.wellafen.heyi.activity.mine;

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

@AhView(R.layout.activity_my_coupon_layout)
public class MyCouponActivity extends BaseActivity {


    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_listview)
    AutoListView mListview;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.m_tv_wei)
    TextView mTvWei;
    @InjectView(R.id.m_tv_buke)
    TextView mTvBuke;
    /**
     * Holds the launch extra "type", which is compared with each coupon's shop id to decide
     * whether a tap in the first tab selects that coupon.
     */
    private String mTiaoType;
    private CommonAdapter<MyCouponBean.DataEntity> mAdapter;
    private final String TYPE_WEI = "0";
    private final String TYPE_BUKE = "1";
    /**
     * Exactly one of these two flags is true. They record the selected tab, so a click on the tab
     * already shown does nothing.
     */
    private boolean mTypeWei;
    private boolean mTypeBuke;
    private Context mContext = null;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        //Activity管理器添加初始化
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        // Only the flags and the first load are set here; no label colors are changed.
        mTypeWei = true;
        mTypeBuke = false;
        loadNetData(TYPE_WEI);
    }

    private void initView() {
        mTitleText.setText("优惠券");
        mTiaoType = getIntent().getStringExtra("type");
    }

    @OnClick({R.id.m_title_back, R.id.m_tv_wei, R.id.m_tv_buke})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_tv_wei:
                // A click on the selected tab is ignored. Otherwise the flags flip and the list
                // reloads. The chosen label gets a color_666666 background with white text, and
                // the other gets a white background with color_999999 text.
                if (!mTypeWei) {
                    mTypeWei = true;
                    mTypeBuke = false;
                    loadNetData(TYPE_WEI);
                    mTvWei.setBackgroundColor(getResources().getColor(R.color.color_666666));
                    mTvWei.setTextColor(getResources().getColor(R.color.white));
                    mTvBuke.setBackgroundColor(getResources().getColor(R.color.white));
                    mTvBuke.setTextColor(getResources().getColor(R.color.color_999999));
                }
                break;
            case R.id.m_tv_buke:
                if (!mTypeBuke) {
                    mTypeBuke = true;
                    mTypeWei = false;
                    loadNetData(TYPE_BUKE);
                    mTvBuke.setBackgroundColor(getResources().getColor(R.color.color_666666));
                    mTvBuke.setTextColor(getResources().getColor(R.color.white));
                    mTvWei.setBackgroundColor(getResources().getColor(R.color.white));
                    mTvWei.setTextColor(getResources().getColor(R.color.color_999999));
                }
                break;
        }
    }

    private void loadNetData(final String type) {
        showLoadingView();
        // 请求网络框架
        HttpUtils<String> http = new HttpUtils<String>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String allData) {
                showDataView();
                // The response is scanned as raw text before any parsing. A "1006" code shows the
                // empty view with a message, and "1005" shows a parameter-error toast. In both
                // cases the current adapter is left as it was.
                if (allData.indexOf("\"code\":\"1006\"")!=-1){
                    showEmptyView("暂时还没有优惠券");
                }else if (allData.indexOf("\"code\":\"1005\"")!=-1){
                    HyTost.toast(mContext,"参数错误");
                }else {
                    try {
                        // A parse IOException is only printed, so the list keeps its previous
                        // contents.
                        MyCouponBean bean = JsonUtil.toObjectByJson(allData, MyCouponBean.class);
                        // type is compared by reference, so callers must pass the TYPE_WEI
                        // constant itself, as both call sites do, and not an equal string.
                        if (type == TYPE_WEI) {
                            shoData(bean.getData());
                        } else {
                            shoDataBuke(bean.getData());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
                // On failure the loading view is also replaced before the toast is shown.
                showDataView();
                HyTost.toast(mContext, "网络请求失败");

            }
        });
        http.post("http://shop.service.example/ApiCoupon/GetCouponList", Z_RequestParams.getMyCoupon(UserInfo.getStoreId(this),type), false);
    }

    private void shoData(final List<MyCouponBean.DataEntity> list) {
        // Each row shows the name, end time, shop and price. The last line wraps the amount
        // formatted by HyUtils.getMoney as 满￥…可用.
        mAdapter = new CommonAdapter<MyCouponBean.DataEntity>(this, list, R.layout.item_my_coupon_layout) {
            @Override
            public void convert(ViewHolder holder, MyCouponBean.DataEntity item) {
                holder.setText(R.id.m_tv_name, item.getCouponName());
                holder.setText(R.id.m_tv_time, "有效期：" + item.getEndTime());
                holder.setText(R.id.m_tv_shopname, item.getShopName());
                CircleTextImageView price = holder.getView(R.id.m_tv_price);
                price.setText("￥" + HyUtils.getMoney(item.getPrice()));
                price.setTextColor(getResources().getColor(R.color.white));
                price.setFillColor(getResources().getColor(R.color.color_fcd345));
                holder.setText(R.id.m_tv_man, "满￥" + HyUtils.getMoney(item.getOrderAmount())+"可用");
            }
        };
        mListview.setAdapter(mAdapter);
        mListview.setResultSize(-2);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap returns the coupon only when its shop id equals the launch "type" extra.
                // The entry is cast to Serializable, put in the extra "bean" and sent with
                // RESULT_OK; any other tap does nothing.
                if (mTiaoType.equals(list.get(position).getShopId())){
                    Intent intent = new Intent();
                    intent.putExtra("bean",(Serializable) list.get(position));
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }

    private void shoDataBuke(List<MyCouponBean.DataEntity> list) {
        mAdapter = new CommonAdapter<MyCouponBean.DataEntity>(this, list, R.layout.item_my_coupon_buke_layout) {
            @Override
            public void convert(ViewHolder holder, MyCouponBean.DataEntity item) {
                holder.setText(R.id.m_tv_name, item.getCouponName());
                holder.setText(R.id.m_tv_time, "有效期：" + item.getEndTime());
                holder.setText(R.id.m_tv_shopname, item.getShopName());
                CircleTextImageView price = holder.getView(R.id.m_tv_price);
                price.setText("￥" + HyUtils.getMoney(item.getPrice()));
                price.setTextColor(getResources().getColor(R.color.white));
                price.setFillColor(getResources().getColor(R.color.color_fcd345));
                // UseStatus "1" shows as used and any other value as expired, in the place where
                // the first tab shows its minimum-order line.
                if (item.getUseStatus().equals("1")){
                    holder.setText(R.id.m_tv_man, "已使用");
                }else {
                    holder.setText(R.id.m_tv_man, "已过期");
                }
            }
        };
        mListview.setAdapter(mAdapter);
        mListview.setResultSize(-2);
        // This empty listener replaces the one set by shoData, so taps in this tab return nothing.
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the manager it joined in onCreate, keyed by its local class
        // name.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
