/*
 * Parses the whole body as a ResponseProto envelope and throws ApiException2 when statusCategory
 * matches its status. Otherwise the inner payload is serialized again as a body with the original
 * content type for payloadConverter. The result pairs the converted payload with errMessage.
 */
package com.braviro.mobile.score.epro.converter

import app.net.et.exception.ApiException2
import app.net.et.status.StatusCategory2
import app.net.api.status.matchesStatus
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.base.ResponseProto
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * 将响应内容解释为 [ResponseProto]，并抽取其内部的 `payload` 数据进行转换和判断错误。
 * - 请求主类型是[ApiResponse]的数据类型。
 *   会根据[statusCategory]判断是否要抛出 [ApiException2]。
 */
class ProtoResponseConverter<T> constructor(
    private val statusCategory: StatusCategory2,
    private val payloadConverter: Converter<ResponseBody, T>
) : Converter<ResponseBody, ApiResponse<T>> {

    override fun convert(value: ResponseBody): ApiResponse<T> {
        val responseProto = ResponseProto.parseFrom(value.bytes())
        // An empty errMessage becomes null, both in the thrown exception and in the returned
        // ApiResponse.
        val message = responseProto.errMessage.takeIf { it.isNotEmpty() }
        if (statusCategory.matchesStatus(responseProto.status)) {
            throw ApiException2(responseProto.status, statusCategory, message)
        }
        val payloadResponseBody = ResponseBody.create(
            value.contentType(),
            responseProto.payload.toByteArray()
        )
        // The !! makes a null result from payloadConverter fail with a NullPointerException.
        val payload = payloadConverter.convert(payloadResponseBody)!!
        return ApiResponse(payload, message)
    }
}
