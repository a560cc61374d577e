/*
 * A side index bar that draws a list of short labels from top to bottom and reports which one the
 * finger is on. The height is split into size + 1 equal slots: slot 0 holds a dot and slots 1 to n
 * hold the labels. onTouchEvent maps the touch y back to a slot with the same split. A touch
 * inside the bar sets mChoose, shows the label in the optional indicator TextView, calls the
 * ChooseListener and redraws. Lifting, cancelling or leaving the bar clears the choice and hides
 * the indicator.
 */
package com.config.utils.selector_city_util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.config.utils.HyLog;

import java.util.ArrayList;
import java.util.List;

public class MyIndexSideBar extends View {

    /**
     * 自定义侧边栏
     */
    private TextView mIndicatorTv;
    private String str;

    private List<String> mIndexContent = new ArrayList<String>();

    private Paint mPaint = new Paint();

    /**
     * Holds the index in mIndexContent of the touched label, or -1 when none is touched; onDraw
     * uses it to colour the dot and that label.
     */
    private int mChoose = -1; // Marked selected

    public MyIndexSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLetter(List<String> indexContent) {
        this.mIndexContent = indexContent;
        HyLog.e("TAG", "mIndexContent:" + mIndexContent.size());
    }

    @Override
    protected void onDraw(Canvas paramCanvas) {
        super.onDraw(paramCanvas);
        int height = getHeight();
        int itemWidth = getWidth();//宽
        // There is one slot per label plus one for the dot: a height of 540 with 26 labels gives
        // 540 / 27 = 20 px slots.
        int itemHeight = height/ (mIndexContent.size() + 1);//高
        if (-1 == mChoose) {
            mPaint.setColor(Color.parseColor("#888888"));
        } else {

            mPaint.setColor(Color.parseColor("#fa7829"));
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true); // Set anti aliasing
        // The dot sits at height / 54 with radius height / 25 / 4, both in integer steps, so at
        // height 1000 it sits at y 18 with radius 10. reset then clears its fill style before the
        // labels are drawn.
        paramCanvas.drawCircle(itemWidth / 2.0F, height / 54, height / 25 / 4,
                mPaint);
        mPaint.reset();

        for (int i = 0; i <mIndexContent.size(); i++) {
            if (i == mChoose) { // Selected character
                mPaint.setColor(Color.parseColor("#fa7829"));//选中项字母颜色

            } else { // unselected character
                mPaint.setColor(Color.parseColor("#888888"));
            }
            mPaint.setTypeface(Typeface.DEFAULT_BOLD); // Set a boldface font
            mPaint.setAntiAlias(true); // Set anti aliasing

            mPaint.setTextSize(22); // Set the text size

            mPaint.setTextAlign(Paint.Align.CENTER);
            // Let the text aligned horizontally at the center
            float xPos = itemWidth / 2;
            // The baseline puts the text's vertical middle at the middle of slot i + 1: the slot
            // top plus half a slot, plus half the font height, minus the part below the baseline.
            Paint.FontMetricsInt fontMetricsInt = mPaint.getFontMetricsInt();
            // The baseline vertical坐标
            int yPos = (i + 1) * itemHeight + itemHeight / 2 + (fontMetricsInt.bottom - fontMetricsInt.top) / 2
                    - fontMetricsInt.bottom;

            // Labels longer than one character are cut to their first two characters.
            paramCanvas.drawText(	mIndexContent.get(i).length()>1?mIndexContent.get(i).substring(0, 2):mIndexContent.get(i), xPos,
                    yPos, mPaint);


        }

    }

    public void setIndicatorTv(TextView indicatorTv) {
        mIndicatorTv = indicatorTv;
    }

    @Override
    public boolean onTouchEvent(MotionEvent paramMotionEvent) {
        if (mIndexContent.size() <= 0) {
            // 避免在界面刚刚被加载完的时候crash掉
            return false;
        }

        float x = paramMotionEvent.getX();
        float y = paramMotionEvent.getY();
        Log.i("TAG", "X:" + x + "  Y:" + y);
        if (x < 0 || y < 0 || y > getHeight()) {
            hide();

            invalidate();
            return false;
        } else {

            // This uses the same slot split as onDraw. With height 540 and 26 labels, y = 45 gives
            // 45 / 540 * 27 = 2.25, which is slot 2, so mChoose is 1, the second label.
            final int i = (int) (paramMotionEvent.getY() / getHeight() * (mIndexContent.size() + 1));//由点击y获得位置
            mChoose = i - 1;//选中字母
            // A touch in the dot slot leaves mChoose at -1 and the indicator unchanged, but the
            // listener below still runs, getting -1 and whatever str held before.
            if (mIndicatorTv != null && mChoose != -1) {
                if (mChoose < 3) {
                    mIndicatorTv.setTextSize(20);
                } else {
                    mIndicatorTv.setTextSize(30);
                }
                str = mIndexContent.get(mChoose);
                mIndicatorTv.setVisibility(VISIBLE);
                mIndicatorTv.setText(str);


            }

            if (mChooseListener != null) {
                mChooseListener.onChoose(mChoose, str);
            }

            switch (paramMotionEvent.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    hide();
                    break;
            }
            invalidate();

            return true;
        }

    }

    private void hide() {
        mChoose = -1; // Reset
        if (mIndicatorTv != null) {//隐藏中间字提示条
            mIndicatorTv.setVisibility(GONE);
        }
    }

    // Interface
    private ChooseListener mChooseListener;

    public void setChooseListener(ChooseListener chooseListener) {
        mChooseListener = chooseListener;
    }

    public interface ChooseListener {
        void onChoose(int index, String letter);
    }

}
