package com.braviro.webview.listener;

import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.json.JSONObject;

/**
 * An action that a page asks for through the JS bridge ({action, alert, data}), handled by the
 * screen that hosts the web view.
 */
public interface WebViewJsAction {

  void onJsAction(WebView webView, String action, String alert, JSONObject data,
      CallBackFunction jsCallBack);
}
