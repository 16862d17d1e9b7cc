/*
 * Single transformer that runs the subscription and upstream work on the I/O pool and delivers the
 * success value or the error on the main thread.
 */
package com.braviro.mobile.score.rrod

import io.reactivex.SingleSource
import io.reactivex.Single
import io.reactivex.SingleTransformer

internal class IoMainFlowableTransformer<T> : SingleTransformer<T, T> {
    /**
     * observeOn comes last, so any operator chained after compose runs on the main thread.
     */
    override fun apply(upstream: Single<T>): SingleSource<T> {
        // subscribeOn gets Schedulers.io(); observeOn gets AndroidSchedulers.mainThread().
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }
}
