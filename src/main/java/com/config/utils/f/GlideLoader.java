/*
 * Implements the image selector's ImageLoader with Glide: each call loads the path, centre-crops
 * it to the view's bounds and sets it into imageView.
 */
package com.config.utils.f;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yancy.imageselector.ImageLoader;

/**
 * 图片选择器的图片加载（Glide）
 */
public class GlideLoader implements ImageLoader {

    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .centerCrop()
                .into(imageView);
    }
}
