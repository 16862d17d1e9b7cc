package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.base.BaseModel
import com.braviro.mobile.score.model.qiuba.PubList
import com.braviro.mobile.score.model.qiuba.QiubaHeader
import com.braviro.mobile.score.model.qiuba.QiubaMatchItem
import com.braviro.mobile.score.model.qiuba.UserInfoItem
import com.braviro.mobile.score.viewmodels.common.DetailProvider
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

/**
 * Acts as prompt handler and navigator itself and is Disposable, so its owner must dispose it.
 */
interface ThemeListViewModel : BaseViewModel, PromptTipsHandler,Navigator, Disposable {

    val items: LiveData<List<BaseRecyclerItem>>

    val count: LiveData<Int>

    fun selectType(type : Int)

    fun createDetailViewModel(model : BaseModel) : DetailProvider

    fun createReplyViewModel(model : PubList) : ItemListViewModel

    fun createShareViewModel(model : UserInfoItem) : ShareViewModel

    fun createCardViewModel(model: QiubaHeader) : QiubaSyncControl

    fun createUserViewModel(model : QiubaMatchItem) : UserViewModel

    /**
     * key is nullable, so implementations must handle a missing key.
     */
    fun showTips(key : String?, showTips : Int)
}
