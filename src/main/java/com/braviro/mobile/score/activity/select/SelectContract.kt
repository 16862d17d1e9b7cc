/*
 * Declares what a league filter screen reads and calls: loading and status flags, the league and
 * tab lists, the resolved tab and match count, the selection actions, and a listener to attach to
 * the tab layout. Selections leave through the inherited EventBus.
 */
package com.braviro.mobile.score.activity.select

import androidx.lifecycle.LiveData
import com.flyco.tablayout.listener.OnTabSelectListener
import com.braviro.mobile.score.interfaces.EventBus
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.model.base.SelectLeague

interface SelectContract : EventBus {

    val loading: LiveData<Boolean>

    val status: LiveData<LoadState>

    fun getLeagues(): LiveData<List<SelectLeague>>

    fun resetLeagues(): Unit

    fun selectAll(): Unit

    fun emitSelection(): Unit

    fun resetSelection(): Unit

    fun toggleLeague(item: SelectLeague): Unit

    fun getTabList(): LiveData<List<SelectTab>>

    val selectedTabLive: LiveData<SelectTab>

    val selectedCount: LiveData<Int>

    /**
     * Attached to the tab layout; selecting a tab replaces the league list.
     */
    val tabSelectListener: OnTabSelectListener
}
