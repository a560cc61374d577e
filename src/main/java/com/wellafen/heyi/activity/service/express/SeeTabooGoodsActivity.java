/*
 * Static screen that shows the express taboo-goods layout under a fixed title. Its only behavior
 * is registering with MainManagerUtils in onCreate, closing on the back button and unregistering
 * by local class name in onDestroy.
 */
package com.wellafen.heyi.activity.service.express;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.MainManagerUtils;
import com.wellafen.heyi.R;

//快递 查看禁忌物品
@AhView(R.layout.activity_see_taboo_goods_layout)
public class SeeTabooGoodsActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;

    @InjectView(R.id.ll)
    LinearLayout ll;


    /**
     * Hands BaseActivity the injected root layout.
     */
    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        mTitleText.setText("禁运品");

    }

    /**
     * The back view is the only id handled, and a tap on it closes the screen.
     */
    @OnClick({R.id.m_title_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
