/*
 * Contract for a view model that lists GroupJoinItem entries, with prompt tips, navigation, list
 * state, messages and disposal taken from its supertypes.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.qiuyou.GroupJoinItem
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable
import com.braviro.mobile.score.RunMode.viewmodel.GroupJoinSource as ItemView

interface ListView2 : BaseViewModel,
        PromptTipsHandler,
        Navigator,
        ListStateController,
        MessageSource,
        Disposable {

    /**
     * The list may be null, which is a different state from an empty list.
     */
    val items: LiveData<List<GroupJoinItem>?>

    fun refresh()

    /**
     * Returns a GroupJoinSource, imported here under the name ItemView, for one row.
     */
    fun createItemView(item: GroupJoinItem): ItemView
}
