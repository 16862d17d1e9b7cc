/*
 * App-wide map that creates one ThemeListState per order type on first request and returns that
 * same instance on later calls.
 */
package com.braviro.mobile.score.manager.qiuba

import android.util.SparseArray

object ThemeListStore {

    private val states = SparseArray<ThemeListState>()

    fun getState(orderType: Int): ThemeListState {
        var state = states.get(orderType)
        if (state == null) {
            state = ThemeListState()
            states.put(orderType, state)
        }
        return state
    }
}
