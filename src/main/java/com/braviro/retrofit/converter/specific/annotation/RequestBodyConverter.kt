package com.braviro.retrofit.converter.specific.annotation

import okhttp3.RequestBody
import retrofit2.Converter
import kotlin.reflect.KClass

/**
 * @FileName: com.braviro.retrofit.converter.specific.annotation.RequestBodyConverter
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequestBodyConverter(
    val converterClass: KClass<out Converter<*, RequestBody>>,
    val singleton: Boolean = true
)
