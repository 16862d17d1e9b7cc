/*
 * Holds a fixed URL and reports a cancel or agree tap as the string "cancel" or "agree" on a
 * one-shot event.
 */
package com.braviro.mobile.score.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braviro.mobile.score.viewmodel.SingleLiveEvent

class WebPageViewModel(webUrl: String) : PageViewModelContract {
    /**
     * The URL is readable right away because its value is set during construction.
     */
    private val url = MutableLiveData<String>().apply { value = webUrl }

    private val event = SingleLiveEvent<String>()

    override fun getEvent(): SingleLiveEvent<String> = event

    override fun cancel() {
        event.value = "cancel"
    }

    override fun getUrl(): LiveData<String> = url

    override fun agree() {
        event.value = "agree"
    }
}
