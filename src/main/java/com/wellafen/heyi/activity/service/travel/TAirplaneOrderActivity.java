/*
 * Shows a booking form for one selected cabin and submits it as an order. The trip is either
 * single, or a round trip whose other segment was stored earlier through TAirplaneQcInterface.
 * Every method picks its branch by whether getBaoKuLength is below one. onCreate fills the flight
 * labels and the price breakdown. Passengers come back from TPassengerListActivity through a
 * shared passenger store, and each change rebuilds the adapter, total and breakdown. Submitting
 * checks the passengers, the phone and duplicate names, asks for confirmation, posts the order and
 * opens the pay screen on success.
 */
package com.wellafen.heyi.activity.service.travel;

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
import com.config.utils.http.params.F_Params;
import com.config.utils.pw.PwSure;
import com.config.utils.selector_city_util.AirdromeInterface;
import com.config.utils.selector_city_util.TAirdromeOperateUtil;
import com.config.utils.selector_city_util.TAirplaneQcDataBean;
import com.config.utils.selector_city_util.TAirplaneQcInterface;
import com.config.utils.selector_city_util.TAirplaneQcOperateUtil;
import com.config.utils.selector_city_util.TPassengerDataBean;
import com.config.utils.selector_city_util.TPassengerListInterface;
import com.config.utils.selector_city_util.TPassengerListOperateUtil;
import com.config.utils.user.OrderType;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.TAirplaneListBean;
import com.wellafen.heyi.bean.TAirplaneOrderXdBean;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：机票的正常订单
 */
@AhView(R.layout.activity_t_airplane_order)
public class TAirplaneOrderActivity extends BaseActivity {

    @InjectView(R.id.m_title_start_station)
    TextView mTitleStartStation;
    @InjectView(R.id.m_title_end_station)
    TextView mTitleEndStation;

    @InjectView(R.id.m_t_airplane_order_all)
    RelativeLayout mTAirplaneOrderAll;
    @InjectView(R.id.m_t_airplane_order_start_company)
    TextView mTAirplaneOrderStartCompany;
    @InjectView(R.id.m_t_airplane_order_start_jx)
    TextView mTAirplaneOrderStartJx;
    @InjectView(R.id.m_t_airplane_order_start_time)
    TextView mTAirplaneOrderStartTime;
    @InjectView(R.id.m_t_airplane_order_start_address)
    TextView mTAirplaneOrderStartAddress;
    @InjectView(R.id.m_t_airplane_order_start_data)
    TextView mTAirplaneOrderStartDate;
    @InjectView(R.id.m_t_airplane_order_start_all_time)
    TextView mTAirplaneOrderStartAllTime;
    @InjectView(R.id.m_t_airplane_order_start_end_time)
    TextView mTAirplaneOrderStartEndTime;
    @InjectView(R.id.m_t_airplane_order_start_end_address)
    TextView mTAirplaneOrderStartEndAddress;
    @InjectView(R.id.m_t_airplane_order_start_jjry)
    TextView mTAirplaneOrderStartJjry;
    @InjectView(R.id.m_t_airplane_order_start_cs)
    TextView mTAirplaneOrderStartCs;
    @InjectView(R.id.m_t_airplane_order_company)
    TextView mTAirplaneOrderEndCompany;
    @InjectView(R.id.m_t_airplane_order_jx)
    TextView mTAirplaneOrderEndJx;
    @InjectView(R.id.m_t_airplane_order_cs)
    TextView mTAirplaneOrderEndCs;
    /**
     * This container holds the second block of flight labels, and initView sets it GONE in the
     * single-trip branch.
     */
    @InjectView(R.id.m_t_airplane_end_lay)
    LinearLayout mTAirplaneEndLay;
    @InjectView(R.id.m_t_airplane_order_end_start_time)
    TextView mTAirplaneOrderEndStartTime;
    @InjectView(R.id.m_t_airplane_order_end_start_address)
    TextView mTAirplaneOrderEndStartAddress;
    @InjectView(R.id.m_t_airplane_order_end_all_time)
    TextView mTAirplaneOrderEndAllTime;
    @InjectView(R.id.m_t_airplane_order_end_end_time)
    TextView mTAirplaneOrderEndEndTime;
    @InjectView(R.id.m_t_airplane_order_end_end_address)
    TextView mTAirplaneOrderEndEndAddress;
    @InjectView(R.id.m_t_airplane_order_end_data)
    TextView mTAirplaneOrderEndEndDate;
    @InjectView(R.id.m_t_airplane_order_end_jjry)
    TextView mTAirplaneOrderEndJjry;

