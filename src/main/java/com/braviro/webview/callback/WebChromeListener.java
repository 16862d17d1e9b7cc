package com.braviro.webview.callback;

import com.braviro.webview.listener.AdapterMapKt;

/**
 * The chrome client's reports under the name the screens implement.
 */
public interface WebChromeListener extends AdapterMapKt {
}
