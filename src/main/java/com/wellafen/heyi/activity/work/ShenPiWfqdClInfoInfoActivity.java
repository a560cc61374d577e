/*
 * Shows the legs of one travel approval. The data comes from the launching intent, not from a
 * request. initView reads the serializable "bean" extra, takes its details list and hands it to
 * setAdapter. setAdapter draws one numbered row per leg, with its train, fellow travellers, cities
 * and times. No step loads or refreshes the data afterwards, so the screen shows exactly what the
 * caller passed in. onDestroy unregisters the activity from MainManagerUtils.
 */
package com.wellafen.heyi.activity.work;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.AutoListView;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.ClChuChaiInfoBean;

import java.util.List;

@AhView(R.layout.activity_shenpi_cl_travel)
public class ShenPiWfqdClInfoInfoActivity extends BaseActivity {


    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_shenpi_cl_travel_listview)
    AutoListView mShenpiClTravelListview;
    /**
     * Set only from the "bean" extra. Callers must supply it, because initView dereferences it at
     * once to get the details.
     */
    private ClChuChaiInfoBean.ClChuChaiInfoData mData = null;
    private List<ClChuChaiInfoBean.ClChuChaiInfoData.DetailsBean> mDetailsBeanList = null;
    private CommonAdapter<ClChuChaiInfoBean.ClChuChaiInfoData.DetailsBean> mCommonAdapter = null;

    @Override
    public View getRootView() {
        return mShenpiClTravelListview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleText.setText("出差审批");
        mTitleRightBtn.setVisibility(View.GONE);
        // The extra is cast to ClChuChaiInfoData, so the caller must put exactly that serializable
        // type under "bean".
        mData = (ClChuChaiInfoBean.ClChuChaiInfoData) getIntent().getSerializableExtra("bean");
        mDetailsBeanList = mData.getDetails();
        mShenpiClTravelListview.setResultSize(-2);
        setAdapter();
    }

    private void setAdapter() {
        // The adapter is built over the same details list taken from the extra.
        mCommonAdapter = new CommonAdapter<ClChuChaiInfoBean.ClChuChaiInfoData.DetailsBean>(this, mDetailsBeanList, R.layout.item_wfqd_cl_info) {
            @Override
            public void convert(ViewHolder helper, ClChuChaiInfoBean.ClChuChaiInfoData.DetailsBean item) {
                // Positions start at 0, so the first leg is labelled 行程明细(1) and the third
                // 行程明细(3).
                helper.setText(R.id.m_item_wfqd_cl_info_mx, "行程明细" + "(" + (helper.getPosition() + 1) + ")");
                helper.setText(R.id.m_item_wfqd_cl_info_checi, item.getTrainCount());
                helper.setText(R.id.m_item_wfqd_cl_info_chengke, item.getAssociate());
                helper.setText(R.id.m_item_wfqd_cl_info_start_city, item.getOrigin());
                helper.setText(R.id.m_item_wfqd_cl_info_end_city, item.getDestination());
                helper.setText(R.id.m_item_wfqd_cl_info_start_time, item.getBtime());
                helper.setText(R.id.m_item_wfqd_cl_info_end_time, item.getEtime());
            }
        };
        mShenpiClTravelListview.setAdapter(mCommonAdapter);
    }

    @OnClick(R.id.m_title_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry that onCreate added, keyed by the local class name.
        MainManagerUtils.getInstance().destroy(this.getLocalClassName());
    }
}
