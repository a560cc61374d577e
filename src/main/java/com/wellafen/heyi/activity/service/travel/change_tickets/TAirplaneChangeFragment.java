/*
 * Shows one tab of cabin fares for a flight being changed. newInstance puts the cabin list and the
 * flight into the arguments and stores a rules panel and its text view in static fields; onCreate
 * unpacks the arguments, and onCreateView binds the views and builds the list. Tapping a row fills
 * the shared rules panel, either from the cabin's own rule text or, when that is blank, from a
 * rule query posted over HTTP. The row's submit button opens the change-order screen with the
 * flight and the cabin's position in the flight's full cabin list.
 */
package com.wellafen.heyi.activity.service.travel.change_tickets;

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
import com.config.utils.selector_city_util.TAirplaneFcInterface;
import com.config.utils.selector_city_util.TAirplaneFcOperateUtil;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.TAirplaneListBean;
import com.wellafen.heyi.bean.TFundBackBean;

import java.util.ArrayList;

public class TAirplaneChangeFragment extends Fragment {

    @InjectView(R.id.m_fragment_hd_tab_recyclerview)
    FamiliarRecyclerView mFragmentHdTabRecyclerview;

    @InjectView(R.id.m_fragment_hd_tab_no_data)
    TextView mNoDataText;

    public static final String DATA = "data";
    public static final String BEAN= "bean";

