/*
 * Shows one store's orders in a paged list filtered by five tabs. Clicking a tab restyles the
 * labels and calls loadTypeData, which resets paging and bumps a load counter before initData
 * posts the store id, tab type and page. Scrolling to the end calls onLoadMore, which requests the
 * next page. A reply is dropped when the counter it captured no longer matches the current one. A
 * first page rebuilds the adapter over the shared mListAll list, later pages append to it, and row
 * labels and the pay and call buttons depend on the active tab mType.
 */
package com.wellafen.heyi.activity.mine.all_order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.recyclerviewadapter.LoadMoreView;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwAllDialog;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.UUOrderBean;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_uu_order_list_layout)
public class UUOrderListActivity extends BaseActivity implements FamiliarRefreshRecyclerView.OnLoadMoreListener{

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_listview)
    FamiliarRefreshRecyclerView mListView;

    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.m_tv_all)
    TextView mTvAll;
    @InjectView(R.id.m_tv_dzf)
    TextView mTvDzf;
    @InjectView(R.id.m_tv_djd)
    TextView mTvDjd;
    @InjectView(R.id.m_tv_jxz)
    TextView mTvJxz;
    @InjectView(R.id.m_tv_ywc)
    TextView mTvYwc;
    @InjectView(R.id.m_v_all)
    View mVAll;
    @InjectView(R.id.m_v_dzf)
    View mVDzf;
    @InjectView(R.id.m_v_djd)
    View mVDjd;
    @InjectView(R.id.m_v_jxz)
    View mVJxz;
    @InjectView(R.id.m_v_ywc)
    View mVYwc;
    /**
     * Page sent with each request. It starts at 1, each tab load resets it to 1, onLoadMore
     * increments it before requesting, and a failed load-more decrements it so the next scroll
     * asks for the same page again.
     */
    private int mPage=1;
    /**
     * Identifies the current tab load, because each request captures it. Example: a DZF load runs
     * as load 3, then the user taps JXZ and it becomes 4, so the late DZF reply still carries 3
     * and returns without touching the list.
     */
    private int mLoadId=0;
    private LoadMoreView moreView =null;
    /**
     * Tab types; the value is also sent to the server as the order type string, so JXZ goes out as
     * "3".
     */
    private final int ALL=0;
    private final int DZF=1;
    private final int DJD=2;
    private final int JXZ=3;
    private final int YWC=4;

    private int mType;
    /**
     * Per-tab reload flags. The selected tab's flag is false, so tapping it again does nothing.
     * mIsAll starts false because onCreate already loads ALL.
     */
    private boolean mIsAll=false,mIsDzf=true,mIsDjd=true,mIsJxz=true,mIsYwc=true;
    private PwAllDialog  mCallDialog;
    private List<UUOrderBean.DataBean> mListAll;

    @Override
    public View getRootView() {
        return ll;
    }

    /**
     * Each tab case acts only when that tab's flag is set. It loads the new type first, then
     * setTypeColor clears that tab's flag and sets the other four.
     */
    @OnClick({R.id.m_title_back, R.id.m_tv_all, R.id.m_tv_dzf, R.id.m_tv_djd, R.id.m_tv_jxz, R.id.m_tv_ywc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                //返回
                finish();
                break;
            case R.id.m_tv_all:
                if(mIsAll){
                    loadTypeData(ALL);
                    setTypeColor(getResources().getColor(R.color.color_fea23f),
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            false, true, true,true,true ,View.VISIBLE,
                            View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                }
                break;
            case R.id.m_tv_dzf:
                if (mIsDzf) {
                    loadTypeData(DZF);
                    setTypeColor(getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_fea23f),
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            true, false,true,true, true,View.INVISIBLE,
                            View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                }
                break;
            case R.id.m_tv_djd:
                if (mIsDjd) {
                    loadTypeData(DJD);
                    setTypeColor(getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_fea23f),
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            true, true, false,true, true,View.INVISIBLE,
                             View.INVISIBLE,View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
                }
                break;
            case R.id.m_tv_jxz:
                if (mIsJxz) {
                    loadTypeData(JXZ);
                    setTypeColor(getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_fea23f),
                            getResources().getColor(R.color.color_333333),
                            true, true, true,false, true,View.INVISIBLE,
                            View.INVISIBLE, View.INVISIBLE,View.VISIBLE, View.INVISIBLE);
                }
                break;
            case R.id.m_tv_ywc:
                if (mIsYwc) {
                    loadTypeData(YWC);
                    setTypeColor(getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_fea23f),
                            true, true, true,true, false,View.INVISIBLE,
                            View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Applies one tab selection in the order ALL, DZF, DJD, JXZ, YWC: five text colors, five
     * indicator visibilities, then the five reload flags. Callers pass the highlight color,
     * VISIBLE and false for the chosen tab, and the grey color, INVISIBLE and true for the rest.
     */
    private void setTypeColor(int color1dp, int color1dw, int color3dp, int color3zz, int color1sh, boolean isFirst, boolean isSecond,
                              boolean isThird, boolean isFour, boolean isFive, int visibility1, int visibility2, int visibility3,int visibility4,
                              int visibility5) {
        mTvAll.setTextColor(color1dp);
        mTvDzf.setTextColor(color1dw);
        mTvDjd.setTextColor(color3dp);
        mTvJxz.setTextColor(color3zz);
        mTvYwc.setTextColor(color1sh);

        mVAll.setVisibility(visibility1);
        mVDzf.setVisibility(visibility2);
        mVDjd.setVisibility(visibility3);
        mVJxz.setVisibility(visibility4);
        mVYwc.setVisibility(visibility5);

        mIsAll=isFirst;
        mIsDzf=isSecond;
        mIsDjd=isThird;
        mIsJxz=isFour;
        mIsYwc=isFive;
    }

    private Context mContext = null;

    /**
     * initView must run before loadTypeData, because the request path uses the list view, footer
     * and mListAll that initView creates. onDestroy hands the class name back to the same manager.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        //请求
        initView();
        loadTypeData(ALL);
    }

    /**
     * Only load-more is enabled, with pull refresh off, and moreView is the footer whose
     * showNoData marks the end. The call dialog's confirm callback dials the string it passes
     * back.
     */
    private void initView() {
        mTitleText.setText("代跑腿订单");

        mListAll = new ArrayList<>();
        mCallDialog = new PwAllDialog(this);
        moreView = new LoadMoreView(this);
        mListView.setLoadMoreView(moreView);
        mListView.setLoadMoreEnabled(true);
        mListView.setPullRefreshEnabled(false);
        mListView.setOnLoadMoreListener(this);
        mCallDialog.setOnSureCanListener(new PwAllDialog.OnSureClickCanListener() {
            @Override
            public void onClick(String data) {
                PublicFinal.callMobile(UUOrderListActivity.this, data);
            }
        });
    }


    //点击加载数据
    private void loadTypeData(int type) {
        // Closes any pending load-more footer before starting a fresh first page. The counter bump
        // then makes replies still in flight for the previous tab stale.
        mListView.loadMoreComplete();
        mLoadId++;
        mPage = 1;
        mType=type;
        // -1 marks a first-page load, and onLoadMore passes -2; initData uses this to choose
        // between replacing and appending.
        initData(-1);
    }


    /**
     * type is the load mode, not the tab: -1 shows the loading view and replaces the list, while
     * any other value appends. Result code 0 with rows fills the list, -1 toasts the server
     * message, and 2, or 0 with no rows, shows the empty view on a first page or ends paging on a
     * load-more.
     */
    private void initData(final int type) {
        final int loadId = mLoadId;
        if(type==-1){
            showLoadingView();
        }
        HttpUtils<UUOrderBean> http = new HttpUtils<>(this, UUOrderBean.class, new IUpdateUI<UUOrderBean>() {
            @Override
            public void updata(UUOrderBean allData) {
                // A reply from a superseded tab load is discarded before any view changes.
                if (loadId != mLoadId) {
                    return;
                }
                showDataView();
                if(allData.getCode()!=0){
                    // On -1, a failed load-more gives back its page number so the next scroll
                    // retries that page.
                    if(allData.getCode()==-1){
                        HyTost.toast(mContext,allData.getMsg());
                        if (type != -1) {
                            mPage = mPage - 1;
                            mListView.loadMoreComplete();
                        }
                    }else if(allData.getCode()==2){
                        if (type == -1) {
                            showEmptyView("暂时还没有订单哦");
                        }else {
                            moreView.showNoData();
                        }
                    }
                }else {
                    if(allData.getData()!=null&&!allData.getData().isEmpty()){
                        // A page shorter than PublicFinal.PAGER_SIZE is the last one, so the
                        // footer shows no more data. Example: if the size were 10, a page of 7
                        // rows ends paging, while a page of 10 leaves load-more open.
                        if(allData.getData().size()<PublicFinal.PAGER_SIZE){
                            moreView.showNoData();
                        }
                        // A first page clears mListAll and builds a new adapter over it. Later
                        // pages add to the same list the adapter already holds, so
                        // notifyDataSetChanged is enough.
                        if (type == -1) {
                            mListAll.clear();
                            mListAll.addAll(allData.getData());
                            showData();
                        } else {
                            mListAll.addAll(allData.getData());
                            mAdapter.notifyDataSetChanged();
                            mListView.loadMoreComplete();
                        }
                    }else {
                        if (type == -1 ) {
                            showEmptyView("暂时还没有订单哦");
                        }else {
                            moreView.showNoData();
                        }
                    }
                }
            }

            // 网络加载失败
            @Override
            public void sendFail(ExceptionType exceptionType) {
                if (loadId != mLoadId) {
                    return;
                }
                showDataView();
                // Only a failed load-more rolls its page back. A failed first page just shows the
                // data view with whatever the list already held.
                if (type != -1) {
                    mPage = mPage - 1;
                    mListView.loadMoreComplete();
                }
            }
        });
        HyLog.e("订单="+mType);
        // mType and mPage are read when the request is sent, after loadTypeData or onLoadMore has
        // updated them, and are passed as strings.
        http.post(false, "https://sellerapi.shop.example/api/StarbuckOrder/QueryUUOrder", Z_RequestParams.getUuOrder(UserInfo.getStoreId(this), String.valueOf(mType), String.valueOf(mPage)));
    }

    private RecyclerCommAdapter<UUOrderBean.DataBean> mAdapter;
    private void showData() {
        mAdapter = new RecyclerCommAdapter<UUOrderBean.DataBean>(this, mListAll, R.layout.item_uu_order_layout) {
            @Override
            public void convert(RecyclerHolder holder, final UUOrderBean.DataBean item) {
                TextView tvCall = holder.getView(R.id.item_tv_call);
                TextView tvStatus = holder.getView(R.id.item_tv_status);

                holder.setText(R.id.tv_name,"代跑腿");
                holder.setText(R.id.item_tv_code,"订单号:"+item.getHimallId());
                holder.setText(R.id.item_tv_time,item.getOrderTime());
                holder.setText(R.id.item_tv_start,item.getTakeadd());
                holder.setText(R.id.item_tv_end, item.getReceiver_address());
                holder.setText(R.id.item_tv_mobile,"收货电话:"+item.getReceiver_phone());

                // In the ALL tab, each row shows its own status text and its pay or call controls
                // follow that status. Each other tab applies one fixed rule to every row.
                if(mType==ALL){//所有
                    tvStatus.setText(item.getStatu());
                    // Rows are recycled, so a pay listener left by an earlier row is removed
                    // before it may be set again.
                    tvStatus.setOnClickListener(null);
                    if(item.getStatu().equals("待支付")){//待支付
                        onClickPay(tvStatus,item.getHimallId(),item.getOrder_price());
                        setIsGONE(tvCall,View.GONE);
                    }else if(item.getStatu().equals("进行中")){//进行中
                        setIsGONE(tvCall,View.VISIBLE);
                        jxzStatus(tvStatus,item.getOrderStatus());
                    }else if(item.getStatu().equals("已完成")){//已完成
                        setIsGONE(tvCall,View.GONE);
                        ywcStatus(tvStatus, item.getOrderStatus());
                    }else{
                        setIsGONE(tvCall,View.GONE);
                    }
                }else if(mType==DZF){//待支付
                    setIsGONE(tvCall,View.GONE);
                    tvStatus.setText(item.getStatu());
                    onClickPay(tvStatus,item.getHimallId(),item.getOrder_price());
                }else if(mType==DJD){//待接单
                    setIsGONE(tvCall,View.GONE);
                    tvStatus.setText(item.getStatu());
                }else if(mType==JXZ){//进行中
                    setIsGONE(tvCall, View.VISIBLE);
                    jxzStatus(tvStatus,item.getOrderStatus());
                }else if(mType==YWC){
                    setIsGONE(tvCall,View.GONE);
                    ywcStatus(tvStatus, item.getOrderStatus());
                }
                // This listener is set on every row, whether the call button is visible or gone.
                // It opens the dialog with this row's driver name and mobile, and the confirm
                // callback from initView places the call.
                tvCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCallDialog.show(item.getDriver_name(), item.getDriver_mobile(), "取消", "拨打");
                    }
                });
            }
        };
        mListView.setAdapter(mAdapter);
    }


    /**
     * Turns the status label into a pay button that passes this order's id and price to
     * PublicFinal.startPay.
     */
    private void onClickPay(TextView tvStatus, final String order ,final String money) {
        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublicFinal.startPay(UUOrderListActivity.this, order, money ,"pay_true");
            }
        });
    }

    /**
     * Maps the in-progress status codes 3 to 6 to fixed labels; any other code leaves the label's
     * current text.
     */
    private void jxzStatus (TextView tvStatus ,String statusId){//进行中所有状态
        if(statusId.equals("3")){
            tvStatus.setText("跑男抢单");
        }else if(statusId.equals("4")){
            tvStatus.setText("已到达");
        }else if(statusId.equals("5")){
            tvStatus.setText("已取件");
        }else if(statusId.equals("6")){
            tvStatus.setText("到达目的地");
        }
    }
    /**
     * Maps the finished-order status codes 1, -1 and 10 to fixed labels; any other code leaves the
     * label unchanged.
     */
    private void ywcStatus(TextView tvStatus ,String statusId){//已完成所有状态
        if(statusId.equals("1")){
            tvStatus.setText("失效订单");
        }else if(statusId.equals("-1")){
            tvStatus.setText("取消订单");
        }else if(statusId.equals("10")){
            tvStatus.setText("已完成");
        }
    }

    private void setIsGONE(TextView tvCall, int status) {
        tvCall.setVisibility(status);
    }
    /**
     * The page is advanced before the request so that initData sends the next number; the failure
     * paths step it back.
     */
    @Override
    public void onLoadMore() {
        mPage = mPage + 1;
        initData(-2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only when both codes match is the current tab reloaded from page 1, which also discards
        // replies still in flight.
        if(resultCode==1011&&requestCode==101){
            loadTypeData(mType);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
