/*
 * Serves two search screens, one that finds groups by number and one that finds people to invite
 * into a given group, chosen by a page type read from saved state or the launching intent.
 * onCreate rejects an unknown type, and for invites it rejects a user with no current group or who
 * is not in groupId, before inflating the layout. It then binds views and installs a search
 * fragment that both builds the request URL and renders results. Input from the keyboard's search
 * action or the b_o view goes through onMessage, trySearch and doSearch, which posts a request
 * tagged SEARCH_TAG. share receives the replies, feeds search results to the fragment, and after a
 * group reload parses the groups and reruns the search with lastInput.
 */
package com.braviro.mobile.score.activity.qiuyou;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.fragment.qiuyou.QyAbstractSearchFragment;
import com.braviro.mobile.score.fragment.qiuyou.QySearchForInviteFragment;
import com.braviro.mobile.score.fragment.qiuyou.QySearchGroupFragment;
import com.braviro.mobile.score.interfaces.CheckLogin;
import com.braviro.mobile.score.interfaces.MessageCallback;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.rrod.FragmentUtils;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.widget.CustomTopTitle;
import com.braviro.mobile.score.widget.textview.CustomEditText;

import gggd.rpd.topped.stdgge.util.ToastUtil;

/**
 * 邀请进圈和搜圈子
 */
@CheckLogin
public class QySearchCommonActivity extends BaseActivity implements View.OnClickListener, MessageCallback {

    /**
     * Values of the "KEY_PAGE_TYPE" extra; PAGE_TYPE_NONE is also the fallback when the extra is
     * absent, and onCreate closes the screen for it.
     */
    public static final int PAGE_TYPE_NONE = 0;
    public static final int PAGE_TYPE_GROUP = 1;
    public static final int PAGE_TYPE_INVITE = 2;

    private static final String TAG = QySearchCommonActivity.class.getSimpleName();

    /**
     * Both request tags begin with TAG, so share can drop replies for other screens with a prefix
     * check and then tell the two requests apart by exact match.
     */
    private static final String SEARCH_TAG = TAG + "_search";

    private static final String REFRESH_GROUP_TAG = TAG + "_refreshGroupInfoForSearch";

    private CustomTopTitle topTitle;
    private CustomEditText inputEdit;
    private ImageView clearButton;

    /**
     * Stored again in onSaveInstanceState, so a recreated activity comes back in the same mode for
     * the same group.
     */
    private int pageType;
    private int groupId;
    /**
     * Builds the search URL and shows the result list; trySearch does nothing while this is still
     * null.
     */
    private QyAbstractSearchFragment searchFragment;

    /**
     * Latest text given to onMessage, kept so share can repeat the same search once the group list
     * has been reloaded.
     */
    private String lastInput;

    /**
     * Saved state takes precedence over the intent; if neither exists the fields keep their
     * default 0, which equals PAGE_TYPE_NONE, so onCreate closes the screen.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            pageType = savedInstanceState.getInt("KEY_PAGE_TYPE", PAGE_TYPE_NONE);
            groupId = savedInstanceState.getInt("groupId", 0);
        } else if (getIntent() != null) {
            pageType = getIntent().getIntExtra("KEY_PAGE_TYPE", PAGE_TYPE_NONE);
            groupId = getIntent().getIntExtra("groupId", 0);
        }
    }

    public static void start(Context context, int type, int groupId) {
        context.startActivity(createIntent(context, type, groupId));
    }

    /**
     * An invite search needs a loaded current group; if it is missing, only a button-driven call
     * asks for a group reload under REFRESH_GROUP_TAG. When that reply arrives, share calls back
     * here with btnClick false, so a group that is still missing does not start another reload.
     */
    private void doSearch(final String input, boolean btnClick) {
        if (pageType == PAGE_TYPE_INVITE && getCurrentGroup() == null) {
            if (btnClick) {
                LoginManager.loadGroupsIfNeeded(true, QySearchCommonActivity.this, REFRESH_GROUP_TAG);
            }
            return;
        }

        // Groups are loaded, but none of them matches groupId, so the user cannot invite into that
        // group and the screen closes.
        if (pageType == PAGE_TYPE_INVITE && getGroupById(groupId) == null) {
            ToastUtil.showShortText(this, ResUtils.getString(R.string.youAreNotJoinQiuyouGroup));
            finish();
            return;
        }

        new NetRequest(Roles.ContentType.guess, this, 0, SEARCH_TAG, "", searchFragment.buildSearchUrl(input)).post();
    }

