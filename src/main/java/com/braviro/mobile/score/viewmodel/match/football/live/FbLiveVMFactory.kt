/*
 * Creates an FbLiveVMImpl around a new FbLiveViewModel built from a fresh FbLiveSourceImpl and
 * OddsRepository, so each created ViewModel gets its own source and repository.
 */
package com.braviro.mobile.score.viewmodel.match.football.live

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.delegate.match.football.live.FbLiveViewModel
import com.braviro.mobile.score.TaskManager.api.live.football.FbLiveSourceImpl
import com.braviro.mobile.score.odds.api.OddsRepository

class FbLiveVMFactory(
    private val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted; the result is cast to T unchecked.
        return FbLiveVMImpl(application, FbLiveViewModel(FbLiveSourceImpl(), OddsRepository())) as T
    }
}
