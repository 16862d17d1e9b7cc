/*
 * Both sides of a string response: postResponse takes the same six fields, in the same order, that
 * StrResponse holds, and response is observed.
 */
package com.braviro.mobile.score.interfaces

import com.braviro.mobile.score.viewmodel.SingleLiveEvent

interface ResponseProvider {
    fun postResponse(statusCode: String,
                     alertMsg: String, resultData: String,
                     requestType: Int, requestTag: String, extendData: String)

    val response: SingleLiveEvent<StrResponse>
}
