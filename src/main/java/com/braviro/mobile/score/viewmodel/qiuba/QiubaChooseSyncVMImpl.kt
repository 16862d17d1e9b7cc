package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application

import com.braviro.mobile.score.qiuba.viewmodel.ChooseSyncViewModel

/**
 * Every ChooseSyncViewModel member, release() included, forwards to delegate, so clearing releases
 * the delegate.
 */
class QiubaChooseSyncVMImpl(
    application: Application,
    delegate: ChooseSyncViewModel
) :
    QiubaChooseSyncVM(application), ChooseSyncViewModel by delegate
