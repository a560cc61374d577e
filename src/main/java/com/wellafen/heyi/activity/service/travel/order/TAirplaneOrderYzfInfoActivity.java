/*
 * Shows a paid flight order and lets the user view refund and change rules, request a refund, or
 * start a ticket change for the eligible passengers of one segment. onResume drives loading:
 * initHttp fetches the segments, builds a per-passenger status grid filled with -1, and installs a
 * recycler adapter. Each row of that adapter binds a nested passenger list, and binding that list
 * is what marks passengers eligible in the grid. Row buttons call askRefund, which collects
 * eligible passengers into the shared fields pid, sid and mTAirplaneOrderInfoPassengerses. The
 * refund path then goes through initHttpTime and backPrice, while the change path stores a record
 * and opens the change screen.
 */
package com.wellafen.heyi.activity.service.travel.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.pickerview.OptionsPickerView;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.MyListView;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.f.BkUtils;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.PlaneCompanyListImgUtil;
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
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.travel.BaoKuPassengerJson;
import com.wellafen.heyi.activity.service.travel.change_tickets.TAirplaneChangeActivity;
import com.wellafen.heyi.bean.CodeBean;
import com.wellafen.heyi.bean.TAirplaneOrderInfoBean;
import com.wellafen.heyi.bean.TimeBean;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_t_airplane_order_yzf_info)
public class TAirplaneOrderYzfInfoActivity extends BaseActivity {

    /**
     * Returns the outermost layout of this screen to the base class.
     */
    @Override
    public View getRootView() {
        return mTAirplaneOrderAllLayout;
    }

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;

    @InjectView(R.id.m_t_airplane_order_yzf_hao)
    TextView mTAirplaneOrderHao;

    @InjectView(R.id.m_t_airplane_order_yzf_recyclerview)
    FamiliarRecyclerView mTAirplaneOrderRecyclerview;
    @InjectView(R.id.m_t_airplane_order_yzf_status)
    Button mTAirplaneOrderStatus;
    @InjectView(R.id.m_t_airplane_order_yzf_all_layout)
    RelativeLayout mTAirplaneOrderAllLayout;

    @InjectView(R.id.m_t_airplane_order_yzf_pj)
    TextView mTAirplaneOrderYzfPj;
    @InjectView(R.id.m_t_airplane_order_yzf_pj_num)
    TextView mTAirplaneOrderYzfPjNum;
    @InjectView(R.id.m_t_airplane_order_yzf_jjy)
    TextView mTAirplaneOrderYzfJjy;
    @InjectView(R.id.m_t_airplane_order_yzf_jjry_num)
    TextView mTAirplaneOrderYzfJjryNum;
    @InjectView(R.id.m_t_airplane_order_yzf_bx_num)
    TextView mTAirplaneOrderYzfBxNum;
    @InjectView(R.id.m_t_airplane_order_yzf_mx)
    LinearLayout mTAirplaneOrderYzfMx;
    /**
     * Order id from the launching intent. initHttp sends it with every detail request, together
     * with mOldOrderId, mOrderType, mStrPids and mStrSids.
     */
    private String mAirOrderId;
    private int mStatus;
    /**
     * Flight segments of the order in server order. Each recycler row, each status-grid entry and
     * every pos argument below indexes into this list.
     */
    private List<TAirplaneOrderInfoBean.TAirplaneOrderInfoData> mStringList = new ArrayList<>();
    /**
     * Passengers picked by the last askRefund call. initHttpTime multiplies the per-person
     * deduction and fare by its size, and the change path serializes it.
     */
    private List<TAirplaneOrderInfoBean.TAirplaneOrderInfoData.TAirplaneOrderInfoPassengers> mTAirplaneOrderInfoPassengerses = new ArrayList<>();
    private RecyclerCommAdapter<TAirplaneOrderInfoBean.TAirplaneOrderInfoData> mRecyclerCommAdapter = null;
    private CommonAdapter<TAirplaneOrderInfoBean.TAirplaneOrderInfoData.TAirplaneOrderInfoPassengers> mCommAdapter = null;
    AirdromeInterface mAirdromeInterface = null;
    /**
     * Holds one list per segment with one entry per passenger. -1 means the passenger can't be
     * refunded or changed; any other value is the passenger's own index. initHttp resets every
     * entry to -1, and the passenger adapter overwrites eligible entries when it binds their rows,
     * so askRefund only sees passengers whose rows have been bound.
     */
    private List<List<Integer>> mPassengerStatusList = new ArrayList<>();
    private List<Integer> mPassengerStatus = null;

