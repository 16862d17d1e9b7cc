/*
 * Builds match-list ViewModels for ViewModelProvider. Each create call wires a new
 * LeagueViewpointRepositoryImpl into a ViewpointListPresenter set up from the constructor
 * arguments, then wraps that presenter in VCaiMatchVMImpl. The defaults of 0 and an empty string
 * are passed to the presenter unchanged.
 */
package com.braviro.mobile.score.viewmodel.vcai

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.main.vcai.ViewpointListPresenter
import com.braviro.mobile.score.repository.viewpoint.LeagueViewpointRepositoryImpl
import com.braviro.mobile.score.model.match.DetailSubType

class VCaiMatchVMFactory(
    private val application: Application,
    private val listType: DetailSubType,
    private val ballKind: Int = 0,
    private val matchId: Int = 0,
    private val leagueString: String = ""
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val repository = LeagueViewpointRepositoryImpl()
        val presenter = ViewpointListPresenter(
            listType = listType,
            ballKind = ballKind,
            matchId = matchId,
            leagueString = leagueString,
            repository = repository
        )
        // modelClass is never checked, so every request yields VCaiMatchVMImpl; since T is erased,
        // the cast below is unchecked and a mismatch only shows where the caller uses the result.
        val viewmodel = VCaiMatchVMImpl(application, presenter)
        return viewmodel as T
    }

}
