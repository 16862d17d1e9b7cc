/*
 * Shows a group's join page and lets the current user join or apply to join it. On create,
 * readArguments takes a group id or a parcelled group model from saved state or the intent. The
 * activity binds whatever group info it has and starts a live Realm query for the user's
 * membership row, which drives the join button and the description's edit span. When only an id is
 * known, it posts a network request whose reply comes back through share(), keyed by tag; that
 * reply then binds the info and rechecks membership. A join tap goes from a login check to a
 * user-info refresh if needed, then to applyOrJoin. applyOrJoin either calls the join API directly
 * or opens the apply screen for a result.
 */
package com.braviro.mobile.score.activity.qiuyou;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.win007.com.webchat.model.Member;
import android.win007.com.webchat.ChatDao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.account.LoginActivity;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common.deotdr.PayDescKtKt;
import com.braviro.mobile.score.fragment.qiuyou.QyArticleListFragment;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.fragment.qiuyou.QyHorizonUserListFragment;
import com.braviro.mobile.score.model.qiuyou.QySearchGroupModel;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.rrod.FragmentUtils;
import com.braviro.mobile.score.topped.LoginManager;

import gggd.rpd.topped.stdgge.util.ClipboardUtils;
import gggd.rpd.topped.stdgge.util.NumberUtil;
import gggd.rpd.topped.stdgge.util.StringUtils;
import gggd.rpd.topped.stdgge.util.ToastUtil;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public class QyJoinGroupActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Page type meaning the apply screen's outcome must be passed back: onActivityResult then
     * finishes this screen with result code 10001.
     */
    public static final int TYPE_RETURN_RESULT = 1000;
    public static final int TYPE_DEFAULT = 0;

    private static final String TAG = QyJoinGroupActivity.class.getSimpleName();
    /**
     * Each request tag starts with TAG, so share() can drop replies that belong to other screens
     * using one startsWith check.
     */
    private static final String SEARCH_GROUP_TAG = TAG + "_searchGroup";
    private static final String EXIT_GROUP_TAG = TAG + "_exitGroup";
    private static final String REFRESH_FOR_APPLY_JOIN_TAG = TAG + "_refreshGroupInfoForApplyJoin";

    private ImageView backgroundView;
    private ImageView avatarView;
    private TextView groupNameView; //圈组名称
    private ImageView memberCountIcon; //人数的图标
    private TextView summaryView; //人数
    private TextView descriptionView; //简介
    private TextView joinButton; //加入按钮

    /**
     * 0 means unknown. It is filled from the model's id when missing, and onCreate finishes if it
     * is still 0 with no model.
     */
    private int groupId;
    /**
     * When true, onCreate reconnects the socket and onDestroy calls promptLogin.
     */
    private boolean connectServer;
    private QySearchGroupModel searchGroup;
    /**
     * Live async query on the local chat database. checkMembership replaces it and cancelRequest
     * releases it.
     */
    private RealmResults<Member> joinRequest;
    private int pageType = TYPE_DEFAULT;
    /**
     * True only when the user's member row has status 1. It is passed to the description binding
     * along with the edit icon.
     */
    private boolean joined = false;
    /**
     * Holds the join API subscription so onDestroy can dispose it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Needs searchGroup, so it does nothing until a model is bound. It drops the previous query's
     * listener first so only one listener ever updates the views.
     */
    private void checkMembership() {
        if (searchGroup == null) {
            return;
        }
        cancelRequest();
        if (!LoginManager.loggedIn) {
            joined = false;
            updateJoinButton(false);
            bindDescription();
            return;
        }

        // findAllAsync returns at once. The listener below runs when the results load and again on
        // every change to the group's member rows.
        joinRequest = ChatDao.getInstance().queryMembers(groupId).where().findAllAsync();
        joinRequest.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<Member>>() {
            @Override
            public void onChange(RealmResults<Member> members, OrderedCollectionChangeSet changeSet) {
                // Async callbacks may arrive after finish(), when the views must no longer be
                // touched.
                if (isFinishing()) {
                    return;
                }

                // Only the current user's row counts. Any row shows the joined label; only status 1
                // lets the description be edited.
                final Member alias = members.where().equalTo("user.userId", LoginManager.getUserId3())
                        .findFirst();

                if (alias != null) {
                    joined = alias.getStatus() == 1 ? true : false;
                    updateJoinButton(true);
                } else {
                    joined = false;
                    updateJoinButton(false);
                }
                bindDescription();
            }
        });
    }


    /**
     * btnClick is true only for a real tap. After the user-info refresh triggered here, share()
     * calls back with false, so a missing user makes it return rather than request again in a
     * loop.
     */
    private void tryJoin(boolean btnClick) {
        if (!LoginManager.isLoggedIn()) {
            openActivity(LoginActivity.class);
            return;
        }

        if (getLoginUser() == null) {
            if (btnClick) {
                LoginManager.requestUserInfo(this, REFRESH_FOR_APPLY_JOIN_TAG);
            }
            return;
        }
        applyOrJoin();
    }

    /**
     * 设置圈组简介
     */
    private void bindDescription() {
        // Reads the field once into a local so the null check and the reads below see the same
        // model.
        final QySearchGroupModel searchGroup1 = this.searchGroup;
        if (searchGroup1 == null) {
            return;
        }
        String desc = searchGroup1.getGroupDescription();
        // Keeps null out of the formatted introduction string.
        if (desc == null) {
            desc = "";
        }
        PayDescKtKt.setTextWithDrawable(
                descriptionView
                , ResUtils.getFormattedString(R.string.userIntroduction, desc)
                , joined
                , R.drawable.icon_describe_edit
                , new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The edit span opens the create-group screen for this group id.
                        QyCreateGroupActivity.start(widget.getContext(), 2, QyJoinGroupActivity.this.groupId);
                    }
                }
                ,255
        );
    }

    /**
     * Saved state wins over the intent. Both use the same keys that onSaveInstanceState writes.
     */
    private void readArguments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {// 恢复数据
            groupId = savedInstanceState.getInt("groupId");// 群组id
            connectServer = savedInstanceState.getBoolean("single_boolean_tag");
            searchGroup = savedInstanceState.getParcelable("search_group_model_tag");
            pageType = savedInstanceState.getInt("KEY_PAGE_TYPE", TYPE_DEFAULT);
        } else {
            final Intent intent = this.getIntent();
            groupId = intent.getIntExtra("groupId", 0);
            connectServer = intent.getBooleanExtra("single_boolean_tag", false);
            searchGroup = intent.getParcelableExtra("search_group_model_tag");
            pageType = intent.getIntExtra("KEY_PAGE_TYPE", TYPE_DEFAULT);
        }

        // Happens when only a model was passed, as in startWithModel. For example, a model id of
        // "123" gives groupId 123.
        if (groupId == 0 && searchGroup != null) {
            groupId = NumberUtil.parseIntOrZero(searchGroup.getGroupId());
        }
    }

    /**
     群聊详情(加入界面)入口
     @param groupId 群Id
     */
    public static Intent newIntent(@Nullable Context context, int groupId, boolean connectServer, int pageType) {
        // Carries no model, so the screen starts with an id only and requestGroupInfo fetches the
        // details.
        final Intent intent = new Intent(context, QyJoinGroupActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("single_boolean_tag", connectServer);
        intent.putExtra("KEY_PAGE_TYPE", pageType);
        return intent;
    }

    /**
     启动页面方法
     @param groupId 群Id
     */
    public static void start(@Nullable Context context, int groupId, boolean connectServer, int pageType) {
        // A null context starts nothing.
        if (context == null) {
            return;
        }
        context.startActivity(newIntent(context, groupId, connectServer, pageType));
    }

    /**
     改变“申请加入”和“已加入”按钮的显示状态。  */
    private void updateJoinButton(boolean joined) {
        // A joined state shows the joined label, is marked selected and is made not clickable.
        // onClick also ignores a selected button. Otherwise newBuild chooses between the two join
        // labels.
        joinButton.setText(joined ? R.string.qy_joined : ScoreApplication.newBuild?R.string.qy_verify_join:R.string.qy_join);
        joinButton.setSelected(joined);
        joinButton.setClickable(!joined);
    }

    private void initViews() {
        // These two views come from a different R class than the rest.
        backgroundView = findViewById(com.deesport.R.id.a08);
        avatarView = findViewById(com.deesport.R.id.a01);
        groupNameView = findViewById(R.id.tv_groupname);
        memberCountIcon = findViewById(R.id.iv_sum);
        summaryView = findViewById(R.id.tv_groupsum);
        joinButton = findViewById(R.id.stv_join);
        descriptionView = findViewById(R.id.tv_describe);
    }

    /**
     * Always passes connectServer false, so no socket reconnect or promptLogin happens for this
     * entry.
     */
    public static void startForResult(@Nullable final Activity activity, final int groupId, int pageType, int requestCode) {
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(newIntent(activity, groupId, false, pageType), requestCode);
    }

    /**
     * Does nothing without a model. The group icon is used for both the avatar and the background.
     */
    private void bindGroupInfo() {
        if (searchGroup != null) {
            com.braviro.mobile.score.common.gggptg.ImageLoader.INSTANCE.loadAvatar(avatarView, searchGroup.getGroupIcon());
            com.braviro.mobile.score.common.gggptg.ImageLoader.INSTANCE.loadImage(backgroundView, searchGroup.getGroupIcon());
            String groupName = StringUtils.isNullOrEmpty(searchGroup.getGroupName()) ? "" : searchGroup.getGroupName();
            // Appends the id only when both parts are present. For example, name "Foo" and id "42"
            // give "Foo(42)", while an empty name stays empty.
            if (!TextUtils.isEmpty(groupName) && !StringUtils.isNullOrEmpty(searchGroup.getGroupId())) {
                groupName = groupName + "(" + searchGroup.getGroupId() + ")";
            }
            groupNameView.setText(groupName);
            bindDescription();
            // The member count and its icon appear only when the count string is non-empty.
            if (!StringUtils.isNullOrEmpty(searchGroup.getGroupMembers())) {
                memberCountIcon.setVisibility(View.VISIBLE);
                summaryView.setText(searchGroup.getGroupMembers() + "人");
            }
            // The QR entry is shown only once a model is bound, matching the null check in
            // onClick.
            final ImageView iv_qr_code = findViewById(R.id.iv_qr_code);
            iv_qr_code.setVisibility(View.VISIBLE);
        }

    }

    /**
     获取圈组信息。  */
    private void requestGroupInfo() {
        // Fetches only when no model is known. The reply is handled in share() under
        // SEARCH_GROUP_TAG.
        if (searchGroup != null) {
            return;
        }
        showDefaultLoading();
        new NetRequest(Roles.ContentType.guess, this, 0, SEARCH_GROUP_TAG, "", com.braviro.mobile.score.network.ApiUrls.getGroupInfoByIdUrl(String.valueOf(groupId))).post();
    }

    /**
     申请加入  */
    private void applyOrJoin() {
        if (searchGroup != null) {
            // Join type 3 is joined directly through replyJoinApply with an empty string and 0.
            // Every other type goes to the apply screen with request code 10001.
            if (NumberUtil.parseIntOrZero(searchGroup.getJoinType()) == 3) {
                new com.braviro.mobile.score.TaskManager.community.GroupSourceImpl()
                        .replyJoinApply(NumberUtil.toInt(searchGroup.getGroupId()),"",0)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<com.braviro.mobile.score.network.model.ApiResponse<String>>() {
                            @Override
                            public void onSuccess(com.braviro.mobile.score.network.model.ApiResponse<String> response) {
                                showToast(response.getMessage());
                                // Only the button is updated here. The joined field and the
                                // description are left as they are.
                                updateJoinButton(true);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                showToast(throwable.getMessage());
                            }

                            @Override
                            public void onSubscribe(Disposable disposable) {
                                // Tracked so that disposables.clear() in onDestroy ends the call
                                // if the screen closes first.
                                disposables.add(disposable);
                            }
                        });
            } else {
                final Intent intent = new Intent(this, QyApplyJoinActivity.class);
                intent.putExtra("groupId", NumberUtil.toInt(searchGroup.getGroupId()));
                intent.putExtra("KEY_PAGE_TYPE", pageType);
                // onActivityResult recognises the reply by its result code 10001, not by this
                // request code.
                startActivityForResult(intent, 10001);
            }
        }
    }

    private void cancelRequest() {
        // Only a still-valid query is detached and dropped. removeAllChangeListeners stops any
        // further onChange calls.
        if (joinRequest != null && joinRequest.isValid()) {
            joinRequest.removeAllChangeListeners();
            joinRequest = null;
        }
    }

    public static void startWithGroupId(@Nullable Context context, int groupId) {
        if (context == null) {
            return;
        }
        context.startActivity(newIntent(context, groupId, false, TYPE_DEFAULT));
    }

    private void copyGroupId() {
        // Copies only a non-empty id, then confirms with a toast.
        if (searchGroup != null && !TextUtils.isEmpty(searchGroup.getGroupId())) {
            ClipboardUtils.INSTANCE.copyText(this, searchGroup.getGroupId(), true);
            ToastUtil.showShortText(this, ResUtils.getString(R.string.copyGroupId));
        }
    }

    private void setupViews() {
        bindBackButton();
        // Sets the heading text inside the owner_article include.
        final TextView owner_preamble = findViewById(R.id.owner_article).findViewById(com.deesport.R.id.bb2);
        owner_preamble.setText(R.string.group_owner_article);

        joinButton.setOnClickListener(this);
        groupNameView.setOnClickListener(this);
        findViewById(R.id.iv_qr_code).setOnClickListener(this);
        joinButton.setVisibility(View.VISIBLE);

        // After recreation the fragment manager has already restored both fragments. Looking them
        // up first reuses them instead of adding duplicates.
        Fragment userListFragment = getSupportFragmentManager().findFragmentById(R.id.fl_master);

        if (userListFragment == null) {
            userListFragment = QyHorizonUserListFragment.Companion.newInstance(groupId);
        }
        Fragment articleFragment = getSupportFragmentManager().findFragmentById(R.id.fl_article);
        if (articleFragment == null) {
            articleFragment = QyArticleListFragment.newInstance(groupId);
        }

        FragmentUtils.showSingleFragment(getSupportFragmentManager(), R.id.fl_master, userListFragment, "");
        FragmentUtils.showSingleFragment(getSupportFragmentManager(), R.id.fl_article, articleFragment, "");
    }

    /**
     * Passes only the model. readArguments derives groupId from it, requestGroupInfo skips the
     * fetch, and pageType stays TYPE_DEFAULT.
     */
    public static void startWithModel(@Nullable final Context context, final QySearchGroupModel searchGroupModel) {
        if (context == null || searchGroupModel == null) {
            return;
        }
        final Intent intent = new Intent(context, QyJoinGroupActivity.class);
        intent.putExtra("search_group_model_tag", searchGroupModel);
        context.startActivity(intent);

    }

    @Override
    public void share(String status, String message, String resp, int id, String tag, String opaque) {
        super.share(status, message, resp, id, tag, opaque);
        if (isFinishing()) {
            return;
        }
        if (tag == null || !tag.startsWith(TAG)) {
            return;
        }
        if (SEARCH_GROUP_TAG.equals(tag)) {
            if (ErrorCodes.isSuccessCode(status)) {
                // Binding comes before checkMembership because checkMembership returns early while
                // searchGroup is null.
                searchGroup = QySearchGroupModel.parse(resp);
                bindGroupInfo();
                checkMembership();
            } else {
                // A failed fetch only shows the server message; the page keeps whatever it had
                // bound.
                showToast(message);
            }
        } else if (EXIT_GROUP_TAG.equals(tag)) {
            if (ErrorCodes.isSuccessCode(status)) {
                // After a success it clears the stored groups by parsing an empty string, then
                // retries the join.
                LoginManager.parseGroups("");
                applyOrJoin();
            } else {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showShortText(this.getApplicationContext(), message);
                }
            }
        } else if (REFRESH_FOR_APPLY_JOIN_TAG.equals(tag)) {
            if (ErrorCodes.isSuccessCode(status)) {
                // Stores the refreshed groups, then retries the join without a button tap. A
                // failure here is silent.
                LoginManager.parseGroups(resp);
                tryJoin(false);
            }
        }

    }

    @Override
    public void onLoginStateChanged(LoginManager.LoginStateListener.LoginEvent eventAccountEventType) {
        super.onLoginStateChanged(eventAccountEventType);
        if (LoginManager.LoginStateListener.LoginEvent.LOGIN_QY == eventAccountEventType) {
            checkMembership();
            if (groupNameView != null) {
                requestGroupInfo();
            }
        }else if(LoginManager.LoginStateListener.LoginEvent.LOGOUT ==eventAccountEventType){
            checkMembership();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the apply screen's result code 10001 with data is handled. dealResult defaults to
        // -1 when absent.
        if (resultCode != 10001 || data == null) {
            return;
        }
        int dealResult = data.getIntExtra("dealResult", -1);
        pageType = data.getIntExtra("KEY_PAGE_TYPE", TYPE_DEFAULT);
        // For example, when the apply screen returns pageType 1000, this screen hands dealResult
        // back with code 10001 and closes. Any other page type leaves it open.
        if (pageType == TYPE_RETURN_RESULT) {
            final Intent intent = new Intent();
            intent.putExtra("dealResult", dealResult);
            setResult(10001, intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // The join branch repeats the login check so a logged-out tap opens login even before
        // tryJoin runs.
        switch (v.getId()) {
            case R.id.stv_join:
                if (!LoginManager.isLoggedIn()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                if (v.isSelected()) {
                    return;
                }
                tryJoin(true);
                break;
            case R.id.tv_groupname://复制圈组id
                copyGroupId();
                break;
            case R.id.iv_qr_code://二维码查看页
                if(searchGroup!=null){
                    QyQRCodeActivity.Companion.start(this, searchGroup.getGroupId(), searchGroup.getGroupName(), searchGroup.getGroupIcon());
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(savedInstanceState);
        // With neither an id nor a model there is nothing to show, so it finishes before inflating
        // any layout.
        if (groupId == 0 && searchGroup == null) {
            finish();
            return;
        }
        // Views must exist before binding. bindGroupInfo and checkMembership use the passed model,
        // if any, and requestGroupInfo fetches only when there is none.
        setContentView(R.layout.qy_join_group_activity);
        initViews();
        setupViews();
        bindGroupInfo();
        checkMembership();
        requestGroupInfo();
        if (connectServer) {
            LoginManager.reconnectSocket();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the Realm listener and disposes the pending join call so neither reaches a
        // destroyed activity.
        cancelRequest();
        disposables.clear();
        if (connectServer) {
            LoginManager.promptLogin();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes a missing user on every resume, so a later join tap usually finds the user
        // info ready.
        if (getLoginUser() == null) {
            LoginManager.refreshUserInfo(null);
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the saved-state branch of readArguments, so the model survives
        // recreation and no refetch is needed.
        outState.putInt("groupId", groupId);
        outState.putBoolean("single_boolean_tag", connectServer);
        outState.putParcelable("search_group_model_tag", searchGroup);
        outState.putInt("KEY_PAGE_TYPE", pageType);
    }
}
