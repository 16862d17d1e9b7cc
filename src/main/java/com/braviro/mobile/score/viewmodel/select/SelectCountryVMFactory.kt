/*
 * Builds the country view model: each create call makes a new ScheduleRepositoryImpl, wraps it in
 * a LeagueSelectViewModel2 with the stored language, and passes that to SelectCountryVMImpl as its
 * delegate.
 */
package com.braviro.mobile.score.viewmodel.select

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.vm.league.LeagueSelectViewModel2
import com.braviro.mobile.score.TaskManager.schedule.ScheduleRepositoryImpl

class SelectCountryVMFactory(private val application: Application, private val language: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val repo = ScheduleRepositoryImpl()
        val viewModel = LeagueSelectViewModel2(language, repo)
        // modelClass is never checked, so the result is a SelectCountryVMImpl whatever class was
        // asked for.
        @Suppress("UNCHECKED_CAST")
        return SelectCountryVMImpl(application, viewModel) as T
    }
}
