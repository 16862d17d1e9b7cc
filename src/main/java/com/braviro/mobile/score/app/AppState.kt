/*
 * Holds process-wide app state in a singleton: LiveData holders for user info, score stats, config
 * and the selected ball kind, plus plain mutable lists, maps and flags that other code reads and
 * writes. The ball kind and topped holders are created lazily on first access and seeded with
 * postValue, so their value can still be null just after creation. Their getters then fall back to
 * football or to the stored lock preference.
 */
package com.braviro.mobile.score.app

import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.common.AppConfig as AppPrefs
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.ScoreStats
import com.braviro.mobile.score.model.UserInfo
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.protobuf.config.FunctionVersionConfig

object AppState {
    val matchData = MutableLiveData<UserInfo?>().apply { postValue(null) }

    val matchArrayData = MutableLiveData<Array<ScoreStats?>?>().apply { postValue(null) }

    val session = AppSession()

    var enabled = false

    var flagOn = AppPrefs.isFollowTopEnabled()

    val configData = MutableLiveData<FunctionVersionConfig>()

    private val toppedSource = lazy { MutableLiveData<Boolean>().apply { postValue(AppPrefs.isLockEnabled()) } }

    private val ballKindSourceLazy = lazy { MutableLiveData<Int>().apply { postValue(ScoreApplication.netMode) } }

    val diagnostics = ScoreRepository()

    var footballMatches = ArrayList<Zq_Match>()

    var basketballMatches = ArrayList<Lq_Match>()

    var flagMap: Map<String, Boolean> = LinkedHashMap()

    val ballKindSource: MutableLiveData<Int> get() = ballKindSourceLazy.value

    val ballKindValue: Int get() = ballKindSource.value ?: BallKind.BallKindFootball.value

    val toppedLiveData: MutableLiveData<Boolean> get() = toppedSource.value

    val isToppedOn: Boolean get() = toppedLiveData.value ?: AppPrefs.isLockEnabled()

    // Falls back to football when the current ball kind is neither football nor basketball.
    fun resolveBallKind(): Int {
        val football = BallKind.BallKindFootball.value
        val validMode = arrayOf(football, BallKind.BasketballKind.value)
        // Any value outside the two array entries, including null, returns football, so callers
        // only ever see one of the two known kinds.
        return if (ballKindSource.value in validMode) ballKindSource.value ?: football else football
    }

    /**
     * True only when the part of versionName before the first dot has two or more characters; for
     * example "10.2" gives true and "9.2" gives false.
     */
    @JvmStatic
    fun isAppVersionValid(): Boolean = ScoreApplication.versionName.split(".")[0].length > 1
}
