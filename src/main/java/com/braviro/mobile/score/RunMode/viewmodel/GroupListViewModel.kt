/*
 * Contract for a paged list view model that exposes praise info as LiveData, with load-more and
 * refresh hooks.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuyou.PraiseItem as PraiseInfo

interface GroupListViewModel : BaseViewModel {
    fun getPraiseInfos(): LiveData<PraiseInfo>
    fun onLoadMore()
    fun onRefresh()

}
