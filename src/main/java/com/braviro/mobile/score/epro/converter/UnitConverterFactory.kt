/*
 * Handles responses declared as Unit by closing the body without reading it; other types fall back
 * to the base Factory.
 */
package com.braviro.mobile.score.epro.converter

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * 响应内容的数据类型是[Unit]类型时转换器。
 */
object UnitConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? = when (getRawType(type)) {
        Unit::class.java -> UnitResponseConverter
        else -> super.responseBodyConverter(type, annotations, retrofit)
    }

    private object UnitResponseConverter : Converter<ResponseBody, Unit> {
        override fun convert(value: ResponseBody) {
            // Closing is the only work here: no bytes are read and Unit is returned.
            value.close()
        }
    }

}
