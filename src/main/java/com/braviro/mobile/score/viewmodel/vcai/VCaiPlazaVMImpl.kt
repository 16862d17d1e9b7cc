/*
 * Completes VCaiPlazaVM by forwarding each MatchDetailViewModel member, dispose among them, to the
 * injected delegate.
 */
package com.braviro.mobile.score.viewmodel.vcai

import android.app.Application
import com.braviro.mobile.score.main.vcai.MatchDetailViewModel

class VCaiPlazaVMImpl(
    application: Application,
    private val delegate: MatchDetailViewModel
) : VCaiPlazaVM(application), MatchDetailViewModel by delegate
