// Stand-in for the Umeng share SDK: no social network can be reached, so share() ends as when the user backs out
// of the target app without sending: the callback gets onCancel, later on the main looper.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction withTitle(String title) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        if (mListener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mListener.onCancel(mPlatform);
            }
        });
    }
}
