/*
 * Shows the coupons the opener passed in and returns the one the user picks. The "flag" extra
 * decides the mode: "false" shows an empty view, anything else reads the coupon list from the
 * "bean" extra and the order amount from "money". A pick is checked against that amount: the
 * coupon's minimum order must not exceed it and the amount must stay at least 0.01 above the
 * coupon price, otherwise a toast is shown and the screen stays open. The activity registers with
 * MainManagerUtils on creation and calls its destroy with the class name on destruction.
 */
package com.wellafen.heyi.activity.service.goods;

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
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.MyCouponBean;

import java.io.Serializable;
import java.util.List;

@AhView(R.layout.activity_keyong_coupon_layout)
public class KeYongCouponActivity extends BaseActivity{
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_listview)
    AutoListView mListview;
    @InjectView(R.id.ll)
    LinearLayout ll;

    @Override
    public View getRootView() {
        return ll;
    }

    private CommonAdapter<MyCouponBean.DataEntity> mAdapter;
    private List<MyCouponBean.DataEntity> mList;
    private Context mContext = null;
    private String mMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        mTitleText.setText("优惠券");
        // The "flag" extra is dereferenced directly, so the opener must always pass it.
        if(getIntent().getStringExtra("flag").equals("false")){
            showEmptyView("暂无可用优惠券");
        }else {
            // The unchecked cast relies on the opener putting a list of DataEntity under "bean".
            mList = (List<MyCouponBean.DataEntity>)getIntent().getSerializableExtra("bean");
            mMoney = getIntent().getStringExtra("money");
            showData(mList);
        }

    }

    @OnClick({R.id.m_title_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
        }
    }

    private void showData(final List<MyCouponBean.DataEntity> list) {
        mAdapter = new CommonAdapter<MyCouponBean.DataEntity>(KeYongCouponActivity.this, list, R.layout.item_my_coupon_layout) {
            @Override
            public void convert(ViewHolder holder, final MyCouponBean.DataEntity dataEntity) {
                holder.setText(R.id.m_tv_name, dataEntity.getCouponName());
                holder.setText(R.id.m_tv_time, "有效期：" + dataEntity.getEndTime());
                holder.setText(R.id.m_tv_shopname, dataEntity.getShopName());
                CircleTextImageView textImageView = (CircleTextImageView) holder.getView(R.id.m_tv_price);
                // Price and threshold both pass through HyUtils.getMoney before display.
                textImageView.setText("￥" + HyUtils.getMoney(dataEntity.getPrice()));
                textImageView.setTextColor(getResources().getColor(R.color.white));
                textImageView.setFillColor(getResources().getColor(R.color.color_fcd345));
                holder.setText(R.id.m_tv_man, "满" + "￥"+ HyUtils.getMoney(dataEntity.getOrderAmount())+"可用");
            }
        };
        mListview.setAdapter(mAdapter);
        mListview.setResultSize(-2);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example with formatted values: order money 100 and a coupon needing 150 hit the
                // first toast; money 100, threshold 50 and price 100 give a difference of 0, below
                // 0.01, so the second toast; price 20 gives 80 and the coupon is returned.
                if(Double.parseDouble(HyUtils.getMoney(""+mMoney)) < Double.parseDouble(list.get(position).getOrderAmount())){
                    HyTost.toast(mContext,"订单金额满"+list.get(position).getOrderAmount()+"才可使用");
                }else if((Double.parseDouble(HyUtils.getMoney(""+mMoney)) - Double.parseDouble(HyUtils.getMoney(list.get(position).getPrice())))<0.01){
                    HyTost.toast(mContext,"金额有误");
                }else {
                    Intent intent = new Intent();
                    // The chosen coupon goes back whole under the same "bean" key it arrived in.
                    intent.putExtra("bean", (Serializable) list.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, but the manager receives the local class name rather
        // than the instance.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
