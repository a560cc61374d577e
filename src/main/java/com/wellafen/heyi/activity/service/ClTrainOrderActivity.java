/*
 * Train ticket booking screen: shows the run and seat chosen on the previous screen, lets the user
 * pick passengers, keeps a running total and posts the order. initView reads two serialized
 * entities from the launching intent and fills the header. Passengers are picked in
 * TPassengerListActivity and come back through onActivityResult, which reloads them from the
 * passenger store and rebuilds the list and price. mPassengerDataBeans and mAllPrice are shared by
 * the list, the price labels and the order request. A submit click builds the order JSON, and
 * ticketXdHttp posts it and opens the confirmation screen unless the result code is "0".
 */
package com.wellafen.heyi.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.MyListView;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.TicketOrderJson;
import com.config.utils.f.TimeUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.selector_city_util.TPassengerDataBean;
import com.config.utils.selector_city_util.TPassengerListInterface;
import com.config.utils.selector_city_util.TPassengerListOperateUtil;
import com.config.utils.selector_city_util.TraindromeInterface;
import com.config.utils.selector_city_util.TraindromeOperateUtil;
import com.config.utils.user.OrderType;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.travel.TPassengerListActivity;
import com.wellafen.heyi.bean.ClTrainListBean;
import com.wellafen.heyi.bean.TicketXdBean;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 火车票预订界面
 */
@AhView(R.layout.activity_cl_ticket_order)
public class ClTrainOrderActivity extends BaseActivity {
    @InjectView(R.id.m_title_back)
    TextView mTitleBack;// 返回
    @InjectView(R.id.m_title_text)
    TextView mTitleText;// 标题
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;// 右边的按钮
    @InjectView(R.id.m_cl_ticket_order_start_station)
    TextView mClTicketOrderStartText;// 出发地点
    @InjectView(R.id.m_cl_ticket_order_start_time)
    TextView mClTicketOrderStartTime;// 出发时间
    @InjectView(R.id.m_cl_ticket_order_all_time)
    TextView mClTicketOrderAllTime;// 时长
    @InjectView(R.id.m_cl_ticket_order_end_station)
    TextView mClTicketOrderEndText;// 到达地点
    @InjectView(R.id.m_cl_ticket_order_end_time)
    TextView mClTicketOrderEndTime;// 到达时间
    @InjectView(R.id.m_cl_ticket_order_phone)
    TextView mClTicketOrderPhone;// 订单电话
    @InjectView(R.id.m_cl_ticket_order_all_price)
    TextView mClTicketOrderAllPrice;// 所有价钱
    @InjectView(R.id.m_cl_ticket_order_list)
    MyListView mClTicketOrderList;// 乘客列表
    @InjectView(R.id.n_cl_ticket_all_lay)
    RelativeLayout nClTicketAllLay;
    @InjectView(R.id.m_cl_ticket_order_zuoxi)
    TextView mClTicketOrderZuoxi;// 座席
    @InjectView(R.id.m_cl_ticket_order_zuoxi_price)
    TextView mClTicketOrderZuoxiPrice;// 座席单价
    @InjectView(R.id.m_cl_ticket_order_banci)
    TextView mClTicketOrderBanci;// 班次
    @InjectView(R.id.m_cl_ticket_order_all_number)
    TextView mClTicketOrderAllNumber;// 所有人

    private Context mContext;
    /**
     * Train run picked on the previous screen; read in initView and later sent with the order and
     * passed to the confirmation screen.
     */
    private ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity mDtsEntity = null;
    /**
     * Seat class for that run; its getGwp string is the base fare behind every price computed
     * here.
     */
    private ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity.ZwsEntity mCdsEntity = null;
    private TraindromeInterface mTraindromeInterface = null;
    private Intent mIntent = null;
    /**
     * Request code that onActivityResult matches to recognise the passenger picker's reply.
     */
    private int ADD_PEOPLE = 1101;
    private CommonAdapter<TPassengerDataBean> mAdapter = null;
    private TPassengerListInterface mTPassengerListInterface = null;
    /**
     * Current passengers: replaced wholesale after each pick and shrunk in place by row deletes.
     * It starts empty, so submit is refused until a pick returns passengers.
     */
    private List<TPassengerDataBean> mPassengerDataBeans = new ArrayList<TPassengerDataBean>();
    /**
     * Total price as text, empty until setPrice first runs; ticketXdHttp sends it and forwards it
     * to the confirmation screen.
     */
    private  String  mAllPrice="";


