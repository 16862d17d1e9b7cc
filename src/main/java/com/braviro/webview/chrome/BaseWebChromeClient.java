package com.braviro.webview.chrome;

import android.webkit.WebChromeClient;

/**
 * A chrome client that carries the name and class of the object it hands to pages.
 */
public class BaseWebChromeClient extends WebChromeClient {

  protected final String injectedName;
  protected final Class injectedCls;

  public BaseWebChromeClient(String injectedName, Class injectedCls) {
    this.injectedName = injectedName;
    this.injectedCls = injectedCls;
  }
}
