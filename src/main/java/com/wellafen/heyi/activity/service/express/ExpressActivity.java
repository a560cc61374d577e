/*
 * Lists courier services from parallel arrays in PublicFinal and starts HairExpressActivity for
 * the one chosen. It passes along the "staid" extra this screen received, plus the courier's type
 * and name. A long press offers to call that courier's number after checking that a SIM is
 * present, and a separate row opens SeeExpressListActivity. onCreate runs initView before showData
 * because the long-press handler uses the dialog that initView creates.
 */
package com.wellafen.heyi.activity.service.express;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.pw.PwAllDialog;
import com.wellafen.heyi.R;

@AhView(R.layout.activity_express_layout)
public class ExpressActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;

    @InjectView(R.id.ll)
    LinearLayout ll;

    @InjectView(R.id.m_listview)
    ListView mListview;

    /**
     * 终端容器
     */
    private Context mContext = null;

    /**
     * 拨打电话提示框
     */
    private PwAllDialog mDialog;

    /**
     * Shared by every launch, but each click builds a fresh Intent into it, so no extras carry
     * over between launches.
     */
    private Intent mIntent;

    /**
     * 数据适配器
     */
    private CommonAdapter<String> mAdapter;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        showData();
    }

    private void initView() {
        mTitleText.setText("快递");
        mDialog = new PwAllDialog(this);
    }

    @OnClick({R.id.m_title_back, R.id.m_rl_cha, R.id.m_rl_fa})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_rl_cha:
                HyIntent.startIntent(ExpressActivity.this, SeeExpressListActivity.class);
                break;
            case R.id.m_rl_fa:
                mIntent = new Intent(getApplicationContext(), HairExpressActivity.class);
                // The "staid" extra is forwarded as received; if this screen got none, null is
                // passed on.
                mIntent.putExtra("staid", getIntent().getStringExtra("staid"));
                // This row sends a fixed type and name, independent of the list rows.
                mIntent.putExtra("type", "SF");
                mIntent.putExtra("name", "顺丰快递");
                startActivity(mIntent);
                break;
        }
    }

    /**
     * 显示数据
     */
    private void showData() {
        // convert ignores the item string and indexes the icon, name and number arrays by
        // helper.getPosition(), so those arrays must cover every position the adapter shows.
        mAdapter = new CommonAdapter<String>(this, PublicFinal.getList(6), R.layout.item_express_mobile_layout) {
            @Override
            public void convert(ViewHolder helper, String item) {
                helper.setImageResource(R.id.item_iv, PublicFinal.K_ICON[helper.getPosition()]);
                helper.setText(R.id.item_tv_name, PublicFinal.K_NAME[helper.getPosition()]);
                helper.setText(R.id.item_tv_mobile, PublicFinal.K_MOBILE[helper.getPosition()]);
            }
        };
        mListview.setAdapter(mAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                mIntent = new Intent(getApplicationContext(), HairExpressActivity.class);
                mIntent.putExtra("staid", getIntent().getStringExtra("staid"));
                // Uses the same row number convert used, so the arrays must stay aligned: row 2
                // shows K_NAME[2] and sends K_TYPE[2].
                mIntent.putExtra("type", PublicFinal.K_TYPE[position]);
                mIntent.putExtra("name", PublicFinal.K_NAME[position]);
                startActivity(mIntent);
            }
        });
        mListview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long id) {
                mDialog.show(PublicFinal.K_MOBILE[position], "取消", "拨打");
                // The sure listener is replaced on every long press, so confirming dials the
                // number of the row pressed last.
                mDialog.setOnSureListener(new PwAllDialog.OnSureClickListener() {
                    @Override
                    public void onClick() {
                        // Only SIM_STATE_ABSENT blocks the call; any other state, including an
                        // unknown one, goes on to ACTION_CALL.
                        int absent = ((android.telephony.TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getSimState() == android.telephony.TelephonyManager.SIM_STATE_ABSENT ? 1 : 0;
                        if (1 == absent) {
                            HyTost.toast(mContext, "请确认sim卡是否插入");
                        } else {
                            // ACTION_CALL dials at once without the dialer's confirmation, and
                            // Android requires the CALL_PHONE permission for it.
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            Uri data = Uri.parse("tel:" + PublicFinal.K_MOBILE[position]);
                            intent.setData(data);
                            startActivity(intent);
                        }
                    }
                });
                // Returning true consumes the long press, so the ordinary item click does not also
                // fire.
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