    /**
     * Starts out empty so that setAdapter can check its size; onCreate replaces it with the DATA
     * argument.
     */
    private ArrayList<TAirplaneListBean.TAirplaneData.TAirplaneAirCabinsField> mArrayList = new ArrayList<>();
    private RecyclerCommAdapter<TAirplaneListBean.TAirplaneData.TAirplaneAirCabinsField> mRecyclerCommAdapter = null;
    /**
     * The whole flight from the BEAN argument. The rule query takes its carrier, date and city
     * codes from it, and the order screen receives it.
     */
    private TAirplaneListBean.TAirplaneData mTAirplaneData = null;
    private TAirplaneFcInterface mTAirplaneFcInterface = null;
    AirdromeInterface mAirdromeInterface = null;
    private Intent mIntent = null;
    /**
     * Static, so every instance shares the panel passed to the latest newInstance call. Item
     * clicks and fundBack write into it.
     */
    static LinearLayout mTAirplaneTicketGqgz;
    static TextView mTAirplaneTicketGqgzContent;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the empty list stays in place and setAdapter shows the no-data text.
        if (getArguments() != null) {
            mArrayList = getArguments().getParcelableArrayList(DATA);
            mTAirplaneData = (TAirplaneListBean.TAirplaneData) getArguments().getParcelable(BEAN);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_travel_tab, container, false);
        // Binding has to come before initView and setAdapter, because both use the injected views.
        ButterKnife.inject(this, view);
        initView();
        setAdapter();
        return view;
    }

    private void initView() {
        mFragmentHdTabRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        mTAirplaneFcInterface = new TAirplaneFcOperateUtil();
        mAirdromeInterface = new TAirdromeOperateUtil();
    }


    private void setAdapter() {

        // An empty list hides the recycler view and shows the no-data text, and no adapter or
        // click listener is set in that case.
        if (mArrayList.size() < 1) {
            mNoDataText.setVisibility(View.VISIBLE);
            mFragmentHdTabRecyclerview.setVisibility(View.GONE);
        } else {
            mRecyclerCommAdapter = new RecyclerCommAdapter<TAirplaneListBean.TAirplaneData.TAirplaneAirCabinsField>(getActivity(), mArrayList, R.layout.item_cl_airplane_ticket) {
                @Override
                public void convert(final RecyclerHolder holder, TAirplaneListBean.TAirplaneData.TAirplaneAirCabinsField item) {
                    holder.setText(R.id.m_item_cl_airplane_ticket_style, item.getCodeDescField());//舱口
                    holder.setText(R.id.m_item_cl_airplane_ticket_price, BkUtils.reduce20Price(item.getFareField()));//价格
                    TextView mTextView = (TextView) holder.getView(R.id.m_item_cl_airplane_ticket_zk);
                    //折扣信息
                    if(Double.valueOf(item.getAgioField())<100) {
                        mTextView.setVisibility(View.VISIBLE);
                        mTextView.setText(FHelperUtil.baoKuAirplaneZheKou(item.getAgioField()));
                    } else {
                        mTextView.setVisibility(View.GONE);
                    }

                    //提交订单
                    holder.getView(R.id.m_item_cl_airplane_ticket_submit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mIntent = new Intent(getActivity(), TAirplaneChangeOrderActivity.class);
                            mIntent.putExtra(BEAN, mTAirplaneData);
                            // The order screen gets the whole flight plus the cabin's index in it.
                            mIntent.putExtra("pos", cabinIndex(item));
                            startActivity(mIntent);
                        }
                    });
                }
            };

            mFragmentHdTabRecyclerview.setAdapter(mRecyclerCommAdapter);

            // Row taps show the refund and change rules in the static panel that newInstance
            // received.
            mFragmentHdTabRecyclerview.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
                @Override
                public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {

                    // A null or empty rule string falls back to the network query for this cabin's
                    // code.
                    if(mArrayList.get(position).getClassRuleField()==null||mArrayList.get(position).getClassRuleField().equals("")){
                        fundBack(position);
                    }else{
                        mTAirplaneTicketGqgz.setVisibility(View.VISIBLE);
                        // Any occurrence of "null" inside the rule text, for example "refund:
                        // null", shows the fixed fallback text instead of the raw rule.
                        if(mArrayList.get(position).getClassRuleField().indexOf("null")!=-1){
                            mTAirplaneTicketGqgzContent.setText("以航空公司退改签规则为准");
                        }else{
                            mTAirplaneTicketGqgzContent.setText(mArrayList.get(position).getClassRuleField());
                        }
                    }

                }
            });
        }
    }


    //退改签规则信息回调
    private void fundBack(int pos){
        // The callback always makes the panel visible. Response code "0" shows the three rule
        // texts separated by blank lines, and any other code shows the fallback text. A failed
        // request only shows a toast and leaves the panel as it was.
        HttpUtils<TFundBackBean> f_http = new HttpUtils(getActivity(), TFundBackBean.class, new IUpdateUI<TFundBackBean>() {
            @Override
            public void updata(TFundBackBean allData) {
                if(!allData.getCode().equals("0")){
                    mTAirplaneTicketGqgz.setVisibility(View.VISIBLE);
                    mTAirplaneTicketGqgzContent.setText("以航空公司退改签规则为准");
                }else{
                    mTAirplaneTicketGqgz.setVisibility(View.VISIBLE);
                    mTAirplaneTicketGqgzContent.setText("退票规则: " + allData.getData().getRtruleField()+"\n\n" +
                            "改签规则: " + allData.getData().getChangeruleField()+"\n\n" +
                            "签转规则: "+allData.getData().getTransferruleField());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(getActivity(), exceptionType.getDetail());
            }
        });
        // The departure date is cut to its first ten characters, so a date string shorter than ten
        // characters throws StringIndexOutOfBoundsException before any request is sent.
        f_http.post(true, "http://sellerapi.travelshop.example/Api/Travel_AirTicket/QueryFlightRule",F_Params.getTAirplaneOrderGz(
                mTAirplaneData.getCarrierCodeField(),//航名
                mArrayList.get(pos).getCodeField(),//舱口
                mTAirplaneData.getDepartureDateField().substring(0,10),//日期
                mTAirplaneData.getBoardCityCodeField(),//起航地
                mTAirplaneData.getOffCityCodeField()));//到达地
    }


    public static TAirplaneChangeFragment newInstance(ArrayList<TAirplaneListBean.TAirplaneData.TAirplaneAirCabinsField> entityArrayList, TAirplaneListBean.TAirplaneData tAirplaneData,LinearLayout linearLayout,TextView textView) {
        // Stores the panel views before the fragment exists, so they outlive it and are shared
        // with every other instance.
        mTAirplaneTicketGqgz=linearLayout;
        mTAirplaneTicketGqgzContent=textView;
        TAirplaneChangeFragment tabFragment = new TAirplaneChangeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(DATA, entityArrayList);
        bundle.putParcelable(BEAN, tAirplaneData);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields through the generated injector's reset.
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
        // Compares cabin code fields and returns the first match. For example, cabins Y, F, C and
        // a tapped C give 2. If nothing matches it returns 0, which points the order screen at the
        // first cabin.
        for (int i = 0; i < mTAirplaneData.getAirCabinsField().size(); i++) {
            if (mTAirplaneData.getAirCabinsField().get(i).getCodeField().equals(cabin.getCodeField())) return i;
        }
        return 0;
    }
}
