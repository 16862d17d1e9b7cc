/*
 * Shows one image ad inside a given view and runs a two-stage countdown before it hides. A short
 * hidden wait runs first, then a visible countdown in the close button, after which the ad is
 * recorded as shown. The record is a stored date, a process-wide id list or the callback,
 * depending on the show mode, and the same choice decides whether the ad may appear. Host
 * lifecycle events flow through a relay: pause stops the countdown, and resume restarts it from
 * the saved remaining and display seconds.
 */
package com.braviro.mobile.score.common

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.state.operators.toLatestFlowable as toFlowable
import gggd.rpd.topped.stdgge.util.DateUtil
import base.common.library.core.extension.view.setViewVisible
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.other.AdItemInfo
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.protobuf.config.Configuration.ShowMode
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Date
import java.util.concurrent.TimeUnit

class AdHelper(
        val view: View,
        private val adItem: AdItemInfo,
        val callback: Callback?
) : LifecycleObserver {

    /**
     * Used only for show modes other than DAY and RUN. Without a callback such ads never show.
     */
    interface Callback {
        // 验证是否可显示广告
        fun canShow(adItem: AdItemInfo): Boolean

        // 广告关闭回调
        fun onAdShown(adItem: AdItemInfo)
    }


    private val imageView: ImageView? = view.findViewById(R.id.item_ad_image)
    private val closeView: TextView? = view.findViewById(R.id.item_ad_close)
    /**
     * Ads get the "close ad" label; other items get a plain "close".
     */
    private val closeText: String = LanguageHelper.instance.getString(if (adItem.isAd) R.string.close_ad else R.string.close)
    /**
     * Visible countdown length, replaced by the item's own seconds when those are non-zero.
     */
    private var defaultDuration = 15L // 秒
    private var initialCountdown = 5L // 秒
    private val context = view.context

    private var countdownStarted = false
    /**
     * Updated on every visible tick so a restart after pause continues from where it stopped.
     */
    var displaySeconds = defaultDuration // 秒
    var remainingSeconds = initialCountdown // 秒

    val lifecycleDisposable = CompositeDisposable()
    val countdownDisposable = CompositeDisposable()
    /**
     * Sentinel emitted during the hidden wait. It cannot collide with a real count, since counts
     * never go below zero.
     */
    private val inForceShowTime = -666L
    /**
     * Starts as ON_RESUME, so the subscription made in init gets an immediate resume while nothing
     * is loaded, which starts nothing.
     */
    private val lifeCycleObserver = BehaviorRelay.createDefault<Lifecycle.Event>(Lifecycle.Event.ON_RESUME)

    var isLoaded = false

    /**
     * DAY mode stores today's date as "yyyyMMdd" under the ad id. RUN mode remembers the id until
     * the process ends.
     */
    private fun markShown() {
        countdownDisposable.clear()
        when (adItem.showMode) {
            ShowMode.DAY -> SystemSettings.putString(adItem.id, DateUtil.formatDate(Date(), "yyyyMMdd"))
            ShowMode.RUN -> shownAds.add(adItem.id)
            else -> callback?.onAdShown(adItem)
        }
    }

    /**
     * DAY mode shows the ad unless the stored date equals today, so it reappears the next day.
     */
    private fun shouldShow(): Boolean {
        return when (adItem.showMode) {
            ShowMode.DAY -> DateUtil.formatDate(Date(), "yyyyMMdd") != SystemSettings.getString(adItem.id, "")
            ShowMode.RUN -> !shownAds.contains(adItem.id)
            else -> callback?.canShow(adItem) ?: false
        }
    }

    /**
     * Emits second, second-1 … 0 at one-second spacing, the first immediately. For 3 this gives 3,
     * 2, 1, 0 over three seconds.
     */
    private fun createCountFlowable(second: Long): Flowable<Long> {
        return Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(second + 1)
                .map { second - it }
    }

    private fun startCountdown() {
        countdownDisposable.clear()
        val toFlowable = createCountFlowable(remainingSeconds)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // Saving the hidden-wait progress lets a resume skip the part already waited.
                    remainingSeconds = it
                    // Only when the hidden wait reaches zero does the visible countdown start.
                    // Earlier ticks turn into the sentinel. After a pause with remaining 0 and
                    // display 8, a restart goes straight to 8.
                    if (it == 0L) createCountFlowable(displaySeconds)
                    else Flowable.just(inForceShowTime)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Hidden-wait ticks change nothing on screen.
                    if (it == inForceShowTime) return@subscribe
                    displaySeconds = it
                    // The visible countdown ran out, so the ad is hidden and recorded as shown.
                    if (it == 0L) {
                        imageView?.setViewVisible(false)
                        closeView?.setViewVisible(false)
                        countdownStarted = false
                        markShown()
                    } else if (!shouldShow()) {
                        countdownDisposable.clear()
                        return@subscribe
                    } else {
                        closeView?.setViewVisible(true)
                        // Shows text such as "12s | " followed by the close label.
                        closeView?.text = "${it}s | $closeText"
                    }
                }, {
                })
        toFlowable.addTo(countdownDisposable)
    }

    fun loadImage() {
        // Without an image view or a URL the whole container is hidden.
        if (imageView == null || adItem.url.isNullOrEmpty()) {
            view.setViewVisible(false)
            return
        }
        // Prevents reloading while a countdown is running and skips ads that are already shown.
        if (countdownStarted || !shouldShow()) {
            return
        }
        view.setViewVisible(true)
        Glide.with(context)
                .load(adItem.url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        view.setViewVisible(false)
                        imageView?.setViewVisible(false)
                        closeView?.setViewVisible(false)
                        isLoaded = false
                        // Returning false lets Glide carry on with its normal failure handling.
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        imageView?.setViewVisible(true)
                        imageView?.setImageDrawable(resource)
                        // 图片加载完成后启动倒计时
                        startCountdownIfNeeded()
                        isLoaded = true
                        // Returning false lets Glide still put the drawable into the image view
                        // itself.
                        return false
                    }
                })
                .into(imageView)
    }

    /**
     * The flag makes repeated calls start only one countdown. Closing or finishing resets it.
     */
    fun startCountdownIfNeeded() {
        if (countdownStarted) return
        countdownStarted = true
        startCountdown()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifeCycleObserver.accept(Lifecycle.Event.ON_DESTROY)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        lifeCycleObserver.accept(Lifecycle.Event.ON_PAUSE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        lifeCycleObserver.accept(Lifecycle.Event.ON_RESUME)
    }

    init {
        imageView?.setOnClickListener {
            // 无论关闭多少秒后都能点击
            UrlIntentResolver.getUrlIntent(context, adItem.toUrl)?.run { context.startActivity(this) }
        }
        closeView?.setOnClickListener {
            // Closing early has the same effect as the countdown finishing: hidden and recorded as
            // shown.
            imageView?.setViewVisible(false)
            closeView?.setViewVisible(false)
            countdownStarted = false
            markShown()
        }
        // A value of 0 keeps the 15-second default.
        if (adItem.seconds != 0) {
            defaultDuration = adItem.seconds.toLong()
            displaySeconds = adItem.seconds.toLong()
        }
        // Lifecycle events arrive only if the view's context is a lifecycle owner.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
        val toFlowable = lifeCycleObserver.toFlowable().map {
            when (it) {
                // Resume restarts only an ad that has loaded and whose countdown was under way.
                Lifecycle.Event.ON_RESUME -> isLoaded && countdownStarted
                Lifecycle.Event.ON_PAUSE -> {
                    // Clearing keeps the saved seconds, so resume continues rather than starting
                    // over.
                    countdownDisposable.clear()
                    false
                }
                Lifecycle.Event.ON_DESTROY -> {
                    // Disposes this lifecycle subscription itself, so no events are handled after
                    // destroy.
                    lifecycleDisposable.clear()
                    false
                }
                else -> false
            }
        }.subscribe({
            if (it) {
                startCountdown()
            }
        }, {
        })
        toFlowable.addTo(lifecycleDisposable)
    }

    /**
     * Shared by every instance in the process, which is how RUN-mode ads stay hidden after being
     * shown once.
     */
    companion object {
        // 当前进程内已展示完的广告 id
        val shownAds = ArrayList<String>()
    }
}
