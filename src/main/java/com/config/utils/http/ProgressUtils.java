/*
 * Network-request counterpart of ProgressTwoUtils: one lazily built progress dialog per instance,
 * shown only while hidden and dismissed only while showing.
 */
package com.config.utils.http;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 网络请求时的加载框
 */
public class ProgressUtils {
    private ProgressDialog mDialog = null;

    public void showDialog(Context context) {
        // One dialog per instance; HttpUtils keeps one instance for its activity.
        if (mDialog == null) {
            // The first call's context builds the dialog; contexts passed later are ignored.
            mDialog = new ProgressDialog(context);
            mDialog.setMessage("加载中...");
            mDialog.setCanceledOnTouchOutside(false);
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
