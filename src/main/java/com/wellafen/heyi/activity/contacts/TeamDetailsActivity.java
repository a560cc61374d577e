/*
 * Top-level screen for managing a team: it loads one department's child departments and employees
 * by the "id" extra and offers a drop-down to dissolve or leave the team. onCreate registers the
 * screen with both activity managers, then initView reads the extras and builds the popup, then
 * loadNetData posts the request that fills both lists through showFuData and showZiData. Tapping a
 * child department hands off to ParentTeamDetailsActivity with the department's id and name and
 * the same exitid, and that screen continues the walk down the hierarchy. Comparing exitid with
 * the signed-in user's id decides both the popup label and the request its confirm button sends.
 */
package com.wellafen.heyi.activity.contacts;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.MyListView;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwTeamExit;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.BaseBean;
import com.wellafen.heyi.bean.TeamDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 这是个人团队列表
 */
@AhView(R.layout.activity_team_details_layout)
public class TeamDetailsActivity extends BaseActivity {

    @Override
    public View getRootView() {
        return ll;
    }

    @InjectView(R.id.m_listview)
    MyListView mListview;
    @InjectView(R.id.m_listview_fu)
    MyListView mListviewFu;
    @InjectView(R.id.m_tv_fu)
    TextView mTvFuName;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_ll_details)
    LinearLayout mLlDetails;

    /**
     * A new adapter is built on every load, so each call to showFuData or showZiData replaces the
     * list's previous adapter instead of refreshing it.
     */
    private CommonAdapter<TeamDetailsBean.DataEntity.EmployeesEntity> mAdapter;
    private CommonAdapter<TeamDetailsBean.DataEntity.DepartmentsEntity> mAdapterFu;

    private PwTeamExit mPwExit;

    private String mTeamId;
    /**
     * The "exitid" extra. It selects dissolve when it matches the signed-in user's id and leave
     * otherwise, and it is forwarded to child department screens.
     */
    private String mExitId;

    /**
     * Set at field initialisation and again in onCreate. It is used as the toast context in the
     * network callbacks.
     */
    private Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registered with both managers here. onDestroy removes the screen by local class name,
        // and a successful dissolve or leave calls ManagerUtils.exit.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        // Order matters: initView sets mTeamId, which loadNetData sends as the request parameter.
        initView();
        loadNetData();
    }

    private void initView() {
        mTeamId = getIntent().getStringExtra("id");
        mExitId = getIntent().getStringExtra("exitid");
        mTitleText.setText("管理部门和成员");
        mTvFuName.setText(getIntent().getStringExtra("name"));
        mLlDetails.setVisibility(View.VISIBLE);
        // The label is chosen once here, and the confirm listener repeats the same check when
        // tapped, so the text shown and the request sent always agree.
        if (mExitId.equals(UserInfo.getId(getApplicationContext()))) {
            //解散
            mPwExit = new PwTeamExit(this, "解散团队");
        } else {
            //退出
            mPwExit = new PwTeamExit(this, "退出团队");
        }
        mPwExit.setOnSureListener(new PwTeamExit.OnSureClickListener() {
            @Override
            public void onClick() {
                if (mExitId.equals(UserInfo.getId(getApplicationContext()))) {
                    //解散

                    loadDelTeam();
                } else {
                    //退出

                    loadExit();
                }
            }
        });
    }

    @OnClick({R.id.m_title_back, R.id.m_ll_details})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_ll_details:
                // If the popup is already showing it is animated out. Otherwise it is dropped
                // below the details row and then animated in.
                if (mPwExit.mPw.isShowing()) {
                    PublicFinal.getInstens(this).translateAnimOut(mPwExit.mPwView, mPwExit.mPw);
                } else {
                    mPwExit.mPw.showAsDropDown(mLlDetails);
                    PublicFinal.getInstens(this).translateAnimIn(mPwExit.mPwView);
                }
                break;
        }
    }

    private void loadNetData() {
        showLoadingView();
        HttpUtils<TeamDetailsBean> http = new HttpUtils<TeamDetailsBean>(this, TeamDetailsBean.class, new IUpdateUI<TeamDetailsBean>() {
            @Override
            public void updata(TeamDetailsBean allData) {
                showDataView();

                // Only a response code equal to "0000" fills the lists. Any other code hides the
                // loading view but sets no adapters.
                if (allData.getCode().equals("0000")) {
                    if (allData.getData().getDepartments() != null && !allData.getData().getDepartments().isEmpty()) {

                        // A null or empty department list is swapped for an empty ArrayList, so
                        // the adapter never receives null and the list just shows no rows.
                        showFuData(allData.getData().getDepartments());
                    } else {
                        showFuData(new ArrayList<TeamDetailsBean.DataEntity.DepartmentsEntity>());
                    }
                    if (allData.getData().getEmployees() != null && !allData.getData().getEmployees().isEmpty()) {

                        showZiData(allData.getData().getEmployees());
                    } else {
                        showZiData(new ArrayList<TeamDetailsBean.DataEntity.EmployeesEntity>());
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType e) {
                showDataView();
                HyTost.toast(mContext, "加载失败");
            }
        });
        http.post("http://api.example/Department/GetChildDeptAndEmpByDeptGUID",
                Z_RequestParams.getTeamDetails(mTeamId), false);

    }

    private void showFuData(List<TeamDetailsBean.DataEntity.DepartmentsEntity> list) {
        mAdapterFu = new CommonAdapter<TeamDetailsBean.DataEntity.DepartmentsEntity>(this, list, R.layout.item_my_team_details_fubumen_layout) {
            @Override
            public void convert(ViewHolder viewHolder, final TeamDetailsBean.DataEntity.DepartmentsEntity item) {
                viewHolder.setText(R.id.item_name, item.getV_Department_Name());
                // The employee count is turned into text by concatenating it with "". For example,
                // 3 becomes "3".
                viewHolder.setText(R.id.item_num, item.getEmpCount() + "");
                //进入子团队列表
                viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Child departments open ParentTeamDetailsActivity rather than this class,
                        // passing the department GUID as "id", its name, and the unchanged
                        // mExitId.
                        HyIntent.startIntent(TeamDetailsActivity.this, ParentTeamDetailsActivity.class,
                                "id", item.getV_Department_GUID(),
                                "name", item.getV_Department_Name(),
                                "exitid", mExitId);
                    }
                });

            }
        };
        mListviewFu.setAdapter(mAdapterFu);
    }

    private void showZiData(List<TeamDetailsBean.DataEntity.EmployeesEntity> list) {
        mAdapter = new CommonAdapter<TeamDetailsBean.DataEntity.EmployeesEntity>(this, list, R.layout.item_my_team_details_chengyuan_layout) {
            @Override
            public void convert(ViewHolder viewHolder, final TeamDetailsBean.DataEntity.EmployeesEntity item) {
                viewHolder.setImageByUrl(R.id.item_iv, item.getV_ACCOUNT_IMAGE_FILE(), getApplicationContext());
                viewHolder.setText(R.id.item_name, item.getV_Employee_Name());
                //跳转到他人个人信息
                viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Employees open TeamInfoActivity with the employee GUID as "id".
                        HyIntent.startIntent(TeamDetailsActivity.this, TeamInfoActivity.class,
                                "id", item.getV_Employee_GUID());
                    }
                });

            }
        };
        mListview.setAdapter(mAdapter);
    }

    /**
     * On a "0000" reply it shows a success toast, exits the screens tracked by ManagerUtils and
     * finishes this one. A failed request only shows a toast.
     */
    private void loadDelTeam() {
        HttpUtils<BaseBean> http = new HttpUtils<BaseBean>(this, BaseBean.class, new IUpdateUI<BaseBean>() {


            @Override
            public void updata(BaseBean allData) {
                if (allData.getCode().equals("0000")) {
                    HyTost.toast(mContext, "解散成功");
                    ManagerUtils.getInstance().exit();
                    finish();
                }
            }

            @Override
            public void sendFail(ExceptionType e) {
                HyTost.toast(mContext, "解散失败");
            }
        });

        // The team to dissolve comes from PublicFinal.DEL_ID, not from this screen's "id" extra.
        http.post("http://api.example/Department/DissolveCompany",
                Z_RequestParams.getDeleteTeam(PublicFinal.DEL_ID), true);
    }

    private void loadExit() {
        HttpUtils<BaseBean> http = new HttpUtils<BaseBean>(this, BaseBean.class, new IUpdateUI<BaseBean>() {
            @Override
            public void updata(BaseBean allData) {
                if (allData.getCode().equals("0000")) {
                    HyTost.toast(mContext, "退出成功");
                    ManagerUtils.getInstance().exit();
                    finish();
                }
            }

            @Override
            public void sendFail(ExceptionType e) {
                HyTost.toast(mContext, "退出失败");
            }
        });
        // Leaving sends the signed-in user's id together with mTeamId, the department loaded by
        // this screen.
        http.post("http://api.example/Department/QuitCompany",
                Z_RequestParams.getExitTeam(UserInfo.getId(this), mTeamId), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from both managers under the local class name, matching the registration in
        // onCreate.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
