/*
 * Static helpers that start a screen from a given activity, passing extras either as string pairs
 * or as a ready Bundle.
 */
package com.config.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

//页面跳转
public class HyIntent {

    /**
     * 跳转页面，参数按 key, value, key, value... 成对传入，作为 String 放入 extras
     */
    public static void startIntent(Activity activity, Class<?> tClass, String... keyValues) {
        Intent intent = new Intent(activity, tClass);
        // An odd trailing key without a value is skipped.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            intent.putExtra(keyValues[i], keyValues[i + 1]);
        }
        activity.startActivity(intent);
    }

    //带 Bundle 跳转
    public static void startIntent(Activity activity, Class<?> tClass, Bundle bundle) {
        Intent intent = new Intent(activity, tClass);
        // putExtras copies every entry of the bundle into the intent's extras.
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
