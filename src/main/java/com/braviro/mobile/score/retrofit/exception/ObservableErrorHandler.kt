/*
 * RxJava function that fits onErrorResumeNext and re-emits any upstream error as the
 * ErrorException built by handleException, passing noMessage through.
 */
package com.braviro.mobile.score.retrofit.exception

import io.reactivex.Observable
import io.reactivex.functions.Function

class ObservableErrorHandler<T>(private val noMessage: Boolean = false) : Function<Throwable, Observable<T>> {

  override fun apply(throwable: Throwable): Observable<T> = Observable.error(handleException(throwable, noMessage))
}
