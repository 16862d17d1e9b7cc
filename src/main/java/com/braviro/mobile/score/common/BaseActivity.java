/*
 * Shared base for the app's screens, holding the behavior each subclass inherits: loading and
 * message dialogs, server status-code handling, permission callbacks, score-change popups,
 * fragment switching and navigation through routes. onCreate registers the page with the activity
 * stack, the login manager and both score observers, and onDestroy undoes those registrations.
 * onResume and onPause work in pairs: the home and status receivers, the chat listeners, the
 * periodic login check and the page's scheduled tasks are started on resume and stopped on pause.
 * Network replies arrive in share or upload, which first run handleStatusCode and then use the
 * errorHandled flag to decide whether the token-specific branches still run. Every activity start
 * passes through startActivityForResult, which diverts login-only screens into a route when nobody
 * is signed in and stamps the page-client extra onto the intent.
 */
package com.braviro.mobile.score.common;

import com.braviro.mobile.score.activity.fenxi.Wq_FenXi;
import com.braviro.mobile.score.activity.fenxi.base.BaseLqFenXi;
import com.braviro.mobile.score.activity.fenxi.base.BaseZqFenXi;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.barlibrary.ImmersionBar;
import com.braviro.android.common.app.BackPressHelper;
import com.braviro.android.common.app.FragmentSwitcher;
import com.braviro.android.common.app.HomeReceiver;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.common.ScanResultHandlerKt;
import com.braviro.mobile.score.activity.account.LoginActivity;
import com.braviro.mobile.score.activity.account.RechargeActivity;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.main.WebViewActivity;
import com.braviro.mobile.score.activity.more.SingleFragmentActivity;
import com.braviro.mobile.score.adapter.main.UpdatePopWinAdapter2;
import com.braviro.mobile.score.app.AppState;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.teepdesgd.BillingManager;
import com.braviro.mobile.score.common.ads.config.ReviewFeatures;
import com.braviro.mobile.score.common.livedata.ScoreUpdateObserver;
import com.braviro.mobile.score.common.livedata.ScoreListObserver;
import com.braviro.mobile.score.common2.NavTarget;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.common2.ViewMetrics;
import com.braviro.mobile.score.fragment.guess.GuessHotMasterDialogFragment;
import com.braviro.mobile.score.interfaces.OnTagClickListener;
import com.braviro.mobile.score.interfaces.EditListener;
import com.braviro.mobile.score.interfaces.ForwardMsgListener;
import com.braviro.mobile.score.interfaces.ListDataCallback;
import com.braviro.mobile.score.interfaces.PromptInfo;
import com.braviro.mobile.score.interfaces.ReportListener;
import com.braviro.mobile.score.interfaces.RequestCallback;
import com.braviro.mobile.score.interfaces.score.ScoreListCallback;
import com.braviro.mobile.score.interfaces.score.ScoreUpdateCallback;
import com.braviro.mobile.score.interfaces.TextArrayCallback;
import com.braviro.mobile.score.interfaces.Uploader;
import com.braviro.mobile.score.manager.app.AppUpdateManager;
import com.braviro.mobile.score.manager.qiuba.FloatPostManager;
import com.braviro.mobile.score.manager.app.TaskScheduler;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.ScoreStats;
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
import com.braviro.mobile.score.rrorg.detail.GuessRequester;
import com.braviro.mobile.score.rrorg.detail.HotMasterData;
import com.braviro.mobile.score.rrorg.detail.HotMasterGuessUtil;
import com.braviro.mobile.score.helper.util.ShareHelper;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.rrod.GameDialogs;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.activity.vcai.ApplyTipActivity;
import com.braviro.mobile.score.activity.qiuyou.QyShareToGroupActivity;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.topped.LoginChecker;
import com.braviro.mobile.score.view.holder.my.PageState;
import com.braviro.mobile.score.viewmodelsource.common.tips.ApiTipsKt;
import com.braviro.mobile.score.widget.ShareDialog;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;

import base.common.library.core.extension.view.TextViewKt;
import lib.common.android.base.util.ImagePicker;
import gggd.rpd.topped.stdgge.util.KeyboardUtils;
import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.NumberUtil;
import gggd.rpd.topped.stdgge.util.ScreenUtils;
import com.braviro.mobile.score.extension.view.RVExtKt;
import gggd.rpd.topped.stdgge.util.ToastUtil;
import app.state.util.optional.core.Optional;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import quavivan.MessageProto;
import rrod.ReasonProto;

