/*
 * Shows two approval lists, items waiting for the user's approval and items the user has already
 * approved, behind two tabs on one list view. The type field holds the selected tab, and initHttp
 * posts to the endpoint for a given tab. The result is cached in that tab's list but rendered only
 * if that tab is still selected when the response arrives. The approved list is fetched on the
 * first tap of its tab and then served from cache while ISNO is false. A detail screen that
 * returns result code 1 triggers a refetch and clears that cache flag.
 */
package com.wellafen.heyi.activity.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.AutoListView;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.FHelperUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.ShenPiStatusBean;

import java.util.List;

/**
 * 待我审批
 */
@AhView(R.layout.activity_shenpi_cswd)
public class ShenPiDwspActivity extends BaseActivity {

    /**
     * Holds the activity itself; used for toasts, intents and UserInfo lookups.
     */
    private Context mContext;

    @InjectView(R.id.m_title_back)
    TextView mTitleBack;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_notice_wd_text)
    TextView mNoticeWdText;
    @InjectView(R.id.m_notice_wd_view)
    View mNoticeWdView;
    @InjectView(R.id.m_notice_yd_text)
    TextView mNoticeYdText;
    @InjectView(R.id.m_notice_yd_view)
    View mNoticeYdView;
    @InjectView(R.id.m_shenpi_cswd_all_lay)
    LinearLayout mShenpiCswdAllLay;
    @InjectView(R.id.m_shenpi_cswd_listview)
    AutoListView mShenpiListView;

    /**
     * Cached responses per tab. Each stays null until its request succeeds, and setAdapter treats
     * null as an empty list.
     */
    private List<ShenPiStatusBean.ShenPiEntity> mShenPiDwspList = null;
    private List<ShenPiStatusBean.ShenPiEntity> mShenPiWyspList = null;
    private CommonAdapter<ShenPiStatusBean.ShenPiEntity> mShenPiEntityCommonAdapter = null;
    /**
     * True means the next tap on the approved tab must fetch. It is set to false when that fetch
     * starts and back to true after a returning approval.
     */
    private boolean ISNO = true;
    private Intent mIntent = null;
    private int type = 0;           //点击的是没有审批的还是已经审批的 0是未审批的 1是已经审批的

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        initView();
        initHttp(type);
    }

    /**
     * 初始化布局
     */
    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleText.setText("待我审批");
        mTitleRightBtn.setVisibility(View.GONE);
        mNoticeWdText.setText("待我审批的");
        mNoticeYdText.setText("我已审批的");
        mShenpiListView.setResultSize(-2);
    }

    /**
     * 网络请求咯
     *
     * @param type 0代表未审批 1代表已经审批
     */
    private void initHttp(final int type) {
        showLoadingView();
        // The callback compares the captured parameter type with the field
        // ShenPiDwspActivity.this.type. A response that arrives after the user has switched tabs
        // is cached but not drawn.
        HttpUtils<ShenPiStatusBean> f_http = new HttpUtils<ShenPiStatusBean>(this, ShenPiStatusBean.class, new IUpdateUI<ShenPiStatusBean>() {
            @Override
            public void updata(ShenPiStatusBean allData) {
                // Codes "0000" and "1006" are both treated as success. Any other code, or a
                // transport failure in sendFail, shows a toast and the error view.
                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                    if (type == ShenPiDwspActivity.this.type)
                        showDataView();
                    // The list is stored whichever tab is showing, so a later tab switch can
                    // display it without a new request.
                    if (type == 0) {
                        mShenPiDwspList = allData.getData();
                        if (ShenPiDwspActivity.this.type == 0)
                            setAdapter(mShenPiDwspList);

                    } else {
                        mShenPiWyspList = allData.getData();
                        if (ShenPiDwspActivity.this.type == 1)
                            setAdapter(mShenPiWyspList);
                    }
                } else {
                    HyTost.toast(mContext, "获取数据失败");
                    showErrorView();
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, exceptionType.getDetail());
                showErrorView();
            }
        });
        // The endpoint depends on the tab, while the request parameters (user id and department
        // GUID) are the same for both.
        f_http.post(type == 0 ? "http://api.approvals.example//ApprOver/GetApprOverDataLetMe" : "http://api.approvals.example//ApprOver/GetApprOverDataLetMeCompleted", F_RequestParams.getDaiWoShenPi(
                UserInfo.getId(mContext), UserInfo.getCompanyDepartmentGUID(mContext)), false);
    }

    /**
     * ListView适配器
     */
    private void setAdapter(final List<ShenPiStatusBean.ShenPiEntity> list) {
        // The empty message follows the type field, not the list passed in. For example, with type
        // 1 and a null mShenPiWyspList it shows the already-approved message.
        if (list == null || list.size() < 1) {
            if (type == 0) {
                showEmptyView("暂无待我审批的申请");
            } else {
                showEmptyView("暂无我已审批的申请");
            }
        } else {
            showDataView();
            // A new adapter and a new click listener are built on every call. The listener closes
            // over the list given here.
            mShenPiEntityCommonAdapter = new CommonAdapter<ShenPiStatusBean.ShenPiEntity>(this,
                    list, R.layout.item_shenpi_dwsp) {
                @Override
                public void convert(ViewHolder helper, ShenPiStatusBean.ShenPiEntity item) {
                    helper.setText(R.id.m_shenpi_dwsp_status, item.getStates());
                    helper.setText(R.id.m_shenpi_dwsp_time, item.getTime());
                    // Type codes map to a title suffix and an icon: "0" general, "1" leave, "3"
                    // travel, "4" purchase. Any other code, including "2", gets an empty name and
                    // image resource 0.
                    if (item.getType().equals("0")) {
                        helper.setText(R.id.m_shenpi_dwsp_name, item.getUsername() + "的通用审批");
                        helper.setImageResource(R.id.m_shenpi_dwsp_img, R.mipmap.sp_tongyong);
                    } else if (item.getType().equals("1")) {
                        helper.setText(R.id.m_shenpi_dwsp_name, item.getUsername() + "的请假审批");
                        helper.setImageResource(R.id.m_shenpi_dwsp_img, R.mipmap.add_qingjia);
                    } else if (item.getType().equals("3")) {
                        helper.setText(R.id.m_shenpi_dwsp_name, item.getUsername() + "的差旅审批");
                        helper.setImageResource(R.id.m_shenpi_dwsp_img, R.mipmap.sp_chuchai);
                    } else if (item.getType().equals("4")) {
                        helper.setText(R.id.m_shenpi_dwsp_name, item.getUsername() + "的采购审批");
                        helper.setImageResource(R.id.m_shenpi_dwsp_img, R.mipmap.sp_caigou);
                    } else {
                        helper.setText(R.id.m_shenpi_dwsp_name, "");
                        helper.setImageResource(R.id.m_shenpi_dwsp_img, 0);
                    }
                }
            };
            mShenpiListView.setAdapter(mShenPiEntityCommonAdapter);
            mShenpiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Cleared first so a target left from an earlier tap is never reused. Type "2"
                    // or an unknown type leaves it null, and the tap returns without navigating.
                    mIntent = null;
                    // This reads the type field at tap time to pick pending-detail or
                    // completed-detail screens.
                    if (type == 0) {
                        if (list.get(position).getType().equals("0")) {
                            mIntent = new Intent(mContext, ShenPiDwspTyInfoActivity.class);
                        } else if (list.get(position).getType().equals("1")) {
                            mIntent = new Intent(mContext, ShenPiDwspQjInfoActivity.class);
                        } else if (list.get(position).getType().equals("2")) {
                            // 类型2不跳转
                        } else if (list.get(position).getType().equals("3")) {
                            mIntent = new Intent(mContext, ShenPiDwspClTravelInfoActivity.class);
                        } else if (list.get(position).getType().equals("4")) {
                            mIntent = new Intent(mContext, ShenPiDwspPurchaseInfoActivity.class);
                        }
                        if (mIntent == null) {
                            return;
                        }
                        mIntent.putExtra("approverid", list.get(position).getApproverid());
                        mIntent.putExtra("userid", list.get(position).getUserid());
                        // Request code 1 lets onActivityResult refresh after a pending item is
                        // handled. The completed branch below uses startActivity and gets no
                        // refresh.
                        startActivityForResult(mIntent, 1);
                    } else {
                        if (list.get(position).getType().equals("0")) {
                            mIntent = new Intent(mContext, ShenPiWfqdTyInfoActivity.class);
                        } else if (list.get(position).getType().equals("1")) {
                            mIntent = new Intent(mContext, ShenPiWfqdQjInfoActivity.class);
                        } else if (list.get(position).getType().equals("2")) {
                            // 类型2不跳转
                        } else if (list.get(position).getType().equals("3")) {
                            mIntent = new Intent(mContext, ShenPiWfqdClTravelInfoActivity.class);
                        } else if (list.get(position).getType().equals("4")) {
                            mIntent = new Intent(mContext, ShenPiWfqdClPurchaseInfoActivity.class);
                        }
                        if (mIntent == null) {
                            return;
                        }
                        mIntent.putExtra("approverid", list.get(position).getApproverid());
                        mIntent.putExtra("userid", list.get(position).getUserid());
                        // Only completed items pass their status to the detail screen.
                        mIntent.putExtra("status", list.get(position).getStates());
                        startActivity(mIntent);
                    }
                }
            });
        }
    }

    /**
     * Intent返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 1 refreshes. Other results leave the cached lists
        // untouched.
        if (requestCode == 1 && resultCode == 1) {
            // Re-arming the flag makes the next tap on the approved tab fetch again, since an
            // approval may have moved an item into that list.
            if (!ISNO)//使得mNoticeYdLay点击一次之后不在走网络请求了
                ISNO = true;        //点击了审核使得mNoticeYdLay又可以点击去获取代办了的网络请求
            // Only the currently selected tab is refetched.
            initHttp(type);
        }
    }

    /**
     * 获取根视图
     */
    @Override
    public View getRootView() {
        return mShenpiListView;
    }

    @OnClick({R.id.m_title_back, R.id.m_notice_wd_lay, R.id.m_notice_yd_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back://返回
                finish();
                break;
            case R.id.m_notice_wd_lay://代办
                // The tapped tab's text and underline are passed first. The approved case below
                // swaps the argument order.
                FHelperUtil.setSelectorType(mNoticeWdText, mNoticeYdText, mNoticeWdView, mNoticeYdView);
                type = 0;
                // The pending tab never refetches on tap and shows its cache. If the first request
                // has not succeeded, that cache is null and the empty view appears.
                setAdapter(mShenPiDwspList);
                break;
            case R.id.m_notice_yd_lay://已办
                FHelperUtil.setSelectorType(mNoticeYdText, mNoticeWdText, mNoticeYdView, mNoticeWdView);
                type = 1;
                // The first tap fetches the approved list. Later taps reuse mShenPiWyspList until
                // onActivityResult re-arms ISNO.
                if (ISNO) {
                    ISNO = false;
                    initHttp(1);
                } else {
                    setAdapter(mShenPiWyspList);
                }
                break;
        }
    }

    @Override
    public void onErrorClick() {
        // The retry repeats the request for whichever tab is selected.
        super.onErrorClick();
        //点击错误视图的时候在请求一次网络
        initHttp(type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with addActivity in onCreate; the activity is removed from the manager by its
        // local class name.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
