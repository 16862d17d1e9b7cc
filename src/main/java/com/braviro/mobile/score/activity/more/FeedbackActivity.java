/*
 * Collects feedback text and an optional contact, posts them with device details to the feedback
 * endpoint, and shows config-driven extras such as a service QQ row, an embedded help page and
 * hidden debug switches. onCreate binds the views and wires the click handlers. A submit click
 * first hands the text to CommandHandler, with this activity as its listener, and a true result
 * means the text was taken as a command. Otherwise text of at least ten characters goes to
 * submitFeedback, sometimes after a dialog asking for contact info. The submitting flag is set
 * before the POST and cleared in upload, which blocks repeat posts in between.
 */
package com.braviro.mobile.score.activity.more;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.activity.main.WebViewActivity;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.app.rpd.ConfigManager;
import com.braviro.mobile.score.app.support.DiagnosticsReporter;
import com.braviro.mobile.score.app.support.CommandHandler;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.QqHelper;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common2.DomainConfig;
import com.braviro.mobile.score.common.ads.config.ActionCounter;
import com.braviro.mobile.score.fragment.creator.CheckADFragmentCreator;
import com.braviro.mobile.score.fragment.creator.CheckOldHandFragmentCreator;
import com.braviro.mobile.score.model.UserInfo;
import com.braviro.mobile.score.model.other.ScoreSettings;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.webview.base.WebViewFragment;

import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.StringUtils;
import gggd.rpd.topped.stdgge.util.ToastUtil;
import java.util.List;

import org.apache.http.NameValuePair;

public class FeedbackActivity extends BaseActivity implements CommandHandler.CommandListener {

    /**
     * Filled by showAppVersion; it stays empty if the package lookup fails and is then sent empty
     * with the feedback.
     */
    String appVersion = "";
    /**
     * Set in submitFeedback and cleared in upload; while it is true, onSubmitClick returns at
     * once, so repeated taps do not post twice.
     */
    boolean submitting = false;

    TextView feedbackInfoText;
    EditText feedbackInput; //用户反馈意见输入框
    EditText contactInput; //用户qq或者其他联系方式

    private ImageView serviceQqIcon;
    private TextView  serviceQqText;

