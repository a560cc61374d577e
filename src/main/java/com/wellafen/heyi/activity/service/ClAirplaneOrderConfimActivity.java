/*
 * Shows one flight order for confirmation and passes it on to payment. onCreate registers the
 * activity with two activity managers and calls initView, which reads the flight entity, ticket
 * count, price, id, order number and name from the launching Intent and fills the injected views.
 * The confirm button packs name, order number, both city labels and flight into a map and starts
 * TravelPayActivity. Back, from the title button or the hardware key, opens a dialog whose confirm
 * choice calls ManagerUtils exit; onDestroy unregisters from both managers.
 */
package com.wellafen.heyi.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.config.utils.f.PlaneCompanyListImgUtil;
import com.config.utils.selector_city_util.AirdromeInterface;
import com.config.utils.selector_city_util.HmAirdromeOperateUtil;
import com.config.utils.selector_city_util.PlaneCompanyListInterface;
import com.config.utils.selector_city_util.PlaneCompanyListOperateUtil;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.travel.TravelPayActivity;
import com.wellafen.heyi.bean.ClAirplaneListBean;

import java.util.HashMap;

/**
 * Names the layout whose ids the injected fields below refer to.
 */
@AhView(R.layout.activity_cl_airplane_order_confim)
public class ClAirplaneOrderConfimActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_cl_airplane_order_confim_start_time)
    TextView mClAirplaneOrderConfimStartTime;
    @InjectView(R.id.m_cl_airplane_order_confim_start_text)
    TextView mClAirplaneOrderConfimStartText;
    @InjectView(R.id.m_cl_airplane_order_confim_all_time)
    TextView mClAirplaneOrderConfimAllTime;
    @InjectView(R.id.m_cl_airplane_order_confim_ticket_jixing)
    TextView mClAirplaneOrderConfimTicketJixing;
    @InjectView(R.id.m_cl_airplane_order_confim_end_time)
    TextView mClAirplaneOrderConfimEndTime;
    @InjectView(R.id.m_cl_airplane_order_confim_end_text)
    TextView mClAirplaneOrderConfimEndText;
    @InjectView(R.id.m_cl_airplane_order_confim_ticket_img)
    ImageView mClAirplaneOrderConfimTicketImg;
    @InjectView(R.id.m_cl_airplane_order_confim_ticket_company)
    TextView mClAirplaneOrderConfimTicketCompany;
    @InjectView(R.id.m_cl_airplane_order_confim_num)
    TextView mClAirplaneOrderConfimNum;
    @InjectView(R.id.m_cl_airplane_order_confim_price)
    TextView mClAirplaneOrderConfimPrice;
    @InjectView(R.id.m_cl_airplane_order_confim_all_lay)
    LinearLayout mClAirplaneOrderAllLay;

    /**
     * Read from the Serializable extra "bean"; initView and the confirm click both dereference it,
     * so the launching Intent must supply it.
     */
    private ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity mDtsEntity = null;
    /**
     * These "" defaults are replaced in initView; an absent string extra makes the field null, not
     * "".
     */
    private String num = "";
    private String price = "";
    private String id = "";
    private String orderno = "";
    /**
     * Created in initView and used to turn the entity's codes into the city and airline strings
     * shown.
     */
    private AirdromeInterface mAirdromeInterface = null;
    private PlaneCompanyListInterface mPlaneCompanyListImgUtil = null;
    private Context mContext = null;

    /**
     * Returns the injected outer layout, which is null before injection and after reset.
     */
    @Override
    public View getRootView() {
        return mClAirplaneOrderAllLay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        // Registered with both managers here; onDestroy removes it from both using the local class
        // name.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        initView();
    }

    /**
     * Filled from the "name" extra and sent on only inside the payment map.
     */
    private String name;

    private void initView() {
        setStatusColor(R.color.color_469afc);
        mTitleText.setText("订单确认");
        mTitleRightBtn.setVisibility(View.GONE);
        // A "bean" extra of any other type throws ClassCastException here.
        mDtsEntity = (ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity) getIntent().getSerializableExtra("bean");
        num = getIntent().getStringExtra("num");
        price = getIntent().getStringExtra("price");
        id = getIntent().getStringExtra("id");
        orderno = getIntent().getStringExtra("orderno");
        name = getIntent().getStringExtra("name");

        mAirdromeInterface = new HmAirdromeOperateUtil();
        mPlaneCompanyListImgUtil = new PlaneCompanyListOperateUtil();

        // The entity's values are shown as given, with no formatting.
        mClAirplaneOrderConfimStartTime.setText(mDtsEntity.getDpt());
        mClAirplaneOrderConfimEndTime.setText(mDtsEntity.getArt());

        mClAirplaneOrderConfimStartText.setText(mAirdromeInterface.getCityString(mContext, mDtsEntity.getDpc()));
        mClAirplaneOrderConfimEndText.setText(mAirdromeInterface.getCityString(mContext, mDtsEntity.getArc()));
        // Only the all-time value is reformatted, through FHelperUtil.getSfTime.
        mClAirplaneOrderConfimAllTime.setText(FHelperUtil.getSfTime(mDtsEntity.getFyt()));

        mClAirplaneOrderConfimTicketJixing.setText(mDtsEntity.getFln());
        // The same getAiw value selects both the airline image and the airline name below.
        mClAirplaneOrderConfimTicketImg.setImageResource(PlaneCompanyListImgUtil.planeCompanyImg(mDtsEntity.getAiw()));

        mClAirplaneOrderConfimTicketCompany.setText(mPlaneCompanyListImgUtil.getPlaneName(mContext, mDtsEntity.getAiw()));

        // Both values are shown as passed: num "2" and price "1280" show 共2张 and ￥1280, and price
        // is not multiplied by num.
        mClAirplaneOrderConfimNum.setText("共" + num + "张");
        mClAirplaneOrderConfimPrice.setText("￥" + price);
    }

    @OnClick({R.id.m_title_back, R.id.m_cl_airplane_order_confim_btn})
    public void onClick(View view) {
        // One handler serves both buttons, so it dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.m_title_back:
                onBack();
                break;
            case R.id.m_cl_airplane_order_confim_btn:
                HashMap<String, String> map = new HashMap<String, String>();

                map.put(FHelperUtil.NAME, name);                //姓名
                map.put(FHelperUtil.ORDER_NO, orderno);         //订单号码
                // The city labels are read back from the views, so the map carries the strings
                // initView displayed rather than the entity's codes.
                map.put(FHelperUtil.START_CITY, FHelperUtil.getTextString(mClAirplaneOrderConfimStartText));             //始发城市
                map.put(FHelperUtil.END_CITY, FHelperUtil.getTextString(mClAirplaneOrderConfimEndText));             //终点城市
                map.put(FHelperUtil.FLIGHT, mDtsEntity.getFln());             //航班

                // Price travels as "money"; the HashMap goes as a Serializable extra, with fixed
                // "type" "1" and "style" true.
                Intent intent = new Intent(this, TravelPayActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("money", price);
                intent.putExtra("map", map);                //携带数据
                intent.putExtra("type", "1");
                intent.putExtra("style", true);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Starts as true so the first back press is consumed after opening the dialog.
        boolean result = true;
        // Only the first back event opens the dialog; repeats from a held key, and every other
        // key, go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBack();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    private void onBack() {
        // Title, message, cancel label, then one other button; that single entry is position 0.
        new AlertView("是否放弃支付", "订单将在30分钟后自动关闭", "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Only the confirm entry exits; any other position just dismisses the dialog and
                // keeps the order screen.
                if (position == 0) {
                    // Exit goes through ManagerUtils only; MainManagerUtils is not asked to exit
                    // here.
                    ManagerUtils.getInstance().exit();
                }
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity by the same local class name from both managers it joined in
        // onCreate.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
