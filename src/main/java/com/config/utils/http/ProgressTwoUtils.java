/*
 * Holds one progress dialog per instance, built with the context of the first showDialog call and
 * reused afterwards. It is shown only while hidden and dismissed only while showing.
 */
package com.config.utils.http;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 本地数据处理（如解析城市列表）时的加载框
 */
public class ProgressTwoUtils {
    private ProgressDialog mDialog = null;

    public void showDialog(Context context) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(context);
            mDialog.setMessage("数据加载中...");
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
