/*
 * Fluent builder that stores a media type and a byte array next to the inherited url, tag, params,
 * headers and id, and passes them all to ByteArrayRequest when build is called.
 */
package com.braviro.mobile.score.network.request;

import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;

public class ByteRequestBuilder extends OkHttpRequestBuilder<ByteRequestBuilder> {
    private MediaType mediaType;
    private byte[] content;

    @Override
    public RequestCall build() {
        // Fields left unset are passed as null.
        return new ByteArrayRequest(url, tag, params, headers, content, mediaType, id).build();
    }

    public ByteRequestBuilder setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public ByteRequestBuilder setContent(byte[] bytes) {
        this.content = bytes;
        return this;
    }
}
