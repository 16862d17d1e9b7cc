/*
 * Contract for a member statistics list: getList delivers the MemberInfo entries, createMemberItem
 * turns each one into its own TopicMemberViewModel row, and refresh reloads them.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.protobuf.qiuba.MemberStatistics
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

/**
 * Because it extends Disposable, its owner must dispose it when done.
 */
interface MemberStatisticsViewModel2 : BaseViewModel, PromptTipsHandler, ListStateController, Navigator,
    Disposable {

    fun getList(): LiveData<List<MemberStatistics.MemberInfo>>

    fun createMemberItem(itemModel: MemberStatistics.MemberInfo): TopicMemberViewModel

    fun refresh()
}
