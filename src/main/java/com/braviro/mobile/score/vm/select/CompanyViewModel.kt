/*
 * Wraps one company item for a row. Selection changes are forwarded to the shared list view model,
 * and getCompany returns a fresh LiveData holding that item.
 */
package com.braviro.mobile.score.vm.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.model.CompanyItem
import com.braviro.mobile.score.vm.league.CompanySelection as CompanyListViewModel
import com.braviro.mobile.score.vm.league.CompanyView

/** 单个公司 ViewModel */
class CompanyViewModel(
    private val company: CompanyItem,
    private val companyVMS: CompanyListViewModel
) : CompanyView {

    /** 设置选中状態 */
    override fun setCompanySelected(company: CompanyItem, isCheck: Boolean) {
        // The row keeps no selection state of its own; the list view model owns it.
        companyVMS.setCompanySelected(company, isCheck)
    }

    /** 获取公司model */
    override fun getCompany(): LiveData<CompanyItem> {
        return MutableLiveData<CompanyItem>().apply {
            value = company
        }
    }
}
