/*
 * Adapts LiveData transformations to Kotlin lambdas: map and switchMap delegate to Transformations
 * via FunctionAdapter, and mapNonNull uses a MediatorLiveData that drops null inputs and null
 * results.
 */
package com.braviro.android.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations

fun <T, R> LiveData<T>.map(mapper: (T) -> R): LiveData<R> {
    return Transformations.map(this, FunctionAdapter(mapper))
}

fun <T, R> LiveData<T>.mapNonNull(mapper: (T) -> R?): LiveData<R> {
    return MediatorLiveData<R>().also {
        it.addSource(this, object : Observer<T> {
            override fun onChanged(value: T) {
                value ?: return
                mapper.invoke(value)?.let(it::setValue)
            }
        })
    }
}

fun <T, R> LiveData<T>.switchMap(mapper: (T) -> LiveData<R>): LiveData<R> {
    return Transformations.switchMap(this, FunctionAdapter(mapper))
}

fun <T> mutableLiveData(value: T? = null) = MutableLiveData<T>().apply {
    // A null argument leaves it unset; postValue is asynchronous, so value stays null right after
    // creation.
    value ?: return@apply
    postValue(value)
}
