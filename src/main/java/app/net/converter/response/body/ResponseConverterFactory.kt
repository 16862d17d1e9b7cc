/*
 * Retrofit factory that claims only return types whose raw type is Response. It asks Retrofit for
 * the converter after this one for the type argument and wraps it in a ResponseConverter. The
 * status category comes from a StatusCategory annotation when one is present, otherwise from the
 * constructor.
 */
package app.net.converter.response.body

import app.net.api.status.Response
import app.net.api.status.StatusCategory
import com.braviro.converter.annotation.StatusCategory as StatusCategoryAnnotation
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * ResponseBody转换器工厂
 * Desc:将请求返回的Response转换为Api使用的Response
 */
class ResponseConverterFactory(private val statusCategory: StatusCategory) : Converter.Factory(){

    override fun responseBodyConverter(type: Type,
                                       annotations: Array<Annotation>,
                                       retrofit: Retrofit): Converter<ResponseBody, *>? {
        // The base factory returns null, which lets Retrofit try the next factory.
        if (Converter.Factory.getRawType(type) != Response::class.java) {
            return super.responseBodyConverter(type, annotations, retrofit)
        }
        // Passing this factory skips it, so Response<User> gets a User converter instead of
        // recursing.
        val payloadConverter = retrofit.nextResponseBodyConverter<Any>(
            this,
            Converter.Factory.getParameterUpperBound(0, type as ParameterizedType),
            annotations
        )
        return ResponseConverter(statusCategory(annotations), payloadConverter)
    }

    /**
     * 取出响应状态分类
     */
    @Suppress("UNCHECKED_CAST")
    private fun statusCategory(annotations: Array<Annotation>): StatusCategory =
        annotations.find { it is StatusCategoryAnnotation }
            ?.let { it as StatusCategoryAnnotation }
            ?.let { statusCategory -> StatusCategory(statusCategory.name, statusCategory.successCode) }
            ?: statusCategory
}
