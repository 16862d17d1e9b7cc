package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import com.braviro.mobile.score.article.viewmodel.PagedItemSource as RewardListContract

/**
 * All RewardListContract calls, including dispose() from onCleared, go to delegate.
 */
class MyRewardVMImpl(application: Application, delegate: RewardListContract): MyRewardVM(application),RewardListContract by delegate
