package com.braviro.mobile.score.rrod

import io.reactivex.FlowableTransformer as dtepp
import io.reactivex.MaybeTransformer as egggg
import io.reactivex.ObservableTransformer as epordrop
import io.reactivex.SingleTransformer as go

/**
 * 转换为在 I/O线程订阅，在主线程观察的 Transformer
 * */
fun <T> ioMainObservable(): go<T, T> {
    // Each call returns a new transformer instance; nothing is cached or shared between callers.
    return IoMainObservableTransformer<T>()
}

fun <T> ioMainCompletable(): dtepp<T, T> {
    return IoMainCompletableTransformer<T>()
}

fun <T> ioMainMaybe(): egggg<T, T> {
    return IoMainMaybeTransformer<T>()
}

fun <T> ioMainFlowable(): go<T, T> {
    return IoMainFlowableTransformer<T>()
}

fun <T> ioMainSingle(): epordrop<T, T> {
    return IoMainSingleTransformer<T>()
}
