/*
 * Sets up a BridgeWebView for JavaScript pages that stays hidden until a page-load result reports
 * success. Host configuration is stored by setters and read only when setupClients builds the
 * BridgeWebViewClient and WebChromeBridge, so those setters and enableTouch must come first. The
 * handlers list, seeded in init with the view's own onLoadResult, is passed to the client.
 * onAttachedToWindow uses the attach state recorded with that result to reload pages marked
 * pending. Http addresses go through WebViewBridge for signing, headers and resolution, and the
 * optional touch listener separates horizontal from vertical drags.
 */
package com.braviro.webview.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.braviro.android.common.callback.PageLoadListener;
import com.braviro.webview.chrome.HostJsInterface;
import com.braviro.webview.listener.AdapterMapKt;
import com.braviro.webview.listener.ExternalIntercept;
import com.braviro.webview.listener.RecyclerViewIndicatorKt;
import com.braviro.webview.listener.VideoListener;
import com.braviro.webview.listener.WebViewJsAction;
import com.braviro.webview.params.JsParams;

import gggd.rpd.topped.stdgge.util.NumberUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyBridgeWebView extends BridgeWebView {

  private static final long hideDelayMillis = 500;
  /**
   * Query marker checked in loadUrl; once any loaded address contains it, useDnsPod stays true for
   * this view. It is static and writable, so changing it affects every instance.
   */
  public static String dnsPodParam = "enableDNSPod=1";
  /**
   * The first entry is always this view's onLoadResult from init; addHandler appends after it, and
   * setupClients passes this same list object to BridgeWebViewClient.
   */
  private final List<PageLoadListener> handlers = new ArrayList<>();
  /**
   * Read only in setupClients, so calling enableTouch after that call installs no touch listener.
   */
  private boolean touchEnabled = false;
  private ExternalIntercept externalIntercept;
  private float downY;
  private float downX;
  private AdapterMapKt chromeClient;
  private boolean attachedOnLoad;
  private boolean attached;
  private RecyclerViewIndicatorKt webViewClient;
  private boolean pendingLoad = false;
  boolean useDnsPod = false;
  private String originUrl = "";
  private boolean horizontalScroll = false;
  private boolean verticalScroll = false;
  private VideoListener webViewVideo;
  private List<WebViewJsAction> webViewJsActions;
  /**
   * True while hideTask sits in the handler queue, so cancelHideTimeBar only removes a posted
   * task.
   */
  private boolean hideTaskScheduled = false;
  /**
   * Built with the no-argument constructor, so it posts to the looper of the thread that
   * constructed the view.
   */
  private final Handler handler = new Handler();
  private final HideTimeBarTask hideTask = new HideTimeBarTask();

  /**
   * Clears the process-wide CookieManager, so session and persistent cookies go for every WebView
   * in the app, not only this one.
   */
  private void clearCookies() {
    CookieManager manager = CookieManager.getInstance();
    manager.removeSessionCookie();
    manager.removeAllCookie();
  }

  public MyBridgeWebView(Context context) {
    super(context);
    init();
  }

  public MyBridgeWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public MyBridgeWebView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  /**
   * Shared by all three constructors: enables JavaScript, DOM storage and databases under the
   * app-private cache directory, turns zooming off, and wires the base load handler, the
   * CommonClick bridge handler and the androidBaseListener object.
   */
  @SuppressLint("SetJavaScriptEnabled")
  private void init() {
    setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    setVisibility(INVISIBLE);
    setScrollbarFadingEnabled(false);
    setOverScrollMode(OVER_SCROLL_NEVER);
    setDownloadListener(new DownloadHandler());
    WebSettings webSetting = getSettings();
    webSetting.setSupportZoom(false);
    webSetting.setUseWideViewPort(true);
    webSetting.setBuiltInZoomControls(true);
    webSetting.setLoadWithOverviewMode(true);
    webSetting.setDisplayZoomControls(false);
    webSetting.setJavaScriptEnabled(true);
    webSetting.setSavePassword(false);
    webSetting.setDomStorageEnabled(true);
    webSetting.setDatabaseEnabled(true);
    File cacheDirPath = getContext().getDir("cache", Context.MODE_PRIVATE);
    if (cacheDirPath != null) {
      webSetting.setDatabasePath(cacheDirPath.getPath());
    }
    PageLoadListener baseHandler = (success, data) -> {
      onLoadResult(success, data);
    };
    handlers.add(baseHandler);
    registerHandler("CommonClick", (data, function) -> {
      commonClick(data, function);
    });
    // JavaScript interface methods run off the main thread, which is why appResize posts its
    // layout change to the main looper.
    addJavascriptInterface(new BridgeJsObject(), "androidBaseListener");
  }

  private void scheduleHideTimeBar() {
    hideTaskScheduled = true;
    handler.postDelayed(hideTask, hideDelayMillis);
  }

  /**
   * Goes through the loadUrl override, which hands javascript: addresses straight to the base
   * class without signing or headers.
   */
  private void hideTimeBar() {
    this.loadUrl("javascript:hiddenTimeBar()");
  }

  private void commonClick(String data, CallBackFunction function) {
    Router.route(this, data, function);
  }

  private void setIntercept(boolean value) {
    if (externalIntercept != null) {
      externalIntercept.setIntercept(value);
    }
  }

  private void cancelHideTimeBar() {
    if (hideTaskScheduled) {
      handler.removeCallbacks(hideTask);
      hideTaskScheduled = false;
    }
  }

  /**
   * Recording attached here lets onAttachedToWindow tell whether this result arrived while the
   * view was off-window.
   */
  private void onLoadResult(boolean success, String data) {
    setVisibility(success ? View.VISIBLE : View.INVISIBLE);
    attachedOnLoad = attached;
  }

  public void addHandler(PageLoadListener handler) {
    handlers.add(handler);
  }

  public void markPendingLoad() {
    pendingLoad = true;
  }

  public List<WebViewJsAction> getWebViewJsActions() {
    return webViewJsActions;
  }

  /**
   * Cancels the hide task first so it cannot call loadUrl on a destroyed view, then detaches from
   * the parent before stopping and destroying.
   */
  public void destroyWebView() {
    cancelHideTimeBar();
    final ViewGroup parent = (ViewGroup) getParent();
    if (parent != null) {
      parent.removeView(this);
    }
    stopLoading();
    removeAllViews();
    destroy();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    attached = true;
    // Example: markPendingLoad ran and a load finished while detached, so attachedOnLoad is false;
    // on the next attach it loads originUrl if there is no current URL, otherwise it reloads. The
    // flag is never reset, so this repeats on later attaches.
    if (pendingLoad && !attachedOnLoad) {
      if (getUrl() == null) {
        loadUrl(originUrl);
      } else {
        reload();
      }
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    attached = false;
  }

  private class HideTimeBarTask implements Runnable {

    @Override
    public void run() {
      hideTimeBar();
      hideTaskScheduled = false;
    }
  }

  /**
   * Always returns false, so the WebView still handles every event itself; the listener only
   * decides whether the parent may intercept the gesture.
   */
  private final OnTouchListener touchListener = new OnTouchListener() {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
      final float currentX = event.getX();
      final float currentY = event.getY();
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          cancelHideTimeBar();
          // Set start scroll position.
          downX = currentX;
          downY = currentY;
          getParent().requestDisallowInterceptTouchEvent(true);
          // Reset scroll direction holding flag.
          horizontalScroll = false;
          verticalScroll = false;
          setIntercept(true);
          break;

        case MotionEvent.ACTION_MOVE:
          if (!horizontalScroll && !verticalScroll) {
            // Example with a 30 px threshold: a move from (100,100) to (110,140) marks a vertical
            // drag and hands the gesture back to the parent; a horizontal drag keeps the parent
            // blocked until UP or CANCEL.
            checkScrollDirection(currentX, currentY, downX, downY,
                NumberUtil.dpToPx(getContext(), 10));
            if (verticalScroll) {
              getParent().requestDisallowInterceptTouchEvent(false);
            }
          }
          break;

        case MotionEvent.ACTION_UP:
          getParent().requestDisallowInterceptTouchEvent(false);
          setIntercept(false);
          break;
        // A cancelled gesture also releases both, then schedules hiddenTimeBar after
        // hideDelayMillis.
        case MotionEvent.ACTION_CANCEL:
          getParent().requestDisallowInterceptTouchEvent(false);
          setIntercept(false);
          scheduleHideTimeBar();
        default:
          break;
      }
      return false;
    }
  };


  /**
   * Horizontal is tested first, so a move past the threshold on both axes counts as horizontal.
   * The comparison is strict, and if neither axis passes, both flags stay false and the next MOVE
   * tests again.
   */
  private void checkScrollDirection(float currentX, float currentY, float downX, float downY,
      float threshold) {
    final float differenceX = Math.abs(currentX - downX);
    final float differenceY = Math.abs(currentY - downY);

    if (differenceX > threshold) {
      // Scrolled horizontally.
      horizontalScroll = true;
    } else if (differenceY > threshold) {
      // Scrolled vertically.
      verticalScroll = true;
    }
  }

  /**
   * Builds both clients from the fields as they are now, so setWebViewClient, setChromeClient,
   * setWebViewVideo and enableTouch must come first; calling it again replaces the clients.
   */
  public MyBridgeWebView setupClients() {
    setWebViewClient(new BridgeWebViewClient(webViewClient, this, handlers));
    setWebChromeClient(
        new WebChromeBridge(this.getContext(), chromeClient, webViewVideo, "HostApp",
            HostJsInterface.class));
    if (touchEnabled) {
      setLayerType(View.LAYER_TYPE_HARDWARE, null);
      setOnTouchListener(touchListener);
    }
    return this;
  }

  public void enableTouch() {
    touchEnabled = true;
  }

  @Override
  public void loadUrl(String _url) {
    if (TextUtils.isEmpty(_url)) {
      return;
    }
    if (!isHttpUrl(_url)) {
      super.loadUrl(_url);
      return;
    }
    useDnsPod = _url.contains(dnsPodParam) || useDnsPod;
    // With useDnsPod on, the loaded address is the signed one, but headers are built from the
    // original. The result then goes through resolveUrl, and the two-argument loadUrl, not
    // overridden here, carries the headers.
    String _pubUrl = useDnsPod ? WebViewBridge.Companion.getImpl().signUrl(_url) : _url;
    HashMap<String, String> map = WebViewBridge.Companion.getImpl().getHeaders(_url);
    Log.d("WebView", "loadUrl: " + _url + (useDnsPod ? ", toDNSUrl: " + _pubUrl : "") + ", map: " + map);
    loadUrl(WebViewBridge.Companion.getImpl().resolveUrl(_pubUrl), map);
  }

  public void setChromeClient(AdapterMapKt chromeClient) {
    this.chromeClient = chromeClient;
  }

  public void setExternalIntercept(ExternalIntercept externalIntercept) {
    this.externalIntercept = externalIntercept;
  }

  public void setJSHandlers(Map<String, BridgeHandler> jsHandlers) {
    for (Map.Entry<String, BridgeHandler> entry : jsHandlers.entrySet()) {
      registerHandler(entry.getKey(), entry.getValue());
    }
  }

  /**
   * A null JsParams sends nothing; otherwise its data and callback go out under an empty handler
   * name.
   */
  public void setJSParams(JsParams initData) {
    if (initData == null) {
      return;
    }
    callHandler("", initData.peekData(), initData.peekCallBack());
  }

  public void setOriginUrl(String originUrl) {
    this.originUrl = originUrl;
  }

  /**
   * Prefix test, so both http and https pass; the argument must be non-null.
   */
  public boolean isHttpUrl(String _url) {
    return _url.startsWith("http");
  }

  private class DownloadHandler implements DownloadListener {

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
        String mimetype, long contentLength) {
      WebViewBridge.Companion.getImpl().onDownloadStart(getContext(), url, userAgent, contentDisposition, mimetype, contentLength);
    }
  }

  public void setWebViewClient(RecyclerViewIndicatorKt webViewClient) {
    this.webViewClient = webViewClient;
  }

  public void setWebViewJsActions(
      List<WebViewJsAction> webViewJsActions) {
    this.webViewJsActions = webViewJsActions;
  }

  public void setWebViewVideo(VideoListener webViewVideo) {
    this.webViewVideo = webViewVideo;
  }

  class BridgeJsObject {

    /**
     * Scales the page's reported height by the view width over the page width: a 360×1200 page in
     * a 1080 px wide view gives 1200 × 3 = 3600 px. The new params replace any set earlier,
     * including a host's.
     */
    @JavascriptInterface
    public void appResize(final float clientWidth, final float clientHeight) {
      // 系统webView缩放的比例
      new Handler(Looper.getMainLooper()).post(() -> {
        // 设置Height
        int dspClientHeight = (int) (clientHeight * (1.0f * getWidth() / clientWidth));
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            dspClientHeight));
      });
    }

    @JavascriptInterface
    public void appRoute(String args) {
      Router.route(MyBridgeWebView.this, args, null);
    }
  }
}