    /**
     * The passenger list view is rebuilt by setAdapter after every selection or deletion.
     */
    @InjectView(R.id.m_t_airplane_order_list)
    MyListView mTAirplaneOrderList;
    /**
     * The phone field is prefilled with the user's phone number and read again at submit time.
     */
    @InjectView(R.id.m_t_airplane_order_phone)
    EditText mTAirplaneOrderPhone;
    @InjectView(R.id.m_t_airplane_order_baoxian)
    TextView mTAirplaneOrderBaoxian;
    @InjectView(R.id.m_t_airplane_order_all_price)
    TextView mTAirplaneOrderAllPrice;

    /**
     * This is the request code for the passenger picker. onActivityResult reloads passengers only
     * when both this code and TPassengerListActivity.SELECTOR_PEOPLE_RESULT_CODE match.
     */
    private int ADD_PEOPLE = 2101;
    /**
     * Holds the passengers for this order and starts empty, so the breakdown counts read x0 until
     * a selection arrives. It is replaced wholesale on each picker result and shrunk by the row
     * delete buttons.
     */
    private List<TPassengerDataBean> mPassengerDataBeans = new ArrayList<>();
    private CommonAdapter<TPassengerDataBean> mAdapter = null;
    /**
     * The flight passed in the "bean" extra. It supplies the single trip, or the End segment of a
     * round trip, and must be present because initView dereferences it at once.
     */
    private TAirplaneListBean.TAirplaneData mTAirplaneData = null;
    /**
     * The stored segment, read only in the round-trip branch. It stays null for single trips, and
     * every use sits behind the same getBaoKuLength check.
     */
    private TAirplaneQcDataBean mTAirplaneQcDataBean = null;
    private TPassengerListInterface mTPassengerListInterface = null;
    AirdromeInterface mAirdromeInterface = null;
    private PwSure mPwSure = null;
    private TAirplaneQcInterface mTAirplaneQcInterface = null;
    /**
     * Either "single" or "goback"; set in initView and sent with the order.
     */
    private String tripType;
    /**
     * Index into getAirCabinsField() for the chosen cabin, taken from the "pos" extra with a
     * default of 0. An index past the list's end throws when the labels are filled.
     */
    private int pos;

    @InjectView(R.id.m_t_airplane_order_start_cangwei)
    TextView mTAirplaneOrderStartCangwei;
    @InjectView(R.id.m_t_airplane_order_start_price)
    TextView mTAirplaneOrderStartPrice;
    @InjectView(R.id.m_t_airplane_order_end_cangwei)
    TextView mTAirplaneOrderEndCangwei;
    @InjectView(R.id.m_t_airplane_order_end_price)
    TextView mTAirplaneOrderEndPrice;
    @InjectView(R.id.m_t_airplane_order_mx_qc_text)
    TextView mTAirplaneOrderMxQcText;
    @InjectView(R.id.m_t_airplane_order_mx_qc_jp_price)
    TextView mTAirplaneOrderMxQcJpPrice;
    @InjectView(R.id.m_t_airplane_order_mx_qc_jp_num)
    TextView mTAirplaneOrderMxQcJpNum;
    @InjectView(R.id.m_t_airplane_order_mx_qc_jjry_price)
    TextView mTAirplaneOrderMxQcJjryPrice;
    @InjectView(R.id.m_t_airplane_order_mx_qc_jjry_num)
    TextView mTAirplaneOrderMxQcJjryNum;
    @InjectView(R.id.m_t_airplane_order_mx_qc_bx_num)
    TextView mTAirplaneOrderMxQcBxNum;
    @InjectView(R.id.m_t_airplane_order_mx_fc_jp_price)
    TextView mTAirplaneOrderMxFcJpPrice;
    @InjectView(R.id.m_t_airplane_order_mx_fc_jp_num)
    TextView mTAirplaneOrderMxFcJpNum;
    @InjectView(R.id.m_t_airplane_order_mx_fc_jjry_price)
    TextView mTAirplaneOrderMxFcJjryPrice;
    @InjectView(R.id.m_t_airplane_order_mx_fc_jjry_num)
    TextView mTAirplaneOrderMxFcJjryNum;
    @InjectView(R.id.m_t_airplane_order_mx_fc_bx_num)
    TextView mTAirplaneOrderMxFcBxNum;
    @InjectView(R.id.m_t_airplane_order_mx_fc_lay)
    LinearLayout mTAirplaneOrderMxFcLay;
    @InjectView(R.id.m_t_airplane_order_mx_lay)
    LinearLayout mTAirplaneOrderMxLay;
    /**
     * The order total, recomputed by setAllPrice from the passenger count. It is 0.0 until
     * passengers are chosen and is sent as both the all price and the pay price.
     */
    private Double mALlPrice = 0.00;

