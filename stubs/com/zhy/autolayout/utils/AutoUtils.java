// Working replacement for the AutoLayout library's AutoUtils, written from the app's calls.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    /**
     * The library scaled a view tree drawn in design pixels to the screen. Layouts here are written
     * in dp, which Android already scales, so the view is left as it is.
     */
    public static void auto(View view) {
    }
}
