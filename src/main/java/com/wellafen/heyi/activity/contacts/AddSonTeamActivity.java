/*
 * Form screen that creates a sub-department under the department whose id and name arrive as the
 * intent extras "id" and "name". The done button checks the name field and posts it with the
 * parent id through HttpUtils. On code "0000" it toasts, finishes and raises the two PublicFinal
 * refresh flags. The activity registers with MainManagerUtils on create and is removed by class
 * name on destroy.
 */
package com.wellafen.heyi.activity.contacts;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.MainManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.BaseBean;

/**
 * 通讯录
 * 添加子部门
 */
@AhView(R.layout.activity_add_son_team_layout)
public class AddSonTeamActivity extends BaseActivity {
    @Override
    public View getRootView() {
        return ll;
    }

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_et_name)
    EditText mEtName;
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

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        // A missing extra gives null, so mTeamId can be null and the label can show no text.
        mTeamId = getIntent().getStringExtra("id");
        mTeamName = getIntent().getStringExtra("name");
        mTitleText.setText("添加子部门");
        mTitleRightBtn.setText("完成");
        mTitleRightBtn.setVisibility(View.VISIBLE);
        mTvName.setText(mTeamName);
    }

    @OnClick({R.id.m_title_back, R.id.m_title_right_btn})
    void onClick(View v) {
        switch (v.getId()) {

            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_title_right_btn://完成
                // loadNetData runs only when isNull returns false for mEtName. Otherwise nothing
                // is sent.
                if (!isNull(this, mEtName, "部门名称不能为空")) {
                    loadNetData();
                }
                break;
            default:
                break;
        }
    }

    private void loadNetData() {
        //http请求框架
        HttpUtils<BaseBean> http = new HttpUtils<BaseBean>(AddSonTeamActivity.this,
                BaseBean.class, new IUpdateUI<BaseBean>() {

            @Override
            public void updata(BaseBean allData) {
                // Only code "0000" gets a response; any other code leaves the form open with no
                // message. The refresh flags are static, so screens that check them later still
                // see true even though finish() is called first.
                if (allData.getCode().equals("0000")) {
                    Toast.makeText(mContext, "创建成功", Toast.LENGTH_SHORT).show();
                    finish();
                    PublicFinal.REFRESH_G_TEAM = true;
                    PublicFinal.REFRESH_G_SON_TEAM = true;
                }
            }

            @Override
            public void sendFail(ExceptionType s) {

            }
        });
        // The name is read when the request is built, so the text posted is whatever the field
        // held when done passed the check.
        http.post("http://api.app-backend.example/Department/InsertDept", Z_RequestParams.getAddSonTeam(mEtName.getText().toString(),
                mTeamId), true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from the MainManagerUtils list by getLocalClassName, matching the
        // addActivity call in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
