package com.braviro.mobile.score.activity.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.extension.map
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.model.base.SelectLeague
import com.braviro.mobile.score.model.base.SelectMatch

class DefaultSelectViewModel(leagues: List<SelectLeague>, matchs: List<SelectMatch>, mTabValue: Int) : BaseSelectViewModel(leagues, matchs, mTabValue) {
    /**
     * True only on newBuild while the tab is AllTab or MixTab.
     */
    override val loading: LiveData<Boolean> = tabIndex.map { ScoreApplication.newBuild && (it == Tab.AllTab.value || it == Tab.MixTab.value) }
    override val isEnabled = false
    override val selectedTab = com.braviro.mobile.score.activity.select.Tab.MixTab
    /**
     * On newBuild the first tab is AllTab instead of MixTab.
     */
    override val tabs = MutableLiveData<List<Tab>>().apply { postValue(listOf(if (ScoreApplication.newBuild) com.braviro.mobile.score.activity.select.Tab.AllTab else selectedTab, Tab.PlayTab, Tab.JlTab)) }

    init {
        // Starting on MixTab shows every league. Otherwise only the leagues that list the tab are
        // shown.
        mutableLeagues.postValue(if (mTabValue == Tab.MixTab.value) leagues else leagues.filter { it.tabValues.contains(mTabValue) })
    }
}
