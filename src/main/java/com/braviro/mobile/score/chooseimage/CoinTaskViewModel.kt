/*
 * Tracks per-user task counters (second count, ad points, invite points) and a message count for a
 * logged-in user. loadTaskData fetches a delimited payload, posts the counts it holds, and
 * schedules itself again through doLoop after the gap the payload gives, so polling goes on until
 * logout or clearRequests. Setters post new values and store them in SystemSettings under keys
 * built from the user id and a constant, and restoreCounts reads them back. The ad points that
 * observers see are the sum of the in-memory ad and visit counts.
 */
package com.braviro.mobile.score.chooseimage

import android.annotation.SuppressLint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.repository.MsgCountRepository
import com.braviro.mobile.score.prefs.SystemSettings

import gggd.rpd.topped.stdgge.util.NumberUtil

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class CoinTaskViewModel(private val repository: MsgCountRepository) : CoinTaskContract {
    /**
     * Holds the fetch and timer subscriptions; clearing it stops the polling loop.
     */
    private val apiClient = CompositeDisposable()

    private val coinCount = MutableLiveData(0)
    private var adCount = 0
    private var visitCount = 0
    /**
     * Fallback poll gap in seconds, 300, used when the payload has no gap or the fetch fails.
     */
    private val defaultTime: Long = 5 * 60
    private val secondCount = MutableLiveData(0)

    private val adPoints = MutableLiveData(0)
    private val invitePoints = MutableLiveData(0)

    /**
     * Schedules one loadTaskData after gap seconds; each load schedules the next, forming a loop
     * that ends on logout or clearRequests.
     */
    private fun doLoop(gap: Long) {
        if (!LoginManager.isLoggedIn()) return

        val disposable = Observable.timer(gap, TimeUnit.SECONDS)
                .compose(RxSchedulers.ioMainSingle())
                .subscribe { loadTaskData() }

        disposable.addTo(apiClient)
    }

    override fun getCoinCount(): LiveData<Int> {
        return coinCount
    }

    /**
     * Zeros the three task counters without touching coinCount or the stored values.
     */
    override fun resetCounts() {
        adPoints.postValue(0)
        secondCount.postValue(0)
        invitePoints.postValue(0)
    }

    override fun getSecondCount(): LiveData<Int> {
        return secondCount
    }

    override fun loadTaskData() {
        if (!LoginManager.isLoggedIn()) return

        repository.fetchIds()
                .compose(RxSchedulers.ioMainObservable())
                .subscribe({
                    val data = it.payload

                    // Payload: "type^count!type^count...$$nextGapSeconds"
                    val split = data.split("\\$\\$".toRegex())
                    val countStringArray = split.getOrNull(0)
                    if (countStringArray != null) {
                        val countSplit = countStringArray.split("\\!".toRegex())
                        for (count in countSplit) {
                            val countType = count.split("\\^".toRegex())
                            // Segments without a count part are skipped, and counts that parse to
                            // zero or less never overwrite the current value.
                            if (countType.size < 2) continue
                            if (NumberUtil.parseIntOrZero(countType[1]) > 0) {
                                when (countType[0]) {
                                    "1" -> {
                                        secondCount.postValue(NumberUtil.parseIntOrZero(countType[1]))
                                    }
                                    "2" -> {
                                        adPoints.postValue(NumberUtil.parseIntOrZero(countType[1]))
                                    }
                                    "3" -> {
                                        invitePoints.postValue(NumberUtil.parseIntOrZero(countType[1]))
                                    }
                                }
                            }
                        }
                    }

                    // With no gap section the 300-second default is used; a gap that parses to
                    // zero makes the timer fire at once.
                    val defaultGap = split.getOrNull(1) ?: defaultTime.toString()
                    val gap = NumberUtil.toLongOrZero(defaultGap)
                    doLoop(gap)
                }, {
                    // On error the loop still continues after the default gap.
                    doLoop(defaultTime)
                })
                .addTo(apiClient)
    }

    override fun loadStationMsgNum() {
        if (!LoginManager.isLoggedIn()) return

        repository.fetchMsgNum()
                .compose(RxSchedulers.ioMainObservable())
                .subscribe({
                    setCoinCount(it.msgNum)
                }, {})
    }

    override fun setAdPoints(adPoints: Int) {
        this.adCount = adPoints
        // Observers see the sum, so a visit count of 3 plus ad points of 4 posts 7, but only the
        // ad part is stored here.
        this.adPoints.postValue(visitCount + adPoints)
        SystemSettings.putInt(LoginManager.getUserId3().toString() + "_" + AD_POINTS, adPoints)
    }

    override fun getAdPoints(): LiveData<Int> {
        return adPoints
    }

    override fun setCoinCount(count: Int) {
        coinCount.postValue(count)
    }

    override fun setSecondCount(count: Int) {
        secondCount.postValue(count)
        SystemSettings.putInt(LoginManager.getUserId3().toString() + "_" + SECOND_COUNT, count)
    }

    override fun setInvitePoints(invitePoints: Int) {
        this.invitePoints.postValue(invitePoints)
        SystemSettings.putInt(LoginManager.getUserId3().toString() + "_" + INVITE_POINTS, invitePoints)
    }

    override fun clearRequests() {
        apiClient.clear()
    }

    override fun getVisitPoints(): LiveData<Int> {
        return invitePoints
    }

    override fun restoreCounts() {
        // Missing entries read as 0, so a user with nothing stored gets all counters at zero; call
        // this before the setters so their sums start from the stored counts.
        visitCount = SystemSettings.getInt(LoginManager.getUserId3().toString() + "_" + ADD_POINTS, 0)
        adCount = SystemSettings.getInt(LoginManager.getUserId3().toString() + "_" + AD_POINTS, 0)
        adPoints.postValue(visitCount + adCount)
        secondCount.postValue(SystemSettings.getInt(LoginManager.getUserId3().toString() + "_" + SECOND_COUNT, 0))
        invitePoints.postValue(SystemSettings.getInt(LoginManager.getUserId3().toString() + "_" + INVITE_POINTS, 0))
    }

    override fun setVisitPoints(visitPoints: Int) {
        this.visitCount = visitPoints
        this.adPoints.postValue(adCount + visitPoints)
        SystemSettings.putInt(LoginManager.getUserId3().toString() + "_" + ADD_POINTS, visitPoints)
    }

    companion object {
        /**
         * Key suffixes added after the user id and an underscore for SystemSettings entries.
         */
        private const val ADD_POINTS = "2020061701"
        private const val AD_POINTS = "2020061702"
        private const val SECOND_COUNT = "2020061703"
        private const val INVITE_POINTS = "2020061704"
    }
}
