/*
 * Declares the header view model's contract: setting or toggling a match's follow state, reloading
 * the header, and exposing the header model, a title stream and a nullable follow result,
 * alongside message, navigation and data source roles.
 */
package com.braviro.mobile.score.fragment.fenxi.zq.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.fragment.fenxi.zq.HeaderFragment
import com.braviro.mobile.score.fragment.fenxi.zq.header.TitleModel
import com.braviro.mobile.score.interfaces.DataSource
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.fenxi.FollowBack

interface HeaderViewModel : BaseViewModel, MessageSource, Navigator, DataSource {
    fun setFollowState(matchId: String, isToFollow: Boolean)
    fun reloadHeader()
    fun toggleFollow()

    val headerModel: HeaderFragment.ViewModel
    val title: LiveData<TitleModel>

    val followBack: FollowBack?
}
