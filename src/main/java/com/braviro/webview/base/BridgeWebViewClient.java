/*
 * Tracks whether the main-frame load failed. onPageStarted clears the flag. A main-frame
 * onReceivedError sets it and reports failure with the error text. onPageFinished reports success
 * with the URL only when no such error arrived since the start. Start and SSL events go to the
 * screen's client when there is one.
 */
package com.braviro.webview.base;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.braviro.android.common.callback.PageLoadListener;
import com.braviro.webview.listener.RecyclerViewIndicatorKt;

import java.util.List;

/**
 * The web view client of MyBridgeWebView: passes page starts and SSL errors to the screen's
 * client, and tells the load listeners whether the page loaded.
 */
class BridgeWebViewClient extends WebViewClient {

  private final RecyclerViewIndicatorKt client;
  private final List<PageLoadListener> handlers;
  /**
   * Without this flag a failed load would be reported twice, first as a failure and then as a
   * success when onPageFinished follows.
   */
  private boolean failed;

  BridgeWebViewClient(RecyclerViewIndicatorKt client, MyBridgeWebView webView,
      List<PageLoadListener> handlers) {
    this.client = client;
    this.handlers = handlers;
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    failed = false;
    if (client != null) {
      client.onPageStarted(view, url, favicon);
    }
    super.onPageStarted(view, url, favicon);
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    if (!failed) {
      notifyHandlers(true, url);
    }
  }

  @Override
  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    super.onReceivedError(view, request, error);
    // Errors of subresources such as images or scripts leave the flag alone and reach no listener.
    if (request.isForMainFrame()) {
      failed = true;
      notifyHandlers(false, String.valueOf(error.getDescription()));
    }
  }

  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    // With a client present, the screen's client decides whether to proceed or cancel; otherwise
    // the base behaviour, which cancels the load, applies.
    if (client != null) {
      client.onReceivedSslError(view, handler, error);
    } else {
      super.onReceivedSslError(view, handler, error);
    }
  }

  /**
   * Listeners are called in list order with the same result; an empty list means nobody is told.
   */
  private void notifyHandlers(boolean success, String data) {
    for (PageLoadListener handler : handlers) {
      handler.onLoadResult(success, data);
    }
  }
}
