/*
 * Text view that paints a filled circle behind its text: onDraw draws the circle first and then
 * lets TextView draw the text over it.
 */
package com.config.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 圆形文字头像：以填充色画内切圆，文字居中（如姓名首字、优惠券金额）
 */
public class CircleTextImageView extends TextView {
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleTextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        // Colour 0 is fully transparent, so no circle shows until setFillColor is called.
        mFillPaint.setColor(0);
    }

    //圆的填充色
    public void setFillColor(int fillColor) {
        mFillPaint.setColor(fillColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Radius is half the shorter side, e.g. a 120x80 view gets a 40 px circle centred at (60,
        // 40).
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, mFillPaint);
        super.onDraw(canvas);
    }
}
