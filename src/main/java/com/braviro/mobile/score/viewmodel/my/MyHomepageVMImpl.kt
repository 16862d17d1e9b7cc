package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import com.braviro.mobile.score.article.viewmodel.UserProfileContract

/**
 * Forwards UserProfileContract to the delegate, including release() called from onCleared.
 */
class MyHomepageVMImpl(application: Application, delegate: UserProfileContract) :
    MyHomepageVM(application), UserProfileContract by delegate
