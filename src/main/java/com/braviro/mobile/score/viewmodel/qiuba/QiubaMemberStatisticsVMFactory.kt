/*
 * Creates a QiubaMemberStatisticsVMImpl around a new MemberStatisticsViewModel built from the
 * factory's pubId and days and a fresh MemberStatisticsRepository. The requested modelClass is not
 * checked, so the result is cast to T unchecked.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.topic.MemberStatisticsRepository
import com.braviro.mobile.score.qiuba.viewmodel.MemberStatisticsViewModel

class QiubaMemberStatisticsVMFactory(
        private val application: Application, private val pubId: Int, private val days: Int
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return QiubaMemberStatisticsVMImpl(
                application,
                MemberStatisticsViewModel(pubId, days, MemberStatisticsRepository())
        ) as T
    }
}
