/*
 * Short toasts, plus an empty-text check that shows a toast when the text is empty.
 */
package com.config.utils;

import android.content.Context;
import android.widget.Toast;

//提示
public class HyTost {

    //短提示
    public static void toast(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * 内容为空时提示并返回 true
     */
    public static boolean isNull(Context context, String content, String tostContent) {
        // Whitespace-only text counts as empty, e.g. "  " shows the toast and returns true.
        if (content == null || content.trim().isEmpty()) {
            toast(context, tostContent);
            return true;
        }
        return false;
    }
}
