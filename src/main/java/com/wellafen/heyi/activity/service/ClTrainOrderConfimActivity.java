/*
 * Shows a train ticket order for confirmation and passes it on to payment. onCreate registers the
 * screen with two activity managers, then initView fills the bound text views from the intent's
 * train entry, count, price and order fields, and works out the arrival date from the departure
 * and the run time. The confirm click packs those values, plus the shown city texts, into a map
 * and starts TravelPayActivity. The back view and the hardware back key both go through onBack,
 * whose dialog can call exit on ManagerUtils.
 */
package com.wellafen.heyi.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.f.FHelperUtil;
import com.config.utils.selector_city_util.PlaneCompanyListInterface;
import com.config.utils.selector_city_util.PlaneCompanyListOperateUtil;
import com.config.utils.selector_city_util.TraindromeOperateUtil;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.travel.TravelPayActivity;
import com.wellafen.heyi.bean.ClTrainListBean;

import java.util.HashMap;

@AhView(R.layout.activity_cl_ticket_order_confim)
public class ClTrainOrderConfimActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_cl_ticket_order_confim_start_date)
    TextView mClTicketOrderConfimStartDate;
    @InjectView(R.id.m_cl_ticket_order_confim_start_time)
    TextView mClTicketOrderConfimStartTime;
    @InjectView(R.id.m_cl_ticket_order_confim_start_text)
    TextView mClTicketOrderConfimStartText;
    @InjectView(R.id.m_cl_ticket_order_confim_end_date)
    TextView mClTicketOrderConfimEndDate;
    @InjectView(R.id.m_cl_ticket_order_confim_all_time)
    TextView mClTicketOrderConfimAllTime;
    @InjectView(R.id.m_cl_ticket_order_confim_ticket_jixing)
    TextView mClTicketOrderConfimTicketJixing;
    @InjectView(R.id.m_cl_ticket_order_confim_end_time)
    TextView mClTicketOrderConfimEndTime;
    @InjectView(R.id.m_cl_ticket_order_confim_end_text)
    TextView mClTicketOrderConfimEndText;
    @InjectView(R.id.m_cl_ticket_order_confim_num)
    TextView mClTicketOrderConfimNum;
    @InjectView(R.id.m_cl_ticket_order_confim_price)
    TextView mClTicketOrderConfimPrice;
    @InjectView(R.id.m_cl_ticket_order_confim_all_lay)
    LinearLayout mClTicketOrderAllLay;

    @OnClick({R.id.m_title_back, R.id.m_cl_ticket_order_confim_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                onBack();
                break;
            case R.id.m_cl_ticket_order_confim_btn:
                // City values are read back from the text views, so they are what initView
                // displayed; the train code comes from mDtsEntity, which initView must already
                // have set.
                HashMap<String, String> map = new HashMap<>();
                map.put(FHelperUtil.NAME, name);
                map.put(FHelperUtil.ORDER_NO, orderno);
                map.put(FHelperUtil.START_CITY, FHelperUtil.getTextString(mClTicketOrderConfimStartText));
                map.put(FHelperUtil.END_CITY, FHelperUtil.getTextString(mClTicketOrderConfimEndText));
                map.put(FHelperUtil.FLIGHT, mDtsEntity.getTrc());
                // id and money are the strings taken from the incoming intent and are null if that
                // intent lacked them; the HashMap goes in as a Serializable; type and style are
                // fixed values.
                Intent intent = new Intent(this, TravelPayActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("money", price);
                intent.putExtra("map", map);
                intent.putExtra("type", "0");
                intent.putExtra("style", true);
                startActivity(intent);
                break;
        }
    }

    /**
     * Hands the outer layout to the base class; it is null until injection has run and again after
     * reset.
     */
    @Override
    public View getRootView() {
        return mClTicketOrderAllLay;
    }

    /**
     * The string fields start empty, but initView overwrites each with getStringExtra, which
     * yields null for a missing extra, so a missing num would show as 共null张.
     */
    private Context mContext = null;
    private ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity mDtsEntity = null;
    private String num = "";
    private String price = "";
    private String id = "";
    private String name = "";
    private String orderno = "";
    private TraindromeOperateUtil mTraindromeOperateUtil = null;
    private PlaneCompanyListInterface mPlaneCompanyListImgUtil = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The screen is added to both managers here and removed from both by class name in
        // onDestroy, so the two pairs of calls belong together.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        // initView writes to the injected view fields, so it runs only after super.onCreate.
        initView();
    }

    private void initView() {
        setStatusColor(R.color.color_469afc);
        mTitleText.setText("订单确认");
        mTitleRightBtn.setVisibility(View.GONE);
        // The intent must carry a bean extra of this entry type; without it mDtsEntity is null and
        // the first getter call below throws.
        mDtsEntity = (ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity) getIntent().getSerializableExtra("bean");
        num = getIntent().getStringExtra("num");
        price = getIntent().getStringExtra("price");
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        orderno = getIntent().getStringExtra("orderno");
        mTraindromeOperateUtil = new TraindromeOperateUtil();
        mPlaneCompanyListImgUtil = new PlaneCompanyListOperateUtil();
        mClTicketOrderConfimStartTime.setText(mDtsEntity.getStt());
        mClTicketOrderConfimEndTime.setText(mDtsEntity.getArt());
        mClTicketOrderConfimStartText.setText(mTraindromeOperateUtil.getCityString(mContext, mDtsEntity.getFsc()));
        mClTicketOrderConfimEndText.setText(mTraindromeOperateUtil.getCityString(mContext, mDtsEntity.getTsc()));
        mClTicketOrderConfimAllTime.setText(FHelperUtil.getSfTime(mDtsEntity.getRt()));
        mClTicketOrderConfimTicketJixing.setText(mDtsEntity.getTrc());
        mClTicketOrderConfimNum.setText("共" + num + "张");
        mClTicketOrderConfimPrice.setText("￥" + price);
        mClTicketOrderConfimStartDate.setText(mDtsEntity.getTsd());
        // Arrival date: departure plus the run time, which is given as HH:mm
        String addMinute = FHelperUtil.addDateMinut(mDtsEntity.getTsd() + " " + mDtsEntity.getStt(), 12,
                Integer.valueOf(mDtsEntity.getRt().substring(3, 5)));
        // getRt must have digits at positions 0-1 and 3-4. With 05:30, the 30 minutes are added to
        // the joined departure date and time first, then the 5 from substring(0, 2) is applied to
        // that result. A shorter or non-numeric run time throws.
        String addHour = FHelperUtil.addDateMinut(addMinute, 10, Integer.valueOf(mDtsEntity.getRt().substring(0, 2)));
        // Only the first ten characters of the shifted date and time are shown, so a run that
        // passes midnight displays the following day.
        mClTicketOrderConfimEndDate.setText(addHour.substring(0, 10));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press opens the dialog and is consumed; repeats from a held key and
        // every other key go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onBack() {
        new AlertView("是否放弃支付", "订单将在30分钟后自动关闭", "取消", new String[]{"确定"},
                null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Only position 0 leads to exit on ManagerUtils; any other position has no effect
                // here.
                if (position == 0) {
                    ManagerUtils.getInstance().exit();
                }
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both managers are cleared with the same getLocalClassName key, matching the
        // registrations made in onCreate.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
