/*
 * Shows a chosen flight and cabin for booking, collects passengers and a contact phone, totals the
 * price and posts the booking. The flight and cabin beans arrive as intent extras and fill the
 * labels in initView. Passengers are picked in TPassengerListActivity, held in a local store and
 * read back in onActivityResult. Each change rebuilds the list adapter and the total in mALlPrice.
 * Either submit button checks for passengers and a phone, builds two JSON bodies and calls
 * planeXdHttp. On success, planeXdHttp opens ClAirplaneOrderConfimActivity with the order details.
 */
package com.wellafen.heyi.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.MyListView;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.PlaneAPIOrderJson;
import com.config.utils.f.PlaneOrderJson;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.JsonUtil;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.selector_city_util.AirdromeInterface;
import com.config.utils.selector_city_util.HmAirdromeOperateUtil;
import com.config.utils.selector_city_util.PlaneCompanyListInterface;
import com.config.utils.selector_city_util.PlaneCompanyListOperateUtil;
import com.config.utils.selector_city_util.TPassengerDataBean;
import com.config.utils.selector_city_util.TPassengerListInterface;
import com.config.utils.selector_city_util.TPassengerListOperateUtil;
import com.config.utils.user.OrderType;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.travel.TPassengerListActivity;
import com.wellafen.heyi.bean.ClAirplaneListBean;
import com.wellafen.heyi.bean.ClAirplaneTicketBean;
import com.wellafen.heyi.bean.PlaneXdBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_cl_airplane_order)
public class ClAirplaneOrderActivity extends BaseActivity {

    /**
     * Returns the injected outer layout, so the result is null before injection has run and again
     * after reset.
     */
    @Override
    public View getRootView() {
        return nClAirplaneAllLay;
    }

    private Context mContext = null;
    @InjectView(R.id.m_title_back)
    TextView mTitleBack;
    @InjectView(R.id.m_title_start_station)
    TextView mTitleStartStation;
    @InjectView(R.id.m_title_end_station)
    TextView mTitleEndStation;
    @InjectView(R.id.m_cl_airplane_order_start_text)
    TextView mClAirplaneOrderStartText;
    @InjectView(R.id.m_cl_airplane_order_start_time)
    TextView mClAirplaneOrderStartTime;
    @InjectView(R.id.m_cl_airplane_order_all_time)
    TextView mClAirplaneOrderAllTime;
    @InjectView(R.id.m_cl_airplane_order_ticket_jixing)
    TextView mClAirplaneOrdeJiXing;
    @InjectView(R.id.m_cl_airplane_order_end_text)
    TextView mClAirplaneOrderEndText;
    @InjectView(R.id.m_cl_airplane_order_end_time)
    TextView mClAirplaneOrderEndTime;
    @InjectView(R.id.m_cl_airplane_order_list)
    MyListView mClAirplaneOrderList;
    @InjectView(R.id.n_cl_airplane_order_all_lay)
    RelativeLayout nClAirplaneAllLay;
    @InjectView(R.id.m_cl_airplane_order_zuoxi)
    TextView mClAirplaneOrderZuoxi;
    @InjectView(R.id.m_cl_airplane_order_phone)
    TextView mClAirplaneOrderPhone;
    @InjectView(R.id.m_cl_airplane_order_zuoxi_price)
    TextView mClAirplaneOrderZuoxiPrice;
    @InjectView(R.id.m_cl_airplane_order_ticket_company)
    TextView mClAirplaneOrderCompanyText;
    @InjectView(R.id.m_cl_airplane_order_all_price)
    TextView mClAirplaneOrderAllPrice;
    @InjectView(R.id.m_cl_airplane_order_jr)
    TextView mClAirplaneOrderJr;
    @InjectView(R.id.m_cl_airplane_order_ticket_data)
    TextView mClAirplaneOrderTicketData;

    /**
     * Both beans are set once from the launching intent in initView and are read by the price,
     * JSON and confirmation steps. They are never null-checked, so a launch without either extra
     * fails with a NullPointerException in initView.
     */
    private ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity mDtsEntity = null;
    private ClAirplaneTicketBean.ClAirplaneTicketEntity.CdsEntity mCdsEntity = null;
    private AirdromeInterface mAirdromeInterface = null;
    private PlaneCompanyListInterface mPlaneCompanyListImgUtil = null;
    private Intent mIntent = null;

