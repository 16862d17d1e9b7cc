/*
 * Contract for the football odds detail source: load starts a fetch read back through getOdds, and
 * createItem pairs each entry with an optional previous odds value for display, alongside
 * prompt-tip, list-state and disposal behaviour.
 */
package com.braviro.mobile.score.odds.viewmodel.football

import androidx.lifecycle.LiveData

import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.protobuf.base.OddsValues
import com.braviro.mobile.score.protobuf.odds.OddsDetailItem
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler

import io.reactivex.disposables.Disposable

/**
 * 足球赔率详情数据源
 */
interface FbOddsViewModel : BaseViewModel, PromptTipsHandler, ListStateController, Disposable {
    fun getOdds(): LiveData<List<OddsDetailItem>>
    fun createItem(itemModel: OddsDetailItem, preOdds: OddsValues?): FbOddsItem
    fun load()
}
