/*
 * Empty subclass that inherits all of WXCallbackActivity's WeChat callback handling.
 */
package com.wellafen.heyi.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
