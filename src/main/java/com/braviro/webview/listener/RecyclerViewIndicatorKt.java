package com.braviro.webview.listener;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

/**
 * What a page's web view client reports to the screen that hosts the web view.
 */
public interface RecyclerViewIndicatorKt {

  void onPageStarted(WebView view, String url, Bitmap favicon);

  void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);
}
