/*
 * Supplies plaza ViewModels: every create call, whatever modelClass asks for, builds a
 * DetailDialogViewModel over a new PlazaRepositoryImpl and wraps it in VCaiPlazaVMImpl, returned
 * through an unchecked cast.
 */
package com.braviro.mobile.score.viewmodel.vcai

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.main.vcai.DetailDialogViewModel
import com.braviro.mobile.score.repository.viewpoint.PlazaRepositoryImpl as HotMatchRepository

class VCaiPlazaVMFactory(
    private val application: Application
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val presenter = DetailDialogViewModel(HotMatchRepository())
        val viewmodel = VCaiPlazaVMImpl(application, presenter)
        return viewmodel as T
    }

}
