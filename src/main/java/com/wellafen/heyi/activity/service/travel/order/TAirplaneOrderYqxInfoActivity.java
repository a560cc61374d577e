/*
 * Shows the details of a cancelled flight order. `onCreate` reads the order identifiers from the
 * intent and then posts a detail query with them and the store id. On a response code of "0", the
 * result list replaces `mStringList`, the first item's order id goes in the header and a new
 * adapter is built. Each row shows the flight, a total price and the joined passenger names, and
 * its detail button fills one shared breakdown panel. `onClick` hides that panel or finishes the
 * screen, and an error-view click repeats the query.
 */
package com.wellafen.heyi.activity.service.travel.order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.f.BkUtils;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.PlaneCompanyListImgUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.params.F_Params;
import com.config.utils.selector_city_util.AirdromeInterface;
import com.config.utils.selector_city_util.TAirdromeOperateUtil;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.TAirplaneOrderInfoBean;
import com.wellafen.heyi.bean.TAirplaneOrderInfoBean.TAirplaneOrderInfoData;

import java.util.ArrayList;
import java.util.List;

//------机票订单详情 ---已取消
@AhView(R.layout.activity_t_airplane_order_yqx_info)
public class TAirplaneOrderYqxInfoActivity extends BaseActivity {
    /**
     * Holds this activity; it is used for toasts, the store-id lookup and airport-name lookups
     * inside adapter rows.
     */
    private Context mContext = null;
    @Override
    public View getRootView() {
        return mTAirplaneOrderAllLayout;
    }

    @InjectView(R.id.m_title_text)
    TextView mTitleText;//标题
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;//右键
    @InjectView(R.id.m_t_airplane_order_yqx_hao)
    TextView mTAirplaneOrderHao;//订单号
    @InjectView(R.id.m_t_airplane_order_yqx_recyclerview)
    FamiliarRecyclerView mTAirplaneOrderRecyclerview;//    列表
    @InjectView(R.id.m_t_airplane_order_yqx_status)
    Button mTAirplaneOrderStatus;
    @InjectView(R.id.m_t_airplane_order_yqx_all_layout)
    RelativeLayout mTAirplaneOrderAllLayout;//布局

    /**
     * Replaced wholesale by each successful response rather than appended to, so a retry never
     * duplicates rows.
     */
    private List<TAirplaneOrderInfoData> mStringList = new ArrayList<>();//数据
    private RecyclerCommAdapter<TAirplaneOrderInfoData> mRecyclerCommAdapter = null;

    AirdromeInterface mAirdromeInterface = null;

    @InjectView(R.id.m_t_airplane_order_yqx_pj)
    TextView mTAirplaneOrderYqxPj;//票价
    @InjectView(R.id.m_t_airplane_order_yqx_pj_num)
    TextView mTAirplaneOrderYqxPjNum;//票价数量
    @InjectView(R.id.m_t_airplane_order_yqx_jjy)
    TextView mTAirplaneOrderYqxJjy;//机建油
    @InjectView(R.id.m_t_airplane_order_yqx_jjry_num)
    TextView mTAirplaneOrderYqxJjryNum;//机建油-数量
    @InjectView(R.id.m_t_airplane_order_yqx_bx_num)
    TextView mTAirplaneOrderYqxBxNum;//保险-数量
    @InjectView(R.id.m_t_airplane_order_yqx_mx)
    LinearLayout mTAirplaneOrderYqxMx;//明细


