package com.braviro.mobile.score.main.vcai

import android.content.Context
import androidx.lifecycle.LiveData
import com.braviro.mobile.score.model.match.ViewpointModel

/** The actions of one viewpoint row (FollowUserItemModel), as VCaiViewpointItemVH binds them. */
interface FollowItemActions {
    fun onItemClick()
    fun openUser(context: Context)
    fun onFollowClick()
    fun openFollow(context: Context)
    fun getBaseInfoPlaceholder(): LiveData<ViewpointModel>
}
