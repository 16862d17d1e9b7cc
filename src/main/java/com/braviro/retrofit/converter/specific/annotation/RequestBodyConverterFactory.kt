/*
 * Runtime-retained function annotation naming a RequestFactoryResolver class and a string key;
 * singleton defaults to true when not given.
 */
package com.braviro.retrofit.converter.specific.annotation

import app.state.network.converter.specific.RequestFactoryResolver
import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequestBodyConverterFactory(
    val factoryClass: KClass<out RequestFactoryResolver>,
    val key: String,
    val singleton: Boolean = true
)
