/*
 * Shows the privacy screen. onCreate registers the activity with MainManagerUtils and sets up the
 * title bar, and onDestroy removes it again by its local class name. Taps arrive through the
 * injected onClick: the back control finishes the screen and the blacklist row opens
 * BlackListActivity.
 */
package com.wellafen.heyi.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.MainManagerUtils;
import com.config.utils.switchbutton.UISwitchButton;
import com.wellafen.heyi.R;

/**
 * 隐私
 */
@AhView(R.layout.activity_hide)
public class HideActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_hide_sb)
    UISwitchButton mHideSb;
    @InjectView(R.id.m_hide_all_lay)
    LinearLayout mHideAllLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the destroy call in onDestroy, which removes this entry by local class name.
        MainManagerUtils.getInstance().addActivity(this);
        // initView dereferences the injected fields, so they must already be bound when it runs,
        // or it throws a NullPointerException.
        initView();
    }

    private void initView() {
        mTitleText.setText("隐私");
        // GONE also removes the button from layout, so the title bar does not reserve space for
        // it.
        mTitleRightBtn.setVisibility(View.GONE);

        mHideSb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
    }

    @Override
    public View getRootView() {
        return mHideAllLay;
    }

    @OnClick({R.id.m_title_back, R.id.m_hide_hmingdan_lay})
    public void onClick(View view) {
        // Both handled ids are the two views that the injector wires to this method; any other
        // view falls through to default and does nothing.
        switch (view.getId()) {
            case R.id.m_title_back://back
                finish();
                break;
            case R.id.m_hide_hmingdan_lay://黑名单
                HyIntent.startIntent(this, BlackListActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same local class name as the entry added in onCreate.
        MainManagerUtils.getInstance().destroy(this.getLocalClassName());
    }
}
