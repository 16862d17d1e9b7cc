/*
 * Binds an index ViewModel to a VCaiView, forwarding every VCaiView member to the given delegate.
 */
package com.braviro.mobile.score.viewmodel.vcai

import android.app.Application
import com.braviro.mobile.score.main.vcai.VCaiView

class VCaiIndexVMImpl(
    application: Application,
    private val delegate: VCaiView
) : VCaiIndexVM(application), VCaiView by delegate
