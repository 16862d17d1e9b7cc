package com.braviro.mobile.score.viewmodelsource.my

import android.content.Context
import androidx.lifecycle.LiveData
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.mine.ParamsHolder
import com.braviro.mobile.score.model.mine.UserProfile
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

/**
 * Another user's homepage (UserProfileViewModel): the profile and its counts, follow, praise,
 * invite and share. params.userId is the user shown.
 */
interface HisHomepageVMS : PromptTipsHandler, Navigator, Disposable, ParamsHolder {
    /** Praise count. */
    val followCount: LiveData<Int>
    val userInfo: LiveData<UserProfile>
    /** Whether the logged-in user follows this one. */
    val isMine: LiveData<Boolean>
    /** True while someone is logged in. */
    val isFollowing: LiveData<Boolean>
    val agreedLive: LiveData<Boolean>
    val fansCount: LiveData<Int>

    /** Follows, or (after a confirmation) unfollows, this user. */
    fun initialize(context: Context)
    fun praise()
    /** Loads the profile. */
    fun follow()
    /** Invites this user to follow back. */
    fun unfollow()
    /** Shares the homepage. */
    fun release()
}
