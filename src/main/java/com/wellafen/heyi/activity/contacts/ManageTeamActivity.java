/*
 * Screen for managing one team, opened with "id", "gid" and "name" extras. It shows a pager of
 * PublicFinal.TEAM entries and offers three actions: manage members, dissolve the team after a
 * confirm dialog, and hand over the manager role. The handover screen reports its choice through
 * the handover id and name stored in UserInfo and the IS_FIRST flag in PublicFinal. onResume reads
 * these values and posts the change request. The stored handover values are cleared when the
 * screen starts and again when it is destroyed.
 */
package com.wellafen.heyi.activity.contacts;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.lunbo.PageAdapter;
import com.config.utils.pw.PwAllDialog;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.homepage.create_group.CreateGroupDetailsActivity;
import com.wellafen.heyi.bean.BaseBean;

@AhView(R.layout.activity_manage_team_layout)
public class ManageTeamActivity extends BaseActivity {
    @InjectView(R.id.ll)
    LinearLayout ll;
    @Override
    public View getRootView() {
        return ll;
    }
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    private PwAllDialog mDialog,mDialogHuan;
    @InjectView(R.id.m_fragement_two_viewpager)
    ViewPager mFragementTwoViewpager;
    @InjectView(R.id.m_fragement_two_lay)
    LinearLayout mFragementTwoLay;
    private PageAdapter mPager;
    private String mTeamId;
    private String mTeamName;
    private String mGid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }
    private void initView() {
        // Clearing any earlier handover choice stops onResume from resending a stale manager
        // change.
        UserInfo.setZhuanJiaoId(this,"");
        UserInfo.setZhuanJiaoName(this,"");
        mDialog=new PwAllDialog(ManageTeamActivity.this);
        // There are two dialogs because their confirm actions differ: one dissolves the team and
        // the other only closes this screen.
        mDialogHuan=new PwAllDialog(ManageTeamActivity.this);
        mTeamId=getIntent().getStringExtra("id");
        mGid=getIntent().getStringExtra("gid");
        mTeamName=getIntent().getStringExtra("name");
        mTitleText.setText("部门管理");
        // Creates the pager adapter from the PublicFinal.TEAM data together with the pager and the
        // indicator layout.
        mPager = new PageAdapter(this, PublicFinal.TEAM, mFragementTwoViewpager, mFragementTwoLay);
        mFragementTwoViewpager.setAdapter(mPager);
        HyUtils.setPagerHeight(this, mFragementTwoViewpager, 8, 7);
        mDialog.setOnSureListener(new PwAllDialog.OnSureClickListener() {
            @Override
            public void onClick() {
                loadNetData();
            }
        });
        mDialogHuan.setOnSureListener(new PwAllDialog.OnSureClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The change-manager click sets IS_FIRST to "true". When it matches IS_DAN_TRUE on return,
        // both flags are reset to "false" so the request is sent at most once per visit. Because
        // initView clears the handover id, this check also passes harmlessly on the first onResume
        // after onCreate.
        if(PublicFinal.IS_FIRST.equals(PublicFinal.IS_DAN_TRUE)){
            PublicFinal.IS_FIRST="false";
            PublicFinal.IS_ZHUANJIAO_FALSE="false";
            // An empty handover id means no new manager was chosen, so no request is sent.
            if(!UserInfo.getZhuanJiaoId(this).isEmpty()){
                loadNetHuanData();
            }
        }
    }

    @OnClick({R.id.m_title_back,R.id.m_rl_guanli,R.id.m_rl_jiesan,R.id.m_rl_huan})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_rl_guanli:
                // The team id and name are also stored in shared static fields for screens that
                // read them there.
                PublicFinal.FU_ID=mTeamId;
                PublicFinal.FU_NAME=mTeamName;
                HyIntent.startIntent(ManageTeamActivity.this, GuanLiTeamActivity.class, "id", mTeamId,"name",mTeamName,"gid",mGid);
                break;
            case R.id.m_rl_huan:
                // These flags mark that the next onResume follows a return from the handover
                // screen.
                PublicFinal.IS_FIRST="true";
                PublicFinal.IS_ZHUANJIAO_FALSE="true";
                HyIntent.startIntent(ManageTeamActivity.this, CreateGroupDetailsActivity.class, "id", mTeamId);
                break;
            case R.id.m_rl_jiesan:
                // Nothing is sent yet; the request goes out only when this dialog's confirm
                // listener calls loadNetData.
                mDialog.show("是否解散团队", "解散之后团队不可恢复", "取消", "确定");
                break;
        }
    }
    /**
     * Dissolves the team identified by mGid. A "0000" reply shows a success toast and closes the
     * screen, while a failure only shows a toast.
     */
    private void loadNetData() {
        HttpUtils<BaseBean> http = new HttpUtils<>(ManageTeamActivity.this, BaseBean.class, new IUpdateUI<BaseBean>() {
            @Override
            public void updata(BaseBean allData) {
                if(allData.getCode().equals("0000")){
                    toast("解散成功");
                    // Any non-"0000" reply neither toasts nor closes, so the screen stays open.
                    finish();
                }
            }
            @Override
            public void sendFail(ExceptionType msg) {
                toast("解散失败");
            }
        });
        http.post("http://api.service.example/Department/DissolveCompany", Z_RequestParams.getDeleteTeam(mGid),true);
    }
    /**
     * Posts the manager change using the current user's id, the stored handover id and this team's
     * id. On success it shows a dialog whose confirm closes the screen.
     */
    private void loadNetHuanData() {
        HttpUtils<BaseBean> http = new HttpUtils<>(ManageTeamActivity.this, BaseBean.class, new IUpdateUI<BaseBean>() {
            @Override
            public void updata(BaseBean allData) {
                if(allData.getCode().equals("0000")){
                    // The new manager's name is read from UserInfo at reply time, and the stored
                    // handover values are still intact at that point.
                    mDialogHuan.showGroup("更换管理员", "管理员更换为"+UserInfo.getZhuanJiaoName(getApplicationContext())+"成功", "确定");
                }
            }
            @Override
            public void sendFail(ExceptionType msg) {
            }
        });
        // The failure callback is empty, so a failed change gives the user no feedback.
        http.post("http://api.service.example/Department/ChangeMgr", Z_RequestParams.getHuanTeam(UserInfo.getId(ManageTeamActivity.this),UserInfo.getZhuanJiaoId(ManageTeamActivity.this),mTeamId), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        // Clears the handover choice so that no other screen sees a stale id after this one is
        // gone.
        UserInfo.setZhuanJiaoId(this,"");
        UserInfo.setZhuanJiaoName(this,"");
    }
}
