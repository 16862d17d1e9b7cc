/*
 * Creates a MatchShareVideoLinkVMImpl backed by a new ShareVideoViewModel with its own
 * VideoShareRepository, one such pair per created ViewModel.
 */
package com.braviro.mobile.score.viewmodel.match.common

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.feature.match.share.ShareVideoViewModel
import com.braviro.mobile.score.video.api.VideoShareRepository

class MatchShareVideoLinkVMFactory(
        private val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted; the result is cast to T unchecked.
        return MatchShareVideoLinkVMImpl(application, ShareVideoViewModel(VideoShareRepository())) as T
    }
}
