/*
 * Top-level management screen for a department: it shows the department's child departments and
 * employees in two MyListViews and offers add-staff and add-department buttons. initView reads the
 * id and name from the intent. loadNetData posts the id and passes the reply's lists to showFuData
 * and showZiData, and each of those rebuilds its adapter. Reloading is gated by the static
 * PublicFinal.REFRESH_G_TEAM flag, which onCreate raises for the first resume and a successful
 * dissolve on a GuanLiSonTeamActivity raises so this screen refreshes when it is shown again.
 */
package com.wellafen.heyi.activity.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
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
import com.wellafen.heyi.bean.TeamDetailsBean;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_guanli_team_layout)
public class GuanLiTeamActivity extends BaseActivity {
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
     * Department id from the "id" extra; it keys the details request and goes to the add and edit
     * screens.
     */
    private String mTeamId;
    private String mTeamName;


    @Override
    public View getRootView() {
        // Hands the injected RelativeLayout to the base class as the screen's root view.
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        // With the flag raised, the onResume that follows onCreate performs the first load.
        PublicFinal.REFRESH_G_TEAM = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (PublicFinal.REFRESH_G_TEAM) {
            // Clearing the flag before the request means later resumes do not reload unless
            // another screen raised it again, as GuanLiSonTeamActivity does after a dissolve.
            PublicFinal.REFRESH_G_TEAM = false;
            loadNetData();
        }
    }

    private void initView() {
        mTeamId = getIntent().getStringExtra("id");
        mTeamName = getIntent().getStringExtra("name");
        mTitleText.setText("管理部门和成员");
        mTvFuName.setText(mTeamName);
    }

    @OnClick({R.id.m_title_back, R.id.m_tv_add_staff, R.id.m_tv_add_son_team})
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
        }
    }

    /**
     * 请求网络数据
     */
    private void loadNetData() {
        // Both callbacks call showDataView, so the loading view ends whether the request succeeds
        // or fails.
        showLoadingView();
        HttpUtils<TeamDetailsBean> http = new HttpUtils<>(this, TeamDetailsBean.class, new IUpdateUI<TeamDetailsBean>() {
            @Override
            public void updata(TeamDetailsBean allData) {
                showDataView();
                // Only code "0000" updates the lists; any other code leaves the rows already
                // shown. A null or empty list becomes a fresh empty ArrayList, so on "0000" both
                // lists get an adapter even when the department has no children.
                if (allData.getCode().equals("0000")) {
                    if (allData.getData().getDepartments() == null || allData.getData().getDepartments().isEmpty()) {
                        showFuData(new ArrayList<TeamDetailsBean.DataEntity.DepartmentsEntity>());
                    } else {
                        showFuData(allData.getData().getDepartments());
                    }
                    if (allData.getData().getEmployees() == null || allData.getData().getEmployees().isEmpty()) {
                        showZiData(new ArrayList<TeamDetailsBean.DataEntity.EmployeesEntity>());
                    } else {
                        showZiData(allData.getData().getEmployees());
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                showDataView();
                // Unlike the sub-department screen, a failure here is reported with a short toast.
                Toast.makeText(GuanLiTeamActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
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
        // A new adapter replaces the previous one on each call rather than refreshing it in place.
        mAdapterFu = new CommonAdapter<TeamDetailsBean.DataEntity.DepartmentsEntity>(this, list, R.layout.item_my_team_details_fubumen_layout) {
            @Override
            public void convert(ViewHolder helper, final TeamDetailsBean.DataEntity.DepartmentsEntity item) {
                helper.setText(R.id.item_name, item.getV_Department_Name());
                // The empty-string concatenation makes the count text, e.g. 7 becomes "7", instead
                // of passing a number to setText.
                helper.setText(R.id.item_num, item.getEmpCount() + "");
                // The listener is set on each bind because list rows are reused, and it must
                // capture the item now shown in that row.
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The company GUID becomes "gid", which every deeper level forwards
                        // unchanged. "type" -1 marks the first level below this screen.
                        Intent intent = new Intent(getApplicationContext(), GuanLiSonTeamActivity.class);
                        intent.putExtra("id", item.getV_Department_GUID());
                        intent.putExtra("name", item.getV_Department_Name());
                        // gid is read from this screen's own launching intent at click time rather
                        // than stored in a field.
                        intent.putExtra("gid", getIntent().getStringExtra("gid"));
                        intent.putExtra("type", -1);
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
                    //到修改人员的详细界面
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), UpdateStaffActivity.class);
                        // The edit screen gets this department's id and name plus the tapped
                        // employee's id, name, mobile and title.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Gives MainManagerUtils this class's local name, pairing with the addActivity call in
        // onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