    /**
     * Key under which UserInfo keeps the time this screen was opened; onResume reads it back.
     */
    private String VALUE = "dc_order_value";
    private Context mContext = null;

    @Override
    public View getRootView() {
        // Hands BaseActivity the outer RelativeLayout bound to m_t_airplane_order_all.
        return mTAirplaneOrderAll;
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);

        mContext = this;
        // Registers this activity with three managers. onDestroy removes it from the same three by
        // class name.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        ActivityManagerUtils.getInstance().addActivity(this);
        // initView must run before initMingXi. It sets mTAirplaneData, pos and, for round trips,
        // mTAirplaneQcDataBean, and initMingXi reads all of them.
        initView();
        initMingXi();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Takes element 6 of DataString's list as the current time. It compares that, in minutes
        // via TimeUtils.getDatePoor, with the start time stored in initView, parsing both as
        // yyyy-MM-dd HH:mm:ss.
        DataString dataString1 = new DataString();
        long times = TimeUtils.getDatePoor(TimeUtils
                        .tStringChangeToDate(dataString1.StringData().get(6),
                                "yyyy-MM-dd HH:mm:ss"),
                TimeUtils.tStringChangeToDate(
                        UserInfo.getStartTime(mContext, VALUE),
                        "yyyy-MM-dd HH:mm:ss"), TimeUtils.MINUTE);

