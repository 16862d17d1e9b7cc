/*
 * Splits a body on '#' into status code, message and payload, rejects any non-success code, and
 * hands the payload text to the next converter for the payload type.
 */
package app.net.converter.response.body

import app.net.api.exception.ApiException
import app.net.api.exception.ResponseFormatException
import app.net.api.status.Response
import app.net.api.status.StatusCategory
import app.net.api.status.matchesStatus
import okhttp3.ResponseBody
import retrofit2.Converter

class ResponseConverter<T : Any>(
    private val statusCategory: StatusCategory,
    private val payloadConverter: Converter<ResponseBody, T>):Converter<ResponseBody, Response<T>> {

    override fun convert(value: ResponseBody): Response<T> {
        // The body is read once here; for example "0#ok#data" yields ["0", "ok", "data"].
        val splits = value.string().split(SegmentSeparator.RESPONSE.value)
        if (splits.size < 3) throw ResponseFormatException("Illegal data format.")
        val statusCode = splits[0].toIntOrNull()
            ?: throw ResponseFormatException("The status code must be an integer.")
        // An empty message segment becomes null.
        val message = splits[1].takeIf { it.isNotEmpty() }
        // matchesStatus is true when the code differs from the category's success code.
        if (statusCategory.matchesStatus(statusCode)) {
            throw ApiException(statusCode, statusCategory, message)
        }
        // The payload is rewrapped with the original content type so the delegate sees an ordinary
        // body.
        val payload = payloadConverter.convert(ResponseBody.create(value.contentType(), splits[2]))!!
        return Response(payload, message)
    }
}
