/*
 * Contract for a tabbed selection screen that builds company and group row view models and exposes
 * the top recycler items, selected tab index and group count as LiveData. Callers set company or
 * group selection, switch ball kind or group type, and reset, load or clear state. It also shows
 * prompt tips, navigates and can be disposed.
 */
package com.braviro.mobile.score.vm.league

import androidx.lifecycle.LiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.android.viewmodel.ViewModelContract
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.CompanyItem
import com.braviro.mobile.score.model.select.LeagueGroupBean
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

interface LeagueSelectTabs : ViewModelContract, PromptTipsHandler, Navigator, Disposable {
    fun createCompanyView(company: CompanyItem): CompanyView
    fun createGroupView(group: LeagueGroupBean): GroupView
    fun reset()
    fun load()
    fun getTopItems(): LiveData<MutableList<BaseRecyclerItem>>
    fun isAllSelected(): Boolean
    fun clearSelection()
    fun setCompanySelected(company: CompanyItem, isSelected: Boolean)
    fun selectBallKind(ballKind: Int)
    fun getSelectedIndex(): LiveData<Int>
    fun setGroupSelected(group: LeagueGroupBean, isSelected: Boolean)
    fun getGroupCount(): LiveData<Int>
    fun selectGroupType(type: String)
}