        // Past FHelperUtil.TIMES minutes, a dialog says the flight data changed, and confirming
        // calls ActivityManagerUtils.exit. The first resume follows onCreate, which has just
        // stored the start time, so that first check compares two nearly equal times.
        if (times > FHelperUtil.TIMES) {
            mPwSure.show("操作提醒",
                    "由于您长时间未操作，航班信息发生改变，请重新选择航班!");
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
        Context mContext = this.mContext;
        DataString dataString = new DataString();
        // Stores the opening time under VALUE; onResume measures elapsed minutes against this
        // value.
        UserInfo.setStartTime(mContext, dataString.StringData().get(6), VALUE);

        //=======================对象操作=================================
        mPwSure = new PwSure(this);
        mPwSure = new PwSure(this);
        mTPassengerListInterface = new TPassengerListOperateUtil();
        mAirdromeInterface = new TAirdromeOperateUtil();
        mTAirplaneQcInterface = new TAirplaneQcOperateUtil();
        // Clears the shared passenger store so this booking starts with none. The picker and the
        // delete buttons then fill and trim that same store.
        mTPassengerListInterface.deleteAll(this);
        mTAirplaneData = getIntent().getParcelableExtra("bean");
        pos = getIntent().getIntExtra("pos", 0);
        mTAirplaneOrderPhone.setText(UserInfo.getPhoneNum(mContext));
        // The title shows the city names for the current flight's board and off points in both
        // branches.
        mTitleStartStation.setText(mAirdromeInterface.getCityString(this.mContext, mTAirplaneData.getBoardPointField()));
        mTitleEndStation.setText(mAirdromeInterface.getCityString(this.mContext, mTAirplaneData.getOffPointField()));

        // A getBaoKuLength below one means no stored segment, so this is a single trip. Otherwise
        // the stored segment fills the Start labels and the current flight fills the End labels.
        if (mTAirplaneQcInterface.getBaoKuLength(mContext) < 1) {
            //=========单程===========
            tripType = "single";
            mTAirplaneEndLay.setVisibility(View.GONE);

            mTAirplaneOrderStartCompany.setText(mTAirplaneData.getShortCarrNameField());
            mTAirplaneOrderStartJx.setText(mTAirplaneData.getFlightNoField());
            mTAirplaneOrderStartAllTime.setText(FHelperUtil.getSfTime(mTAirplaneData.getFlightTimeField()));
            mTAirplaneOrderStartTime.setText(mTAirplaneData.getDepartureTimeField());
            mTAirplaneOrderStartEndTime.setText(mTAirplaneData.getArrivalTimeField());
            mTAirplaneOrderStartAddress.setText(mAirdromeInterface.getCityJcString(this.mContext, mTAirplaneData.getBoardPointField()));
            mTAirplaneOrderStartEndAddress.setText(mAirdromeInterface.getCityJcString(this.mContext, mTAirplaneData.getOffPointField()));
            // Takes the first ten characters of the departure date before converting the month. A
            // shorter string throws StringIndexOutOfBoundsException.
            mTAirplaneOrderStartDate.setText(FHelperUtil.monthStrToHanZi(mTAirplaneData.getDepartureDateField().substring(0, 10)));
            // Sums the airport, fuel and other tax fields as doubles, and string concatenation
            // prints the double. For example, 50, 0 and 0 give "￥50.0". A non-numeric field throws
            // NumberFormatException.
            mTAirplaneOrderStartJjry.setText("￥" + (Double.valueOf(mTAirplaneData.getAirportTaxField()) +
                    Double.valueOf(mTAirplaneData.getFuelSurTaxField()) +
                    Double.valueOf(mTAirplaneData.getOtherTaxField())));
            // The meal field must equal the exact string "true" to show the with-meal label; any
            // other value shows the no-meal label.
            mTAirplaneOrderStartCs.setText(mTAirplaneData.getMealField().equals("true") ? "有餐食" : "无餐食");
            mTAirplaneOrderStartCangwei.setText(mTAirplaneData.getAirCabinsField().get(pos).getCodeDescField());
            // The fare label passes the chosen cabin's fare through BkUtils.reduce20Price before
            // prefixing the currency sign.
            mTAirplaneOrderStartPrice.setText("￥" + BkUtils.reduce20Price(mTAirplaneData.getAirCabinsField().get(pos).getFareField()));

        } else {
            //=========往返===========
            tripType = "goback";
            // Only the round-trip branch overwrites the insurance label, with a per-person
            // round-trip text. The single branch keeps the layout's own text.
            mTAirplaneOrderBaoxian.setText("往返￥40/人");
            // The stored segment's values go straight into the Start labels, apart from the
            // flight-time and price formatting.
            mTAirplaneQcDataBean = mTAirplaneQcInterface.getBaoKuData(this.mContext);
            mTAirplaneOrderStartCompany.setText(mTAirplaneQcDataBean.getCompany());
            mTAirplaneOrderStartJx.setText(mTAirplaneQcDataBean.getFlightno());
            mTAirplaneOrderStartAllTime.setText(FHelperUtil.getSfTime(mTAirplaneQcDataBean.getAlltime()));
            mTAirplaneOrderStartTime.setText(mTAirplaneQcDataBean.getStarttime());
            mTAirplaneOrderStartEndTime.setText(mTAirplaneQcDataBean.getEndtime());
            mTAirplaneOrderStartAddress.setText(mTAirplaneQcDataBean.getStartcity());
            mTAirplaneOrderStartEndAddress.setText(mTAirplaneQcDataBean.getEndcity());
            mTAirplaneOrderStartDate.setText(mTAirplaneQcDataBean.getStartdate());
            mTAirplaneOrderStartJjry.setText("￥" + mTAirplaneQcDataBean.getJjry());
            mTAirplaneOrderStartCs.setText(mTAirplaneQcDataBean.getCanshi());
            mTAirplaneOrderStartCangwei.setText(mTAirplaneQcDataBean.getCangwei());
            mTAirplaneOrderStartPrice.setText("￥" + BkUtils.reduce20Price(mTAirplaneQcDataBean.getPrice()));

            mTAirplaneOrderEndCompany.setText(mTAirplaneData.getShortCarrNameField());
            mTAirplaneOrderEndJx.setText(mTAirplaneData.getFlightNoField());
            mTAirplaneOrderEndStartTime.setText(mTAirplaneData.getDepartureTimeField());
            mTAirplaneOrderEndAllTime.setText(FHelperUtil.getSfTime(mTAirplaneData.getFlightTimeField()));
            mTAirplaneOrderEndEndTime.setText(mTAirplaneData.getArrivalTimeField());
            mTAirplaneOrderEndStartAddress.setText(mAirdromeInterface.getCityJcString(this.mContext, mTAirplaneData.getBoardPointField()));
            mTAirplaneOrderEndEndAddress.setText(mAirdromeInterface.getCityJcString(this.mContext, mTAirplaneData.getOffPointField()));
            mTAirplaneOrderEndEndDate.setText(FHelperUtil.monthStrToHanZi(mTAirplaneData.getDepartureDateField().substring(0, 10)));
            mTAirplaneOrderEndJjry.setText("￥" + (Double.valueOf(mTAirplaneData.getAirportTaxField()) +
                    Double.valueOf(mTAirplaneData.getFuelSurTaxField()) +
                    Double.valueOf(mTAirplaneData.getOtherTaxField())));
            mTAirplaneOrderEndCs.setText(mTAirplaneData.getMealField().equals("true") ? "有餐食" : "无餐食");
            // Only the End cabin label appends FHelperUtil.baoKuAirplaneZheKou of the cabin's agio
            // field; the single-trip Start label does not.
            mTAirplaneOrderEndCangwei.setText(mTAirplaneData.getAirCabinsField().get(pos).getCodeDescField() +
                    FHelperUtil.baoKuAirplaneZheKou(mTAirplaneData.getAirCabinsField().get(pos).getAgioField()));
            mTAirplaneOrderEndPrice.setText("￥" + BkUtils.reduce20Price((mTAirplaneData.getAirCabinsField().get(pos).getFareField())));
        }


    }

