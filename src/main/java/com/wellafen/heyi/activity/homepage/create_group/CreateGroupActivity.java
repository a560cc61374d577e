/*
 * Lets the user pick members and create a group chat. On start it posts the user's id to load
 * companies with their departments into a two-level list, and tapping a department opens a details
 * screen carrying the same type extra. The confirm button reads the static selection in
 * GroupUtils, joins the ids into mStridAll and shows a name popup. The popup's sure callback posts
 * the ids and the name, then opens the new group chat and clears shared state. The back key and
 * the title back button both set PublicFinal.IS_FIRST to "false" before finishing.
 */
package com.wellafen.heyi.activity.homepage.create_group;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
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
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.homepage.friends_list.FriendsListViewActivity;
import com.wellafen.heyi.bean.CreateGroupBean;
import com.wellafen.heyi.bean.MyTeamBean;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建群组
 */
@AhView(R.layout.activity_create_group_layout)
public class CreateGroupActivity extends BaseActivity {


    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;

    @InjectView(R.id.m_listview)
    ListView mListview;
    @InjectView(R.id.ll)
    LinearLayout ll;

    /**
     * Set to this in onCreate and used for toasts inside the HTTP callbacks.
     */
    private Context mContext = null;
    private PwCreateGroup mPwGroup;
    /**
     * Read from the "type" intent extra in initView; onClick and the department rows pass it on or
     * compare it, so initView must run before any click.
     */
    private String mType;
    /**
     * Built only in the confirm branch just before the popup shows, so the create request uses the
     * selection from the latest confirm.
     */
    private String mStridAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // Registered with both managers so that a later ManagerUtils exit() closes this screen
        // with the others; onDestroy removes it from both.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);

        initView();

