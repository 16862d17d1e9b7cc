/*
 * Completes VCaiMatchVM by forwarding every MatchPageContract member, dispose included, to the
 * presenter passed in.
 */
package com.braviro.mobile.score.viewmodel.vcai

import android.app.Application
import com.braviro.mobile.score.main.vcai.MatchPageContract

class VCaiMatchVMImpl(
    application: Application,
    private val delegate: MatchPageContract
) : VCaiMatchVM(application), MatchPageContract by delegate
