/*
 * Flowable transformer that runs subscription and upstream work on the I/O pool and delivers
 * items, completion and errors on the main thread.
 */
package com.braviro.mobile.score.rrod

import org.reactivestreams.Publisher
import io.reactivex.FlowableTransformer
import io.reactivex.Flowable

internal class IoMainCompletableTransformer<T> : FlowableTransformer<T, T> {
    /**
     * observeOn buffers up to RxJava's default of 128 items for backpressure before handing them
     * to the main thread.
     */
    override fun apply(upstream: Flowable<T>): Publisher<T> {
        // subscribeOn gets Schedulers.io(); observeOn gets AndroidSchedulers.mainThread().
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }
}
