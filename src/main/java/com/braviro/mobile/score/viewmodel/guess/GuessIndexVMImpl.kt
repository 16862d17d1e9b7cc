/*
 * Pairs the guess index base with FollowNoticeContract, forwarding every contract call to the
 * given delegate.
 */
package com.braviro.mobile.score.viewmodel.guess

import android.app.Application
import com.braviro.mobile.score.guess.FollowNoticeContract

class GuessIndexVMImpl(
    application: Application,
    delegate: FollowNoticeContract
) : GuessIndexVM(application), FollowNoticeContract by delegate
