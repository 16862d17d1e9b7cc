/*
 * Defines the group screen's contract: reload, refresh, group-home, QR-scan and user-rank actions
 * plus a one-shot toggle event, on top of group actions, navigation and prompt tips.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import com.braviro.android.viewmodel.ViewModelContract
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.viewmodel.SingleLiveEvent
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler

interface GroupView : ViewModelContract, GroupActions, Navigator, PromptTipsHandler {
    fun onReload()
    fun refreshPage()
    fun openGroupHome()
    fun scanQrCode()
    fun openUserRank()
    val toggleEvent: SingleLiveEvent<Boolean>
}
