package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import com.braviro.mobile.score.qiuba.viewmodel.MatchListViewModel

/**
 * Exposes a MatchListViewModel as an Android view model by forwarding every member to delegate,
 * with no state of its own. onCleared in the base class routes through dispose() to
 * delegate.dispose().
 */
class QiubaUserRankVMImpl(
    application: Application,
    private val delegate: MatchListViewModel
) : QiubaUserRankVM(application), MatchListViewModel by delegate