    private String mAirOrderId ;
    private String mAllPrice ;
    /**
     * These "" defaults are overwritten in `initView` by `getStringExtra`, which yields null for
     * any extra the intent lacks.
     */
    private String mOldOrderId = "";
    private String mOrderType = "";
    private String mStrPids = "";
    private String mStrSids = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with `MainManagerUtils`; `onDestroy` removes the entry again by
        // `getLocalClassName`.
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        // Must run before `initHttp`, because the request parameters are the intent extras read
        // here.
        initView();
        initHttp();
    }


    private void initView() {
        mTitleRightBtn.setVisibility(View.GONE);//不显示
        mTitleText.setText("已取消订单");
        mAirOrderId = getIntent().getStringExtra("id");
        mAllPrice = getIntent().getStringExtra("price");
        mOldOrderId = getIntent().getStringExtra("oldolderid");
        mOrderType = getIntent().getStringExtra("ordertype");
        mStrPids = getIntent().getStringExtra("strPids");
        mStrSids = getIntent().getStringExtra("strSids");
        // Resolves the origin and destination codes of each row into display names.
        mAirdromeInterface = new TAirdromeOperateUtil();//机场接口
    }

    //查询机票订单
    private void initHttp() {
        // Shows the loading view until one of the two callbacks switches to the data view or the
        // error view.
        showLoadingView();
        HttpUtils<TAirplaneOrderInfoBean> f_http = new HttpUtils<>(this, TAirplaneOrderInfoBean.class, new IUpdateUI<TAirplaneOrderInfoBean>() {
            @Override
            public void updata(TAirplaneOrderInfoBean allData) {
                if (allData.getCode().equals("0")) {
                    showDataView();
                    mStringList = allData.getData();
                    // The order number comes from the first element only, so this success path
                    // expects a non-empty list.
                    mTAirplaneOrderHao.setText("订单号: "+mStringList.get(0).getAirorderid());
                    initCommAdapter();
                } else {
                    HyTost.toast(mContext,"请求失败");
                    showErrorView();
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext,exceptionType.getDetail());
                showErrorView();
            }
        });
        // Parameters are passed in this order: order id, store id, the fixed "2", old order id,
        // order type, pids and sids.
        f_http.post(false,
                "https://api.example/Api/Travel_AirTicket/QueryAirOrderDetailsInfo",
                F_Params.getTAirplaneInfo(mAirOrderId, UserInfo.getStoreId(mContext),"2",mOldOrderId,mOrderType,mStrPids,mStrSids)
        );
    }
    //错误的重新加载
    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Reruns the whole query, including the loading view, and on success a fresh adapter
        // replaces the old one.
        initHttp();
    }
    //初始化适配器
    private void initCommAdapter() {
        // The adapter is bound to the list returned by the response in which it is built.
        mRecyclerCommAdapter = new RecyclerCommAdapter<TAirplaneOrderInfoData>(this, mStringList, R.layout.item_t_airplane_order_info) {
            @Override
            public void convert(RecyclerHolder holder, final TAirplaneOrderInfoData item) {
                // Only the third character of the weekday string from `FHelperUtil.getWeek` is
                // kept after " 周".
                holder.setText(R.id.m_t_airplane_order_info_data, item.getDeptdate() + " 周" + FHelperUtil.getWeek(item.getDeptdate()).substring(2,3));
                holder.setImageResource(R.id.m_t_airplane_order_info_img, PlaneCompanyListImgUtil.planeBaoKuCompanyImg(item.getCarriercode()));//   航班公司图片
                holder.setText(R.id.m_t_airplane_order_info_company_hb, item.getCarriername()); //航班公司
                holder.setText(R.id.m_t_airplane_order_info_start_time, item.getDeptdt());//开始时间
                holder.setText(R.id.m_t_airplane_order_info_end_time, item.getArrivaldt());//结束时间
                holder.setText(R.id.m_t_airplane_order_info_start_address, mAirdromeInterface.getCityJcString(mContext, item.getOrgcode()));//开始航班地址
                holder.setText(R.id.m_t_airplane_order_info_end_address, mAirdromeInterface.getCityJcString(mContext, item.getDstcode()));//结束航班地址
                holder.setText(R.id.m_t_airplane_order_info_all_time, item.getElapsedtime());//航班时间
                holder.setText(R.id.m_t_airplane_order_info_jixing, item.getFlightnum());//航班号
                holder.setText(R.id.m_t_airplane_order_info_start_jc, "机场"+item.getTbuild());//起飞机场
                holder.setText(R.id.m_t_airplane_order_info_end_jc, "机场"+item.getTbuild2());//降落机场
                // The row total is (saleprice + tkttax + fueltax) × passenger count; for example,
                // (500 + 50 + 0) × 2 prints as "￥1100.0", because a double is concatenated.
                holder.setText(R.id.m_t_airplane_order_info_price, "￥" + (Double.valueOf(item.getSaleprice()) + Double.valueOf(item.getTkttax()) + Double.valueOf(item.getFueltax())) * item.getPassengers().size());//价格

                // Passenger names are joined with commas, so ["A", "B"] becomes "A,B"; the first
                // `get(0)` expects at least one passenger.
                String name = item.getPassengers().get(0).getNamecn();//得到第一个乘机人的名字
                for (int i = 1; i < item.getPassengers().size(); i++) {
                    name += "," + item.getPassengers().get(i).getNamecn();
                }
                holder.setText(R.id.m_t_airplane_order_info_name, name);//名字
//                点击明细
                holder.getView(R.id.m_t_airplane_order_info_mx).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTAirplaneOrderYqxMx.setVisibility(View.VISIBLE);
                        // The fare shown here goes through `BkUtils.reduce20Price`, while the row
                        // total above uses the raw saleprice.
                        mTAirplaneOrderYqxPj.setText(BkUtils.reduce20Price(item.getSaleprice()));
                        mTAirplaneOrderYqxPjNum.setText("x"+item.getPassengers().size());
                        // Tax and fuel are summed as doubles and then turned into text, so 50 and
                        // 0 display as "50.0".
                        mTAirplaneOrderYqxJjy.setText(Double.valueOf(item.getTkttax())+Double.valueOf(item.getFueltax())+"");
                        // The fare, tax and insurance quantities all equal the passenger count.
                        mTAirplaneOrderYqxJjryNum.setText("x"+item.getPassengers().size());
                        mTAirplaneOrderYqxBxNum.setText("x"+item.getPassengers().size());//保险数量
                    }
                });
            }
        };
        mTAirplaneOrderRecyclerview.setAdapter(mRecyclerCommAdapter);
    }

    /**
     * Shared by both bound ids: the back button finishes the screen, and a click on the breakdown
     * panel hides it again.
     */
    @OnClick({R.id.m_title_back, R.id.m_t_airplane_order_yqx_mx, })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back://返回
                finish();
                break;
            case R.id.m_t_airplane_order_yqx_mx://订单明细-关闭
                mTAirplaneOrderYqxMx.setVisibility(View.GONE);
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from `MainManagerUtils` under the local class name, matching the
        // registration in `onCreate`.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
