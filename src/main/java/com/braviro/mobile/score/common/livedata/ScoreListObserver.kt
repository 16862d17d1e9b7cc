/*
 * Wraps a ScoreListCallback in one observer of the diagnostics score-list LiveData, with delivery
 * tied to the owner's lifecycle.
 */
package com.braviro.mobile.score.common.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.interfaces.score.ScoreListCallback
import com.braviro.mobile.score.model.other.ScoreUpdate

class ScoreListObserver(callback: ScoreListCallback) {
    /**
     * Kept as a field so removeObserver receives the same instance that observe added.
     */
    private val observer = Observer<List<ScoreUpdate>> { callback.onScoreList(it) }

    fun unregister() = AppState.diagnostics.getScoreLiveData().removeObserver(observer)

    fun register(owner: LifecycleOwner) = AppState.diagnostics.getScoreLiveData().observe(owner, observer)
}
