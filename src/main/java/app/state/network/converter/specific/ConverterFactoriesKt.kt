/*
 * Turns converter annotations into instances by reflection, reusing cached instances when the
 * annotation sets singleton. Each of the four internal entry points called by
 * AnnotationConverterFactory delegates to a private extension. That extension reads the
 * annotation's class and singleton fields and consults the map the caller passes in. Because the
 * caller owns the map, two AnnotationConverterFactory objects never share singletons.
 */
package app.state.network.converter.specific

import com.braviro.retrofit.converter.specific.annotation.RequestBodyConverter
import com.braviro.retrofit.converter.specific.annotation.RequestBodyConverterFactory
import com.braviro.retrofit.converter.specific.annotation.ResponseBodyConverter
import com.braviro.retrofit.converter.specific.annotation.ResponseBodyConverterFactory
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import kotlin.reflect.KClass

internal fun requestFactory(
    annotation: RequestBodyConverterFactory,
    cache: MutableMap<KClass<out RequestFactoryResolver>, RequestFactoryResolver>,
): RequestFactoryResolver = annotation.cachedRequestFactory(cache)

internal fun requestConverter(
    annotation: RequestBodyConverter,
    cache: MutableMap<KClass<out Converter<*, RequestBody>>, Converter<*, RequestBody>>,
): Converter<*, RequestBody> = annotation.cachedRequestConverter(cache)

internal fun responseFactory(
    annotation: ResponseBodyConverterFactory,
    cache: MutableMap<KClass<out ResponseFactoryResolver>, ResponseFactoryResolver>,
): ResponseFactoryResolver = annotation.cachedResponseFactory(cache)

internal fun responseConverter(
    annotation: ResponseBodyConverter,
    cache: MutableMap<KClass<out Converter<ResponseBody, *>>, Converter<ResponseBody, *>>,
): Converter<ResponseBody, *> = annotation.cachedResponseConverter(cache)

// Singleton instances are created once per class and kept in the cache.
private fun RequestBodyConverterFactory.cachedRequestFactory(
    cache: MutableMap<KClass<out RequestFactoryResolver>, RequestFactoryResolver>,
): RequestFactoryResolver {
    // Without singleton, every call builds a new instance and the cache is neither read nor
    // written.
    return if (singleton) {
        // newInstance needs a no-argument constructor the caller can reach; if construction
        // throws, the exception propagates and getOrPut stores nothing, so a later call tries
        // again.
        cache.getOrPut(factoryClass) { factoryClass.java.newInstance() }
    } else {
        factoryClass.java.newInstance()
    }
}

private fun RequestBodyConverter.cachedRequestConverter(
    cache: MutableMap<KClass<out Converter<*, RequestBody>>, Converter<*, RequestBody>>,
): Converter<*, RequestBody> {
    // Same singleton rule as above, keyed by the converter class named in the annotation.
    return if (singleton) {
        cache.getOrPut(converterClass) { converterClass.java.newInstance() }
    } else {
        converterClass.java.newInstance()
    }
}

private fun ResponseBodyConverterFactory.cachedResponseFactory(
    cache: MutableMap<KClass<out ResponseFactoryResolver>, ResponseFactoryResolver>,
): ResponseFactoryResolver {
    // Same rule for response resolvers, stored in their own map so request and response entries
    // never mix.
    return if (singleton) {
        cache.getOrPut(factoryClass) { factoryClass.java.newInstance() }
    } else {
        factoryClass.java.newInstance()
    }
}

private fun ResponseBodyConverter.cachedResponseConverter(
    cache: MutableMap<KClass<out Converter<ResponseBody, *>>, Converter<ResponseBody, *>>,
): Converter<ResponseBody, *> {
    // A converter class is built at most once per cache while singleton is set.
    return if (singleton) {
        cache.getOrPut(converterClass) { converterClass.java.newInstance() }
    } else {
        converterClass.java.newInstance()
    }
}

private inline fun <reified T : Annotation> Array<Annotation>.firstAnnotation(): T? =
    firstOrNull { it is T } as T?
