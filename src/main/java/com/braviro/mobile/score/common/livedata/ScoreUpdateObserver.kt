/*
 * Wraps a ScoreUpdateCallback in one observer of the diagnostics update-event LiveData, with
 * delivery tied to the owner's lifecycle.
 */
package com.braviro.mobile.score.common.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.interfaces.score.ScoreUpdateCallback
import com.braviro.mobile.score.model.other.ScoreUpdate

class ScoreUpdateObserver(callback: ScoreUpdateCallback) {
    /**
     * Kept as a field so removeObserver receives the same instance that observe added.
     */
    private val observer = Observer<List<ScoreUpdate>> { callback.onScoreUpdate(it) }

    fun unregister() = AppState.diagnostics.getUpdateEvent().removeObserver(observer)

    fun register(owner: LifecycleOwner) = AppState.diagnostics.getUpdateEvent().observe(owner, observer)
}
