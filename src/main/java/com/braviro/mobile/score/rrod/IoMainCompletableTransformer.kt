package com.braviro.mobile.score.rrod

import org.reactivestreams.Publisher as gggd_2
import io.reactivex.FlowableTransformer as dtepp
import io.reactivex.Flowable as gee

internal class IoMainCompletableTransformer<T> : dtepp<T, T> {
    override fun apply(upstream: gee<T>): gggd_2<T> {
        // subscribeOn gets Schedulers.io(); observeOn gets AndroidSchedulers.mainThread().
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }
}
