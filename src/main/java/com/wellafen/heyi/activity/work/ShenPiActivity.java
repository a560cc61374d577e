/*
 * Main approval screen. A grid of approval types opens the matching form screen, two entries open
 * the lists of approvals waiting for the user or started by the user, and a badge shows how many
 * approvals are waiting. The grid is built once in onCreate from the parallel arrays
 * PublicFinal.SHENPI_ICON and SHENPI_NAME. The badge is refetched on every onResume and on each
 * retry from the error view, so it refreshes whenever the user returns from a sub-screen. The
 * request switches the base class between its loading, data and error views.
 */
package com.wellafen.heyi.activity.work;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.MyGridView;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.ShenPiStatusBean;

/**
 * Description:审批功能主界面
 */
@AhView(R.layout.activity_shenpi_layout)
public class ShenPiActivity extends BaseActivity {


    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_gridviews)
    MyGridView mGridview;
    @InjectView(R.id.m_shenpi_scrollView)
    ScrollView mScrollView;
    @InjectView(R.id.m_shenpi_dssp_num)
    TextView mShenpiDsspNum;

    /**
     * The adapter's string items are not read; convert takes each cell's content from the arrays
     * by position.
     */
    private CommonAdapter<String> mAdapter;
    private  Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the anonymous callbacks below can show toasts.
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        showData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate on the first launch, so the first fetch of the pending
        // count happens here.
        initHttp();
    }

    private void initView() {
        //设置状态栏颜色
        setStatusColor(R.color.color_fb6c51);
        mTitleText.setText("审批");
        mTitleRightBtn.setVisibility(View.GONE);
    }

    private void initHttp() {

        // The loading view is shown first, and every callback path below replaces it with either
        // the data view or the error view.
        showLoadingView();
        HttpUtils<ShenPiStatusBean> f_http = new HttpUtils<>(this, ShenPiStatusBean.class, new IUpdateUI<ShenPiStatusBean>() {
            @Override
            public void updata(ShenPiStatusBean allData) {
                // Both "0000" and "1006" are treated as success; any other code shows a toast and
                // the error view.
                if(allData.getCode().equals("0000")||allData.getCode().equals("1006")){
                    showDataView();
                    // The badge shows the number of returned items and is hidden when the list is
                    // empty.
                    if(allData.getData().size()>0){
                        mShenpiDsspNum.setVisibility(View.VISIBLE);
                        // Counts above 99 are shown as "...". For example, 120 items shows "...",
                        // while 99 items shows "99".
                        if(allData.getData().size()>99){
                            mShenpiDsspNum.setText("...");
                        }else {
                            // The count is turned into a string first, because setText with a bare
                            // int would look it up as a string resource id.
                            mShenpiDsspNum.setText(""+allData.getData().size());
                        }

                    }else{
                        mShenpiDsspNum.setVisibility(View.GONE);
                    }

                }else{
                    HyTost.toast(mContext,"获取数据失败");
                    showErrorView();
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext,exceptionType.getDetail());
                showErrorView();
            }
        });
        // The request sends the current user's id and company department GUID, both read from
        // UserInfo.
        f_http.post("http://api.approval.example//ApprOver/GetApprOverDataLetMe", F_RequestParams.getDaiWoShenPi(UserInfo.getId(mContext),UserInfo.getCompanyDepartmentGUID(mContext)),false);
    }
    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Retrying from the error view sends the same request again.
        initHttp();
    }

    @OnClick({R.id.m_title_back, R.id.m_shenpi_cswo, R.id.m_shenpi_wfqd})
    void onClick(View v) {
        // The three bound views share this handler and are told apart by id.
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_shenpi_cswo:
                //审批待我审批
                HyIntent.startIntent(this, ShenPiDwspActivity.class);
                break;
            case R.id.m_shenpi_wfqd:
                //我发起的审批
                HyIntent.startIntent(this, ShenPiWfqd.class);
                break;
        }
    }

    private void showData() {
        // The adapter is built with SHENPI_ICON.length passed to PublicFinal.getList. Cell content
        // comes from SHENPI_ICON and SHENPI_NAME at the same index, so the two arrays must line
        // up.
        mAdapter = new CommonAdapter<String>(this, PublicFinal.getList(PublicFinal.SHENPI_ICON.length), R.layout.item_work_shenpi_grid_layout) {
            @Override
            public void convert(ViewHolder helper, String item) {
                // Cells whose icon value is 1 are left unfilled, and the click handler below
                // ignores taps on them.
                if (PublicFinal.SHENPI_ICON[helper.getPosition()] != 1) {
                    helper.setImageResource(R.id.item_iv, PublicFinal.SHENPI_ICON[helper.getPosition()]);
                    helper.setText(R.id.item_tv, PublicFinal.SHENPI_NAME[helper.getPosition()]);

                }
            }
        };

        mGridview.setAdapter(mAdapter);
        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (PublicFinal.SHENPI_ICON[position] != 1) {
                    // Positions 0 to 3 each open a form screen and position 4 only shows a toast;
                    // any other position does nothing. This order must match the order of entries
                    // in SHENPI_ICON.
                    if (position == 0) {
                        //请假
                        HyIntent.startIntent(ShenPiActivity.this, ShenPiQingJiaActivity.class);
                    }else if(position == 1){
                        //出差
                        HyIntent.startIntent(ShenPiActivity.this, ShenPiTravelActivity.class);
                    }else if(position == 2){
                        //采购
                        HyIntent.startIntent(ShenPiActivity.this, ShenPiPurchaseActivity.class);
                    }else if(position == 3){
                        //通用
                        HyIntent.startIntent(ShenPiActivity.this, ShenPiTongYongActivity.class);
                    }else if(position == 4){
                        HyTost.toast(mContext, "该功能暂未开发");
                    }


                }
            }
        });
    }

    @Override
    public View getRootView() {
        // The scroll view is handed to the base class as this screen's root view.
        return mScrollView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from MainManagerUtils by its local class name, undoing the
        // registration made in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
