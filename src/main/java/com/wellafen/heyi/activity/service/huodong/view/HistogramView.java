/*
 * Draws a bar chart within the width and height passed to the constructor, not the view's measured
 * size. Each value is read as a fraction of the bar area's height, so 1.0 fills it and 0.5 fills
 * half. Bar colours are random but picked once at construction, so they stay the same across
 * redraws. onDraw paints the axis line, grey background columns, the x labels, then each value and
 * its coloured bar.
 */
package com.wellafen.heyi.activity.service.huodong.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 功能描述：柱状图
 **/
public class HistogramView extends View {
    private List<String> mXTextList;//X轴显示文字
    private List<Double> mDataDoubleList;//传入的所有数据
    private List<Integer> mColorList = new ArrayList<>();

    private int mWidth, mHeight;//控件的宽高

    private int mZhuHeight;

    public HistogramView(Context context, List<String> xTextList, List<Double> doubleList, int sWidth, int sHeight) {
        super(context);
        mXTextList = xTextList;
        mDataDoubleList = doubleList;
        mWidth = sWidth;
        mHeight = sHeight;
        initData();
    }

    private void initData() {
        // Keeps a 40-pixel strip at the bottom for the axis and labels, plus 2 more pixels. For
        // example, a height of 400 gives bars up to 358 tall.
        mZhuHeight = mHeight - 2 - 40;

        for (int i = 0; i < mDataDoubleList.size(); i++) {
            Random random = new Random();
            // ORing in 0xff000000 makes the alpha fully opaque, and nextInt(0x00ffffff) picks the
            // RGB part.
            mColorList.add(0xff000000 | random.nextInt(0x00ffffff));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);//设置画笔抗锯齿
        mPaint.setStyle(Paint.Style.STROKE);//设置样式为STROKE
        mPaint.setColor(Color.BLACK);//设置画笔颜色
        mPaint.setStrokeWidth(3);//设置画笔宽度

        canvas.drawLine(0, mHeight - 40, mWidth, mHeight - 40, mPaint);
        mPaint.reset();

        mPaint.setColor(Color.rgb(244, 244, 244));
        mPaint.setStrokeWidth(1);
        // Each value gets an equal slot wf pixels wide. Example: width 600 with 4 values gives wf
        // 150, so bar 2 spans x from 320 to 390, 70 pixels at any slot width.
        int wf = (mWidth / mDataDoubleList.size());

        for (int i = 0; i < mDataDoubleList.size(); i++) {
            canvas.drawRect(wf * i + 20, 0, wf * i + 90, mZhuHeight, mPaint);
        }

        mPaint.reset();
        mPaint.setColor(Color.BLACK);
        mPaint.setStrokeWidth(1);
        mPaint.setTextSize(28);
        for (int i = 0; i < mDataDoubleList.size(); i++) {
            // Labels sit 5 pixels above the bottom edge, below the axis, and are indexed by data
            // position, so mXTextList needs at least as many entries as the data.
            canvas.drawText(mXTextList.get(i), wf * i + 25, mHeight - 5, mPaint);
        }

        for (int i = 0; i < mDataDoubleList.size(); i++) {
            mPaint.reset();
            mPaint.setTextSize(28);
            mPaint.setColor(mColorList.get(i));
            mPaint.setStrokeWidth(1);
            // Bar tops are at mZhuHeight times (1 minus the value), with the value text 20 pixels
            // higher. Example: 0.5 with mZhuHeight 358 puts the top at 179 and the text at 159.
            canvas.drawText(Double.valueOf(mDataDoubleList.get(i)) + "", wf * i + 25, (float) (mZhuHeight - mZhuHeight * (mDataDoubleList.get(i)) - 20), mPaint);
            canvas.drawRect(
                    (wf * i + 20),
                    (float) (mZhuHeight - mZhuHeight * (mDataDoubleList.get(i))),
                    (wf * i + 90),
                    mZhuHeight, mPaint);
        }
    }
}
