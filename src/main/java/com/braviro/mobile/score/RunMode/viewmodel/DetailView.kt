/*
 * Contract for a list screen's view model that publishes recycler rows and a login flag and builds
 * a child view model for each kind of row model. Through its supertypes the same object also
 * handles messages, the loading dialog, navigation and RxJava disposal, and refresh, paging and
 * clearing all act on the one items list.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.DialogController as LoadingHandler
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.qiuyou.ArticleMsgItem as ArticleNotice
import com.braviro.mobile.score.model.qiuyou.GroupChatMessage
import com.braviro.mobile.score.model.qiuyou.MessageItem
import com.braviro.mobile.score.model.qiuyou.TitledItem
import com.braviro.mobile.score.model.qiuyou.UserMessageItem
import io.reactivex.disposables.Disposable

interface DetailView :BaseViewModel,
        MessageSource,
        LoadingHandler,
        Navigator,
        Disposable {

    val items: LiveData<List<BaseRecyclerItem>>

    val isLogin: LiveData<Boolean>

    fun setLogin(login: Boolean)

    /**
     * Each create method maps one model type to the view model its row binds to; for example, an
     * ArticleNotice yields a LoadingConfirmView.
     */
    fun createNoticeItem(itemModel: ArticleNotice): LoadingConfirmView

    fun createSubItem(itemModel: TitledItem): SubItemViewModel

    fun createToggleItem(itemModel: MessageItem): ToggleView

    fun createGuessItem(itemModel: UserMessageItem): ConfirmView

    fun createMatchItem(itemModel: GroupChatMessage): ChatMessageItemView

    fun getBlockCallback(): OpenCloseView

    fun onRefresh()

    fun loadMore()

    fun clearData()
}
