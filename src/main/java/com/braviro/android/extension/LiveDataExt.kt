/*
 * Thin extension wrappers over the androidx.lifecycle Reactive Streams bridge, turning LiveData
 * into a lifecycle-bound Publisher and a Publisher back into LiveData.
 */
package com.braviro.android.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData as reactiveStreamsToLiveData
import androidx.lifecycle.toPublisher as reactiveStreamsToPublisher
import org.reactivestreams.Publisher

fun <T> LiveData<T>.toPublisher(lifecycleOwner: LifecycleOwner): Publisher<T>
        = reactiveStreamsToPublisher(lifecycleOwner)

fun <T> Publisher<T>.toLiveData(): LiveData<T>
        = reactiveStreamsToLiveData()