    private void setupViews() {
        bindBackButton();

        // After recreation the fragment manager may already hold the restored fragment in the
        // container; reusing it avoids adding a second one, and a new fragment is created below
        // only when none is found.
        Fragment innerFrag = getSupportFragmentManager().findFragmentById(com.deesport.R.id.sb);
        if (innerFrag instanceof QyAbstractSearchFragment) {
            searchFragment = (QyAbstractSearchFragment) innerFrag;
        }

        // Group numbers are searched with a numeric keyboard, while invite searches take free
        // text.
        if (pageType == PAGE_TYPE_GROUP) {
            topTitle.setTitle(getResString(R.string.search));
            inputEdit.setHint(R.string.inputQiuYouGroupNum);
            inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (null == searchFragment) {
                searchFragment = QySearchGroupFragment.newInstance();
            }
        } else if (pageType == PAGE_TYPE_INVITE) {
            topTitle.setTitle(getResString(R.string.inviteToJoin));
            inputEdit.setHint(R.string.qiuyou_invite_friend_click);
            inputEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            if (null == searchFragment) {
                searchFragment = QySearchForInviteFragment.newInstance(groupId);
            }
        }

        FragmentUtils.showSingleFragment(getSupportFragmentManager(), com.deesport.R.id.sb, searchFragment, "");

        findViewById(com.deesport.R.id.a0e).setOnClickListener(this);
        findViewById(com.deesport.R.id.b_o).setOnClickListener(this);

        // The clear button is shown only while the field holds text; for example, deleting the
        // last character hides it.
        inputEdit.setTextChangedCallback(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() <= 0) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // The keyboard's search key takes the same path as the b_o view, and returning true
        // consumes it; other actions return false so default handling still runs.
        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = v.getText().toString();
                    onMessage(s);
                    return true;
                }
                return false;
            }
        });

        inputEdit.requestFocus();
    }

    private void bindViews() {
        topTitle = ((CustomTopTitle) findViewById(com.deesport.R.id.n6));
        inputEdit = ((CustomEditText) findViewById(com.deesport.R.id.ib));
        clearButton = findViewById(com.deesport.R.id.a0e);
    }

    /**
     * These extra keys must match the ones read in restoreState and written in
     * onSaveInstanceState.
     */
    public static Intent createIntent(Context context, int type, int groupId){
        Intent intent = new Intent(context, QySearchCommonActivity.class);
        intent.putExtra("KEY_PAGE_TYPE", type);
        intent.putExtra("groupId", groupId);
        return intent;
    }

    /**
     * The emptiness check runs before trimming, so "  42 " is searched as "42" and a space-only
     * input gets through and is searched as an empty string.
     */
    private void trySearch(String input, boolean btnClick) {
        if (null == searchFragment) {
            return;
        }
        if (TextUtils.isEmpty(input)) {
            return;
        }
        doSearch(input.trim(), btnClick);
    }

    @Override
    public void share(String statusCode, String alertMsg, String resultData, int requestType, String requestTag, String extendData) {
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData);

        if (isFinishing()) return;
        // Replies for tags not owned by this screen are ignored, and so are all replies once the
        // activity is finishing.
        if (null == requestTag || !requestTag.startsWith(TAG)) {
            return;
        }

        if (SEARCH_TAG.equals(requestTag)) {
            // Search results are handed over only when the fragment reports it is visible and
            // loaded; otherwise that reply is dropped.
            if (searchFragment != null && searchFragment.isVisibleLoaded()) {
                searchFragment.refreshList(true, resultData);
            }
        }

        // Any successful reply for this screen shows its alert message, but only the group reload
        // also parses groups and retries the search; a failure of either request shows the status
        // message instead.
        if (ErrorCodes.isSuccessCode(statusCode)) {
            showToast(alertMsg);
            if (REFRESH_GROUP_TAG.equals(requestTag)) {
                LoginManager.parseGroups(resultData);
                doSearch(lastInput, false);
            }
        } else {
            showStatusMessage(statusCode, alertMsg);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // inputEdit is still null when onCreate finishes early, before bindViews runs, so the
        // keyboard is hidden only after the views exist.
        if (inputEdit != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                    hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.deesport.R.id.a0e) {
            inputEdit.setText("");
        } else if (id == com.deesport.R.id.b_o) {
            onMessage(inputEdit.getText().toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreState(savedInstanceState);
        // These checks run before setContentView, so an early exit never inflates the layout.
        // doSearch repeats the group checks because the group list can change while the screen is
        // open.
        if (pageType == PAGE_TYPE_NONE) {
            ToastUtil.showShortText(this, ResUtils.getString(R.string.pageTypeError));
            finish();
            return;
        }
        if (pageType == PAGE_TYPE_INVITE && getCurrentGroup() == null) {
            finish();
            return;
        }
        if (pageType == PAGE_TYPE_INVITE && getGroupById(groupId) == null) {
            ToastUtil.showShortText(this, ResUtils.getString(R.string.youAreNotJoinQiuyouGroup));
            finish();
            return;
        }
        setContentView(R.layout.qy_search_common_activity);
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
        outState.putInt("KEY_PAGE_TYPE", pageType);
        outState.putInt("groupId", groupId);
    }

    @Override
    public void onMessage(String input) {
        // lastInput is recorded before validation, so a later group-reload retry uses exactly what
        // was submitted; both input sources count as a button-driven search.
        lastInput = input;
        trySearch(input, true);
    }

}
