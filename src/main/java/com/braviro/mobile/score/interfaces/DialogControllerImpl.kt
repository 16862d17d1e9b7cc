/*
 * Keeps the current dialog prompt in LiveData, set synchronously with setValue, so callers must be
 * on the main thread.
 */
package com.braviro.mobile.score.interfaces

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.state.util.optional.core.Optional
import app.state.util.optional.core.none
import app.state.util.optional.core.of

class DialogControllerImpl : DialogController {
    private val dialogState = MutableLiveData<Optional<PromptInfo>>()
    /**
     * A null message is stored as none(), the same state dismiss produces.
     */
    override fun showDialog(message: PromptInfo?) = dialogState.setValue(message?.let { of(it) }
            ?: none())

    override fun dismiss() = dialogState.setValue(none())

    override val dialogMessage: LiveData<Optional<PromptInfo>> get() = dialogState
}
