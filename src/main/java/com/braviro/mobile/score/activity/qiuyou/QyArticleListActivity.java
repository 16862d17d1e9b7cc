/*
 * Hosts the article list fragment for one group and decides whether the title bar's write icon is
 * shown to the current user. Visibility follows the user's own member row from a Realm query on
 * the group, watched asynchronously so the icon follows changes to the stored role. Logged-out
 * users never see the icon. Tapping it checks the user through UserCheckRepository and shows a
 * first-write dialog. A click on that dialog posts a group-info request, and share's reply either
 * navigates to InfoIndexRoute for the group or shows the server message.
 */
package com.braviro.mobile.score.activity.qiuyou;

import android.os.Bundle;
import android.view.View;
import android.win007.com.webchat.ChatDao;
import android.win007.com.webchat.model.Member;

import androidx.fragment.app.Fragment;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.repository.account.UserCheckRepository;
import com.braviro.mobile.score.fragment.qiuyou.QyArticleListFragment;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.protobuf.base.PromptOuterClass;
import com.braviro.mobile.score.retrofit.exception.ErrorException;
import com.braviro.mobile.score.rrod.FragmentUtils;
import com.braviro.mobile.score.rrod.GameDialogs;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.viewmodelsource.common.tips.ApiTipsKt;
import com.braviro.mobile.score.widget.CustomTopTitle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

import org.jetbrains.annotations.NotNull;

/**
 * 文章列表页
 */

public class QyArticleListActivity extends BaseActivity {

    private static final String requestTagPrefix = QyArticleListActivity.class.getSimpleName();
    private static final String checkViceAnalystsTag = requestTagPrefix + "_checkViceAnalystsRemain";
    private static final String checkWriteTag = requestTagPrefix + "_checkWriteFunction";

    CustomTopTitle titleBar;
    private int groupId;
    private int groupStatus;
    /**
     * Both flags start true. updateWriteButton needs both for roles 2 and 3, and resetAndRefresh
     * and share set them back to true.
     */
    private boolean viceAnalystsRemain = true;
    private boolean writeAllowed = true;
    /**
     * Holds the last decision from the member query, so resetAndRefresh and share can redraw the
     * icon without running the query again.
     */
    private boolean showWriteButton;
    private RealmResults<Member> articleResults;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Hides the loading started by onWriteClicked and opens the dialog. The dialog's click reaches
     * requestWriteCheck through onPromptClick.
     */
    private void showPrompt(View v, PromptOuterClass.Prompt payload) throws Exception {
        hideLoading();
        GameDialogs.showFirstWriteDialog(v.getContext(), LoginManager.getUserId3(), (prompt1, clickTag1, paras1, view) -> onPromptClick(prompt1, clickTag1, paras1, view));
    }

    /**
     * Hides the loading and passes the error to the shared API error handler as an ErrorException.
     */
    private void onError(Throwable t) throws Exception {
        hideLoading();
        ApiTipsKt.dealApiException(this, (ErrorException) t, null);
    }

