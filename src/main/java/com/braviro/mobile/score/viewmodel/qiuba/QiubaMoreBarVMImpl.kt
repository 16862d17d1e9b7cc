/*
 * Adapts a TopicViewModel into QiubaMoreBarVM by delegation, so onCleared's dispose() call reaches
 * the delegate.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import com.braviro.mobile.score.qiuba.viewmodel.TopicViewModel

class QiubaMoreBarVMImpl(
    application: Application,
    private val delegate: TopicViewModel
): QiubaMoreBarVM(application), TopicViewModel by delegate