        loadNetData();

    }

    //界面初始化
    private void initView() {
        mTitleText.setText("选择成员");
        mTitleRightBtn.setText("确定");
        mTitleRightBtn.setVisibility(View.VISIBLE);
        // When IS_FIRST equals IS_DAN_TRUE, the confirm button is hidden, leaving only the friends
        // row and the department taps.
        if (PublicFinal.IS_FIRST.equals(PublicFinal.IS_DAN_TRUE)) {   //单聊
            mTitleRightBtn.setVisibility(View.GONE);
        }
        mType = getIntent().getStringExtra("type");
        // One popup is created here and reused for every confirm; its callback receives the typed
        // group name.
        mPwGroup = new PwCreateGroup(this, "群组名称");
        mPwGroup.setOnSureListener(new PwCreateGroup.OnSureClickListener() {
            @Override
            public void onClick(String name) {
                loadNetCreateGroup(name);
            }
        });
    }

    //创建群组
    private void loadNetCreateGroup(String name) {
        HttpUtils<CreateGroupBean> http = new HttpUtils<>(this, CreateGroupBean.class, new IUpdateUI<CreateGroupBean>() {
            @Override
            public void updata(CreateGroupBean allData) {
                // Null data counts as failure. Otherwise the chat opens with the returned id and
                // name, every screen registered with ManagerUtils, including this one, is closed,
                // and PublicFinal is cleared.
                if (allData.getData() == null) {
                    HyTost.toast(mContext, "创建群组失败");
                    return;
                }
                RongIM.getInstance().startGroupChat(CreateGroupActivity.this, allData.getData().getGroupid(), allData.getData().getGroupname());
                ManagerUtils.getInstance().exit();
                PublicFinal.clearAll();
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, "创建群组失败");
            }
        });
        // Sends the user's id, the joined member string and the chosen name.
        http.post("https://api.teamchat.example/Group/createGroup", Z_RequestParams.getCreateGroup(UserInfo.getId(this), mStridAll, name), true);
    }

    @Override
    public View getRootView() {
        return ll;
    }

    @OnClick({R.id.m_title_back, R.id.m_title_right_btn, R.id.m_ll_friends})
    void onClick(View view) {
        switch (view.getId()) {

            case R.id.m_title_back:
                PublicFinal.IS_FIRST = "false";
                finish();
                break;

            case R.id.m_title_right_btn:   //确定
                // With nothing selected, only a toast is shown and no request is made.
                if (GroupUtils.activityList.size() == 0) {
                    HyTost.toast(mContext, "请您先选择成员");
                } else {
                    // For type "-3", confirm closes the registered screens without creating a
                    // group.
                    if (mType.equals("-3")) {
                        ManagerUtils.getInstance().exit();
                    } else {
                        // Starts with the user's own id and appends each selected employee GUID
                        // after "|"; for own id A and selections B and C the result is "A|B|C".
                        mStridAll = "";
                        mStridAll = UserInfo.getId(this);
                        for (int i = 0; i < GroupUtils.activityList.size(); i++) {
                            mStridAll += "|" + GroupUtils.activityList.get(i).getV_Employee_GUID();
                        }
                        if (mStridAll.indexOf(UserInfo.getId(this)) == -1) {
                            mStridAll += "|" + UserInfo.getId(this);
                        }
                        mPwGroup.show();
                    }
                }
                break;

            case R.id.m_ll_friends:   //好友
                HyIntent.startIntent(this, FriendsListViewActivity.class, "type", mType);
                break;
        }

    }

    private void loadNetData() {
        HttpUtils<MyTeamBean> mHttp = new HttpUtils<>(this, MyTeamBean.class, new IUpdateUI<MyTeamBean>() {
            @Override
            public void updata(MyTeamBean allData) {
                // When the code equals "0000", the list is shown. For any other code, an empty
                // adapter is set and the list hidden only if the data is null or empty.
                if (allData.getCode().equals("0000")) {
                    mListview.setVisibility(View.VISIBLE);
                    showData(allData.getData());
                } else {
                    if (allData.getData() == null || allData.getData().isEmpty()) {
                        HyLog.e("空的--");
                        showData(new ArrayList<MyTeamBean.DataEntity>());
                        mListview.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });

        mHttp.post("https://api.teamchat.example/Department/GetCompanyDept", Z_RequestParams.getMyTeam(UserInfo.getId(this)), false);
    }

    /**
     * 展示数据的
     */

    private void showData(final List<MyTeamBean.DataEntity> data) {
        // Each company row holds a nested MyListView, which the overloaded showData fills with
        // that company's departments.
        CommonAdapter<MyTeamBean.DataEntity> mAdapter = new CommonAdapter<MyTeamBean.DataEntity>(this, data,
                R.layout.item_team_layout) {
            @Override
            public void convert(ViewHolder helper, MyTeamBean.DataEntity item) {
                MyListView listview = helper.getView(R.id.item_listview);
                showData(item.getDepartments(), listview, item.getCompanyGUID());
            }
        };
        mListview.setAdapter(mAdapter);
    }

    /**
     * 展示数据的
     */

    private void showData(final List<MyTeamBean.DataEntity.DepartmentsEntity> data, MyListView listview, final String gid) {

        CommonAdapter<MyTeamBean.DataEntity.DepartmentsEntity> mAdapter = new CommonAdapter<MyTeamBean.DataEntity.DepartmentsEntity>(this, data,
                R.layout.item_my_team_layout) {
            @Override
            public void convert(ViewHolder helper, final MyTeamBean.DataEntity.DepartmentsEntity item) {

                Button btn = helper.getView(R.id.m_btn_guanli);

                helper.setText(R.id.item_tv_name, item.getV_Department_Name());
                btn.setVisibility(View.GONE);
                // A parent GUID of "-1" gets one icon and any other value gets another.
                if (item.getV_Department_PGUID().equals("-1")) {
                    helper.setImageResource(R.id.iv, R.mipmap.icon_heyi_zzjg);
                } else {
                    helper.setImageResource(R.id.iv, R.mipmap.icon_hy_team_ziji);
                }
                // The listener is set again on each convert so that a recycled row opens the
                // department it now shows.
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HyLog.e("点击了");
                        HyIntent.startIntent(CreateGroupActivity.this, CreateGroupDetailsActivity.class,
                                "id", item.getV_Department_GUID(), "type", mType);
                    }
                });
            }
        };

        listview.setAdapter(mAdapter);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key resets the flag exactly as the title back button does; other keys return
        // false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PublicFinal.IS_FIRST = "false";
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from both managers by local class name, matching the registrations
        // in onCreate.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
