package com.braviro.webview.listener;

import android.webkit.WebView;

/**
 * What a page's chrome client reports to the screen that hosts the web view: load progress and
 * the page title.
 */
public interface AdapterMapKt {

  void onProgressChanged(WebView view, int newProgress);

  void onReceivedTitle(WebView view, String title);
}