    TextView    submitButton;
    TextView    versionText;
    TextView    extraText;
    View        adView;
    FrameLayout webContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_feedback);

        feedbackInput = (EditText) findViewById(com.deesport.R.id.auk);
        String hint = ScoreSettings.getFeedbackHint();
        // When the settings hint is empty, the hint from the layout is kept.
        if (!hint.isEmpty()) {
            feedbackInput.setHint(hint);
        }
        contactInput = (EditText) findViewById(R.id.tv_contact);
        // The same row is hidden when no service QQ is configured and is also the click target
        // that opens QQ.
        LinearLayout divider = findViewById(R.id.ll_service_qq);
        if (getAppConfig().service_qq.isEmpty()) {
            divider.setVisibility(View.GONE);
        }
        serviceQqIcon = findViewById(R.id.iv_service);
        serviceQqText = findViewById(R.id.tv_service);
        submitButton = findViewById(R.id.tv_submit);
        versionText = findViewById(R.id.tv_version);
        feedbackInfoText = findViewById(R.id.tv_feedback_info);
        extraText = findViewById(com.deesport.R.id.bb2);
        adView = findViewById(R.id.view_ad);
        webContainer = (FrameLayout) findViewById(R.id.flWebView);

        showAppVersion();
        showFeedbackInfo();
        updateServiceQqView();

        divider.setOnClickListener((View v) ->{
            onServiceQqClick(v);
        });
        submitButton.setOnClickListener((View v) ->{
            onSubmitClick(v);
        });
        adView.setOnLongClickListener((View v) -> {
            return onAdLongClick(v);
        });
        TextView debugEntry = (TextView) findViewById(com.deesport.R.id.b7d);
        // Only legacy builds make this entry visible; otherwise it keeps the visibility set in the
        // layout.
        if (ScoreApplication.legacyBuild) {
            debugEntry.setVisibility(View.VISIBLE);
            debugEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = DomainConfig.getTestUrl88();
                    WebViewActivity.start(v.getContext(), url);
                }
            });
        }

        // The help page is embedded only when help_url is non-empty, so the container stays empty
        // otherwise.
        if (!TextUtils.isEmpty(getAppConfig().help_url)) {
            WebViewFragment webViewFragment = new WebViewFragment();
            webViewFragment.withUrl(getAppConfig().help_url);
            addFragmentNoTag(R.id.flWebView, webViewFragment);
        }
    }

    private void onSubmitClick(View v) {
        if (submitting) {
            return;
        }
        final String feedback = feedbackInput.getText().toString().trim().replaceAll("'", "");
        // Secret commands typed into the feedback box are handled instead of being submitted
        if (CommandHandler.CommandValidator.dispatchCommand(feedback, this)) {
            // Clearing both fields keeps the command text from being submitted by a later tap.
            resetForm();
            return;
        }
        // The length is counted after trimming and removing quotes, so "''''abc" counts as 3 and
        // is rejected; nine characters are rejected and ten pass.
        if (feedback.length() < 10) {
            ToastUtil.showShortText(this, getResString(R.string.tipErrorMsg));
        } else {
            String contact = contactInput.getText().toString().trim().replaceAll("'", "");
            // A blank contact opens a dialog. The first button focuses the contact field and
            // forces the keyboard open, and the second submits anyway through onConfirmSubmit.
            if (StringUtils.isBlank(contact)) {
                CommonUtils.showTwoButtonDialog(this, ResUtils.getString(R.string.feedback_input_contact_tips),
                        ResUtils.getString(R.string.feedback_supplement), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 输入框获取焦点
                                contactInput.setFocusable(true);
                                contactInput.setFocusableInTouchMode(true);
                                contactInput.requestFocus();
                                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                                dialog.dismiss();
                            }
                        }, ResUtils.getString(R.string.feedback_submit), (DialogInterface dialog, int which) -> {
                            onConfirmSubmit(feedback, dialog, which);
                        }, true, true);
            } else {
                submitFeedback(feedback);
            }
        }
    }

    private void showAppVersion() {
        try {
            PackageManager ver = getPackageManager();
            PackageInfo info = ver.getPackageInfo(getPackageName(), 0);
            appVersion = info.versionName;
            // The label is the app name, then full-width parentheses around the version label and
            // the version, e.g. appVersion "2.1.0" ends in "：2.1.0）".
            versionText.setText(getResString(R.string.app_name)+"（"+getResString(R.string.fontVersion) + "：".concat(appVersion) + "）");
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.error(e.toString());
        }
    }

    private void onServiceQqClick(View v) {
        // Without QQ installed, nothing is attempted; if openQq returns false, a generic try-later
        // toast is shown.
        if (!QqHelper.Companion.isQqInstalled(this)) {
            showToast(ResUtils.getString(R.string.feedback_no_qq_app));
            return;
        }
        boolean ret = QqHelper.Companion.openQq(v.getContext(), getAppConfig().service_qq_type, getAppConfig().service_qq);
        if (!ret) {
            showToast(ResUtils.getString(R.string.system_error_try_later));
        }
    }

    private void updateServiceQqView() {
        // Type "1" selects the group icon and text; any other value, including null, falls to the
        // single-account form, because "1".equals tolerates null.
        if ("1".equals(getAppConfig().service_qq_type)) {
            serviceQqIcon.setImageResource(R.drawable.icon_service_qq_group);
            serviceQqText.setText(R.string.service_qq_group);
        } else {
            serviceQqIcon.setImageResource(R.drawable.icon_service_qq);
            serviceQqText.setText(R.string.service_qq);
        }
    }

    private void submitFeedback(String feedback) {
        // The flag is set before any network work, so a second tap is ignored even before a
        // response exists.
        submitting = true;
        UserInfo currentUser = LoginManager.getCurrentUser();
        // When no user is logged in, the id sent is 0.
        int userId = 0;
        if (currentUser != null) {
            userId = currentUser.getUserId();
        }

        // The feedback text is joined with the device info, stripped of quotes again and encoded.
        // The result goes out in the deviceId slot; the feedback is not passed as a separate
        // parameter.
        String userEpquipment = (feedback + DiagnosticsReporter.Companion.buildDeviceInfo(this)).trim().replaceAll("'","");
        String deviceId = CommonUtils.encodeText(userEpquipment);

        // The contact is read again from the field, so after the dialog it holds whatever the
        // field contains at submit time, which may still be blank.
        String contact = contactInput.getText().toString().trim().replaceAll("'", "");
        contact = CommonUtils.encodeText(contact);

        showToast(ResUtils.getString(R.string.submiting));
        String url = ApiUrls.getFeedbackUrl();
        List<NameValuePair> posts = ApiUrls.buildFeedbackParams(String.valueOf(userId), deviceId, appVersion, contact);
        // The result comes back through the upload override below, which clears submitting.
        NetRequest request = new NetRequest(FeedbackActivity.this, 0, "", "", url, NetRequest.toMap(posts), null);
        request.post();
    }

    private void showFeedbackInfo() {
        // Only the visibility depends on blankness; the HTML text is set in both cases.
        if (!StringUtils.isBlank(getAppConfig().feedback_info)) {
            feedbackInfoText.setVisibility(View.VISIBLE);
        } else {
            feedbackInfoText.setVisibility(View.GONE);
        }
        feedbackInfoText.setText(Html.fromHtml(getAppConfig().feedback_info));
    }

    private void resetForm() {
        feedbackInput.setText("");
        contactInput.setText("");
        // The submit button takes focus here so that getCurrentFocus returns it and its window
        // token is used to hide the keyboard.
        submitButton.setFocusable(true);
        submitButton.setFocusableInTouchMode(true);
        submitButton.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void onConfirmSubmit(String feedback, DialogInterface dialog, int which) {
        // The focus moves off the contact field before the dialog closes and the POST starts.
        submitButton.requestFocus();
        dialog.dismiss();
        submitFeedback(feedback);
    }

    @Override
    public void upload(String statusCode, String alertMsg, byte[] resultData, int requestType, String requestTag, String extendData) {
        super.upload(statusCode, alertMsg, resultData, requestType, requestTag, extendData);
        // super.upload always runs first. For a destroyed activity the method returns before
        // touching views, leaving submitting set.
        if (isDestroyed()) {
            return;
        }
        submitting = false;
        // On success, both fields are cleared. On failure they are kept so the user can retry, and
        // the status message comes from showStatusMessage.
        if (ErrorCodes.isSuccessCode(statusCode)) {
            showToast(getResString(R.string.alertFeedbackSuccess));
            resetForm();
        } else {
            showStatusMessage(statusCode, alertMsg);
        }
    }

    @Override
    public void onCommand(String secretNum) {
        String notifyinfo = ResUtils.getString(R.string.feedback_submit_successful);
        // "1" enables debug mode and "2" enables logs, and both show the same string as a
        // successful submission. "3" opens the ad-check screen. "5" is ignored on purpose. Any
        // other value is compared with lowercase action names, e.g. ShowData becomes "showdata",
        // and unmatched values do nothing.
        if (secretNum.equals("1")) {
            ScoreApplication.debugMode = true;
            showToast(notifyinfo);
        } else if (secretNum.equals("2")) {
            ScoreApplication.enableLogs = true;
            showToast(notifyinfo);
        } else if (secretNum.equals("3")) {
            CheckADFragmentCreator source = new CheckADFragmentCreator();
            Intent intent = SingleFragmentActivity.Companion.newIntent(this, source, false);
            startActivity(intent);
        } else if (!secretNum.equals("5")) {
            if (secretNum.equals(CommandHandler.CommandAction.ShowData.name().toLowerCase())) {
                // ShowData sets the "Feedback" counter to its maximum while HideData resets the
                // counter, and both then rerun the score tasks so the new count takes effect.
                ActionCounter.INSTANCE.resetToMax("Feedback");
                ConfigManager.getInstance().runScoreTasks();
            } else if (secretNum.equals(CommandHandler.CommandAction.HideData.name().toLowerCase())) {
                ActionCounter.INSTANCE.reset();
                ConfigManager.getInstance().runScoreTasks();
            } else if (secretNum.equals(CommandHandler.CommandAction.CheckData.name().toLowerCase())) {
                CheckOldHandFragmentCreator source = new CheckOldHandFragmentCreator();
                Intent intent = SingleFragmentActivity.Companion.newIntent(this, source, false);
                this.startActivity(intent);
            }
        }
    }

    private boolean onAdLongClick(View v) {
        // A long press on the ad view enables debug mode just as command "1" does, and returning
        // true consumes the press so no click follows.
        ScoreApplication.debugMode = true;
        showToast(ResUtils.getString(R.string.feedback_setting_successful));
        return true;
    }
}
