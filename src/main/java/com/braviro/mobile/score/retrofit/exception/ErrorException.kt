/*
 * Exception that carries an integer code and an optional payload, and chains the original
 * throwable as its cause.
 */
package com.braviro.mobile.score.retrofit.exception

class ErrorException(e: Throwable?, message: String? = "", var code: Int, var payload: Any? = null) : Exception(message, e)
