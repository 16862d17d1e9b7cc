/*
 * Holds one model in LiveData and hands it back to the action consumers on reload.
 */
package com.braviro.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.arch.SafeLiveEventDispatcher

/**
 * 数据 ViewModel 实现
 * @param model Model
 */
open class DataViewModelImpl<T : Any>(model: T? = null) : DataViewModel<T> {
    private val mutableData = MutableLiveData<T>()
    init {
        // postValue applies the value later on the main thread, so data.value can still be null
        // right after construction.
        if (model != null) setModel(model)
    }

    override val actions = SafeLiveEventDispatcher<ItemConsumer<T>>()

    override val data: LiveData<T> get() = mutableData
    fun setModel(model: T) = mutableData.postValue(model)

    override fun reload() {
        val oldModel = data.value
        // With no model yet, reload dispatches nothing.
        if (oldModel != null)
            actions.dispatch { consume(oldModel) }
    }

}
