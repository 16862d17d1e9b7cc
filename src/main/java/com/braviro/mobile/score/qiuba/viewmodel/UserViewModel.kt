package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuba.MatchItem

/**
 * A hot match row of the forum search: refresh opens the match.
 */
interface UserViewModel : BaseViewModel {
    fun modelLiveData(): LiveData<MatchItem>
    fun refresh()
}
