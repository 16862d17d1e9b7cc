/*
 * Builds the related match view model. The ListView2 members go to a MatchListViewModel, imported
 * as CorrelativeMatchPresenter, built from ballKind and scheduleId.
 */
package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.RunMode.viewmodel.MatchListViewModel as CorrelativeMatchPresenter

class QyCorrelativeMatchVMFactory(private val application: Application,
                                  private val ballKind :Int,
                                  private val scheduleId:Int) : ViewModelProvider.Factory {
    /**
     * A new presenter is built each call, and the QyCorrelativeMatchVMImpl is cast to T whatever
     * modelClass is.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return QyCorrelativeMatchVMImpl(
                application,
                CorrelativeMatchPresenter(ballKind,scheduleId)
        ) as T
    }

}
