package com.braviro.webview.callback;

import com.braviro.webview.listener.RecyclerViewIndicatorKt;

/**
 * The web view client's reports under the name the screens implement.
 */
public interface WebViewCallback extends RecyclerViewIndicatorKt {
}
