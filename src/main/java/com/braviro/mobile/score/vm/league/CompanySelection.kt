package com.braviro.mobile.score.vm.league

import androidx.lifecycle.LiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.android.viewmodel.ViewModelContract
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.CompanyItem
import com.braviro.mobile.score.model.select.CompanyGroup
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

/**
 * The 1x2 company picker: the company kinds and companies as one list, the chosen ones and their
 * count, the kind scrolled to, and saving the choice.
 */
interface CompanySelection : ViewModelContract, PromptTipsHandler, Navigator, Disposable {
    fun groupCount(): LiveData<Int>
    fun isSelectionEmpty(): Boolean
    fun getSelectedIndex(): LiveData<Int>
    fun clearSelection()
    fun saveSelection(ballKind: Int)
    fun createCompanyView(company: CompanyItem): CompanyView
    fun createGroupView(group: CompanyGroup): GroupSelectable
    fun items(): LiveData<List<BaseRecyclerItem>>
    fun selectGroupType(type: String)
    fun reset()
    fun load()
    fun setGroupSelected(group: CompanyGroup, isSelected: Boolean)
    fun setCompanySelected(company: CompanyItem, isSelected: Boolean)
}
