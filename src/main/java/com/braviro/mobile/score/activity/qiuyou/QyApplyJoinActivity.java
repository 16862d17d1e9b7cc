/*
 * Collects a verification text and submits it as a request to join the group given by "groupId",
 * then returns the server's outcome. Submission starts from the title bar's send button or from
 * the keyboard's send action. If no user is logged in yet, it first asks LoginManager for user
 * info, and share retries once when that reply succeeds. The join call runs on an io thread, and
 * its result is handled on the main thread. A payload of 0 or 1 finishes the screen with result
 * code 10001, returning that value and the page type.
 */
package com.braviro.mobile.score.activity.qiuyou;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.TaskManager.community.GroupSourceImpl;
import com.braviro.mobile.score.network.model.ApiResponse;
import com.braviro.mobile.score.interfaces.CheckLogin;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.widget.CustomTopTitle;

import gggd.rpd.topped.stdgge.util.NumberUtil;
import gggd.rpd.topped.stdgge.util.ToastUtil;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

/**
 * 申请加入页面
 */
@CheckLogin
public class QyApplyJoinActivity extends BaseActivity implements View.OnClickListener {

    private static final String requestTagPrefix = QyApplyJoinActivity.class.getSimpleName();
    /**
     * Tags the user-info request sent when submitting without a logged-in user, so share knows
     * when to retry the submission.
     */
    private static final String refreshGroupTag = requestTagPrefix + "_refreshGroupForApplyJoin";

    private EditText verifyInfoEdit;
    private ImageView clearButton;
    private int groupId;
    private int pageType;
    private CompositeDisposable requestManager = new CompositeDisposable();

    /**
     * tryLogin is true for user actions and false for the retry from share. A retry that still
     * finds no user therefore stops instead of requesting user info again in a loop.
     */
    private void submitVerify(boolean tryLogin) {
        String verifyInfo = verifyInfoEdit.getText().toString().trim();
        if (TextUtils.isEmpty(verifyInfo)) {
            ToastUtil.showShortText(this, ResUtils.getString(R.string.pleaseInputVerifyInfo));
            return;
        }
        if (getLoginUser() == null) {
            if (tryLogin) {
                LoginManager.requestUserInfo(this, refreshGroupTag);
            }
            return;
        }
        // The text is read and trimmed again rather than reusing verifyInfo, which yields the same
        // string. The third argument is passed as 0.
        new GroupSourceImpl().replyJoinApply(groupId, verifyInfoEdit.getText().toString().trim(), 0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApiResponse<String>>() {
            @Override
            public void onSuccess(ApiResponse<String> response) {
                showToast(response.getMessage());
                // The payload is a number sent as text, and anything unparsable becomes -1. Only 0
                // or 1 close the screen: "1" finishes with dealResult 1, while "2" or "abc" leaves
                // the screen open after the toast.
                int result = NumberUtil.parseIntOrDefault(response.getPayload(), -1);
                if (result == 0 || result == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("dealResult", result);
                    intent.putExtra("KEY_PAGE_TYPE", pageType);
                    setResult(10001, intent);
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            // The subscription is registered with requestManager, and onDestroy calls clear() on
            // it.
            @Override
            public void onSubscribe(Disposable d) {
                requestManager.add(d);
            }
        });
    }

    /**
     * On recreation both values come from the bundle written in onSaveInstanceState. On first
     * start they come from the intent, defaulting to 0 when missing.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            groupId = savedInstanceState.getInt("groupId");
            pageType = savedInstanceState.getInt("KEY_PAGE_TYPE", 0);
        } else {
            Intent intent = getIntent();
            groupId = intent.getIntExtra("groupId", 0);
            pageType = intent.getIntExtra("KEY_PAGE_TYPE", 0);
        }
    }

    private void bindViews() {
        verifyInfoEdit = findViewById(R.id.et_info);
        clearButton = findViewById(com.deesport.R.id.iv_clear);
    }

    private void setupListeners() {
        bindBackButton();
        CustomTopTitle topTitle = findViewById(com.deesport.R.id.title_bar);
        topTitle.setRightButtonText("发送").setRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitVerify(true);
            }
        });

        clearButton.setOnClickListener(this);
        verifyInfoEdit.requestFocus();
        verifyInfoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the field holds text.
                if (s.length() <= 0) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }
        });
        verifyInfoEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    submitVerify(true);
                }
                // Returns true for every action, so the editor consumes all IME actions, not just
                // send.
                return true;
            }
        });
    }

    @Override
    public void share(String statusCode, String msg, String response, int msgid, String sendTag, String action) {
        super.share(statusCode, msg, response, msgid, sendTag, action);
        if (isFinishing()) {
            return;
        }
        if (sendTag != null && sendTag.startsWith(requestTagPrefix)) {
            if (refreshGroupTag.equals(sendTag) && ErrorCodes.isSuccessCode(statusCode)) {
                //刷新圈子成功
                LoginManager.parseGroups(response);
                submitVerify(false);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // finish can run from onCreate before the layout is set, while verifyInfoEdit is still
        // null. The keyboard is therefore hidden only once the view exists.
        if(verifyInfoEdit != null) {
            final InputMethodManager imm = (InputMethodManager)getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(verifyInfoEdit.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.deesport.R.id.iv_clear) {
            verifyInfoEdit.setText("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreState(savedInstanceState);
        // A missing group id reads as 0, so the screen shows an error and closes before any layout
        // is set.
        if (groupId == 0) {
            showToast("错误：圈子ID无效");
            finish();
            return;
        }
        setContentView(R.layout.qy_apply_join_layout);
        bindViews();
        setupListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestManager.clear();
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("groupId", groupId);
        outState.putInt("KEY_PAGE_TYPE", pageType);
    }
}
