package com.braviro.mobile.score.viewmodel.match.football.live

import android.app.Application
import com.braviro.mobile.score.league.analysis.odds.items.OddsListViewModel

/**
 * OddsListViewModel calls, release() from onCleared included, go to delegate.
 */
class FbLiveVMImpl(
    application: Application,
    private val delegate: OddsListViewModel
) : FbLiveVM(application), OddsListViewModel by delegate
