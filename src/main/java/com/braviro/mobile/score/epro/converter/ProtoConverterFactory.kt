/*
 * Retrofit converter factory that accepts only ApiResponse<T> response types, finds the converter
 * registered after it for T, and wraps that converter in a ProtoResponseConverter with the given
 * status category; ClassicProtoStatusCategory is one configured instance.
 */
package com.braviro.mobile.score.epro.converter

import app.net.et.status.StatusCategory2
import com.braviro.mobile.score.network.model.ApiResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * ApiResponse 响应转换工厂,内层类型交由下一个转换器解析
 */
open class ProtoConverterFactory(
    private val statusCategory: StatusCategory2
) : Converter.Factory() {

    /**
     * Handles only ApiResponse<T>: T is parsed by the next matching converter, then wrapped by
     * ProtoResponseConverter.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation?>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Returning null tells Retrofit to ask later factories, so bare body types skip this
        // wrapper.
        if (getRawType(type) != ApiResponse::class.java) return null
        val parameterizedType = type as ParameterizedType
        val innerType = getParameterUpperBound(0, parameterizedType)
        // Passing this as the skip point stops the lookup from returning this factory again.
        val converter = retrofit.nextResponseBodyConverter<Any>(this, innerType, annotations)
        return ProtoResponseConverter<Any>(statusCategory, converter)
    }
}
