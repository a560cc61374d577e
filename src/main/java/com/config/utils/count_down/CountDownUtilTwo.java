/*
 * Countdown that writes the time left as minutes and seconds into a TextView on each tick and
 * hands the end of the count to a listener set by setOnCountDownFinishListener.
 */
package com.config.utils.count_down;

import android.os.CountDownTimer;
import android.widget.TextView;

public  class CountDownUtilTwo  extends CountDownTimer {
    private TextView mTextView = null;

    /**
     *
     * @param millisInFuture 总时间
     * @param countDownInterval 回调间隔时间
     */
    public CountDownUtilTwo(long millisInFuture, long countDownInterval, TextView textview) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textview;
    }

    /**
     * Must be set before the timer ends, since onFinish calls it without a null check.
     */
    public OnCountDownFinishListener mOnCountDownFinishListener = null;

    public interface OnCountDownFinishListener {
         void onFinish();
    }

    public void setOnCountDownFinishListener(OnCountDownFinishListener onCountDownFinishListener) {
        this.mOnCountDownFinishListener = onCountDownFinishListener;
    }

    @Override
    public void onFinish() {
        mOnCountDownFinishListener.onFinish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each tick replaces the text, e.g. 90000 ms shows 1分30秒.
        mTextView.setText(getIntervalUpdateTime(millisUntilFinished));
    }

    /**
     * Minutes are what remains after whole hours and days are taken off, so 3725000 ms (1 h 2 min
     * 5 s) shows 2分5秒; days and hours are not shown.
     */
    public String getIntervalUpdateTime(long intervalTime) {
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

        if (x >= 0) {
            detailSecond = (int) (x);
        }

        sb_date.setLength(0);
        // Always true, so the minute part is shown even at zero: 45000 ms gives 0分45秒.
        if (minute >= 0) {
            sb_date.append(minute);
            sb_date.append("分");
        }

        if (detailSecond >= 0) {
            sb_date.append(detailSecond);
            sb_date.append("秒");
        }
        date = sb_date.toString();
        return date;
    }
}
