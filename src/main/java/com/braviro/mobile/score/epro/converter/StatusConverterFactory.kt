/*
 * Supplies a JsonResponseConverter only for return types whose raw type is ApiResponse. For any
 * other type it returns null, so Retrofit asks the next factory. The payload converter is looked
 * up from the factories after this one for the first type argument; for example, ApiResponse<User>
 * delegates User.
 */
package com.braviro.mobile.score.epro.converter

import app.net.et.status.StatusCategory2
import com.braviro.mobile.score.network.model.ApiResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 非流式结果转换的处理工厂。
 * - 请求主类型必须是 [ApiResponse] 的数据类型。
 * - 会根据 [statusCategory] 判断[ApiException2]是否抛出。
 */
open class StatusConverterFactory(
    private val statusCategory: StatusCategory2
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (getRawType(type) != ApiResponse::class.java) {
            return null
        }

        val converter = retrofit.nextResponseBodyConverter<Any>(
            this,
            getParameterUpperBound(0, type as ParameterizedType),
            annotations
        )

        return JsonResponseConverter(statusCategory, converter)
    }
}
