package com.braviro.webview.model;

import com.braviro.webview.params.JsParams;
import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * A message to a page: the page's handler name, the data, and the callback for its answer.
 */
public class WebViewData implements JsParams {

  private final String handlerName;
  private final String data;
  private final CallBackFunction callBack;

  public WebViewData(String handlerName, String data, CallBackFunction callBack) {
    this.handlerName = handlerName;
    this.data = data;
    this.callBack = callBack;
  }

  @Override
  public String peekData() {
    return data;
  }

  @Override
  public CallBackFunction peekCallBack() {
    return callBack;
  }
}
