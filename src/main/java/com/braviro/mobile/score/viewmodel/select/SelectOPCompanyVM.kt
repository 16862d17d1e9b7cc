/*
 * Abstract Android view model for CompanySelection, imported here as CompanySelectPage; when the
 * view model is cleared, it calls that interface's dispose.
 */
package com.braviro.mobile.score.viewmodel.select

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.vm.league.CompanySelection as CompanySelectPage

abstract class SelectOPCompanyVM(application: Application) : AndroidViewModel(application), CompanySelectPage {
    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