    /**
     * Returns the injected outer layout, so it is null if asked for before injection.
     */
    @Override
    public View getRootView() {
        return nClTicketAllLay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with two managers; onDestroy removes the activity from both by class name.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        mContext = this;
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        setStatusColor(R.color.color_469afc);
        mTitleBack.setText("返回");
        mTitleRightBtn.setVisibility(View.GONE);
        mClTicketOrderPhone.setText(UserInfo.getPhoneNum(mContext));
        mTraindromeInterface = new TraindromeOperateUtil();
        mTPassengerListInterface = new TPassengerListOperateUtil();
        // Empties the passenger store before any pick, because onActivityResult reloads the whole
        // list from that same store.
        mTPassengerListInterface.deleteAll(this);
        // Both extras must be present: a missing one leaves its entity null and the setText calls
        // below throw.
        mDtsEntity = (ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity) getIntent().getSerializableExtra(ClTrainTicketActivity.TICKET_ONE);
        mCdsEntity = (ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity.ZwsEntity) getIntent().getSerializableExtra(ClTrainTicketActivity.TICKET_TWO);
        mTitleText.setText(FHelperUtil.monthStrToHanZi(mDtsEntity.getTsd()) + " " + TimeUtils.travelWeak(mDtsEntity.getTsd()));
        mClTicketOrderStartTime.setText(mDtsEntity.getStt());
        mClTicketOrderEndTime.setText(mDtsEntity.getArt());
        mClTicketOrderStartText.setText(mDtsEntity.getFsn());
        mClTicketOrderEndText.setText(mDtsEntity.getTsn());
        mClTicketOrderAllTime.setText(FHelperUtil.getSfTime(mDtsEntity.getRt()));
        mClTicketOrderBanci.setText(mDtsEntity.getTrc());
        // Reads rt as hours in characters 0–1 and minutes in 3–4, so "02:45" gives 2 and 45;
        // Integer.valueOf throws if those characters are not digits or rt is shorter than five
        // characters.
        String startTime = FHelperUtil.addDateMinut(mDtsEntity.getTsd() + " " + mDtsEntity.getStt(), Calendar.MINUTE, Integer.valueOf(mDtsEntity.getRt().substring(3, 5)));
        FHelperUtil.addDateMinut(startTime, Calendar.HOUR, Integer.valueOf(mDtsEntity.getRt().substring(0, 2)));
        mClTicketOrderZuoxi.setText(mCdsEntity.getZlm());
        // Shows gwp unchanged; the extra 20 appears only in the totals and in the order request.
        mClTicketOrderZuoxiPrice.setText("￥" + mCdsEntity.getGwp());
    }

    @OnClick({R.id.m_title_back, R.id.m_cl_ticket_order_add_layout,R.id.m_cl_ticket_order_sub})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back://返回
                finish();
                break;
            case R.id.m_cl_ticket_order_add_layout://添加乘客
                mIntent = new Intent(this, TPassengerListActivity.class);
                startActivityForResult(mIntent, ADD_PEOPLE);
                break;


