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

    /** The forum tab's Follow dot: new topics of followed users (the server's red-dot followNum). */
    private val followCount = androidx.lifecycle.MutableLiveData(0)

    fun getFollowCount(): androidx.lifecycle.LiveData<Int> = followCount

    fun updateFollowCount(count: Int) = followCount.postValue(count)
}
