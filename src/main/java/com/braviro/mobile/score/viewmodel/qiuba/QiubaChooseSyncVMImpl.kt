package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application

import com.braviro.mobile.score.qiuba.viewmodel.SyncListView

/**
 * Every SyncListView member, dispose() included, forwards to delegate, so clearing releases
 * the delegate.
 */
class QiubaChooseSyncVMImpl(
    application: Application,
    delegate: SyncListView
) :
    QiubaChooseSyncVM(application), SyncListView by delegate