            case R.id.m_cl_ticket_order_sub:
                // With no passengers, a toast is shown and break leaves the switch without sending
                // anything.
                if (mPassengerDataBeans.size() < 1) {
                    HyTost.toast(mContext, "请选择乘客");
                    break;
                }
                // The request is built only when FHelperUtil.textYanZhengBoolean accepts the phone
                // field.
                if (FHelperUtil.textYanZhengBoolean(mContext, mClTicketOrderPhone, "手机号码不能为空")) {
                    // The unit price sent is gwp plus 20, matching setPrice: gwp "100" becomes
                    // "120.0", because concatenating a Double keeps the decimal. Passing 0 selects
                    // the first endpoint in ticketXdHttp.
                    String string=TicketOrderJson.getTicketOrderJson(mContext,""+(Double.valueOf(mCdsEntity.getGwp())+20),mCdsEntity.getZwc(),mDtsEntity,mPassengerDataBeans);
                    ticketXdHttp(string,0);
                }
                break;
        }
    }

    /**
     * 下单请求服务器
     * @param order
     */
    private void ticketXdHttp(String order,int code){
        KLog.e("TAG",order+" "+UserInfo.getId(mContext)+" "+UserInfo.getName(mContext)+" "+UserInfo.getStoreId(mContext)+" "+mPassengerDataBeans.size()+" "+mAllPrice+" "+"0");
        HttpUtils<TicketXdBean> f_http = new HttpUtils<TicketXdBean>(this, TicketXdBean.class, new IUpdateUI<TicketXdBean>() {
            @Override
            public void updata(final TicketXdBean allData) {
                // A result code of "0" counts as a refusal: only the server's message is shown and
                // the screen stays open.
                if (allData.getResultCode().equals("0")) {
                    HyTost.toast(mContext,  allData.getErrorMsg());
                } else {
                    // Joins names with commas, taking index 0 first and then appending the rest,
                    // so passengers A, B and C give "A,B,C".
                    String name= mPassengerDataBeans.get(0).getNamecn();
                    for (int i=1;i<mPassengerDataBeans.size();i++){
                        name+=","+mPassengerDataBeans.get(i).getNamecn();
                    }
                    HyTost.toast(mContext,  allData.getErrorMsg());
                    OrderType.setStatus(getApplicationContext(),"11008",true);
                    // The confirmation screen receives the count, the total, the train entity,
                    // both order ids from the response data and the joined names.
                    mIntent = new Intent(ClTrainOrderActivity.this, ClTrainOrderConfimActivity.class);
                    mIntent.putExtra("num",""+mPassengerDataBeans.size());
                    mIntent.putExtra("price",mAllPrice);
                    mIntent.putExtra("bean",mDtsEntity);
                    mIntent.putExtra("id", allData.getData().getMallOrderID());
                    mIntent.putExtra("name", name);
                    mIntent.putExtra("orderno", allData.getData().getHmydOrderID());
                    startActivity(mIntent);
                }

            }

            @Override
            public void sendFail(ExceptionType e) {
                // Transport or parsing failures only show the exception's detail; no state
                // changes.
                HyTost.toast(mContext, e.getDetail());
            }
        });

        f_http.post(code==0?"http://api.ticket-service.example/HMYDTrain/DoAddTrainOrder":"http://192.168.0.40/Project.Api/HMYDTrain/DoAddTrainOrder",
                F_RequestParams.getTicketXiaDan(order, UserInfo.getId(mContext),
                        UserInfo.getName(mContext), UserInfo.getStoreId(mContext), mPassengerDataBeans.size() + ""
                        , mAllPrice, "0"), true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's own result code triggers a reload; any other result leaves the list as
        // it was.
        if (ADD_PEOPLE == requestCode && resultCode == TPassengerListActivity.SELECTOR_PEOPLE_RESULT_CODE) {
            // Replaces the list with the store's contents, so a row deleted earlier stays gone
            // only because its delete also removed it from the store.
            mPassengerDataBeans = mTPassengerListInterface.getPassengerList(mContext);
            setAdapter();
        }
    }

    /**
     * 设置adapter
     */
    private void setAdapter() {
        // The adapter is rebuilt from scratch on every change, and each rebuild recomputes the
        // total through setPrice.
        mAdapter = new CommonAdapter<TPassengerDataBean>(this, mPassengerDataBeans, R.layout.item_cl_airplane_order) {
            @Override
            public void convert(final ViewHolder helper, final TPassengerDataBean item) {
                // Ticket type labels: ADT shows 成人票, CHD shows 儿童票, and any other value shows 婴儿票.
                helper.setText(R.id.m_item_cl_airplane_order_name, item.getNamecn() + "  " + (item.getTtype().equals("ADT") ? "成人票" : (item.getTtype().equals("CHD") ? "儿童票" : "婴儿票")));
                helper.setText(R.id.m_item_cl_airplane_order_shenfen, item.getCerttype() + " : " + item.getCertnum());
                helper.getView(R.id.m_item_cl_airplane_order_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the row by position from the in-memory list and by guid from the
                        // store so the two agree, then rebuilds the adapter, which also refreshes
                        // the total and count.
                        mPassengerDataBeans.remove(helper.getPosition());
                        mTPassengerListInterface.deletePassengerBoolean(mContext, item.getGuid());
                        setAdapter();
                    }
                });
            }
        };
        mClTicketOrderList.setAdapter(mAdapter);
        setPrice();
    }

    /**
     * 设置总价
     */
    private void setPrice() {
       // Total = (gwp + 20) × passenger count as a Double string: gwp "100" with 3 passengers
       // gives "360.0", and no passengers gives "0.0".
       mAllPrice=""+(Double.valueOf(mCdsEntity.getGwp())+20)* mPassengerDataBeans.size();
        mClTicketOrderAllPrice.setText(mAllPrice);
        mClTicketOrderAllNumber.setText("(共" + mPassengerDataBeans.size() + "人)");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters by class name from both managers joined in onCreate.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
