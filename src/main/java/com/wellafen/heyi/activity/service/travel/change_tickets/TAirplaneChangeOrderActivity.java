/*
 * Screen for changing a booked flight to a newly chosen one. initView shows the first leg from
 * cached data, the second leg from the intent's bean and cabin index, and the passengers parsed
 * from the cached segment JSON. initHttpTime fetches the server time, gets refund rules from
 * BkUtils.getBackFund and lets initMingXi compute the price fields. Submit reads mAllNewPrice and
 * mAllPayPrice: onClick validates, xianDanOperation confirms, and xiaDanHttp posts the order, then
 * either closes the flow or opens TravelPayActivity. onResume sends the user back once too many
 * minutes have passed.
 */
package com.wellafen.heyi.activity.service.travel.change_tickets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.ActivityManagerUtils;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.MyListView;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.BkUtils;
import com.config.utils.f.DataString;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.TimeUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.JsonUtil;
import com.config.utils.http.params.F_Params;
import com.config.utils.pw.PwSure;
import com.config.utils.selector_city_util.AirdromeInterface;
import com.config.utils.selector_city_util.TAirdromeOperateUtil;
import com.config.utils.selector_city_util.TAirplaneQcDataBean;
import com.config.utils.selector_city_util.TAirplaneQcInterface;
import com.config.utils.selector_city_util.TAirplaneQcOperateUtil;
import com.config.utils.selector_city_util.TPassengerListInterface;
import com.config.utils.selector_city_util.TPassengerListOperateUtil;
import com.config.utils.user.OrderType;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.travel.BaoKuJson;
import com.wellafen.heyi.activity.service.travel.TravelPayActivity;
import com.wellafen.heyi.bean.PassengerBean;
import com.wellafen.heyi.bean.TAirplaneListBean;
import com.wellafen.heyi.bean.TAirplaneOrderXdBean;
import com.wellafen.heyi.bean.TimeBean;
import com.socks.library.KLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@AhView(R.layout.activity_t_airplane_change_order)
public class TAirplaneChangeOrderActivity extends BaseActivity {

    /**
     * These fields are filled by the view injector for the ids given. Start fields are filled from
     * the cached order data, and End fields from the newly chosen flight.
     */
    @InjectView(R.id.m_t_airplane_change_order_start_company)
    TextView mTAirplaneOrderStartCompany;
    @InjectView(R.id.m_t_airplane_change_order_start_jx)
    TextView mTAirplaneOrderStartJx;
    @InjectView(R.id.m_t_airplane_change_order_start_time)
    TextView mTAirplaneOrderStartTime;
    @InjectView(R.id.m_t_airplane_change_order_start_address)
    TextView mTAirplaneOrderStartAddress;
    @InjectView(R.id.m_t_airplane_change_order_start_date)
    TextView mTAirplaneOrderStartDate;
    @InjectView(R.id.m_t_airplane_change_order_start_all_time)
    TextView mTAirplaneOrderStartAllTime;
    @InjectView(R.id.m_t_airplane_change_order_start_end_time)
    TextView mTAirplaneOrderStartEndTime;
    @InjectView(R.id.m_t_airplane_change_order_start_end_address)
    TextView mTAirplaneOrderStartEndAddress;
    @InjectView(R.id.m_t_airplane_change_order_start_jjry)
    TextView mTAirplaneOrderStartJjry;
    @InjectView(R.id.m_t_airplane_change_order_start_cs)
    TextView mTAirplaneOrderStartCs;
    @InjectView(R.id.m_t_airplane_change_order_company)
    TextView mTAirplaneOrderEndCompany;
    @InjectView(R.id.m_t_airplane_change_order_jx)
    TextView mTAirplaneOrderEndJx;
    @InjectView(R.id.m_t_airplane_change_order_end_start_time)
    TextView mTAirplaneOrderEndStartTime;
    @InjectView(R.id.m_t_airplane_change_order_end_start_address)
    TextView mTAirplaneOrderEndStartAddress;
    @InjectView(R.id.m_t_airplane_change_order_end_start_date)
    TextView mTAirplaneOrderEndStartDate;
    @InjectView(R.id.m_t_airplane_change_order_end_all_time)
    TextView mTAirplaneOrderEndAllTime;
    @InjectView(R.id.m_t_airplane_change_order_end_end_time)
    TextView mTAirplaneOrderEndEndTime;
    @InjectView(R.id.m_t_airplane_change_order_end_end_address)
    TextView mTAirplaneOrderEndEndAddress;
    @InjectView(R.id.m_t_airplane_change_order_end_jjry)
    TextView mTAirplaneOrderEndJjry;
    @InjectView(R.id.m_t_airplane_change_order_cs)
    TextView mTAirplaneOrderEndCs;
    @InjectView(R.id.m_t_airplane_change_order_list)
    MyListView mTAirplaneOrderList;
    @InjectView(R.id.m_t_airplane_change_order_phone)
    EditText mTAirplaneOrderPhone;
    @InjectView(R.id.m_t_airplane_change_order_start_cangwei)
    TextView mTAirplaneOrderStartCangwei;
    @InjectView(R.id.m_t_airplane_change_order_start_price)
    TextView mTAirplaneOrderStartPrice;
    @InjectView(R.id.m_t_airplane_change_order_end_cangwei)
    TextView mTAirplaneOrderEndCangwei;
    @InjectView(R.id.m_t_airplane_change_order_end_price)
    TextView mTAirplaneOrderEndPrice;

