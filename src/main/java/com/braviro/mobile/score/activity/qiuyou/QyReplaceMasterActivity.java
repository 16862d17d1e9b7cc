/*
 * Lists a group's members so the logged-in user can choose one to take over the group, named 圈主 in
 * the title. onCreate reads groupId and builds the views, and every onResume runs refreshGroups.
 * That either checks and loads at once, or waits for share() to get a REFRESH_TAG reply, parse the
 * groups and then check. checkMasterAndLoad finishes unless the user is logged in and the group's
 * winCount is 1; otherwise it fills the list from local Realm members. Search text re-filters that
 * list. Tapping a member opens a confirmation dialog whose OK posts a REPLACE_TAG request. On
 * success the cached group is cleared and result 10004 is returned.
 */
package com.braviro.mobile.score.activity.qiuyou;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.win007.com.webchat.model.User2;
import android.win007.com.webchat.model.Member;
import android.win007.com.webchat.ChatDao;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.deesport.R;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.braviro.mobile.score.adapter.qiuyou.QyReplaceMasterAdapter;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.interfaces.CheckLogin;
import com.braviro.mobile.score.interfaces.OnTagClickListener;
import com.braviro.mobile.score.model.ScoreStats;
import com.braviro.mobile.score.model.qiuyou.QyGroupMemberModel;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.widget.CustomTopTitle;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;
import com.braviro.mobile.score.widget.textview.CustomEditText;

import gggd.rpd.topped.stdgge.util.ToastUtil;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * 转让圈主
 */
@CheckLogin
public class QyReplaceMasterActivity extends BaseActivity implements View.OnClickListener, OnTagClickListener {
    private static final String TAG = QyReplaceMasterActivity.class.getSimpleName();
    private static final String GET_MEMBER_TAG = TAG + "_getGroupMember";
    private static final String REPLACE_TAG = TAG + "_replaceGroupMaster";
    private static final String REFRESH_TAG = TAG + "_refreshGroupInfoForGroupMember";
    private QyReplaceMasterActivity activity;
    private CustomEditText searchEdit;
    private ImageView clearButton;
    private LRecyclerView recyclerView;
    private LRecyclerViewAdapter wrapperAdapter = null;
    private QyReplaceMasterAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Set in dispatchTag just before the dialog opens; sendReplaceMaster reads its userId when OK
     * is pressed.
     */
    private QyGroupMemberModel selectedMember;
    /**
     * Built once and reused, and later calls only rewrite its message text.
     */
    private Dialog replaceDialog;
    private int groupId;

    /**
     * When loadGroupsIfNeeded returns true, the check and load run now; otherwise they wait for
     * share() to get a successful REFRESH_TAG reply.
     */
    private void refreshGroups() {
        if (LoginManager.loadGroupsIfNeeded(true, this, REFRESH_TAG)) {
            checkMasterAndLoad();
        }
    }

    public static Intent createIntent(Context context, int groupId) {
        Intent intent = new Intent(context, QyReplaceMasterActivity.class);
        intent.putExtra("groupId", groupId);
        return intent;
    }

