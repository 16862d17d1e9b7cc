/*
 * Defines the view-model side of the tips channel. Prompts, throwables, text and string resource
 * ids all become PromptResult values on one SingleLiveEvent, which an ApiTipsObserver reads. An
 * implementation supplies only the eight abstract methods, because the default methods just
 * forward to them under other names.
 */
package com.braviro.mobile.score.viewmodelsource.common.tips

import android.content.DialogInterface
import androidx.annotation.StringRes
import app.state.util.optional.core.Optional
import com.braviro.android.arch.SingleLiveEvent
import com.braviro.android.viewmodel.ViewModelSource
import com.braviro.mobile.score.protobuf.base.PromptOuterClass

interface PromptTipsHandler : ViewModelSource {

    /**
     * The payload reaches dealApiException unchanged. For alert prompts it is what the OK dialog
     * receives.
     */
    fun showPromptWithPayload(prompt: PromptOuterClass.Prompt, payload: Any?)

    fun tipsEvent():  SingleLiveEvent<Optional<PromptResult>>

    fun showPrompt(prompt: PromptOuterClass.Prompt)

    fun postError(t: Throwable)

    fun showUnknownError()

    fun postStringRes(@StringRes stringId: Int?)

    fun postMessage(msg: String?)

    /**
     * Every other post method ends here, so an implementation controls delivery in this one place.
     */
    fun postResult(e: PromptResult?)

    // The view models call the handler under these names as well.
    fun showError(t: Throwable) = postError(t)

    fun showTips(t: Throwable) = postError(t)

    fun showTips(msg: String?) = postMessage(msg)

    fun showMessage(msg: String?) = postMessage(msg)

    fun showToast(msg: String?) = postMessage(msg)

    fun showTip(@StringRes stringId: Int?) = postStringRes(stringId)

    /**
     * A non-null Int overload beside showTip's nullable one. Both reach postStringRes.
     */
    fun showTips(@StringRes stringId: Int) = postStringRes(stringId)

    fun showToastRes(@StringRes stringId: Int?) = postStringRes(stringId)

    fun getTipsEvent(): SingleLiveEvent<Optional<PromptResult>> = tipsEvent()

    /** An alert prompt's OK button runs [listener] (the payload that dealApiException hands on). */
    fun showPromptDialog(prompt: PromptOuterClass.Prompt, listener: DialogInterface.OnClickListener) = showPromptWithPayload(prompt, listener)
}
