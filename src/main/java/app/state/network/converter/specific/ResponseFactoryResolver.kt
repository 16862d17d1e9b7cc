/*
 * Builds a response body converter for an annotation key and body type; returning null triggers
 * fallback.
 */
package app.state.network.converter.specific

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

fun interface ResponseFactoryResolver {
    fun resolve(
        key: String,
        type: Type,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>?
}