    /**
     * Intent keys for the flight bean (read as a Serializable) and the cabin bean (read as a
     * Parcelable). A caller must use the matching put method for each key.
     */
    public static String TICKET_ONE = "ticket_one";
    public static String TICKET_TWO = "ticket_two";
    /**
     * Request code that onActivityResult matches before it reloads the passenger list.
     */
    private int ADD_PEOPLE = 1101;

    private CommonAdapter<TPassengerDataBean> mAdapter = null;
    /**
     * Starts empty and is replaced wholesale by the stored list after each pick. Delete clicks
     * shrink it in place.
     */
    private List<TPassengerDataBean> mPassengerDataBeans = new ArrayList<>();

    private PlaneXdBean planeXdBean = null;

    /**
     * Total for all passengers. It stays 0.0 until setAllPrice runs, but setAllPrice runs on every
     * list change, so the value is current whenever a submit gets past the passenger check.
     */
    private Double mALlPrice = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with both activity managers; onDestroy removes it from both by
        // local class name.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        mContext = this;
        initView();
    }


    private TPassengerListInterface mTPassengerListInterface = null;

    private void initView() {
        setStatusColor(R.color.color_469afc);
        mTitleBack.setText("返回");
        mClAirplaneOrderPhone.setText(UserInfo.getPhoneNum(mContext));
        mAirdromeInterface = new HmAirdromeOperateUtil();
        mPlaneCompanyListImgUtil = new PlaneCompanyListOperateUtil();

        // The store is cleared because onActivityResult reads the whole stored list back, so
        // passengers left over from an earlier visit would otherwise join this order.
        mTPassengerListInterface = new TPassengerListOperateUtil();
        /*每次进入清空缓存此次要添加的乘客*/
        mTPassengerListInterface.deleteAll(this);

        mDtsEntity= (ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity) getIntent().getSerializableExtra(TICKET_ONE);
        mCdsEntity= (ClAirplaneTicketBean.ClAirplaneTicketEntity.CdsEntity) getIntent().getParcelableExtra(TICKET_TWO);
        // Fills every flight label straight from the two beans. Departure and arrival cities are
        // resolved twice each, once for the title and once for the body.
        mClAirplaneOrderTicketData.setText(FHelperUtil.monthStrToHanZi(mDtsEntity.getDpd()));

        mTitleStartStation.setText(mAirdromeInterface.getCityString(mContext, mDtsEntity.getDpc()));
        mTitleEndStation.setText(mAirdromeInterface.getCityString(mContext, mDtsEntity.getArc()));

        mClAirplaneOrderStartTime.setText(mDtsEntity.getDpt());
        mClAirplaneOrderEndTime.setText(mDtsEntity.getArt());

        mClAirplaneOrderStartText.setText(mAirdromeInterface.getCityString(mContext, mDtsEntity.getDpc()));
        mClAirplaneOrderEndText.setText(mAirdromeInterface.getCityString(mContext, mDtsEntity.getArc()));

        mClAirplaneOrderAllTime.setText(FHelperUtil.getSfTime(mDtsEntity.getFyt()));
        mClAirplaneOrdeJiXing.setText(mDtsEntity.getFln());
        mClAirplaneOrderCompanyText.setText(mPlaneCompanyListImgUtil.getPlaneName(mContext,mDtsEntity.getAiw()));
        // getAif and getFut must parse as integers, otherwise Integer.valueOf throws. For example,
        // aif "50" and fut "0" show "￥50/人".
        mClAirplaneOrderJr.setText("￥" + (Integer.valueOf(mDtsEntity.getAif()) + Integer.valueOf(mDtsEntity.getFut())) + "/人");
        mClAirplaneOrderZuoxi.setText(mCdsEntity.getCan());
        mClAirplaneOrderZuoxiPrice.setText("￥"+mCdsEntity.getPri());
    }


    /**
     * Both submit cases run the same checks and build the same bodies; they differ only in the
     * type passed to planeXdHttp, 0 or 1.
     */
    @OnClick({R.id.m_title_back, R.id.m_cl_airplane_order_add_layout, R.id.m_cl_airplane_order_mingxi, R.id.m_cl_airplane_order_sub,R.id.m_cl_airplane_order_sub1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_cl_airplane_order_add_layout:
                mIntent = new Intent(this, TPassengerListActivity.class);
                startActivityForResult(mIntent, ADD_PEOPLE);
                break;
            case R.id.m_cl_airplane_order_sub:
                // Returning early skips the phone check, so with no passengers only the passenger
                // toast appears.
                if (mPassengerDataBeans.size() < 1) {
                    HyTost.toast(mContext, "请选择乘客");
                    return;
                }
                // The order is built only when textYanZhengBoolean returns true for the phone
                // field. Both JSON bodies take the current total formatted by String.valueOf, e.g.
                // "1740.0".
                if (FHelperUtil.textYanZhengBoolean(mContext, mClAirplaneOrderPhone, "请填写手机号码")) {
                    String ticketJson=PlaneOrderJson.getOrderTicketJson(String.valueOf(mALlPrice),mContext,mDtsEntity,mCdsEntity,"1","1",FHelperUtil.getTextString(mClAirplaneOrderPhone),"1","1",mPassengerDataBeans);
                    String mAPIOrderJson=PlaneAPIOrderJson.getAPIOrderJson(String.valueOf(mALlPrice),mContext,mDtsEntity,mCdsEntity,mPassengerDataBeans);
                    planeXdHttp(ticketJson,mAPIOrderJson, 0);
                }
                break;
            case R.id.m_cl_airplane_order_sub1:
                if (mPassengerDataBeans.size() < 1) {
                    HyTost.toast(mContext, "请选择乘客");
                    return;
                }
                if (FHelperUtil.textYanZhengBoolean(mContext, mClAirplaneOrderPhone, "请填写手机号码")) {
                    String ticketJson=PlaneOrderJson.getOrderTicketJson(String.valueOf(mALlPrice),mContext,mDtsEntity,mCdsEntity,"1","1",FHelperUtil.getTextString(mClAirplaneOrderPhone),"1","1",mPassengerDataBeans);
                    String mAPIOrderJson=PlaneAPIOrderJson.getAPIOrderJson(String.valueOf(mALlPrice),mContext,mDtsEntity,mCdsEntity,mPassengerDataBeans);
                    planeXdHttp(ticketJson,mAPIOrderJson, 1);
                }
                break;
        }
    }

    // type 0 posts to the API host, any other value to the LAN address
    private void planeXdHttp(String ticketJson, String mAPIOrderJson, int type) {
        // The logged total is (pri + 20) × passengers, e.g. pri 800 with 2 passengers logs 1640.0.
        // It leaves out aif and fut, so it can differ from the mALlPrice that is posted.
        HyLog.e("TAG","--"+ticketJson+"  "+mAPIOrderJson+"  "+UserInfo.getId(mContext)+"  "+UserInfo.getName(mContext)+"  "+UserInfo.getStoreId(mContext)+"  "+mPassengerDataBeans.size()+"  "+((Double.valueOf(mCdsEntity.getPri())+20)*mPassengerDataBeans.size())+"  "+2);
        HttpUtils<String> f_http = new HttpUtils<String>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String allData) {
                // Success is judged by finding the literal "res":"1" pair anywhere in the raw
                // response text, before any parsing. Any response without that exact spelling
                // counts as a failure.
                if (allData.indexOf("\"res\":\"1\"") == -1) {
                    HyTost.toast(mContext, "下单失败");
                } else {
                    try {
                        // If parsing throws IOException, the success toast, status flag and
                        // navigation below are all skipped and only a stack trace is printed.
                        planeXdBean = JsonUtil.toObjectByJson(allData, PlaneXdBean.class);
                        HyTost.toast(mContext, "下单成功");
                        OrderType.setStatus(getApplicationContext(), "110010", true);
                        // Joins the Chinese names with commas, e.g. two passengers "A" and "B"
                        // give "A,B". get(0) depends on the submit guard having required at least
                        // one passenger.
                        String name=mPassengerDataBeans.get(0).getNamecn();
                        for (int i=1;i<mPassengerDataBeans.size();i++){
                            name+=","+mPassengerDataBeans.get(i).getNamecn();
                        }
                        mIntent=new Intent(ClAirplaneOrderActivity.this,ClAirplaneOrderConfimActivity.class);
                        mIntent.putExtra("bean",mDtsEntity);
                        mIntent.putExtra("num",""+mPassengerDataBeans.size());
                        mIntent.putExtra("price",""+ String.valueOf(mALlPrice));
                        mIntent.putExtra("id",planeXdBean.getMsg());
                        mIntent.putExtra("name",name);
                        // The order number comes from the first entry of the parsed btks list
                        // only.
                        mIntent.putExtra("orderno",planeXdBean.getData().getRes().getBtks().get(0).getOrn());
                        startActivity(mIntent);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
                // Network or server failures show the detail text of the ExceptionType and leave
                // the screen as it is.
                HyTost.toast(mContext, exception.getDetail());
            }
        });
        // The count and total sent as parameters are read from the live list and field at call
        // time, the same values that were used to build the two JSON bodies.
        f_http.post(type==0?"http://api.travel-booking.example/HMYDTravel/GetBookTicketXMLStr":"http://192.168.0.40/TravelProject.Api/HMYDTravel/GetBookTicketXMLStr",
                F_RequestParams.getPlaneXiaDan(
                        ticketJson,//市场报文
                        mAPIOrderJson,//自己的报文
                        UserInfo.getId(mContext),//Id
                        UserInfo.getName(mContext),//name
                        UserInfo.getStoreId(mContext),//Storeid
                        ""+mPassengerDataBeans.size(),//数量
                        ""+mALlPrice,//订单总价
                        "2"),
                true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and TPassengerListActivity's result code must match. Any other
        // result, such as backing out of the picker, leaves the current list and total untouched.
        if (ADD_PEOPLE == requestCode && resultCode == TPassengerListActivity.SELECTOR_PEOPLE_RESULT_CODE) {
            // The stored list is the source of truth: this replaces the local reference with
            // whatever the store now holds, including any picks made on earlier visits to the
            // picker.
            mPassengerDataBeans = mTPassengerListInterface.getPassengerList(mContext);
            setAdapter();
        }
    }

    private void setAdapter() {
        // A new adapter is built on every change instead of notifying the old one. This rebuild is
        // what keeps the total in step with the list.
        mAdapter = new CommonAdapter<TPassengerDataBean>(this, mPassengerDataBeans, R.layout.item_cl_airplane_order) {
            @Override
            public void convert(final ViewHolder helper, final TPassengerDataBean item) {
                // ADT and CHD each get their own label, and any other ticket type falls to the
                // third. A null ticket type throws here.
                helper.setText(R.id.m_item_cl_airplane_order_name, item.getNamecn() + "  " + (item.getTtype().equals("ADT") ? "成人票" : (item.getTtype().equals("CHD") ? "儿童票" : "婴儿票")));
                helper.setText(R.id.m_item_cl_airplane_order_shenfen, item.getCerttype() + " : " + item.getCertnum());

                helper.getView(R.id.m_item_cl_airplane_order_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The passenger is removed by row position from the local list and by guid
                        // from the store, so both stay in step. Rebuilding the adapter then
                        // recomputes the total.
                        mPassengerDataBeans.remove(helper.getPosition());
                        mTPassengerListInterface.deletePassengerBoolean(mContext, item.getGuid());
                        setAdapter();
                    }
                });
            }
        };
        mClAirplaneOrderList.setAdapter(mAdapter);
        setAllPrice();
    }

    private void setAllPrice() {
        // Per-passenger price is cabin price + 20 + aif + fut. For example, pri 800, aif 50, fut 0
        // and 2 passengers give (800+20+50+0)×2 = 1740.0. An empty list gives 0.0.
        mALlPrice = (Double.valueOf(mCdsEntity.getPri()) + 20+Double.valueOf(mDtsEntity.getAif())+Double.valueOf(mDtsEntity.getFut())) * mPassengerDataBeans.size();
        mClAirplaneOrderAllPrice.setText(""+mALlPrice);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same local class name that both managers are given to find this activity on
        // removal.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
