/*
 * Lets the user change a staff member's position and team, or remove the member, through two POST
 * requests. The intent extras give the member's department, id, name, mobile and position.
 * initView copies them into fields and the form, and writes the department into UserInfo's shared
 * selected team, which onResume shows and the save request reads. The team row opens
 * ParentStaffListActivity. The finish button and the delete text each post a request whose
 * callback, on code "0000", raises static refresh flags and closes the screen. onDestroy clears
 * the shared selection again.
 */
package com.wellafen.heyi.activity.contacts;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.BaseBean;

/**
 * 编辑成员
 */
@AhView(R.layout.activity_update_staff_layout)
public class UpdateStaffActivity extends BaseActivity{

    /**
     * Fields stay package-private so the injector can assign them; they are null until injection
     * and after reset.
     */
    @InjectView(R.id.m_title_text)TextView mTitleText;       //标题
    @InjectView(R.id.m_title_right_btn)Button mBtnRight;     //右邊按鈕
    @InjectView(R.id.m_et_name)     EditText mEtName;           //員工名稱
    @InjectView(R.id.m_et_mobile)   EditText mEtMobile;         //手機號
    @InjectView(R.id.m_et_xuantian) EditText mEtXuantian;       //職務
    @InjectView(R.id.m_tv_name)     TextView mTvName;           //部門名稱
    @InjectView(R.id.m_tv_delete)   TextView mTvDel;            //刪除
    @InjectView(R.id.ll)            LinearLayout ll;
    /**
     * Keeps the department as received on entry, while the shared selected team in UserInfo may
     * change; the save request sends both.
     */
    private String mTeamId;         //团队ID
    private String mStaffId;       //成员ID
    private String mStrStaffId;
    private String mStaffName;
    private String mStaffMobile;
    private String mStaffZhiwei;
    private String mTeamName;
    /**
     * Set in onCreate so the toasts in the HTTP callbacks have a context.
     */
    private Context mContext = null;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registered with MainManagerUtils here and removed by local class name in onDestroy.
        MainManagerUtils.getInstance().addActivity(this);

        // initView writes to the injected views, so they must already be bound when it runs.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so the row shows whatever team is stored in UserInfo when
        // the user comes back to this screen.
        mTvName.setText(UserInfo.getSelectTeamName(this));
        mBtnRight.setText("完成");
        mBtnRight.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化视图及数据
     */
    private void initView() {

        mTeamId = getIntent().getStringExtra("id");
        mTeamName = getIntent().getStringExtra("name");
        mStaffId = getIntent().getStringExtra("userid");
        mStaffName = getIntent().getStringExtra("username");
        mStaffMobile = getIntent().getStringExtra("usermobile");
        mStaffZhiwei = getIntent().getStringExtra("zhiwei");
        // Entering this screen resets the shared selected team to the member's own department, so
        // the team row and the save request start from it rather than a team picked earlier.
        UserInfo.setSelectTeamId(this,mTeamId);
        UserInfo.setSelectTeamName(this,mTeamName);


        mTitleText.setText("编辑员工");
        mEtName.setText(mStaffName);
        mEtMobile.setText(mStaffMobile);
        mEtXuantian.setText(mStaffZhiwei);

        /**
         * 如果是本人，不能删除
         */
        if(UserInfo.getId(this).equals(mStaffId)){
            mTvDel.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.m_rl_team,R.id.m_title_back,R.id.m_title_right_btn,R.id.m_tv_delete})
    void onClick(View v) {

        switch (v.getId()) {
            //返回键
            case R.id.m_title_back:
                finish();
                break;

            //完成
            case R.id.m_title_right_btn:
                loadNetEdit();
                break;

            //所属团队
            case R.id.m_rl_team:
                // Opens the team picker at the top department managed here.
                HyIntent.startIntent(this, ParentStaffListActivity.class,"id",PublicFinal.FU_ID,"name",PublicFinal.FU_NAME);
                break;

            //删除员工
            case R.id.m_tv_delete:
                loadNetData();
                break;
        }
    }

    /**
     * Department/setpost 設置職位
     */
    private void loadNetEdit() {
        HttpUtils<BaseBean> http = new HttpUtils<>(this, BaseBean.class, new IUpdateUI<BaseBean> () {


            @Override
            public void updata(BaseBean allData) {
                // Any other code leaves the screen open with no message.
                if(allData.getCode().equals("0000")){
                    // The static flags outlive this activity, so screens that check them later can
                    // see the change.
                    PublicFinal.REFRESH_G_TEAM = true;
                    PublicFinal.REFRESH_G_SON_TEAM = true;
                    HyTost.toast(UpdateStaffActivity.this.mContext,"设置成功");
                    UpdateStaffActivity.this.finish();
                }
            }

            @Override
            public void sendFail(ExceptionType type) {

            }
        });
        // Sends the member id, the currently selected team, the department received on entry and
        // the position text; of the three text fields only the position is read.
        http.post("https://api.staffdir.example/Department/setpost", Z_RequestParams.getEditStaff(mStaffId, UserInfo.getSelectTeamId(this), mTeamId, mEtXuantian.getText().toString()), true);
    }
    /**
     * 删除员工
     */
    private void loadNetData() {

        HttpUtils<BaseBean> http = new HttpUtils<>(this, BaseBean.class, new IUpdateUI<BaseBean>() {


            @Override
            public void updata(BaseBean allData) {
                if(allData.getCode().equals("0000")){
                    HyTost.toast(UpdateStaffActivity.this.mContext,"删除成功");
                    // finish only schedules the close, so the flag assignments after it still run.
                    UpdateStaffActivity.this.finish();
                    PublicFinal.REFRESH_G_TEAM = true;
                    PublicFinal.REFRESH_G_SON_TEAM = true;
                }
            }

            @Override
            public void sendFail(ExceptionType type) {

            }
        });

        // Removal uses the department received on entry, not the shared selected team.
        http.post("https://api.staffdir.example/Department/RemoveEmployee", Z_RequestParams.getAddStaff(mStaffId, mTeamId), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the registration made in onCreate, matched by local class name.
        MainManagerUtils.getInstance().destroy(this.getLocalClassName());
        // Clears the shared selected team written in initView so it does not carry over to later
        // screens.
        UserInfo.setSelectTeamId(this,"");
        UserInfo.setSelectTeamName(this,"");
    }
}
