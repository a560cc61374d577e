// Working replacement for KLog (com.socks.library), written from the app's calls: logs through
// android.util.Log.
package com.socks.library;

import android.util.Log;

public class KLog {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
