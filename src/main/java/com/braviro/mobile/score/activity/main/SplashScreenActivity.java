/*
 * Runs the launch screen: it either shows a consent page or goes straight to a cached splash ad,
 * then routes to the main screen. onCreate picks a layout through checkStartupState. When the
 * consent fragment attaches, onAttachFragment wires its view model, and an "agree" event leads
 * into checkPermissionsAndLoadAd. That method first requires write-settings access, looping
 * through the system settings screen and onActivityResult until it is granted. It then loads one
 * random ad from Glide's cache. mainHandler's DELAY_FINISH message, which skip, ad click and
 * onDestroy all cancel, decides when goToMain runs.
 */
package com.braviro.mobile.score.activity.main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.app.rpd.ConfigManager;
import com.braviro.mobile.score.app.rpd.Task;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.fragment.PageViewModelImpl;
import com.braviro.mobile.score.fragment.PermissionConfirm;
import com.braviro.mobile.score.fragment.WebPageViewModel;
import com.braviro.mobile.score.fragment.creator.AdStatusCreator;
import com.braviro.mobile.score.model.other.AdItemInfo;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.router.Router;
import com.braviro.webview.base.WebViewFragment;

import gggd.rpd.topped.stdgge.util.StringUtils;
import gggd.rpd.topped.stdgge.util.ToastUtil;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 开屏页.
 *
 */
public class SplashScreenActivity extends AppCompatActivity {

    ImageView adImage;
    LinearLayout skipLayout;
    /**
     * Set only by onAdClicked, so that onResume sends the user to the main screen once they come
     * back from the ad's target.
     */
    boolean adClicked = false;
    FrameLayout confirmLayout;
    RelativeLayout splashLayout;
    /**
     * Created in onAttachFragment when the PermissionConfirm fragment attaches; the
     * WebViewFragment branch there reads its url, so it relies on that fragment having attached
     * first.
     */
    private PermissionConfirm.PageViewModel pageViewModel;


    /**
     * Reacts to event strings from the consent page: null or empty values are ignored, and any
     * value other than "cancel" or "agree" does nothing.
     */
    private final Observer<String> actionObserver = new Observer<String>() {
        @Override
        public void onChanged(@Nullable String action) {
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("cancel".equals(action)) {
                exitApp();
            } else if ("agree".equals(action)) {
                confirmLayout.setVisibility(View.GONE);
                splashLayout.setVisibility(View.VISIBLE);
                // checkStartupState compares AppConfig.getClientId() with
                // ScoreApplication.deviceId on every launch, so what is stored here decides
                // whether the consent page appears again.
                AppConfig.saveClientId();
                AppConfig.resetVersionCode();
                ConfigManager.getInstance().completeTask(Task.TaskKey.同意声明);
                checkPermissionsAndLoadAd();
            }
        }
    };

    private void exitApp() {
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }


    /**
     * ViewModelProvider scoped to this activity hands back an existing instance if one is present,
     * so the factory and apiHost are used only when none exists yet.
     */
    private void createViewModel(String apiHost) {
        PageViewModelFactory factory = new PageViewModelFactory(apiHost);
        pageViewModel = new ViewModelProvider(this, factory).get(PermissionConfirm.PageViewModel.class);
    }

    private void onSkipClicked(View view) {
        // Cancelling the pending timer keeps goToMain from running a second time when the delay
        // would have expired.
        if (mainHandler.hasMessages(DELAY_FINISH)) {
            mainHandler.removeMessages(DELAY_FINISH);
        }
        goToMain();
    }

    Handler mainHandler = new Handler(this::handleMessage);

    /**
     * Only DELAY_FINISH is acted on; returning false lets the Handler's own handleMessage run as
     * well.
     */
    private boolean handleMessage(Message msg) {
        if (msg.what == DELAY_FINISH) {
            goToMain();
        }
        return false;
    }

    private void showMessageAndExit(String msg) {
        ToastUtil.showShortText(this, msg);
        // The 3000 ms delay gives the toast time to be read before the process is killed.
        new Handler().postDelayed(this::exitApp, 3000);
    }

