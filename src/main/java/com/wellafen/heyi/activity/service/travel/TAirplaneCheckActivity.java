/*
 * Shows the order-check screen. onCreate sets the title and hides the right title button, then
 * fills mStringList and binds it to the recycler through a RecyclerCommAdapter built over the
 * item_t_airplane_check layout. The back button closes the screen.
 */
package com.wellafen.heyi.activity.service.travel;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.wellafen.heyi.R;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_t_airplane_check)
public class TAirplaneCheckActivity extends BaseActivity {
    @InjectView(R.id.m_t_airplane_recyclerview)
    FamiliarRecyclerView mTAirplaneRecyclerview;
    @InjectView(R.id.m_t_airplane_all_price)
    TextView mTAirplaneAllPrice;
    @InjectView(R.id.m_t_airplane_check_all)
    RelativeLayout mTAirplaneAllLay;
    @InjectView(R.id.m_title_text)
    TextView mTitle;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;

    /**
     * Rows shown by mCommonAdapter come from this list, which initHttp fills before the adapter is
     * built.
     */
    private List<String> mStringList = new ArrayList<>();

    private RecyclerCommAdapter<String> mCommonAdapter = null;

    @Override
    public View getRootView() {
        return mTAirplaneAllLay;
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);

        initView();
        initHttp();
    }

    private void initView() {

        mTitleRightBtn.setVisibility(View.GONE);
        mTitle.setText("核对订单");
    }

    private void initHttp() {
        // Two empty strings are added, so the recycler lists two rows of item_t_airplane_check.
        mStringList.add("");
        mStringList.add("");

        setAdapter();

    }

    /**
     * 配置adapter
     */
    private void setAdapter() {

        mCommonAdapter = new RecyclerCommAdapter<String>(this, mStringList, R.layout.item_t_airplane_check) {
            @Override
            public void convert(RecyclerHolder helper, String item) {


            }

        };

        mTAirplaneRecyclerview.setAdapter(mCommonAdapter);

    }

    @OnClick({R.id.m_title_back, R.id.m_t_airplane_yuding})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_t_airplane_yuding:

                break;
        }
    }

}
