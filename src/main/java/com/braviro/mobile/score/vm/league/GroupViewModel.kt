/*
 * Wraps one CompanyGroup for display and forwards selection changes to the owning
 * CompanySelection.
 */
package com.braviro.mobile.score.vm.league

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braviro.mobile.score.model.select.CompanyGroup

class GroupViewModel(
    private val company: CompanyGroup,
    private val companyVMS: CompanySelection
) : GroupSelectable {

    /**
     * Each call returns a new LiveData holding the group, so later changes are not pushed through
     * it.
     */
    override fun getGroup(): LiveData<CompanyGroup> {
        return MutableLiveData<CompanyGroup>().apply { value = company }
    }

    /**
     * 交给公司选择页面设置该分组的选中状态。
     */
    override fun setGroupSelected(group: CompanyGroup, isSelected: Boolean) {
        companyVMS.setGroupSelected(group, isSelected)
    }

}
