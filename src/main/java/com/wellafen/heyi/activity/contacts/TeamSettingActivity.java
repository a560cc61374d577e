/*
 * A department settings screen whose one action is dissolving the department. initView copies the
 * "type", "id", "gid" and "name" intent extras into fields. Tapping delete posts gid and id to the
 * dissolve endpoint. On success it sets two PublicFinal refresh flags, then closes either by
 * returning RESULT_OK when type is -2 or through DeleteSonTeamUtils otherwise.
 */
package com.wellafen.heyi.activity.contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.DeleteSonTeamUtils;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.BaseBean;

/**
 * PackageName:  com.wellafen.heyi.activity.contacts
 * <p/>
 * Description :通讯录--团队设置 目前是部门设置
 */
@AhView(R.layout.activity_team_setting_layout)
public class TeamSettingActivity extends BaseActivity {


    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    private String mGid;
    @InjectView(R.id.ll)
    LinearLayout ll;
    private String mTeamId;
    /**
     * mIdFuSon is the "type" extra. The value -2 selects the return-a-result path, and every other
     * value goes through DeleteSonTeamUtils.
     */
    private int mIdFuSon = 0;
    private String mTeamName;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        // When the intent has no "type" extra, getIntExtra returns -1, which takes the
        // DeleteSonTeamUtils branch.
        mIdFuSon = getIntent().getIntExtra("type", -1);
        HyLog.e("这是类型--" + mIdFuSon);
        mTeamId = getIntent().getStringExtra("id");
        mGid = getIntent().getStringExtra("gid");
        mTeamName = getIntent().getStringExtra("name");
        mTitleText.setText("部门设置");
    }

    private Context mContext = null;

    @OnClick({R.id.m_title_back, R.id.m_tv_delete})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_tv_delete:
                // There is no confirmation step, so each tap posts a new dissolve request.
                loadNetData();
                break;
        }
    }

    private void loadNetData() {
        HttpUtils mHttp = new HttpUtils(this, BaseBean.class, new IUpdateUI<BaseBean>() {
            @Override
            public void updata(BaseBean allData) {
                if (allData.getCode().equals("0000")) {
                    HyTost.toast(mContext, "删除成功");
                    // Both refresh flags are set on every successful dissolve, before either
                    // closing branch runs.
                    PublicFinal.REFRESH_G_TEAM = true;
                    PublicFinal.REFRESH_G_SON_TEAM = true;
                    // For example, type -2 sets RESULT_OK with an empty intent and finishes, so
                    // the caller gets the result. Type -1 or 0 calls DeleteSonTeamUtils exit and
                    // then finishes.
                    if (mIdFuSon == -2) {
                        Intent intent = new Intent();
                        TeamSettingActivity.this.setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        DeleteSonTeamUtils.getInstance().exit();
                        finish();
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType error) {
            }

        });
        // The request params are the group id first and the department id second, both taken from
        // the intent extras in initView.
        mHttp.post("http://api.app.example/Department/DissolveDepartment", Z_RequestParams.getDeleteSonTeam(mGid, mTeamId), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from MainManagerUtils by its local class name, matching the
        // addActivity call in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
