/*
 * Shows one flight's cabin fares as a list, and sends a chosen cabin either to the order screen
 * or, when it is the first leg of a round trip, into stored leg data and then to the return-flight
 * search. newInstance packs the cabins, the flight and the trip flag into arguments, and onCreate
 * unpacks them. onCreateView binds the views, and then initView makes the helpers that the
 * adapter's click handlers use. Tapping a row fills a rule panel owned by the host, held in static
 * fields that newInstance sets and onDestroy clears. Rows without their own rule text start a
 * server query whose reply fills that panel.
 */
package com.wellafen.heyi.activity.service.travel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.config.utils.HyTost;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.f.BkUtils;
import com.config.utils.f.FHelperUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.params.F_Params;
import com.config.utils.selector_city_util.AirdromeInterface;
import com.config.utils.selector_city_util.TAirdromeOperateUtil;
import com.config.utils.selector_city_util.TAirplaneFcDataBean;
import com.config.utils.selector_city_util.TAirplaneFcInterface;
import com.config.utils.selector_city_util.TAirplaneFcOperateUtil;
import com.config.utils.selector_city_util.TAirplaneQcDataBean;
import com.config.utils.selector_city_util.TAirplaneQcInterface;
import com.config.utils.selector_city_util.TAirplaneQcOperateUtil;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.TAirplaneListBean;
import com.wellafen.heyi.bean.TFundBackBean;

import java.util.ArrayList;

public class TAirplaneFragment extends Fragment {
    /**
     * Argument keys shared by newInstance and onCreate; changing one side alone loses the value.
     */
    public final static String DATA = "data", BEAN = "bean", BOOLEAN = "boolean";
    @InjectView(R.id.m_fragment_hd_tab_recyclerview)
    FamiliarRecyclerView mFragmentHdTabRecyclerview;
    @InjectView(R.id.m_fragment_hd_tab_no_data)
    TextView mNoDataText;
    /**
     * Cabins shown in this tab, replaced by the argument list in onCreate; row positions index
     * this list, while cabinIndex maps a cabin back to the flight's full list.
     */
    private ArrayList<TAirplaneListBean.TAirplaneData.TAirplaneAirCabinsField> mArrayList = new ArrayList<>();
    private RecyclerCommAdapter<TAirplaneListBean.TAirplaneData.TAirplaneAirCabinsField> mRecyclerCommAdapter = null;

