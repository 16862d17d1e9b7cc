/*
 * Sends a byte array as the body of a POST built by the OkHttp request wrapper. The params and
 * headers go to the base class, and the body uses the given media type or, failing that,
 * octet-stream.
 */
package com.braviro.mobile.score.network.request;

import com.zhy.http.okhttp.request.OkHttpRequest;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST whose body is a raw byte array (application/octet-stream unless a media type is given).
 */
public class ByteArrayRequest extends OkHttpRequest {
    private static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

    private final byte[] content;
    private final MediaType mediaType;

    public ByteArrayRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers,
                            byte[] content, MediaType mediaType, int id) {
        super(url, tag, params, headers, id);
        this.content = content;
        // A null media type is resolved once here, so buildRequestBody never sees null.
        this.mediaType = mediaType == null ? MEDIA_TYPE_STREAM : mediaType;
    }

    @Override
    protected RequestBody buildRequestBody() {
        // The whole array becomes the body; no offset or count is applied.
        return RequestBody.create(mediaType, content);
    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        return builder.post(requestBody).build();
    }
}