    /**
     * Fills the breakdown panel: unit price, tax and a count per segment, where every count is the
     * current passenger list size. It runs from onCreate, giving x0 counts, and again from
     * setAdapter after each passenger change. The single branch hides the Fc block and shows the
     * current flight in the Qc rows. The round-trip branch shows the stored segment in Qc and the
     * current flight in Fc.
     */
    private void initMingXi() {
        if (mTAirplaneQcInterface.getBaoKuLength(mContext) < 1) {
            //=========单程===========
            mTAirplaneOrderMxFcLay.setVisibility(View.GONE);
            mTAirplaneOrderMxQcText.setText("单程");
            mTAirplaneOrderMxQcJpPrice.setText("￥" + BkUtils.reduce20Price(mTAirplaneData.getAirCabinsField().get(pos).getFareField()));
            mTAirplaneOrderMxQcJpNum.setText("x" + mPassengerDataBeans.size());
            mTAirplaneOrderMxQcJjryPrice.setText("￥" + (Double.valueOf(mTAirplaneData.getAirportTaxField()) +
                    Double.valueOf(mTAirplaneData.getFuelSurTaxField()) +
                    Double.valueOf(mTAirplaneData.getOtherTaxField())));
            mTAirplaneOrderMxQcJjryNum.setText("x" + mPassengerDataBeans.size());
            mTAirplaneOrderMxQcBxNum.setText("x" + mPassengerDataBeans.size());

        } else {
            //=========往返===========
            mTAirplaneOrderMxQcJpPrice.setText("￥" + BkUtils.reduce20Price(mTAirplaneQcDataBean.getPrice()));
            mTAirplaneOrderMxQcJpNum.setText("x" + mPassengerDataBeans.size());
            // The Qc tax shows the stored segment's Jjry value as it is, while the Fc tax is
            // recomputed from the three tax fields.
            mTAirplaneOrderMxQcJjryPrice.setText("￥" + mTAirplaneQcDataBean.getJjry());
            mTAirplaneOrderMxQcJjryNum.setText("x" + mPassengerDataBeans.size());
            mTAirplaneOrderMxQcBxNum.setText("x" + mPassengerDataBeans.size());

            mTAirplaneOrderMxFcJpPrice.setText("￥" + BkUtils.reduce20Price((mTAirplaneData.getAirCabinsField().get(pos).getFareField())));
            mTAirplaneOrderMxFcJpNum.setText("x" + mPassengerDataBeans.size());
            mTAirplaneOrderMxFcJjryPrice.setText("￥" + (Double.valueOf(mTAirplaneData.getAirportTaxField()) +
                    Double.valueOf(mTAirplaneData.getFuelSurTaxField()) +
                    Double.valueOf(mTAirplaneData.getOtherTaxField())));
            mTAirplaneOrderMxFcJjryNum.setText("x" + mPassengerDataBeans.size());
            mTAirplaneOrderMxFcBxNum.setText("x" + mPassengerDataBeans.size());

        }
    }


