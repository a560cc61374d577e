/*
 * Static helper that enables JavaScript and DOM storage on a WebView, attaches
 * MyCustomWebViewClient and a plain WebChromeClient, then loads the given URL.
 */
package com.config.utils;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class MyWebViewUtil extends Activity {
    public static void myWebViewUtil(Activity activity, WebView mainWebView,
                                     String url) {
        WebSettings webSettings = mainWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 支持js脚本
        webSettings.setDomStorageEnabled(true);// 支持本地存储
        mainWebView.setWebViewClient(new MyCustomWebViewClient());
        mainWebView.setWebChromeClient(new WebChromeClient());
        mainWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Loading comes last so the settings and clients already apply to the first page.
        mainWebView.loadUrl(url);
    }
}