    /**
     * Breakdown rows: Qc rows repeat the cached flight's unit price and taxes and Fc rows the new
     * flight's, each with the passenger count as multiplier.
     */
    @InjectView(R.id.m_t_airplane_change_order_mx_yp_jp_price)
    TextView mTAirplaneOrderMxQcJpPrice;
    @InjectView(R.id.m_t_airplane_change_order_mx_yp_jp_num)
    TextView mTAirplaneOrderMxQcJpNum;
    @InjectView(R.id.m_t_airplane_change_order_mx_yp_jjry_price)
    TextView mTAirplaneOrderMxQcJjryPrice;
    @InjectView(R.id.m_t_airplane_change_order_mx_yp_jjry_num)
    TextView mTAirplaneOrderMxQcJjryNum;
    @InjectView(R.id.m_t_airplane_change_order_mx_yp_bx_num)
    TextView mTAirplaneOrderMxQcBxNum;
    @InjectView(R.id.m_t_airplane_change_order_mx_gqp_jp_price)
    TextView mTAirplaneOrderMxFcJpPrice;
    @InjectView(R.id.m_t_airplane_change_order_mx_gqp_jp_num)
    TextView mTAirplaneOrderMxFcJpNum;
    @InjectView(R.id.m_t_airplane_change_order_mx_gqp_jjry_price)
    TextView mTAirplaneOrderMxFcJjryPrice;
    @InjectView(R.id.m_t_airplane_change_order_mx_gqp_jjry_num)
    TextView mTAirplaneOrderMxFcJjryNum;
    @InjectView(R.id.m_t_airplane_change_order_mx_gqp_bx_num)
    TextView mTAirplaneOrderMxFcBxNum;
    @InjectView(R.id.m_t_airplane_change_order_all)
    RelativeLayout mTAirplaneChangeOrderAll;
    /**
     * Overlay holding the breakdown; the detail toggle shows it, and tapping the overlay hides it.
     */
    @InjectView(R.id.m_t_airplane_change_order_mx_lay)
    LinearLayout mTAirplaneOrderMxLay;
    @InjectView(R.id.m_t_airplane_change_order_mx_yp_price)
    TextView mTAirplaneChangeOrderMxYpPrice;
    @InjectView(R.id.m_t_airplane_change_order_mx_tgqgz)
    TextView mTAirplaneChangeOrderMxTgqgz;
    @InjectView(R.id.m_t_airplane_change_order_mx_kou_price)
    TextView mTAirplaneChangeOrderMxKouPrice;
    @InjectView(R.id.m_t_airplane_change_order_mx_gqp_price)
    TextView mTAirplaneChangeOrderMxGqpPrice;
    @InjectView(R.id.m_t_airplane_change_order_mx_pay_text)
    TextView mTAirplaneChangeOrderMxPayText;
    @InjectView(R.id.m_t_airplane_change_order_mx_pay_price)
    TextView mTAirplaneChangeOrderMxPayPrice;
    @InjectView(R.id.m_title_start_station)
    TextView mTitleStartStation;
    @InjectView(R.id.m_title_end_station)
    TextView mTitleEndStation;
    @InjectView(R.id.m_t_airplane_change_order_all_price)
    TextView mTAirplaneOrderAllPrice;
    /**
     * Starts as an empty list and is replaced by the parsed passengers in initView. If parsing
     * throws, it stays empty and submit stops at the passenger check.
     */
    private List<PassengerBean.PassengerData> mPassengerDataBeans = new ArrayList<>();
    private CommonAdapter<PassengerBean.PassengerData> mAdapter = null;
    /**
     * New flight taken from the intent; its getAirCabinsField list is indexed by pos wherever a
     * cabin is read.
     */
    private TAirplaneListBean.TAirplaneData mTAirplaneData = null;
    private TAirplaneQcDataBean mTAirplaneQcDataBean = null;
    /**
     * Index of the chosen cabin, 0 when the intent has no pos; it must lie within the cabin list,
     * or every get(pos) throws.
     */
    private int pos;

