package com.braviro.mobile.score.viewmodel.match.football.live

import android.app.Application
import com.braviro.mobile.score.delegate.match.football.live.FbLiveViewModel
import com.braviro.mobile.score.interfaces.LeaguesCallback
import com.braviro.mobile.score.league.analysis.odds.items.OddsListViewModel

/**
 * OddsListViewModel calls, dispose() from onCleared included, and the promotion rows go to
 * delegate.
 */
class FbLiveVMImpl(
    application: Application,
    private val delegate: FbLiveViewModel
) : FbLiveVM(application), OddsListViewModel by delegate, LeaguesCallback by delegate
