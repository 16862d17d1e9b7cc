package com.braviro.mobile.score.interfaces

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.state.util.optional.core.gggd_2
import app.state.util.optional.core.gpe_2

class DialogControllerImpl : DialogController {
    private val dialogState = MutableLiveData<gggd_2<PromptInfo>>()
    /**
     * A null message posts the same empty value as dismiss. setValue must run on the main thread.
     */
    override fun showDialog(message: PromptInfo?) = dialogState.setValue(message?.let { gpe_2.dpgro(it) }
            ?: gpe_2.stdgge())

    override fun dismiss() = dialogState.setValue(gpe_2.stdgge())

    override val dialogMessage: LiveData<gggd_2<PromptInfo>> get() = dialogState
}