    private TPassengerListInterface mTPassengerListInterface = null;
    AirdromeInterface mAirdromeInterface = null;

    private PassengerBean mPassengerBean = null;
    private TAirplaneQcInterface mTAirplaneQcInterface = null;
    /**
     * These five totals are null until initMingXi runs after the server time arrives. mAllPayPrice
     * is the new total minus the refund, and it is negative when money comes back.
     */
    private Double mAllOrderPrice;
    private Double mAllKouPrice;
    private Double mAllNewPrice;
    private Double mAllTuiPrice;
    private Double mAllPayPrice;
    private PwSure mPwSure = null;
    /**
     * Set to single in initView and sent with the order request.
     */
    private String tripType;
    /**
     * Key under which the screen's opening time is stored in UserInfo and read back in onResume.
     */
    private String VALUE = "change_order_value";
    private Context mContext = null;
    /**
     * Hands the injected root RelativeLayout to BaseActivity.
     */
    @Override
    public View getRootView() {
        return mTAirplaneChangeOrderAll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before initView, which passes mContext to UserInfo and the lookup helpers.
        mContext = this;
        //将activity加入到activity管理类中，用于手机返回退出时使用
        MainManagerUtils.getInstance().addActivity(this);
        // Registered in three managers. ManagerUtils.exit closes the flow after an order with
        // nothing to pay, and ActivityManagerUtils.exit closes it after the timeout; onDestroy
        // removes this screen from all three.
        ManagerUtils.getInstance().addActivity(this);
        ActivityManagerUtils.getInstance().addActivity(this);
        // initView must run first, because the server-time callback reads mTAirplaneQcDataBean and
        // mPassengerBean, which initView sets.
        initView();
        initHttpTime();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Compares the value at index 6 of DataString's list with the time saved in initView, both
        // parsed with the same pattern, and measures the gap in minutes.
        Date startTime = TimeUtils.tStringChangeToDate(new DataString().StringData().get(6), "yyyy-MM-dd HH:mm:ss");
        Date beginDate = TimeUtils.tStringChangeToDate(UserInfo.getStartTime(mContext,VALUE), "yyyy-MM-dd HH:mm:ss");
        long minute = TimeUtils.getDatePoor(startTime, beginDate, TimeUtils.MINUTE);
        // Beyond FHelperUtil.TIMES minutes, the dialog says the flight information has changed and
        // asks for a new flight; its confirm exits every activity registered with
        // ActivityManagerUtils.
        if (minute>FHelperUtil.TIMES){
            mPwSure.show("操作提醒", "由于您长时间未操作，航班信息发生改变，请重新选择航班!");
            mPwSure.setOnSureListener(new PwSure.OnSureClickListener() {
                @Override
                public void onClick() {
                    ActivityManagerUtils.getInstance().exit();
                }
            });
        }
    }

