/*
 * Retrofit converter factory that handles only protobuf message classes. For responses it finds
 * the class's static parser by reflection and hands it, with the optional extension registry, to a
 * parser converter; for request bodies it returns a converter that writes the message as binary.
 * For any other type both methods return null, so Retrofit moves on to the next registered
 * factory.
 */
package com.braviro.mobile.score.net.converter

import com.braviro.mobile.score.epro.converter.ProtoParserConverter
import com.braviro.mobile.score.epro.converter.ProtoRequestBodyConverter
import com.google.protobuf.ExtensionRegistryLite
import com.google.protobuf.MessageLite
import com.google.protobuf.Parser
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * 响应体直接是 Proto Bean 时的转换工厂：响应用生成类的 parser 解析，请求体写成二进制。
 */
class ProtoStatusMessage private constructor(
    private val registry: ExtensionRegistryLite?
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Only a raw Class is handled; a parameterized type, such as a generic wrapper, falls
        // through to other factories.
        val c = type as? Class<*> ?: return null
        if (!MessageLite::class.java.isAssignableFrom(c)) return null
        @Suppress("UNCHECKED_CAST")
        val parser = try {
            // Generated messages expose a static parser() method; when it is missing, the static
            // PARSER field is read instead.
            c.getDeclaredMethod("parser").invoke(null) as Parser<MessageLite>
        } catch (e: NoSuchMethodException) {
            c.getDeclaredField("PARSER").get(null) as Parser<MessageLite>
        }
        return ProtoParserConverter(parser, registry)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        val c = type as? Class<*> ?: return null
        if (!MessageLite::class.java.isAssignableFrom(c)) return null
        return ProtoRequestBodyConverter<MessageLite>()
    }

    companion object {
        fun create(registry: ExtensionRegistryLite?) = ProtoStatusMessage(registry)
    }
}
