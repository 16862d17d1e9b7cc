/*
 * Fills a read-only message stream from the repository's tag each time loadMessage runs.
 */
package com.braviro.mobile.score.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.interfaces.Tagged

class MessageViewModelImpl(private val repository: Tagged) : MessageViewModel {

    private val messageData = MutableLiveData<String>()

    override val message: LiveData<String>
        get() = messageData

    override fun loadMessage() {
        // Uses setValue, so callers must be on the main thread.
        messageData.value = repository.getTag()
    }

}
