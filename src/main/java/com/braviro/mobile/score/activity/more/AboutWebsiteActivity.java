/*
 * Shows an About screen with a title, the app version and two links that open the user agreement
 * and the privacy policy in WebViewActivity. When CommonUtils.isGooglePlayAvailable is true the
 * about message is hidden and no request is made. Otherwise onCreate fetches data config "12"
 * through a cached request, and share renders the returned HTML into the message view.
 */
package com.braviro.mobile.score.activity.more;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.WebViewActivity;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.rrorg.TimedCache;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.widget.CustomTopTitle;

public class AboutWebsiteActivity extends BaseActivity {
	CustomTopTitle topTitle;
	TextView aboutMessage;
	TextView firstLink;
	TextView secondLink;

	/**
	 * Each activity instance creates its own cache, which the config request uses.
	 */
	TimedCache timedCache= new TimedCache();

	private void openSecondLink(View view) {
		WebViewActivity.start(this, AppConfig.getPrivacyPolicyUrl());
	}

	private void openFirstLink(View view) {
		WebViewActivity.start(this, AppConfig.getUserAgreementUrl());
	}

	/**
	 * The title is the "about" string followed directly by the app name, with no separator.
	 */
	private void setTitle() {
		topTitle.setTitle(getResString(R.string.btnMoreAbout) + getResString(R.string.app_name));
	}
	private void showVersion() {
		TextView versionText = (TextView) this.findViewById(R.id.text_version);
		// With an empty versionName the view keeps whatever text the layout gives it.
		if (!ScoreApplication.versionName.equals("")) {
			versionText.setText(getResString(R.string.fontVersion) + "：" + ScoreApplication.versionName);
		}
	}

	@Override
	public void share(String statusCode, String alertMsg, String resultData, int requestType, String requestTag, String extendData) {
		super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData);
		// A reply can arrive after the activity has been destroyed, and this return keeps it from
		// touching the views.
		if (isDestroyed()) return;

		if (ErrorCodes.isSuccessCode(statusCode)) {
			// Html.fromHtml turns the returned markup into styled text for the TextView.
			aboutMessage.setText(Html.fromHtml(resultData));

		} else {
			showStatusMessage(statusCode, alertMsg);
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.more_about_website);
		topTitle = (CustomTopTitle) findViewById(com.deesport.R.id.n6);
		aboutMessage = (TextView)this.findViewById(R.id.tv_aboutMsg);
		firstLink=(TextView)this.findViewById(com.deesport.R.id.bc0);
		secondLink=(TextView)this.findViewById(com.deesport.R.id.b7d);

		setTitle();
		showVersion();
		if( CommonUtils.isGooglePlayAvailable() ){
			aboutMessage.setVisibility(View.INVISIBLE);
		}else{
			String url=ApiUrls.getDataConfigUrl("12");
			new NetRequest(Roles.ContentType.guess,this, 0, "", "", url)
					.setCache(timedCache, 3600, true).post();
		}

		// Method references match View.OnClickListener, and each handler ignores the view it
		// receives.
		firstLink.setOnClickListener(this::openFirstLink);
		secondLink.setOnClickListener(this::openSecondLink);
	}
}
