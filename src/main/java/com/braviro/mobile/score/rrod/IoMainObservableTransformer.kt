package com.braviro.mobile.score.rrod

import io.reactivex.SingleSource as dgtptpse
import io.reactivex.Single as gg
import io.reactivex.SingleTransformer as go

internal class IoMainObservableTransformer<T> : go<T, T> {
    override fun apply(upstream: gg<T>): dgtptpse<T> {
        // subscribeOn gets Schedulers.io(); observeOn gets AndroidSchedulers.mainThread().
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }
}
