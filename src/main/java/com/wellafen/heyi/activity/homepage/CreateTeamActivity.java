/*
 * Screen that collects a team name, a team type, a group-creation switch and a list of chosen
 * members, then posts them to create a team. Members are picked in CreateGroupActivity and come
 * back through the static GroupUtils.activityList, which onResume takes as mListAll and renders
 * with showData. Each row can remove its member from that shared list and mark it false in
 * FriendSUtils.map. The create button validates the inputs, joins the current user id with every
 * member GUID into mStrAllId, and calls loadNetData, which finishes the activity when the server
 * answers "0000".
 */
package com.wellafen.heyi.activity.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.MyAutoListView;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.switchbutton.UISwitchButton;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.homepage.create_group.CreateGroupActivity;
import com.wellafen.heyi.activity.homepage.create_group.GroupUtils;
import com.wellafen.heyi.activity.homepage.friends_list.FriendSUtils;
import com.wellafen.heyi.bean.BaseBean;
import com.wellafen.heyi.bean.TeamDetailsBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * 创建团队
 */
@AhView(R.layout.activity_create_team_layout)
public class CreateTeamActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)  TextView mTitleText;
    @InjectView(R.id.ll) RelativeLayout ll;
    @InjectView(R.id.m_et_name) EditText mEtName;
    @InjectView(R.id.m_et_type) EditText mEtType;
    @InjectView(R.id.m_btn_create) Button mBtnCreate;
    @InjectView(R.id.m_listview) MyAutoListView mListview;
    @InjectView(R.id.switch1) UISwitchButton switch1;//开关
    /**
     * After onResume this holds the same list object as GroupUtils.activityList, not a copy; it
     * stays null until that shared list is non-empty.
     */
    private List<TeamDetailsBean.DataEntity.EmployeesEntity> mListAll; //所选团队成员的列表
    /**
     * Sent unchanged in the create request; the switch listener keeps it in step with switch1.
     */
    private String mStrIsCreate = "0"; //是否创建群组   0为不创建，1为其创建
    /**
     * Pipe-separated ids with the creator first, for example "u1|g1|g2".
     */
    private String mStrAllId;//所有成员的ID
    private CommonAdapter<TeamDetailsBean.DataEntity.EmployeesEntity> mAdapter;//显示所选团队成员的适配器
private Context mContext=null;
    public View getRootView() {
        return ll;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
mContext=this;
        // Registered here and removed by class name in onDestroy.
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    @Override protected void onResume() {
        super.onResume();
        HyLog.e("进来了大小===" + GroupUtils.activityList.size());
        // Runs on the first start and on every return from the member picker; an empty shared list
        // leaves the previous mListAll and adapter as they were, otherwise showData builds a fresh
        // adapter.
        if (GroupUtils.activityList.size() != 0) {
            mListAll = GroupUtils.activityList;
            showData();
        }
    }

    private void initView() {
        mTitleText.setText("创建团队");
        // Starting unchecked matches the "0" default of mStrIsCreate, so the flag and the switch
        // agree before any toggle.
        switch1.setChecked(false);
        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    mStrIsCreate = "1";
                } else {
                    mStrIsCreate = "0";
                }
            }
        });
        // Logs only the starting value, because the listener above fires later on user toggles.
        HyLog.e("---" + mStrIsCreate);
    }

    @OnClick({ R.id.m_title_back, R.id.m_tv_select, R.id.m_btn_create })
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_tv_select: //选择团队成员
                Intent intent = new Intent(this, CreateGroupActivity.class);
                intent.putExtra("type", "-3");
                startActivity(intent);
                break;
            case R.id.m_btn_create: //创建
                // The checks run in order and stop at the first failure, so nothing is sent until
                // the name, the type and at least one member are present.
                if (isNull(this, mEtName, "团队名称不能为空")) {
                } else if (isNull(this, mEtType, "团队类型不能为空")) {
                } else if (mListAll == null || mListAll.isEmpty()) {
                    HyTost.toast(mContext,"请选择团队成员");
                } else {
                    // Rebuilt from scratch on every tap so repeated taps don't append twice; with
                    // user "u1" and members g1, g2 the loop yields "u1|g1|g2".
                    mStrAllId = "";
                    mStrAllId = UserInfo.getId(this);
                    for (int i = 0; i < mListAll.size(); i++) {
                        mStrAllId = mStrAllId + "|" + mListAll.get(i).getV_Employee_GUID();
                    }
                    HyLog.e("---" + mStrAllId);
                    loadNetData();
                }

                break;
        }
    }

    private void loadNetData() {
        HttpUtils<BaseBean> http = new HttpUtils<>(this, BaseBean.class, new IUpdateUI<BaseBean>() {
            @Override public void updata(BaseBean allData) {
                // Only code "0000" counts as success and closes the screen; any other code just
                // toasts and keeps the inputs.
                if (allData.getCode().equals("0000")) {
                    HyTost.toast(mContext, "创建成功");
                    finish();
                } else {HyTost.toast(mContext, "创建失败");

                }
            }

            // Does nothing, so after a network failure the activity stays open with its inputs for
            // another try.
            @Override public void sendFail(ExceptionType exceptionType) {

            }
        });
        // The request carries the user id, the trimmed-free text of both fields, the joined id
        // string and the switch flag, all read at the moment of the tap.
        http.post("http://api.teamwork.example/Department/InsertCompany",
                Z_RequestParams.getCreateTeam(UserInfo.getId(this), mEtName.getText().toString(),
                        mEtType.getText().toString(), mStrAllId, mStrIsCreate), true);
    }

    private void showData() {
        // Builds a new adapter over mListAll on each call, so rows always reflect the current
        // shared list.
        mAdapter = new CommonAdapter<TeamDetailsBean.DataEntity.EmployeesEntity>(this, mListAll,
                R.layout.item_careate_team_layout) {
            @Override
            public void convert(final ViewHolder helper,final TeamDetailsBean.DataEntity.EmployeesEntity item) {
                helper.setText(R.id.row_title, item.getV_Employee_Name());
                helper.setImageByUrl(R.id.img, item.getV_ACCOUNT_IMAGE_FILE(),mContext);
                // The row's ll layout acts as its delete control.
                AutoLinearLayout llDel = (AutoLinearLayout) helper.getView(R.id.ll);
                llDel.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        FriendSUtils.map.put(item.getV_Employee_GUID(), false);
                        // getPosition is the row's index in mListAll when it was bound, and
                        // notifyDataSetChanged redraws the remaining rows with new positions.
                        mListAll.remove(helper.getPosition());
                        mAdapter.notifyDataSetChanged();
                        // Since mListAll and GroupUtils.activityList are the same list, the remove
                        // above already dropped this row from it; this loop then removes the first
                        // other entry with the same GUID, if one exists, and stops.
                        for (int i = 0; i < GroupUtils.activityList.size(); i++) {
                            if (GroupUtils.activityList.get(i)
                                    .getV_Employee_GUID()
                                    .equals(item.getV_Employee_GUID())) {
                                GroupUtils.activityList.remove(i);
                                break;
                            }

                        }
                    }
                });

            }
        };
        mListview.setAdapter(mAdapter);
        mListview.setResultSize(-2);
    }

    @Override protected void onDestroy() {
        super.onDestroy();

    // Unregisters the activity registered in onCreate, keyed by its local class name.
    MainManagerUtils.getInstance().destroy(getLocalClassName());
        // PublicFinal.clearAll runs on every destroy, whether or not a team was created.
        PublicFinal.clearAll();
    }


}
