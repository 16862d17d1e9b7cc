/*
 * Holds the latest user message in LiveData and updates it with postValue, so updates can come
 * from any thread.
 */
package com.braviro.mobile.score.interfaces

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.state.util.optional.core.Optional
import app.state.util.optional.core.none
import app.state.util.optional.core.of

class MessageSourceImpl : MessageSource {
    private val messageData = MutableLiveData<Optional<CharSequence>>()
    override val messages: LiveData<Optional<CharSequence>> get() = messageData
    /**
     * Null, empty or whitespace-only text posts none(), the same value clearMessage posts; for
     * example "  " clears the message instead of showing it.
     */
    override fun showMessage(message: CharSequence?) = messageData.postValue(if (!message.isNullOrBlank()) of(message) else none())
    override fun clearMessage() = messageData.postValue(none())
}
