/*
 * Base activity that shows a web page in a WebViewFragment and answers its callbacks. On creation
 * it warns when no network is present, then reads the target URL from the "wvu" intent extra,
 * takes the page mode from that URL's "wvf" parameter, and registers itself as the fragment's
 * client and JS action handler. The back key and onPageStarted share the backPressed flag, so a
 * back navigation that lands on the configured exit page closes the screen. JS "GoBack" and
 * "Share" actions close the screen or start a share.
 */
package com.braviro.mobile.score.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.web.page.WebPageSource;
import com.braviro.mobile.score.model.base.ParamKt;
import com.braviro.mobile.score.model.base.UrlEntity;
import com.braviro.mobile.score.network.NetworkHelper;
import com.braviro.mobile.score.rrod.ParamsKt;
import com.braviro.webview.base.WebViewFragment;
import com.braviro.webview.callback.WebViewCallback;
import com.braviro.webview.callback.WebViewJsAction;

import org.json.JSONObject;

public abstract class BaseWebViewActivity extends BaseActivity implements WebViewCallback, WebViewJsAction {

    protected WebViewFragment webFragment = new WebViewFragment();
    protected String targetUrl = "";
    protected UrlEntity matchModel = null;
    protected WebPageSource pageMode = WebPageSource.Ignore;
    /**
     * Each back key press sets this and the next page start clears it, so only the first page load
     * after a back press is checked against the exit page.
     */
    private boolean backPressed = false;

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Cancelling makes the WebView stop loading the page on any SSL error rather than proceed.
        sslErrorHandler.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 9001 reloads the page in the fragment; other codes only reach the
            // superclass.
            case 9001:
                webFragment.loadPage();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!NetworkHelper.isNetworkAvailable(this)) {
            showMessage(R.string.tipNetOverTime);
        }
        initFromIntent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        WebView webView = webFragment.getWebView();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPressed = true;

            // Order matters: a full-screen custom view is closed first, DJFenxi pages leave
            // directly, and only after that does web history go back; the key is consumed in every
            // case.
            if (webFragment.customView != null) {
                webFragment.hideCustomView();
            } else if (pageMode == WebPageSource.DJFenxi) {
                finish();
            } else if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // after a back press, leave the screen when the configured exit page is reached
        if (backPressed) {
            String exitUrl = CommonUtils.getTextByLang(getAppConfig().texts, 2, "返回时需要退出的页面地址");
            if (url.toLowerCase().contains(exitUrl)) {
                finish();
                return;
            }
        }

        backPressed = false;
    }

    private void initFromIntent() {
        targetUrl = CommonUtils.getStringExtraSafe(getIntent(), "wvu");
        matchModel = ParamsKt.parseUrl(targetUrl);

        String wvf = ParamKt.getPara(matchModel, "wvf", WebPageSource.Ignore.name());

        // valueOf throws for a name that matches no WebPageSource constant, and the catch then
        // leaves pageMode at its field default, Ignore.
        try {
            pageMode = WebPageSource.valueOf(wvf);
        } catch (Exception e) {
        }

        if (pageMode == WebPageSource.HDLive || pageMode == WebPageSource.Live) {
            checkMobileNetwork();
        }

        webFragment.setWebViewClient(this);
        webFragment.addJsAction(this);
    }

    @Override
    public void onJsAction(WebView webView, String action, String alert, JSONObject data,
            com.github.lzyzsd.jsbridge.CallBackFunction jsCallBack) {
        // A null action, null data, or a missing title, desc or url key throws inside the try, so
        // the action is logged and dropped rather than crashing the screen.
        try {
            if (action.equals("GoBack")) {
                finish();
            } else if (action.equals("Share")) {
                final String title = data.getString("title");
                final String desc = data.getString("desc");
                final String url = data.getString("url");
                runOnUiThread(() -> share(title, desc, url));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void share(String title, String desc, String url) {
        shareLink(title, desc, url);
    }

    private void checkMobileNetwork() {
        // The mobile-data warning appears only when a network is connected but isWifi is false;
        // with no network, nothing is shown here.
        if (NetworkHelper.isNetworkAvailable(this) && !NetworkHelper.isWifi(this)) {
            showMessage(R.string.net_type_is_mobile);
        }
    }
}
