// Stand-in for the Umeng share SDK's WeChat callback screen (the app's wxapi.WXEntryActivity extends it):
// WeChat would start it with a share/login result; no WeChat exists here, so it only closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
