/*
 * Declares a source that exposes a follow-click action and its viewpoint as LiveData.
 */
package com.braviro.mobile.score.main.vcai

import androidx.lifecycle.LiveData

import com.braviro.mobile.score.model.match.ViewpointModel

interface FollowUserRepository : com.braviro.android.viewmodel.ViewModelSource {

    fun onFollowClick()

    fun getBaseInfoPlaceholder(): LiveData<ViewpointModel>

}
