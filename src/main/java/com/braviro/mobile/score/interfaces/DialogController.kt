package com.braviro.mobile.score.interfaces

import androidx.lifecycle.LiveData
import app.state.util.optional.core.Optional

interface DialogController {
    /**
     * showDialog accepts null; observers read the current prompt from dialogMessage.
     */
    fun showDialog(message: PromptInfo?)
    /** The view models' name for showDialog (a loading prompt while a request runs). */
    fun showLoading(message: PromptInfo?) = showDialog(message)
    fun dismiss()
    val dialogMessage: LiveData<Optional<PromptInfo>>

    /** The prompts under the name the screens observe them by (BaseActivity/BaseFragment.dialogObserver). */
    fun dialogEvent(): LiveData<Optional<PromptInfo>> = dialogMessage
}
