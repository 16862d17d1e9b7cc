package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import com.braviro.mobile.score.RunMode.viewmodel.RewardView

/**
 * Every RewardView member is forwarded to delegate; only QyRewardVM is inherited.
 */
class QyRewardVMImpl(
    application: Application, delegate: RewardView
) :
    QyRewardVM(application),
    RewardView by delegate
