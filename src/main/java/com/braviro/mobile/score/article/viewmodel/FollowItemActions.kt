/*
 * Declares the actions a follow-list row offers: an ownership check, opening a profile, follow
 * toggling, push settings and the row's item LiveData.
 */
package com.braviro.mobile.score.article.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel as Viewmodel
import com.braviro.mobile.score.model.mine.FollowItem

interface FollowItemActions : Viewmodel {
    fun isMine(): Boolean
    fun openProfile()
    fun toggleFollow()
    fun sendPush(pushJsonString: String)
    fun getItemLiveData(): LiveData<FollowItem>
}
