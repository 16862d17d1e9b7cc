package com.braviro.mobile.score.rrod

import io.reactivex.ObservableTransformer as epordrop
import io.reactivex.ObservableSource as gp
import io.reactivex.Observable as gtsdgss

internal class IoMainSingleTransformer<T> : epordrop<T, T> {
    override fun apply(upstream: gtsdgss<T>): gp<T> {
        // V gets gggd_2.gdspgstge(); edoeerrpd gets stdgge_2.gpe().
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }
}
