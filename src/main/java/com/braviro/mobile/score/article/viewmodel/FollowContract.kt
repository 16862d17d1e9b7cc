/*
 * Declares the view-model contract for following a user. It combines the base view-model,
 * parameter, tip, navigation and disposal roles. It adds initialize and release calls and load,
 * follow and unfollow actions, and exposes profile, ownership, invite, following and count state
 * as LiveData.
 */
package com.braviro.mobile.score.article.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.mine.ParamsHolder
import com.braviro.mobile.score.model.mine.UserProfile
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

interface FollowContract:BaseViewModel, ParamsHolder,
    PromptTipsHandler, Navigator, Disposable {
    fun initialize(context: Context)
    fun loadProfile()
    fun follow()
    fun unfollow()
    fun release()
    /**
     * These getters return read-only LiveData, so observers can watch the state but cannot set it.
     */
    fun getUserProfile(): LiveData<UserProfile>
    fun isMine(): LiveData<Boolean>
    fun isCanInvite(): LiveData<Boolean>
    fun isFollowing(): LiveData<Boolean>
    fun getFollowCount(): LiveData<Int>
    fun getFansCount(): LiveData<Int>
}
