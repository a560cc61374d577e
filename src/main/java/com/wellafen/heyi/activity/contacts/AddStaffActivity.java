/*
 * Form for adding a chosen user to a department. The department id and name from the intent are
 * stored in UserInfo, and the department row opens ParentStaffListActivity with that stored pair.
 * The select link opens FourFriendTwoActivity for a result that fills the name, mobile and staff
 * id. Save posts the staff id, the department id, the current user's id and name, and the name
 * field. onDestroy blanks the stored selection.
 */
package com.wellafen.heyi.activity.contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.homepage.friends_list.FourFriendTwoActivity;
import com.wellafen.heyi.bean.BaseBean;

/**
 * 通讯录
 * 添加员工
 */
@AhView(R.layout.activity_add_staff_layout)
public class AddStaffActivity extends BaseActivity {
    @Override
    public View getRootView() {
        return ll;
    }

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_et_name)
    EditText mEtName;
    @InjectView(R.id.m_et_mobile)
    EditText mEtMobile;
    @InjectView(R.id.m_et_xuantian)
    EditText mEtXuantian;
    @InjectView(R.id.m_tv_name)
    TextView mTvName;
    @InjectView(R.id.ll)
    LinearLayout ll;
    /**
     * 部门名称
     */
    private String mTeamName;
    /**
     * 部门id
     */
    private String mTeamId;
    private Context mContext = null;
    /**员工id*/
    private String mStrStaffId;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so the label first shows the name stored in
        // initView. After returning from another screen it shows whatever UserInfo holds at that
        // point.
        mTvName.setText(UserInfo.getSelectTeamName(this));
    }
    private void initView() {
        mTeamId = getIntent().getStringExtra("id");
        mTeamName = getIntent().getStringExtra("name");
        // The pair is stored in UserInfo so that the department row, onResume and save all read
        // one shared value.
        UserInfo.setSelectTeamId(this, mTeamId);
        UserInfo.setSelectTeamName(this, mTeamName);
        mTitleText.setText("添加员工");
    }

    @OnClick({R.id.m_title_back, R.id.m_tv_select, R.id.m_rl_team, R.id.m_btn_save})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_rl_team:
                HyIntent.startIntent(this, ParentStaffListActivity.class,
                        "id", UserInfo.getSelectTeamId(this),
                        "name", UserInfo.getSelectTeamName(this));
                break;
            case R.id.m_tv_select:
                Intent intent = new Intent(this, FourFriendTwoActivity.class);
                // The type "-4" goes to FourFriendTwoActivity, and its reply is handled in
                // onActivityResult.
                intent.putExtra("type","-4");
                startActivityForResult(intent, 1);
                break;
            case R.id.m_btn_save://完成
                // Re-reading the id picks up any department stored after initView, instead of the
                // one that came with the intent.
                mTeamId=UserInfo.getSelectTeamId(this);
                HyLog.e("呵呵--" + mTeamId);
                // A staff id is only set in onActivityResult, so saving before picking someone
                // shows the toast and sends nothing.
                if (mStrStaffId == null || mStrStaffId.length() == 0) {
                    HyTost.toast(mContext,"请选择员工");
                    break;
                }
                loadNetData();
                break;
            default:
                break;
        }
    }

    private void loadNetData() {
        //http请求框架
        HttpUtils<BaseBean> http = new HttpUtils<BaseBean>(AddStaffActivity.this,
                BaseBean.class, new IUpdateUI<BaseBean>() {

            @Override
            public void updata(BaseBean allData) {
                // Code "1011" shows the already-in-department toast and keeps the form open.
                // "0000" toasts, closes and raises both refresh flags. Any other code does nothing
                // visible.
                if (allData.getCode().equals("1011")) {
                    HyTost.toast(mContext,"此员工已在本部门");
                } else if (allData.getCode().equals("0000")) {
                    HyTost.toast(mContext,"添加成功");
                    finish();
                    PublicFinal.REFRESH_G_TEAM = true;
                    PublicFinal.REFRESH_G_SON_TEAM = true;
                }
            }

            @Override
            public void sendFail(ExceptionType s) {

            }
        });
        // mEtName is sent as it reads at save time, so an edit made after picking replaces the
        // picked name in the request.
        http.post("http://api.app-backend.example/Department/addEmployee",
                Z_RequestParams.getAddStaff(mStrStaffId
                                , mTeamId
                                , UserInfo.getId(this)
                                , UserInfo.getName(this)
                                ,mEtName.getText().toString()
                )
                , true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any reply that carries data overwrites all three values, whatever the result code is. A
        // reply with no data keeps the earlier pick.
        if (data != null) {
            mEtName.setText(data.getStringExtra("name"));
            mEtMobile.setText(data.getStringExtra("mobile"));
            mStrStaffId = data.getStringExtra("userid");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        // Blanks the shared selection so a later screen does not read this department from
        // UserInfo.
        UserInfo.setSelectTeamId(this, "");
        UserInfo.setSelectTeamName(this, "");
    }
}
