/*
 * Factories that return stateless transformers for compose. Each transformer subscribes upstream
 * on the I/O scheduler and delivers results on the Android main thread, and every call creates a
 * new instance.
 */
package com.braviro.mobile.score.rrod

import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer

/**
 * 转换为在 I/O线程订阅，在主线程观察的 Transformer
 * */
fun <T> ioMainObservable(): SingleTransformer<T, T> {
    return IoMainObservableTransformer<T>()
}

fun <T> ioMainCompletable(): FlowableTransformer<T, T> {
    return IoMainCompletableTransformer<T>()
}

fun <T> ioMainMaybe(): MaybeTransformer<T, T> {
    return IoMainMaybeTransformer<T>()
}

fun <T> ioMainFlowable(): SingleTransformer<T, T> {
    return IoMainFlowableTransformer<T>()
}

/**
 * Applies to Observable streams, while ioMainCompletable applies to Flowable, and ioMainObservable
 * and ioMainFlowable apply to Single.
 */
fun <T> ioMainSingle(): ObservableTransformer<T, T> {
    return IoMainSingleTransformer<T>()
}
