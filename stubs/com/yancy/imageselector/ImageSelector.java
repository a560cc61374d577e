// Working replacement for the ImageSelector library (com.yancy.imageselector), written from the app's
// calls: opens the picking screen; the caller gets the picked paths in onActivityResult under
// ImageSelectorActivity.EXTRA_RESULT ("select_result").
package com.yancy.imageselector;

import android.app.Activity;
import android.content.Intent;

public class ImageSelector {
    /** Request code when the config names none (MineInfoActivity waits for 1002). */
    public static final int IMAGE_REQUEST_CODE = 1002;

    public static void open(Activity activity, ImageConfig config) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra(ImageSelectorActivity.EXTRA_CONFIG, config);
        activity.startActivityForResult(intent, config.requestCode);
    }
}
