/*
 * Parses a JSON envelope whose status, message and data fields decide the result. An empty body or
 * unparseable JSON becomes a ResponseException, and a status matched by statusCategory becomes an
 * ApiException2. Otherwise the text of the data field is wrapped as a new body and converted by
 * payloadConverter.
 */
package com.braviro.mobile.score.epro.converter

import android.text.TextUtils
import app.net.et.exception.ApiException2
import app.net.api.exception.ResponseException
import app.net.et.status.StatusCategory2
import app.net.api.status.matchesStatus
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.network.model.ApiResponse
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter

/**
 * 转换非流式的返回。
 *
 * 通过 `status` 字段，验证返回的正常错误关系。
 * 最后，将 `data` 字段内的内容直接作为 [T]，经由 [payloadConverter] 进行具体的数据转换。
 */
class JsonResponseConverter<T> constructor(
    private val statusCategory: StatusCategory2,
    private val payloadConverter: Converter<ResponseBody, T>
) : Converter<ResponseBody, ApiResponse<T>> {

    override fun convert(value: ResponseBody): ApiResponse<T> {
        val text = value.string()

        if (TextUtils.isEmpty(text)) {
            throw ResponseException(LanguageHelper.instance.getString(R.string.tipResponseFormatError))
        }

        try {
            val json = JSONObject(text)
            // A missing or non-integer status reads as 0. A missing data field gives the text {},
            // so payloadConverter still receives a JSON object.
            val status = json.optInt("status")
            val message = json.optString("message")
            val data = json.optString("data", "{}")
            if (statusCategory.matchesStatus(status)) {
                throw ApiException2(status, statusCategory, message)
            }
            val payloadResponseBody =
                ResponseBody.create(value.contentType(), data)
            val payload = payloadConverter.convert(payloadResponseBody)!!
            return ApiResponse(payload, message)
        } catch (e: ApiException2) {
            throw e
        } catch (e: Exception) {
            throw ResponseException(LanguageHelper.instance.getString(R.string.tipResponseFormatError))
        }
    }
}
