/*
 * Picks a Retrofit body converter for each service method from annotations on that method. For a
 * response it first looks for a ResponseBodyConverter annotation and uses the converter class
 * named there. If there is none, it looks for a ResponseBodyConverterFactory annotation and asks
 * that annotation's resolver with its key. If neither gives a converter, it falls back to the base
 * Converter.Factory, which returns null, so Retrofit tries its next factory. Requests follow the
 * same order but read only the method annotations.
 */
package app.state.network.converter.specific

import com.braviro.retrofit.converter.specific.annotation.RequestBodyConverter
import com.braviro.retrofit.converter.specific.annotation.RequestBodyConverterFactory
import com.braviro.retrofit.converter.specific.annotation.ResponseBodyConverter
import com.braviro.retrofit.converter.specific.annotation.ResponseBodyConverterFactory
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import kotlin.reflect.KClass

class AnnotationConverterFactory : Converter.Factory() {

    /**
     * Keyed by class and filled only for annotations whose singleton flag is set, so each class
     * gets one shared instance per factory object.
     */
    private val requestConverterCache = mutableMapOf<
        KClass<out Converter<*, RequestBody>>,
        Converter<*, RequestBody>,
    >()
    private val responseConverterCache = mutableMapOf<
        KClass<out Converter<ResponseBody, *>>,
        Converter<ResponseBody, *>,
    >()
    private val requestFactoryCache = mutableMapOf<
        KClass<out RequestFactoryResolver>,
        RequestFactoryResolver,
    >()
    private val responseFactoryCache = mutableMapOf<
        KClass<out ResponseFactoryResolver>,
        ResponseFactoryResolver,
    >()

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        // Only the first matching annotation counts, and a direct converter annotation wins over a
        // factory annotation when both are present.
        val converter = (annotations.firstOrNull { it is ResponseBodyConverter } as ResponseBodyConverter?)
            ?.let { responseConverter(it, responseConverterCache) }
        val resolved = converter
            ?: (annotations.firstOrNull { it is ResponseBodyConverterFactory } as ResponseBodyConverterFactory?)
                ?.let { responseFactory(it, responseFactoryCache).resolve(it.key, type, retrofit) }
        return resolved
            ?: super.responseBodyConverter(type, annotations, retrofit)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? {
        // parameterAnnotations are never searched here; they are only passed on to super
        // unchanged.
        val converter = (methodAnnotations.firstOrNull { it is RequestBodyConverter } as RequestBodyConverter?)
            ?.let { requestConverter(it, requestConverterCache) }
        val resolved = converter
            ?: (methodAnnotations.firstOrNull { it is RequestBodyConverterFactory } as RequestBodyConverterFactory?)
                ?.let { requestFactory(it, requestFactoryCache).resolve(it.key, type, retrofit) }
        return resolved
            ?: super.requestBodyConverter(
                type,
                parameterAnnotations,
                methodAnnotations,
                retrofit,
            )
    }
}
