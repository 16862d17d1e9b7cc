/*
 * Packs the six fields of each request result into one StrResponse and posts it on the response
 * SingleLiveEvent.
 */
package com.braviro.mobile.score.interfaces

import com.braviro.mobile.score.viewmodel.SingleLiveEvent
import com.braviro.mobile.score.interfaces.ResponseProvider as ResponseSource
import com.braviro.mobile.score.interfaces.StrResponse as ResponseData

/**
 * Description：请求结果 ViewModel
 *
 * @property response 信息提示
 * @see postResponse 发送请求结果数据
 * @see ResponseSource
 */
class ResponseViewModel : ResponseSource {
    override val response = SingleLiveEvent<ResponseData>()
    /**
     * postValue lets results be reported from any thread.
     */
    override fun postResponse(statusCode: String, alertMsg: String, resultData: String, requestType: Int, requestTag: String, extendData: String) {
        response.postValue(ResponseData(statusCode, alertMsg, resultData, requestType, requestTag, extendData))
    }
}
