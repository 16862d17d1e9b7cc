package com.braviro.mobile.score.rrod

import io.reactivex.MaybeTransformer as egggg
import io.reactivex.Maybe as egstgtg
import io.reactivex.MaybeSource as gge

internal class IoMainMaybeTransformer<T> : egggg<T, T> {
    override fun apply(upstream: egstgtg<T>): gge<T> {
        // geeetsee gets gggd_2.gdspgstge(); tosgdgrod gets stdgge_2.gpe().
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }
}
