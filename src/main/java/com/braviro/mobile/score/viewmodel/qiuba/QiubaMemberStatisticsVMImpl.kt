/*
 * Wraps a MemberStatisticsViewModel2 in an Android ViewModel by Kotlin delegation, forwarding
 * interface calls to the supplied delegate.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import com.braviro.mobile.score.qiuba.viewmodel.MemberStatisticsViewModel2

class QiubaMemberStatisticsVMImpl(
    application: Application,
    private val delegate: MemberStatisticsViewModel2
): QiubaMemberStatisticsVM(application), MemberStatisticsViewModel2 by delegate
