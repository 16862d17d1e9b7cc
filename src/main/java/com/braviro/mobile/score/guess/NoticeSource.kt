package com.braviro.mobile.score.guess

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ViewModelContract
import com.braviro.mobile.score.model.dpotepro.GuessUserItem

/**
 * User item arrives through LiveData; loadUser and reloadUser are separate entry points.
 */
interface NoticeSource: ViewModelContract {
  fun getUserItem(): LiveData<GuessUserItem>
  fun loadUser()
  fun reloadUser()
}
