package com.braviro.mobile.score.retrofit.exception

/**
 * The same mapping as [SingleErrorHandler], under the name most callers use.
 */
typealias HttpErrorSingleFunc<T> = SingleErrorHandler<T>
