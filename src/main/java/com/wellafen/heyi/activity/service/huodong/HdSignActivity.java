/*
 * Event sign-up screen: fields are filled by annotation injection, and onCreate registers the
 * activity with MainManagerUtils, which onDestroy releases by local class name. A TextWatcher
 * keeps the ticket-count field at 1 or more, and the minus and plus buttons rewrite that field one
 * step at a time. Going below 1 therefore always passes back through the watcher's reset.
 */
package com.wellafen.heyi.activity.service.huodong;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.f.FHelperUtil;
import com.wellafen.heyi.R;

/**
 * 功能描述： 活动报名界面
 **/
@AhView(R.layout.activity_hd_sign)
public class HdSignActivity extends BaseActivity {
    @InjectView(R.id.m_title_search_text)
    TextView mTitleSearchText;
    @InjectView(R.id.m_hd_sign_name)
    EditText mHdSignName;
    @InjectView(R.id.m_hd_sign_mobile)
    EditText mHdSignMobile;
    @InjectView(R.id.m_hd_sign_zj)
    EditText mHdSignZj;
    @InjectView(R.id.m_hd_sign_num)
    EditText mHdSignNum;
    @InjectView(R.id.m_hd_sign_all_lay)
    RelativeLayout mHdSignAllLay;
    @InjectView(R.id.m_hd_sign_all_price)
    TextView mHdSignAllPrice;
    @InjectView(R.id.m_hd_sign_all_num)
    TextView mHdSignAllNum;

    /**
     * Holds the activity itself so the anonymous watcher can pass a context to the toasts.
     */
    private Context mContext = null;

    /**
     * Returns the total-price layout as this screen's root view for BaseActivity.
     */
    @Override
    public View getRootView() {
        return mHdSignAllLay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        initView();
    }

    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleSearchText.setText("报名活动");
        // The watcher must be installed before any button press, since the minus button relies on
        // it to undo a drop below 1.
        mHdSignNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field or a value below 1 is replaced with "1". Calling setText here
                // fires this watcher again, but "1" passes both checks, so it does not loop.
                if (s.toString().equals("")) {
                    HyTost.toast(mContext, "最少购买一张票");
                    mHdSignNum.setText("1");
                } else {
                    if (Integer.parseInt(s.toString()) < 1) {
                        HyTost.toast(mContext, "最少购买一张票");
                        mHdSignNum.setText("1");
                    }
                }
            }
        });
    }

    @OnClick({R.id.m_title_search_back, R.id.m_hd_sign_reduce, R.id.m_hd_sign_add, R.id.m_hd_sign_to_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_search_back:
                finish();
                break;
            case R.id.m_hd_sign_reduce:
                // Example: with "1" in the field, minus writes "0", the watcher shows the toast
                // and puts back "1". Plus from "3" writes "4" with no check.
                mHdSignNum.setText(Integer.parseInt(FHelperUtil.getTextString(mHdSignNum)) - 1 + "");
                break;
            case R.id.m_hd_sign_add:
                mHdSignNum.setText(Integer.parseInt(FHelperUtil.getTextString(mHdSignNum)) + 1 + "");
                break;
            case R.id.m_hd_sign_to_pay:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The key passed here must match the one the manager registered in onCreate, or the entry
        // is not released.
        MainManagerUtils.getInstance().destroy(this.getLocalClassName());
    }
}
