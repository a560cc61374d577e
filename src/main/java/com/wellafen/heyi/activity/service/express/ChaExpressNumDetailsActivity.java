/*
 * Takes an order number typed by the user and opens FinishOrderDetailsActivity with that number
 * under the "num" extra. onCreate registers the activity with MainManagerUtils and sets the title.
 * onDestroy removes it by local class name, so the two calls stay paired. The view injector fills
 * the fields and routes the annotated ids to onClick.
 */
package com.wellafen.heyi.activity.service.express;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.MainManagerUtils;
import com.wellafen.heyi.R;

@AhView(R.layout.activity_cha_express_num_details_layout)
public class ChaExpressNumDetailsActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;

    @InjectView(R.id.m_et_num)
    EditText mEtNum;

    @InjectView(R.id.ll)
    LinearLayout ll;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        mTitleText.setText("快递查询");
    }

    @OnClick({R.id.m_title_back, R.id.m_ll_sys, R.id.m_tv_sure})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_tv_sure:
                // Navigation happens only when isNull reports false for mEtNum; the text passed on
                // is the raw field content, untrimmed.
                if (!isNull(ChaExpressNumDetailsActivity.this, mEtNum, "订单号不能为空")) {
                    HyIntent.startIntent(this, FinishOrderDetailsActivity.class, "num", mEtNum.getText().toString());
                }
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate; removal goes by local class name rather than by
        // instance.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