    private void initView() {
        setStatusColor(R.color.color_469afc);
        // Saves the opening time under VALUE so onResume can measure how long the screen has been
        // open. onResume also runs right after onCreate, when the gap is close to zero.
        UserInfo.setStartTime(mContext, new DataString().StringData().get(6),VALUE);
        mPwSure = new PwSure(this);
        mPwSure = new PwSure(this);
        mTPassengerListInterface = new TPassengerListOperateUtil();
        mAirdromeInterface = new TAirdromeOperateUtil();
        mTAirplaneQcInterface = new TAirplaneQcOperateUtil();
        // Clears the passenger selection kept by TPassengerListOperateUtil; the passengers shown
        // here come from the cached segment instead.
        mTPassengerListInterface.deleteAll(this);

        // The bean extra must be present, because the title and second-leg lines below dereference
        // it directly.
        mTAirplaneData = getIntent().getParcelableExtra("bean");
        pos = getIntent().getIntExtra("pos", 0);

        mTAirplaneOrderPhone.setText(UserInfo.getPhoneNum(mContext));

        mTitleStartStation.setText(mAirdromeInterface.getCityString(mContext, mTAirplaneData.getBoardPointField()));
        mTitleEndStation.setText(mAirdromeInterface.getCityString(mContext, mTAirplaneData.getOffPointField()));

        tripType = "single";

        //缓存的全局数据
        mTAirplaneQcDataBean = mTAirplaneQcInterface.getBaoKuData(mContext);
        // The cached segment JSON carries the passengers plus the cabincode, classprice,
        // airorderid and sid used later for the refund rules and the order request.
        try {
            mPassengerBean = JsonUtil.toObjectByJson(mTAirplaneQcDataBean.getSegment(), PassengerBean.class);
            mPassengerDataBeans = mPassengerBean.getPassenger();
        } catch (IOException e) {
            e.printStackTrace();
        }


        //填充全局数据 航程1
        mTAirplaneOrderStartCompany.setText(mTAirplaneQcDataBean.getCompany());
        mTAirplaneOrderStartJx.setText(mTAirplaneQcDataBean.getFlightno());
        mTAirplaneOrderStartAllTime.setText(FHelperUtil.getSfTime(mTAirplaneQcDataBean.getAlltime()));
        mTAirplaneOrderStartTime.setText(mTAirplaneQcDataBean.getStarttime());
        mTAirplaneOrderStartEndTime.setText(mTAirplaneQcDataBean.getEndtime());
        mTAirplaneOrderStartAddress.setText(mTAirplaneQcDataBean.getStartcity());
        mTAirplaneOrderStartEndAddress.setText(mTAirplaneQcDataBean.getEndcity());
        mTAirplaneOrderStartDate.setText(mTAirplaneQcDataBean.getStartdate());
        // First-leg prices: the tax is shown as stored, and the fare goes through
        // BkUtils.reduce20Price before display.
        mTAirplaneOrderStartJjry.setText("￥" + mTAirplaneQcDataBean.getJjry());
        mTAirplaneOrderStartCs.setText(mTAirplaneQcDataBean.getCanshi());
        mTAirplaneOrderStartCangwei.setText(mTAirplaneQcDataBean.getCangwei());
        mTAirplaneOrderStartPrice.setText("￥" + BkUtils.reduce20Price(mTAirplaneQcDataBean.getPrice()));


        //填充全局数据 航程2
        mTAirplaneOrderEndCompany.setText(mTAirplaneData.getCarrierNameField());
        mTAirplaneOrderEndJx.setText(mTAirplaneData.getFlightNoField());
        mTAirplaneOrderEndStartTime.setText(mTAirplaneData.getDepartureTimeField());
        mTAirplaneOrderEndAllTime.setText(FHelperUtil.getSfTime(mTAirplaneData.getFlightTimeField()));
        mTAirplaneOrderEndEndTime.setText(mTAirplaneData.getArrivalTimeField());
        mTAirplaneOrderEndStartAddress.setText(mAirdromeInterface.getCityJcString(mContext, mTAirplaneData.getBoardPointField()));
        mTAirplaneOrderEndEndAddress.setText(mAirdromeInterface.getCityJcString(mContext, mTAirplaneData.getOffPointField()));
        // Takes the first ten characters of the departure field before converting the month to
        // Chinese; a shorter value throws StringIndexOutOfBoundsException.
        mTAirplaneOrderEndStartDate.setText(FHelperUtil.monthStrToHanZi(mTAirplaneData.getDepartureDateField().substring(0, 10)));
        // Sums airport tax, fuel surcharge and other tax as doubles, so 50, 10 and 0 show as
        // ￥60.0; a non-numeric field throws NumberFormatException.
        mTAirplaneOrderEndJjry.setText("￥" + ((Double.valueOf(mTAirplaneData.getAirportTaxField()) + Double.valueOf(mTAirplaneData.getFuelSurTaxField()) + Double.valueOf(mTAirplaneData.getOtherTaxField()))));
        // Meal is compared with the exact text true, so any other value, including TRUE, shows the
        // no-meal label.
        mTAirplaneOrderEndCs.setText((mTAirplaneData.getMealField().equals("true") ? "有餐食" : "无餐食"));
        // Cabin label is the chosen cabin's description followed by the discount text that
        // FHelperUtil derives from its agio.
        mTAirplaneOrderEndCangwei.setText(mTAirplaneData.getAirCabinsField().get(pos).getCodeDescField() + FHelperUtil.baoKuAirplaneZheKou(mTAirplaneData.getAirCabinsField().get(pos).getAgioField()));
        mTAirplaneOrderEndPrice.setText("￥" + BkUtils.reduce20Price(mTAirplaneData.getAirCabinsField().get(pos).getFareField()));
        setAdapter();

    }

