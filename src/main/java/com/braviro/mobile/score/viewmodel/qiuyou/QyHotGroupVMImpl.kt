/*
 * Joins the QyHotGroupVM base to a given RewardPayListContract and forwards the contract's members
 * to that delegate.
 */
package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import com.braviro.mobile.score.RunMode.viewmodel.RewardPayListContract

class QyHotGroupVMImpl(
    application: Application, delegate: RewardPayListContract
) :
    QyHotGroupVM(application),
    RewardPayListContract by delegate
