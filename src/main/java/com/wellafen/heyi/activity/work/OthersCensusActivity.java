/*
 * Lists today's check-in details for the user's department and opens one member's record when
 * tapped. onCreate sets up the title and company name and then calls initHttp. That method shows
 * the loading state and posts a request built from the user id, department GUID and a date. The
 * IUpdateUI callback then shows data, empty or error views. Tapping the error view calls initHttp
 * again. mStringList is filled only by the callback and is read both by the adapter and by the
 * item click handler.
 */
package com.wellafen.heyi.activity.work;

import android.content.Context;
import android.content.Intent;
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
import com.config.utils.AutoListView;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.DataString;
import com.config.utils.f.FHelperUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.OthersCensusBean;

import java.util.List;

@AhView(R.layout.activity_others_census)
public class OthersCensusActivity extends BaseActivity {
    @InjectView(R.id.m_title_back)
    TextView mTitleBack;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_others_census_listview)
    AutoListView mOthersCensusListview;
    private List<OthersCensusBean.OthersCensusEntity> mStringList = null;
    private CommonAdapter<OthersCensusBean.OthersCensusEntity> mStringCommonAdapter = null;

    private Context mContext = null;

    @InjectView(R.id.m_others_census_all_lay)
    LinearLayout mAllLayout;
    @InjectView(R.id.m_others_census_text)
    TextView mTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext must be set before initHttp, because the HTTP callbacks and the row image
        // loader use it.
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        initHttp();
    }

    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleText.setText("查看所有成员");
        mTitleRightBtn.setVisibility(View.GONE);
        mOthersCensusListview.setResultSize(-2);
        // The header text shows the company name stored in UserInfo.
        mTextView.setText(UserInfo.getCompanyName(this));
    }

    private void initHttp() {
        // showLoadingView is always replaced later by showDataView/showEmptyView or showErrorView
        // from one of the two callbacks.
        showLoadingView();
        HttpUtils<OthersCensusBean> f_http = new HttpUtils<OthersCensusBean>(this, OthersCensusBean.class, new IUpdateUI<OthersCensusBean>() {
            @Override
            public void updata(OthersCensusBean allData) {
                // Both "0000" and "1006" count as success. Any other code shows a toast and the
                // error view, and the list is not touched.
                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                    showDataView();
                    mStringList = allData.getData();
                    // An empty list switches to the empty view, and no adapter is created, so row
                    // clicks are never wired up in that case.
                    if (mStringList.size() < 1) {
                        showEmptyView("暂无签到记录");
                    } else {
                        setAdapter();
                    }
                } else {
                    HyTost.toast(mContext, "获取数据失败");
                    showErrorView();

                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, exceptionType.getDetail());
                showErrorView();
            }
        });
        String user_guid = UserInfo.getId(mContext);
        String depc_guid = UserInfo.getCompanyDepartmentGUID(mContext);
        new DataString();
        // The request date is element 1 of the list returned by DataString.StringData.
        String date = DataString.StringData().get(1);
        f_http.post("http://api.app.example//checkin/GetGroupTodyChenkinDetails", F_RequestParams.getOthersCensus(user_guid, depc_guid, date), false);

    }

    private void setAdapter() {
        // A new adapter is built on each successful load, and it replaces the previous one on the
        // list.
        mStringCommonAdapter = new CommonAdapter<OthersCensusBean.OthersCensusEntity>(this, mStringList, R.layout.item_others_census) {
            @Override
            public void convert(ViewHolder helper, OthersCensusBean.OthersCensusEntity item) {
                helper.setImageByUrl(R.id.m_item_others_cesus_img, item.getFace(), mContext);
                helper.setText(R.id.m_item_others_cesus_name, item.getName());
            }
        };
        mOthersCensusListview.setAdapter(mStringCommonAdapter);
        mOthersCensusListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent(OthersCensusActivity.this, MineCensusActivity.class);
                // This reads mStringList by the click position. The target screen receives the
                // member's userid and FHelperUtil.NOW_TIME as "time".
                mIntent.putExtra("userid", mStringList.get(position).getUserid());
                mIntent.putExtra("time", FHelperUtil.NOW_TIME);
                startActivity(mIntent);
            }
        });
    }

    @Override
    public View getRootView() {
        return mAllLayout;
    }

    @OnClick({R.id.m_title_back, R.id.m_title_right_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
        }
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        initHttp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters under the same local class name used for this activity.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }


}
