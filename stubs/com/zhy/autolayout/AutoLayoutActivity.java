// Working replacement for the AutoLayout library's AutoLayoutActivity, written from the app's calls:
// a plain support FragmentActivity (the screens call getSupportFragmentManager on their subclasses).
package com.zhy.autolayout;

import android.support.v4.app.FragmentActivity;

public class AutoLayoutActivity extends FragmentActivity {
}
