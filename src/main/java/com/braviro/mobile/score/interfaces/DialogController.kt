package com.braviro.mobile.score.interfaces

import androidx.lifecycle.LiveData
import app.state.util.optional.core.Optional as gggd_2

interface DialogController {
    /**
     * showDialog accepts null; observers read the current prompt from dialogMessage.
     */
    fun showDialog(message: PromptInfo?)
    fun dismiss()
    val dialogMessage: LiveData<gggd_2<PromptInfo>>

    /** The prompts under the name the screens observe them by (BaseActivity/BaseFragment.dialogObserver). */
    fun dialogEvent(): LiveData<gggd_2<PromptInfo>> = dialogMessage
}
