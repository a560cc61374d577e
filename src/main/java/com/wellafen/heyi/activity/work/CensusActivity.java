/*
 * Statistics menu with three entries, each leading to a check-in statistics screen. The first asks
 * the server about the user's department by its GUID and picks the next screen from the reply
 * code. The second opens OthersCensusActivity. The third opens MineCensusActivity for the current
 * user. The activity registers itself with MainManagerUtils on create and removes itself on
 * destroy.
 */
package com.wellafen.heyi.activity.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.f.FHelperUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.BaseBean;

/**
 * 统计
 */
@AhView(R.layout.activity_census)
public class CensusActivity extends BaseActivity {

    @InjectView(R.id.m_title_back)
    TextView mTitleBack;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_census_all_lay)
    LinearLayout mCensusAllLay;

    private Context mContext = null;

    /**
     * The outer layout is the root view this activity hands to BaseActivity.
     */
    @Override
    public View getRootView() {
        return mCensusAllLay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleText.setText("统计");
        // The title bar's right button is hidden on this screen.
        mTitleRightBtn.setVisibility(View.GONE);
    }

    @OnClick({R.id.m_title_back, R.id.m_census_zxqd, R.id.m_census_cktr,
            R.id.m_census_ckwd
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            // Navigation waits for the reply. Code "0000" opens CensusAllDepartmentActivity with
            // the department GUID. Any other code opens TeamCensusActivity with the same GUID and
            // type "0". A failed request shows a toast and the error view and opens nothing.
            case R.id.m_census_zxqd:
                HttpUtils<BaseBean> f_http = new HttpUtils<>(this, BaseBean.class, new IUpdateUI<BaseBean>() {
                    @Override
                    public void updata(BaseBean allData) {
                        if (allData.getCode().equals("0000")) {
                            Intent intent = new Intent(CensusActivity.this, CensusAllDepartmentActivity.class);
                            intent.putExtra("guid", UserInfo.getCompanyDepartmentGUID(mContext));
                            startActivity(intent);
                        } else {
                            Intent mIntent = new Intent(CensusActivity.this, TeamCensusActivity.class);
                            mIntent.putExtra("guid", UserInfo.getCompanyDepartmentGUID(mContext));
                            mIntent.putExtra("type", "0");
                            startActivity(mIntent);
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exception) {
                        HyTost.toast(mContext, exception.getDetail());
                        showErrorView();
                    }
                });
                f_http.post("http://api.service.example/Department/GetChildDeptByDeptID",
                        F_RequestParams.getAllDepartment(UserInfo.getCompanyDepartmentGUID(mContext)),
                        false);
                break;
            case R.id.m_census_cktr:
                HyIntent.startIntent(this, OthersCensusActivity.class);
                break;
            // Passes the same "userid" and "time" extras that CalendarActivity sends, using the
            // user's own id and FHelperUtil.NOW_TIME as the time.
            case R.id.m_census_ckwd:
                Intent mIntent = new Intent(this, MineCensusActivity.class);
                mIntent.putExtra("userid", UserInfo.getId(mContext));
                mIntent.putExtra("time", FHelperUtil.NOW_TIME);
                startActivity(mIntent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
