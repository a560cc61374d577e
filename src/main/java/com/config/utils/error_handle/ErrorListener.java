/*
 * Adapts an ErrorClickIntetrface to View.OnClickListener: each click on the view calls its
 * onErrorClick.
 */
package com.config.utils.error_handle;

import android.view.View;

/**
 * 错误页的点击监听，点击时回调 onErrorClick
 */
public class ErrorListener implements View.OnClickListener {
    private ErrorClickIntetrface mErrorClick;

    public ErrorListener(ErrorClickIntetrface errorClick) {
        this.mErrorClick = errorClick;
    }

    @Override
    public void onClick(View v) {
        mErrorClick.onErrorClick();
    }
}
