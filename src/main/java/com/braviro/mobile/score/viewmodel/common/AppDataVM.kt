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

    /** New viewpoints of followed experts (the VCai Follow tab's dot) and unread messages (the VCai title's badge). */
    private val followCount = androidx.lifecycle.MutableLiveData<Int>()
    private val unreadCount = androidx.lifecycle.MutableLiveData<Int>()

    fun newFollowCount(): androidx.lifecycle.LiveData<Int> = followCount

    fun getUnreadCount(): androidx.lifecycle.LiveData<Int> = unreadCount
}
