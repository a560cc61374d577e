// Working replacement for the ImageSelector library (com.yancy.imageselector), written from the app's
// calls: how the picking screen draws a thumbnail (the app's GlideLoader implements it).
package com.yancy.imageselector;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
