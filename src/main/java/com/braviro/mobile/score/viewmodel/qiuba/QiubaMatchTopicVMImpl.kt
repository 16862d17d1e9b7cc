/*
 * Concrete match topic view model that forwards all MatchTopicContract members, including the
 * dispose called from onCleared, to the supplied delegate.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import com.braviro.mobile.score.qiuba.viewmodel.ListViewModel as MatchTopicContract

class QiubaMatchTopicVMImpl(
        application: Application,
        private val delegate: MatchTopicContract
) : QiubaMatchTopicVM(application), MatchTopicContract by delegate
