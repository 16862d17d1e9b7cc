/*
 * Filter model with the hot tab as default and bare league ids in emitted selections. Under
 * ScoreApplication.newBuild the first tab becomes AllTab and loading follows the tab value.
 */
package com.braviro.mobile.score.activity.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.extension.map
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.model.base.SelectLeague
import com.braviro.mobile.score.model.base.SelectMatch

class DefaultSelectViewModel(leagues: List<SelectLeague>, matchs: List<SelectMatch>, mTabValue: Int) : BaseSelectViewModel(leagues, matchs, mTabValue) {
    /**
     * Recomputed for each tab value: true only when newBuild is set and the value is AllTab's or
     * HotTab's.
     */
    override val loading: LiveData<Boolean> = tabIndex.map { ScoreApplication.newBuild && (it == SelectTab.AllTab.tabValue || it == SelectTab.HotTab.tabValue) }
    override val isEnabled = false
    override val selectedTab = SelectTab.HotTab
    override val tabs = MutableLiveData<List<SelectTab>>().apply { postValue(listOf(if (ScoreApplication.newBuild) SelectTab.AllTab else selectedTab, SelectTab.NbaTab, SelectTab.JlTab)) }

    init {
        // Starting on the hot tab shows all leagues; any other value keeps only leagues tagged
        // with it.
        mutableLeagues.postValue(if (mTabValue == SelectTab.HotTab.tabValue) leagues else leagues.filter { it.tabValues.contains(mTabValue) })
    }
}
