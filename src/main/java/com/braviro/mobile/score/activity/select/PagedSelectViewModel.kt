/*
 * Filter model whose default tab is HotTypeTab, followed by three more tabs, emitting bare league
 * ids. Its init shows all leagues on the default tab and only tagged leagues otherwise.
 */
package com.braviro.mobile.score.activity.select

import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.model.base.SelectLeague
import com.braviro.mobile.score.model.base.SelectMatch

class PagedSelectViewModel(leagues: List<SelectLeague>, matchs: List<SelectMatch>, mTabValue: Int) : BaseSelectViewModel(leagues, matchs, mTabValue) {
    override val isEnabled = false
    override val selectedTab = SelectTab.HotTypeTab
    override val tabs = MutableLiveData<List<SelectTab>>().apply { postValue(listOf(selectedTab, SelectTab.ZucaiTab, SelectTab.JingcaiTab, SelectTab.DanchangeTab)) }

    init {
        // For example, mTabValue 3 keeps only leagues whose tabValues contain 3.
        mutableLeagues.postValue(if (mTabValue == SelectTab.HotTypeTab.tabValue) leagues else leagues.filter { it.tabValues.contains(mTabValue) })
    }
}