    /**
     * With a maxStartCount of 3, start counts 0, 1 and 2 show the consent page and 3 or more skip
     * it. A client id that differs from the device id forces the consent page at any count.
     */
    private void checkStartupState() {
        String clientId = AppConfig.getClientId();
        boolean isNewDevice = !StringUtils.stringsEqual(clientId, ScoreApplication.deviceId);
        int startCount = AppConfig.getStartCount();
        int maxStartCount = AppConfig.getMaxStartCount();
        boolean isFirst = startCount == 0;
        boolean isNewer = startCount > 0 && startCount < maxStartCount;
        if (isFirst || isNewer || isNewDevice) {
            confirmLayout.setVisibility(View.VISIBLE);
            splashLayout.setVisibility(View.GONE);
        } else {
            confirmLayout.setVisibility(View.GONE);
            splashLayout.setVisibility(View.VISIBLE);
            checkPermissionsAndLoadAd();
        }
    }


    private void checkPermissionsAndLoadAd() {

        // Without write-settings access a dialog is shown instead: confirming opens the settings
        // screen, and cancelling exits the app.
        if (!ScoreApplication.canWriteSettings(this)) {
            CommonUtils.showConfirmDialogNoTitle(this, "特定的安卓系统需开启授权", this::onPermissionDialogConfirmed, this::onPermissionDialogCancelled);
            return;
        }

        // The ad is shown only when the status condition allows it and at least one ad was loaded;
        // otherwise the user goes straight to the main screen.
        boolean isStylePro = new AdStatusCreator().buildStatus(true).getCondition().getShowAD();
        AdItemInfo adItem = pickRandomAd();
        if (isStylePro && adItem != null) {
            Glide.with(this)
                    .asBitmap()
                    .load(adItem.url)
                    .apply(new RequestOptions().onlyRetrieveFromCache(true))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            goToMain();
                            // Returning false lets Glide continue with its normal handling of the
                            // target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            if (resource == null) {
                                goToMain();
                            } else {
                                showAd(resource, adItem);
                            }
                            return false;
                        }
                    }).into(adImage);
        } else {
            goToMain();
        }
    }


    /**
     * 权限不足，提示后关闭应用.
     */
    private void exitForPermissionDenied() {
        String msg = "权限不足，即将关闭应用";
        showMessageAndExit(msg);
    }


    /**
     * The timer is cancelled and navigation is deferred: handleItemClick opens the ad target, and
     * onResume routes to main when the user returns.
     */
    private void onAdClicked(final AdItemInfo item, View view) {
        if (mainHandler.hasMessages(DELAY_FINISH)) {
            mainHandler.removeMessages(DELAY_FINISH);
        }
        adClicked = true;
        CommonUtils.handleItemClick(this, item);
    }


    private void onPermissionDialogConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        openWriteSettings();
    }

    // 开始提交请求权限
    private void openWriteSettings() {
        // The package URI opens this app's own write-settings page, and the outcome arrives in
        // onActivityResult under WRITE_SETTINGS_REQUEST_CODE.
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, WRITE_SETTINGS_REQUEST_CODE);
    }

    /**
     * Returns null for an empty list. Otherwise every item's shown flag is cleared and an index in
     * 0..size-1 is drawn from a time-seeded Random; with 3 ads the result is item 0, 1 or 2.
     */
    private AdItemInfo pickRandomAd() {
        List<AdItemInfo> list = AdItemInfo.loadAds(33);
        if (list.size() == 0) {
            return null;
        }

        for (AdItemInfo item : list) {
            //在显示广告前，要明确指定该广告没有显示过
            item.shown = false;
        }

        Random rand = new Random(new Date().getTime());
        int idx = rand.nextInt(list.size());
        return list.get(idx);
    }

    private void onPermissionDialogCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
        exitForPermissionDenied();
    }


    /**
     * Message code shared by showAd, which schedules it, and by skip, ad click and onDestroy,
     * which remove it.
     */
    private int DELAY_FINISH = 1015;

    private void goToMain() {
        // Finishing after routing keeps the splash screen out of the back stack.
        Router.route(this, Route.SingletonRouteA.MAIN);
        finish();
    }

    private void showAd(Bitmap bitmap, AdItemInfo adItemInfo) {
        // A duration of 0 becomes 4000 ms; values under 10 are read as seconds, so 5 becomes 5000
        // ms, and 10 or more is used as milliseconds.
        int timeMs = (int) ScoreApplication.configuration.getHomePage().getHowLongTime();
        if (timeMs == 0) {
            timeMs = 4000;
        }
        // 小于10时按秒计
        if (timeMs < 10) {
            timeMs = timeMs * 1000;
        }
        bindAdView(adItemInfo, bitmap);

        // The guard prevents a second delayed finish from being queued if this method runs again.
        if (!mainHandler.hasMessages(DELAY_FINISH)) {
            mainHandler.sendEmptyMessageDelayed(DELAY_FINISH, timeMs);
        }
    }

    private void bindAdView(final AdItemInfo item, final Bitmap bitmap) {
        adImage.setImageBitmap(bitmap);
        // Both toUrl and toPackageName must be non-null here; the ad is clickable only when at
        // least one of them is non-empty.
        if (!item.toUrl.equals("") || !item.toPackageName.equals("")) {
            adImage.setOnClickListener(view -> onAdClicked(item, view));
        }

        skipLayout.setVisibility(View.VISIBLE);
        skipLayout.setOnClickListener(view -> onSkipClicked(view));
    }

    private static final int WRITE_SETTINGS_REQUEST_CODE = 16061;

    private final String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from settings the check runs again, which shows the dialog again if
        // access is still missing. The one exception is when all permissions are granted but
        // ScoreApplication.getInstance() is null, in which case the app asks for a restart and
        // exits.
        if (requestCode == WRITE_SETTINGS_REQUEST_CODE) {
            if (EasyPermissions.hasPermissions(this, permissions) && ScoreApplication.canWriteSettings(this)) {
                if (ScoreApplication.getInstance() == null) {
                    showMessageAndExit("设置成功，请重新启动应用");
                } else {
                    checkPermissionsAndLoadAd();
                }
            } else {
                checkPermissionsAndLoadAd();
            }
        }
    }

    @Override
    public void onAttachFragment(@NotNull Fragment fragment) {
        if (fragment instanceof PermissionConfirm) {
            PermissionConfirm permissionConfirm = (PermissionConfirm) fragment;
            final String apiHost = AppConfig.getApiHost();
            createViewModel(apiHost);
            permissionConfirm.setViewModel(pageViewModel);
            pageViewModel.getEvent().observe(this, actionObserver);
        } else if (fragment instanceof WebViewFragment) {
            WebViewFragment webFragment = (WebViewFragment) fragment;
            String url = pageViewModel.getUrl().getValue();
            webFragment.withUrl(url);
            webFragment.loadPage();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An instance launched on top of other activities in its task closes at once, so the
        // splash and consent flow only runs as the task root.
        if (!isTaskRoot()) {
            finish();
            return;
        }


        // The views must be bound before checkStartupState, which toggles their visibility.
        setContentView(R.layout.splashscreen);
        skipLayout = findViewById(R.id.line_skip);
        adImage = findViewById(R.id.img_ad);
        confirmLayout = findViewById(R.id.fl_confirm);
        splashLayout = findViewById(R.id.rl_splash);

        checkStartupState();

    }

    class PageViewModelFactory implements ViewModelProvider.Factory {
        private final String url;

        PageViewModelFactory(String url) {
            this.url = url;
        }

        @androidx.annotation.NonNull
        @Override
        public <T extends ViewModel> T create(@androidx.annotation.NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new PageViewModelImpl(getApplication(), new WebPageViewModel(url));
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (adClicked) {
            goToMain();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the pending message stops goToMain from firing after the activity is destroyed.
        mainHandler.removeMessages(DELAY_FINISH);
        super.onDestroy();
    }


}
