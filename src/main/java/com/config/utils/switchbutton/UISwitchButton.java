/*
 * Draws a CheckBox as a pill-shaped switch. The button drawable and background are cleared,
 * onMeasure asks for 50×30 dp, and onDraw paints the track green or grey by checked state with a
 * white knob at the right or left end. Toggling still uses CheckBox's own click handling. onDraw
 * does not call super, so the CheckBox text is not drawn.
 */
package com.config.utils.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * 开关按钮：CheckBox 的选中状态画成 iOS 风格的滑块开关（开为绿色，滑块在右）
 */
public class UISwitchButton extends CheckBox {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDensity;

    public UISwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        setButtonDrawable(null);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the wanted size unless the spec limits it. Example: density 2 asks for
        // 100×60 px, and an AT_MOST width of 80 yields 80.
        setMeasuredDimension(resolveSize((int) (50 * mDensity), widthMeasureSpec),
                resolveSize((int) (30 * mDensity), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        // A radius of half the height makes both ends of the track semicircular.
        float radius = h / 2;
        mRect.set(0, 0, getWidth(), h);
        mPaint.setColor(isChecked() ? Color.parseColor("#4cd964") : Color.parseColor("#e5e5e5"));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // The knob centre sits one radius in from the chosen end.
        float cx = isChecked() ? getWidth() - radius : radius;
        mPaint.setColor(Color.WHITE);
        // The knob is inset by 2 dp so a ring of track shows around it. Example: height 60 at
        // density 2 gives radius 30 and knob radius 26.
        canvas.drawCircle(cx, radius, radius - 2 * mDensity, mPaint);
    }
}
