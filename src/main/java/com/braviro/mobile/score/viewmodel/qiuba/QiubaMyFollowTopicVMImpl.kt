/*
 * Adapts an ItemListView2 into QiubaMyFollowTopicVM by delegation, so onCleared's dispose() call
 * reaches the delegate.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import com.braviro.mobile.score.qiuba.viewmodel.ItemListView2

class QiubaMyFollowTopicVMImpl(
    application: Application,
    private val delegate: ItemListView2
): QiubaMyFollowTopicVM(application), ItemListView2 by delegate
