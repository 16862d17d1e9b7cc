/*
 * Contract for a reward view model that publishes pay configs, a nullable list of brief configs
 * and a count. It offers actions to load the configs, pick a reward or a coupon by id, set a
 * notice flag and show a pay dialog with a Context, and it also takes prompt tips, loading,
 * navigation and disposal from its supertypes.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.DialogController as LoadingHandler
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.protobuf.qiuyou.QyRewardConfig
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

interface RewardView : BaseViewModel,
        PromptTipsHandler,
        LoadingHandler,
        Navigator,
        Disposable {

    val payConfigs: LiveData<List<QyRewardConfig.PayConfig>>

    val briefConfigs: LiveData<List<QyRewardConfig.BriefConfig>?>

    val count: LiveData<Int>

    fun loadConfigs()

    fun selectReward(id: Int)

    fun selectCoupon(id: Int)

    fun setNotice(notice: Boolean)

    fun showPayDialog(context: Context)
}
