/*
 * Shows the detail lines of one purchase record, which the launching intent passes under the key
 * "bean". onCreate registers the activity with the shared manager, reads the record and fills the
 * list, and onDestroy reports its end to the same manager by local class name. Each detail becomes
 * one row with a running number, name, amount and formatted price. A tap on the title's back view
 * closes the screen.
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
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.PurchaseInfoBean;

import java.util.List;

@AhView(R.layout.activity_shenpi_wfqd_purchase_info_info)
public class ShenPiWfqdPurchaseInfoInfoActvity extends BaseActivity {

    /************************
     * View
     ************************/
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;

    @InjectView(R.id.m_shenpi_wfqd_purchase_info_info_listview)
    AutoListView mShenPiPurchaseInfoList;

    /************************
     * 内部参数
     ************************/
    private PurchaseInfoBean.PurchaseInfoData mData = null;
    private List<PurchaseInfoBean.PurchaseInfoData.PurchaseInfoDetails> mPurchaseInfoDetailses = null;
    private CommonAdapter<PurchaseInfoBean.PurchaseInfoData.PurchaseInfoDetails> mCommonAdapter = null;

    @Override
    public View getRootView() {
        return mShenPiPurchaseInfoList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleText.setText("采购明细详情");
        mTitleRightBtn.setVisibility(View.GONE);

        // The intent must carry a PurchaseInfoData under "bean"; without it mData stays null and
        // the getDetails call below fails.
        mData = (PurchaseInfoBean.PurchaseInfoData) getIntent().getSerializableExtra("bean");

        mPurchaseInfoDetailses = mData.getDetails();

        mShenPiPurchaseInfoList.setResultSize(-2);
        setAdapter();
    }

    /**
     * 配置数据
     */
    private void setAdapter() {
        // convert fills one row of item_shenpi_caigou_info for each entry in the detail list.
        mCommonAdapter = new CommonAdapter<PurchaseInfoBean.PurchaseInfoData.PurchaseInfoDetails>(this, mPurchaseInfoDetailses, R.layout.item_shenpi_caigou_info) {
            @Override
            public void convert(ViewHolder helper, PurchaseInfoBean.PurchaseInfoData.PurchaseInfoDetails item) {
                // getPosition is zero-based, so the first row reads 采购明细(1) and the third reads
                // 采购明细(3).
                helper.setText(R.id.m_item_caigou_info_mx, "采购明细(" + (helper.getPosition() + 1) + ")");
                helper.setText(R.id.m_item_caigou_info_goods_name, item.getName());
                helper.setText(R.id.m_item_caigou_info_goods_num, item.getAmount());
                helper.setText(R.id.m_item_caigou_info_goods_price, HyUtils.getMoney(item.getPrice()));
            }
        };
        mShenPiPurchaseInfoList.setAdapter(mCommonAdapter);
    }

    @OnClick(R.id.m_title_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate and identifies this screen to the manager by its
        // local class name.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