    /**
     * trackList comes from BkUtils.getBackFund: element 0 is text for the rules field, and element
     * 1 is a per-passenger amount parsed as a double. Example with 2 passengers, old fare 1000,
     * tax 50, element 1 of 100, new fare 800 and taxes 60: order total 2100, deduction (100+20)*2
     * = 240, refund 1860, new total 1720. The refund exceeds the new total, so pay is -140, the
     * caption names ￥140.0 to return, and the bottom total shows ￥0.0.
     */
    private void initMingXi(List<String> trackList) {
        //订单原价
        //去程航班单价
        mTAirplaneOrderMxQcJpPrice.setText("￥"+BkUtils.reduce20Price(mTAirplaneQcDataBean.getPrice()));
        //去程  乘机人数
        mTAirplaneOrderMxQcJpNum.setText("x" + mPassengerDataBeans.size());
        //去程航班机建燃油价格
        mTAirplaneOrderMxQcJjryPrice.setText("￥" + mTAirplaneQcDataBean.getJjry());
        //去程  乘机人数
        mTAirplaneOrderMxQcJjryNum.setText("x" + mPassengerDataBeans.size());
        //保险数量
        mTAirplaneOrderMxQcBxNum.setText("x" + mPassengerDataBeans.size());
        //        订单价格总数
        mAllOrderPrice = (Double.valueOf(mTAirplaneQcDataBean.getPrice()) + Double.valueOf(mTAirplaneQcDataBean.getJjry())) * mPassengerDataBeans.size();
        // The original total uses the stored fare as is plus tax, times the passenger count, not
        // the reduced fare shown in the row above.
        mTAirplaneChangeOrderMxYpPrice.setText(""+mAllOrderPrice);
        mTAirplaneChangeOrderMxTgqgz.setText(trackList.get(0));

        //退票
        mAllKouPrice=(Double.valueOf(trackList.get(1))+20)* mPassengerDataBeans.size();
        // The deduction on the line above adds 20 to element 1 for each passenger before
        // multiplying by the passenger count.
        HyLog.e("TAG","mAllKouPrice:"+mAllKouPrice);
        mTAirplaneChangeOrderMxKouPrice.setText("￥"+mAllKouPrice);

        //改签页

        //去程航班单价
        mTAirplaneOrderMxFcJpPrice.setText("￥"+ BkUtils.reduce20Price(mTAirplaneData.getAirCabinsField().get(pos).getFareField()));
        //去程  乘机人数
        mTAirplaneOrderMxFcJpNum.setText("x" + mPassengerDataBeans.size());
        //去程航班机建燃油价格
        mTAirplaneOrderMxFcJjryPrice.setText("￥" + (Double.valueOf(mTAirplaneData.getAirportTaxField()) + Double.valueOf(mTAirplaneData.getFuelSurTaxField()) + Double.valueOf(mTAirplaneData.getOtherTaxField())));//机场建设费、航空燃油费、其它税费相加
        //去程  乘机人数
        mTAirplaneOrderMxFcJjryNum.setText("x" + mPassengerDataBeans.size());
        //保险数量
        mTAirplaneOrderMxFcBxNum.setText("x" + mPassengerDataBeans.size());
        //      改签费总数
        mAllNewPrice=((Double.valueOf(mTAirplaneData.getAirCabinsField().get(pos).getFareField())+(Double.valueOf(mTAirplaneData.getAirportTaxField()) + Double.valueOf(mTAirplaneData.getFuelSurTaxField())+Double.valueOf(mTAirplaneData.getOtherTaxField())))*mPassengerDataBeans.size());
        // The new total above is the chosen cabin's unreduced fare plus the three taxes, times the
        // passenger count.
        HyLog.e("TAG","mAllNewPrice:"+mAllNewPrice);
        mTAirplaneChangeOrderMxGqpPrice.setText("￥"+mAllNewPrice);

        //        退款费用
        mAllTuiPrice = mAllOrderPrice - mAllKouPrice;
        KLog.e("TAG", "mAllTuiPrice：" + mAllTuiPrice);

        // When the refund is below or equal to the new total, the user pays the difference, which
        // is zero in the equal case, under the still-to-pay caption.
        if (mAllTuiPrice<mAllNewPrice){
            mTAirplaneChangeOrderMxPayText.setText("还需支付");
            mAllPayPrice = mAllNewPrice - mAllTuiPrice;
            HyLog.e("TAG","mAllPayPrice:"+ mAllPayPrice);
            mTAirplaneChangeOrderMxPayPrice.setText("￥"+mAllPayPrice);
        }else if (mAllTuiPrice.doubleValue()==mAllNewPrice.doubleValue()){
            mTAirplaneChangeOrderMxPayText.setText("还需支付");
            mAllPayPrice = mAllNewPrice - mAllTuiPrice;
            HyLog.e("TAG","mAllPayPrice:"+ mAllPayPrice);
            mTAirplaneChangeOrderMxPayPrice.setText("￥"+mAllPayPrice);
        }else {
            mAllPayPrice=mAllNewPrice-mAllTuiPrice;
            KLog.e("TAG", "mAllPayPrice：" +mAllPayPrice);
            mTAirplaneChangeOrderMxPayText.setText("剩余￥" + Math.abs(mAllPayPrice) + "退款将在7个工作日之内完成");
        }


        // Negative pay amounts are written as 0.0 here, so the bottom total never shows a refund
        // as a charge.
        mTAirplaneOrderAllPrice.setText(new StringBuilder().append("￥").append(mAllPayPrice.doubleValue() < 0.0 ? 0.00 : mAllPayPrice.doubleValue()).toString());

    }

