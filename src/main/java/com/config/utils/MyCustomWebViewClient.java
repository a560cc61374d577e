/*
 * Loads every requested link in the same WebView and returns true to mark the URL as handled.
 */
package com.config.utils;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 链接在当前 WebView 中打开，不跳到系统浏览器
 */
public class MyCustomWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
