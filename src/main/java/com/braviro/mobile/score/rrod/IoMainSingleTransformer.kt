/*
 * Observable transformer that subscribes on the I/O pool and moves every emission, completion and
 * error to the main thread, preserving their order.
 */
package com.braviro.mobile.score.rrod

import io.reactivex.ObservableTransformer
import io.reactivex.ObservableSource
import io.reactivex.Observable

internal class IoMainSingleTransformer<T> : ObservableTransformer<T, T> {
    /**
     * Operators chained after compose run on the main thread, and those before it run on an I/O
     * thread.
     */
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        // subscribeOn gets Schedulers.io(); observeOn gets AndroidSchedulers.mainThread().
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }
}
