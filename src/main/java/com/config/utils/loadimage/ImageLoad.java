/*
 * Loads an image from a URL or a local path into an ImageView with Glide, with an optional
 * placeholder and error image.
 */
package com.config.utils.loadimage;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/**
 * 图片加载（Glide）：网络地址或本地路径
 */
public class ImageLoad {

    public static void loadImgDefault(Context context, ImageView imageView, String url) {
        // Passing 0 means no placeholder and no error image.
        loadImgDefault(context, imageView, url, 0);
    }

    /**
     * @param defaultRes 加载中及失败时的默认图，小于等于 0 时不设
     */
    public static void loadImgDefault(Context context, ImageView imageView, String url, int defaultRes) {
        // dontAnimate：圆形、圆角 ImageView 不能显示渐变动画的 TransitionDrawable
        DrawableRequestBuilder<String> builder = Glide.with(context).load(url).dontAnimate();
        if (defaultRes > 0) {
            builder = builder.placeholder(defaultRes).error(defaultRes);
        }
        builder.into(imageView);
    }
}
