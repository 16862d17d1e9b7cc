package com.braviro.mobile.score.activity.select

import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.model.base.SelectLeague
import com.braviro.mobile.score.model.base.SelectMatch

class PagedSelectViewModel(leagues: List<SelectLeague>, matchs: List<SelectMatch>, mTabValue: Int) : BaseSelectViewModel(leagues, matchs, mTabValue) {
    override val isEnabled = false
    /**
     * HotTypeTab is the first tab and also the tab whose selection keeps every league.
     */
    override val selectedTab = com.braviro.mobile.score.activity.select.Tab.HotTypeTab
    override val tabs = MutableLiveData<List<Tab>>().apply { postValue(listOf(selectedTab, com.braviro.mobile.score.activity.select.Tab.ZucaiTab, com.braviro.mobile.score.activity.select.Tab.JingcaiTab, com.braviro.mobile.score.activity.select.Tab.DanchangeTab)) }

    init {
        // Starting on HotTypeTab shows all leagues. Otherwise only the leagues that list the tab
        // are shown.
        mutableLeagues.postValue(if (mTabValue == Tab.HotTypeTab.value) leagues else leagues.filter { it.tabValues.contains(mTabValue) })
    }
}
