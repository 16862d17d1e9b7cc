/*
 * Splits the response text on the response segment separator into three parts: a status, an error
 * description and a payload. A body with fewer than three parts, or a status that is not an
 * integer, becomes a ResponseException. If statusCategory matches the status, an ApiException2 is
 * thrown that carries the raw payload text. Otherwise the third part is wrapped again with the
 * original content type and handed to payloadConverter.
 */
package com.braviro.mobile.score.epro.converter

import app.net.api.exception.ResponseException
import app.net.et.status.StatusCategory2
import app.net.api.status.matchesStatus
import app.net.converter.response.body.SegmentSeparator
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.retrofit.exception.ApiException2
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * 将响应内用特殊字符串分割的数据转为为 Model。
 *
 * 转换后会根据 [statusCategory] 判断，抛出[ApiException2]。
 */
class DelimitedResponseConverter<T> constructor(
    private val statusCategory: StatusCategory2,
    private val payloadConverter: Converter<ResponseBody, T>
) : Converter<ResponseBody, ApiResponse<T>> {

    override fun convert(value: ResponseBody): ApiResponse<T> {
        val text = value.string()
        // Only parts 0 to 2 are read below, so any further parts are dropped.
        val result = text.split(SegmentSeparator.RESPONSE.value)
        if (result.size < 3) {
            throw ResponseException(LanguageHelper.instance.getString(R.string.tipResponseFormatError))
        }

        val status = result[0].toIntOrNull() ?: throw ResponseException(
            LanguageHelper.instance.getString(R.string.tipResponseCodeError)
        )

        // An empty second part becomes null, so neither the exception nor the ApiResponse gets a
        // blank message.
        val errorDescription = result[1].takeIf { it.isNotEmpty() }
        if (statusCategory.matchesStatus(status)) {
            throw ApiException2(status, statusCategory, errorDescription, result[2])
        }

        val payloadBody = ResponseBody.create(value.contentType(), result[2])
        val payload = payloadConverter.convert(payloadBody)!!

        return ApiResponse(payload, errorDescription)
    }
}
