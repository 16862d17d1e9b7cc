/*
 * Contract for one company row: exposes the company as LiveData and sets its checked state.
 */
package com.braviro.mobile.score.vm.league

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ViewModelContract
import com.braviro.mobile.score.model.CompanyItem

interface CompanyView : ViewModelContract {
    fun getCompany(): LiveData<CompanyItem>
    fun setCompanySelected(company: CompanyItem, isCheck: Boolean)
}
