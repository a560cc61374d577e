/*
 * Application.onCreate runs before any activity is created, so RongIM and then JPushInterface are
 * set up with the application context first.
 */
package com.wellafen.heyi;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;
import io.rong.imkit.RongIM;

/**
 * 初始化即时通讯与推送
 */
public class HeyiApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        RongIM.init(this);
        JPushInterface.init(this);
    }
}