    //===================================OnClick==========================================
    @OnClick({R.id.m_title_back, R.id.m_t_airplane_order_sub, R.id.m_t_airplane_order_add_layout, R.id.m_t_airplane_order_mingxi,
            R.id.m_t_airplane_order_mx_lay})
    public void onClick(View v) {
        // One handler serves all five annotated IDs. mingxi shows the breakdown panel, and tapping
        // the panel itself hides it again.
        switch (v.getId()) {
            case R.id.m_t_airplane_order_mingxi:
                mTAirplaneOrderMxLay.setVisibility(View.VISIBLE);
                break;
            case R.id.m_t_airplane_order_mx_lay:
                mTAirplaneOrderMxLay.setVisibility(View.GONE);
                break;
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_t_airplane_order_add_layout:
                // Opens the passenger picker for a result. The selection is read from the shared
                // store in onActivityResult, not from the returned Intent.
                Intent mIntent = new Intent(this, TPassengerListActivity.class);
                startActivityForResult(mIntent, ADD_PEOPLE);
                break;
            case R.id.m_t_airplane_order_sub:
                //---------提交给服务器的乘客的guid----------
                int i;
                // An empty passenger list stops submission with a toast asking for passengers.
                if (mPassengerDataBeans.size() < 1) {
                    HyTost.toast(mContext, "请选择乘客");
                    return;
                }
                // Joins the guids with commas, starting from the first so no leading comma
                // appears. For example, guids a, b and c give "a,b,c".
                String jsonPassenger = mPassengerDataBeans.get(0).getGuid();
                for (i = 1; i < mPassengerDataBeans.size(); i++) {
                    jsonPassenger += "," + mPassengerDataBeans.get(i).getGuid();
                }

                //-----------联系人-------------
                if (FHelperUtil.textYanZhengBoolean(mContext, mTAirplaneOrderPhone, "请填写手机号码")) {

                    //---判断乘客姓名是否一样
                    for (i = 0; i < mPassengerDataBeans.size(); i++) {
                        // Compares each pair once; for three passengers the pairs are (0,2), (0,1)
                        // and (1,2). Any equal namecn shows the same-name warning and returns
                        // before any segment text is built.
                        for (int j = mPassengerDataBeans.size() - 1; j > i; j--) {//从后往前找相同
                            if (mPassengerDataBeans.get(i).getNamecn().equals(mPassengerDataBeans.get(j).getNamecn())) {
                                mPwSure.show("乘客信息提醒", "航信规定，同一订单中不能出现相同姓名");
                                return;
                            }
                        }
                    }

                    //-------------提交给服务器的航段信息--------------------
                    if (mTAirplaneQcInterface.getBaoKuLength(mContext) < 1) {
                        //--------单程----------
                        final String jsonDc = "[" + BaoKuJson.getJson(mContext, "single", mTAirplaneData, pos) + "]";

                        // jsonPassenger is reassigned in the join loop, so it is not effectively
                        // final. This copy is what the anonymous listener can capture.
                        final String finalJsonPassenger = jsonPassenger;
                        // Submission waits for the dialog. Only position 0, the single entry in
                        // the others array, calls xiaDanHttp. The segment text here is one
                        // BaoKuJson.getJson result for the current flight wrapped in brackets.
                        new AlertView("确认提交订单?", "提交订单后请尽快完成支付,否则订单将在30分钟之内关闭！", "取消", new String[]{"确认"}, null,
                                this, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                if (position == 0) {
                                    xiaDanHttp(finalJsonPassenger, jsonDc);
                                }
                            }
                        }).show();
                    } else {
                        //----------往返-------------
                        final String jsonWf = "[" + mTAirplaneQcDataBean.getSegment() + ","
                                + BaoKuJson.getJson(mContext, "goback", mTAirplaneData, pos) + "]";

                        // Round trip: the stored segment text comes first and the current flight's
                        // goback segment second, joined by a comma inside brackets. The passenger
                        // string is copied for capture as in the single branch.
                        final String finalJsonPassenger1 = jsonPassenger;
                        new AlertView("确认提交订单?", "提交订单后请尽快完成支付,否则订单将在30分钟之内关闭！", "取消", new String[]{"确认"}, null,
                                this, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                if (position == 0) {
                                    xiaDanHttp(finalJsonPassenger1, jsonWf);
                                }
                            }
                        }).show();
                    }
                }
                break;
        }
    }


    //===================================订单请求==========================================
    private void xiaDanHttp(String passengerJson, String segment) {

        // Logs every outgoing field, with the phone number, before the request is sent.
        KLog.e("TAG","userid:"+UserInfo.getStoreId(mContext)+
                "\npassengers:"+passengerJson+
                "\nsegment:"+segment+
                "\ntripType:"+tripType+
                "\nmobile:"+FHelperUtil.getTextString(mTAirplaneOrderPhone)+
                "\nallprice:"+mALlPrice+
                "\nplatformType:2\norderType:\noldAirOrderId:\nstrPids:\npayprice:"+mALlPrice);
        // The callback decides the outcome. Code "0" is success, any other code shows the server's
        // message, and transport failures arrive in sendFail.
        HttpUtils<TAirplaneOrderXdBean> f_http = new HttpUtils<TAirplaneOrderXdBean>(this, TAirplaneOrderXdBean.class, new IUpdateUI<TAirplaneOrderXdBean>() {
            @Override
            public void updata(TAirplaneOrderXdBean allData) {
                if (allData.getCode().equals("0")) {
                    HyTost.toast(mContext, "下单成功");

                    // Marks an OrderType status flag as true before the pay screen opens.
                    OrderType.setStatus(getApplicationContext(),"11009",true);

                    // The pay screen gets the route and date of the current flight and the two
                    // order ids from the response. It also gets the total as a string and an empty
                    // strPids.
                    Intent intent = new Intent(TAirplaneOrderActivity.this, TAirplaneOrderPayActivity.class);
                    intent.putExtra("startcity", mAirdromeInterface.getCityJcString(mContext, mTAirplaneData.getBoardPointField()));
                    intent.putExtra("endcity", mAirdromeInterface.getCityJcString(mContext, mTAirplaneData.getOffPointField()));
                    intent.putExtra("startdata", FHelperUtil.monthStrToHanZi(mTAirplaneData.getDepartureDateField().substring(0, 10)));
                    intent.putExtra("id", allData.getData().getHamillorderid());
                    intent.putExtra("orderid", allData.getData().getAirorderid());
                    intent.putExtra("price", "" + String.valueOf(mALlPrice));
                    intent.putExtra("strPids", "");
                    startActivity(intent);
                } else {
                    HyTost.toast(mContext, allData.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType s) {
                HyTost.toast(mContext, s.getDetail());
            }
        });
        // Posts the order with the phone read from the field at this moment. mALlPrice goes in
        // twice, matching the allprice and payprice positions in the log.
        f_http.post(true, "https://sellerapi.example/Api/Travel_AirTicket/CrateOrder",
                F_Params.getTAirplaneXd(UserInfo.getStoreId(mContext),
                        passengerJson,
                        segment,
                        tripType,
                        FHelperUtil.getTextString(mTAirplaneOrderPhone),
                        String.valueOf(mALlPrice),
                        "2", "0",
                        "", "", String.valueOf(mALlPrice), ""));
    }


    //===================================OnActivityResult==========================================
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match. Any other result leaves the list
        // and the totals untouched.
        if (ADD_PEOPLE == requestCode && resultCode == TPassengerListActivity.SELECTOR_PEOPLE_RESULT_CODE) {
            // Replaces the list with the store's contents, which makes the store the source for
            // the order.
            mPassengerDataBeans = mTPassengerListInterface.getPassengerList(mContext);
            setAdapter();
        }
    }

    private void setAdapter() {
        // A new adapter is built on every change instead of notifying the old one, and the calls
        // below then refresh the total and breakdown.
        mAdapter = new CommonAdapter<TPassengerDataBean>(this, mPassengerDataBeans, R.layout.item_cl_airplane_order) {
            @Override
            public void convert(final ViewHolder helper, final TPassengerDataBean item) {
                // The ticket type maps ADT to the adult label, CHD to the child label, and any
                // other value to the infant label.
                helper.setText(R.id.m_item_cl_airplane_order_name, item.getNamecn() + "  " + (
                        item.getTtype().equals("ADT") ? "成人票" : item.getTtype().equals("CHD") ? "儿童票" : "婴儿票"
                ));
                helper.setText(R.id.m_item_cl_airplane_order_shenfen, item.getCerttype() + " : " + item.getCertnum());
                helper.getView(R.id.m_item_cl_airplane_order_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the row from the in-memory list by position and the passenger
                        // from the store by guid, keeping both in step. It then rebuilds
                        // everything through setAdapter.
                        mPassengerDataBeans.remove(helper.getPosition());
                        mTPassengerListInterface.deletePassengerBoolean(mContext, item.getGuid());
                        setAdapter();
                    }
                });

            }
        };
        mTAirplaneOrderList.setAdapter(mAdapter);

        //------设置全部的总价格----------------
        setAllPrice();
        initMingXi();
    }

    /**
     * Per-passenger cost is fare plus taxes, multiplied by the passenger count. Single trip: fare
     * 800 and taxes 50, 0 and 0 for two passengers give (800 + 50) × 2 = 1700.0. Round trip adds
     * the stored price and Jjry to the current fare and taxes: (700 + 800 + 50 + 50) × 2 = 3200.0.
     * With no passengers the total is 0.0.
     */
    private void setAllPrice() {
        double JiPiao;
        double JJRY;
        if (mTAirplaneQcInterface.getBaoKuLength(mContext) < 1) {
            JiPiao = Double.valueOf(mTAirplaneData.getAirCabinsField().get(pos).getFareField());
            JJRY = Double.valueOf(mTAirplaneData.getAirportTaxField()) +
                    Double.valueOf(mTAirplaneData.getFuelSurTaxField()) +
                    Double.valueOf(mTAirplaneData.getOtherTaxField());
            mALlPrice = (JiPiao + JJRY) * mPassengerDataBeans.size();
        } else {
            JiPiao = Double.valueOf(mTAirplaneQcDataBean.getPrice()) + Double.valueOf(mTAirplaneData.getAirCabinsField().get(pos).getFareField());
            JJRY = Double.valueOf(mTAirplaneQcDataBean.getJjry()) +
                    Double.valueOf(Double.valueOf(mTAirplaneData.getAirportTaxField()) + Double.valueOf(mTAirplaneData.getFuelSurTaxField()) +
                            Double.valueOf(mTAirplaneData.getOtherTaxField()));
            mALlPrice = (JiPiao + JJRY) * mPassengerDataBeans.size();
        }
        // Shows the bare double without a currency sign, for example "1700.0".
        mTAirplaneOrderAllPrice.setText("" + mALlPrice);
    }


    //===================================Activity被销毁时调用==========================================
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the three managers it joined in onCreate, keyed by
        // getLocalClassName.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        ActivityManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
