/*
 * Declares what a header component needs from its host. It adds loading, title, follow-state,
 * reload and follow hooks to view-model hosting, messaging and navigation, and gives access to the
 * header fragment's view model.
 */
package com.braviro.mobile.score.fragment.fenxi.lq.header2

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ViewModelHost
import com.braviro.mobile.score.fragment.fenxi.lq.HeaderFragment
import com.braviro.mobile.score.fragment.fenxi.lq.model.TitleModel
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.fenxi.FollowBack

interface HeaderNavigator : ViewModelHost, MessageSource, Navigator {
    fun showLoading()
    fun getTitle(): LiveData<TitleModel>
    /**
     * Returns null when there is no follow result, so callers must handle that case.
     */
    fun getFollowBack(): FollowBack?
    fun reload()
    fun follow(matchId:String,isToFollow:Boolean)
    fun getHeaderViewModel(): HeaderFragment.ViewModel
}
