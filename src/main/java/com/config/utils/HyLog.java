/*
 * Thin wrappers over Log.e that use a fixed tag unless one is passed.
 */
package com.config.utils;

import android.util.Log;

//日志
public class HyLog {
    private static final String TAG = "heyi";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
