package com.braviro.android.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import org.reactivestreams.Publisher

/**
 * Per LiveDataReactiveStreams, emissions follow the given owner's lifecycle.
 */
fun <T> LiveData<T>.toPublisher(lifecycleOwner: LifecycleOwner): Publisher<T>
        = LiveDataReactiveStreams.toPublisher(lifecycleOwner, this)

/**
 * Subscribes while the LiveData has active observers and cancels when it becomes inactive.
 */
fun <T> Publisher<T>.toLiveData(): LiveData<T>
        = LiveDataReactiveStreams.fromPublisher(this)
