package com.braviro.mobile.score.guess

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ViewModelContract
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.dpotepro.UserViewItem
import io.reactivex.disposables.Disposable

/**
 * Items arrive through LiveData, so views observe changes instead of reading results from
 * loadData.
 */
interface HotDetailView : ViewModelContract, Navigator, Disposable {

  fun loadData()
  fun loadMore()
  fun getItems(): LiveData<List<UserViewItem>>

  fun createTopHolder(hotModel: UserViewItem): HotItemViewModel
  fun refresh()
}
