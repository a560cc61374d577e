/*
 * Lists the fare options for one flight and lets the user book a fare or read its refund and
 * change rules. The fragment is meant to be made through newInstance, which packs the fare list
 * and flight into the arguments that onCreate reads back, and stores the host's rules panel in
 * static fields shared by every instance. onCreateView binds the views, sets a vertical layout
 * manager and builds the adapter. Each row opens ClAirplaneOrderActivity for booking or posts a
 * rules request whose answer fills that static panel. onDestroy drops the panel references only
 * when they belong to this fragment's own activity.
 */
package com.wellafen.heyi.activity.service;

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

import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.f.FHelperUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.JsonUtil;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.ClAirplaneListBean;
import com.wellafen.heyi.bean.ClAirplaneTicketBean;
import com.wellafen.heyi.bean.ClAirplaneTicketErrorBean;
import com.wellafen.heyi.bean.ClAirplaneTicketGdBean;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 展示
 */
public class AirplaneFragment extends Fragment {
    /**
     * Argument keys: DATA holds the fare list and BEAN the flight.
     */
    public static final String DATA = "data";
    public static final String BEAN = "bean";

    /**
     * Extra keys under which the booking intent carries the flight and the chosen fare.
     */
    public static String TICKET_ONE = "ticket_one";
    public static String TICKET_TWO = "ticket_two";

    @InjectView(R.id.m_fragment_hd_tab_recyclerview)
    FamiliarRecyclerView mFragmentHdTabRecyclerview;
    @InjectView(R.id.m_fragment_hd_tab_no_data)
    TextView mNoDataText;

    /**
     * Starts empty so setAdapter shows the no-data text when no arguments were given.
     */
    private ArrayList<ClAirplaneTicketBean.ClAirplaneTicketEntity.CdsEntity> mArrayList = new ArrayList<>();
    // 机票列表的适配器
    private RecyclerCommAdapter<ClAirplaneTicketBean.ClAirplaneTicketEntity.CdsEntity> mRecyclerCommAdapter = null;

    // 飞机详情的实体
    private ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity mFltDtsEntity = null;

