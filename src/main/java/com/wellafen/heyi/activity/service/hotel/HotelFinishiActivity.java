/*
 * Shows a booking-confirmation summary. onCreate registers the activity with MainManagerUtils,
 * then initView fills the text views from the intent extras "hname", "rname", "rnum", "type" and
 * "price", plus the check-in and check-out dates from RiliUtils. The screen has two exits: one
 * button just finishes, and the other stores an order status through OrderType, opens
 * HotelOrderActivity, then finishes. onDestroy removes the activity from MainManagerUtils by its
 * local class name. initView reads the injected view fields, so they must be bound before it runs.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.user.OrderType;
import com.config.utils.user.RiliUtils;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.mine.all_order.HotelOrderActivity;

/**
 * 完成订单
 */
@AhView(R.layout.activity_hotel_finish_layout)
public class HotelFinishiActivity extends BaseActivity {
    @InjectView(R.id.m_title_back)
    Button mTitleBack;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_tv_hname)
    TextView mTvHname;
    @InjectView(R.id.m_tv_room_name)
    TextView mTvRoomName;
    @InjectView(R.id.m_tv_time)
    TextView mTvTime;
    @InjectView(R.id.m_tv_num)
    TextView mTvNum;
    @InjectView(R.id.m_tv_price)
    TextView mTvPrice;
    @InjectView(R.id.ll)
    LinearLayout ll;
    private String mStrHname;
    private String mStrRname;
    private String mStrRnum;
    private String mStrPriceType;
    private String mStrPrice;

    private Context mContext = null;
    /**
     * Gives BaseActivity the outer LinearLayout as this screen's root view.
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
        initView();
    }
    private void initView() {
        setStatusColor(R.color.color_469afc);

        // With the title back button hidden, leaving the screen goes through the two bottom
        // buttons or the system back key.
        mTitleBack.setVisibility(View.GONE);
        mTitleText.setText("完成预订");
        mStrHname = getIntent().getStringExtra("hname");
        mStrRname = getIntent().getStringExtra("rname");
        mStrRnum = getIntent().getStringExtra("rnum");
        mStrPriceType = getIntent().getStringExtra("type");
        mStrPrice = getIntent().getStringExtra("price");

        mTvHname.setText("酒店名称："+mStrHname);
        mTvRoomName.setText("房间类型："+mStrRname);
        // Every "-" in both stored dates is turned into "/", and the two dates are joined with
        // "到".
        mTvTime.setText("入住时间："+ RiliUtils.getDateIn(this).replace("-","/") + "到" + RiliUtils.getDateOut(this).replace("-","/"));
        mTvNum.setText("房间数量："+mStrRnum);
        // The price line is the "type" extra used as a prefix, followed directly by
        // HyUtils.getMoney's rendering of "price".
        mTvPrice.setText(mStrPriceType+HyUtils.getMoney(mStrPrice));
    }

    @OnClick({R.id.m_tv_back_home, R.id.m_tv_kan_order})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_tv_back_home:
                finish();
                break;
            case R.id.m_tv_kan_order:
                // Stores status "11007" with false through OrderType before the order list opens.
                OrderType.setStatus(getApplicationContext(), "11007", false);
                HyIntent.startIntent(this, HotelOrderActivity.class);
                // Finishing after startIntent means back from the order list does not return to
                // this summary.
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addActivity call in onCreate, using the same MainManagerUtils instance and
        // the class name.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
