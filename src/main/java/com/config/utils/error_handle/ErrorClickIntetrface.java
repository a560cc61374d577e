/*
 * Callback run when the user taps an error page to retry loading.
 */
package com.config.utils.error_handle;

/**
 * 错误页点击（重新加载）回调
 */
public interface ErrorClickIntetrface {
    void onErrorClick();
}
