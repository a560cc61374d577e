/*
 * Shows a hub of order categories, each row paired with a marker TextView whose visibility follows
 * a boolean flag stored per string key through OrderType. onCreate sets the title and shows the
 * marker for each of ten keys whose flag is set. Tapping a row clears that key's flag, hides its
 * marker and starts the order list screen for the category, some with title and type extras. The
 * activity registers with MainManagerUtils when created and asks it to destroy by local class name
 * when destroyed.
 */
package com.wellafen.heyi.activity.mine.all_order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.MainManagerUtils;
import com.config.utils.user.OrderType;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.travel.order.TAirplaneOrderListActivity;

@AhView(R.layout.activity_all_order_layout)
public class AllOrderActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.m_tv_uu_num)
    TextView mTvUuNum;
    @InjectView(R.id.m_tv_zh_num)
    TextView mTvZhNum;
    @InjectView(R.id.m_tv_ms_num)
    TextView mTvMsNum;
    @InjectView(R.id.m_tv_store_num)
    TextView mTvStoreNum;
    @InjectView(R.id.m_tv_book_num)
    TextView mTvBookNum;
    @InjectView(R.id.m_tv_dpt_num)
    TextView mTvDptNum;
    @InjectView(R.id.m_tv_jd_num)
    TextView mTvJdNum;
    @InjectView(R.id.m_tv_hc_num)
    TextView mTvHcNum;
    @InjectView(R.id.m_tv_fj_num)
    TextView mTvFjNum;
    @InjectView(R.id.m_tv_fj_num_gw)
    TextView mTvFjNumGw;

    /**
     * Returns the injected ll container, which is null if this is called before the views are
     * bound.
     */
    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the destroy call in onDestroy, which uses getLocalClassName as the key.
        MainManagerUtils.getInstance().addActivity(this);
        mTitleText.setText("订单");
        // The same key-to-marker pairs recur in onClick, so a key changed here must also change
        // there. For example, if the flag for "100" is true, mTvZhNum becomes visible.
        getState("100",mTvZhNum);
        getState("115",mTvUuNum);
        getState("199",mTvDptNum);
        getState("101",mTvMsNum);
        getState("114",mTvBookNum);
        getState("102",mTvStoreNum);
        getState("11007",mTvJdNum);
        getState("11008",mTvHcNum);
        getState("11009",mTvFjNum);
        getState("110010",mTvFjNumGw);
    }

    /**
     * These ids must match the eleven listeners the binder installs, or a row either gets no
     * listener or fails lookup during injection.
     */
    @OnClick({R.id.m_title_back, R.id.m_tv_zonghe_lay, R.id.m_tv_food_lay, R.id.m_tv_book_ll,
            R.id.m_tv_uu_lay, R.id.m_tv_dpt_ll, R.id.m_tv_store_lay, R.id.m_tv_hotel_lay, R.id.m_tv_huoche_lay, R.id.m_tv_feiji_lay, R.id.m_tv_feiji_gw_lay})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_tv_zonghe_lay:
                setState("100",mTvZhNum);
                // FoodOrderActivity serves four categories. The screens are told apart only by the
                // "type" extra, which here equals the status key ("100", "101", "114" or "102").
                HyIntent.startIntent(this, FoodOrderActivity.class, "title", "综合订单", "type", "100");
                break;
            case R.id.m_tv_food_lay:
                setState("101",mTvMsNum);
                HyIntent.startIntent(this, FoodOrderActivity.class, "title", "美食水站订单", "type", "101");
                break;
            case R.id.m_tv_book_ll:
                setState("114",mTvBookNum);
                HyIntent.startIntent(this, FoodOrderActivity.class, "title", "预订订单", "type", "114");
                break;
            case R.id.m_tv_uu_lay:
                setState("115",mTvUuNum);
                // No extras are passed; the started screen has to work without a title or type.
                HyIntent.startIntent(this, StarbucksOrderListActivity.class);
                break;
            case R.id.m_tv_dpt_ll:
                setState("199",mTvDptNum);
                HyIntent.startIntent(this, UUOrderListActivity.class);
                break;
            case R.id.m_tv_store_lay:
                setState("102",mTvStoreNum);
                HyIntent.startIntent(this, FoodOrderActivity.class, "title", "商城订单", "type", "102");
                break;
            case R.id.m_tv_hotel_lay:
                setState("11007",mTvJdNum);
                HyIntent.startIntent(this, HotelOrderActivity.class );
                break;
            case R.id.m_tv_huoche_lay:
                setState("11008",mTvHcNum);
                HyIntent.startIntent(this, ClTrainListActivity.class, "title", "火车票订单", "type", "106");
                break;
            case R.id.m_tv_feiji_lay:
                setState("11009",mTvFjNum);
                HyIntent.startIntent(this, TAirplaneOrderListActivity.class);
                break;
            case R.id.m_tv_feiji_gw_lay:
                setState("110010",mTvFjNumGw);
                HyIntent.startIntent(this, ClAirplaneListActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * The flag is cleared before the next screen opens, and the marker is hidden at once, so it is
     * gone when the user comes back without this activity being recreated.
     */
    private void setState(String s, TextView tv) {
        OrderType.setStatus(this,s,false);
        tv.setVisibility(View.GONE);
    }

/**
 * The marker is only ever turned on here. When the flag is false, the view keeps the visibility it
 * already has from the layout.
 */
private void getState(String s, TextView tv) {
    if (OrderType.getStatus(this,s)) {
        tv.setVisibility(View.VISIBLE);
    }
    }

    @Override
    protected void onDestroy() {
        // The base class is called first, then this instance is removed from the manager under the
        // same name it used when registering in onCreate.
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
