/*
 * A clickable text span that opens a link when tapped. A target starting with "http" opens in
 * WebViewActivity, "toFeedback" starts FeedbackActivity, and text equal to the user_service string
 * opens the user agreement. The span draws in the link colour with no underline. The static
 * setLinkText skips spans: it colours a TextView's whole text and puts the click listener on the
 * view itself. For the privacy label, it picks one of three strings from Google Play availability
 * and the legacyBuild flag.
 */
package com.braviro.mobile.score.common;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.WebViewActivity;
import com.braviro.mobile.score.activity.more.FeedbackActivity;
import com.braviro.mobile.score.app.ScoreApplication;

import gggd.rpd.topped.stdgge.util.ColorHelper;

public class LinkSpan extends ClickableSpan {

    /**
     * Kept for the span's lifetime and used both to start activities and to resolve the link
     * colour when the span is drawn.
     */
    private Context context;
    private String url;

    public LinkSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /**
     * Shared by the user_service case of setLinkText and by onClick, so both open the same
     * agreement page.
     */
    public static void openUserService(Context context) {
        WebViewActivity.start(context, AppConfig.getUserAgreementUrl());
    }

    public enum LinkType {
        user_service, user_privacy
    }

    /**
     * All four label strings are read on every call, whatever the type. The chosen one is wrapped
     * in colour markup by ColorHelper and parsed with Html.fromHtml.
     */
    public static void setLinkText(final TextView textView, LinkType type) {
        String userService = ResUtils.getString(R.string.user_service);
        String privacy = ResUtils.getString(R.string.privacy_android1);
        String privacyGoogle = ResUtils.getString(R.string.privacy_google);
        String privacyAndroid = ResUtils.getString(R.string.privacy_android2);
        // Google Play available gives privacy_google; otherwise legacyBuild gives
        // privacy_android2; if neither holds, privacy_android1 is kept.
        if (CommonUtils.isGooglePlayAvailable()) {
            privacy = privacyGoogle;
        } else {
            if (ScoreApplication.legacyBuild) {
                privacy = privacyAndroid;
            }
        }
        switch (type) {
            case user_service:
                textView.setText(Html.fromHtml(ColorHelper.getInstance()
                        .wrapWithColor(R.color.color_link, userService)));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openUserService(v.getContext());
                    }
                });
                break;
            case user_privacy:
                textView.setText(Html.fromHtml(ColorHelper.getInstance().wrapWithColor(R.color.color_link, privacy)));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The URL is read when the view is clicked, not when setLinkText ran.
                        String privacyUrl = AppConfig.getPrivacyUrl();
                        WebViewActivity.start(textView.getContext(), privacyUrl);
                    }
                });
                break;
        }
    }

    @Override
    public void onClick(View widget) {
        // Checked in order, so both http and https URLs take the first branch. A target that
        // matches none of the three tests does nothing when clicked.
        if (url.startsWith("http")) {
            WebViewActivity.start(context, url);
        } else if (url.equals("toFeedback")) {
            context.startActivity(new Intent(context, FeedbackActivity.class));
        } else if (url.equals(context.getString(R.string.user_service))) {
            openUserService(context);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass sets the paint's link colour and turns underlining on, so both settings
        // are overridden after the call.
        super.updateDrawState(ds);

        ds.setUnderlineText(false);
        ds.setColor(ContextCompat.getColor(context, R.color.color_link));
    }
}
