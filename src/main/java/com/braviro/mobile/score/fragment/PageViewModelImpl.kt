/*
 * Turns any contract implementation into a PermissionConfirm.PageViewModel by forwarding each of
 * the four calls to the wrapped instance. A plain object such as WebPageViewModel can then back
 * the fragment's AndroidViewModel.
 */
package com.braviro.mobile.score.fragment

import android.app.Application

import androidx.lifecycle.LiveData

import com.braviro.mobile.score.viewmodel.SingleLiveEvent

open class PageViewModelImpl(application: Application, private val pageViewModel: PageViewModelContract) : PermissionConfirm.PageViewModel(application), PageViewModelContract {
    override fun getUrl(): LiveData<String> {
        return pageViewModel.getUrl()
    }

    override fun getEvent(): SingleLiveEvent<String> {
        return pageViewModel.getEvent()
    }

    override fun cancel() {
        pageViewModel.cancel()
    }

    override fun agree() {
        pageViewModel.agree()
    }
}
