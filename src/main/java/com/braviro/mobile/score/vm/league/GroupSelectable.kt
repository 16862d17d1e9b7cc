/*
 * Contract for a company-group row's view model: it exposes the group and hands selection changes
 * upward.
 */
package com.braviro.mobile.score.vm.league

import androidx.lifecycle.LiveData

import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.select.CompanyGroup

interface GroupSelectable : BaseViewModel {
    fun setGroupSelected(group: CompanyGroup, isSelected: Boolean)

    fun getGroup(): LiveData<CompanyGroup>
}
