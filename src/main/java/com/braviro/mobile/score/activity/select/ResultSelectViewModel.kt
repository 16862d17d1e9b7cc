/*
 * Filter model over all, football and basketball tabs, with NoneTab as its default tab. Emitted
 * ids are prefixed with each league's itemViewType.
 */
package com.braviro.mobile.score.activity.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.model.base.SelectLeague
import com.braviro.mobile.score.model.base.SelectMatch

class ResultSelectViewModel(leagues: List<SelectLeague>, matchs: List<SelectMatch>, mTabValue: Int) : BaseSelectViewModel(leagues, matchs, mTabValue) {
    /**
     * Loading is fixed at false.
     */
    override val loading: LiveData<Boolean> = MutableLiveData<Boolean>().apply { postValue(false) }
    override val isEnabled = true
    override val selectedTab = SelectTab.NoneTab
    override val tabs = MutableLiveData<List<SelectTab>>().apply { postValue(listOf(SelectTab.AllTab, SelectTab.FootballTab, SelectTab.BasketballTab)) }

    init {
        // The all tab shows every league; any other value keeps only leagues tagged with it.
        mutableLeagues.postValue(if (mTabValue == SelectTab.AllTab.tabValue) leagues else leagues.filter { it.tabValues.contains(mTabValue) })
    }
}
