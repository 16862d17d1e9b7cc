/*
 * Parses the body stream with the given protobuf parser and extension registry, and closes the
 * body afterwards. A parse failure caused by EOFException on a body of unknown length is retried
 * as an empty message. Any other failure, or a failed retry, is rethrown inside a
 * RuntimeException.
 */
package com.braviro.mobile.score.epro.converter

import com.google.protobuf.ExtensionRegistryLite
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.MessageLite
import com.google.protobuf.Parser
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.EOFException

/**
 * 将响应内容体解析为对应的 Proto Bean
 */
class ProtoParserConverter<T : MessageLite> constructor(
    private val parser: Parser<T>,
    private val registry: ExtensionRegistryLite?
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T {
        try {
            return parser.parseFrom(value.byteStream(), registry)
        } catch (e: InvalidProtocolBufferException) {
            try {
                // A contentLength of -1 means the length is unknown, and only then does the
                // empty-message fallback apply.
                if (value.contentLength() < 0) {
                    when (e.cause) {
                        is EOFException -> return parser.parseFrom(ByteArray(0), registry)
                    }
                }
            } catch (emptyError: InvalidProtocolBufferException) {
                throw RuntimeException(emptyError)
            }
            throw RuntimeException(e)
        } finally {
            value.close()
        }
    }
}
