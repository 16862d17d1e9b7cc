package com.braviro.android.common.callback;

/**
 * Told when a web page has loaded (success) or failed to load; data is the page's address or the
 * error's description.
 */
public interface PageLoadListener {

  void onLoadResult(boolean success, String data);
}
