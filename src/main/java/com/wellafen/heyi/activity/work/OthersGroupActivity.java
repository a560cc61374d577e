/*
 * Lets the user pick a department from the company list and hands its GUID back to the caller.
 * onCreate hides the title and calls initHttp, which posts the user id and fills mDataList from
 * the response. setAdapter then shows the first department name of each entry. Tapping a row puts
 * that department's GUID on the launching intent, sets result code 111 and finishes.
 */
package com.wellafen.heyi.activity.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.PersonAllCompanyBean;

import java.util.List;

@AhView(R.layout.activity_othergroup)
public class OthersGroupActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_othergroup_list)
    AutoListView mOthergroupList;
    private List<PersonAllCompanyBean.PersonAllCompanyEntity> mDataList = null;
    private CommonAdapter<PersonAllCompanyBean.PersonAllCompanyEntity> mAdapter = null;
    private Context mContext;

    @Override
    public View getRootView() {
        // The list itself acts as the root view for the base class.
        return mOthergroupList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        initView();
        initHttp();
    }

    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleText.setVisibility(View.GONE);
        mOthergroupList.setResultSize(-2);
    }

    private void initHttp() {
        showLoadingView();
        HttpUtils<PersonAllCompanyBean> f_http = new HttpUtils<PersonAllCompanyBean>(this, PersonAllCompanyBean.class, new IUpdateUI<PersonAllCompanyBean>() {
            @Override
            public void updata(PersonAllCompanyBean allData) {
                // Both "0000" and "1006" count as success. Any other code shows a toast and the
                // error view.
                if (allData.getCode().equals("0000") ||allData.getCode().equals("1006")) {
                    showDataView();
                    mDataList = allData.getData();
                    // When the data is empty, no adapter or click listener is attached.
                    if (mDataList.size() < 1) {
                        showEmptyView("暂时没有团队数据");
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
        f_http.post("http://api.app.example//Department/GetCompanyDept", F_RequestParams.getInBuMen(user_guid), false);
    }

    private void setAdapter() {
        // It reuses the census row layout and hides its image, so only the name remains.
        mAdapter = new CommonAdapter<PersonAllCompanyBean.PersonAllCompanyEntity>(this, mDataList, R.layout.item_others_census) {
            @Override
            public void convert(ViewHolder helper, PersonAllCompanyBean.PersonAllCompanyEntity item) {
                helper.getView(R.id.m_item_others_cesus_img).setVisibility(View.GONE);
                // Each entry must hold at least one department, since get(0) is read. For example,
                // an entry whose departments list starts with a given department shows that
                // department's V_Department_Name.
                helper.setText(R.id.m_item_others_cesus_name, item.getDepartments().get(0).getV_Department_Name());
            }
        };
        mOthergroupList.setAdapter(mAdapter);
        mOthergroupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The extra goes on the intent that started this activity, so the caller reads
                // "department" from the result data under code 111.
                Intent intent = getIntent();
                intent.putExtra("department", mDataList.get(position).getDepartments().get(0).getV_Department_GUID());
                setResult(111, intent);
                finish();
            }
        });
    }

    @OnClick({R.id.m_title_back})
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters with MainManagerUtils under the local class name.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }

}