    // 顶部退改规则
    static LinearLayout mClAirplaneTicketGqgz;
    /**
     * Static, so all instances share one panel: whichever call to newInstance ran last decides
     * where the rules text goes.
     */
    static TextView mClAirplaneTicketGqgzContent;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the list stays empty and mFltDtsEntity stays null.
        if (getArguments() != null) {
            mArrayList = getArguments().getParcelableArrayList(DATA);
            mFltDtsEntity = (ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity) getArguments()
                    .getSerializable(BEAN);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_travel_tab, container, false);
        ButterKnife.inject(this, view);
        initView();
        setAdapter();
        return view;
    }

    private void initView() {
        mFragmentHdTabRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void setAdapter() {
        // An empty list swaps the RecyclerView for the no-data text and builds no adapter.
        if (mArrayList.size() < 1) {
            mNoDataText.setVisibility(View.VISIBLE);
            mFragmentHdTabRecyclerview.setVisibility(View.GONE);
        } else {
            mRecyclerCommAdapter = new RecyclerCommAdapter<ClAirplaneTicketBean.ClAirplaneTicketEntity.CdsEntity>(getActivity(), mArrayList, R.layout.item_cl_airplane_ticket) {
                @Override
                public void convert(final RecyclerHolder holder, final ClAirplaneTicketBean.ClAirplaneTicketEntity.CdsEntity item) {
                    holder.setText(R.id.m_item_cl_airplane_ticket_style, item.getCan());
                    holder.setText(R.id.m_item_cl_airplane_ticket_price, item.getPri());
                    TextView zkView = holder.getView(R.id.m_item_cl_airplane_ticket_zk);
                    // The discount badge shows only for values under 100, formatted by
                    // FHelperUtil; at 100 or more it is hidden. Both branches set visibility
                    // because rows are recycled, and a badge left visible from an earlier fare
                    // would otherwise remain.
                    if (Double.valueOf(item.getDis()) < 100) {
                        zkView.setVisibility(View.VISIBLE);
                        zkView.setText(FHelperUtil.baoKuAirplaneZheKou(item.getDis()));
                    } else {
                        zkView.setVisibility(View.GONE);
                    }
                    holder.getView(R.id.m_item_cl_airplane_ticket_submit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Booking passes the flight from the arguments and this row's fare to
                            // ClAirplaneOrderActivity.
                            Intent intent = new Intent(getActivity(), ClAirplaneOrderActivity.class);
                            // 航班信息
                            intent.putExtra(TICKET_ONE, mFltDtsEntity);
                            // 价格信息
                            intent.putExtra(TICKET_TWO, item);
                            startActivity(intent);
                        }
                    });
                    holder.getView(R.id.m_item_cl_airplane_all_layout).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The position is read at click time rather than at bind time, so the
                            // fare index matches the row as it currently sits in the adapter.
                            initGuiDingHttp(holder.getAdapterPosition());
                        }
                    });
                }
            };
            mFragmentHdTabRecyclerview.setAdapter(mRecyclerCommAdapter);
            mFragmentHdTabRecyclerview.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
                @Override
                public void onItemClick(FamiliarRecyclerView parent, View view, int position) {
                }
            });
        }
    }

    /**
     * 获取机票退改规定
     **/
    private void initGuiDingHttp(final int pos) {
        HyLog.e("TAG", "获取机票退改规定");
        HttpUtils<String> http = new HttpUtils<>(getActivity(), String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String allData) {
                // Success is judged by the raw text containing "sts": 0 with exactly one space
                // after the colon. Any other response, including one with different spacing, goes
                // down the error path, where it is parsed as ClAirplaneTicketErrorBean and its
                // message is toasted.
                if (allData.indexOf("\"sts\": 0") == -1) {
                    //失败的结果
                    try {
                        ClAirplaneTicketErrorBean bean = JsonUtil.toObjectByJson(allData, ClAirplaneTicketErrorBean.class);
                        HyTost.toast(getActivity(), bean.getRes().getErm());
                    } catch (IOException e) {
                        // A parse failure here is only printed, so the user sees no message.
                        e.printStackTrace();
                    }
                } else {
                    // 成功的结果
                    try {
                        ClAirplaneTicketGdBean bean = JsonUtil.toObjectByJson(allData, ClAirplaneTicketGdBean.class);
                        // The panel belongs to the host and is reached through the static fields
                        // set in newInstance, so it shows the rules of the last row tapped.
                        mClAirplaneTicketGqgz.setVisibility(View.VISIBLE);
                        mClAirplaneTicketGqgzContent.setText(bean.getRes().getNte());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
                // Request failures reach the user as a toast of the exception detail.
                HyTost.toast(getActivity(), exception.getDetail());
            }
        });
        // The request names the flight number, the cabin of the tapped fare and the user id from
        // UserInfo.
        http.post("https://api.travel-service.example/HMYDTravel/RequestRemarkString",
                F_RequestParams.getTicketTggd(mFltDtsEntity.getFln(), mArrayList.get(pos).getCab(), UserInfo.getId(getActivity())), true);
    }

    public static AirplaneFragment newInstance(ArrayList<ClAirplaneTicketBean.ClAirplaneTicketEntity.CdsEntity> arrayList,
                                               ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity fltDtsEntity,
                                               LinearLayout gqgzLayout,
                                               TextView gqgzContent) {
        // The panel views are stored before the fragment exists, overwriting any set by an earlier
        // call.
        mClAirplaneTicketGqgz = gqgzLayout;
        mClAirplaneTicketGqgzContent = gqgzContent;
        AirplaneFragment fragment = new AirplaneFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(DATA, arrayList);
        bundle.putSerializable(BEAN, fltDtsEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views so none outlive the view hierarchy.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static panel views go with their host, unless a newer host has handed in its own.
        if (mClAirplaneTicketGqgz != null && mClAirplaneTicketGqgz.getContext() == getActivity()) {
            mClAirplaneTicketGqgz = null;
            mClAirplaneTicketGqgzContent = null;
        }
    }

}
