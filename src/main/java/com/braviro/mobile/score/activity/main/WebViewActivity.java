/*
 * Shows a web page inside the app, with a title bar, a URL line and a progress bar driven by the
 * web view's chrome callbacks. start and startFrom build an intent carrying the URL in the "wvu"
 * extra, optionally tagged with the page source. onCreate reads display flags from the inherited
 * matchModel and sets up the title bar by pageMode. It then hands targetUrl to the inherited
 * webFragment, which reports page starts, progress and titles back through this listener.
 */
package com.braviro.mobile.score.activity.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.BaseWebViewActivity;
import com.braviro.mobile.score.model.base.ParamKt;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.activity.qiuba.QiubaHomeActivity;
import com.braviro.mobile.score.rrod.ParamsKt;
import com.braviro.mobile.score.web.page.WebPageSource;
import com.braviro.mobile.score.widget.CustomTopTitle;
import com.braviro.webview.callback.WebChromeListener;

/**
 * 内置浏览器APP.
 *
 */
public class WebViewActivity extends BaseWebViewActivity implements WebChromeListener {

    TextView urlText;

    CustomTopTitle topTitle;

    ProgressBar progressBar;

    /**
     * Read once in onCreate from the "wvht", "wvhp" and "wvsu" parameters of matchModel.
     */
    private boolean hideTitle;
    private boolean showProgress;
    private boolean showUrlText;


    public static void start(Context context, String url) {
        Intent i = buildIntent(context, url, WebPageSource.Ignore);
        context.startActivity(i);
    }

    public static void startFrom(Context context, String url, WebPageSource from) {
        Intent i = buildIntent(context, url, from);
        context.startActivity(i);
    }

    /**
     * The Ignore source leaves the URL unchanged; any other source appends a "wvf" parameter set
     * to the enum name.
     */
    public static Intent buildIntent(Context context, String url, WebPageSource webFrom) {
        Intent i = new Intent(context, WebViewActivity.class);
        if (webFrom != WebPageSource.Ignore) {
            url = ParamsKt.addPara(url, "wvf", webFrom.name());
        }
        i.putExtra("wvu", url);
        return i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        urlText = findViewById(R.id.tv_url);
        topTitle = findViewById(com.deesport.R.id.n6);
        progressBar = findViewById(R.id.progressBar);

        this.hideTitle = ParamKt.getBoolPara(matchModel, "wvht");
        // Inverted: a true "wvhp" parameter turns the progress bar off.
        this.showProgress = !ParamKt.getBoolPara(matchModel, "wvhp");
        this.showUrlText = ParamKt.getBoolPara(matchModel, "wvsu");

        setupTopBar();
        initWebFragment();
    }


    private void setupTopBar() {
        urlText.setText(targetUrl);
        if (showUrlText) {
            urlText.setVisibility(View.VISIBLE);
        }
        if (hideTitle) {
            topTitle.setVisibility(View.GONE);
        }

        // AD pages always show the URL line, whatever "wvsu" says, and replace the title with a
        // fixed label plus a button that opens the customer service page.
        if (pageMode == WebPageSource.AD) {
            urlText.setVisibility(View.VISIBLE);
            topTitle.setTitle("广告").setRightButtonText("声明")
                    .setRightButtonClickListener(this::onAdDeclarationClicked);
        } else if (pageMode == WebPageSource.QiuYouRule) {
            topTitle.setRightButtonText("官方球吧").setRightButtonClickListener(this::onQiubaRuleClicked);
        }
    }

    private void onAdDeclarationClicked(View view) {
        String url = ApiUrls.getCustomerServiceUrl();
        WebViewActivity.start(this, url);
    }

    private void onQiubaRuleClicked(View view) {
        QiubaHomeActivity.start(this, 7249);
    }

    private void initWebFragment() {
        // The chrome client is set before the fragment is added so that the earliest page
        // callbacks already reach this activity.
        webFragment.setChromeClient(this);
        webFragment.withUrl(targetUrl);
        addFragmentNoTag(R.id.fragment_webView, webFragment);
    }


    @Override
    public void onPageStarted(WebView view, String pageUrl, Bitmap bitmap) {
        super.onPageStarted(view, pageUrl, bitmap);
        // targetUrl follows every navigation, so the URL line shows redirects and followed links.
        targetUrl = pageUrl;
        urlText.setText(pageUrl);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the bar is always hidden; below that, showProgress controls its visibility and
        // the value is still updated.
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            if (showProgress) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
            progressBar.setProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        // AD, HDLive and Live pages keep the title set in setupTopBar instead of the page title.
        if (pageMode == WebPageSource.AD) {
            return;
        }
        if (pageMode == WebPageSource.HDLive || pageMode == WebPageSource.Live) {
            return;
        }
        // Long titles are cut to 10 characters, so an 18-character title becomes its first 10
        // characters followed by "...".
        if (title.length() > 10) {
            title = title.substring(0, 10) + "...";
        }
        topTitle.setTitle(title);
    }

}
