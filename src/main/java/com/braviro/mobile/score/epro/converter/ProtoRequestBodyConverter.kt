/*
 * Serializes a protobuf message to bytes and sends them as a request body with the media type
 * application/x-protobuf.
 */
package com.braviro.mobile.score.epro.converter

import com.google.protobuf.MessageLite
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

class ProtoRequestBodyConverter<T : MessageLite> : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        val data = value.toByteArray()
        return RequestBody.create(MEDIA_TYPE, data)

    }

    companion object {
        /**
         * Parsed once and shared by every request body this converter creates.
         */
        private val MEDIA_TYPE = MediaType.parse("application/x-protobuf")
    }
}
