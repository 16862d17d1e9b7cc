package com.braviro.mobile.score.manager.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.AppSettings;

import java.util.Date;

/**
 * Prefetches App Open Ads.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private static final String TAG = "AppOpenManager";

    private final ScoreApplication application;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    // Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
    private long loadTime = 0;
    private Activity currentActivity;  // 当前的实例对象
    /**
     * Static, so the flag is shared by every instance in the process.
     */
    private static boolean isShowingAd = false;

    /**
     * Activity callbacks keep currentActivity current; the process observer drives showing the ad
     * when the app comes to the foreground.
     */
    public AppOpenManager(ScoreApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }


    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean isFreshWithin(long numHours) {
        // loadTime 0 gives a huge difference, so an ad that never loaded is never fresh. Example:
        // loaded 3 h ago gives 10,800,000 < 14,400,000 for 4 h, so still fresh.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        Log.d(TAG,"fetchAd isAdAvailable appOpenAd is "+(appOpenAd==null?"null":"not null"));
        // An ad is usable only for 4 hours after it loads; after that a new one is fetched.
        return appOpenAd != null && isFreshWithin(4);
    }

    public void fetchAd() {
        Log.d(TAG,"fetchAd");
        // Skips loading while a fresh ad is already held.
        if (isAdAvailable()) {
            Log.d(TAG,"fetchAd isAdAvailable");
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        Log.d(TAG,"fetchAd onAppOpenAdLoaded,ad is "+(ad==null?"null":"not null"));
                        AppOpenManager.this.appOpenAd = ad;
                        // Restarts the 4-hour freshness window from this load.
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                        // Nothing is retried here; the next load attempt happens on the next
                        // showAdIfAvailable call.
                        Log.d(TAG,"fetchAd onAppOpenAdFailedToLoad");
                    }
                };
        AdRequest request = createAdRequest();
        AppOpenAd.load(
                application,
                AppSettings.INSTANCE.getInterstitialAdUnitId(),
                request,
                1,
                loadCallback);
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference until the next start or resume sets it
        // again.
        currentActivity = null;
    }
    /**
     * Process ON_START fires when the whole app enters the foreground, not on every activity
     * start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d(TAG,"onStart");
        // Show the ad (if available) when the app moves to foreground.
        showAdIfAvailable();
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.

        if (!isShowingAd && isAdAvailable()) {
            Log.d(TAG, "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenManager.this.appOpenAd = null;
                            isShowingAd = false;
                            // Clears the shown ad first so fetchAd does not skip the load, then
                            // prefetches the next one.
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {}

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // The flag is set only once the ad is actually on screen, not when
                            // show is called.
                            isShowingAd = true;
                        }
                    };


            appOpenAd.show(currentActivity, fullScreenContentCallback);
        }else{
            Log.d(TAG, "Can not show ad.");
            // Also runs while an ad is showing; fetchAd then returns early if a fresh ad is still
            // held.
            fetchAd();
        }
    }
}
