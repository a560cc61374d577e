/*
 * Lets the user pick employees of one department, or open its child departments, and then start a
 * group chat with them, or in one mode pick a single employee. onCreate registers the screen with
 * three managers, initView reads "id" and "type" from the intent, and loadNetData posts the
 * department id to fill the child-department list and the employee list. Picks are kept in the
 * static GroupUtils.activityList and FriendSUtils.map rather than in this activity. On confirm,
 * onClick builds mStridAll and shows the name popup, whose sure listener calls loadNetCreateGroup
 * to create the group and open it in RongIM.
 */
package com.wellafen.heyi.activity.homepage.create_group;

import android.content.Context;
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
import com.config.utils.GenghuanUtils;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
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
import com.config.utils.pw.PwCreateGroup;
import com.config.utils.pw.PwTeamExit;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.homepage.friends_list.FriendSUtils;
import com.wellafen.heyi.bean.CreateGroupBean;
import com.wellafen.heyi.bean.TeamDetailsBean;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择部门和成员
 */
@AhView(R.layout.activity_team_details_layout)
public class CreateGroupDetailsActivity extends BaseActivity {
    @InjectView(R.id.m_title_right_btn)
    Button mBtnSure;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;//标题
    @InjectView(R.id.m_listview)
    MyListView mListview;
    @InjectView(R.id.m_listview_fu)
    MyListView mListviewFu;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.m_ll_details)
    LinearLayout mLlDetails;
    /**
     * Rebuilt on every showFuData call, replacing the previous one.
     */
    private CommonAdapter<TeamDetailsBean.DataEntity.DepartmentsEntity> mAdapterFu;
    /**
     * Stays null until a load returns code "0000", which is why onResume checks it.
     */
    private CreateGroupAdapter mAdapter;
    private Context mContext = null;
    private String mTeamId;//部门id
    /**
     * Value "-3" makes confirm exit without creating a group; the value is also passed unchanged
     * to each child-department screen.
     */
    private String mType;
    /**
     * Built in onClick just before the name popup opens, and read by loadNetCreateGroup.
     */
    private String mStridAll;//成员id，用|分隔
    private PwTeamExit mPwExit;
    private PwCreateGroup mPwGroup;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView has to run before loadNetData, because it sets mTeamId, which the request
        // sends.
        super.onCreate(savedInstanceState);
        mContext = this;
        // onDestroy removes this screen from all three managers by its local class name.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        GenghuanUtils.getInstance().addActivity(this);
        initView();
        loadNetData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdapter != null) {
            // Redraws the employee rows on return, since the shared selection may have changed
            // while another screen was in front.
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        mPwExit = new PwTeamExit(this, "");
        mTeamId = getIntent().getStringExtra("id");
        mTitleText.setText("选择部门和成员");
        mType = getIntent().getStringExtra("type");
        mBtnSure.setVisibility(View.VISIBLE);
        // When IS_FIRST equals IS_DAN_TRUE the confirm button is hidden, and taps on employees
        // take the single-pick branch in showZiData.
        if (PublicFinal.IS_FIRST.equals(PublicFinal.IS_DAN_TRUE)) {
            mBtnSure.setVisibility(View.GONE);
        }
        mBtnSure.setText("确定");
        mPwGroup = new PwCreateGroup(this, "群组名称");
        // The popup hands back the entered name; by then onClick has already built mStridAll.
        mPwGroup.setOnSureListener(new PwCreateGroup.OnSureClickListener() {
            @Override
            public void onClick(String content) {
                loadNetCreateGroup(content);
            }
        });
    }

    private void loadNetCreateGroup(String name) {
        HttpUtils<CreateGroupBean> http = new HttpUtils<CreateGroupBean>(this, CreateGroupBean.class, new IUpdateUI<CreateGroupBean>() {
            @Override
            public void updata(CreateGroupBean allData) {
                //跳到聊天界面
                if (allData.getData() == null) {
                    // A success callback with no data is treated the same as a failed request.
                    HyTost.toast(mContext, "创建群组失败");
                    return;
                }
                // Opens the new group's chat with the returned id and name, then closes the
                // screens registered with ManagerUtils and calls PublicFinal.clearAll.
                RongIM.getInstance().startGroupChat(CreateGroupDetailsActivity.this, allData.getData().getGroupid(), allData.getData().getGroupname());
                ManagerUtils.getInstance().exit();
                PublicFinal.clearAll();
            }

            @Override
            public void sendFail(ExceptionType type) {
                HyTost.toast(mContext, "创建群组失败");
            }
        });
        // Sends the current user's id, the pipe-separated member ids and the group name.
        http.post("http://api.groupapp.example/Group/createGroup", Z_RequestParams.getCreateGroup(UserInfo.getId(this), mStridAll, name), true);
    }

    @OnClick({R.id.m_title_back, R.id.m_title_right_btn, R.id.m_ll_details})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_title_right_btn:
                //如果没有选成员不能点
                if (GroupUtils.activityList.size() == 0) {
                    HyTost.toast(mContext, "请您先选择成员");
                    return;
                }
                // For type "-3" the selection is left in place and the registered screens are
                // closed.
                if (mType.equals("-3")) {
                    ManagerUtils.getInstance().exit();
                } else {
                    // Starts from the user's own id and adds each picked GUID; user U with picks A
                    // and B gives "U|A|B".
                    mStridAll = "";
                    mStridAll = UserInfo.getId(this);
                    for (int i = 0; i < GroupUtils.activityList.size(); i++) {
                        mStridAll += "|" + GroupUtils.activityList.get(i).getV_Employee_GUID();
                    }
                    int beishu = mStridAll.indexOf(UserInfo.getId(this));
                    if (beishu == -1) {
                        mStridAll += "|" + UserInfo.getId(this);
                    }
                    // No request is sent here; it is sent only when the popup's sure listener
                    // fires.
                    mPwGroup.show();
                }
                break;
            case R.id.m_ll_details:
                // Acts as a toggle: slides the popup out if it is showing, or else drops it below
                // mLlDetails and slides it in.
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
        // Both callbacks switch back to the data view, on success and on failure alike.
        showLoadingView();
        HttpUtils<TeamDetailsBean> http = new HttpUtils<TeamDetailsBean>(this, TeamDetailsBean.class, new IUpdateUI<TeamDetailsBean>() {
            @Override
            public void updata(TeamDetailsBean allData) {
                showDataView();
                // Any other code leaves both lists unset and mAdapter null.
                if (allData.getCode().equals("0000")) {
                    // A null or empty list becomes an empty one, so both adapters are still
                    // installed.
                    if (allData.getData().getDepartments() != null && !allData.getData().getDepartments().isEmpty()) {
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
            public void sendFail(ExceptionType type) {
                showDataView();
                HyTost.toast(mContext, "加载失败");
            }
        });
        // Asks for the child departments and employees of mTeamId.
        http.post("http://api.groupapp.example/Department/GetChildDeptAndEmpByDeptGUID", Z_RequestParams.getTeamDetails(mTeamId), false);
    }

    //子部门
    private void showFuData(final List<TeamDetailsBean.DataEntity.DepartmentsEntity> list) {
        mAdapterFu = new CommonAdapter<TeamDetailsBean.DataEntity.DepartmentsEntity>(CreateGroupDetailsActivity.this, list, R.layout.item_my_team_details_fubumen_layout) {
            @Override
            public void convert(ViewHolder helper, final TeamDetailsBean.DataEntity.DepartmentsEntity item) {
                helper.setText(R.id.item_name, item.getV_Department_Name());
                // Appending "" turns the count into text for setText.
                helper.setText(R.id.item_num, item.getEmpCount() + "");
                // The row opens the next screen with that department's GUID and the same mType, so
                // the mode carries down the tree.
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //打开新的界面，传过去id
                        HyIntent.startIntent(CreateGroupDetailsActivity.this, CreateGroupDetailsNextActivity.class, "id", item.getV_Department_GUID(), "type", mType);
                    }
                });
            }
        };
        mListviewFu.setAdapter(mAdapterFu);
    }

    //显示子部门人
    private void showZiData(final List<TeamDetailsBean.DataEntity.EmployeesEntity> list) {
        HyLog.e("大小==" + list.size() + "===" + PublicFinal.IS_ZHUANJIAO_FALSE + "==" + PublicFinal.IS_ZHUANJIAO_TRUE);
        mAdapter = new CreateGroupAdapter(CreateGroupDetailsActivity.this, list);
        mListview.setAdapter(mAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single-pick mode: if IS_ZHUANJIAO_FALSE equals IS_ZHUANJIAO_TRUE, the tapped
                // employee is saved as the ZhuanJiao id and name, that flag is set to "false", the
                // registered screens are closed and IS_FIRST is set to IS_DAN_TRUE; otherwise the
                // employee goes to PublicFinal.addGroup.
                if (PublicFinal.IS_FIRST.equals(PublicFinal.IS_DAN_TRUE)) {
                    if (PublicFinal.IS_ZHUANJIAO_FALSE.equals(PublicFinal.IS_ZHUANJIAO_TRUE)) {
                        PublicFinal.IS_ZHUANJIAO_FALSE = "false";
                        UserInfo.setZhuanJiaoId(getApplicationContext(), list.get(position).getV_Employee_GUID());
                        UserInfo.setZhuanJiaoName(getApplicationContext(), list.get(position).getV_Employee_Name());
                        ManagerUtils.getInstance().exit();
                        PublicFinal.IS_FIRST = PublicFinal.IS_DAN_TRUE;
                    } else {
                        PublicFinal.addGroup(CreateGroupDetailsActivity.this, list.get(position).getV_Employee_GUID(), list.get(position).getV_Employee_Name());
                    }
                } else {
                    // Multi-pick mode: the row's tag holds its ViewHolder; the checkbox is toggled
                    // first, and its new state decides whether the employee is added or removed.
                    CreateGroupAdapter.ViewHolder holder = ((CreateGroupAdapter.ViewHolder) view.getTag());
                    holder.cb.toggle();
                    HyLog.e("大小===" + holder.cb.isChecked());
                    if (!holder.cb.isChecked()) {
                        // FriendSUtils.map records each employee's checked state, keyed by GUID.
                        FriendSUtils.map.put(list.get(position).getV_Employee_GUID(), false);
                        for (int i = 0; i < GroupUtils.activityList.size(); i++) {
                            // Entries are matched by GUID, not by object, and the loop returns
                            // after the first match is removed.
                            if (GroupUtils.activityList.get(i).getV_Employee_GUID().equals(list.get(position).getV_Employee_GUID())) {
                                GroupUtils.activityList.remove(i);
                                return;
                            }
                        }
                    } else {
                        FriendSUtils.map.put(list.get(position).getV_Employee_GUID(), true);
                        GroupUtils.activityList.add(list.get(position));
                        HyLog.e("大小===" + GroupUtils.activityList.size());
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the three registrations from onCreate, using the same local class name as the
        // key.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        GenghuanUtils.getInstance().destroy(getLocalClassName());
    }
}