    /**
     * The whole flight with its full cabin list, read by the click handlers, the stored first-leg
     * data and the rule query.
     */
    private TAirplaneListBean.TAirplaneData mTAirplaneData = null;
    /**
     * True for one-way trips; when false, a tap may store this flight as the first leg of a round
     * trip.
     */
    private boolean singleTrip;
    public static String TICKET_ONE = "ticket_one", TICKET_TWO = "ticket_two";
    private TAirplaneQcInterface mTAirplaneQcInterface = null;
    private TAirplaneFcInterface mTAirplaneFcInterface = null;
    /**
     * Stored search data read once in initView; it supplies the start and end codes, date and
     * class level passed to the return search.
     */
    private TAirplaneFcDataBean mTAirplaneFcDataBean = null;
    AirdromeInterface mAirdromeInterface = null;
    /**
     * Reused for every launch from this fragment; each click overwrites it before starting an
     * activity.
     */
    private Intent mIntent = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: the empty list, a null flight and a
        // trip flag of false.
        if (getArguments() != null) {
            mArrayList = getArguments().getParcelableArrayList(DATA);
            mTAirplaneData = getArguments().getParcelable(BEAN);
            singleTrip = getArguments().getBoolean(BOOLEAN);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_travel_tab, container, false);
        // Injection has to come before initView and setAdapter, which both use the bound views;
        // onDestroyView resets them.
        ButterKnife.inject(this, view);
        initView();
        setAdapter();
        return view;
    }

    private void initView() {
        /** 线性排列, 即 ListView */
        mFragmentHdTabRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter's click handlers call these helpers, so they must exist before setAdapter
        // runs.
        mTAirplaneQcInterface = new TAirplaneQcOperateUtil();
        mTAirplaneFcInterface = new TAirplaneFcOperateUtil();
        mTAirplaneFcDataBean = mTAirplaneFcInterface.getBaoKuData(getActivity());
        mAirdromeInterface = new TAirdromeOperateUtil();
    }

    private void setAdapter() {
        // An empty cabin list shows the no-data text and hides the list, and neither the adapter
        // nor the row-tap listener is set.
        if (mArrayList.size() < 1) {
            mNoDataText.setVisibility(View.VISIBLE);
            mFragmentHdTabRecyclerview.setVisibility(View.GONE);
        } else {
            mRecyclerCommAdapter = new RecyclerCommAdapter<TAirplaneListBean.TAirplaneData.TAirplaneAirCabinsField>(getActivity(), mArrayList, R.layout.item_cl_airplane_ticket) {
                @Override
                public void convert(final RecyclerHolder holder, final TAirplaneListBean.TAirplaneData.TAirplaneAirCabinsField item) {
                    holder.setText(R.id.m_item_cl_airplane_ticket_style, item.getCodeDescField());
                    holder.setText(R.id.m_item_cl_airplane_ticket_price, BkUtils.reduce20Price(item.getFareField()));

                    TextView mTextView = holder.getView(R.id.m_item_cl_airplane_ticket_zk);

                    // The agio string is parsed as a number and below 100 gets a discount label,
                    // so 85 shows the label while 100 hides it; a non-numeric value throws
                    // NumberFormatException.
                    if (Double.valueOf(item.getAgioField()) < 100) {
                        mTextView.setVisibility(View.VISIBLE);
                        mTextView.setText(FHelperUtil.baoKuAirplaneZheKou(item.getAgioField()));
                    } else {
                        mTextView.setVisibility(View.GONE);
                    }
                    // The listener is set again on every convert call, so a recycled row always
                    // acts on the cabin it currently shows.
                    holder.getView(R.id.m_item_cl_airplane_ticket_submit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //选择该舱后跳到订单填写页面
                            if (singleTrip) {
                                // One-way: go straight to the order screen with the flight and the
                                // chosen cabin's position.
                                mIntent = new Intent(getActivity(), TAirplaneOrderActivity.class);
                                mIntent.putExtra("bean", mTAirplaneData);
                                // The cabin's index in the bean's whole cabin list.
                                mIntent.putExtra("pos", cabinIndex(item));
                                startActivity(mIntent);
                            } else {
                                // Empty stored leg data means this tap picks the first leg;
                                // otherwise a leg is already stored and the tap goes to the order
                                // screen like a one-way choice.
                                if (mTAirplaneQcInterface.getBaoKuLength(getActivity()) < 1) {
                                    TAirplaneQcDataBean tAirplaneQcDataBean = new TAirplaneQcDataBean();
                                    tAirplaneQcDataBean.setEzm(mTAirplaneData.getCarrierCodeField());//航空公司二字码
                                    tAirplaneQcDataBean.setCompany(mTAirplaneData.getShortCarrNameField());//航空公司简称
                                    tAirplaneQcDataBean.setFlightno(mTAirplaneData.getFlightNoField());//航班号
                                    tAirplaneQcDataBean.setStarttime(mTAirplaneData.getDepartureTimeField());//起飞时间
                                    tAirplaneQcDataBean.setEndtime(mTAirplaneData.getArrivalTimeField());//降落时间
                                    tAirplaneQcDataBean.setAlltime(mTAirplaneData.getFlightTimeField());//飞行时间
                                    tAirplaneQcDataBean.setStartcity(mAirdromeInterface.getCityJcString(getActivity(), mTAirplaneData.getBoardPointField()));//出发机场简称
                                    tAirplaneQcDataBean.setEndcity(mAirdromeInterface.getCityJcString(getActivity(), mTAirplaneData.getOffPointField()));//降落机场简称
                                    // substring(0, 10) keeps the first ten characters, so the date
                                    // field must be at least that long or substring throws.
                                    tAirplaneQcDataBean.setStartdate(mTAirplaneData.getDepartureDateField().substring(0, 10));//出发日期
                                    tAirplaneQcDataBean.setEnddate(mTAirplaneData.getArrivalDateField().substring(0, 10));//降落日期
                                    // The three tax strings are parsed, summed and turned back
                                    // into text, so 50, 30 and 0 give "80.0".
                                    tAirplaneQcDataBean.setJjry(Double.valueOf(mTAirplaneData.getAirportTaxField())
                                            + Double.valueOf(mTAirplaneData.getFuelSurTaxField())
                                            + Double.valueOf(mTAirplaneData.getOtherTaxField()) + "");//建设燃油
                                    // Only the exact string "true" selects the meal text; any
                                    // other value, including "True", selects the other one.
                                    tAirplaneQcDataBean.setCanshi(mTAirplaneData.getMealField().equals("true") ? "有餐食" : "无餐食");//是否餐食
                                    // Cabin fields are read from the flight's full list through
                                    // cabinIndex, so the entry matches the tapped cabin even when
                                    // this tab holds only part of the list; the discount text is
                                    // appended whatever the agio.
                                    tAirplaneQcDataBean.setCangwei(mTAirplaneData.getAirCabinsField().get(cabinIndex(item)).getCodeDescField() + FHelperUtil.baoKuAirplaneZheKou(item.getAgioField()));//舱位
                                    tAirplaneQcDataBean.setPrice(mTAirplaneData.getAirCabinsField().get(cabinIndex(item)).getFareField());//票价
                                    //存子JSON中
                                    tAirplaneQcDataBean.setSegment(BaoKuJson.getJson(getActivity(), "goback", mTAirplaneData, cabinIndex(item)));
                                    // Saving comes before the next screen opens, because a
                                    // non-empty store is what sends later taps in this class down
                                    // the else branch.
                                    mTAirplaneQcInterface.saveBaoKuData(getActivity(), tAirplaneQcDataBean);

                                    // The trip type passed below is always "goback" here, since
                                    // this branch runs only when singleTrip is false.
                                    mIntent = new Intent(getActivity(), TAirplaneWfListActivity.class);
                                    mIntent.putExtra(TAirplaneActivity.START_CITY_SZM, mTAirplaneFcDataBean.getStartma());
                                    mIntent.putExtra(TAirplaneActivity.END_CITY_SZM, mTAirplaneFcDataBean.getEndma());
                                    mIntent.putExtra(TAirplaneActivity.DATA, mTAirplaneFcDataBean.getStartdata());
                                    mIntent.putExtra(TAirplaneActivity.TRIP_TYPE, singleTrip ? "single" : "goback");
                                    mIntent.putExtra(TAirplaneActivity.CODE_LEVEL, mTAirplaneFcDataBean.getCodelevel());
                                    // Summary line for the return search; its price is the parsed
                                    // fare minus 20, so a fare of 500 shows as 480.0.
                                    mIntent.putExtra("qcdata", "去程" + "  " +
                                            mTAirplaneData.getDepartureTimeField() + "-" + mTAirplaneData.getArrivalTimeField() + "  " +
                                            mTAirplaneData.getFlightNoField() + "  " + "￥" + (Double.valueOf(mTAirplaneData.getAirCabinsField().get(cabinIndex(item)).getFareField()) - 20));
                                    startActivity(mIntent);
                                    // The host activity is finished, so backing out of the return
                                    // search does not come back to this list.
                                    getActivity().finish();
                                } else {
                                    mIntent = new Intent(getActivity(), TAirplaneOrderActivity.class);
                                    mIntent.putExtra("bean", mTAirplaneData);
                                    mIntent.putExtra("pos", cabinIndex(item));
                                    startActivity(mIntent);
                                }
                            }
                        }
                    });
                }
            };
            mFragmentHdTabRecyclerview.setAdapter(mRecyclerCommAdapter);
            // Row taps use the position in this tab's own list, not cabinIndex, because the rule
            // text and cabin code come from mArrayList itself.
            mFragmentHdTabRecyclerview.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
                @Override
                public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                    // A null or empty rule is fetched from the server; any other text is shown in
                    // the host's panel right away.
                    if (mArrayList.get(position).getClassRuleField() == null || mArrayList.get(position).getClassRuleField().equals("")) {
                        fundBack(position);
                    } else {
                        mTAirplaneTicketGqgz.setVisibility(View.VISIBLE);
                        // Rule text containing "null" anywhere is replaced by the fixed fallback
                        // message.
                        if (mArrayList.get(position).getClassRuleField().indexOf("null") != -1) {
                            mTAirplaneTicketGqgzContent.setText("以航空公司退改签规则为准");
                        } else {
                            mTAirplaneTicketGqgzContent.setText(mArrayList.get(position).getClassRuleField());
                        }
                    }
                }
            });
        }
    }

    /**
     * Posts the carrier code, the tapped cabin's code, the departure date and both city codes,
     * then fills the shared panel from the reply; pos indexes mArrayList, as in the row tap that
     * calls it.
     */
    private void fundBack(final int pos) {
        HttpUtils<TFundBackBean> f_http = new HttpUtils<>(getActivity(), TFundBackBean.class, new IUpdateUI<TFundBackBean>() {
            @Override
            public void updata(TFundBackBean allData) {
                // Any code other than "0" shows the fixed fallback message; "0" shows the refund,
                // change and transfer rules separated by blank lines.
                if (!allData.getCode().equals("0")) {
                    mTAirplaneTicketGqgz.setVisibility(View.VISIBLE);
                    mTAirplaneTicketGqgzContent.setText("以航空公司退改签规则为准");
                } else {
                    mTAirplaneTicketGqgz.setVisibility(View.VISIBLE);
                    mTAirplaneTicketGqgzContent.setText("退票规则: " + allData.getData().getRtruleField() + "\n\n"
                            + "改签规则: " + allData.getData().getChangeruleField() + "\n\n"
                            + "签转规则: " + allData.getData().getTransferruleField());
                }
            }

            @Override
            public void sendFail(ExceptionType s) {
                // A failed request only shows the error detail, and the panel is left as it was.
                HyTost.toast(getActivity(), s.getDetail());
            }
        });
        f_http.post(true, "http://api.travel.example/Api/Travel_AirTicket/QueryFlightRule",
                F_Params.getTAirplaneOrderGz(mTAirplaneData.getCarrierCodeField(),
                        mArrayList.get(pos).getCodeField(),
                        mTAirplaneData.getDepartureDateField().substring(0, 10),
                        mTAirplaneData.getBoardCityCodeField(),
                        mTAirplaneData.getOffCityCodeField()));

    }

    /**
     * Static so that newInstance can hand them over before the fragment exists; every instance
     * writes to the views from the latest newInstance call.
     */
    static LinearLayout mTAirplaneTicketGqgz;
    static TextView mTAirplaneTicketGqgzContent;

    public static TAirplaneFragment newInstance(ArrayList<TAirplaneListBean.TAirplaneData.TAirplaneAirCabinsField> entityArrayList,
                                                TAirplaneListBean.TAirplaneData tAirplaneData, boolean bool, LinearLayout mLinearLayout,
                                                TextView mTextView) {
        // Each call replaces the panel views for all existing instances of this class.
        mTAirplaneTicketGqgz = mLinearLayout;
        mTAirplaneTicketGqgzContent = mTextView;
        TAirplaneFragment tabFragment = new TAirplaneFragment();
        Bundle bundle = new Bundle();
        // Only the parcelable data goes into the arguments; the panel views are not part of them
        // and live only in the static fields.
        bundle.putParcelableArrayList(DATA, entityArrayList);
        bundle.putParcelable(BEAN, tAirplaneData);
        bundle.putBoolean(BOOLEAN, bool);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the two bound views; the next onCreateView injects fresh ones before initView or
        // setAdapter uses them.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static panel views go with their host, unless a newer host has handed in its own.
        if (mTAirplaneTicketGqgz != null && mTAirplaneTicketGqgz.getContext() == getActivity()) {
            mTAirplaneTicketGqgz = null;
            mTAirplaneTicketGqgzContent = null;
        }
    }

    /** The index of a cabin in the flight's whole cabin list (tabs 1 and 2 show only part of it). */
    private int cabinIndex(TAirplaneListBean.TAirplaneData.TAirplaneAirCabinsField cabin) {
        // Matches by cabin code alone and returns the first hit, so two cabins sharing a code both
        // map to the earlier one; with no match it returns 0, the first cabin.
        for (int i = 0; i < mTAirplaneData.getAirCabinsField().size(); i++) {
            if (mTAirplaneData.getAirCabinsField().get(i).getCodeField().equals(cabin.getCodeField())) return i;
        }
        return 0;
    }
}
