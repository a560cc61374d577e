/*
 * Lets the user turn notification quiet hours on or off and pick their start and end times,
 * storing the choice in MsgMdrUtils and applying it to the RongIM client. The switch listener and
 * the time picker both turn the two time texts into a span in minutes with stringToDate and
 * compareMin. They then pass the start and the span to setConversationTime, while switching off
 * calls cancelTime instead. The IM calls are posted through mHandler, and their callbacks post
 * again so toasts and preference writes run on that handler's thread.
 */
package com.wellafen.heyi.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.f.FHelperUtil;
import com.config.utils.switchbutton.UISwitchButton;
import com.config.utils.user.MsgMdrUtils;
import com.wellafen.heyi.R;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *
 * chat免打扰设置
 */
@AhView(R.layout.activity_miandarao_setting)
public class NewsMianDaRaoActivity extends BaseActivity {
    @InjectView(R.id.m_title_back)
    TextView mTitleBack;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_mdr_setting_no_news)
    UISwitchButton mMdrSettingNoNews;
    @InjectView(R.id.m_mdr_setting_start_time)
    TextView mTvStartTime;
    @InjectView(R.id.m_mdr_setting_end_time)
    TextView mTvEndTime;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.m_mdr_all_lay)
    LinearLayout mAllLay;
    /**
     * One picker serves both time fields; mType, set in onClick just before show(), tells the
     * select listener which field the picked time belongs to.
     */
    private TimePickerView mTimePickerView;

    /**
     * true 开始时间
     * false 结束时间
     */
    private boolean mType = false;
    /**
     * Bound to the looper of the thread that builds the activity. The code below only posts
     * Runnables to it, and handleMessage has no cases.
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
        // Registered here and removed by class name in onDestroy.
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        mTitleText.setText("免打扰设置");
        mTitleRightBtn.setVisibility(View.GONE);
        // The checked state is applied before the listener is attached below, so restoring it
        // neither saves the setting nor calls the IM client.
        mMdrSettingNoNews.setChecked(MsgMdrUtils.getMdrTrue(this));

        // The time block is only forced visible when quiet hours are on; otherwise it keeps the
        // visibility the layout gives it.
        if (MsgMdrUtils.getMdrTrue(this)) {
            mAllLay.setVisibility(View.VISIBLE);
        }
        mTvStartTime.setText(MsgMdrUtils.getStartTime(this));
        mTvEndTime.setText(MsgMdrUtils.getEndTime(this));
        //时间选择器
        mTimePickerView = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
        // The picker opens at the current hour and minute, not at the saved time.
        mTimePickerView.setTime(new Date());
        mTimePickerView.setCyclic(false);
        mTimePickerView.setCancelable(true);

        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The picked time is written to the store and shown in the field chosen by mType,
                // both as the same formatted string, so stringToDate later parses whatever format
                // FHelperUtil produces.
                if (mType) {  //startTime
                    MsgMdrUtils.setStartTime(getApplicationContext(), FHelperUtil.getTimeToHourFenMiao(date));
                    mTvStartTime.setText(FHelperUtil.getTimeToHourFenMiao(date));
                } else {
                    MsgMdrUtils.setEndTime(getApplicationContext(), FHelperUtil.getTimeToHourFenMiao(date));
                    mTvEndTime.setText(FHelperUtil.getTimeToHourFenMiao(date));
                }
                // The span is recomputed from both texts after each pick, so changing the start
                // also changes the span to the unchanged end. For example, start 22:00:00 and end
                // 07:00:00 give 540 minutes.
                setConversationTime(mTvStartTime.getText().toString(),
                        (int) compareMin(stringToDate(mTvStartTime.getText().toString()), stringToDate(mTvEndTime.getText().toString())));
            }
        });


        mMdrSettingNoNews.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is saved before any IM call; only the removal path in cancelTime writes
                // it again, setting it back to true on error.
                MsgMdrUtils.setMdrTrue(getApplicationContext(), isChecked);
                if (isChecked) {  //设置聊天免打扰
                    mAllLay.setVisibility(View.VISIBLE);
                    setConversationTime(mTvStartTime.getText().toString(),
                            (int) compareMin(stringToDate(mTvStartTime.getText().toString()), stringToDate(mTvEndTime.getText().toString())));

                } else { //取消聊天免打扰 时间点
                    mAllLay.setVisibility(View.GONE);

                    cancelTime();
                }
            }
        });

    }

    @Override
    public View getRootView() {
        return ll;
    }

    @OnClick({R.id.m_title_back, R.id.m_mdr_setting_start_time, R.id.m_mdr_setting_end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_mdr_setting_start_time:  //开始时间
                // mType must be set before show() so that the shared picker's listener writes the
                // start time rather than the end time.
                mType = true;

                //弹出时间选择器
                mTimePickerView.show();
                break;
            case R.id.m_mdr_setting_end_time:  //结束时间
                mType = false;

                mTimePickerView.show();
                break;
        }
    }

    /**
     * 设置聊天通知的新消息免打扰
     * startTime 起始时间，格式为：HH:mm:ss
     * spanMins 时间的间隔，单位：分钟
     */
    private void setConversationTime(final String startTime, final int spanMins) {
        // Only spans of 1 to 1439 minutes are sent. compareMin on two times of day never reaches
        // 1440, so in practice only 0 lands in the else branch, from equal times or a time that
        // failed to parse.
        if (spanMins>0&&spanMins<24*60) {
            HyLog.e("----设置勿扰时间startTime；" + startTime + "---spanMins:" + spanMins);
            // The IM call is posted, and each of its callbacks posts its toast through mHandler,
            // so the toast runs on the handler's thread whatever thread delivers the callback.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    RongIM.getInstance().getRongIMClient().setNotificationQuietHours(startTime, spanMins, new RongIMClient.OperationCallback() {
                        @Override
                        public void onSuccess() {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    HyTost.toast(getApplicationContext(), "设置消息免打扰成功");
                                }
                            });
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    HyTost.toast(getApplicationContext(), "失败");
                                }
                            });
                        }
                    });
                }
            });
        }else{
            HyTost.toast(getApplicationContext(),"间隔时间必须>0");
        }

    }

    /**
     * 取消免打扰时间点
     */
    private void cancelTime() {
        // Removes the quiet hours from the IM client only; the saved start and end times stay in
        // MsgMdrUtils for the next time the switch is turned on.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                RongIM.getInstance().getRongIMClient().removeNotificationQuietHours(new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        HyLog.e("移除成功");
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // On a failed removal the stored flag is set back to true, while the
                        // switch on screen is left as the user set it.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                MsgMdrUtils.setMdrTrue(getApplicationContext(), true);
                                HyTost.toast(getApplicationContext(), "失败");
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 取两个时间的时间间隔   分钟
     */
    public static long compareMin(Date before, Date after) {
        // A null from a failed parse gives 0, which setConversationTime then rejects with a toast.
        if (before == null || after == null) {
            return 0;
        }
        long dif = 0;
        // If after is earlier than before, the span is taken to cross midnight and a full day is
        // added. With before 22:00:00 and after 07:00:00 this gives 86,400,000 + 25,200,000 −
        // 79,200,000 = 32,400,000 ms, which is 540 minutes. Equal times give 0, not 1440.
        if (after.getTime() >= before.getTime()) {
            dif = after.getTime() - before.getTime();
        } else if (after.getTime() < before.getTime()) {
            dif = (24 * 60 * 60 * 1000) + after.getTime() - before.getTime();
        }
        // Integer division drops leftover seconds, so for example 90 seconds becomes 1 minute.
        return Math.abs(dif) / (60 * 1000);
    }

    /**
     * 将字符串转为时间，HH:mm:ss
     *
     */
    public static Date stringToDate(String dateStr) {
        // Only the time of day is parsed, so both values fall on the same base date and can be
        // subtracted directly. A new formatter is made on each call, so no SimpleDateFormat
        // instance is shared between calls.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        Date date = null;
        try {
            // Text the formatter cannot parse throws ParseException, which is swallowed here, so
            // the method returns null.
            date = formatter.parse(dateStr);
        } catch (ParseException e) {

        }
        return date;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }

}