    /**
     * From an Activity the screen starts for a result with request code 10004, the same value
     * share() sets as the result code on success. From any other context no result comes back.
     */
    public static void start(Context context, int groupId) {
        Intent intent = createIntent(context, groupId);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 10004);
        } else {
            context.startActivity(intent);
        }
    }

    private void bindViews() {
        searchEdit = findViewById(R.id.ib);
        clearButton = findViewById(R.id.a0e);
        recyclerView = findViewById(R.id.afv);
    }

    private void setupViews() {
        bindBackButton();
        CustomTopTitle title = findViewById(R.id.n6);
        title.setTitle("接任圈主");

        clearButton.setOnClickListener(this);
        findViewById(R.id.b_o).setVisibility(View.GONE);
        searchEdit.setOnClickListener(this);
        // The cursor stays hidden until the search field is tapped, and onClick then shows it.
        searchEdit.setCursorVisible(false);
        searchEdit.setTextChangedCallback(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while there is text, and every change re-runs the
                // Realm query with the new filter.
                if (s.length() <= 0) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
                filterMembers(s.toString());
            }
        });

        // The activity is its own OnTagClickListener; dispatchTag acts only on QyGroupMemberModel
        // objects.
        adapter = new QyReplaceMasterAdapter(this, this);
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setShowResultHeader(false);

        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // Pull-to-refresh and load-more are off, because the list comes entirely from the local
        // member query.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);

        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setLineColorResource(com.braviro.mobile.score.R.color.line_normal)
                .build();
        recyclerView.addItemDecoration(divider);
    }

    private void readGroupId(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            groupId = savedInstanceState.getInt("groupId", 0);
        } else {
            groupId = getIntent().getIntExtra("groupId", 0);
        }
    }

    private void sendReplaceMaster() {
        showRefreshing(ResUtils.getString(com.braviro.mobile.score.R.string.dealing));
        // The request names selectedMember, so it needs dispatchTag to have run first.
        new NetRequest(Roles.ContentType.guess, this, 0, REPLACE_TAG, "", ApiUrls.getGroupUserActionUrl(groupId, selectedMember.userId)).post();
    }

    private void checkMasterAndLoad() {
        // Leaves the screen unless there is a login user, the group is known locally and its
        // winCount is exactly 1.
        if (getLoginUser() == null
                || getGroupById(groupId) == null
                || getGroupById(groupId).winCount != 1) {
            finish();
            return;
        }
        // An empty filter matches every name, since contains("") is true, so all members that have
        // a user are listed except those excluded below.
        filterMembers("");
    }

    private void showReplaceDialog(String name) {
        if (replaceDialog == null) {
            // OK dismisses the dialog and then posts the request; Cancel has no listener, and
            // tapping outside does not close it.
            replaceDialog = new SimpleDialogBuilder(this)
                    .setContent(ResUtils.getFormattedString(com.braviro.mobile.score.R.string.whoReplaceMaster, name))
                    .addButton(ResUtils.getString(com.braviro.mobile.score.R.string.ok), true, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            sendReplaceMaster();
                        }
                    }).addButton(ResUtils.getString(com.braviro.mobile.score.R.string.cancl), false, null).create();
            replaceDialog.setCanceledOnTouchOutside(false);
        } else {
            // On reuse only the message view (ast) in the dialog's layout is updated with the new
            // name.
            TextView content = replaceDialog.findViewById(R.id.ast);
            content.setText(ResUtils.getFormattedString(com.braviro.mobile.score.R.string.whoReplaceMaster, name));
        }
        if (!replaceDialog.isShowing()) {
            replaceDialog.show();
        }
    }

    private void filterMembers(String filter) {
        // Re-queried on every filter change and matched by plain case-sensitive substring on the
        // username or display name.
        RealmResults<Member> members = ChatDao.getInstance().queryMembers(groupId);
        List<QyGroupMemberModel> models = new ArrayList<>();
        for (int i = 0; i < members.size(); i++) {
            Member member = members.get(i);
            User2 user = member.realmGet$user();
            // Members with no linked user are left out of the list entirely.
            if (user == null) {
                continue;
            }
            // A null username is treated as an empty string before matching.
            String username = user.getUserName() == null ? "" : user.getUserName();
            if ((username.contains(filter) || member.getDisplayName().contains(filter))
                    && !LoginManager.isUserLoggedIn(String.valueOf(user.getUserId()))) {
                models.add(QyGroupMemberModel.fromMember(member));
            }

        }
        adapter.setDataList(models);
    }

    @Override
    public void share(String what, String returnMsg, String msgObj, int msgId, String tag, String tag2) {
        super.share(what, returnMsg, msgObj, msgId, tag, tag2);
        // Replies that arrive after finish() has been called are ignored.
        if (isFinishing()) {
            return;
        }
        if (tag != null && tag.startsWith(TAG)) {

            if (REFRESH_TAG.equals(tag)) {
                if (ErrorCodes.isSuccessCode(what)) {
                    LoginManager.parseGroups(msgObj);
                    checkMasterAndLoad();
                } else {
                    ToastUtil.showShortText(getApplicationContext(), returnMsg);
                }
            } else if (REPLACE_TAG.equals(tag)) {
                // returnMsg is shown for every REPLACE_TAG reply, including a successful one.
                ToastUtil.showShortText(getApplicationContext(), returnMsg);
                if (ErrorCodes.isSuccessCode(what)) {
                    // Clears winCount and teamName on the cached group, so a later
                    // checkMasterAndLoad for this group would finish the screen.
                    ScoreStats score = LoginManager.findGroup(groupId);
                    if (score != null) {
                        score.winCount = 0;
                        score.teamName = "";
                    }

                    LoginManager.refreshUserInfo(null);
                    // The result code 10004 matches the request code used in start().
                    setResult(10004);
                    finish();
                } else {
                    ToastUtil.showShortText(getApplicationContext(), returnMsg);
                }
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
    }

    @Override
    protected boolean isKeyboardEnabled() {
        return true;
    }

    @Override
    public void dispatchTag(Object object, String rooContentType, String returnStr, View view) {
        if (object != null) {
            if (object instanceof QyGroupMemberModel) {
                selectedMember = (QyGroupMemberModel) object;
                showReplaceDialog(selectedMember.username);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib) {
            searchEdit.setCursorVisible(true);
        } else if (id == R.id.a0e) {
            searchEdit.setText("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        readGroupId(savedInstanceState);
        setContentView(com.braviro.mobile.score.R.layout.replace_master_activity);
        bindViews();
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the owner check and member list are redone when the user comes
        // back to the screen.
        refreshGroups();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps groupId so readGroupId can restore it after recreation.
        outState.putInt("groupId", groupId);
    }
}
