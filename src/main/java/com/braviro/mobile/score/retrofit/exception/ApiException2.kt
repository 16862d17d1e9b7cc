/*
 * Exception that carries a status code and payload, which handleException copies into an
 * ErrorException.
 */
package com.braviro.mobile.score.retrofit.exception

import app.net.et.status.StatusCategory2

class ApiException2(val statusCode: Int, private val statusCategory: StatusCategory2, message: String?, val payload: String?) : Exception(message)
