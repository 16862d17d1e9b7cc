/*
 * Keeps a CompanySelector state model built from the ball kind and the given company list, and
 * publishes its flat list of group and company rows plus the selected-id count through LiveData.
 * Every action (group or company toggle, select-all, reset, reload) changes the model's selection
 * flags and id set in place, then posts the new count and rows. Row view models from
 * createCompanyView and createGroupView get this object as their callback, so taps on rows come
 * back here. saveSelection persists the selected type and the comma-joined ids under basketball or
 * non-basketball keys.
 */
package com.braviro.mobile.score.vm.league

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.model.CompanyItem
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.select.CompanyGroup
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.module.leaguefilter.CompanySelector
import com.braviro.mobile.score.vm.select.CompanyViewModel
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource

import gggd.rpd.topped.stdgge.util.StringUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class CompanySelectViewModel(
    private val ballKind: Int,
    private val originalList: ArrayList<CompanyItem>,
    private val cd: CompositeDisposable = CompositeDisposable()
) : CompanySelection, PromptTipsHandler by PromptTipsSource(), Navigator by RouteEventHub(), Disposable by cd {
    private val groupCount = MutableLiveData<Int>()
    /**
     * Index within the flat items list, which holds company rows as well as groups, not a count of
     * groups.
     */
    private val selectedIndex = MutableLiveData<Int>() // 选中的公司类型的 group
    private val items = MutableLiveData<List<BaseRecyclerItem>>()
    /**
     * Created on first access, and shared by every method below, so all of them read and change
     * the same items and selectedIds.
     */
    val stateModel by lazy { CompanySelector() }
    private val selectedNameList = arrayListOf<String>()
    override fun groupCount(): LiveData<Int> = groupCount
    /**
     * True when no company id is held, regardless of how the group flags are set.
     */
    override fun isSelectionEmpty(): Boolean = stateModel.selectedIds.isEmpty()
    override fun getSelectedIndex(): LiveData<Int> = selectedIndex
    fun selectedNameList(): ArrayList<String> = selectedNameList

    override fun clearSelection() {
        // Rebuilds the model from the constructor's ball kind and list, dropping any changes made
        // since.
        stateModel.load(ballKind, originalList)
        items.postValue(stateModel.items)
        groupCount.postValue(stateModel.selectedIds.size)
        // Re-points selectedIndex at the group whose name matches the model's restored
        // selectedType.
        selectGroupType(stateModel.selectedType)
    }

    /**
     * Keys depend on this parameter, not on the constructor's ballKind, so the two can differ.
     */
    override fun saveSelection(ballKind: Int) {
        if (ballKind == BallKind.BasketballKind.value) {
            SystemSettings.putString("Key_FenXi_Bb_OP_Company_Type_Selected", stateModel.selectedType)
        } else {
            SystemSettings.putString("Key_FenXi_OP_Company_Type_Selected", stateModel.selectedType)
        }
        val sb = StringBuilder()
        // Ids are joined with commas, for example ["3","17"] becomes "3,17".
        sb.append(stateModel.selectedIds.joinToString(separator = ","))
        if (ballKind == BallKind.BasketballKind.value) {
            SystemSettings.putString("Key_FenXi_Bb_OP_Company", sb.toString())
        } else {
            SystemSettings.putString("Key_FenXi_OP_Company", sb.toString())
        }
    }

    override fun createCompanyView(company: CompanyItem): CompanyView {
        return CompanyViewModel(company, this)
    }

    override fun items(): LiveData<List<BaseRecyclerItem>> {
        return items
    }

    /**
     * Blank types are ignored.
     */
    override fun selectGroupType(type: String) {
        if (StringUtils.isBlank(type)) {
            return
        }
        // Only the first CompanyGroup whose non-blank name equals the type is used. For items
        // [GroupA, c1, c2, GroupB, c3] and type "GroupB", index 3 is posted. With no match,
        // selectedType and selectedIndex stay as they were.
        stateModel.items.forEachIndexed { index, item ->
            if (item is CompanyGroup) {
                if (!StringUtils.isBlank(item.name) && item.name == type) {
                    stateModel.selectedType = type
                    selectedIndex.postValue(index)
                    // Non-local return out of selectGroupType, which ends the scan at the first
                    // match.
                    return
                }
            }
        }
    }

    /**
     * Clears the flags on group and company rows and then empties the id set, so the posted count
     * is 0. Rows of other types keep their state.
     */
    override fun reset() {
        stateModel.items.forEach { item ->
            when (item) {
                is CompanyGroup -> {
                    item.isSelected = false
                }

                is CompanyItem -> {
                    item.isSelected = false
                }
            }
        }
        stateModel.selectedIds.clear()
        groupCount.postValue(stateModel.selectedIds.size)
        items.postValue(stateModel.items)
    }

    /**
     * Select-all: marks every group and company row selected and registers each company id in the
     * model.
     */
    override fun load() {
        stateModel.items.forEach { item ->
            when (item) {
                is CompanyGroup -> {
                    item.isSelected = true
                }

                is CompanyItem -> {
                    item.isSelected = true
                    stateModel.addSelectedId(item.companyId)
                }
            }
        }
        groupCount.postValue(stateModel.selectedIds.size)
        items.postValue(stateModel.items)
    }

    // 所有分组类型的 设置
    override fun setGroupSelected(group: CompanyGroup, isSelected: Boolean) {
        if (StringUtils.isBlank(group.name)) {
            return
        }
        // Group names must be non-blank. The model decides how the group's companies and the id
        // set change. The UI then receives the new count and row list.
        stateModel.setGroupSelected(group, isSelected)
        groupCount.postValue(stateModel.selectedIds.size)
        items.postValue(stateModel.items)
    }

    // 某一个公司的 设置
    override fun setCompanySelected(company: CompanyItem, isSelected: Boolean) {
        // Rows without a company id are ignored, so they never reach selectedIds.
        if (StringUtils.isBlank(company.companyId)) {
            return
        }
        stateModel.setCompanySelected(company, isSelected)
        groupCount.postValue(stateModel.selectedIds.size)
        items.postValue(stateModel.items)
    }

    override fun createGroupView(group: CompanyGroup): GroupSelectable {
        return GroupViewModel(group, this)
    }
}
