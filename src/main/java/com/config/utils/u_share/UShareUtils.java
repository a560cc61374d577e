/*
 * Shares a bitmap with a title to one Umeng social platform and reports the outcome through a
 * callback. getInstens lazily creates one shared instance, so its single OnUMShareListener field
 * receives the result of every share started through it, and setting a new listener replaces the
 * old one. setShare attaches the private umShareListener. Its three callbacks map success, error
 * and cancel to SUCCESS, FAIL and CANCEL and forward them through u_ShareResult.
 */
package com.config.utils.u_share;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 集成友盟的图片分享
 */

public class UShareUtils {


    /**
     * Set by the first getInstens call; as a static field it then stays for the life of the
     * process.
     */
    private static UShareUtils mPublicFinal;

    /**
     * 返回分享 的信息
     */
    public static final int SUCCESS = 0x00;

    public static final int FAIL = 0x01;

    public static final int CANCEL = -1;

    public static UShareUtils getInstens() {
        if (mPublicFinal == null) {
            mPublicFinal = new UShareUtils();
        }
        return mPublicFinal;
    }

    /**************************************************************************************************************
     *                              分享回调
     **************************************************************************************************************/

    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrip 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            u_ShareResult(SUCCESS, "分享成功");

        }

        /**
         * @descrip 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The Throwable is not passed on; callers get only the FAIL code and a fixed message.
            u_ShareResult(FAIL, "分享失败啦");
        }

        /**
         * @descrip 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            u_ShareResult(CANCEL, "分享取消了");

        }
    };

    /*分享结果的监听器*/
    public interface OnUMShareListener {
        void onResult(int resultType, String resultStrCode);
    }

    private OnUMShareListener onUMShareListener;

    public void setOnUMShareListener(OnUMShareListener onUMShareListener) {
        this.onUMShareListener = onUMShareListener;
    }

    /**
     * @descrip  分享图片，结果通过设置的监听器返回
     * @param mContext 你需要的Context *必传*
     * @param share_media 你需要分享的平台 *必传*
     * @param img 你需要分享的图片
     * @param title 你需要分享的标题
     */
    public void setShare(Activity mContext, SHARE_MEDIA share_media, Bitmap img, String title) {
        //分享的图片
        ShareAction shareAction = new ShareAction(mContext);
        UMImage image = new UMImage(mContext, img);
        shareAction.withMedia(image);
        shareAction.withTitle(title);
        // The callback is attached before share() starts the action, so the outcome reaches
        // umShareListener; only the one platform set here is targeted.
        shareAction.setPlatform(share_media).setCallback(umShareListener).share();

    }

    //分享结果
    private void u_ShareResult(int resultType, String resultStrCode) {
        // When no listener is registered, the result is dropped.
        if (onUMShareListener != null) {
            onUMShareListener.onResult(resultType, resultStrCode);
        }
    }

}
