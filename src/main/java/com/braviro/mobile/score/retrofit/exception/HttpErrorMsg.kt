/*
 * Gson target for the code and message of a 400 error body.
 */
package com.braviro.mobile.score.retrofit.exception

class HttpErrorMsg(
    var code: Int,
    var message: String
)
