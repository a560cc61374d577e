/*
 * Lets the user rename a discussion group. initView fills the input with the current name from the
 * intent and shows the save button. On save, the new text is checked for emptiness and for
 * equality with the old name before the Rong IM client is asked to apply it. The "id" and "name"
 * extras are read once in initView and used at save time.
 */
package com.wellafen.heyi.activity.homepage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.wellafen.heyi.R;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * Description:修改名称（讨论组）
 */
@AhView(R.layout.activity_update_name_layout)
public class UpdateNameActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    private Context mContext = null;
    @InjectView(R.id.m_et_name)
    EditText mEtName;
    @InjectView(R.id.ll)
    LinearLayout ll;
    /**
     * Discussion id from the "id" extra, passed to setDiscussionName.
     */
    private String mDisId;
    /**
     * Original name from the "name" extra. It fills the input and is the receiver of the
     * unchanged-name check, so the intent is expected to carry it.
     */
    private String mDisName;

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
    }

    private void initView() {
        mDisId = getIntent().getStringExtra("id");
        mDisName = getIntent().getStringExtra("name");
        mEtName.setText(mDisName);
        mTitleText.setText("讨论组名称");
        mTitleRightBtn.setText("保存");
        // The save button is made visible here; the activity relies on it being reachable for the
        // rename path.
        mTitleRightBtn.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.m_title_back,
            R.id.m_title_right_btn})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_title_right_btn:
                // The rename proceeds only when isNull returns false for the input; the message
                // passed is the one for an empty name.
                if (!isNull(this, mEtName, "名称不能为空")) {
                    // This is an exact string comparison, so for an original "Team" an input of
                    // "Team " counts as a change and is sent.
                    if (mDisName.equals(mEtName.getText().toString())){
                        HyTost.toast(mContext,"不能与原名称一样");
                    }else {
                        // The rename goes through the Rong IM client. The screen closes only on
                        // success, and an error leaves it open with a message.
                        RongIM.getInstance().getRongIMClient().setDiscussionName(mDisId, mEtName.getText().toString(), new RongIMClient.OperationCallback() {
                            @Override
                            public void onSuccess() {
                                finish();
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                HyTost.toast(mContext, "修改失败，请重试");
                            }
                        });
                    }

                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry added in onCreate, matched by local class name.
        MainManagerUtils.getInstance().destroy(getLocalClassName());

    }
}
