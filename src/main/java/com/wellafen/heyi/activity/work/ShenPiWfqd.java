/*
 * Lists the approvals the signed-in user has started. onCreate registers the activity with
 * MainManagerUtils, sets up the title bar and starts the request. initHttp posts the user's id and
 * department GUID. Its callback either shows an empty message, binds the rows through setAdapter,
 * or shows the error view. Each row's type string picks its label, its icon and the detail
 * activity that a tap opens, which receives the row's approver id, user id and status. Tapping the
 * error view calls onErrorClick, which repeats the whole request.
 */
package com.wellafen.heyi.activity.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.ShenPiWfqdBean;

import java.util.List;

/**
 * 我发起的审批列表
 */
@AhView(R.layout.activity_shenpi_wfqd)
public class ShenPiWfqd extends BaseActivity {


    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_shenpi_wfqd_listview)
    AutoListView mShenpiWfqdListview;
    private Context mContext;
    /**
     * Replaced by each successful response; the adapter and the item click listener both index
     * into this same list by position.
     */
    private List<ShenPiWfqdBean.ShenPiWfqdEntity> mDataList = null;
    private CommonAdapter<ShenPiWfqdBean.ShenPiWfqdEntity> mAdapter = null;
    /**
     * Reused across clicks and reset to null at the start of each one, so a type with no detail
     * screen leaves it null.
     */
    private Intent mIntent = null;

    @Override
    public View getRootView() {
        return mShenpiWfqdListview;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        intitView();
        initHttp();
    }

    private void intitView() {
        setStatusColor(R.color.color_fb6c51);
        mShenpiWfqdListview.setResultSize(-2);
        mTitleText.setText("我发起的");
        mTitleRightBtn.setVisibility(View.GONE);
    }

    private void initHttp() {
        // The loading view stays up until updata or sendFail replaces it with the data, empty or
        // error view.
        showLoadingView();
        HttpUtils<ShenPiWfqdBean> f_http = new HttpUtils<>(this, ShenPiWfqdBean.class,
                new IUpdateUI<ShenPiWfqdBean>() {
                    @Override
                    public void updata(ShenPiWfqdBean shenPiWfqdBean) {

                        // Both codes count as success and show the list; any other code, for
                        // example "9999", gets a toast and the error view.
                        if (shenPiWfqdBean.getCode().equals("0000")
                                || shenPiWfqdBean.getCode().equals("1006")) {
                            showDataView();
                            mDataList = shenPiWfqdBean.getData();
                            // A zero-length list shows the empty message and never builds an
                            // adapter.
                            if (mDataList.size() < 1) {
                                showEmptyView("暂无发起的申请");
                            } else {
                                // A new adapter is built on every successful load, including
                                // reloads after onErrorClick.
                                setAdapter();
                            }

                        } else {
                            HyTost.toast(mContext, "请求数据失败");
                            showErrorView();
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType) {
                        // Network-level failures show the exception's own detail text rather than
                        // the fixed message used for bad codes.
                        HyTost.toast(mContext, exceptionType.getDetail());
                        showErrorView();
                    }
                });

        f_http.post("http://api.approvals.example//ApprOver/GetApprOverDataMeStart", F_RequestParams.getWfqdShenPi(UserInfo.getId(mContext), UserInfo.getCompanyDepartmentGUID(mContext)), false);
    }

    private void setAdapter() {
        mAdapter = new CommonAdapter<ShenPiWfqdBean.ShenPiWfqdEntity>(this, mDataList, R.layout.item_shenpi_dwsp) {
            @Override
            public void convert(ViewHolder helper, ShenPiWfqdBean.ShenPiWfqdEntity item) {
                // The status is shown raw inside the label, so a states value of "2" displays as
                // 审批状态(2).
                helper.setText(R.id.m_shenpi_dwsp_status, "审批状态(" + item.getStates() + ")");
                helper.setText(R.id.m_shenpi_dwsp_time, item.getTime());

                // Only types 0, 1, 3 and 4 set a name and icon. Other types clear both.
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
                    // Rows can be reused for other items, so unknown types must clear the name and
                    // icon, or the previous item's values would remain.
                    helper.setImageResource(R.id.m_shenpi_dwsp_img, 0);
                }
            }
        };
        mShenpiWfqdListview.setAdapter(mAdapter);

        mShenpiWfqdListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mIntent = null;
                // Type "0" opens the general detail, "1" leave, "3" travel and "4" purchase.
                if (mDataList.get(position).getType().equals("0")) {
                    mIntent = new Intent(mContext, ShenPiWfqdTyInfoActivity.class);
                } else if (mDataList.get(position).getType().equals("1")) {
                    mIntent = new Intent(mContext, ShenPiWfqdQjInfoActivity.class);
                } else if (mDataList.get(position).getType().equals("2")) {

                } else if (mDataList.get(position).getType().equals("3")) {
                    mIntent = new Intent(mContext, ShenPiWfqdClTravelInfoActivity.class);
                } else if (mDataList.get(position).getType().equals("4")) {
                    mIntent = new Intent(mContext, ShenPiWfqdClPurchaseInfoActivity.class);
                }
                // no detail page for this type
                if (mIntent == null) {
                    return;
                }
                // All three extras come from the tapped entry, read by the same position the
                // adapter used to draw the row.
                mIntent.putExtra("approverid", mDataList.get(position).getApproverid());
                mIntent.putExtra("userid", mDataList.get(position).getUserid());
                mIntent.putExtra("status", mDataList.get(position).getStates());
                startActivity(mIntent);
            }
        });
    }

    @OnClick(R.id.m_title_back)
    public void onClick() {
        finish();
    }


    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // After the base class handles the click, this re-sends the same request, which shows the
        // loading view again.
        initHttp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters by local class name, undoing the addActivity call made in onCreate.
        MainManagerUtils.getInstance().destroy(this.getLocalClassName());
    }
}
