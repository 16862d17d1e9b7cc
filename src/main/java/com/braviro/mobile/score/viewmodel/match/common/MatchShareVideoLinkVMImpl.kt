/*
 * Forwards ShareVideoLinkViewModel calls to the delegate, including the dispose() that
 * MatchShareVideoLinkVM invokes from onCleared.
 */
package com.braviro.mobile.score.viewmodel.match.common

import android.app.Application
import com.braviro.mobile.score.delegate.match.common.ShareVideoLinkViewModel

class MatchShareVideoLinkVMImpl(
        application: Application,
        private val delegate: ShareVideoLinkViewModel
) : MatchShareVideoLinkVM(application), ShareVideoLinkViewModel by delegate
