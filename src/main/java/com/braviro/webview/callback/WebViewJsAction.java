package com.braviro.webview.callback;

/**
 * A JS bridge action handler under the name the screens implement.
 */
public interface WebViewJsAction extends com.braviro.webview.listener.WebViewJsAction {
}
