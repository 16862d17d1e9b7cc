/*
 * Shows an incoming push notification as a full-width overlay strip at the top of the screen,
 * managed by a lazily created singleton. showIfEligible is the entry point: it drops stale
 * notifications, notifications for logged-out users, notifications that arrive during a call and
 * notifications without overlay permission. It then calls showNotification, which attaches the
 * window view once, restarts a 4 s dismiss timer and fills in the content. hidden, notifyView,
 * currentContext and intentUrl are shared state: hide clears them and removes the view, and
 * onClick opens the stored URL from the stored context.
 */
package com.braviro.mobile.score.rrorg.egggg;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.win007.com.webchat.WebChatManager;

import androidx.annotation.DrawableRes;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.DialogHelper;
import com.braviro.mobile.score.common.IntentUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.interfaces.Toggleable;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.widget.QyNotificationView;

import java.util.concurrent.TimeUnit;

import proto.PushProto.PushMessage.Payload.Notification;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class FloatingNotifier implements QyNotificationView.Callback {

    private final static String TAG = "gee";

    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile FloatingNotifier instance;

    // 单个悬浮消息显示时长(ms)
    private final static int DISPLAY_DELAY_MS = 4000;
    // 消息最大入队年龄(s), 超过不显示
    private final static int MAX_AGE_SECONDS = 10000;

    private WindowManager windowManager = null;
    private QyNotificationView notifyView = null;
    /**
     * True while no view is attached; addWindowView and hide flip it, so the view is never added
     * twice or removed when absent.
     */
    private boolean hidden = true;

    /**
     * Holds only the current auto-dismiss timer subscription, and clearing it cancels a pending
     * dismiss.
     */
    private CompositeDisposable apiClient = new CompositeDisposable();

    private String intentUrl;

    private Context currentContext;

    public static FloatingNotifier getInstance() {
        if (instance == null) {
            synchronized (FloatingNotifier.class) {
                if (instance == null) {
                    instance = new FloatingNotifier();
                }
            }
        }
        return instance;
    }

    private void addWindowView(Context context) {
        // A second notification while one is showing keeps the existing view; showNotification
        // then only restarts the timer and overwrites the text.
        if (!hidden) {
            Log.e(TAG, "view is already added here");
            return;
        }

        hidden = false;
        Context app = context;

        if (windowManager == null) {
            // Obtained from the application context, so the overlay does not depend on the
            // caller's activity window.
            windowManager = (WindowManager) app.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        }

        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.packageName = app.getPackageName();
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Not focusable and not touch-modal, so key events and touches outside the strip still
        // reach the app underneath.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;

        // From Android O on, app overlays must use TYPE_APPLICATION_OVERLAY; older versions use
        // the system error type here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        }

        wmParams.format = PixelFormat.RGBA_8888;
        wmParams.gravity = Gravity.START | Gravity.TOP;
        wmParams.x = 0;
        wmParams.y = 0;

        notifyView = new QyNotificationView(app);
        notifyView.setParams(wmParams);
        notifyView.setIsShowing(true);
        notifyView.setNFVCallback(this);
        windowManager.addView(notifyView, wmParams);
    }

    private boolean isOnCall(Context context) {
        // A context that implements Toggleable and reports isActive counts as being on a call; any
        // other context never blocks display.
        if (context instanceof Toggleable) {
            return ((Toggleable) context).isActive();
        }
        return false;
    }

    private void showNotification(Context context, Notification notification) {
        currentContext = context;
        intentUrl = notification.getIntentUrl().getValue();
        addWindowView(context);
        scheduleAutoDismiss();
        // The content message value is passed as the thumbnail, the title as the name, and a fixed
        // "now" label as the time.
        updateContent(notification.getContentMessage().getValue(), notification.getTitle(), "现在", notification.getContent());
    }

    private void scheduleAutoDismiss() {
        if (notifyView == null) {
            return;
        }

        notifyView.resetTimer();
        // Disposing the previous timer here gives each new notification a full 4000 ms from its
        // arrival, instead of whatever was left of the old timer.
        apiClient.clear();
        Observable.timer(DISPLAY_DELAY_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                apiClient.add(disposable);
            }

            @Override
            public void onNext(Long value) {
                // Runs on the main thread because of observeOn, and it asks the view to dismiss
                // rather than calling hide directly.
                dismissView();
            }

            @Override
            public void onError(final Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void updateContent(String icon, String title, String time, String content) {
        if (notifyView == null) {
            return;
        }

        notifyView.setThumb(icon);
        notifyView.setName(title);
        notifyView.setTime(time);
        notifyView.setContent(content);
    }

    private void dismissView() {
        if (notifyView == null) {
            return;
        }
        notifyView.dismiss();
    }

    private void updateContentWithDrawable(@DrawableRes int icon, String title, String time, String content) {
        if (notifyView == null) {
            return;
        }

        notifyView.setThumb(icon);
        notifyView.setName(title);
        notifyView.setTime(time);
        notifyView.setContent(content);
    }


    private boolean ensureFloatPermission(Context context) {
        // Without permission this returns false right away; the dialog, if shown, only records the
        // user's choice.
        if (!DialogHelper.checkFloatWindowPermission(context)) {
            WebChatManager webChatManager = WebChatManager.getInstance();
            // The prompt is skipped once the user has confirmed it, because onConfirm sets the
            // no-prompt flag; it is also shown when no WebChatManager instance exists.
            if (webChatManager == null || !webChatManager.isNoPromptFwp()) {
                DialogHelper.showConfirmDialog(context, ResUtils.getString(R.string.hasNotFloatWindowPermissionForNotification), true, new DialogHelper.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        WebChatManager.getInstance().setNoPromptFwp(true);
                    }
                });
            }

            return false;
        }
        return true;
    }

    public void hide() {
        if (hidden) {
            return;
        }
        if (notifyView != null) {
            notifyView.setIsShowing(false);
        }
        if (windowManager != null) {
            if (notifyView != null) {
                windowManager.removeViewImmediate(notifyView);
            }
        }
        // Cancels any pending timer so that a later dismiss cannot act on a newer view.
        apiClient.clear();
        notifyView = null;
        currentContext = null;
        hidden = true;
    }

    @Override
    public void onClose() {
        hide();
    }

    @Override
    public void onClick() {
        // Does nothing without a stored context or a non-empty URL, for example after hide has
        // cleared the context.
        if (currentContext != null && !TextUtils.isEmpty(intentUrl)) {
            Intent intent = IntentUtils.getUrlIntent(currentContext, intentUrl);
            if (intent != null) {
                // startActivity can throw, for example when no activity handles the intent; the
                // failure is only printed.
                try {
                    currentContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onTimeout() {

    }

    public void showIfEligible(Context context, Notification notification) {
        if (context == null || notification == null) {
            return;
        }

        if (!LoginManager.isLoggedIn() || !LoginManager.hasLogin) {
            return;
        }

        // 年龄过滤，过旧消息丢弃
        long createTimeSeconds = notification.getCreateTime();
        // A create time of 0 is treated as missing, and the notification is dropped.
        if (createTimeSeconds == 0) {
            return;
        }
        long nowSeconds = System.currentTimeMillis() / 1000L;
        // Age in seconds: created at 1,000,000 with now at 1,005,000 gives 5000, which is shown,
        // while an age of 10001 is dropped. A create time in the future gives a negative age and
        // passes.
        long ageSeconds = nowSeconds - createTimeSeconds;
        if (ageSeconds > MAX_AGE_SECONDS) {
            return;
        }

        if (isOnCall(context)) {
            return;
        }

        // Permission is checked last, so the dialog appears only for notifications that would
        // otherwise be displayed.
        if (!ensureFloatPermission(context)) {
            return;
        }

        showNotification(context, notification);
    }
}
