/*
 * Defines a confirmation page's view model: a URL, a one-shot string event, and cancel and agree
 * actions.
 */
package com.braviro.mobile.score.fragment

import androidx.lifecycle.LiveData

import com.braviro.android.viewmodel.ViewModelBase
import com.braviro.mobile.score.viewmodel.SingleLiveEvent

interface PageViewModelContract : ViewModelBase {
    fun getEvent(): SingleLiveEvent<String>
    fun cancel()
    fun agree()
    fun getUrl(): LiveData<String>
}
