/*
 * Contract for the basketball odds detail source: load starts a fetch whose result list is read
 * through getOdds, and createItem wraps each entry for display. It also carries prompt-tip,
 * list-state and disposal behaviour.
 */
package com.braviro.mobile.score.odds.viewmodel.basketball

import androidx.lifecycle.LiveData

import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.LqJcOddsDetail
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler

import io.reactivex.disposables.Disposable

/**
 * 篮球赔率详情数据源
 */
interface BbOddsViewModel : BaseViewModel, PromptTipsHandler, ListStateController, Disposable {
    fun getOdds(): LiveData<List<LqJcOddsDetail.JcOddsValue>>
    fun createItem(itemModel: LqJcOddsDetail.JcOddsValue): BbOddsItem
    fun load()
}
