package com.braviro.mobile.score.guess

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ViewModelContract
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.hot.HotUserItem as TopItem
import io.reactivex.disposables.Disposable

/**
 * Items arrive through LiveData, so views observe changes instead of reading results from
 * loadData.
 */
interface HotListView : ViewModelContract, Navigator, Disposable {

  fun loadData()
  fun loadMore()
  fun getItems(): LiveData<List<TopItem>>

  fun createDetailItemHolder(hotModel: TopItem): TopRankViewModel
  fun refresh()
}
