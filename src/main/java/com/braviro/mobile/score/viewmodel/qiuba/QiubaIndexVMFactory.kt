package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.qiuba.viewmodel.PostReplyRouteViewModel

class QiubaIndexVMFactory(private val application: Application) :
        ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds QiubaIndexVMImpl with a new PostReplyRouteViewModel, so the
     * cast to T is unchecked.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return QiubaIndexVMImpl(application, PostReplyRouteViewModel()) as T
    }
}
