/*
 * Runtime-retained function annotation naming a ResponseFactoryResolver class plus a string key;
 * singleton defaults to true when left out.
 */
package com.braviro.retrofit.converter.specific.annotation

import app.state.network.converter.specific.ResponseFactoryResolver
import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ResponseBodyConverterFactory(
    val factoryClass: KClass<out ResponseFactoryResolver>,
    val key: String,
    val singleton: Boolean = true
)
