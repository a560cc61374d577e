/*
 * Settings screen for one team. It reads the team id and name from the launching intent and hides
 * the title. Tapping the code view opens the team code screen with those values, and tapping
 * delete posts a dissolve request for the team. The activity registers with MainManagerUtils on
 * creation and unregisters by local class name on destruction.
 */
package com.wellafen.heyi.activity.contacts;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.BaseBean;

@AhView(R.layout.activity_more_set_layout)
public class MoreSettingActivity extends BaseActivity {
    @InjectView(R.id.ll)
    LinearLayout ll;

    @Override
    public View getRootView() {
        return ll;
    }

    @InjectView(R.id.m_title_text)
    TextView mTitleText;

    /**
     * Set in onCreate and used by the request callbacks to show toasts.
     */
    private Context mContext = null;
    private String mTeamId;
    private String mTeamName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        // Both extras come from the caller. getStringExtra yields null when an extra is absent,
        // and that null would flow into the code screen and the dissolve request.
        mTeamId = getIntent().getStringExtra("id");
        mTeamName = getIntent().getStringExtra("name");
        mTitleText.setVisibility(View.GONE);
    }

    @OnClick({R.id.m_title_back, R.id.m_rl_name, R.id.m_rl_code, R.id.m_tv_delete})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_rl_name:
                break;
            case R.id.m_rl_code:
                // Forwards the same id and name extras under the same keys this screen itself
                // read.
                HyIntent.startIntent(this, TeamCodeActivity.class, "id", mTeamId, "name", mTeamName);
                break;
            case R.id.m_tv_delete:
                loadNetData();
                break;
        }
    }

    private void loadNetData() {
        HttpUtils<BaseBean> http = new HttpUtils<>(this, BaseBean.class, new IUpdateUI<BaseBean>() {
            @Override
            public void updata(BaseBean data) {
                // Only a response code of "0000" leads to the toast, the ManagerUtils exit call
                // and finishing this screen. Any other code ends silently with the screen still
                // open.
                if (data.getCode().equals("0000")) {
                    HyTost.toast(mContext,"解散成功");
                    ManagerUtils.getInstance().exit();
                    finish();
                }
            }

            @Override
            public void sendFail(ExceptionType error) {
                HyTost.toast(mContext,"解散失败");
            }

        });
        http.post("http://api.service.example/Department/DissolveCompany", Z_RequestParams.getDeleteTeam(mTeamId), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the addActivity call in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
