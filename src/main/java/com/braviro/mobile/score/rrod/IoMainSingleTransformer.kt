package com.braviro.mobile.score.rrod

import io.reactivex.ObservableTransformer as epordrop
import io.reactivex.ObservableSource as gp
import io.reactivex.Observable as gtsdgss

internal class IoMainSingleTransformer<T> : epordrop<T, T> {
    override fun apply(upstream: gtsdgss<T>): gp<T> {
        // subscribeOn gets Schedulers.io(); observeOn gets AndroidSchedulers.mainThread().
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }
}
