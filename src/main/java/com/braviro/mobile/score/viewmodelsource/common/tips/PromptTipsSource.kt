/*
 * Wraps each kind of input in an ApiException whose code dealApiException knows, and posts it to
 * one SingleLiveEvent. Toast prompts become 100, alerts 99, other throwables 999, text 2020072301
 * and string resources 2020072302. API exceptions keep their own code.
 */
package com.braviro.mobile.score.viewmodelsource.common.tips

import app.state.util.optional.core.Optional
import app.state.util.optional.core.none as empty
import app.state.util.optional.core.of
import com.braviro.android.arch.SingleLiveEvent
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.retrofit.exception.ErrorException as ApiException

class PromptTipsSource : PromptTipsHandler {
    /**
     * The event starts with an empty Optional, so its first value is one that the observer
     * ignores.
     */
    private val liveEvent = SingleLiveEvent<Optional<PromptResult>>().apply {
        postValue(empty())
    }

    override fun showPromptWithPayload(prompt: PromptOuterClass.Prompt, payload: Any?) {
        // Prompt kinds other than toast and alert post nothing.
        when (prompt.promptCase) {
            PromptOuterClass.Prompt.PromptCase.TOAST -> {
                postResult(PromptResult(ApiException(null, prompt.toast, 100), payload))
            }
            PromptOuterClass.Prompt.PromptCase.ALERT -> {
                postResult(PromptResult(ApiException(null, prompt.alert, 99), payload))
            }
            else -> {
                // other prompt kinds are not shown
            }
        }
    }

    override fun tipsEvent(): SingleLiveEvent<Optional<PromptResult>> = liveEvent

    override fun showPrompt(prompt: PromptOuterClass.Prompt) {
        showPromptWithPayload(prompt, null)
    }

    /**
     * An ApiException keeps its own code and message. Any other throwable is wrapped with its
     * message under 999, which shows as a toast.
     */
    override fun postError(t: Throwable) {
       if (t is ApiException) {
           postResult(PromptResult(t, null))
       } else {
           postResult(PromptResult(ApiException(t, t.message, 999), null))
       }
    }

    override fun showUnknownError() {
        // The empty message makes dealApiException show the unknown_error string.
        postResult(PromptResult(ApiException(null, "", 2020072301), null))
    }

    /**
     * A null id posts nothing. Otherwise the id travels as the payload.
     */
    override fun postStringRes(stringId: Int?) {
        if (stringId != null) {
            postResult(PromptResult(ApiException(null, "", 2020072302), stringId))
        }

    }

    override fun postMessage(msg: String?) {
        // Null or empty text posts nothing, unlike showUnknownError.
        if (msg != null && msg.isNotEmpty()) {
            postResult(PromptResult(ApiException(null, msg, 2020072301), null))
        }
    }

    override fun postResult(e: PromptResult?) {
        // A null result posts an empty Optional, which the observer ignores.
        liveEvent.postValue(e?.let { of(it) } ?: empty())
    }
}
