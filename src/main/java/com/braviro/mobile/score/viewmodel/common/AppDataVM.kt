package com.braviro.mobile.score.viewmodel.common

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.braviro.mobile.score.chooseimage.CoinTaskContract

/**
 * Abstract; the CoinTaskContract members must come from a subclass such as AppDataVMImpl.
 */
abstract class AppDataVM(application: Application) : AndroidViewModel(application), CoinTaskContract {
    /** The guess tab's unread dot of followed users' guesses: 1 shown, 0 not; football, then basketball. */
    val primaryUnread = androidx.lifecycle.MutableLiveData<Int>()
    val secondaryUnread = androidx.lifecycle.MutableLiveData<Int>()

    fun setPrimaryUnread(value: Int) = primaryUnread.postValue(value)

    fun setSecondaryUnread(value: Int) = secondaryUnread.postValue(value)

    /** Followed users' new items (the server's red-dot followNum): the forum tab's and the VCai Follow tab's dot. */
    private val followCount = androidx.lifecycle.MutableLiveData(0)
    /** Unread messages (the VCai title's badge). */
    private val unreadCount = androidx.lifecycle.MutableLiveData<Int>()

    fun getFollowCount(): androidx.lifecycle.LiveData<Int> = followCount

    fun newFollowCount(): androidx.lifecycle.LiveData<Int> = followCount

    fun updateFollowCount(count: Int) = followCount.postValue(count)

    fun getUnreadCount(): androidx.lifecycle.LiveData<Int> = unreadCount

    fun setUnreadCount(count: Int) = unreadCount.postValue(count)
}
