/*
 * Keeps the action bar's background drawable and changes only its alpha, so the bar fades without
 * a new drawable being set.
 */
package com.config.utils.actionbar;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

/**
 * ActionBar 背景透明度渐变：开始时完全透明，由 setActionBarAlpha(0~255) 调整
 */
public class FadingActionBarHelper {
    private Drawable mBackground;

    public FadingActionBarHelper(ActionBar actionBar, Drawable background) {
        this.mBackground = background;
        // Set before the drawable is attached, so the bar never shows opaque first.
        mBackground.setAlpha(0);
        actionBar.setBackgroundDrawable(mBackground);
    }

    public void setActionBarAlpha(int alpha) {
        mBackground.setAlpha(alpha);
    }
}
