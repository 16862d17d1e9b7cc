/*
 * Shared base for the app's fragments: it works out when a page is really in front of the user
 * from lifecycle, show/hide and pager-hint events, and drives refresh tasks, one-time lazy
 * loading, language checks and child-fragment visibility from that. It also turns network results
 * arriving through share and upload into dialogs, toasts, login handling and guess purchases, and
 * the handled flag tells subclasses whether the base already consumed a result. LiveData observers
 * feed status, route, toast and loading-dialog changes into these same methods. Activity starts go
 * through startActivityForResult, which hands login-gated targets to RouteHelper while no user is
 * logged in. Permission requests run through EasyPermissions and report back to
 * permissionCallback.
 */
package com.braviro.mobile.score.common;

import com.braviro.mobile.score.activity.fenxi.base.BaseLqFenXi;
import com.braviro.mobile.score.activity.fenxi.base.BaseZqFenXi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.braviro.android.common.app.BackPressHelper;
import com.braviro.android.common.app.BackPressListener;
import com.braviro.android.common.app.FragmentSwitcher;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.receiver.HomeReceiverRegistry;
import com.braviro.mobile.score.interfaces.ForwardMsgListener;
import com.braviro.mobile.score.interfaces.LeaguesCallback;
import com.braviro.mobile.score.interfaces.ListDataCallback;
import com.braviro.mobile.score.interfaces.PromptInfo;
import com.braviro.mobile.score.interfaces.ReportListener;
import com.braviro.mobile.score.interfaces.RequestCallback;
import com.braviro.mobile.score.interfaces.StrResponse;
import com.braviro.mobile.score.interfaces.score.ScoreListCallback;
import com.braviro.mobile.score.common.livedata.ScoreListObserver;
import com.braviro.mobile.score.interfaces.TextArrayCallback;
import com.braviro.mobile.score.interfaces.Uploader;
import com.braviro.mobile.score.topped.LoginChecker;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.manager.app.TaskScheduler;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.UserInfo;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.base.Region;
import com.braviro.mobile.score.model.base.SourceType;
import com.braviro.mobile.score.model.base.Sport;
import com.braviro.mobile.score.model.json.Json_Config;
import com.braviro.mobile.score.model.other.AdItemInfo;
import com.braviro.mobile.score.model.other.ScoreUpdate;
import com.braviro.mobile.score.model.other.RefreshTask;
import com.braviro.mobile.score.model.promotion.PromotionContent;
import com.braviro.mobile.score.model.promotion.PromotionItem;
import com.braviro.mobile.score.rrorg.detail.GuessRequester;
import com.braviro.mobile.score.helper.util.ShareHelper;
import com.braviro.mobile.score.rrod.GameDialogs;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.activity.account.LoginActivity;
import com.braviro.mobile.score.activity.account.RechargeActivity;
import com.braviro.mobile.score.activity.vcai.ApplyTipActivity;
import com.braviro.mobile.score.common2.NavTarget;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.view.holder.my.PageState;
import com.braviro.mobile.score.viewmodelsource.common.tips.ApiTipsKt;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;
import com.braviro.mobile.score.widget.viewpager.LazyPagerAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.state.util.optional.core.Optional;
import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.NumberUtil;
import gggd.rpd.topped.stdgge.util.ToastUtil;
import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class BaseFragment extends Fragment
        implements ReportListener, ForwardMsgListener, RequestCallback, Uploader, LazyPagerAdapter.LazyFragment,
                   LoginManager.LoginStateListener, EasyPermissions.PermissionCallbacks, BackPressListener,
                   ScoreListCallback, ListDataCallback, LeaguesCallback {

    protected View               rootView;
    protected LayoutInflater inflater;
    /**
     * Created lazily in markVisible on the first visible pass; shareContent and showShare
     * dereference it, so they need the page to have been in view at least once.
     */
    protected ShareHelper            presenter;

    /**
     * Supplies the permission names through getTexts and receives the outcome: onCancel when all
     * are held or granted, onConfirm when some are denied but not permanently; every permission
     * method returns early while it is null.
     */
    protected TextArrayCallback permissionCallback;

    public static String getGlobalTag() {
        return ScoreApplication.globalTag;
    }

    /**
     * Zero means not yet chosen, and onCreate then copies the parent's or the activity's value; a
     * value set before onCreate is kept.
     */
    public int clientType = 0;

    /**
     * Compared with LanguageHelper's value each time the page enters view; a difference updates it
     * and fires onLangChange.
     */
    protected int langType = Region.RegionCn.INSTANCE.getValue();

    /**
     * Set in onCreate; onHiddenChanged and setUserVisibleHint ignore any call that comes before
     * it.
     */
    private boolean created = false;
    /**
     * Kept in step with show/hide for this fragment and its whole subtree by setHiddenRecursive;
     * lifecycle resume and pause count only while it is false.
     */
    private boolean hidden = false;
    /**
     * True between a markVisible that passed its checks and the next markInvisible.
     */
    private boolean visibleLoaded = false;
    /**
     * Cleared by the first lazy load so onLazyLoad runs once; resetLazyLoad arms it again for the
     * next markVisible.
     */
    private boolean needLazyLoad = true;

    private final HomeReceiverRegistry homeReceiverRegistry = new HomeReceiverRegistry(this);

    /**
     * Disposed in onDestroy; in RxJava a disposed CompositeDisposable disposes anything added to
     * it afterwards at once.
     */
    protected CompositeDisposable cd = new CompositeDisposable();

    /**
     * Holds the page's RefreshTasks; startTasks schedules them when the page comes into view and
     * stopTasks cancels them as it leaves.
     */
    private final TaskScheduler taskScheduler = new TaskScheduler();

    private final ScoreListObserver scoreListObserver = new ScoreListObserver(this);

    /**
     * Set by submitGuess: 15, or 5 for target 2.
     */
    public int guessSeconds = 0;

    protected boolean isOpen;
    /**
     * Set when share, upload or handleStatusCode consumed a result, or when the page was gone;
     * only isAndResetHandled clears it.
     */
    boolean handled = false;
    /**
     * Set in onActivityCreated; markVisible does nothing until then.
     */
    private boolean viewCreated;

    /**
     * The single loading dialog; showLoadingDialog fills this slot and dismissLoading closes it.
     */
    Dialog loadingDialog;

    /**
     * Lets a subclass that overrides share call super first and skip its own handling when this
     * returns true; reading clears the flag, so a second call returns false.
     */
    public boolean isAndResetHandled() {
        if (handled) {
            handled = false;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Unpacks a StrResponse into share, so LiveData results take the same path as callback
     * results; null values are ignored.
     */
    protected Observer<StrResponse> statusObserver = new Observer<StrResponse>() {
        @Override
        public void onChanged(@Nullable StrResponse requestResult) {
            if (requestResult == null) {
                return;
            }
            share(requestResult.getStatusCode(), requestResult.getAlertMsg(), requestResult.getResultData(),
                    requestResult.getRequestType(), requestResult.getRequestTag(), requestResult.getExtendData());
        }
    };

    protected Observer<Route> routeObserver = new Observer<Route>() {
        @Override
        public void onChanged(@Nullable Route route) {
            if (route == null) {
                return;
            }
            navigate(route);
        }
    };

    /**
     * A present text is shown as a short toast, an absent Optional cancels the current toast, and
     * a null value does nothing.
     */
    protected Observer<Optional<CharSequence>> toastObserver = new Observer<Optional<CharSequence>>() {
        @Override
        public void onChanged(@androidx.annotation.Nullable Optional<CharSequence> negativeBtnName) {
            if (negativeBtnName == null) {
                return;
            }

            CharSequence cs = negativeBtnName.isPresent() ? negativeBtnName.get() : null;
            if (cs != null) {
                showToast(cs.toString());
            } else {
                ToastUtil.cancelToast();
            }
        }
    };

    /**
     * A present PromptInfo opens a loading dialog by type: 1 the circle layout, 2 its own layout
     * (0 meaning R.layout.loadingview), any other the plain layout; for types other than 2 an
     * empty message uses the default loading text. An absent Optional dismisses the dialog, and
     * since showLoadingDialog ignores calls while one shows, a new prompt does not replace an open
     * one.
     */
    protected Observer<Optional<PromptInfo>> dialogObserver = new Observer<Optional<PromptInfo>>() {
        @Override
        public void onChanged(@androidx.annotation.Nullable Optional<PromptInfo> info) {
            if (info == null) {
                return;
            }

            PromptInfo pi = info.isPresent() ? info.get() : null;
            if (pi != null) {
                if (pi.getType() == 1) {
                    if (TextUtils.isEmpty(pi.getMsg())) {
                        showDefaultLoading();
                    } else {
                        showCircleLoading(pi.getMsg());
                    }
                } else if (pi.getType() == 2) {
                    showLoadingDialog(pi.getLayoutId() == 0 ? R.layout.loadingview : pi.getLayoutId(), pi.getMsg());
                } else {
                    if (TextUtils.isEmpty(pi.getMsg())) {
                        showLoading();
                    } else {
                        onSelect(pi.getMsg());
                    }
                }
            } else {
                dismissLoading();
            }
        }
    };

    /**
     * Delegates to BackPressHelper with the child fragment manager and returns its answer.
     */
    @Override
    public boolean onBackPressed() {
        return BackPressHelper.handleBackPress(getChildFragmentManager());
    }

    /***************************** Fragment 生命周期 ****************************************/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.debugWithTag("TagDebug", "onCreate fragment: " + getClass().getSimpleName());
        created = true;

        // Registered here and unregistered in onDestroy, so login changes reach onStateEvent for
        // the fragment's whole created life.
        LoginManager.registerListener(this);
        homeReceiverRegistry.register(this);

        // A nested BaseFragment takes its parent's clientType, a top-level one its BaseActivity's
        // pageClient, and with neither the football value stays; setPageClient then loads the
        // matching language.
        if (clientType == 0) {
            int defaultClient = Sport.FootballSport.INSTANCE.getValue();
            BaseFragment parentFragment = getParentBaseFragment();
            if (parentFragment != null) {
                defaultClient = parentFragment.clientType;
            } else {
                BaseActivity activity = getBaseActivity();
                if (activity != null) {
                    defaultClient = activity.pageClient;
                }
            }
            setPageClient(defaultClient);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // From here markVisible may run; onResume comes after this callback, so the first
        // lifecycle visibility pass already sees the flag set.
        viewCreated = true;
        // Pages get the live score list (the change feed) through onScoreList while they exist.
        scoreListObserver.register(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginManager.unregisterListener(this);
        homeReceiverRegistry.unregister();
        cd.dispose();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /***************************** Fragment 可见状态 ****************************************/

    enum VisibilityEvent {
        LiftCycle,
        ShowHide,
        ViewPagerScroll
    }

    /**
     * Decides whether an event brings the page into view: a lifecycle resume counts only if the
     * pager hint is set and the page is not hidden, while show and pager events always count. When
     * valid it logs the time away, marks the page visible, checks the language, and for
     * non-lifecycle events also marks visible children, since they receive no hidden or hint call
     * of their own.
     */
    private void onEnterVisible(VisibilityEvent eventType) {
        boolean validEvent = false;
        switch (eventType) {
            case LiftCycle:
                validEvent = this.getUserVisibleHint() && !this.hidden;
                break;
            case ShowHide:
                validEvent = true;
                break;
            case ViewPagerScroll:
                validEvent = true;
                break;
        }

        if (validEvent) {
            // In front of user
            if (lastResumeTime != 0) {
                // Compares the login state now with the one saved at leave time: logged in now but
                // not then gives isLogin, logged out now but in then gives isLogout, and any other
                // pair noChange.
                Roles.LoginEvent loginEvent = Roles.LoginEvent.noChange;
                if (LoginManager.isLoggedIn()) {
                    if (!loginChanged) {
                        loginEvent = Roles.LoginEvent.isLogin;
                    }
                } else {
                    if (loginChanged) {
                        loginEvent = Roles.LoginEvent.isLogout;
                    }
                }
                // span is milliseconds since the page last left view, for example 5000 after five
                // seconds away.
                logResumeEvent(new Date().getTime() - lastResumeTime, loginEvent);
            }
            markVisible();
            updateLangIfChanged();
            if (eventType != VisibilityEvent.LiftCycle) {
                propagateVisibility(BaseFragment.this, true, false);
            }
        }
    }

    /**
     * Epoch milliseconds of the last leave, written in onLeaveVisible.
     */
    long lastResumeTime = 0;

    /**
     * Holds LoginManager.isLoggedIn() as sampled when the page last left view.
     */
    boolean loginChanged = false;

    /**
     * Subclasses override this to report the time away; the base only logs it.
     */
    protected void logResumeEvent(long span, Roles.LoginEvent event) {
        LogUtil.debugWithTag("simpleEvent", "BaseFragment onResumeAgainAction span: " + span + ", change: " + event);
    }

    /** The page's first load, the first time it shows: pages that pull their refresh layout then name it handleRefreshing. */
    protected void onLazyLoad() {
        handleRefreshing();
    }

    /** Pages with a refresh layout override these; the base has nothing to refresh. */
    protected void finishRefresh() {
    }

    public void onRefreshRequest() {
    }

    /** Reloads the page's list (a tab's page pulls its refresh layout); nothing here. */
    public void refreshPage() {
    }

    /** Pulls the page's refresh layout (onRefresh, in the pages that name it so). */
    public void handleRefreshing() {
        onRefresh();
    }

    public void onRefresh() {
    }

    private void tryLazyLoad() {
        if (!needLazyLoad) {
            return;
        }
        needLazyLoad = false;
        onLazyLoad();
    }

    /**
     * The next markVisible that passes its checks then calls onLazyLoad again.
     */
    public void resetLazyLoad() {
        needLazyLoad = true;
    }

    public boolean isNeedLazyLoad() {
        return needLazyLoad;
    }

    public boolean isVisibleLoaded() {
        return visibleLoaded;
    }

    /**
     * Runs on each entry into view, but only once the view exists and every BaseFragment ancestor
     * is hinted visible. Tasks start and onVisible runs before the one-time lazy load, and the
     * ShareHelper is built last through requireActivity.
     */
    protected void markVisible() {
        if (!viewCreated) return;
        if (!isFragmentVisible(BaseFragment.this)) return;
        this.visibleLoaded = true;
        startTasks();
        onVisible();

        tryLazyLoad();

        if (presenter == null) {
            presenter = new ShareHelper(requireActivity());
        }
    }

    /**
     * Walks up the parents while they are BaseFragments and returns true only if this fragment and
     * each such ancestor has its user-visible hint set; the walk stops at the first parent that is
     * not a BaseFragment. For example, a hinted child inside a pager page whose own hint is false
     * counts as not visible.
     */
    private boolean isFragmentVisible(Fragment f) {
        if (f instanceof BaseFragment) {
            if (f.getUserVisibleHint()) {
                Fragment parent = f.getParentFragment();
                if (parent == null) {
                    return f.getUserVisibleHint();
                } else {
                    if (parent instanceof BaseFragment) {
                        return isFragmentVisible(parent);
                    } else {
                        return f.getUserVisibleHint();
                    }
                }
            } else {
                return false;
            }
        } else {
            return f.getUserVisibleHint();
        }
    }

    /**
     * Decides whether an event takes the page out of view: a lifecycle pause counts only for a
     * hinted, unhidden page, hiding counts only for a hinted page, and a pager event counts when
     * the hint is now false. When valid it saves the leave time and login state for the next
     * onEnterVisible, stops tasks, and for non-lifecycle events stops visible children too.
     */
    private void onLeaveVisible(VisibilityEvent eventType) {
        boolean validEvent = false;
        switch (eventType) {
            case LiftCycle:
                validEvent = this.getUserVisibleHint() && !this.hidden;
                break;
            case ShowHide:
                validEvent = this.getUserVisibleHint();
                break;
            case ViewPagerScroll:
                validEvent = !this.getUserVisibleHint();
                break;
        }

        if (validEvent) {
            lastResumeTime = new Date().getTime();
            loginChanged = LoginManager.isLoggedIn();

            markInvisible();
            if (eventType != VisibilityEvent.LiftCycle) {
                propagateVisibility(BaseFragment.this, false, false);
            }
        }
    }

    /** The counterpart of onInvisible: runs each time markVisible finds the page in front. */
    protected void onVisible() {
    }

    protected void onInvisible() {

    }

    /** Pages that keep state to drop (the Score tab's lists) override these. */
    protected void onReset() {
    }

    protected void onTimeTick() {
    }

    /**
     * Drops visibleLoaded and cancels the scheduled tasks; it does not call onInvisible, which
     * only the hint path fires.
     */
    protected void markInvisible() {
        this.visibleLoaded = false;
        stopTasks();
    }

    /**
     * Walks the child-fragment tree depth first. The starting fragment is passed with child false
     * so it is not marked again; each added BaseFragment below is marked only if its own hint is
     * set, but the walk goes on through all of them. getHost is checked because
     * getChildFragmentManager throws for a fragment that is not attached.
     */
    private void propagateVisibility(Fragment fragment, boolean on, boolean child) {
        if (child && fragment instanceof BaseFragment) {
            if (fragment.getUserVisibleHint()) {
                if (on) {
                    ((BaseFragment) fragment).markVisible();
                } else {
                    ((BaseFragment) fragment).markInvisible();
                }
            }
        }

        if (fragment.getHost() != null) {
            FragmentManager fm = fragment.getChildFragmentManager();
            List<Fragment> fragments = fm.getFragments();
            if (fragments != null) {
                for (Fragment f : fragments) {
                    if (f instanceof BaseFragment && f.isAdded()) {
                        propagateVisibility(f, on, true);
                    }
                }
            }
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Before onCreate there is no state to update.
        if (!created) {
            return;
        }
        // 用于实现 show/hide 的可见性控制
        setHiddenRecursive(this, hidden);

        if (!hidden) {
            onEnterVisible(VisibilityEvent.ShowHide);
        } else {
            onLeaveVisible(VisibilityEvent.ShowHide);
        }
    }

    /**
     * Copies the hidden value to this fragment and every added BaseFragment below it, so a later
     * lifecycle resume of a child inside a hidden parent is not counted as entering view.
     */
    private void setHiddenRecursive(Fragment fragment, boolean hidden) {
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).hidden = hidden;
        }
        if (fragment.getHost() != null) {
            FragmentManager fm = fragment.getChildFragmentManager();
            List<Fragment> fragments = fm.getFragments();
            if (fragments != null) {
                for (Fragment f : fragments) {
                    if (f instanceof BaseFragment && f.isAdded()) {
                        setHiddenRecursive(f, hidden);
                    }
                }
            }
        }
    }

    /**
     * onInvisible fires on every false hint once the page is created (a pager hints its pages
     * before it adds them; created gates that, as onCreate says). Show/hide and pause do not
     * trigger it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!created) {
            return;
        }
        if (!getUserVisibleHint()) {
            onInvisible();
        }

        if (isVisibleToUser) {
            onEnterVisible(VisibilityEvent.ViewPagerScroll);
        } else {
            onLeaveVisible(VisibilityEvent.ViewPagerScroll);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onEnterVisible(VisibilityEvent.LiftCycle);
    }

    @Override
    public void onPause() {
        super.onPause();
        onLeaveVisible(VisibilityEvent.LiftCycle);
    }

    /**
     * Called from markVisible and markInvisible; an override that skips super leaves the
     * scheduler's tasks unscheduled or running.
     */
    protected void startTasks() {
        taskScheduler.scheduleAll();
    }

    protected void stopTasks() {
        taskScheduler.cancelAll();
    }

    /**
     * Registers a task with the page's scheduler, which startTasks and stopTasks run and cancel
     * together.
     */
    protected void addTask(RefreshTask task) {
        taskScheduler.addTask(task);
    }

    protected void removeTaskById(int taskID) {
        taskScheduler.removeTask(taskID);
    }

    protected void markTaskRun(int taskID) {
        taskScheduler.markRun(taskID);
    }

    /***************************** 界面兼容 ****************************************/

    protected FragmentSwitcher fragmentSwitcher = null;

    /**
     * addFragment and attachFragment both bind through one FragmentSwitcher, built on the child
     * fragment manager on first use.
     */
    public void addFragment(int containerID, Fragment fragment) {
        ensureSwitcher();
        fragmentSwitcher.bind(containerID, fragment);
    }

    private void ensureSwitcher() {
        if (fragmentSwitcher == null) {
            fragmentSwitcher = new FragmentSwitcher(getChildFragmentManager());
        }
    }

    protected void showFragment(int containerID, Fragment fragment) {
        ensureSwitcher();
        fragmentSwitcher.show2(containerID, fragment, "");
    }

    protected void showFragmentWithTag(int containerID, Fragment fragment, String tag) {
        ensureSwitcher();
        fragmentSwitcher.show2(containerID, fragment, tag);
    }

    protected void attachFragment(int containerID, Fragment fragment) {
        ensureSwitcher();
        fragmentSwitcher.bind(containerID, fragment);
    }

    /**
     * Fills a container with the ad at adPosInPage for pageID; the view with containerID must be a
     * LinearLayout. The container is cleared first, so an old ad goes even when ads are off or
     * none is found. The index check covers empty lists too: with 2 ads, position 1 shows the
     * second and position 2 shows nothing.
     */
    protected void showAd(int containerID, int pageID, int adPosInPage) {
        if (getView() == null) return;

        LinearLayout adContainer = (LinearLayout) getView().findViewById(containerID);
        if (adContainer == null)
            return;

        adContainer.removeAllViews();

        if (!AdItemInfo.isAdEnabled()) {
            return;
        }

        List<AdItemInfo> ads = AdItemInfo.loadAds(pageID);
        if (ads.size() <= adPosInPage || ads.size() == 0) return;

        adContainer.addView(CommonUtils.buildAdView(getActivity(), ads.get(adPosInPage)));
    }

    protected void showAdLine1(int adPosInPage) {
        showAd(R.id.line_ad, 10, adPosInPage);
    }

    protected void showAdLine2(int adPosInPage) {
        showAd(R.id.line_ad2, 24, adPosInPage);
    }

    /***************************** 页面内部 ****************************************/

    public BaseActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            return (BaseActivity) activity;
        }
        return null;
    }

    public BaseFragment getParentBaseFragment() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof BaseFragment) {
            return (BaseFragment) fragment;
        }
        return null;
    }

    /**
     * True only while added, attached, not being removed and with an activity; share and upload
     * drop results when it is false.
     */
    public boolean isPageAlive() {
        return isAdded() && !isDetached() && !isRemoving() && getActivity() != null;
    }

    public String getStringRes(@StringRes int res) {
        return ResUtils.getString(res);
    }

    @Override
    public void showError(@StringRes int msgId) {
        String msg = ResUtils.getString(msgId);
        if (TextUtils.isEmpty(msg)) return;
        showAlertDialog(msg);
    }

    /**
     * status must be non-null. The codes 999, 1022502 and 1022503 show a toast and every other
     * status an OK dialog; an empty message shows nothing either way.
     */
    protected void showError(String status, String msg) {
        if (status.equals("999") || status.equals("1022502") || status.equals("1022503")) {
            showToast(msg);
        } else {
            showAlertDialog(msg);
        }
    }

    protected void onLangChange() {
        LogUtil.debugWithTag("TagDebug",
                "onLangChange in fragment: " + BaseFragment.this.getClass().getSimpleName() + ", pageClient: " + clientType + ", pageLang: " + langType);
    }

    /**
     * Runs on every entry into view, so a language changed while the page was away reaches
     * onLangChange when it returns; langType is updated first, so onLangChange sees the new value.
     */
    private void updateLangIfChanged() {
        int intLang = LanguageHelper.instance.getLanguageForPage(clientType);
        if (langType != intLang) {
            langType = intLang;
            onLangChange();
        }
    }

    /**
     * Sets the client type and its language together without calling onLangChange, so the first
     * language is taken silently.
     */
    protected void setPageClient(int _pageClient) {
        clientType = _pageClient;
        langType = LanguageHelper.instance.getLanguageForPage(_pageClient);
        LogUtil.debugWithTag("TagDebug",
                "fragment setPageClient: " + BaseFragment.this.getClass().getSimpleName() + ", pageClient: " + clientType + ", pageLang: " + langType);
    }

    /***************************** 自定义对话框 ****************************************/

    public List<String> getStringList(int stringResId) {
        // Empty entries are dropped: an array of "A", "" and "B" gives a list of two.
        List<String> lst = new ArrayList<>();
        String[] items = ResUtils.getStringArray(stringResId);
        for (int i = 0; i < items.length; i++) {
            if (!items[i].equals("")) {
                lst.add(items[i]);
            }
        }
        return lst;
    }

    @Override
    public void showDialog(String msg) {
        showAlertDialog(msg);
    }

    /**
     * Shows a one-button OK dialog; an empty message shows nothing, and any exception while
     * building or showing it, a null message for one, is swallowed.
     */
    public void showAlertDialog(String msg) {
        try {
            if (msg.equals("")) {
                return;
            }
            new SimpleDialogBuilder(getContext())
                    .setContent(msg)
                    .addButton(ResUtils.getString(R.string.ok), true, null)
                    .create()
                    .show();
        } catch (Exception e) {
        }
    }

    @Override
    public void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        ToastUtil.showShortText(getContext(), msg);
    }

    @Override
    public void showMessage(@StringRes int msgId) {
        showToastRes(msgId);
    }

    public void showToastRes(@StringRes int msgId) {
        String msg = ResUtils.getString(msgId);
        if (TextUtils.isEmpty(msg)) return;
        showToast(msg);
    }

    /**
     * Plain layout with the default loading text, whereas showDefaultLoading uses the circle
     * layout.
     */
    public void showLoading() {
        onSelect(getStringRes(R.string.refresher_loding));
    }

    @Override
    public void onSelect(String msg) {
        showLoadingDialog(R.layout.loadingview, msg);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Does nothing when no dialog exists or it is already closed; exceptions from dismiss are
     * swallowed.
     */
    public void dismissLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();
        } catch (Exception exp) {
        }
    }

    @Override
    public void showDefaultLoading() {
        showCircleLoading(getStringRes(R.string.refresher_loding));
    }

    public void showCircleLoading(String tips) {
        showLoadingDialog(R.layout.loading_circle_progress_view, tips);
    }

    /**
     * One loading dialog at a time: while one shows, later calls return at once, even with another
     * layout or text. When tips is non-empty the layout must hold a TextView with id
     * progress_message; failures are logged, not thrown, and the dialog can be cancelled with the
     * back key.
     */
    public void showLoadingDialog(@LayoutRes int resLayout, String tips) {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                return;
            }
            loadingDialog = new Dialog(getContext(), R.style.dialog_simple);
            loadingDialog.setContentView(resLayout);
            loadingDialog.setCancelable(true);

            if (tips != null && !tips.equals("")) {
                TextView progResText = loadingDialog.findViewById(R.id.progress_message);
                progResText.setText(tips);
            }

            loadingDialog.show();
        } catch (Exception exp) {
            LogUtil.debug("ShowLoadingDialog exp:" + exp.toString());
        }
    }

    /**
     * Called from share before the forced logout when a CheckLogin request returns 109; the base
     * does nothing.
     */
    public void onLoginConflict(String msg) {

    }

    /***************************** 分享 ****************************************/

    public void shareContent(String title, String desc, String url) {
        presenter.withShareContent(title, desc, url).share();
    }

    public void showShare() {
        presenter.share();
    }

    /***************************** 导航 ****************************************/

    @Override
    public void startActivity(Intent intent) {
        // Every plain start goes through startActivityForResult with -1, so the login check and
        // the client extra apply to all starts.
        startActivityForResult(intent, -1);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // With no user logged in and a target class that LoginChecker marks as login-required, the
        // intent goes to RouteHelper as an IntentRoute instead of starting directly; this path
        // adds no client extra, and only intents with a component are checked.
        if (LoginManager.getCurrentUser() == null
                && intent.getComponent() != null
                && intent.getComponent().getClassName() != null
                && LoginChecker.isLoginRequiredByName(intent.getComponent().getClassName())) {
            navigate(new Route.IntentRoute(intent, requestCode));
            return;
        }

        // Every activity started here gets the page's clientType as an int extra.
        intent.putExtra("2019112101", clientType);
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * requireActivity throws when the fragment is not attached, so routes must be sent while the
     * page is alive.
     */
    public void navigate(Route route) {
        RouteHelper.route(requireActivity(), route);
    }

    // The fragments hand their routes on under these names as well.
    public void startRoute(Route route) {
        navigate(route);
    }

    public void openRoute(Route route) {
        navigate(route);
    }

    public void navigateRoute(Route route) {
        navigate(route);
    }

    public void openUserProfile(Route route) {
        navigate(route);
    }

    public void startActivityTo(Class<? extends Activity> activityClass) {
        startActivityForResult(new Intent(getContext(), activityClass), -1);
    }

    protected void openZqFenXi(String matchID, Zq_Match matchInfo, String tabName, String refId, NavTarget team, boolean useDetail) {
        startActivity(BaseZqFenXi.createIntent(getContext(), matchID, matchInfo, tabName, refId, team, useDetail));
    }

    protected void openLqFenXi(String matchID, Lq_Match matchInfo, String tabName, String refId, NavTarget team, boolean useDetail) {
        startActivity(BaseLqFenXi.createIntent(getContext(), matchID, matchInfo, tabName, refId, team, useDetail));
    }

    /**
     * Opens the football analysis screen with an empty match id and no ref id or team.
     */
    protected void openZqGuess(Zq_Match matchInfo, String tabName) {
        startActivity(BaseZqFenXi.createIntent(getContext(), "", matchInfo, tabName, null, null, false));
    }

    /**
     * Same as openZqGuess, for the basketball analysis screen.
     */
    protected void showLoginFenXi(Lq_Match matchInfo, String tabName) {
        startActivity(BaseLqFenXi.createIntent(getContext(), "", matchInfo, tabName, null, null, false));
    }

    /***************************** 通讯 ****************************************/

    /* 网络结果 */
    @Override
    public void share(String actionResult, String resultMsg, String resultData, int requestType, final String requestTag, final String extendData) {
        // Central handler for request results. A page that is gone marks the result handled and
        // drops it; otherwise the loading dialog closes and the shared status codes are tried
        // first. If none applies, DoApplyTip opens ApplyTipActivity, a CheckLogin request sets the
        // idle timeout (and on 109 logs out and offers a new login), and DoLogout clears the
        // login. requestTag and extendData are compared with equals, so both must be non-null.
        if (!isPageAlive()) {
            handled = true;
            return;
        }

        dismissLoading();

        handleStatusCode(actionResult, resultMsg, resultData, requestType, requestTag, extendData);
        // handleStatusCode sets handled for the codes it takes over, and the request-specific
        // branches below then do not run.
        if (handled) return;

        if (requestTag.equals("DoApplyTip")) {
            ApplyTipActivity.start(getContext(), resultData, extendData);
            handled = true;
            return;
        } else if (extendData.equals("CheckLogin")) {
            if (actionResult.equals("109")) {
                onLoginConflict(resultMsg);
                LoginManager.logout();

                SimpleDialogBuilder dlg = new SimpleDialogBuilder(getContext());
                dlg.setContent(resultMsg);
                dlg.addButton("重新登录", true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        navigate(new Route.IntentRoute(null, 9001));
                    }
                });
                dlg.addButton("返回", false, null);
                dlg.create().show();
            }
            // resultData is taken as seconds and scaled to milliseconds: "120" gives 120000. A
            // zero result falls back to three minutes, 180000 ms.
            ScoreApplication.idleTimeoutMs = CommonUtils.parseIntOrZero(resultData) * 1000;
            if (ScoreApplication.idleTimeoutMs == 0) ScoreApplication.idleTimeoutMs = 3 * 60 * 1000;
            handled = true;
            return;
        } else if (requestTag.equals("DoLogout")) {
            LoginManager.logout();
            LoginManager.clearLoginData(getActivity());
            // No return follows, but this is the last branch, so the effect is the same.
            handled = true;
        }
    }

    /**
     * Status codes handled for every request: 108 asks to confirm and then resubmits the guess,
     * 102 and 106 show the not-enough-coin dialog, 121 the unbound-ID dialog, 127 the VIP prompt
     * with resultData parsed as an int, and 101 the not-logged-in prompt unless extendData is
     * RefreshTag. Other codes leave handled as it was.
     */
    private void handleStatusCode(String actionResult, String resultMsg, String resultData, int requestType, final String requestTag, final String extendData) {
        switch (actionResult) {
            case "108":
                CommonUtils.showConfirmDialog(getContext(), resultMsg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        showLoading();
                        // The bet type comes from requestTag: UserDone_Going gives 2,
                        // UserDone_Basket 3, any other tag 1, matching the targets submitGuess
                        // takes.
                        int betType = 1;
                        if (requestTag.equals("UserDone_Going")) {
                            betType = 2;
                        } else if (requestTag.equals("UserDone_Basket")) {
                            betType = 3;
                        }

                        // Splitting on caret with limit -1 keeps empty pieces; the first piece is
                        // the guess id, so "abc^1" gives "abc" and a string with no caret is used
                        // whole.
                        String[] tags = extendData.split("\\^", -1);
                        submitGuess(betType, tags[0]);
                    }
                });
                handled = true;
                break;
            case "102":
                GameDialogs.showNotEnoughCoinDialog(requireActivity(), resultMsg);
                handled = true;
                break;
            case "106":
                GameDialogs.showNotEnoughCoinDialog(requireActivity(), resultMsg);
                handled = true;
                break;
            case "121":
                GameDialogs.showUnboundIDDialog(requireActivity(), resultMsg);
                handled = true;
                break;
            case "127":
                ApiTipsKt.toOpenQyVip(requireActivity(), resultMsg, NumberUtil.parseIntSafe(resultData));
                handled = true;
                break;
            case "101":
                // Returns without setting handled, so share goes on to its request-specific
                // branches.
                if ("RefreshTag".equals(extendData)) return;
                ApiTipsKt.httpForUnLogin(requireActivity());
                handled = true;
                break;
        }
    }

    /* 网络结果 */
    @Override
    public void upload(String actionResult, String resultMsg, byte[] resultData, int requestType, String requestTag, String extendData) {
        // Same path as share for binary results: the status codes are checked with an empty
        // resultData, and no request-specific handling follows.
        if (!isPageAlive()) {
            handled = true;
            return;
        }

        dismissLoading();

        handleStatusCode(actionResult, resultMsg, "", requestType, requestTag, extendData);
        if (handled) return;
    }

    @Override
    public void onReport(int reportType, String appendID) {
        // appendID is parsed with parseIntSafe and passed first to UserProfileParams, together
        // with the loading page state, reportType and the zero source type.
        navigate(new Route.UserProfileParams(NumberUtil.parseIntSafe(appendID),
                PageState.LoadingState.INSTANCE.getValue(),
                reportType, SourceType.SourceTypeZero.INSTANCE.getValue()));
    }

    /** A guess row's 查看 (kind, the pick's lottery id and its flags): the guess check that buys the pick. */
    @Override
    public void onReportDetail(int reportType, String appendID, boolean isLottery, boolean root, boolean forumFeed) {
        confirmGuess(reportType, appendID, isLottery, root, forumFeed);
    }

    @Override
    public void onScoreList(List<ScoreUpdate> updateList) {

    }

    /***************************** 竞猜 ****************************************/

    protected void submitGuess(int target, String guessID) {
        // Default countdown for a verify request; target 2 lowers it to 5 below.
        guessSeconds = 15;

        showLoading();

        // target picks the verify call, 1 default, 2 going and 3 basket, each sent with the guess
        // id and "2".
        if (target == 1) {
            new GuessRequester().requestDefaultVerify(this, "", guessID, "2");
        } else if (target == 2) {
            guessSeconds = 5;
            new GuessRequester().requestGoingVerify(this, "", guessID, "2");
        } else if (target == 3) {
            new GuessRequester().requestBasketVerify(this, "", guessID, "2");
        }
    }

    /**
     * Checks the user's balance before buying a guess. The cost is readTimeoutSec or
     * connectTimeoutSec by userFocused, or for target 2 retryCount or guessCoinOther, doubled when
     * teachAgain is set; so target 2 with userFocused and teachAgain costs twice retryCount. Too
     * small a balance offers RechargeActivity, enough balance asks for confirmation and then sends
     * the by-guid request for target 1, 2 or 3, and with no user logged in LoginActivity opens
     * instead.
     */
    public void confirmGuess(final int target, final String guessID,
                             boolean userFocused, boolean foundTeacher, boolean teachAgain) {
        int coinVal = userFocused ? ScoreApplication.readTimeoutSec : ScoreApplication.connectTimeoutSec;
        if (target == 2)
            coinVal = userFocused ? ScoreApplication.retryCount : ScoreApplication.guessCoinOther;
        if (teachAgain)
            coinVal = coinVal * 2;

        String msg = ResUtils.getString(R.string.guess_check);
        if (getCurrentUserInfo() != null) {
            String balance = "\n（" + ResUtils.getString(R.string.left) + getCurrentUserInfo().formatQiubi() + ResUtils.getString(R.string.ball_coin) + "）";
            if (getCurrentUserInfo().getQiubi() < coinVal) {
                new SimpleDialogBuilder(getContext())
                        .setContent(msg + "需" + coinVal + ResUtils.getString(R.string.charge_sub_1) + balance)
                        .addButton(getStringRes(R.string.ok), true, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                startActivityTo(RechargeActivity.class);
                            }
                        })
                        .addButton(getStringRes(R.string.cancl), false, null)
                        .create()
                        .show();
            } else {
                // The confirm text names the cost, then either the professor wording (with focus
                // or guessing text by userFocused) or the pay-for wording, and ends with the
                // balance line.
                String payMsg = ResUtils.getString(R.string.pay) + coinVal + ResUtils.getString(R.string.ball_coin) +
                        (foundTeacher ? msg + ResUtils.getString(R.string.professor) + ResUtils.getString(userFocused ? R.string.isFocus : R.string.guessing) :
                                ResUtils.getString(R.string.pay_for) + msg) + "？" + balance;
                CommonUtils.showConfirmCancelDialog(getContext(), payMsg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showLoading();
                        if (target == 1) {
                            new GuessRequester().requestDefaultByGuid(BaseFragment.this, guessID);
                        } else if (target == 2) {
                            new GuessRequester().requestGoingByGuid(BaseFragment.this, guessID);
                        } else if (target == 3) {
                            new GuessRequester().requestBasketByGuid(BaseFragment.this, guessID);
                        }
                    }
                });
            }
            // Keeps a logged-in user from reaching the login start below.
            return;
        }

        startActivityTo(LoginActivity.class);
    }

    /***************************** 辅助信息 ****************************************/

    public UserInfo getCurrentUserInfo() {
        return LoginManager.getCurrentUser();
    }

    public Json_Config getConfig() {
        return ScoreApplication.getJsonConfig();
    }

    /**
     * Returns the trimmed entry, or an empty string when items is null or too short: with two
     * items, index 2 gives "".
     */
    public String getSafeItem(String[] items, int index) {
        if (items != null && items.length > index) {
            return items[index].trim();
        } else {
            return "";
        }
    }

    /****************** 标志栏处理 *******************************/

    public void setStatusBarMargin(Toolbar toolbar) {
        // The toolbar must sit in a FrameLayout, since its params are cast to
        // FrameLayout.LayoutParams. From Lollipop on its top margin becomes the system
        // status_bar_height dimension; below that all margins are zeroed.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
        if (params == null) {
            return;
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // 获取状态栏高度的资源id
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                params.setMargins(0, getResources().getDimensionPixelSize(resourceId), 0, 0);
            } else {
                params.setMargins(0, 0, 0, 0);
            }
        }
    }

    /**
     * Only from Lollipop on, and getActivity must be non-null; setStatusBarMargin gives the
     * toolbar the matching top margin.
     */
    public void setTransparentStatusBar() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /***************************** 权限 ****************************************/
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // EasyPermissions reports granted and denied subsets separately; onCancel fires only when
        // the granted list is as long as the requested list, for example 2 of 2, and a partial
        // grant leaves the outcome to onPermissionsDenied.
        if (permissionCallback == null) return;

        if (perms.size() == permissionCallback.getTexts().length) {
            permissionCallback.onCancel();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A permission denied permanently opens the app settings dialog, whose return reaches
        // onPermissionRequestResult; otherwise any denial reports onConfirm.
        if (permissionCallback == null) return;

        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else if (perms.size() > 0) {
            permissionCallback.onConfirm();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions sorts the results and calls onPermissionsGranted and onPermissionsDenied
        // on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * The return from the app settings screen that onPermissionsDenied opens (EasyPermissions'
     * request code 16061) checks the permissions again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onPermissionRequestResult(requestCode);
    }

    /** Pages that ask for permissions again on the user's request override this; nothing here. */
    public void onPermissionRetry() {
    }

    /**
     * Asks only when some listed permission is missing, with request code 0; when all are already
     * held it reports onCancel at once, the same outcome as a full grant.
     */
    protected void requestPermissions() {
        if (permissionCallback == null) return;

        if (!EasyPermissions.hasPermissions(requireContext(), permissionCallback.getTexts())) {
            EasyPermissions.requestPermissions(this, "请授予必要的权限", 0, permissionCallback.getTexts());
        } else {
            permissionCallback.onCancel();
        }
    }

    /**
     * Receives the promotion items forwarded by onLeaguesLoaded; the list may be null.
     */
    public void onDataLoaded(@Nullable List<PromotionItem> items) {

    }

    // The promotion items reach the fragment under the name its subclasses override.
    @Override
    public void onLeaguesLoaded(@Nullable List<PromotionItem> items) {
        onDataLoaded(items);
    }

    @Override
    public void onRefreshed(@Nullable List<PromotionContent> items) {

    }

    @Override
    public void onLoadMore2(@Nullable List<PromotionContent> items) {

    }

    // The login state reaches the fragment under the name its subclasses override.
    @Override
    public void onLoginStateChanged(LoginManager.LoginStateListener.LoginEvent eventType) {
        onStateEvent(eventType);
    }

    public void onStateEvent(@NonNull LoginManager.LoginStateListener.LoginEvent eventType) {

    }

    /**
     * Acts only on the settings-screen request code and lets other results pass. After the user
     * comes back, all permissions held gives onCancel and any still missing gives onConfirm.
     */
    private void onPermissionRequestResult(int requestCode) {
        if (permissionCallback == null) return;

        if (requestCode == 16061) {
            if (EasyPermissions.hasPermissions(
                    requireContext(), permissionCallback.getTexts()
            )) {
                permissionCallback.onCancel();
            } else {
                permissionCallback.onConfirm();
            }
        }
    }
}
