/*
 * Shows one department's child departments and employees, and lets the user open a deeper level,
 * add staff or sub-departments, or dissolve the department. initView reads the department id,
 * name, gid and type from the launching intent. loadNetData posts the id and hands the reply's two
 * lists to showFuData and showZiData, and each of those builds a fresh adapter for one MyListView.
 * The static PublicFinal.REFRESH_G_SON_TEAM flag decides whether onResume reloads: onCreate raises
 * it so the first resume loads, and a successful loadNetDel raises it again before finishing.
 */
package com.wellafen.heyi.activity.contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.DeleteSonTeamUtils;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.MyListView;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.BaseBean;
import com.wellafen.heyi.bean.TeamDetailsBean;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_guanli_son_team_layout)
public class GuanLiSonTeamActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_tv_fu)
    TextView mTvFuName;
    @InjectView(R.id.m_listview)
    MyListView mListview;
    @InjectView(R.id.m_listview_fu)
    MyListView mListviewFu;
    @InjectView(R.id.ll)
    RelativeLayout ll;

    /**
     * Department id read from the "id" extra; it keys both requests and is passed on to the
     * add-staff, add-department and staff-edit screens.
     */
    private String mTeamId;
    private String mTeamName;
    /**
     * Read from the "gid" extra, sent with the dissolve request, and forwarded unchanged to each
     * nested level opened from a department row.
     */
    private String mGid;
    private int mIdFuSon = 0;

    private Context mContext = null;

    @Override
    public View getRootView() {
        // The injected root layout is what this screen hands to the base class as its root view.
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registers with two shared managers; onDestroy later passes this class's local name to
        // MainManagerUtils.
        DeleteSonTeamUtils.getInstance().addActivity(this);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        // Raising the flag here makes the first onResume load data, since onResume only requests
        // when it finds the flag set.
        PublicFinal.REFRESH_G_SON_TEAM = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before loading, so later resumes, such as returning from a row's
        // detail screen, skip the request unless another screen set the flag again.
        if (PublicFinal.REFRESH_G_SON_TEAM) {
            PublicFinal.REFRESH_G_SON_TEAM = false;
            loadNetData();
        }
    }

    private void initView() {
        // getIntExtra falls back to -1, which is also the value GuanLiTeamActivity sends for a
        // first-level screen.
        mIdFuSon = getIntent().getIntExtra("type", -1);
        mTeamId = getIntent().getStringExtra("id");
        mGid = getIntent().getStringExtra("gid");
        mTeamName = getIntent().getStringExtra("name");
        mTitleText.setText("子部门");
        mTvFuName.setText(mTeamName);
    }

    @OnClick({R.id.m_title_back, R.id.m_tv_add_staff, R.id.m_tv_add_son_team, R.id.m_tv_tem_set})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_tv_add_staff:
                HyIntent.startIntent(this, AddStaffActivity.class, "id", mTeamId, "name", mTeamName);
                break;
            case R.id.m_tv_add_son_team:
                HyIntent.startIntent(this, AddSonTeamActivity.class, "id", mTeamId, "name", mTeamName);
                break;
            case R.id.m_tv_tem_set:
                // This button starts the dissolve request directly; the screen only closes if the
                // server answers with code "0000".
                loadNetDel();
                break;
        }
    }

    /**
     * 请求网络数据
     */
    private void loadNetData() {
        // The loading view set here is replaced by showDataView in both callbacks, so it ends on a
        // reply or on a failure.
        showLoadingView();
        HttpUtils<TeamDetailsBean> http = new HttpUtils<>(this, TeamDetailsBean.class, new IUpdateUI<TeamDetailsBean>() {
            @Override
            public void updata(TeamDetailsBean allData) {
                showDataView();
                // On "0000" both lists go to the adapters, a null list as an empty one. On any other code, a list
                // is replaced by an empty one only when it came back null or empty; otherwise the
                // rows already shown stay.
                if (allData.getCode().equals("0000")) {
                    showFuData(allData.getData().getDepartments() == null
                            ? new ArrayList<TeamDetailsBean.DataEntity.DepartmentsEntity>()
                            : allData.getData().getDepartments());
                    showZiData(allData.getData().getEmployees() == null
                            ? new ArrayList<TeamDetailsBean.DataEntity.EmployeesEntity>()
                            : allData.getData().getEmployees());
                } else {
                    if (allData.getData().getDepartments() == null || allData.getData().getDepartments().isEmpty()) {
                        showFuData(new ArrayList<TeamDetailsBean.DataEntity.DepartmentsEntity>());
                    }
                    if (allData.getData().getEmployees() == null || allData.getData().getEmployees().isEmpty()) {
                        showZiData(new ArrayList<TeamDetailsBean.DataEntity.EmployeesEntity>());
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                // A failed request only restores the data view; no message is shown and the lists
                // keep whatever they held.
                showDataView();
            }
        });
        http.post("http://api.contacts.example/Department/GetChildDeptAndEmpByDeptGUID",
                Z_RequestParams.getTeamDetails(mTeamId), false);
    }

    /*************************************************************************
     * 显示数据方法封装
     */

    private CommonAdapter<TeamDetailsBean.DataEntity.DepartmentsEntity> mAdapterFu;

    private void showFuData(List<TeamDetailsBean.DataEntity.DepartmentsEntity> list) {
        // A new adapter is built on every call, so each reload replaces the whole list rather than
        // updating the old adapter.
        mAdapterFu = new CommonAdapter<TeamDetailsBean.DataEntity.DepartmentsEntity>(this, list, R.layout.item_my_team_details_fubumen_layout) {
            @Override
            public void convert(ViewHolder helper, final TeamDetailsBean.DataEntity.DepartmentsEntity item) {
                helper.setText(R.id.item_name, item.getV_Department_Name());
                // Appending "" turns the count into text, e.g. 12 becomes "12", so setText
                // receives a String.
                helper.setText(R.id.item_num, item.getEmpCount() + "");
                // The listener is set on every bind because rows are recycled; setting it only
                // once would leave a reused row opening the item it first showed.
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), GuanLiSonTeamActivity.class);
                        intent.putExtra("id", item.getV_Department_GUID());
                        intent.putExtra("name", item.getV_Department_Name());
                        intent.putExtra("gid", mGid);
                        // type -2 marks a nested level opened from this screen, and gid is
                        // forwarded so the deeper screen can send it with its own dissolve
                        // request.
                        intent.putExtra("type", -2);
                        startActivity(intent);
                    }
                });
            }
        };
        mListviewFu.setAdapter(mAdapterFu);
    }

    private CommonAdapter<TeamDetailsBean.DataEntity.EmployeesEntity> mAdapter;

    private void showZiData(List<TeamDetailsBean.DataEntity.EmployeesEntity> list) {
        mAdapter = new CommonAdapter<TeamDetailsBean.DataEntity.EmployeesEntity>(this, list, R.layout.item_my_team_details_chengyuan_layout) {
            @Override
            public void convert(ViewHolder helper, final TeamDetailsBean.DataEntity.EmployeesEntity item) {
                helper.setImageByUrl(R.id.item_iv, item.getV_ACCOUNT_IMAGE_FILE(), getApplicationContext());
                helper.setText(R.id.item_name, item.getV_Employee_Name());
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), UpdateStaffActivity.class);
                        // The employee is edited in the context of this department: this screen's
                        // own id and name go along with the row's employee id, name, mobile and
                        // title.
                        intent.putExtra("id", mTeamId);
                        intent.putExtra("name", mTeamName);
                        intent.putExtra("userid", item.getV_Employee_GUID());
                        intent.putExtra("username", item.getV_Employee_Name());
                        intent.putExtra("usermobile", item.getV_Employee_Moblie());
                        intent.putExtra("zhiwei", item.getV_Employee_Title());
                        startActivity(intent);
                    }
                });
            }
        };
        mListview.setAdapter(mAdapter);
    }

    /**
     * 删除部门
     */
    private void loadNetDel() {
        HttpUtils<BaseBean> http = new HttpUtils<>(this, BaseBean.class, new IUpdateUI<BaseBean>() {
            @Override
            public void updata(BaseBean allData) {
                // Only code "0000" acts here. Both refresh flags are raised so GuanLiTeamActivity
                // and any GuanLiSonTeamActivity underneath reload when they resume, and then this
                // screen closes; any other code, and sendFail, leave the screen as it is.
                if (allData.getCode().equals("0000")) {
                    HyTost.toast(mContext, "删除成功");
                    PublicFinal.REFRESH_G_TEAM = true;
                    PublicFinal.REFRESH_G_SON_TEAM = true;
                    finish();
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
            }
        });
        http.post("http://api.contacts.example/Department/DissolveDepartment",
                Z_RequestParams.getDeleteSonTeam(mGid, mTeamId), true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HyLog.e("回调回来了");
        // Any returning screen that reports RESULT_OK closes this one too; other results are only
        // logged.
        if (resultCode == RESULT_OK) {
            HyLog.e("哎呦我去");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes this class's local name to MainManagerUtils, pairing with the addActivity call in
        // onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
