/*
 * Lets the user write an invitation message for one invite target and send it to the server. The
 * target arrives as a QySearchInviteModel under "single_model_tag", taken from saved state or the
 * intent, and the screen closes if it is missing. The title's right button calls sendInvite, which
 * checks the text and login before posting a request tagged SEND_INVITE_TAG with the target's user
 * id, group id and the encoded message. share handles the reply, shows its alert text, and closes
 * the screen only on success.
 */
package com.braviro.mobile.score.activity.qiuyou;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.deesport.R;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.model.qiuyou.QySearchInviteModel;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.widget.CustomTopTitle;

import gggd.rpd.topped.stdgge.util.ToastUtil;

/**
 * 发送邀请进圈子
 */
public class QySendInviteJoinActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = QySendInviteJoinActivity.class.getSimpleName();

    /**
     * Starts with TAG, so share can ignore replies meant for other screens with a prefix check.
     */
    private static final String SEND_INVITE_TAG = TAG + "_sendInviteJoinGroup";

    /**
     * The invite target, supplying both the user id and group id for the request; it is saved
     * under the same key so it survives recreation.
     */
    private QySearchInviteModel inviteModel;

    private EditText inviteEdit;
    private ImageView clearButton;

    private void setupViews() {
        bindBackButton();

        CustomTopTitle title = (CustomTopTitle) findViewById(R.id.n6);
        title.setRightButtonText("发送").setRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendInvite();
            }
        });

        clearButton.setOnClickListener(this);
        inviteEdit.requestFocus();

    }

    private void bindViews() {
        inviteEdit = (EditText) findViewById(com.braviro.mobile.score.R.id.et_info);
        clearButton = findViewById(R.id.a0e);
    }

    /**
     * Saved state takes precedence over the launching intent; onCreate finishes the activity if
     * this leaves the model null.
     */
    private void restoreModel(Bundle savedInstanceState) {
        if (null != savedInstanceState) {
            inviteModel = savedInstanceState.getParcelable("single_model_tag");
        } else {
            inviteModel = getIntent().getParcelableExtra("single_model_tag");
        }
    }

    private void sendInvite() {
        // Whitespace-only text counts as empty and shows the prompt instead of sending.
        if (TextUtils.isEmpty(inviteEdit.getText().toString().trim())) {
            ToastUtil.showShortText(this, ResUtils.getString(com.braviro.mobile.score.R.string.qiuyou_invite_please_input_inviteMsg));
            return;
        }
        // Without a logged-in user, or without a target model, nothing is sent and no message is
        // shown.
        if (getLoginUser() == null) return;
        if (inviteModel != null) {
            showRefreshing(ResUtils.getString(com.braviro.mobile.score.R.string.sending));
            // The message is trimmed and then encoded as UTF-8 before it goes into the URL; the
            // user id string is converted with CommonUtils.parseIntOrZero.
            new NetRequest(Roles.ContentType.guess, this, 0
                    , SEND_INVITE_TAG, "", ApiUrls.getGroupInviteUrl(CommonUtils.parseIntOrZero(inviteModel.getUserId()),
                         inviteModel.getGroupId(), CommonUtils.encode(inviteEdit.getText().toString().trim(), "utf-8")))
                    .post();
        }
    }

    @Override
    public void share(String statusCode, String alertMsg, String resultData, int requestType, String requestTag, String extendData) {
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData);
        if (isFinishing()) return;
        if (TextUtils.isEmpty(requestTag) || !requestTag.startsWith(TAG)) {
            return;
        }
        if (SEND_INVITE_TAG.equals(requestTag)) {
            // A success closes the screen after any alert, while a failure leaves it open with the
            // typed text so the user can retry.
            if (ErrorCodes.isSuccessCode(statusCode)) {
                if (!TextUtils.isEmpty(alertMsg)) {
                    ToastUtil.showShortText(getApplicationContext(), alertMsg);
                }
                finish();
            } else {
                if (!TextUtils.isEmpty(alertMsg)) {
                    ToastUtil.showShortText(getApplicationContext(), alertMsg);
                }
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // inviteEdit is null when onCreate finishes early for a missing model, so the keyboard is
        // hidden only once the views exist.
        if (inviteEdit != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                    hideSoftInputFromWindow(inviteEdit.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.a0e) {
            inviteEdit.setText("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreModel(savedInstanceState);
        // The check runs before setContentView, so no layout is inflated for a missing target.
        if (inviteModel == null) {
            finish();
            return;
        }
        setContentView(com.braviro.mobile.score.R.layout.qy_send_invite_join_layout);
        bindViews();
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("single_model_tag", inviteModel);
    }

}
