package com.braviro.mobile.score.rrod

import io.reactivex.MaybeTransformer as egggg
import io.reactivex.Maybe as egstgtg
import io.reactivex.MaybeSource as gge

internal class IoMainMaybeTransformer<T> : egggg<T, T> {
    override fun apply(upstream: egstgtg<T>): gge<T> {
        // subscribeOn gets Schedulers.io(); observeOn gets AndroidSchedulers.mainThread().
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }
}
