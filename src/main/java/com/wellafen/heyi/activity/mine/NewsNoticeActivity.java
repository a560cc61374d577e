/*
 * Shows the new-message notification switch, saves its state in MsgMdrUtils, and shows the row
 * that leads to NewsMianDaRaoActivity only while the switch is off. Turning the switch on also
 * clears the quiet-hours flag and removes the IM client's quiet hours through cancelTime, whose
 * callbacks post back through mHandler.
 */
package com.wellafen.heyi.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.MainManagerUtils;
import com.config.utils.switchbutton.UISwitchButton;
import com.config.utils.user.MsgMdrUtils;
import com.wellafen.heyi.R;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 *
 * 聊天消息通知设置
 */
@AhView(R.layout.activity_news_notice)
public class NewsNoticeActivity extends BaseActivity {
    @InjectView(R.id.m_title_back)
    TextView mTitleBack;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_news_mdr)
    ImageView mNewsMdr;
    @InjectView(R.id.m_rl_mdr)
    RelativeLayout mRlMdr;
    @InjectView(R.id.m_news_notice_sb)
    UISwitchButton mUisb;
    @InjectView(R.id.ll)
    LinearLayout ll;

    /**
     * Bound to the looper of the thread that creates the activity; only posted Runnables run on
     * it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        mTitleBack.setText("设置");
        mTitleText.setText("新消息通知");
        mTitleRightBtn.setVisibility(View.GONE);
        // The row is hidden when the saved flag is true; when it is false the row keeps the
        // visibility the layout gives it.
        if (MsgMdrUtils.getMsgTrue(this)) {
            mRlMdr.setVisibility(View.GONE);
        }
        // Set before the listener is attached, so restoring the state triggers no save and no IM
        // call.
        mUisb.setChecked(MsgMdrUtils.getMsgTrue(this));

        mUisb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The flag is saved on every change, before the row and the quiet hours are
                // updated.
                MsgMdrUtils.setMsgTrue(getApplicationContext(), b);
                if (b) {
                    mRlMdr.setVisibility(View.GONE);
                    // Turning notifications on clears the quiet-hours flag that
                    // NewsMianDaRaoActivity reads for its own switch, so that screen then opens
                    // with quiet hours off.
                    MsgMdrUtils.setMdrTrue(getApplicationContext(), false);
                    cancelTime();
                } else {
                    mRlMdr.setVisibility(View.VISIBLE);

                }

            }
        });
    }

    @Override
    public View getRootView() {
        return ll;
    }

    @OnClick({R.id.m_title_back, R.id.m_rl_mdr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_rl_mdr: //免打扰设置
                // Opens the quiet-hours screen; this row is only visible while the switch is off.
                HyIntent.startIntent(this, NewsMianDaRaoActivity.class);
                break;
        }
    }

    /**
     * 取消免打扰时间点
     */
    private void cancelTime() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only the IM client's quiet hours are removed; the times kept by MsgMdrUtils stay
                // as they were. On error the switch is turned back off.
                RongIM.getInstance().getRongIMClient().removeNotificationQuietHours(new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        HyLog.e("移除成功");
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        HyLog.e("移除失败 " + errorCode);
                        // The switch reset and the toast are posted so they run on mHandler's
                        // thread, whatever thread delivers the error.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mUisb.setChecked(false);
                                Toast.makeText(getApplicationContext(), "设置失败，请重试", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
