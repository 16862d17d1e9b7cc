/*
 * Builds VCaiFilterVMImpl for a ViewModelProvider: each create call makes a new
 * SpreadDetailPresenter over a new FilterRepositoryImpl and wraps it with the stored Application.
 */
package com.braviro.mobile.score.viewmodel.vcai

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.league.filter.LeagueFilterViewModel as SpreadDetailPresenter
import com.braviro.mobile.score.repository.viewpoint.FilterRepositoryImpl

class VCaiFilterVMFactory(private val application: Application) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so every request returns a VCaiFilterVMImpl cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val presenter = SpreadDetailPresenter(FilterRepositoryImpl())
        return VCaiFilterVMImpl(application, presenter) as T
    }

}
