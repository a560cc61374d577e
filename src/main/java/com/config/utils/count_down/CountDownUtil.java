/*
 * Counts down on a verification-code button: each tick shows the remaining seconds with a retry
 * text, and on finish the button is made clickable, recoloured and given its original label, and
 * the second view is enabled again.
 */
package com.config.utils.count_down;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

public  class CountDownUtil  extends CountDownTimer {
    private Button mTextView = null;
    private TextView mTvYuyin = null;

    /**
     *
     * @param millisInFuture 总时间
     * @param countDownInterval 回调间隔时间
     */
    public CountDownUtil(long millisInFuture, long countDownInterval, Button textview, TextView tv_yuyin) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textview;
        this.mTvYuyin = tv_yuyin;
    }

    @Override
    public void onFinish() {
        // Restores both views; the countdown itself never disables them.
        mTextView.setClickable(true);
        mTvYuyin.setEnabled(true);
        mTextView.setBackgroundColor(Color.parseColor("#f69026"));
        mTextView.setText("获取验证码");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Shows whole seconds left, e.g. 59500 ms gives 59秒 before the retry text.
        mTextView.setText(getIntervalUpdateTime(millisUntilFinished) + "后重新获取");
    }

    /**
     * Splits the time into days, hours, minutes and seconds but appends only the leftover seconds:
     * 125000 ms is 125 s, minute 2, and the text is 5秒.
     */
    public String getIntervalUpdateTime(long intervalTime) {
        // Integer division truncates, so 4999 ms counts as 4 s.
        long x = intervalTime / 1000;
        String date = "";
        int detailSecond = 0;

        StringBuilder sb_date = new StringBuilder();
        int day = 0;
        int hour = 0;
        int minute = 0;

        if (x >= 86400) {
            day = (int) (x / 86400);
            x -= day * 86400L;
        }

        if (x >= 3600) {
            hour = (int) (x / 3600);
            x -= hour * 3600L;
        }

        if (x >= 60) {
            minute = (int) (x / 60);
            x -= minute * 60L;
        }

        // x is not negative for a non-negative input, so this takes the leftover seconds.
        if (x >= 0) {
            detailSecond = (int) (x);
        }

        sb_date.setLength(0);
        if (detailSecond >= 0) {
            sb_date.append(detailSecond);
            sb_date.append("秒");
        }
        date = sb_date.toString();
        return date;
    }
}
