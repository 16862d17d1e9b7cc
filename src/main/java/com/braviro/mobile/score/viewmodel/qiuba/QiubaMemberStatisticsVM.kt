/*
 * Abstract AndroidViewModel base implementing MemberStatisticsViewModel2; it ties the contract's
 * dispose to the view model lifecycle by calling it from onCleared.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.qiuba.viewmodel.MemberStatisticsViewModel2

abstract class QiubaMemberStatisticsVM(application: Application)
    : AndroidViewModel(application), MemberStatisticsViewModel2 {
    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
