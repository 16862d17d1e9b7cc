/*
 * Polls football and basketball scores every five seconds on the main thread, each poll gated by a
 * companion flag. It also fetches one result over the network when a matching RefreshEvent arrives
 * on the event bus. Both ScheduledTask timers repost themselves on one shared main-looper handler.
 * onCreate starts football at once and basketball one second later, and onDestroy removes both and
 * unregisters from the bus. The flags live in the companion object, so they outlive any single
 * service instance, and the service cannot be bound.
 */
package com.braviro.mobile.score.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.format.DateUtils
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.event.RefreshEvent
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest
import gggd.rpd.topped.stdgge.util.LogUtil as AppLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IntervalService : Service() {
    companion object {
        /**
         * Process-wide flags read by each timer's canRun. Both start false, so ticks are skipped
         * and only logged until a setter or dispatchBallKind turns one on.
         */
        private var zqRunning: Boolean = false
        private var lqRunning: Boolean = false

        fun setZqRunning(running: Boolean) {
            zqRunning = running
        }

        val isZqRunning: Boolean
            get() = zqRunning

        fun setLqRunning(running: Boolean) {
            lqRunning = running
        }

        val isLqRunning: Boolean
            get() = lqRunning

        /**
         * Any value other than the basketball kind value enables football polling. This method
         * only ever sets a flag to true.
         */
        fun dispatchBallKind(ballKind: Int) {
            if (ballKind == BallKind.BasketballKind.value) {//籃球
                setLqRunning(true)
            } else {
                setZqRunning(true)
            }
        }
    }

    /**
     * Both timers and their reposts run on this main-looper handler, so onTick calls execute on
     * the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // Periodic football refresh
    private val zqTask = ZqChangeTimer(mainHandler)
    // Periodic basketball refresh
    private val lqTask = LqChangeTimer(mainHandler)

    private fun fetchScores() {
        NetRequest(Roles.ContentType.guess, ScoreResultCallback.instance, 0, "", "", ApiUrls.getFansInfo22Url()).get()
    }

    override fun onCreate() {
        super.onCreate()
        AppLog.debugWithTag("app_start", "ScoreUpdateService onCreate")
        EventBus.getDefault().register(this)
        mainHandler.post(zqTask)
        mainHandler.postDelayed(lqTask,1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLog.debugWithTag("app_start", "ScoreUpdateService onDestroy")
        EventBus.getDefault().unregister(this)
        mainHandler.removeCallbacks(zqTask)
        mainHandler.removeCallbacks(lqTask)
    }

    /**
     * ASYNC mode delivers the event on a background thread, so fetchScores starts off the main
     * thread. Only events tagged with LoginManager's class name and carrying event "tagBtnCheck"
     * trigger it.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onRefreshEvent(refreshEvent: RefreshEvent) {
        if (LoginManager::class.java.simpleName == refreshEvent.tag) {
            if ("tagBtnCheck" == refreshEvent.event) {
                fetchScores()
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private class ZqChangeTimer(handler: Handler) : ScheduledTask(handler, "ZqChange") {
        private val intervalMs: Long = 5 * DateUtils.SECOND_IN_MILLIS

        override val interval: Long
            get() = intervalMs

        override fun onTick() {
            AppState.diagnostics.loadFootballScores()
        }

        override fun canRun(): Boolean {
            return IntervalService.isZqRunning
        }
    }

    private class LqChangeTimer(handler: Handler) : ScheduledTask(handler, "LqChange") {
        private val intervalMs: Long = 5 * DateUtils.SECOND_IN_MILLIS

        override val interval: Long
            get() = intervalMs

        override fun onTick() {
            AppState.diagnostics.loadBasketballScores()
        }

        override fun canRun(): Boolean {
            return IntervalService.isLqRunning
        }
    }
}
