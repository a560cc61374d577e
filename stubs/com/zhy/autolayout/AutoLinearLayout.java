// Working replacement for the AutoLayout library's AutoLinearLayout, written from the app's calls:
// a plain LinearLayout (layouts here are written in dp, so there is nothing to scale).
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
