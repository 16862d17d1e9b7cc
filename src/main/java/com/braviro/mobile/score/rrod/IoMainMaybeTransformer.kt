/*
 * Maybe transformer that runs the subscription and upstream work on the I/O pool and delivers
 * success, empty completion or error on the main thread.
 */
package com.braviro.mobile.score.rrod

import io.reactivex.MaybeTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeSource

internal class IoMainMaybeTransformer<T> : MaybeTransformer<T, T> {
    /**
     * The order matters: swapping these calls would move where the upstream runs, not where
     * results arrive.
     */
    override fun apply(upstream: Maybe<T>): MaybeSource<T> {
        // subscribeOn gets Schedulers.io(); observeOn gets AndroidSchedulers.mainThread().
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }
}
