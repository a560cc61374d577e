package com.wellafen.heyi.host;

import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

/**
 * Host gap (shadow listed in robolectric.properties): Robolectric's hideSoftInputFromWindow answers true even when
 * no keyboard is shown; a device answers false, and the event comment list relies on that to tell "close the
 * keyboard" from "reply to this comment".
 */
@Implements(InputMethodManager.class)
public class DeviceKeyboard extends ShadowInputMethodManager {
    @Override
    @Implementation
    protected boolean hideSoftInputFromWindow(IBinder windowToken, int flags) {
        boolean shown = isSoftInputVisible();
        super.hideSoftInputFromWindow(windowToken, flags);
        return shown;
    }
}
