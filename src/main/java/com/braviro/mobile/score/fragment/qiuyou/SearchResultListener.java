/*
 * Callbacks for search status, loading state, counts, results and position changes.
 */
package com.braviro.mobile.score.fragment.qiuyou;

public interface SearchResultListener {

  void onStatusChanged(int from);

  void onLoadingChanged(boolean listener);

  void onCountChanged(int from);

  void onResultReceived(String result);

  void onPositionChanged(int from);
}
