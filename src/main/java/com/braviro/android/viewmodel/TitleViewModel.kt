/*
 * Holds a title in LiveData; the first and every later title both go through postValue, so
 * observers get them after a main-thread post.
 */
package com.braviro.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * 纯标题 ViewModel
 * @param title 标题
 */
open class TitleViewModel<T>(title: T) : TitleState<T> {

    override val title: LiveData<T> get() = titleData
    private val titleData = MutableLiveData<T>()

    init {
        titleData.postValue(title)
    }

    override fun updateTitle(title: T) {
        titleData.postValue(title)
    }

}
