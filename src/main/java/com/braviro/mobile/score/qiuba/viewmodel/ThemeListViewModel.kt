/*
 * Defines the contract for a list screen that shows mixed rows and switches between search types.
 * It builds a separate view model for each kind of row from that row's model. It also shows
 * prompts and navigates, and because it is Disposable, its owner must dispose it.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.base.TitleDescItem
import com.braviro.mobile.score.model.qiuba.PubList
import com.braviro.mobile.score.model.qiuba.QiubaHeader
import com.braviro.mobile.score.model.qiuba.MatchItem
import com.braviro.mobile.score.model.qiuba.UserInfoItem
import com.braviro.mobile.score.qiuba.title.ModelSource
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

interface ThemeListViewModel : BaseViewModel, PromptTipsHandler,Navigator, Disposable {

    val items: LiveData<List<BaseRecyclerItem>>

    /**
     * searchType is read-only here; selectType is the only call in this interface that changes the
     * chosen type.
     */
    val searchType: LiveData<Int>

    fun selectType(type : Int)

    fun createDetailViewModel(model : TitleDescItem) : ModelSource

    fun createReplyViewModel(model : PubList) : ItemListViewModel

    fun createShareViewModel(model : UserInfoItem) : ShareViewModel

    fun createCardViewModel(model: QiubaHeader) : QiubaSyncControl

    fun createUserViewModel(model : MatchItem) : UserViewModel

    /**
     * key may be null, and showTips is passed as an Int, not a Boolean.
     */
    fun showTips(key : String?, showTips : Int)
}
