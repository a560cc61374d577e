/*
 * Turns an image file into upload bytes. The image is decoded downsampled by powers of two until
 * its longer side is at most MAX_SIZE, then JPEG-encoded from quality 90 downward.
 */
package com.config.utils.f;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * 图片压缩
 */
public class PhotoReduceUtil {
    /* 压缩后最长边不超过的像素 */
    private static final int MAX_SIZE = 1024;
    /* 上传的图片不超过的大小 */
    private static final int MAX_BYTES = 200 * 1024;

    /**
     * 按最长边 MAX_SIZE 采样读取图片
     */
    public static Bitmap getBitmapMaxSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // For a 4000×3000 image the longer side goes 4000, 2000, then 1000 ≤ 1024, so sample ends
        // at 4.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 压缩后的 jpg 字节，质量逐步降低直到不超过 MAX_BYTES
     */
    public static byte[] getPhotoBitmapByte(String path) {
        Bitmap bitmap = getBitmapMaxSize(path);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // The loop stops at quality 10 even if the bytes are still over MAX_BYTES, so at most nine
        // encodes run and the result may exceed the limit.
        while (out.size() > MAX_BYTES && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
