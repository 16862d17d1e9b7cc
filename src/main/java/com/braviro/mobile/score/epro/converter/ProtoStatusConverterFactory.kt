/*
 * Matches ApiResponse<T> and delegates T the same way ProtoConverterFactory does, but wraps the
 * inner converter for T in a DelimitedResponseConverter with the supplied status category.
 */
package com.braviro.mobile.score.epro.converter

import app.net.et.status.StatusCategory2
import com.braviro.mobile.score.network.model.ApiResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class ProtoStatusConverterFactory(
    private val statusCategory: StatusCategory2
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation?>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (getRawType(type) != ApiResponse::class.java) return null
        val parameterizedType = type as ParameterizedType
        // getParameterUpperBound turns ApiResponse<out X> or a wildcard into X, so
        // ApiResponse<LTSOddsDetail> yields LTSOddsDetail.
        val innerType = getParameterUpperBound(0, parameterizedType)
        val converter = retrofit.nextResponseBodyConverter<Any>(this, innerType, annotations)
        return DelimitedResponseConverter<Any>(statusCategory, converter)
    }
}
