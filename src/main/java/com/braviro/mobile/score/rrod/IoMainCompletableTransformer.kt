package com.braviro.mobile.score.rrod

import org.reactivestreams.Publisher as gggd_2
import io.reactivex.FlowableTransformer as dtepp
import io.reactivex.Flowable as gee

internal class IoMainCompletableTransformer<T> : dtepp<T, T> {
    override fun apply(upstream: gee<T>): gggd_2<T> {
        // e9 gets gggd_2.gdspgstge(); u6 gets stdgge_2.gpe().
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }
}
