package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import com.braviro.mobile.score.qiuba.viewmodel.TopicDetailViewModel as TopicDetailContract

/**
 * Exposes a TopicDetailContract as an Android view model by forwarding every member to delegate,
 * holding no state of its own. Because QiubaTopicDetailVM calls dispose() from onCleared, clearing
 * this view model always reaches delegate.dispose().
 */
class QiubaTopicDetailVMImpl(
    application: Application,
    private val delegate: TopicDetailContract
) : QiubaTopicDetailVM(application), TopicDetailContract by delegate
