package com.braviro.mobile.score.epro.converter

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * 转换用 [ByteArray] 做为接收请求 Body。
 */
object BytesConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? = when (getRawType(type)) {
        // Only ByteArray is handled here; any other type falls back to the base factory.
        ByteArray::class.java -> BytesResponseConverter
        else -> super.responseBodyConverter(type, annotations, retrofit)
    }

    object BytesResponseConverter : Converter<ResponseBody, ByteArray> {
        override fun convert(value: ResponseBody): ByteArray {
            // A body of unknown length (-1) is read until the stream ends, like one of known length.
            return value.bytes()
        }
        
    }
}
