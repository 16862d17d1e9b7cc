/*
 * Hosts a MyBridgeWebView in a fragment, with a loading and error text and fullscreen video
 * support. Its chained setters only store configuration. onViewCreated copies that configuration
 * into the view, registers load listeners and calls setupClients before loading, so settings take
 * effect only when made before the view is created. The address and delay flag come from arguments
 * or saved state in onCreate. As the view's VideoListener, it receives fullscreen show and hide
 * from WebChromeBridge, moves the video into the decor view, and tells an optional outer listener
 * and the page.
 */
package com.braviro.webview.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.braviro.webview.bridge.JsMessage;
import com.braviro.android.common.callback.PageLoadListener;
import com.braviro.webview.R;
import com.braviro.webview.listener.AdapterMapKt;
import com.braviro.webview.listener.RecyclerViewIndicatorKt;
import com.braviro.webview.listener.VideoListener;
import com.braviro.webview.listener.WebViewJsAction;
import com.braviro.webview.params.JsParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebViewFragment extends Fragment implements VideoListener {

  private static final String KEY_URL = "keyUrl";
  private static final String KEY_DELAY_LOAD = "keyDelayLoad";
  private String url;
  private JsParams jsParams;
  /**
   * Keyed by handler name, so adding a name twice keeps only the last handler.
   */
  private final Map<String, BridgeHandler> jsHandlers = new HashMap<>();
  private final List<PageLoadListener> handlers = new ArrayList<>();
  RelativeLayout webViewContainer;
  TextView loadingText;
  MyBridgeWebView webView;
  private AdapterMapKt chromeClient;
  private RecyclerViewIndicatorKt webViewClient;

  private final List<WebViewJsAction> webViewJsActions = new ArrayList<>();
  private RelativeLayout.LayoutParams containerParams;
  private boolean delayLoad = false;
  private VideoListener videoListener;
  /**
   * Non-null only while a fullscreen video is shown; showCustomView and hideCustomView use it as
   * their guard.
   */
  public View customView;
  private FrameLayout fullscreenContainer;
  private WebChromeClient.CustomViewCallback customViewCallback;
  private final FrameLayout.LayoutParams fullscreenParams = new FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT);

  /**
   * Black backdrop for fullscreen video that consumes every touch, so nothing reaches the views
   * beneath it in the decor view.
   */
  static class FullscreenContainer extends FrameLayout {

    public FullscreenContainer(Context ctx) {
      super(ctx);
      setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
      return true;
    }
  }

  private void onRetryClick(View view) {
    loadPage();
  }

  /**
   * On failure the loading text shows the error message and becomes a retry button, which calls
   * loadPage again with the same URL.
   */
  private void onLoadResult(boolean success, String data) {
    if (success) {
      loadingText.setVisibility(View.GONE);
      webView.setVisibility(View.VISIBLE);
    } else {
      loadingText.setVisibility(View.VISIBLE);
      loadingText.setText(R.string.load_error);
      loadingText.setOnClickListener(v -> onRetryClick(v));
      webView.setVisibility(View.INVISIBLE);
    }

  }

  public static WebViewFragment newInstance(String url, boolean delayLoad) {
    WebViewFragment webViewFragment = new WebViewFragment();
    webViewFragment.putArguments(url, delayLoad);
    return webViewFragment;
  }

  /**
   * Replaces the fragment's arguments; onCreate reads the address and delay flag from them.
   */
  public void putArguments(String url, boolean delayLoad) {
    Bundle bundle = new Bundle();
    bundle.putString(KEY_URL, url);
    bundle.putBoolean(KEY_DELAY_LOAD, delayLoad);
    setArguments(bundle);
  }

  /**
   * Runs before setupClients; the fragment's listeners follow the view's base handler, and this
   * fragment's onLoadResult goes last.
   */
  private void registerHandlers() {
    for (PageLoadListener handler : handlers) {
      webView.addHandler(handler);
    }
    webView.addHandler((success, data) -> onLoadResult(success, data));
  }

  private void reloadUrl() {
    setUrl(url);
  }

  /** Loads the page's address again (the match detail reloads its animation page this way). */
  public void reload() {
    reloadUrl();
  }

  /** Sends [message] to the page's JS handler of its action; nothing is sent before the page's view exists. */
  public void callJsFunction(JsMessage message) {
    if (webView != null) {
      webView.callHandler(message.getAction(), message.getData(), message.getCallback());
    }
  }

  public WebViewFragment setContainerParams(RelativeLayout.LayoutParams params) {
    containerParams = params;
    return this;
  }

  public void setDelayLoad(boolean delayLoad) {
    this.delayLoad = delayLoad;
  }

  /**
   * Before the view exists, or after onDestroyView, only the address is stored and onViewCreated
   * loads it later.
   */
  public void setUrl(String url) {
    this.url = url;
    loadPage();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments win over saved state, which is read only when no arguments were set; missing keys
    // keep the current values.
    Bundle bundle = getArguments() == null ? savedInstanceState : getArguments();
    if (bundle != null) {
      url = bundle.getString(KEY_URL, url);
      delayLoad = bundle.getBoolean(KEY_DELAY_LOAD, delayLoad);
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_webview, container, false);
  }

  /**
   * Once onDestroyView has cleared webView this does nothing; it only destroys a view still held.
   */
  @Override
  public void onDestroy() {
    if (webView != null) {
      webView.destroyWebView();
    }
    super.onDestroy();
  }

  /**
   * Clearing webView turns later loadPage and callJsFunction calls into no-ops and keeps onDestroy
   * from destroying the view again.
   */
  @Override
  public void onDestroyView() {
    if (webView != null) {
      webView.destroyWebView();
      webView = null;
    }
    super.onDestroyView();
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString(KEY_URL, url);
    outState.putBoolean(KEY_DELAY_LOAD, delayLoad);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Without an address the views are never looked up and webView stays null, so later setUrl or
    // loadPage calls load nothing.
    if (TextUtils.isEmpty(url)) {
      return;
    }
    loadingText = view.findViewById(R.id.tv_loading);
    webView = view.findViewById(R.id.webView);
    webViewContainer = view.findViewById(R.id.rl_webView);
    // Host-supplied layout params replace the view's own.
    if (containerParams != null) {
      webView.setLayoutParams(containerParams);
    }
    webView.setJSParams(jsParams);
    webView.setJSHandlers(jsHandlers);
    webView.setWebViewClient(webViewClient);
    webView.setChromeClient(chromeClient);
    webView.setWebViewJsActions(webViewJsActions);
    webView.setWebViewVideo(this);
    // Handlers and clients must be in place before setupClients, which reads them when it builds
    // the WebView clients.
    registerHandlers();
    webView.setupClients();
    if (delayLoad) {
      // Delayed loads start 300 ms later from the view's message queue, through reloadUrl and
      // setUrl.
      webView.postDelayed(this::reloadUrl, 300);
    } else {
      setUrl(url);
    }
  }

  public void setVideoListener(VideoListener webViewVideo) {
    videoListener = webViewVideo;
  }

  public WebViewFragment withUrl(String url) {
    this.url = url;
    return this;
  }

  public WebViewFragment withJsParams(JsParams initData) {
    jsParams = initData;
    return this;
  }

  public WebViewFragment addJsHandler(String handlerName, BridgeHandler handler) {
    jsHandlers.put(handlerName, handler);
    return this;
  }

  public WebViewFragment setWebViewClient(RecyclerViewIndicatorKt webViewClient) {
    this.webViewClient = webViewClient;
    return this;
  }

  public void setChromeClient(AdapterMapKt chromeClient) {
    this.chromeClient = chromeClient;
  }

  public WebViewFragment addJsAction(WebViewJsAction webViewJsAction) {
    webViewJsActions.add(webViewJsAction);
    return this;
  }

  public MyBridgeWebView getWebView() {
    return webView;
  }

  /**
   * Http addresses show the loading text and hide the view until onLoadResult runs; other
   * addresses load with no loading state. The url must be non-null here.
   */
  public void loadPage() {
    if (webView == null) {
      return;
    }
    if (webView.isHttpUrl(url)) {
      loadingText.setVisibility(View.VISIBLE);
      loadingText.setText(R.string.loading);
      webView.setVisibility(View.INVISIBLE);
    }
    webView.loadUrl(url);
  }

  public WebViewFragment addHandler(PageLoadListener handler) {
    handlers.add(handler);
    return this;
  }

  @Override
  public void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
    // A second video arriving while one is fullscreen is refused at once by reporting it hidden to
    // its own callback.
    if (customView != null) {
      callback.onCustomViewHidden();
      return;
    }

    // Forces landscape and lays the video over the whole window inside the black container on the
    // decor view, then tells the outer listener and the page's jsRoute.
    this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    FrameLayout decor = (FrameLayout) this.getActivity().getWindow().getDecorView();
    fullscreenContainer = new FullscreenContainer(requireContext());
    fullscreenContainer.addView(view, fullscreenParams);
    decor.addView(fullscreenContainer, fullscreenParams);
    customView = view;
    customViewCallback = callback;
    if (videoListener != null) {
      videoListener.showCustomView(view, callback);
    }
    if (webView != null) {
      webView.loadUrl("javascript:jsRoute('onShowCustomView')");
    }
  }

  @Override
  public void hideCustomView() {
    if (customView == null) {
      return;
    }

    // Undoes showCustomView: portrait orientation, container removed, callback told the view is
    // gone, and the WebView made visible before the outer listener and the page hear of it.
    this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    FrameLayout decor = (FrameLayout) this.getActivity().getWindow().getDecorView();
    decor.removeView(fullscreenContainer);
    fullscreenContainer = null;
    customView = null;
    customViewCallback.onCustomViewHidden();
    getWebView().setVisibility(View.VISIBLE);
    if (videoListener != null) {
      videoListener.hideCustomView();
    }
    if (webView != null) {
      webView.loadUrl("javascript:jsRoute('onHideCustomView')");
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    Window window = this.getActivity().getWindow();

    // Landscape hides the status bar and lets the window extend past the screen limits; portrait
    // clears both flags; other orientations change nothing.
    switch (newConfig.orientation) {
      case Configuration.ORIENTATION_LANDSCAPE:
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attrs);
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        break;

      case Configuration.ORIENTATION_PORTRAIT:
        final WindowManager.LayoutParams attrs1 = window.getAttributes();
        attrs1.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attrs1);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        break;
    }
  }
}
