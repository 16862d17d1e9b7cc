/*
 * Shows one request to join a group, lets the group owner agree to it or refuse it, and returns
 * the outcome to the caller. The request model arrives as a parcelable under "single_model_tag",
 * from saved state or from the launching intent. onCreate closes the screen at once when neither
 * source holds a model. Each button posts a request through NetRequest under its own tag, and the
 * reply comes back through share. When the request counts as handled, share finishes the screen
 * with result code 10002, passing the decision and the message id.
 */
package com.braviro.mobile.score.activity.qiuyou;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common.gggptg.ImageLoader;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.interfaces.CheckLogin;
import com.braviro.mobile.score.model.qiuyou.QyVerifyMsgModel;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import gggd.rpd.topped.stdgge.util.ToastUtil;

/**
 * 圈主处理申请加入 页面
 * 注，必要在登入下使用
 */

@CheckLogin
public class QyApplyDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Both request tags share this prefix, so one startsWith check in share skips replies to
     * requests this screen did not send.
     */
    private static final String requestTagPrefix = QyApplyDetailActivity.class.getSimpleName();
    private static final String agreeApplyTag = requestTagPrefix + "_agreeApply";
    private static final String refuseApplyTag = requestTagPrefix + "_refuseApply";


    private CircleImageView avatarView;
    private TextView usernameView;
    private TextView descriptionView;
    private QyApplyDetailActivity activityInstance;

    private QyVerifyMsgModel verifyMsg;

    /**
     * Shows a progress indicator, then posts to the URL built from the message id and dealType (1
     * agree, 2 refuse). The answer arrives later in share under requestTag, not as a return value.
     */
    private void sendDealRequest(String requestTag, long msgId, int dealType) { //发送处理请求
        showRefreshing(ResUtils.getString(R.string.dealing));
        new NetRequest(Roles.ContentType.guess, activityInstance, 0, requestTag, "", ApiUrls.getMessageSetUrl(msgId, dealType)).post();
    }

    private void bindData() {
        bindBackButton();
        findViewById(R.id.btn_refuse).setOnClickListener(this);
        findViewById(R.id.btn_agree).setOnClickListener(this);
        ImageLoader.INSTANCE.loadAvatar(avatarView, verifyMsg.getAvatarUrl());
        usernameView.setText(verifyMsg.getUsername());
        // With no content, the text and the divider below it are both hidden, so no empty row is
        // left.
        if (TextUtils.isEmpty(verifyMsg.getContent())) {
            descriptionView.setVisibility(View.GONE);
            findViewById(R.id.view_line3).setVisibility(View.GONE);
        } else {
            descriptionView.setText(verifyMsg.getContent());
        }
    }

    private void agreeApply() {
        sendDealRequest(agreeApplyTag, verifyMsg.getMsgId(), 1);
    }

    /**
     * From an Activity the screen starts for a result with request code 10002, so the caller
     * receives the decision. From any other Context it starts plainly and no result is delivered.
     */
    public static void start(Context packageContext, QyVerifyMsgModel verifyMsgModel) {
        Intent intent = buildIntent(packageContext, verifyMsgModel);
        if (packageContext instanceof Activity) {
            ((Activity) packageContext).startActivityForResult(intent, 10002);
        } else {
            packageContext.startActivity(intent);
        }
    }

    private void loadVerifyMsg(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            verifyMsg = savedInstanceState.getParcelable("single_model_tag");
        } else {
            verifyMsg = getIntent().getParcelableExtra("single_model_tag");
        }
    }

    private void refuseApply() {
        sendDealRequest(refuseApplyTag, verifyMsg.getMsgId(), 2);
    }

    private void bindViews() {
        avatarView = findViewById(com.deesport.R.id.iv_head);
        View userInfoView = findViewById(com.deesport.R.id.ll_userInfo);
        usernameView = userInfoView.findViewById(com.deesport.R.id.tv_name);
        descriptionView = findViewById(com.deesport.R.id.tv_description);
    }

    public static Intent buildIntent(Context packageContext, QyVerifyMsgModel msgModel) {
        Intent intent = new Intent(packageContext, QyApplyDetailActivity.class);
        intent.putExtra("single_model_tag", msgModel);
        return intent;
    }

    /**
     * result is 1 for agree and 2 for refuse. The caller reads it under "dealResult" and the
     * message id under "single_long_tag".
     */
    private void finishWithDeal(int result) {
        Intent intent = new Intent();
        intent.putExtra("dealResult", result);
        intent.putExtra("single_long_tag", verifyMsg.getMsgId());
        setResult(10002, intent);
        finish();
    }

    @Override
    public void share(String statusCode, String msg, String response, int msgid, String sendTag, String action) {
        super.share(statusCode, msg, response, msgid, sendTag, action);
        if (isFinishing()) {
            return;
        }
        if (sendTag != null && sendTag.startsWith(requestTagPrefix)) {
            // The toast appears for every reply under this screen's prefix, whether or not it
            // succeeded.
            ToastUtil.showShortText(getApplicationContext(), msg);
            if (agreeApplyTag.equals(sendTag)) {
                // && binds tighter than ||, so this reads as success OR (code "999" AND that exact
                // message). A message the server no longer accepts still counts as handled and
                // closes the screen, but code "999" with any other text keeps the screen open.
                if (ErrorCodes.isSuccessCode(statusCode) || statusCode.equals("999") && "该消息已无效".equals(msg)) {
                    finishWithDeal(1);
                }
            } else if (refuseApplyTag.equals(sendTag)) {
                if (ErrorCodes.isSuccessCode(statusCode) || statusCode.equals("999") && "该消息已无效".equals(msg)) {
                    finishWithDeal(2);
                }
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_refuse:
                refuseApply();
                break;
            case R.id.btn_agree:
                agreeApply();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityInstance = this;
        loadVerifyMsg(savedInstanceState);
        // Without a model there is nothing to show or answer, so the screen closes before any
        // layout is set.
        if (verifyMsg == null) {
            finish();
            return;
        }
        setContentView(R.layout.qy_apply_detail_activity);
        bindViews();
        bindData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the model lets loadVerifyMsg restore it from the bundle after recreation.
        outState.putParcelable("single_model_tag", verifyMsg);
    }
}
