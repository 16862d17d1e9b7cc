/*
 * Extends BaseWebChromeClient, giving it the injected name and class. It forwards progress and
 * title updates to an optional AdapterMapKt, and fullscreen video show and hide to an optional
 * VideoListener. Each override calls its listener first, when one is set, then the base
 * implementation.
 */
package com.braviro.webview.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.braviro.webview.chrome.BaseWebChromeClient;
import com.braviro.webview.listener.AdapterMapKt;
import com.braviro.webview.listener.VideoListener;

public class WebChromeBridge extends BaseWebChromeClient {

  private Context context;
  private AdapterMapKt chromeClient;
  private VideoListener videoListener;

  /**
   * The context is kept only to build the video loading view.
   */
  public WebChromeBridge(Context context, AdapterMapKt chromeClient, VideoListener videoListener,
      String injectedName, Class injectedCls) {
    super(injectedName, injectedCls);
    this.context = context;
    this.chromeClient = chromeClient;
    this.videoListener = videoListener;
  }

  /**
   * Returns a new, empty full-size FrameLayout, so nothing visible appears while fullscreen video
   * loads.
   */
  @Override
  public View getVideoLoadingProgressView() {
    FrameLayout frameLayout = new FrameLayout(context);
    frameLayout.setLayoutParams(
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
    return frameLayout;
  }

  /**
   * With no VideoListener set, only the base class handles leaving fullscreen; the same holds for
   * onShowCustomView below.
   */
  @Override
  public void onHideCustomView() {
    if (videoListener != null) {
      videoListener.hideCustomView();
    }
    super.onHideCustomView();
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    if (chromeClient != null) {
      chromeClient.onProgressChanged(view, newProgress);
    }
    super.onProgressChanged(view, newProgress);
  }

  @Override
  public void onReceivedTitle(WebView view, String title) {
    if (chromeClient != null) {
      chromeClient.onReceivedTitle(view, title);
    }
    super.onReceivedTitle(view, title);
  }

  /**
   * 全屏播放配置
   */
  @Override
  public void onShowCustomView(View view, CustomViewCallback callback) {
    if (videoListener != null) {
      videoListener.showCustomView(view, callback);
    }
    super.onShowCustomView(view, callback);
  }
}
