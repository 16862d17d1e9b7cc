/*
 * Moves a stream's subscription work onto RxJava's I/O scheduler and its downstream signals onto
 * the Android main thread. One transformer class implements all five RxJava transformer
 * interfaces, so the same object fits compose() on an Observable, Flowable, Single, Maybe or
 * Completable. The five factory methods differ only in name, and each returns a new transformer.
 * mainThread hands out the main-thread scheduler itself, for callers that place observeOn on their
 * own.
 */
package com.braviro.mobile.score.core

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher

/**
 * Work on the I/O threads, results on the main thread: `stream.compose(RxSchedulers.ioToMain())`
 * for any kind of stream.
 */
object RxSchedulers {

    /**
     * subscribeOn decides where the upstream subscription and its work run, and observeOn then
     * passes each signal to the main thread, so every operator and subscriber after compose runs
     * there, including error and completion handlers.
     */
    class IoMainTransformer<T> : ObservableTransformer<T, T>, FlowableTransformer<T, T>,
        SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {

        override fun apply(upstream: Observable<T>): ObservableSource<T> =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        override fun apply(upstream: Flowable<T>): Publisher<T> =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        override fun apply(upstream: Single<T>): SingleSource<T> =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        override fun apply(upstream: Maybe<T>): MaybeSource<T> =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        override fun apply(upstream: Completable): CompletableSource =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * T only has to match the stream's element type for compose to type-check; a Completable takes
     * any T, since its apply has no element type.
     */
    @JvmStatic
    fun <T> ioToMain(): IoMainTransformer<T> = IoMainTransformer()

    @JvmStatic
    fun <T> ioMain(): IoMainTransformer<T> = IoMainTransformer()

    @JvmStatic
    fun <T> ioMainObservable(): IoMainTransformer<T> = IoMainTransformer()

    @JvmStatic
    fun <T> ioMainSingle(): IoMainTransformer<T> = IoMainTransformer()

    @JvmStatic
    fun <T> applySchedulers(): IoMainTransformer<T> = IoMainTransformer()

    /**
     * The same scheduler the transformers observe on.
     */
    @JvmStatic
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