    /**
     * One handler for the four click ids bound by the injector; each click first passes through
     * its debouncing listener.
     */
    @OnClick({R.id.m_title_back, R.id.m_t_airplane_change_order_sub, R.id.m_t_airplane_change_order_mingxi,R.id.m_t_airplane_change_order_mx_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_t_airplane_change_order_sub:

                // Submit needs at least one passenger, which also makes the get(0) calls below
                // valid.
                if (mPassengerDataBeans.size() < 1) {
                    HyTost.toast(mContext, "请选择乘客");
                    return;
                }
                // Joins both id lists with commas in passenger order, so ids a and b give a,b. The
                // local ids go out as the passengers parameter; the other ids go as a separate
                // parameter and to the pay screen.
                String baoKuGuid = mPassengerDataBeans.get(0).getBkguid();
                String localGuid = mPassengerDataBeans.get(0).getLocalguid();
                for (int i = 1; i < mPassengerDataBeans.size(); i++) {
                    baoKuGuid = baoKuGuid + "," + mPassengerDataBeans.get(i).getBkguid();
                    localGuid = localGuid + "," + mPassengerDataBeans.get(i).getLocalguid();
                }
                // Only proceeds when FHelperUtil.textYanZhengBoolean accepts the phone field,
                // which is given the fill-in-phone prompt.
                if (FHelperUtil.textYanZhengBoolean(mContext, mTAirplaneOrderPhone, "请填写手机号码")) {
                    // Wraps the single segment from BaoKuJson in brackets, so the request always
                    // carries a one-element JSON array.
                    String jsonDc = "[" + BaoKuJson.getJson(mContext, "single", mTAirplaneData, pos) + "]";
                    xianDanOperation(localGuid, baoKuGuid, jsonDc);
                }

                break;
            case R.id.m_t_airplane_change_order_mingxi:
                // Shows the breakdown overlay; tapping the overlay itself hides it again.
                mTAirplaneOrderMxLay.setVisibility(View.VISIBLE);
                break;
            case R.id.m_t_airplane_change_order_mx_lay:
                mTAirplaneOrderMxLay.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Picks the confirm message by the sign of mAllPayPrice. Positive warns that the order closes
     * if unpaid within two minutes; zero says the old order is replaced; negative adds that the
     * rest is refunded later. This relies on initMingXi having set mAllPayPrice.
     */
    private void xianDanOperation(final String localGuid,  final String baoKuGuid, final String jsonDc) {

        String m="";
        if (mAllPayPrice>0){
            m="提交订单后请尽快完成支付,否则订单将在2分钟之内关闭！";
        }else if (mAllPayPrice==0){
            m="提交订单后原始订单将被取消,生成新订单！";
        }else {
            m="提交订单后原始订单将被取消,生成新订单,剩余退款将在3-5个工作日完成!";
        }
        // Cancel is the dialog's cancel button and Confirm its only other item, so position 0 is
        // Confirm, and only Confirm sends the order.
        new AlertView("确认提交订单?", m, "取消", new String[]{"确认"}, null, this,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    xiaDanHttp(localGuid, baoKuGuid, jsonDc);
                }
            }
        }).show();
    }
    /**
     * Fetches the server time first because the refund rules depend on it. Code 0 computes the
     * rules and fills the breakdown; any other code, or a failure, shows the error view, from
     * which onErrorClick retries.
     */
    private void initHttpTime() {
        showLoadingView();
        HttpUtils<TimeBean> f_http = new HttpUtils<TimeBean>(this, TimeBean.class, new IUpdateUI<TimeBean>() {
            @Override
            public void updata(TimeBean allData) {
                if (allData.getCode().equals("0")) {
                    showDataView();
                    // The departure moment is built from the cached date and time with :00 seconds
                    // appended. It is passed along with the server time, cabin code, class price
                    // and reduced fare.
                    List<String> trackList = BkUtils.getBackFund(mContext, mTAirplaneQcDataBean.getEzm(), mPassengerBean.getCabincode(), mTAirplaneQcDataBean.getStartdate() + " " + mTAirplaneQcDataBean.getStarttime() + ":" + "00", allData.getData(), mPassengerBean.getClassprice(), BkUtils.reduce20Price(mTAirplaneQcDataBean.getPrice()));
                    initMingXi(trackList);
                }else {
                    HyTost.toast(mContext,"获取退改签规则失败");
                    showErrorView();
                }

            }

            @Override
            public void sendFail(ExceptionType failure) {
                HyTost.toast(mContext, failure.getDetail());
                showErrorView();
            }
        });
        f_http.post(false, "http://sellerapi.example/api/Travel_AirTicket/GetServiceDateTime", F_Params.getTFlightRule());
    }
    /**
     * A tap on the error view repeats only the server-time request; initView is not run again.
     */
    @Override
    public void onErrorClick() {
        super.onErrorClick();
        initHttpTime();
    }


    /**
     * Logs the request fields, then posts the order. mAllNewPrice goes as the total and
     * mAllPayPrice as the amount to pay, both in their Double string form.
     */
    private void xiaDanHttp(final String localGuid, final String baoKuGuid, String segment) {

        KLog.e("TAG",
                "userid:" + UserInfo.getStoreId(mContext) +
                        "\npassengers:" + localGuid +
                        "\nsegment:" + segment +
                        "\ntripType:" + tripType +
                        "\nmobile:" + FHelperUtil.getTextString(mTAirplaneOrderPhone) +
                        "\nallprice:" + mAllNewPrice +
                        "\norderType:" + 1 +
                        "\noldAirOrderId:" + mPassengerBean.getAirorderid()+
                        "\npayprice:"+mAllPayPrice

        );
        HttpUtils<TAirplaneOrderXdBean> f_http = new HttpUtils<TAirplaneOrderXdBean>(this, TAirplaneOrderXdBean.class, new IUpdateUI<TAirplaneOrderXdBean>() {
            @Override
            public void updata(TAirplaneOrderXdBean allData) {
                if (allData.getCode().equals("0")) {
                    // On success, sets an order status flag through OrderType before branching on
                    // the amount.
                    OrderType.setStatus(getApplicationContext(), "11009", true);
                    // Nothing to pay: the dialog reports ticketing in progress, and its confirm
                    // clears the cached order data and exits the ManagerUtils stack.
                    if (mAllPayPrice <= 0) {
                        mPwSure.show("提交订单成功", "出票中！");
                        mPwSure.setOnSureListener(new PwSure.OnSureClickListener() {
                            @Override
                            public void onClick() {
                                mTAirplaneQcInterface.deleteAll(mContext);
                                ManagerUtils.getInstance().exit();

                            }
                        });
                    } else {
                        // Positive amount: opens TravelPayActivity with the new order ids, the pay
                        // amount as text, type 2, the comma-joined ids and style true; this screen
                        // stays open underneath.
                        HyTost.toast(mContext, "提交订单成功");
                        Intent intent = new Intent(TAirplaneChangeOrderActivity.this, TravelPayActivity.class);
                        intent.putExtra("id", allData.getData().getHamillorderid());//订单ID
                        intent.putExtra("orderid", allData.getData().getAirorderid());//订单编号
                        intent.putExtra("money", mAllPayPrice+"");//钱
                        intent.putExtra("type", "2");//类型
                        intent.putExtra("strPids", baoKuGuid);
                        intent.putExtra("style", true);
                        TAirplaneChangeOrderActivity.this.startActivity(intent);
                    }
                } else {
                    // A non-zero code shows the server message and leaves the screen as it is, so
                    // the user can submit again.
                    HyTost.toast(mContext, allData.getMsg());
                }

            }

            @Override
            public void sendFail(ExceptionType failure) {
                HyTost.toast(mContext, failure.getDetail());
            }
        });
        // Arguments follow the order F_Params.getTAirplaneXd expects: the literals 2 and 1 and the
        // old order id from the cached segment sit between the total and the joined ids.
        f_http.post(true, "https://sellerapi.example/Api/Travel_AirTicket/CrateOrder",
                F_Params.getTAirplaneXd(UserInfo.getStoreId(mContext),
                        localGuid,
                        segment,
                        tripType,
                        FHelperUtil.getTextString(mTAirplaneOrderPhone),
                        mAllNewPrice+"",
                        "2",
                        "1",
                        mPassengerBean.getAirorderid(),
                        baoKuGuid,
                        mAllPayPrice+"",
                        mPassengerBean.getSid()));
    }

    /**
     * Each row shows the Chinese name plus passenger type and the certificate type and number, and
     * every row gets the selected icon.
     */
    private void setAdapter() {
        mAdapter = new CommonAdapter<PassengerBean.PassengerData>(this, mPassengerDataBeans, R.layout.item_cl_airplane_order) {
            @Override
            public void convert(ViewHolder helper, PassengerBean.PassengerData item) {
                helper.setText(R.id.m_item_cl_airplane_order_name, item.getNamecn() + "  " + item.getTtypeNm());
                helper.setText(R.id.m_item_cl_airplane_order_shenfen, item.getCerttype() + " : " + item.getCertnum());
                helper.setImageResource(R.id.m_item_cl_airplane_order_delete, R.mipmap.cl_passenger_selector_true);
            }
        };
        mTAirplaneOrderList.setAdapter(mAdapter);
    }

    /**
     * Removes this screen by its local class name from the same three managers it joined in
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        ActivityManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