import android.win007.com.webchat.WebChatManager;
import android.win007.com.webchat_api.ChatApi;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity implements ForwardMsgListener, RequestCallback, Uploader,
        ReportListener, LoginManager.LoginStateListener, ChatApi.MessageListener,
        EasyPermissions.PermissionCallbacks,
        HomeReceiver.HomeListener, ScoreListCallback,
        ScoreUpdateCallback, ActivityStackManager.KeepAliveActivity, WebChatManager.MessageListener,
        ListDataCallback {
    /**
     * True from onResume until onPause, so subclasses can tell whether the page is currently in
     * the foreground.
     */
    protected boolean resumed = false;
    /**
     * Both score observers are given this activity as their callback; they are registered in
     * onCreate (only when the native check passes) and unregistered in onDestroy.
     */
    private final ScoreListObserver scoreUpdateWatcher = new ScoreListObserver(this);
    private final ScoreUpdateObserver scoreUpdateObserver = new ScoreUpdateObserver(this);
    /**
     * Holds the refresh tasks added through addFavorite and markTask; startPageTracking schedules
     * them on each resume and stopTasks cancels them on each pause.
     */
    private final TaskScheduler pageManager = new TaskScheduler();
    /**
     * Disposed in onDestroy, so any subscription a subclass adds here ends together with the
     * activity.
     */
    protected CompositeDisposable cd = new CompositeDisposable();
    protected boolean rechecking = false;
    /**
     * resumeTime is stamped on every onResume and pauseTime on every onPause; a pauseTime of 0
     * means the page has never been paused, and onResume then skips onResumeAgain.
     */
    long resumeTime = 0L;
    long pauseTime = 0L;
    /**
     * Time of the last touch-down that isRapidClick accepted; rejected taps leave it unchanged.
     */
    long lastClickTime;
    /**
     * At most one loading dialog is shown at a time: showLoading returns early while this one is
     * still showing, and hideLoading dismisses it.
     */
    Dialog loadingDialog;
    /**
     * Created and registered by registerStatusReceiver, and unregistered in onPause while
     * receiverRegistered is set.
     */
    StatusReceiver statusReceiver;
    /**
     * Created on the first onResume, so shareLink depends on the page having been resumed at least
     * once.
     */
    protected ShareHelper dataLoader;
    /**
     * Set by subclasses before requestPermissions; getTexts lists the permissions. Across this
     * class, onCancel runs once every listed permission is held and onConfirm runs when a request
     * was denied.
     */
    protected TextArrayCallback permissionCallback;
    /**
     * sortPopup is the popup selected by bFilter false and filterPopup the one selected by bFilter
     * true in isPopupShowing and dismissPopup; both are closed on pause and by the back key.
     */
    protected PopupWindow sortPopup;
    protected PopupWindow filterPopup;
    protected PopupWindow menuPopup;
    /**
     * Built on first use by ensureFragmentHelper over the support fragment manager; every fragment
     * helper method below goes through that check first.
     */
    protected FragmentSwitcher fragmentHelper = null;
    EditListener loginCallback;
    /**
     * 0 means no page client has been set yet, in which case onCreate fills it from the intent
     * extra "2019112101". startActivityForResult copies it into the intents this page starts.
     */
    protected int pageClient = 0;
    /**
     * Language the page is currently showing; checkLanguage compares it on each resume with the
     * language LanguageHelper gives for pageClient and calls onLangChange when they differ.
     */
    protected int pageLang = Region.RegionCn.INSTANCE.getValue();
    // Re-checks the login session periodically while a user is signed in.
    Handler timeoutHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // 1021 is the login-check tick posted by scheduleCheckLogin; any other message is
            // consumed without effect.
            if (msg.what == 1021) {
                if (LoginManager.getCurrentUser() != null) {
                    LogUtil.debugPlain("ChkLogin Once");
                    // Records when this check ran, so onPause can work out how much of the
                    // interval is left.
                    ScoreApplication.lastSyncTime = (new Date()).getTime();
                    GuessRequester mh2 = new GuessRequester();
                    // The reply goes to shareCallback, which reads the server's next interval and
                    // handles an invalid session.
                    mh2.requestCheckLogin(shareCallback, LoginManager.getAccessToken());
                }
                // The tick reschedules itself whether or not a user is signed in, so the loop only
                // stops when onPause removes the pending message.
                scheduleCheckLogin(ScoreApplication.idleTimeoutMs);
            }
            return true;
        }
    });
    /**
     * Carries unsubscribe reasons posted by onUnsubscribed onto the looper of the thread that
     * created the activity, where handleDataMessage shows the dialog.
     */
    Handler messageHandler = new Handler(message -> handleDataMessage(message));
    /**
     * Guards registerStatusReceiver against registering twice, and tells onPause whether there is
     * anything to unregister.
     */
    boolean receiverRegistered = false;
    /**
     * Records which guess request was sent last: 15 or 5 for a follow or verify, 16 or 6 for an
     * unfollow, and 28, 8, 18, 29, 9 or 19 for the analysis requests. Kind 2 requests always
     * overwrite the first value.
     */
    public int pendingAction = 0;
    /**
     * True once the current reply has been used: by a finishing page, by a status-code dialog, or
     * by one of share's token branches. share clears it before handling each reply, and
     * consumeErrorHandled reads and clears it.
     */
    boolean errorHandled = false;
    /**
     * Subclasses attach this to LiveData of routes; a null value is ignored, and any other value
     * goes to RouteHelper through dispatchRoute.
     */
    protected Observer<Route> routeObserver = new Observer<Route>() {
        @Override
        public void onChanged(@Nullable Route routeEvent) {
            if (routeEvent == null) return;
            dispatchRoute(routeEvent);
        }
    };
    /**
     * Taken in onCreate, resumed in onResume and released in onPause; each image it reports opens
     * the share-image dialog.
     */
    private ImagePicker imagePicker;
    /**
     * Exists only after showUpdatePopup has built notifyPopup; message 1018 on it closes that
     * popup.
     */
    private Handler popupTimerHandler;
    private PopupWindow notifyPopup;
    /**
     * A fresh receiver is made on every resume and unregistered on the following pause, so the two
     * calls always work on the same instance.
     */
    private HomeReceiver homeReceiver2 = null;
    private UpdatePopWinAdapter2 updateAdapter;
    /**
     * A present text is shown as a toast; an empty Optional cancels whatever toast is showing; a
     * null value changes nothing.
     */
    protected Observer<Optional<CharSequence>> messageObserver = new Observer<Optional<CharSequence>>() {
        @Override
        public void onChanged(@Nullable Optional<CharSequence> charSequenceOptional) {
            if (charSequenceOptional == null) return;
            CharSequence message = charSequenceOptional.isPresent() ? charSequenceOptional.get() : null;
            if (message != null) {
                showToast(message.toString());
            } else {
                ToastUtil.cancelToast();
            }
        }
    };
    /**
     * Maps a PromptInfo onto the loading helpers: type 1 shows the circular refresh view, type 2
     * shows the given layout, and any other type shows the standard loading view; an empty
     * Optional hides the loading dialog.
     */
    protected Observer<Optional<PromptInfo>> dialogObserver = new Observer<Optional<PromptInfo>>() {
        @Override
        public void onChanged(@Nullable Optional<PromptInfo> dialogActionOptional) {
            if (dialogActionOptional == null) return;
            PromptInfo dialog = dialogActionOptional.isPresent() ? dialogActionOptional.get() : null;
            if (dialog != null) {
                if (dialog.getType() == 1) {
                    if (TextUtils.isEmpty(dialog.getMsg())) {
                        showRefreshingDefault();
                    } else {
                        showRefreshing(dialog.getMsg());
                    }
                } else if (dialog.getType() == 2) {
                    // A layout id of 0 falls back to the standard loading layout.
                    showLoading(dialog.getLayoutId() == 0 ? R.layout.loadingview : dialog.getLayoutId(), dialog.getMsg());
                } else {
                    if (TextUtils.isEmpty(dialog.getMsg())) {
                        showDefaultLoading();
                    } else {
                        onSelect(dialog.getMsg());
                    }
                }
            } else {
                hideLoading();
            }
        }
    };
    /**
     * Milliseconds from the last resume to the following pause, stamped in onPause.
     */
    protected long awayTime = 0L;
    /**
     * Login state captured at pause; onResume compares it with the current state to report
     * isLogin, isLogout or noChange to onResumeAgain.
     */
    boolean wasLoggedIn = false;
    /**
     * Handles only the periodic login-check replies; replies with any other extend data are
     * ignored.
     */
    private final RequestCallback shareCallback = new RequestCallback() {
        @Override
        public void share(String rspCode, String rspMsg, String data, int iRequestType, String sToken, String sExtendData) {

            if (sExtendData.equals("CheckLogin")) {
                // Code 109 ends the session: the subclass hook runs first, then the logout, then
                // the re-login dialog.
                if (rspCode.equals("109")) {
                    onRelogin(rspMsg);
                    LoginManager.logout();
                    showRelogin(rspMsg);
                }

                // The reply data is read as seconds: "120" gives 120000 ms. A zero result falls
                // back to 180000 ms, three minutes, so the check never reschedules itself with no
                // delay.
                ScoreApplication.idleTimeoutMs = CommonUtils.parseIntOrZero(data) * 1000;
                if (ScoreApplication.idleTimeoutMs == 0)
                    ScoreApplication.idleTimeoutMs = 3 * 60 * 1000;
            }
        }
    };
    /**
     * At most one share dialog is kept; showShareImage closes the previous one before opening a
     * new one.
     */
    private ShareDialog shareImageDialog;
    /**
     * Built on the first call to getPromotionHelper.
     */
    private PromotionHelper promotionHelper;

    /**
     * Type 3 asks for guess kind 25 and every other type for kind 24. The type also travels as the
     * request type, so share gets it back as iRequestType under the token "getHotMasterData".
     */
    private void loadHotMasterData(int type) {
        showDefaultLoading();
        String url = ApiUrls.getUserGuessKindUrl(type == 3 ? 25 : 24);
        NetRequest request = new NetRequest(Roles.ContentType.guess, this, type, "getHotMasterData", "", url);
        request.post();
    }

    /**
     * Immersion bars are set up in onCreate and torn down in onDestroy for every page except these
     * two types.
     */
    private boolean shouldApplyImmersion() {
        return !(this instanceof SingleFragmentActivity) && !(this instanceof WebViewActivity);
    }

    public static String getBrandChannel() {
        return ScoreApplication.brandTag;
    }

    /**
     * Called on every resume, so a language change made on another page is picked up when this
     * page returns to the front.
     */
    private void checkLanguage() {
        int language = LanguageHelper.instance.getLanguageForPage(pageClient);
        if (pageLang != language) {
            pageLang = language;
            onLangChange();
        }
    }

    /**
     * Handles the 1024 messages posted by onUnsubscribed; a message without a bundle or without a
     * reason ends quietly. Returning true marks each message as handled.
     */
    private boolean handleDataMessage(Message msg) {
        if (msg.what == 1024) {
            Bundle bundle = msg.getData();
            if (bundle == null)
                return true;
            ReasonProto.ReasonMessage reasonMessage = (ReasonProto.ReasonMessage) bundle.getSerializable("data");
            if (reasonMessage == null)
                return true;
            onRelogin(reasonMessage.getMessage());
            LoginManager.logout();
            showRelogin(reasonMessage.getMessage());
        }
        return true;
    }

    /**
     * Listens for the system-dialog close broadcast while the page is resumed; this activity is
     * the receiver's listener.
     */
    private void registerHomeReceiver() {
        homeReceiver2 = new HomeReceiver(this);
        IntentFilter iFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(homeReceiver2, iFilter);
    }

    /**
     * Looks up the title-bar back button first and falls back to a second id from another resource
     * package; null when the layout has neither.
     */
    private View findBackButton() {
        View backButton = this.findViewById(R.id.ctt_img_left);
        if (backButton == null) {
            backButton = this.findViewById(com.deesport.R.id.xt);
        }
        return backButton;
    }

    private void setKeepScreenOn(Boolean keep) {
        if (keep) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * popupTimerHandler is created together with notifyPopup, so this may only run after
     * showUpdatePopup has built the popup.
     */
    private void removePopupTimer() {
        popupTimerHandler.removeMessages(1018);
    }

    /**
     * The back button only serves as a view of this window for KeyboardUtils; a layout without one
     * leaves the keyboard as it is.
     */
    private void hideKeyboard() {
        View view = findBackButton();
        if (view != null) {
            KeyboardUtils.hideKeyboard(view);
        }
    }

    /**
     * Posts the next 1021 tick; delay is in milliseconds.
     */
    private void scheduleCheckLogin(long delay) {
        Message msg = new Message();
        msg.what = 1021;
        timeoutHandler.sendMessageDelayed(msg, delay);
    }

    private void ensureFragmentHelper() {
        if (fragmentHelper == null) {
            fragmentHelper = new FragmentSwitcher(this.getSupportFragmentManager());
        }
    }

    /**
     * Depth first: the fragment gets the result, then each of its added child fragments, and so on
     * down the tree.
     */
    private void dispatchActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = fragment.getChildFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (f != null && f.isAdded()) {
                dispatchActivityResult(f, requestCode, resultCode, data);
            }
        }
    }

    /**
     * The notification popup closes by itself 7000 ms after it is shown unless it is shown again
     * first.
     */
    private void startPopupTimer() {
        popupTimerHandler.sendEmptyMessageDelayed(1018, 7000L);
    }

    private void unregisterHomeReceiver() {
        if (homeReceiver2 != null) {
            this.unregisterReceiver(homeReceiver2);
        }
    }

    /**
     * Called for every activity result; only request code 16061 is acted on, and nothing happens
     * when no permission request is set.
     */
    private void handlePermissionRequest(int requestCode) {
        if (permissionCallback == null) return;
        // After the settings screen, permissions are checked again: onCancel if all are held now,
        // otherwise onConfirm (the declared second outcome).
        if (requestCode == 16061) {
            boolean granted = EasyPermissions.hasPermissions(this, permissionCallback.getTexts());
            if (granted) {
                permissionCallback.onCancel();
            } else {
                permissionCallback.onConfirm();
            }
        }
    }

    /**
     * Pages that are kept alive skip this; for others the screen-on flag follows AppState's
     * LiveData for as long as the page lifecycle lasts.
     */
    private void observeScreenOn() {
        if (keepAlive()) return;
        AppState.INSTANCE.getToppedLiveData().observe(this, b -> setKeepScreenOn(b));
    }

    /**
     * The popup, its list and its timer are built once and reused. Null or empty change lists show
     * nothing.
     */
    private void showUpdatePopup(List<ScoreUpdate> changes) {
        if (changes != null && !changes.isEmpty()) {
            View parent = getWindow().getDecorView().findViewById(android.R.id.content);
            if (parent == null) return;

            if (notifyPopup == null) {
                updateAdapter = new UpdatePopWinAdapter2();
                RecyclerView list = new RecyclerView(this);
                RVExtKt.initLinear(list, this, true, false);
                list.setAdapter(updateAdapter);
                int width = ScreenUtils.getScreenWidth() - NumberUtil.dpToPx(this, 60.f);
                notifyPopup = new PopupWindow(list, width, 0);
                popupTimerHandler = new PopupTimerHandler(notifyPopup);
            }

            int itemHeight = NumberUtil.dpToPx(this, 64.f);
            // The height is the smaller of four thirds of the dropdown height and 64 dp per row.
            // At a density of 3 with three changes, rows give 576 px; with a 600 px dropdown the
            // cap is 800 px, so the popup is 576 px high.
            int windowHeight = Math.min(ViewMetrics.getDropdownHeight(this) * 4 / 3, itemHeight * changes.size());
            notifyPopup.setHeight(windowHeight);
            if (notifyPopup.isShowing())
                notifyPopup.dismiss();

            // Dropping the old 1018 message keeps an earlier timer from closing the popup shown
            // now; startPopupTimer then starts a full 7 seconds again.
            removePopupTimer();
            updateAdapter.setDataListPointer(changes);
            notifyPopup.showAtLocation(parent, Gravity.BOTTOM, 0, NumberUtil.dpToPx(this, 100.f));
            startPopupTimer();
        }
    }

    /**
     * On a page that requires login the dialog cannot be closed by back or by tapping outside, and
     * its second button closes the page unless it is kept alive. The first button routes to the
     * login flow with no pending intent and request code 9001.
     */
    private void showRelogin(String message) {
        final boolean authen = LoginChecker.isLoginRequired(getClass());
        new SimpleDialogBuilder(this).setContent(message).setDismissByBackOrOut(!authen)
                .addButton("重新登录", true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        dispatchRoute(new Route.RequestRoute(null, 9001));
                    }
                }).addButton("返回", false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (authen && !keepAlive()) {
                    finish();
                }
            }
        }).create().show();
    }

    /**
     * Shows the standard loading view with the given text as its message.
     */
    @Override
    public void onSelect(String strTitle) {
        showLoading(R.layout.loadingview, strTitle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When canDispatchTouch allows it, a touch-down within 200 ms of the last accepted one is
        // consumed here, so the views never see that tap's down event.
        if (canDispatchTouch() && event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isRapidClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Common reply handler: a finishing page drops the reply; otherwise the loading dialog is
     * hidden, status codes are handled, and only a reply no status code consumed reaches the token
     * branches below.
     */
    @Override
    public void share(String rspCode, String rspMsg, String data, int iRequestType, final String sToken, final String sExtendData) {
        if (isFinishing()) {
            errorHandled = true;
            return;
        }
        hideLoading();
        // Cleared before handleStatusCode so a flag left by an earlier reply cannot suppress this
        // one.
        errorHandled = false;
        handleStatusCode(rspCode, rspMsg, data, iRequestType, sToken, sExtendData);
        if (errorHandled)
            return;

        // DoApplyTip and DoLogout mark the reply as used; the hot-master branch leaves
        // errorHandled false.
        if (sToken.equals("DoApplyTip")) {
            ApplyTipActivity.start(this, data, sExtendData);
            errorHandled = true;
        } else if (sToken.equals("DoLogout")) {
            LoginManager.logout();
            LoginManager.clearLoginData(this);
            errorHandled = true;
        } else if (sToken.equals("getHotMasterData")) {
            HotMasterData hotMasterData = new HotMasterData();
            // iRequestType echoes the type passed to loadHotMasterData and becomes the selected
            // tab; an empty item list shows no dialog.
            hotMasterData.setSelectedIndex(iRequestType);
            hotMasterData.loadResultData(data);
            if(hotMasterData.getHotMasterItems().size() > 0) {
                GuessHotMasterDialogFragment dialogFragment = GuessHotMasterDialogFragment.Companion.newInstance();
                dialogFragment.setHotMasterData(hotMasterData);
                dialogFragment.show(getSupportFragmentManager(), GuessHotMasterDialogFragment.class.getSimpleName());
            }
        }
    }

    /**
     * Hook run on every resume after the first; durationMs is the time since the last pause and
     * loginEvent says how the login state changed meanwhile.
     */
    protected void onResumeAgain(long durationMs, Roles.LoginEvent loginEvent) {
        LogUtil.debugWithTag("simpleEvent", "BaseActivity onResumeAgainAction span: " + durationMs + ", change: " + loginEvent);
    }

    protected void markTask(int what) {
        pageManager.markRun(what);
    }

    /**
     * Request code -1 means no result comes back; the call still passes the login gate and the
     * page-client stamping in startActivityForResult.
     */
    public void openActivity(Class<? extends Activity> dest) {
        Intent intent = new Intent(this, dest);
        this.startActivityForResult(intent, -1);
    }

    protected void openZqFenXiTab(String matchId, Zq_Match match, String page, String tag, NavTarget flag, boolean highlight) {
        startActivity(BaseZqFenXi.createIntent(this, matchId, match, page, tag, flag, highlight));
    }

    /**
     * Asks for a verification code, then sends the verify request for guess kind 1, 2 or 3; an
     * empty code shows a toast and sends nothing. Any other kind dismisses the dialog and shows
     * loading without sending a request.
     */
    protected void showPhoneVerifyDialog(final int nKind, final String sID) {
        View view = LayoutInflater.from(this).inflate(R.layout.simple_dialog_textbox, null);

        TextView tvMobileLabel = (TextView) view.findViewById(com.deesport.R.id.ast);
        TextViewKt.setTextColorRes(tvMobileLabel, R.color.color_shine_text_blue);
        TextView tvContent = (TextView) view.findViewById(com.deesport.R.id.bbg);
        TextViewKt.setTextColorRes(tvContent, R.color.color_shine_text_blue);
        final EditText codeInput = (EditText) view.findViewById(R.id.tb_code);
        TextViewKt.setTextColorRes(codeInput, R.color.color_normal);
        CommonUtils.setBackgroundPreservePadding(codeInput, R.drawable.bg_feedback);

        new SimpleDialogBuilder(this).setTitle("第一次订阅需填写手机验证码")
                .setContentView(view)
                .addButton("确定", true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (codeInput.getText().toString().equals("")) {
                            showToast("请输入验证码");
                            return;
                        }
                        dialog.dismiss();

                        showDefaultLoading();

                        // 15 is set first and replaced by 5 for kind 2.
                        pendingAction = 15;
                        if (nKind == 1) {
                            GuessRequester req = new GuessRequester();
                            req.requestDefaultVerify(BaseActivity.this, codeInput.getText().toString(), sID, "");
                        } else if (nKind == 2) {
                            pendingAction = 5;
                            GuessRequester req = new GuessRequester();
                            req.requestGoingVerify(BaseActivity.this, codeInput.getText().toString(), sID, "");
                        } else if (nKind == 3) {
                            GuessRequester req = new GuessRequester();
                            req.requestBasketVerify(BaseActivity.this, codeInput.getText().toString(), sID, "");
                        }
                    }
                }).addButton("取消", false, null).setDismissByBackOrOut(false).create().show();
    }

    /**
     * Runs after every setContentView, so each layout's back button finishes the page. A listener
     * the layout already set is kept, and subclasses can turn the binding off through
     * allowsBackButton.
     */
    protected void bindBackButton() {
        if (!allowsBackButton()) return;
        View backButton = findBackButton();
        if (backButton == null) return;
        if (backButton.hasOnClickListeners()) return;

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity.this.finish();
            }
        });
    }

    @Override
    public void onNotification(final MessageProto.Envelope.Event.Notification content) {
        if (!ReviewFeatures.Flags.isFriends()) return;
    }

    /**
     * Ignored while nobody is signed in; otherwise the reason is posted to messageHandler as
     * message 1024, which logs the user out and shows the re-login dialog.
     */
    @Override
    public void onUnsubscribed(ReasonProto.ReasonMessage reasonMessage) {
        if (LoginManager.getCurrentUser() == null) return;

        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", reasonMessage);
        msg.setData(bundle);
        msg.what = 1024;
        messageHandler.sendMessage(msg);
    }

    @Override
    public void upload(String rspCode, String rspMsg, byte[] data, int iRequestType, String sToken, String sExtendData) {
        if (isFinishing()) {
            errorHandled = true;
            return;
        }
        hideLoading();
        // Upload replies have no text data, so status handling receives an empty string.
        handleStatusCode(rspCode, rspMsg, "", iRequestType, sToken, sExtendData);
        if (errorHandled)
            return;
    }

    /**
     * Each login on a device with Google Play restores earlier purchases through a new
     * BillingManager.
     */
    @Override
    public void onLoginStateChanged(LoginManager.LoginStateListener.LoginEvent eventType) {
        if (CommonUtils.isGooglePlayAvailable()) {
            if (eventType == LoginManager.LoginStateListener.LoginEvent.LOGIN) {
                BillingManager manager = new BillingManager(this, null);
                manager.restorePurchases();
            }
        }
    }

    // Touches within 200 ms of the previous one count as repeated taps.
    public boolean isRapidClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 200) {
            return true;
        }
        // Only accepted taps move the mark: taps at 0, 150 and 300 ms give accept, reject, accept,
        // since 300 is measured from 0.
        lastClickTime = currentTime;
        return false;
    }

    /**
     * The helper is built on the first call and reused; this activity serves as its activity,
     * content listener, banner listener and lifecycle owner.
     */
    @NonNull
    public PromotionHelper getPromotionHelper() {
        if (promotionHelper == null) {
            promotionHelper = new PromotionHelper.Builder()
                    .withActivity(this)
                    .withContentListener(this)
                    .withBannerListener(this)
                    .withLifecycleOwner(this)
                    .build();
        }
        return promotionHelper;
    }

    /**
     * Shows the fragment in the container resID under tag, creating the helper first if needed.
     */
    public void addFragmentWithTag(int resID, Fragment fragment, String tag) {
        ensureFragmentHelper();
        fragmentHelper.show2(resID, fragment, tag);
    }

    /**
     * A permanent denial opens the app settings screen, whose return is handled in
     * handlePermissionRequest under code 16061; a normal denial calls onConfirm.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (permissionCallback == null) return;

        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else if (perms.size() > 0) {
            permissionCallback.onConfirm();
        }
    }

    /**
     * Returns the trimmed entry at idx, or "" when data is null or too short: for {" a ", "b"},
     * index 0 gives "a" and index 2 gives "".
     */
    public String getArrayString(String[] data, int idx) {
        if (data != null && data.length > idx) {
            return data[idx].trim();
        } else {
            return "";
        }
    }

    /**
     * An empty resource string shows nothing.
     */
    @Override
    public void showMessage(@StringRes int resID) {
        String msg = ResUtils.getString(resID);
        if (TextUtils.isEmpty(msg)) return;
        showToast(msg);
    }

    /**
     * When everything is already held, onCancel runs at once; otherwise the system request is made
     * with code 0, and its answer returns through onRequestPermissionsResult to
     * onPermissionsGranted or onPermissionsDenied.
     */
    protected void requestPermissions() {
        if (permissionCallback == null) return;

        boolean granted = EasyPermissions.hasPermissions(this, permissionCallback.getTexts());
        if (granted) {
            permissionCallback.onCancel();
        } else {
            EasyPermissions.requestPermissions(this, "请授予必要的权限", 0, permissionCallback.getTexts());
        }
    }

    /**
     * Needs dataLoader, which onResume creates.
     */
    public void shareLink(String title, String subject, String shareUrl) {
        dataLoader.withShareContent(title, subject, shareUrl).share();
    }

    /**
     * Fills the line_ad row with ad number seq of classify 10.
     */
    protected void showAdLine(int seq) {
        showAdLineView(R.id.line_ad, 10, seq);
    }

    /**
     * isRSS true follows at once, passing "1" as the last argument; false asks for confirmation
     * and then sends the unfollow request. pendingAction becomes 16 for unfollows, replaced by 6
     * for kind 2.
     */
    protected void handleFollowAction(final int nKind, boolean isRSS, final String sID) {
        if (isRSS) {
            pendingAction = 15;
            showDefaultLoading();
            if (nKind == 1) {
                GuessRequester req = new GuessRequester();
                req.requestDefaultVerify(BaseActivity.this, "", sID, "1");
            } else if (nKind == 2) {
                pendingAction = 5;
                GuessRequester req = new GuessRequester();
                req.requestGoingVerify(BaseActivity.this, "", sID, "1");
            } else if (nKind == 3) {
                GuessRequester req = new GuessRequester();
                req.requestBasketVerify(BaseActivity.this, "", sID, "1");
            }
        } else {
            new SimpleDialogBuilder(BaseActivity.this)
                    .setContent("确定取消订阅？")
                    .addButton("确定", true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            pendingAction = 16;
                            showDefaultLoading();
                            if (nKind == 1) {
                                GuessRequester req = new GuessRequester();
                                req.requestDefaultUser16(BaseActivity.this, sID);
                            } else if (nKind == 2) {
                                pendingAction = 6;
                                GuessRequester req = new GuessRequester();
                                req.requestGoingUserInfo(BaseActivity.this, sID);
                            } else if (nKind == 3) {
                                GuessRequester req = new GuessRequester();
                                req.requestBasketUser16(BaseActivity.this, sID);
                            }
                        }
                    }).addButton("取消", false, null).create().show();
        }
    }

    protected void openLqFenXiTab(String matchId, Lq_Match match, String page, String tag, NavTarget flag, boolean highlight) {
        startActivity(BaseLqFenXi.createIntent(this, matchId, match, page, tag, flag, highlight));
    }

    public void showLoading() {
        showLoading(R.layout.loadingview, null);
    }

    /**
     * A dialog that is already showing is kept and its message is not updated. A non-empty msg
     * needs a layout containing progress_message; any exception, including a failed lookup, is
     * logged and no dialog appears.
     */
    public void showLoading(@LayoutRes int layoutID, String msg) {
        try {
            if (loadingDialog != null && loadingDialog.isShowing())
                return;

            loadingDialog = new Dialog(this, R.style.dialog_simple);
            loadingDialog.setContentView(layoutID);
            loadingDialog.setCancelable(true);
            if (msg != null && !msg.equals("")) {
                TextView message = (TextView) loadingDialog.findViewById(R.id.progress_message);
                message.setText(msg);
            }
            loadingDialog.show();
        } catch (Exception e) {
            LogUtil.debugPlain("ShowLoadingDialog exp:" + e.toString());
        }
    }

    /**
     * Puts the fragment in the container viewID through the helper, creating the helper first if
     * needed.
     */
    public void replaceFragment(int viewID, Fragment fragment) {
        ensureFragmentHelper();
        fragmentHelper.replace(viewID, fragment);
    }

    public ScoreStats[] getGroups() {
        return LoginManager.getGroupArray();
    }

    /**
     * The dialog's OK button finishes the page; an empty message finishes it at once.
     */
    public void showAlert(String innerMsg) {
        showFinishDialog(innerMsg, false);
    }

    /**
     * Same as showLoading, with the circular progress layout.
     */
    public void showRefreshing(String msg) {
        showLoading(R.layout.loading_circle_progress_view, msg);
    }

    /**
     * Codes 101, 102, 106, 108, 121 and 127 are answered here with a dialog or a page and mark the
     * reply as used; any other code leaves errorHandled as it was. Code 101 with the extend data
     * "RefreshTag" returns without a prompt and without marking the reply.
     */
    protected void handleStatusCode(String rspCode, String rspMsg, String data, int iRequestType, final String sToken, final String sExtendData) {
        switch (rspCode) {
            case "101":
                if ("RefreshTag".equals(sExtendData)) {
                    return;
                }
                ApiTipsKt.httpForUnLogin(this);
                errorHandled = true;
                break;

            case "102":
                GameDialogs.showNotEnoughCoinDialog(this, rspMsg);
                errorHandled = true;
                break;

            case "106":
                GameDialogs.showNotEnoughCoinDialog(this, rspMsg);
                errorHandled = true;
                break;

            case "108":
                CommonUtils.showConfirmDialog(this, rspMsg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showDefaultLoading();

                        // UserDone_Going maps to kind 2, UserDone_Basket to kind 3 and any other
                        // token to kind 1.
                        int type = !sToken.equals("UserDone_Going") ? (!sToken.equals("UserDone_Basket") ? 1 : 3) : 2;
                        // The id is the first caret-separated field: "123^x" gives "123". The -1
                        // limit keeps empty fields, and an empty string still yields one field.
                        String[] args = sExtendData.split("\\^", -1);
                        submitFollow(type, args[0]);
                    }
                });
                errorHandled = true;
                break;

            case "127":
                // The reply data is read as a number and passed on with the message.
                ApiTipsKt.toOpenQyVip(this, rspMsg, NumberUtil.toInt(data));
                errorHandled = true;
                break;

            case "121":
                GameDialogs.showUnboundIDDialog(this, rspMsg);
                errorHandled = true;
                break;

            default:
                break;
        }
    }

    /**
     * Nothing opens for an empty path or when Google Play is available; otherwise any earlier
     * share dialog is closed before the new one opens.
     */
    protected void showShareImage(Context context, String imgPath) {
        if (TextUtils.isEmpty(imgPath)) return;
        if (CommonUtils.isGooglePlayAvailable()) return;

        dismissShareDialog();
        shareImageDialog = new ShareDialog(context, new OnTagClickListener() {
            @Override
            public void dispatchTag(Object item, String tag, String msg, View v) {
                if ("tagBtnQYQ".equals(tag)) {
                    // Sharing to a group needs at least one joined group; with none, a toast says
                    // so.
                    if (LoginManager.getGroupArray() == null || LoginManager.getGroupArray().length == 0) {
                        ToastUtil.showShort(BaseActivity.this, R.string.youAreNotJoinQiuyouGroup);
                    } else {
                        QyShareToGroupActivity.startImageShare(BaseActivity.this, true, msg, 2, false);
                    }
                }
            }
        }, imgPath);
        shareImageDialog.show();
    }

    public Json_Config getAppConfig() {
        return ScoreApplication.getJsonConfig();
    }

    /**
     * Re-sends the follow request with "2" as the last argument after the confirmation for code
     * 108; pendingAction follows the same 15 and 5 rule as the other follow requests.
     */
    protected void submitFollow(int nKind, String sID) {
        pendingAction = 15;
        showDefaultLoading();
        if (nKind == 1) {
            GuessRequester req = new GuessRequester();
            req.requestDefaultVerify(BaseActivity.this, "", sID, "2");
        } else if (nKind == 2) {
            pendingAction = 5;
            GuessRequester req = new GuessRequester();
            req.requestGoingVerify(BaseActivity.this, "", sID, "2");
        } else if (nKind == 3) {
            GuessRequester req = new GuessRequester();
            req.requestBasketVerify(BaseActivity.this, "", sID, "2");
        }
    }

    @Override
    public void showToast(String msg) {
        // Empty or null text shows no toast.
        if (TextUtils.isEmpty(msg)) return;
        ToastUtil.showShortText(this, msg);
    }

    protected void openLqFenXi(Lq_Match o, String startPageTag) {
        startActivity(BaseLqFenXi.createIntent(this, "", o, startPageTag, "", null, false));
    }

    /** True once the page is finishing or gone: an answer that comes later shows nothing. */
    public boolean isPageDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /** A server's message: in a dialog when inDialog, else as a toast. */
    public void showMessage(String msg, boolean inDialog) {
        if (inDialog) {
            showDialog(msg);
        } else {
            showToast(msg);
        }
    }

    /** A server's error message, in a dialog (as showError shows a string resource). */
    public void showErrorMessage(String msg) {
        showDialog(msg);
    }

    @Override
    public void showDialog(String msg) {
        try {
            // A null msg ends in the catch and shows nothing, like an empty one.
            if (msg.equals("")) return;
            Dialog dialog = new SimpleDialogBuilder(this)
                    .setContent(msg)
                    .addButton(ResUtils.getString(R.string.ok), true, null)
                    .create();

            dialog.show();
        } catch (Exception e) {
        }
    }

    public ScoreStats getGroupById(int id) {
        return LoginManager.findGroup(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each handler below sees every result and filters by request code itself.
        super.onActivityResult(requestCode, resultCode, data);
        handlePermissionRequest(requestCode);
        ScanResultHandlerKt.handleScanResult(this, requestCode, resultCode, data);
        AppUpdateManager.onActivityResult(this, requestCode, resultCode);
        FloatPostManager.INSTANCE.dispatchActivityResult(getSupportFragmentManager(), requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Fragments get the back press first; the activity only closes when BackPressHelper
        // reports it was not used.
        if (BackPressHelper.handleBackPress(getSupportFragmentManager())) return;
        super.onBackPressed();
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The page locale is applied before super.onCreate.
        LanguageHelper.instance.applyLocale(this);
        super.onCreate(savedInstanceState);

        LogUtil.debugWithTag("TagDebug", "onCreate activity: " + getClass().getSimpleName());
        // Window features must be requested before any content is set, so this precedes every
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (pageClient == 0) {
            // Defaults to the football sport value when the intent carries no page client.
            setPageClient(this.getIntent().getIntExtra("2019112101", Sport.FootballSport.INSTANCE.getValue()));
        }

        if (shouldApplyImmersion()) {
            applyImmersion(needFitsSystemWindows(), allowsBackButton(), isKeyboardEnabled());
        }

        setTheme(R.style.theme_default);
        // When this native check fails, the page hands off to MainActivity and skips every
        // registration below.
        if (!com.win007.scorelib.cpps.ScoreLib.getInstance().getNative().initc(this, "xgedldbaal`")) {
            this.restartToMain();
        } else {
            this.observeScreenOn();
            LoginManager.registerListener(this);

            imagePicker = ImagePicker.getInstance();
            imagePicker.setListener(new ImagePicker.Listener() {
                @Override
                public void onImagePicked(String imgPath) {
                    showShareImage(BaseActivity.this, imgPath);
                }
            });

            // Pushed onto the activity stack only after the native check passes; onDestroy removes
            // it.
            ActivityStackManager.getInstance().push(this);
            scoreUpdateWatcher.register(this);
            scoreUpdateObserver.register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (shouldApplyImmersion()) {
            // Matches the immersion set up in onCreate for the same page types.
            ImmersionBar.with(this).destroy();
        }
        ActivityStackManager.getInstance().removeActivity(this);
        LoginManager.unregisterListener(this);
        scoreUpdateWatcher.unregister();
        scoreUpdateObserver.unregister();
        cd.dispose();
        // The popup and its timer exist only after a score update was shown.
        if (notifyPopup != null) {
            removePopupTimer();
            notifyPopup.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records on every key press whether it was back; onResume clears the flag again.
        ScoreApplication.backKeyDown = keyCode == KeyEvent.KEYCODE_BACK;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While either popup is open, back closes every open popup and is consumed, so the
            // page stays.
            if (isPopupShowing(true) || isPopupShowing(false)) {
                if (isPopupShowing(true))
                    dismissPopup(true);
                if (isPopupShowing(false))
                    dismissPopup(false);
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // The volume keys always adjust the music stream with the system volume bar and are
            // consumed.
            AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
            am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
            am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideKeyboard();
        pauseTime = (new Date()).getTime();
        // Milliseconds spent in the foreground since the last resume.
        awayTime = (new Date()).getTime() - resumeTime;
        wasLoggedIn = LoginManager.isLoggedIn();

        // Undoes what onResume registered: home receiver, status receiver, chat listeners and page
        // tasks.
        unregisterHomeReceiver();
        resumed = false;
        dismissShareDialog();

        imagePicker.release();
        if (isPopupShowing(true))
            dismissPopup(true);
        if (isPopupShowing(false))
            dismissPopup(false);
        if (receiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(statusReceiver);
        }
        receiverRegistered = false;

        ChatApi.getInstance().removeListener(this);
        WebChatManager.getInstance().removeListener(this);

        // Remember how much of the login-check interval is left for the next resume.
        if (this.timeoutHandler.hasMessages(1021)) {
            this.timeoutHandler.removeMessages(1021);
            long timeSpan = (new Date()).getTime() - ScoreApplication.lastSyncTime;
            // If the check runs every 180000 ms and the last one was 60000 ms ago, the next resume
            // waits 120000 ms; a signed-out page uses 1000 ms. A negative remainder is treated by
            // Handler as no delay.
            ScoreApplication.pendingDelayMs = getLoginUser() == null ? 1000 : ScoreApplication.idleTimeoutMs - timeSpan;
        }

        stopTasks();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions,
                                           @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into onPermissionsGranted and onPermissionsDenied
        // calls on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Created once and kept for later resumes.
        if (dataLoader == null) {
            dataLoader = new ShareHelper(this);
        }

        resumed = true;
        // The first resume is skipped; later ones report the time away and how login changed since
        // the pause.
        if (pauseTime != 0L) {
            Roles.LoginEvent loginEvent = Roles.LoginEvent.noChange;
            if (LoginManager.isLoggedIn()) {
                if (!wasLoggedIn) {
                    loginEvent = Roles.LoginEvent.isLogin;
                }
            } else {
                if (wasLoggedIn) {
                    loginEvent = Roles.LoginEvent.isLogout;
                }
            }
            onResumeAgain((new Date()).getTime() - pauseTime, loginEvent);
        }
        resumeTime = (new Date()).getTime();

        registerHomeReceiver();
        ScoreApplication.screenOn = false;
        ScoreApplication.backKeyDown = false;
        this.checkLanguage();
        this.registerStatusReceiver();
        // Resumes the login check with the remainder saved at pause, but only when no tick is
        // pending and a user is signed in.
        if (!this.timeoutHandler.hasMessages(1021) && getLoginUser() != null) {
            this.scheduleCheckLogin(ScoreApplication.pendingDelayMs);
        }

        ChatApi.getInstance().addListener(this);
        WebChatManager.getInstance().addListener(this);

        this.startPageTracking();

        imagePicker.resume();
        // A page that requires login closes when nobody is signed in, unless it is kept alive.
        if (LoginChecker.isLoginRequired(getClass()) && getLoginUser() == null) {
            if (!keepAlive()) {
                this.finish();
            }
        }
        // The night skin is applied on every resume, so a skin change made elsewhere shows when
        // the page returns.
        ScreenUtils.setNightMode(this.getWindow(), AppConfig.isSkinNight());
    }

    /**
     * The row is cleared before anything else, so turning ads off leaves it empty. seq must be
     * below the ad count: with two ads, seq 2 shows nothing.
     */
    protected void showAdLineView(int lineID, int classify, int seq) {
        LinearLayout parent = (LinearLayout) findViewById(lineID);
        if (parent == null) return;

        parent.removeAllViews();
        if (!AdItemInfo.isAdEnabled()) return;

        List<AdItemInfo> list = AdItemInfo.loadAds(classify);
        if (list.size() <= seq || list.size() == 0) return;

        parent.addView(CommonUtils.buildAdView(BaseActivity.this, list.get(seq)));
    }

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Every route passes through here to RouteHelper; routeObserver and the alias methods below
     * all end here.
     */
    public void dispatchRoute(Route routeEvent) {
        RouteHelper.route(this, routeEvent);
    }

    // The screens hand their routes on under these names as well.
    public void navigate(Route route) {
        dispatchRoute(route);
    }

    public void startRoute(Route route) {
        dispatchRoute(route);
    }

    public void openRoute(Route route) {
        dispatchRoute(route);
    }

    public void navigateTo(Route route) {
        dispatchRoute(route);
    }

    public void finishWithResult(Route route) {
        dispatchRoute(route);
    }

    /**
     * Stores the callback; it is not read in this class.
     */
    public void setLoginCallback(EditListener callback) {
        loginCallback = callback;
    }

    /**
     * The page language is derived from the client at once, so checkLanguage only reports later
     * changes.
     */
    protected void setPageClient(int client) {
        pageClient = client;
        pageLang = LanguageHelper.instance.getLanguageForPage(client);
        LogUtil.debugWithTag("TagDebug", "activity setPageClient: " + getClass().getSimpleName() + ", pageClient: " + pageClient + ", pageLang: " + pageLang);
    }

    /** A page's view model needs the user to act first (QiubaMatchTopicFragment's actionRequired): the login page, in the given page client. */
    public void handleActionRequired(int pageClient) {
        startActivity(new Intent(this, LoginActivity.class).putExtra("2019112101", pageClient));
    }

    public UserInfo getLoginUser() {
        return LoginManager.getCurrentUser();
    }

    /**
     * Reads and clears the flag in one step. share also clears it before handling each reply.
     */
    public boolean consumeErrorHandled() {
        if (errorHandled) {
            errorHandled = false;
            return true;
        }
        return false;
    }

    /**
     * Same as addFragmentWithTag with an empty tag.
     */
    public void addFragmentNoTag(int resID, Fragment fragment) {
        ensureFragmentHelper();
        fragmentHelper.show2(resID, fragment, "");
    }

    /** Takes the fragment shown in resID off the screen (it stays added; showing it again is quick). */
    public void removeFragment(int resID, Fragment fragment) {
        ensureFragmentHelper();
        fragmentHelper.remove(resID, fragment);
    }

    /**
     * Schedules the tasks stored in pageManager; called from every onResume.
     */
    protected void startPageTracking() {
        pageManager.scheduleAll();
    }

    /**
     * Sends a result to every added top-level fragment and, through dispatchActivityResult, to all
     * of their added children.
     */
    protected void dispatchToFragments(int requestCode, int resultCode, Intent data) {
        FragmentManager fm = this.getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        for (Fragment f : fragments) {
            if (f != null && f.isAdded()) {
                dispatchActivityResult(f, requestCode, resultCode, data);
            }
        }
    }

    /** A page tells its activity that the data of a guess kind changed (a guess was bought); nothing here. */
    public void onGuessKindChanged(int guessKind) {
    }

    public void startHotMasterGuess(int type) {
        // Loads only when HotMasterGuessUtil reports the guess is due; otherwise nothing is shown.
        if (!HotMasterGuessUtil.INSTANCE.isHotMasterGuessDue()) return;
        loadHotMasterData(type);
    }

    @Override
    public void onScoreUpdate(List<ScoreUpdate> changes) {
        // The popup lists only the filtered updates, while the sound is picked from the full list.
        showUpdatePopup(ScoreUtils.filterVisibleUpdates(changes));
        CommonUtils.playNotificationSound(this, ScoreUtils.firstMatchingUpdate(changes));
    }

    public void showRefreshingDefault() {
        showRefreshing(this.getResString(R.string.refresher_loding));
    }

    public String getResString(int strId) {
        return ResUtils.getString(strId);
    }

    /**
     * Opens the tennis analysis page; the extras go under lower-case keys.
     */
    protected void openWqFenXi(String matchId, String homeTeam, String homeTeam2, String guestTeam, String guestTeam2, String status, String matchTime, String homeScore, String guestScore) {
        Intent intent = new Intent();
        intent.setClass(this, Wq_FenXi.class);

        Bundle bundle = new Bundle();
        bundle.putString("matchId", matchId);
        bundle.putString("hometeam", homeTeam);
        bundle.putString("hometeam2", homeTeam2);
        bundle.putString("guestteam", guestTeam);
        bundle.putString("guestteam2", guestTeam2);
        bundle.putString("status", status);
        bundle.putString("matchtime", matchTime);
        bundle.putString("homescore", homeScore);
        bundle.putString("guestscore", guestScore);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void applyImmersion(boolean fitWindow, boolean canBack, boolean changeKeyboard) {
        ImmersionBar barConfig = ImmersionBar.with(this);
        // Fitting the system window also gives the status bar the primary color; the navigation
        // bar color and dark icons are set in every case.
        if (fitWindow) {
            barConfig.fitsSystemWindows(true);
            barConfig.statusBarColor(R.color.color_primary);
        }
        if (changeKeyboard) {
            // With keyboard handling on, the layout resizes when the soft keyboard opens.
            barConfig.keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        barConfig.navigationBarColor(R.color.bg_main_tab);
        barConfig.navigationBarDarkIcon(true);
        barConfig.init();
    }

    /**
     * The field is cleared after dismissing, so isPopupShowing reports false and the next popup
     * has to be built again.
     */
    public void dismissPopup(boolean bFilter) {
        if (bFilter) {
            if (filterPopup != null) {
                filterPopup.dismiss();
            }
            filterPopup = null;
        } else {
            if (sortPopup != null) {
                sortPopup.dismiss();
            }
            sortPopup = null;
        }
    }

    /**
     * Empty entries are dropped: {"a", "", "b"} gives [a, b].
     */
    public List<String> getStringList(int resId) {
        List<String> result = new ArrayList<>();
        String[] rawData = ResUtils.getStringArray(resId);
        for (int i = 0; i < rawData.length; i++) {
            if (!rawData[i].equals("")) {
                result.add(rawData[i]);
            }
        }
        return result;
    }

    /**
     * Sends the user or analysis request chosen by ScoreApplication.analysisType (1, 2 or 3) and
     * by isRequestAction; any other type sends no request.
     */
    protected void openAnalysis(boolean isRequestAction, final String sID) {
        if (isRequestAction) {
            showDefaultLoading();
            if (ScoreApplication.analysisType == 1) {
                pendingAction = 28;
                GuessRequester mh2 = new GuessRequester();
                mh2.requestDefaultUser(BaseActivity.this, sID);
            } else if (ScoreApplication.analysisType == 2) {
                pendingAction = 8;
                GuessRequester mh2 = new GuessRequester();
                mh2.requestGoingByUser(BaseActivity.this, sID);
            } else if (ScoreApplication.analysisType == 3) {
                pendingAction = 18;
                GuessRequester req = new GuessRequester();
                req.requestBasketByUser(BaseActivity.this, sID);
            }
        } else {
            showDefaultLoading();
            if (ScoreApplication.analysisType == 1) {
                pendingAction = 29;
                GuessRequester mh2 = new GuessRequester();
                mh2.requestDefaultByUser(BaseActivity.this, sID);
            } else if (ScoreApplication.analysisType == 2) {
                pendingAction = 9;
                GuessRequester mh2 = new GuessRequester();
                mh2.requestGoingUser9(BaseActivity.this, sID);
            } else if (ScoreApplication.analysisType == 3) {
                pendingAction = 19;
                GuessRequester mh2 = new GuessRequester();
                mh2.requestBasketUser19(BaseActivity.this, sID);
            }
        }
    }

    /**
     * Adds a refresh task to pageManager; it is scheduled with the others on resume and cancelled
     * on pause.
     */
    protected void addFavorite(RefreshTask o) {
        pageManager.addTask(o);
    }

    /**
     * The standard loading view with the default loading text.
     */
    @Override
    public void showDefaultLoading() {
        onSelect(this.getResString(R.string.refresher_loding));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Content must be set before the back button can be found, hence the order.
        this.bindBackButton();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (permissionCallback == null) return;

        // onCancel runs only when this batch granted every requested permission; a partial grant
        // reaches onPermissionsDenied as well and is handled there.
        if (perms.size() == permissionCallback.getTexts().length) {
            permissionCallback.onCancel();
        }
    }

    /**
     * Two local broadcast actions are handled by StatusReceiver; the flag keeps a second call from
     * registering again before onPause.
     */
    protected void registerStatusReceiver() {
        if (receiverRegistered)
            return;

        receiverRegistered = true;
        statusReceiver = new StatusReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("2017041797");
        filter.addAction("2017041799");
        LocalBroadcastManager.getInstance(this).registerReceiver(statusReceiver, filter);
    }

    /**
     * Fills the line_ad2 row with ad number seq of classify 24.
     */
    protected void showAdLineView2(int seq) {
        showAdLineView(R.id.line_ad2, 24, seq);
    }

    /**
     * Like showMessage, but in a dialog; an empty resource string shows nothing.
     */
    @Override
    public void showError(@StringRes int resID) {
        String msg = ResUtils.getString(resID);
        if (TextUtils.isEmpty(msg)) return;
        showDialog(msg);
    }

    @Override
    public void startActivity(Intent intent) {
        // Every plain start goes through startActivityForResult with -1, so the login gate and
        // page-client stamping apply to it.
        this.startActivityForResult(intent, -1);
    }

    // Screens that need a login are routed through the login flow when no user is signed in.
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (LoginManager.getCurrentUser() == null && intent.getComponent() != null) {
            String className = intent.getComponent().getClassName();
            if (LoginChecker.isLoginRequiredByName(intent.getComponent().getClassName())) {
                dispatchRoute(new Route.RequestRoute(intent, requestCode));
                return;
            }
        }
        // A page client already set by the caller is kept.
        if (!intent.hasExtra("2019112101")) {
            intent.putExtra("2019112101", pageClient);
        }
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * Cancels the scheduled page tasks; called from every onPause.
     */
    protected void stopTasks() {
        pageManager.cancelAll();
    }

    public ScoreStats getCurrentGroup() {
        return LoginManager.getCurrentGroup();
    }

    /**
     * Hook for subclasses, run by checkLanguage after pageLang has been updated.
     */
    public void onLangChange() {
        LogUtil.debugWithTag("TagDebug", "onLangChange in activity: " + getClass().getSimpleName() + ", pageClient: " + pageClient + ", pageLang: " + pageLang);
    }

    /**
     * Closes the share dialog if one is open and forgets it; called on pause and before a new one
     * opens.
     */
    protected void dismissShareDialog() {
        if (shareImageDialog != null) {
            shareImageDialog.dismiss();
            shareImageDialog = null;
        }
    }

    protected void openZqFenXi(Zq_Match o, String startPageTag) {
        startActivity(BaseZqFenXi.createIntent(this, "", o, startPageTag, "", null, false));
    }

    @Override
    public void onReport(int guessKind, String id) {
        // The id is read as a number, and the profile opens in its loading state for the given
        // guess kind.
        dispatchRoute(new Route.UserProfileParams(
                NumberUtil.toInt(id),
                PageState.LoadingState.INSTANCE.getValue(),
                guessKind,
                SourceType.SourceTypeZero.INSTANCE.getValue()));
    }

    /** A guess row's 查看 (kind, the pick's lottery id and its flags): the guess check that buys the pick. */
    @Override
    public void onReportDetail(int guessKind, String id, boolean isLottery, boolean root, boolean forumFeed) {
        onGuessCheck(guessKind, id, isLottery, root, forumFeed);
    }

    /**
     * Stores the home receiver's report; onResume resets it to false.
     */
    @Override
    public void onHomeEvent(boolean homeEvent) {
        ScoreApplication.screenOn = homeEvent;
    }

    /**
     * Same as getStringList, wrapping each non-empty entry in an OptionItem.
     */
    public List<com.braviro.mobile.score.model.other.OptionItem> getTopicItems(int resId) {
        List<com.braviro.mobile.score.model.other.OptionItem> result = new ArrayList<com.braviro.mobile.score.model.other.OptionItem>();
        String[] rawData = ResUtils.getStringArray(resId);
        for (int i = 0; i < rawData.length; i++) {
            if (!rawData[i].equals("")) {
                result.add(new com.braviro.mobile.score.model.other.OptionItem(rawData[i]));
            }
        }
        return result;
    }

    public void onGuessCheck(final int nKind, final String sID, boolean bZD, boolean isZJ, boolean isDouble) {
        // The price comes from ScoreApplication: for kinds 1 and 3, bZD picks readTimeoutSec,
        // otherwise connectTimeoutSec; kind 2 uses retryCount or guessCoinOther. isDouble doubles
        // it, so 10 becomes 20.
        int guessCost = bZD ? ScoreApplication.readTimeoutSec : ScoreApplication.connectTimeoutSec;
        if (nKind == 2)
            guessCost = bZD ? ScoreApplication.retryCount : ScoreApplication.guessCoinOther;

        if (isDouble)
            guessCost *= 2;

        final String channel = ResUtils.getString(R.string.guess_check);
        // Without a user the login page opens instead; with too few coins (15 against a price of
        // 20) the recharge dialog opens; otherwise a confirmation sends the purchase request for
        // kind 1, 2 or 3.
        if (getLoginUser() == null) {
            openActivity(LoginActivity.class);
        } else {
            String suffix = "\n（" + ResUtils.getString(R.string.left) + getLoginUser().formatQiubi() + ResUtils.getString(R.string.ball_coin) + "）";
            if (getLoginUser().getQiubi() < guessCost) {
                new SimpleDialogBuilder(this)
                        .setContent(channel + "需" + guessCost + ResUtils.getString(R.string.charge_sub_1) + suffix)
                        .addButton(this.getResString(R.string.ok), true, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                openActivity(RechargeActivity.class);
                            }
                        })
                        .addButton(this.getResString(R.string.cancl), false, null)
                        .create()
                        .show();
            } else {
                String channelType;
                if (isZJ) {
                    String actionText = ResUtils.getString(bZD ? R.string.isFocus : R.string.module_guess);
                    channelType = channel + ResUtils.getString(R.string.professor) + actionText;
                } else {
                    channelType = ResUtils.getString(R.string.pay_for) + channel;
                }
                String msg = ResUtils.getString(R.string.pay) + guessCost + ResUtils.getString(R.string.ball_coin) + channelType + "？" + suffix;
                CommonUtils.showConfirmDialog(this, msg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showDefaultLoading();
                        if (nKind == 1) {
                            GuessRequester mh2 = new GuessRequester();
                            mh2.requestDefaultByGuid(BaseActivity.this, sID);
                        } else if (nKind == 2) {
                            GuessRequester mh2 = new GuessRequester();
                            mh2.requestGoingByGuid(BaseActivity.this, sID);
                        } else if (nKind == 3) {
                            GuessRequester mh2 = new GuessRequester();
                            mh2.requestBasketByGuid(BaseActivity.this, sID);
                        }
                    }
                });
            }
        }
    }

    protected void showStatusMessage(String rspCode, String rspMsg) {
        // These three codes are shown as a toast; every other code is shown in a dialog.
        if (rspCode.equals("999") || rspCode.equals("1022502") || rspCode.equals("1022503")) {
            showToast(rspMsg);
        } else {
            showDialog(rspMsg);
        }
    }

    public boolean isPopupShowing(boolean bFilter) {
        if (bFilter) {
            return filterPopup != null && filterPopup.isShowing();
        } else {
            return sortPopup != null && sortPopup.isShowing();
        }
    }

    /**
     * Binds the fragment to the container resID through the helper, creating the helper first if
     * needed.
     */
    protected void setFragment(int resID, Fragment fragment) {
        ensureFragmentHelper();
        fragmentHelper.bind(resID, fragment);
    }

    /**
     * CLEAR_TOP brings an existing MainActivity to the front; the start goes through this class's
     * startActivity, so the page-client extra is added.
     */
    public void restartToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("Intent_Para_ShutDown", "0");
        startActivity(intent);
    }

    public void showFinishDialog(String innerMsg, boolean sameMsg) {
        // An empty message finishes the page without a dialog; otherwise OK finishes it.
        if (!innerMsg.equals("")) {
            new SimpleDialogBuilder(this)
                    .setContent(innerMsg)
                    .setCancelActsAsFirst(sameMsg)
                    .addButton(ResUtils.getString(R.string.ok), true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    }).create().show();
        } else {
            finish();
        }
    }

    /**
     * Hook run by StatusReceiver on the "2017041799" broadcast.
     */
    public void onStatusChanged() {
    }

    /**
     * Read in onCreate: fits the system window and colors the status bar unless a subclass returns
     * false.
     */
    protected boolean needFitsSystemWindows() {
        return true;
    }

    /**
     * False keeps bindBackButton from attaching its finish listener.
     */
    protected boolean allowsBackButton() {
        return true;
    }

    @Override
    public void onMessage(MessageProto.Envelope cmd) {
    }

    @Override
    public void onScoreList(List<ScoreUpdate> changes) {
    }

    /**
     * Returning false turns off the rapid-tap filter in dispatchTouchEvent.
     */
    public boolean canDispatchTouch() {
        return true;
    }

    /**
     * Hook run by StatusReceiver on the "2017041797" broadcast, just before the update check.
     */
    public void onStatusRefresh() {
    }

    /**
     * Read in onCreate; true makes the layout resize for the soft keyboard.
     */
    protected boolean isKeyboardEnabled() {
        return false;
    }

    /**
     * True stops the screen-on observer from being set up, and stops the page from being finished
     * when its login is missing or the re-login dialog is left.
     */
    @Override
    public boolean keepAlive() {
        return false;
    }

    /**
     * Hook run before logout when the session ends, with the server's message.
     */
    public void onRelogin(String rspMsg) {
    }

    @Override
    public void onRefreshed(@Nullable List<PromotionContent> items) {
    }

    public void onScoreUpdateStopped() {
    }

    @Override
    public void onLoadMore2(@Nullable List<PromotionContent> items) {
    }

    /**
     * Holds the popup only weakly, so a pending 1018 message does not keep the popup alive; a
     * popup already collected makes the message a no-op.
     */
    private static class PopupTimerHandler extends Handler {
        private final WeakReference<PopupWindow> popupRef;

        PopupTimerHandler(PopupWindow popWin) {
            popupRef = new WeakReference<>(popWin);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 1018)
                return;

            PopupWindow popup = popupRef.get();
            if (popup != null) {
                popup.dismiss();
            }
        }
    }

    /**
     * Registered through LocalBroadcastManager, so only broadcasts sent inside the app reach it,
     * and only while the page is resumed.
     */
    class StatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("2017041799")) {
                BaseActivity.this.onStatusChanged();
            } else if (intent.getAction().equals("2017041797")) {
                BaseActivity.this.onStatusRefresh();
                // A refresh broadcast also runs an update check on this page.
                AppUpdateManager.getInstance().checkUpdate(BaseActivity.this, true);
            }
        }
    }
}