    @Override
    public void onLoginStateChanged(LoginManager.LoginStateListener.LoginEvent ev) {
        super.onLoginStateChanged(ev);
        // LOGIN_QY rebuilds the query for the new user. On LOGOUT, loadArticles only hides the
        // icon because no user is logged in, and the old query is then released.
        if (LoginManager.LoginStateListener.LoginEvent.LOGIN_QY == ev) {
            loadArticles();
        } else if (LoginManager.LoginStateListener.LoginEvent.LOGOUT == ev) {
            loadArticles();
            releaseResults();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreGroupId(savedInstanceState);
        setContentView(R.layout.common_framelayout_activity);
        bindTitleBar();
        setupContent();
        loadArticles();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
        releaseResults();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the group data every time the screen resumes.
        LoginManager.loadGroups(true);
    }

    private void restoreGroupId(Bundle saveInstance) {
        if (saveInstance != null) {
            groupId = saveInstance.getInt("groupId", 0);
        } else {
            groupId = getIntent().getIntExtra("groupId", 0);
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("groupId", groupId);
    }

    /**
     * The check runs on an io thread and returns to the main thread, where the payload goes to
     * showPrompt and a failure goes to onError. The subscription is kept in disposables so
     * onDestroy can drop it.
     */
    private void onWriteClicked(View v) {
        showDefaultLoading();
        disposables.add(new UserCheckRepository().checkUser(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payload -> showPrompt(v, payload), throwable -> onError(throwable))
        );
    }

    private void setupContent() {
        titleBar.setTitle("圈资讯")
                .setImageRightRes(R.drawable.icon_title_write)
                .setImageRightClickListener(v-> onWriteClicked(v));

        // After recreation the fragment manager already holds the fragment, so it is reused rather
        // than creating a second one for the same container.
        Fragment fragment = getSupportFragmentManager().findFragmentById(com.deesport.R.id.fragment_container);
        if (fragment == null) {
            fragment = QyArticleListFragment.Companion.newInstance(groupId);
        }
        FragmentUtils.showSingleFragment(getSupportFragmentManager(), com.deesport.R.id.fragment_container, fragment, "");
    }

    /**
     * Roles 2 and 3 need both flags. Any other role, including owner role 1, shows the icon
     * exactly when showWrite is true. For example, role 2 with showWrite true and both flags true
     * gives VISIBLE, while writeAllowed false gives INVISIBLE.
     */
    private void updateWriteButton(boolean showWrite) {
        if (titleBar != null) {
            if (groupStatus == 2 || groupStatus == 3) {
                if (viceAnalystsRemain) {
                    titleBar.setImageRightVisibility(showWrite && writeAllowed ? View.VISIBLE : View.INVISIBLE);
                } else {
                    // resetAndRefresh sets both flags to true and calls this method again. On that
                    // second pass, roles 2 and 3 take the visibility branch.
                    resetAndRefresh();
                }
            } else {
                titleBar.setImageRightVisibility(showWrite ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    private void requestWriteCheck() {
        new NetRequest(Roles.ContentType.guess, this, 0, checkWriteTag,"", ApiUrls.getGroupInfo21Url(groupId)).post();
    }

    private void loadArticles() {
        if (!LoginManager.isLoggedIn()) {
            titleBar.setImageRightVisibility(View.INVISIBLE);
            return;
        }
        // Releases the earlier query, if any, before a new one is started.
        releaseResults();
        // The user's own membership of the group: its role decides who may write.
        articleResults = ChatDao.getInstance().queryMembers(groupId).where().equalTo("user.userId", LoginManager.getUserId3()).findAllAsync();
        articleResults.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<Member>>() {
            @Override
            public void onChange(RealmResults<Member> articleModels, OrderedCollectionChangeSet changeSet) {
                if (isFinishing()) {
                    return;
                }
                // Both start false on every change, so an empty result hides the icon. groupStatus
                // keeps its previous value in that case.
                boolean show = false;
                showWriteButton = false;
                // The user's row decides the button. groupStatus (the role) is recorded even when
                // the button stays hidden. Showing it needs role 1, 2 or 3 (owner, vice master,
                // analyst).
                if (articleModels.size() > 0) {
                    Member articleModel = articleModels.get(0);
                    if (articleModel != null) {
                        groupStatus = articleModel.realmGet$role();
                        if (articleModel.realmGet$role() == 1
                                        || articleModel.realmGet$role() == 2
                                        || articleModel.realmGet$role() == 3) {
                            show = true;
                            showWriteButton = true;
                        }
                    }
                }
                updateWriteButton(show);
            }
        });
    }

    private void resetAndRefresh() {
        viceAnalystsRemain = true;
        writeAllowed = true;
        updateWriteButton(showWriteButton);
    }

    private void releaseResults() {
        if (articleResults != null) {
            // The reference is cleared only when the isValid() check passes. Otherwise it is
            // kept.
            if (articleResults.isValid()) {
                articleResults.removeAllChangeListeners();
                articleResults = null;
            }
        }
    }

    private void bindTitleBar() {
        titleBar = findViewById(R.id.ctt_title);
    }

    private void onPromptClick(Object userData, String clickTag, String paras, View view) {
        requestWriteCheck();
    }

    @Override
    public void share(String statusCode, String msg, String response, int msgid, String sendTag, String action) {
        super.share(statusCode, msg, response, msgid, sendTag, action);
        if (isFinishing()) {
            return;
        }
        // A reply under this tag restores both flags and redraws the icon from the last query
        // result.
        if (checkViceAnalystsTag.equals(sendTag)) {
            viceAnalystsRemain = true;
            writeAllowed = true;
            updateWriteButton(showWriteButton);
        } else if (checkWriteTag.equals(sendTag)) {
            // Success opens the route for this group. Any other code shows the server message
            // instead.
            if (ErrorCodes.isSuccessCode(statusCode)) {
                navigateTo(new Route.InfoIndexRoute(groupId));
            } else {
                showToast(msg);
            }
        }
    }
}
