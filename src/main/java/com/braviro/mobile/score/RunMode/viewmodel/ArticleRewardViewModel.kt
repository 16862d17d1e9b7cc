/*
 * Drives a reward-payment screen for one article. loadConfigs fetches the reward configuration,
 * publishes the pay and brief option lists and a numeric load state as LiveData, and preselects
 * the first entry of each list. The select and notice setters store the values that showPayDialog
 * later sends with the reward request, so the configs should load first. Subscriptions are added
 * to the composite disposable, which also backs the class's Disposable role, so disposing the view
 * model cancels pending requests.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import android.content.Context
import android.content.DialogInterface
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.TaskManager.community.RewardApi as RewardRepository
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.protobuf.qiuyou.QyRewardConfig
import com.braviro.mobile.score.core.RxSchedulers as IoMainTransformers
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.rrorg.egggg.RewardConfigHolder
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

class ArticleRewardViewModel(private val articleId: Int,
                             private val repository: RewardRepository,
                             private val cd: CompositeDisposable = CompositeDisposable()) : RewardView, PromptTipsHandler by PromptTipsSource(), Navigator by RouteEventHub(),
                                                                               DialogController by DialogControllerImpl(), Disposable by cd {

    /**
     * These defaults (0, 0, true) are what gets submitted if no selection is made before paying.
     */
    private var selectedBriefId: Int = 0
    private var selectedCouponId: Int = 0
    private var noticeEnabled: Boolean = true

    private val payConfigList = MutableLiveData<List<QyRewardConfig.PayConfig>>()

    override val payConfigs: LiveData<List<QyRewardConfig.PayConfig>>
        get() = payConfigList

    /**
     * Unlike the pay list, this list is nullable.
     */
    private val briefConfigList = MutableLiveData<List<QyRewardConfig.BriefConfig>?>()

    override val briefConfigs: LiveData<List<QyRewardConfig.BriefConfig>?>
        get() = briefConfigList


    override fun selectReward(id: Int) {
        selectedBriefId = id
    }

    override fun selectCoupon(id: Int) {
        selectedCouponId = id
    }

    override fun setNotice(notice: Boolean) {
        noticeEnabled = notice
    }

    override fun showPayDialog(context: Context) {
        // A logged-out user is sent to login and no request is made.
        if (!LoginManager.isLoggedIn()) {
            navigate(Route.Login)
            return
        }
        // The dialog opens before the request and is dismissed in both the success and error
        // callbacks.
        showDialog(PromptInfo(1))
        repository.rewardArticle(articleId, selectedCouponId, selectedBriefId, noticeEnabled)
                .compose(IoMainTransformers.ioMainObservable())
                .subscribe({
                              dismiss()
                              // With no current user, the safe call skips the balance update but
                              // the confirm dialog still shows.
                              LoginManager.getCurrentUser()?.qiubi = it.money.toDouble()
                              val prompt = it.prompt
                              CommonUtils.showConfirmDialog(context, prompt.alert, DialogInterface.OnClickListener({ dialog, _ ->
                                  dialog.dismiss()
                                  // Navigation happens only after the user taps the confirm
                                  // button, and it passes an empty Intent.
                                  navigate(Route.ActivityResult(Intent()))
                              }))
                          }, {
                              dismiss()
                              // The error's message may be null, and it is passed on as is.
                              showMessage(it.message)
                          }).addTo(cd)
    }

    // 0 加载中，1 成功，2 失败
    private val loadState = MutableLiveData<Int>()


    /**
     * The holder is created on first use and reused across reloads, so each load replaces its
     * config.
     */
    private val rewardModel by lazy { RewardConfigHolder() }

    override val count: LiveData<Int>
        get() = loadState


    override fun loadConfigs() {
        // State 0 is posted before the request starts, so observers see loading even if the result
        // returns quickly.
        loadState.postValue(0)
        repository.getRewardConfig()
                .compose(IoMainTransformers.ioMainObservable())
                .subscribe({
                              rewardModel.setConfig(it)
                              payConfigList.postValue(rewardModel.payConfigs)
                              briefConfigList.postValue(rewardModel.briefConfigs)

                              // 自动选择第一个
                              rewardModel.payConfigs.getOrNull(0)?.apply {
                                  selectCoupon(id)
                              }
                              rewardModel.briefConfigs.getOrNull(0)?.apply {
                                  selectReward(id)
                              }
                              // Success is posted only after both lists and the default selections
                              // are set.
                              loadState.postValue(1)
                          }, { loadState.postValue(2) }).addTo(cd)
    }
}
