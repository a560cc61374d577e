/*
 * Shows the sub-departments of a team or department, each with its employee count. The list is
 * fetched by the id passed in the intent, and the intent's name becomes the title. Tapping a row
 * starts another instance of this same activity for that sub-department, so instances stack up as
 * the user drills down. The right title button stores the current id and name as the selected team
 * and calls ManagerUtils.exit(). Every instance registers with ManagerUtils and MainManagerUtils
 * on creation and removes itself from both on destruction.
 */
package com.wellafen.heyi.activity.contacts;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.TeamDetailsBean;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_parent_staff_list_layout)
public class ParentStaffListActivity extends BaseActivity {
    @InjectView(R.id.ll)
    LinearLayout ll;

    @Override
    public View getRootView() {
        return ll;
    }

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    TextView mTvRight;
    @InjectView(R.id.m_listview)
    ListView mListview;
    private CommonAdapter<TeamDetailsBean.DataEntity.DepartmentsEntity> mAdapter;
    private String mTeamId;
    private String mStrTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        // Besides MainManagerUtils, each instance also registers with ManagerUtils, the same
        // manager whose exit() the confirm button calls.
        ManagerUtils.getInstance().addActivity(this);
        initView();
        // The load starts right after initView so that mTeamId has already been read from the
        // intent.
        loadNetData();
    }

    private void initView() {
        mTeamId = getIntent().getStringExtra("id");
        mStrTitle = getIntent().getStringExtra("name");
        // The right button is shown and labelled here, so it is visible on every level of the
        // drill-down.
        mTvRight.setText("确定");
        mTvRight.setVisibility(View.VISIBLE);
        mTitleText.setText(mStrTitle);
    }

    @OnClick({R.id.m_title_back,R.id.m_title_right_btn})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_title_right_btn:
                //设置默认选择的团队
                UserInfo.setSelectTeamId(this, mTeamId);
                UserInfo.setSelectTeamName(this, mStrTitle);
                // Runs after both values are saved, so the selection is stored before the
                // manager's exit call.
                ManagerUtils.getInstance().exit();
                break;
        }
    }

    //团队详情
    private void loadNetData() {
        showLoadingView();
        HttpUtils<TeamDetailsBean> http = new HttpUtils<>(this, TeamDetailsBean.class,
                new IUpdateUI<TeamDetailsBean>() {
                    @Override
                    public void updata(TeamDetailsBean data) {
                        showDataView();
                        // Any code other than "0000" leaves the list untouched: the data view
                        // shows whatever adapter was set before, or none.
                        if (data.getCode().equals("0000")) {
                            //部门为空时用空集合占位
                            if (data.getData().getDepartments() == null || data.getData().getDepartments().isEmpty()) {
                                showFuData(new ArrayList<TeamDetailsBean.DataEntity.DepartmentsEntity>());
                            } else {
                                showFuData(data.getData().getDepartments());
                            }
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType error) {
                        // The loading view is replaced even on failure, and a short toast is
                        // shown; there is no retry path here.
                        showDataView();
                        Toast.makeText(ParentStaffListActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                });
        http.post("http://api.service.example/Department/GetChildDeptAndEmpByDeptGUID", Z_RequestParams.getTeamDetails(mTeamId), false);
    }

    private void showFuData(final List<TeamDetailsBean.DataEntity.DepartmentsEntity> list) {
        mAdapter = new CommonAdapter<TeamDetailsBean.DataEntity.DepartmentsEntity>(this, list, R.layout.item_my_team_details_fubumen_layout) {
            @Override
            public void convert(ViewHolder helper, TeamDetailsBean.DataEntity.DepartmentsEntity item) {
                helper.setText(R.id.item_name, item.getV_Department_Name());
                // EmpCount is concatenated with an empty string to turn it into text for setText.
                helper.setText(R.id.item_num, item.getEmpCount() + "");
            }
        };
        mListview.setAdapter(mAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, tapping row 2 starts a new instance with that row's GUID as id and
                // its name as title. That instance loads its own sub-departments, and confirming
                // there selects that department.
                HyIntent.startIntent(ParentStaffListActivity.this,ParentStaffListActivity.class,
                        "id", list.get(position).getV_Department_GUID(),
                        "name", list.get(position).getV_Department_Name());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from both managers by local class name, mirroring the two addActivity calls
        // in onCreate.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
