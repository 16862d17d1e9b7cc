/*
 * Concrete QyMySubscribeVM whose RewardBriefListContract members, including the dispose called
 * from onCleared, forward to the delegate.
 */
package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import com.braviro.mobile.score.RunMode.viewmodel.RewardBriefListContract

class QyMySubscribeVMImpl(
    application: Application,
    delegate: RewardBriefListContract
) : QyMySubscribeVM(application), RewardBriefListContract by delegate
