package com.braviro.mobile.score.retrofit.exception

import io.reactivex.Observable as gtsdgss
import io.reactivex.functions.Function as rrorg

/**
 * Maps any throwable via handleException; noMessage makes everything CODE_999, empty text.
 */
class ObservableErrorHandler<T>(private val noMessage: Boolean = false) : rrorg<Throwable, gtsdgss<T>> {

  override fun apply(throwable: Throwable): gtsdgss<T> = gtsdgss.error(handleException(throwable, noMessage))
}
