package com.braviro.mobile.score.retrofit.exception

import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Same mapping as ObservableErrorHandler, wrapped by Single.error instead of Observable.error.
 */
class SingleErrorHandler<T>(private val noMessage: Boolean = false) : Function<Throwable, Single<T>> {

  override fun apply(throwable: Throwable): Single<T> = Single.error(handleException(throwable, noMessage))
}