    /**
     * First-level picker choices. mBackPriceList2 holds the matching second-level lists at the
     * same indexes: one entry for the first choice and five for the second.
     */
    private ArrayList<String> mBackPriceList1 = new ArrayList<>();
    private ArrayList<ArrayList<String>> mBackPriceList2 = new ArrayList<>();
    private ArrayList<String> mStrings = null;
    private String mOldOrderId = "";
    private String mOrderType = "";
    private String mStrPids = "";
    private String mAllPrice = "";
    private String mStrSids = "";
    OptionsPickerView mOptionsPickerView = null;
    private TAirplaneQcInterface mTAirplaneQcInterface = null;

    private PwSure mPwSure = null;
    /**
     * Set whenever onResume reloads the order, which includes the first resume. onBack then
     * returns RESULT_OK to the caller.
     */
    private boolean mIsGq = false;
    private boolean mFirst = false;
    private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        initView();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // A non-empty store means the change record that askRefund saved before opening the change
        // screen is still there. In that case the record is dropped and the order is not reloaded.
        // Otherwise the order is fetched again, and this includes the first resume, because
        // initView has already emptied the store.
        if (mTAirplaneQcInterface.getBaoKuLength(mContext) > 0) {
            mTAirplaneQcInterface.deleteAll(mContext);
        } else {
            mIsGq = true;
            initHttp();
        }
    }

    private void initView() {
        mTitleText.setText("已支付订单");
        mTitleRightBtn.setVisibility(View.GONE);


        mTAirplaneOrderStatus.setText("已支付");

        // An absent extra leaves its field null, and the value is forwarded as it is to the detail
        // request.
        mAirOrderId = getIntent().getStringExtra("id");
        mAllPrice = getIntent().getStringExtra("price");
        mOldOrderId = getIntent().getStringExtra("oldolderid");
        mOrderType = getIntent().getStringExtra("ordertype");
        mStrPids = getIntent().getStringExtra("strPids");
        mStrSids = getIntent().getStringExtra("strSids");

        //机场
        mAirdromeInterface = new TAirdromeOperateUtil();
        //机票进单查询
        mTAirplaneQcInterface = new TAirplaneQcOperateUtil();
        mPwSure = new PwSure(this);

        // Empties the change-record store so that the first onResume takes the loading branch.
        mTAirplaneQcInterface.deleteAll(mContext);


        mBackPriceList1.add("自愿");
        mBackPriceList1.add("非自愿");



        // mStrings is reused as scratch for each second-level list. The order of adds fixes the
        // index pairing with mBackPriceList1.
        mStrings = new ArrayList<>();
        mStrings.add("无");
        mBackPriceList2.add(mStrings);


        mStrings = new ArrayList<>();
        mStrings.add("其他");
        mStrings.add("航班变动");
        mStrings.add("因病退票");
        mStrings.add("系统原因");
        mStrings.add("操作失误");
        mBackPriceList2.add(mStrings);

        mOptionsPickerView = new OptionsPickerView(mContext);
        mOptionsPickerView.setPicker(mBackPriceList1, mBackPriceList2, true);
        mOptionsPickerView.setTitle("选择退票原因");
        mOptionsPickerView.setCyclic(false);
        //设置默认选中项
        mOptionsPickerView.setSelectOptions(1, 1);
        //监听确定选择按钮
        mOptionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {

                //返回的分别是三个级别的选中位置
                String str = "" + options1;
                // Maps the picked pair to a code. The first choice gives 0. Under the second
                // choice, sub-index 0 stays 0 and any other sub-index shifts up by one, so (1, 2)
                // gives 3.
                if (options1 > 0) {
                    options1 = option2 > 0 ? option2 + 1 : option2;
                    str = "" + options1;
                }

            }
        });
    }

    private void initHttp() {
        // Cleared first so that a reload after a refund or an error retry doesn't append a second
        // grid.
        mPassengerStatusList.clear();
        showLoadingView();
        HttpUtils<TAirplaneOrderInfoBean> f_http = new HttpUtils<>(this, TAirplaneOrderInfoBean.class, new IUpdateUI<TAirplaneOrderInfoBean>() {
            @Override
            public void updata(TAirplaneOrderInfoBean allData) {
                // Any code other than "0" counts as failure and shows the error view, from which
                // onErrorClick retries.
                if (!allData.getCode().equals("0")) {
                    HyTost.toast(mContext, "请求失败");
                    showErrorView();
                } else {
                    showDataView();
                    mStringList = allData.getData();


                    // Builds one list of -1 values per segment, sized to that segment's passenger
                    // count, so indexes in mPassengerStatusList line up with mStringList and with
                    // each segment's passengers.
                    for (int i = 0; i < mStringList.size(); i++) {
                        mPassengerStatus = new ArrayList<>();
                        for (int j = 0; j < mStringList.get(i).getPassengers().size(); j++) {
                            mPassengerStatus.add(-1);
                        }

                        mPassengerStatusList.add(mPassengerStatus);
                    }

                    // Reads the first segment, so a successful response must carry at least one
                    // segment.
                    mTAirplaneOrderHao.setText("订单号: " + mStringList.get(0).getAirorderid());
                    initCommAdapter();
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, exceptionType.getDetail());
                showErrorView();
            }
        });
        f_http.post(false, "http://sellerapi.example/Api/Travel_AirTicket/QueryAirOrderDetailsInfo",
                F_Params.getTAirplaneInfo(mAirOrderId, UserInfo.getStoreId(mContext), "1", mOldOrderId, mOrderType, mStrPids, mStrSids));
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        initHttp();
    }

    private void initCommAdapter() {
        mRecyclerCommAdapter = new RecyclerCommAdapter<TAirplaneOrderInfoBean.TAirplaneOrderInfoData>(this, mStringList, R.layout.item_t_airplane_yzf_order_info) {
            @Override
            public void convert(RecyclerHolder recyclerHolder, TAirplaneOrderInfoBean.TAirplaneOrderInfoData tAirplaneOrderInfoData) {
                final TAirplaneOrderInfoBean.TAirplaneOrderInfoData data = tAirplaneOrderInfoData;

                // The weekday label is the character at index 2 of the FHelperUtil.getWeek result,
                // so that result must be at least three characters long.
                recyclerHolder.setText(R.id.m_t_airplane_order_yzf_info_data, data.getDeptdate() + " 周" + FHelperUtil.getWeek(data.getDeptdate()).substring(2, 3));
                recyclerHolder.setImageResource(R.id.m_t_airplane_order_yzf_info_img, PlaneCompanyListImgUtil.planeBaoKuCompanyImg(data.getCarriercode()));
                recyclerHolder.setText(R.id.m_t_airplane_order_yzf_info_company_hb, data.getCarriername());
                recyclerHolder.setText(R.id.m_t_airplane_order_yzf_info_start_time, data.getDeptdt());
                recyclerHolder.setText(R.id.m_t_airplane_order_yzf_info_end_time, data.getArrivaldt());
                recyclerHolder.setText(R.id.m_t_airplane_order_yzf_info_start_address, mAirdromeInterface.getCityJcString(mContext, data.getOrgcode()));
                recyclerHolder.setText(R.id.m_t_airplane_order_yzf_info_end_address, mAirdromeInterface.getCityJcString(mContext, data.getDstcode()));
                recyclerHolder.setText(R.id.m_t_airplane_order_yzf_info_all_time, data.getElapsedtime());
                recyclerHolder.setText(R.id.m_t_airplane_order_yzf_info_jixing, data.getFlightnum());
                recyclerHolder.setText(R.id.m_t_airplane_order_yzf_info_start_jc, "机场" + data.getTbuild());
                recyclerHolder.setText(R.id.m_t_airplane_order_yzf_info_end_jc, "机场" + data.getTbuild2());
                // Row total from allPrice at this row's position. For example, a 500 fare with 50
                // and 0 taxes for 2 passengers shows "￥1100.0".
                recyclerHolder.setText(R.id.m_t_airplane_order_yzf_info_price, "￥" + allPrice(recyclerHolder.getAdapterPosition()));

                // Fills the shared price-detail panel from this segment and shows it. Tapping the
                // panel itself hides it again through onClick.
                recyclerHolder.getView(R.id.m_t_airplane_order_yzf_info_mx).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTAirplaneOrderYzfMx.setVisibility(View.VISIBLE);

                        mTAirplaneOrderYzfPj.setText(BkUtils.reduce20Price(data.getSaleprice()));
                        mTAirplaneOrderYzfPjNum.setText("x" + data.getPassengers().size());

                        // Shows the two taxes as one sum, each parsed as a double, so a
                        // non-numeric value throws NumberFormatException.
                        mTAirplaneOrderYzfJjy.setText("" + (Double.valueOf(data.getTkttax()) + Double.valueOf(data.getFueltax())));
                        mTAirplaneOrderYzfJjryNum.setText("x" + data.getPassengers().size());

                        mTAirplaneOrderYzfBxNum.setText("x" + data.getPassengers().size());


                    }
                });

                //退票改签规则
                recyclerHolder.getView(R.id.m_t_airplane_order_yzf_info_tpgz).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The position is read at click time, not bind time, so the rule shown
                        // follows the row's current place in the adapter.
                        initHttpTime(recyclerHolder.getAdapterPosition(), true);


                    }
                });

                // Refund and change share askRefund. The boolean picks the refund path (true) or
                // the change path (false).
                recyclerHolder.getView(R.id.m_t_airplane_order_yzf_info_tp).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        askRefund(recyclerHolder.getAdapterPosition(), true);
                    }
                });

                recyclerHolder.getView(R.id.m_t_airplane_order_yzf_info_gq).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        askRefund(recyclerHolder.getAdapterPosition(), false);


                    }
                });

                MyListView myScrollview = (MyListView) recyclerHolder.getView(R.id.m_t_airplane_order_yzf_info_passenger_list);

                // Binding the nested list is also what marks this segment's eligible passengers in
                // mPassengerStatusList.
                initCommAdapter(myScrollview, data.getPassengers(), recyclerHolder.getAdapterPosition());


            }
        };

        mTAirplaneOrderRecyclerview.setAdapter(mRecyclerCommAdapter);

    }

    /**
     * Fetches the server time, then passes it to BkUtils.getBackFund with the segment's carrier,
     * cabin, departure moment and fares. That call returns the rule text at index 0 and a fee at
     * index 1. With showRule set, only the text is displayed. Otherwise the method needs askRefund
     * to have filled the selected passengers, pid and sid, and it computes the amounts and asks
     * for confirmation before calling backPrice.
     */
    private void initHttpTime(final int pos, final boolean showRule) {

        HttpUtils<TimeBean> f_http = new HttpUtils<>(this, TimeBean.class, new IUpdateUI<TimeBean>() {
            @Override
            public void updata(TimeBean allData) {
                if (!allData.getCode().equals("0")) {
                    HyTost.toast(mContext, "获取退改签规则失败");
                } else {

                    // The departure moment is the date, a space, deptdt, and ":00" appended as
                    // seconds.
                    List<String> list = BkUtils.getBackFund(mContext, mStringList.get(pos).getCarriercode(), mStringList.get(pos)
                                    .getCabincode(),
                            mStringList.get(pos)
                                    .getDeptdate() + " " +
                                    mStringList.get(pos)
                                            .getDeptdt() + ":00", allData.getData(),
                            yuanPrice(pos),
                            BkUtils.reduce20Price(mStringList.get(pos).getSaleprice()));

                    if (showRule) {
                        mPwSure.show("退改签规则", list.get(0));
                    } else {

                        // The deduction per passenger is 20 plus the fee at list index 1. The
                        // refund is the segment's per-passenger total times the selected count,
                        // minus the deduction. Example: fee 30, total 1100.0 for 2 passengers,
                        // both selected, gives a deduction of 50 x 2 = 100.0 and a refund of 1100
                        // / 2 x 2 - 100 = 1000.0.
                        double d = 20.0 + Double.valueOf(list.get(1));
                        final Double kouPrice = d * mTAirplaneOrderInfoPassengerses.size();
                        final Double fanPrice = Double.valueOf(allPrice(pos)) / mStringList.get(pos).getPassengers().size() * mTAirplaneOrderInfoPassengerses.size() - kouPrice;
                        new AlertView("确定退票?", "退改签规则: " + list.get(0) + "\n\n扣: ￥" + kouPrice + "  返: ￥" + fanPrice,
                                "取消", new String[]{"确定"},
                                null,
                                TAirplaneOrderYzfInfoActivity.this,
                                AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
                            public void onItemClick(Object o, int position) {
                                // Index 0 is the only entry of the extra-button array. The refund
                                // is sent with an empty reason and refund nature "0", using the
                                // pid and sid fields that askRefund built.
                                if (position == 0) {
                                    backPrice(pid, sid, "",
                                            "0", "" + kouPrice,
                                            "" + fanPrice, pos);
                                }
                            }
                        }).show();


                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, exceptionType.getDetail());
            }
        });
        f_http.post(true, "http://sellerapi.example/api/Travel_AirTicket/GetServiceDateTime", F_Params.getTFlightRule());

    }

    /**
     * Picks the class fare by fare base: "C" takes the C price, "Y" the Y price, and anything else
     * the F price. A null fare base throws.
     */
    private String yuanPrice(int pos) {
        return mStringList.get(pos).getFarebase().equals("C") ? mStringList.get(pos).getClasscprice() :
                mStringList.get(pos).getFarebase().equals("Y") ? mStringList.get(pos).getClassyprice() :
                        mStringList.get(pos).getClassfprice();
    }

    /**
     * index is the segment's adapter position and addresses its row in mPassengerStatusList.
     * mCommAdapter keeps only the adapter built last.
     */
    private void initCommAdapter(MyListView myScrollview, final List<TAirplaneOrderInfoBean.TAirplaneOrderInfoData.TAirplaneOrderInfoPassengers> list, final int index) {
        mCommAdapter = new CommonAdapter<TAirplaneOrderInfoBean.TAirplaneOrderInfoData.TAirplaneOrderInfoPassengers>(this, list, R.layout.item_t_airplane_order_info_item) {
            @Override
            public void convert(ViewHolder helper, TAirplaneOrderInfoBean.TAirplaneOrderInfoData.TAirplaneOrderInfoPassengers item) {
                final TAirplaneOrderInfoBean.TAirplaneOrderInfoData.TAirplaneOrderInfoPassengers data = item;
                helper.setText(R.id.m_item_order_info_order_name, data.getNamecn());
                helper.setText(R.id.m_item_order_info_order_status, data.getStatusNm());
                // Hides the divider below the last passenger.
                if (helper.getPosition() == list.size() - 1) {
                    helper.getView(R.id.view).setVisibility(View.GONE);
                }
                CheckBox button = (CheckBox) helper.getView(R.id.m_item_order_info_order_checkbox);
                // The status decides eligibility. "3", "4" and "-1" show the closed icon, and "5"
                // shows it too, with a reminder icon. Every other status shows the open icon, and
                // among those, any status except "0" marks the passenger eligible. For example,
                // "2" is eligible and also gets its own reminder.
                if (!data.getStatus().equals("3") && !data.getStatus().equals("4") && !data.getStatus().equals("-1")) {
                    if (data.getStatus().equals("5")) {
                        button.setBackgroundResource(R.mipmap.cl_passenger_selector_close);
                        helper.setImageResource(R.id.m_item_order_info_order_ts, R.mipmap.cl_passenger_selector_ts);
                        helper.getView(R.id.m_item_order_info_order_ts).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPwSure.show("退票提醒", "退款将在3-5个工作日完成");
                            }
                        });
                    } else {
                        if (!data.getStatus().equals("0")) {
                            // Stores the passenger's own index in place of -1, which askRefund
                            // reads as eligible.
                            mPassengerStatusList.get(index).set(helper.getPosition(), helper.getPosition());
                        }

                        if (data.getStatus().equals("2")) {
                            helper.setImageResource(R.id.m_item_order_info_order_ts, R.mipmap.cl_passenger_selector_ts);
                            helper.getView(R.id.m_item_order_info_order_ts).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPwSure.show("改签中订单提醒", "未完成改签操作(改签中)的订单,将按照原始订单继续操作！");
                                }
                            });


                        }


                        button.setBackgroundResource(R.mipmap.cl_passenger_selector_true);
                    }
                } else {
                    button.setBackgroundResource(R.mipmap.cl_passenger_selector_close);
                }
                // The checkbox only displays state: it is always unchecked and can't take focus or
                // clicks.
                button.setChecked(false);
                button.setFocusable(false);
                button.setClickable(false);

            }
        };
        myScrollview.setAdapter(mCommAdapter);

    }


    /**
     * Handles the two views the injector wires: back goes through onBack, and a tap on the
     * price-detail panel hides it.
     */
    @OnClick({R.id.m_title_back, R.id.m_t_airplane_order_yzf_mx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                onBack();
                break;
            case R.id.m_t_airplane_order_yzf_mx:
                mTAirplaneOrderYzfMx.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Total for one segment: (sale price + ticket tax + fuel tax) times the passenger count,
     * returned as the string of a double. For example, (500 + 50 + 0) x 2 gives "1100.0".
     */
    private String allPrice(int pos) {
        return "" + (Double.valueOf(mStringList.get(pos).getSaleprice())
                + Double.valueOf(mStringList.get(pos).getTkttax()) + Double.valueOf(mStringList.get(pos).getFueltax()))
                * mStringList.get(pos).getPassengers().size();
    }

    /**
     * Set by askRefund and read later by initHttpTime's confirm callback, so another askRefund
     * call before confirming replaces them.
     */
    private String pid;
    private String sid;

    /**
     * Rebuilds the selection for one segment from the status grid. It then either checks refund
     * terms (type true) or prepares a change (type false).
     */
    private void askRefund(int pos, boolean type) {

        mTAirplaneOrderInfoPassengerses = new ArrayList<>();
        //旅客id 航段id
        pid = "";
        sid = "";

        for (int j = 0; j < mPassengerStatusList.get(pos).size(); j++) {


            // Each eligible passenger appends its own id and the segment id, so sid repeats once
            // per passenger. For example, passengers 11 and 12 on segment 7 give "11|12|" and
            // "7|7|" before trimming.
            if (mPassengerStatusList.get(pos).get(j) != -1) {
                mTAirplaneOrderInfoPassengerses.add(mStringList.get(pos).getPassengers().get(j));
                pid = pid + mStringList.get(pos).getPassengers().get(j).getPassengerid() + "|";
                sid = sid + mStringList.get(pos).getSegmentid() + "|";
            }
        }
        // An empty pid means this segment has no eligible passenger, so only a toast is shown and
        // nothing is sent.
        if (pid.equals("")) {
            if (type) {
                HyTost.toast(mContext, "没有可退票的乘客");
            } else {
                HyTost.toast(mContext, "没有可改签的乘客");
            }

        } else {
            // Drops the trailing "|". pid is non-empty here, so it always ends with that
            // separator.
            pid = pid.substring(0, pid.length() - 1);
            sid = sid.substring(0, sid.length() - 1);

            if (type) {
                initHttpTime(pos, false);


            } else {

                // Copies the segment's display data and a JSON of the selected passengers into a
                // record, stores it and opens the change screen. onResume deletes the record when
                // this screen resumes and finds it.
                TAirplaneQcDataBean tAirplaneQcDataBean = new TAirplaneQcDataBean();
                tAirplaneQcDataBean.setEzm(mStringList.get(pos).getCarriercode());
                tAirplaneQcDataBean.setCompany(mStringList.get(pos).getCarriername());
                tAirplaneQcDataBean.setFlightno(mStringList.get(pos).getFlightnum());
                tAirplaneQcDataBean.setStarttime(mStringList.get(pos).getDeptdt());
                tAirplaneQcDataBean.setEndtime(mStringList.get(pos).getArrivaldt());
                tAirplaneQcDataBean.setAlltime(mStringList.get(pos).getElapsedtime());
                tAirplaneQcDataBean.setStartcity(mAirdromeInterface.getCityJcString(mContext, mStringList.get(pos).getOrgcode()));
                tAirplaneQcDataBean.setEndcity(mAirdromeInterface.getCityJcString(mContext, mStringList.get(pos).getDstcode()));
                tAirplaneQcDataBean.setStartdate(mStringList.get(pos).getDeptdate());
                tAirplaneQcDataBean.setEnddate(mStringList.get(pos).getArrivaldate());
                tAirplaneQcDataBean.setJjry("" + (Double.valueOf(mStringList.get(pos).getTkttax()) + Double.valueOf(mStringList.get(pos).getFueltax())));
                tAirplaneQcDataBean.setCanshi(mStringList.get(pos).getMealflag().equals("true") ? "有餐食" : "无餐食");
                tAirplaneQcDataBean.setCangwei(mStringList.get(pos).getCabindesc() + FHelperUtil.baoKuAirplaneZheKou(mStringList.get(pos).getAgio()));
                tAirplaneQcDataBean.setPrice(mStringList.get(pos).getSaleprice());
                // The order id comes from the first segment, as in the header. The cabin, base
                // fare and segment id come from this segment.
                tAirplaneQcDataBean.setSegment(BaoKuPassengerJson.getJson(mContext, mTAirplaneOrderInfoPassengerses, mStringList.get(0).getAirorderid(), mStringList.get(pos).getCabincode(), yuanPrice(pos), mStringList.get(pos).getSegmentid()));
                mTAirplaneQcInterface.saveBaoKuData(mContext, tAirplaneQcDataBean);
                HyIntent.startIntent(this, TAirplaneChangeActivity.class);

            }


        }

    }

    /**
     * Sends the refund request for the given ids and amounts, with the order id and mall order id
     * of the segment at pos. On success a popup reports it; on failure only a toast appears.
     */
    private void backPrice(String pid, String sid, String reason, final String refundNature, String procedurefare, String amount, int pos) {
        HttpUtils<CodeBean> f_http = new HttpUtils<>(this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                if (!allData.getCode().equals("0")) {
                    HyTost.toast(mContext, "申请退票失败");
                } else {
                    mPwSure.show("申请退票成功", "将在7个工作日之内完成退款！");
                    // Confirming the popup reloads through initHttp, which resets the status grid
                    // and rebinds every row so that passenger statuses refresh.
                    mPwSure.setOnSureListener(new PwSure.OnSureClickListener() {
                        @Override
                        public void onClick() {
                            initHttp();
                        }
                    });
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, exceptionType.getDetail());
            }
        });
        f_http.post(true, "http://sellerapi.example/Api/Travel_AirTicket/RefundAirTicket", F_Params.getTAirplaneOrderBack(pid,
                sid, mStringList.get(pos).getAirorderid(),
                reason, refundNature,
                procedurefare,
                amount, mStringList.get(pos).getV_mall_orderid()));


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Only the first event of a back-key repeat goes to onBack, so the result is set once.
        // Other keys and repeats fall back to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBack();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    private void onBack() {
        // When mIsGq is true, an empty intent is returned with RESULT_OK. Both branches finish the
        // activity.
        if (mIsGq) {
            Intent intent = new Intent();//通过intent这个实例处理返回
            setResult(RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
