package com.braviro.mobile.score.retrofit.exception

import rpd.stdgge.gtsdgss
import rpd.stdgge.gdgtst.rrorg

/**
 * Maps any throwable via handleException; noMessage makes everything CODE_999, empty text.
 */
class ObservableErrorHandler<T>(private val noMessage: Boolean = false) : rrorg<Throwable, gtsdgss<T>> {

  override fun apply(throwable: Throwable): gtsdgss<T> = gtsdgss.op(handleException(throwable, noMessage))
}
