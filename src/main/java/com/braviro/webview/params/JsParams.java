package com.braviro.webview.params;

import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * Data that the app hands to a page through the JS bridge, with the callback for the page's
 * answer (may be null).
 */
public interface JsParams {

  String peekData();

  CallBackFunction peekCallBack();
}
