/*
 * Builds the company view model: each create call makes a CompanySelectViewModel from the stored
 * ballKind and dataList, then wraps it in SelectOPCompanyVMImpl.
 */
package com.braviro.mobile.score.viewmodel.select

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.vm.league.CompanySelectViewModel as CompanyViewModel
import com.braviro.mobile.score.model.CompanyItem

class SelectOPCompanyVMFactory(
        private val application: Application,
        private val ballKind: Int,
        private val dataList: ArrayList<CompanyItem>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val viewModel = CompanyViewModel(ballKind, dataList)
        // modelClass is never checked, so whatever class was asked for, the result is a
        // SelectOPCompanyVMImpl.
        @Suppress("UNCHECKED_CAST")
        return SelectOPCompanyVMImpl(application, viewModel) as T
    }
}
