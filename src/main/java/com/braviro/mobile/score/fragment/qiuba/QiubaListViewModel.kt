package com.braviro.mobile.score.fragment.qiuba

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.qiuba.QiubaItemBase
import io.reactivex.disposables.Disposable

/**
 * The match forum list that FenXiQiuBa binds through QiubaListHolder: the topics linked to a match,
 * page by page, with its messages, list state and routes.
 */
interface QiubaListViewModel : BaseViewModel, MessageSource, ListStateController, Navigator, Disposable {
    val items: LiveData<List<QiubaItemBase>>

    /** Loads the first page again (a pull on the list). */
    fun reloadData()

    /** Loads the page after the last one loaded. */
    fun loadMore()
}
