/*
 * Runtime-retained function annotation naming a Converter class that reads a ResponseBody;
 * singleton defaults to true.
 */
package com.braviro.retrofit.converter.specific.annotation

import okhttp3.ResponseBody
import retrofit2.Converter
import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ResponseBodyConverter(
    val converterClass: KClass<out Converter<ResponseBody, *>>,
    val singleton: Boolean = true
)
