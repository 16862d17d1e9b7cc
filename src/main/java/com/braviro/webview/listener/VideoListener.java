package com.braviro.webview.listener;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * Shows and hides a page's full-screen (video) view.
 */
public interface VideoListener {

  void showCustomView(View view, WebChromeClient.CustomViewCallback callback);

  void hideCustomView();
}
