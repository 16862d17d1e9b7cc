/*
 * Builds the football league view model: each create call makes a new ScheduleRepositoryImpl,
 * wraps it in an FbRepository with the stored language, and uses that FbRepository itself as the
 * delegate.
 */
package com.braviro.mobile.score.viewmodel.select

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.vm.league.FbRepository
import com.braviro.mobile.score.TaskManager.schedule.ScheduleRepositoryImpl

class SelectFbLeagueVMFactory(private val application: Application, private val language: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val scheduleRepository = ScheduleRepositoryImpl()
        val repository = FbRepository(language, scheduleRepository)
        // modelClass is never checked, so the result is a SelectFbLeagueVMImpl whatever class was
        // asked for.
        @Suppress("UNCHECKED_CAST")
        return SelectFbLeagueVMImpl(application, repository) as T
    }
}
