/*
 * Contract for a recommended user row: follow toggling, opening the user's home or group, and its
 * LiveData.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuba.UserRankFollow

interface RecommendUserContract : BaseViewModel {

    fun onFollow()

    fun onUserHome()

    fun onBaClick()

    fun getData(): LiveData<UserRankFollow>

}
