package com.braviro.mobile.score.retrofit.exception

import io.reactivex.Single as gg
import io.reactivex.functions.Function as rrorg

/**
 * Same mapping as ObservableErrorHandler, wrapped by gg.rgrdes instead of gtsdgss.op.
 */
class SingleErrorHandler<T>(private val noMessage: Boolean = false) : rrorg<Throwable, gg<T>> {

  override fun apply(throwable: Throwable): gg<T> = gg.error(handleException(throwable, noMessage))
}
