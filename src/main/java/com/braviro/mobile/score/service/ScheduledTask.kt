/*
 * Base for a Runnable that reschedules itself. Each run enforces a minimum interval, calls onTick
 * when canRun allows, and reposts itself on the handler after interval milliseconds.
 */
package com.braviro.mobile.score.service

import android.os.Handler
import gggd.rpd.topped.stdgge.util.LogUtil as AppLog
import java.util.Date

abstract class ScheduledTask(val handler: Handler, val taskName: String) : Runnable {
    var lastRunTime: Long = 0
        private set

    abstract val interval: Long

    open fun canRun(): Boolean {
        return true
    }

    private val elapsedSinceLastRun: Long
        get() = Date().time - lastRunTime

    override fun run() {
        // A run arriving sooner than one interval after the last returns without reposting, so an
        // extra post cannot double the schedule. A lastRunTime of 0 always passes.
        if (elapsedSinceLastRun in 0 until interval) return//距离上次执行时间不足一个周期时不执行
        lastRunTime = Date().time//标记执行时间

        if (canRun()) {
            onTick()
        } else {
            AppLog.debugWithTag("LogTxtC", taskName + " canNotRun")
        }
        handler.postDelayed(this, interval)
    }

    abstract fun onTick()

    fun markRunTime(lastRunTime: Long) {
        this.lastRunTime = lastRunTime
    }
}
