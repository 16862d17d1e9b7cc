/*
 * Logs each request before it is sent and its response after it returns, both under a tag derived
 * from the request URL. intercept stamps the request with its start time in an HY-RT header, logs
 * the method, decoded URL, form fields and an fm=2 marker, and proceeds. It then logs the elapsed
 * milliseconds and, where it looks like text, the body. Both lines begin with the same start time
 * so they can be paired. The response body is buffered and read from a copy, so the caller still
 * receives the full body.
 */
package com.braviro.mobile.score.network.interceptor;

import com.braviro.mobile.score.common.UrlUtils;
import com.braviro.mobile.score.common2.Roles;
import com.zhy.http.okhttp.request.CountingRequestBody;

import gggd.rpd.topped.stdgge.util.LogUtil;
import java.io.EOFException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 负责打印log
 */
public class LoggingInterceptor implements Interceptor {
    private void logResponse(Response response, String TAG, long startTime) {
        StringBuilder builder = new StringBuilder();
        ResponseBody body = response.body();
        builder.append(startTime).append(", response: ")
                .append((new Date().getTime() - startTime)).append("ms, ");
        // Responses without a body, and those with a non-identity Content-Encoding whose bytes
        // would not be plain text, are summarized instead of printed.
        if (!HttpHeaders.hasBody(response)) {
            builder.append("no body");
        } else if (isEncoded(response.headers())) {
            builder.append("encoded body omitted");
        } else if (body != null) {
            try {
                BufferedSource source = body.source();
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();
                builder.append(buffer.size()).append("-byte");
                if (isPrintable(buffer)) {
                    // A known length of 0 prints nothing after the size; an unknown length (-1)
                    // still prints the buffered text.
                    if (body.contentLength() != 0) {
                        // Reading from a clone leaves the buffered bytes in place for whoever
                        // consumes the response.
                        builder.append(", ").append(buffer.clone().readString(StandardCharsets.UTF_8));
                    }
                } else {
                    // hide binary output
                    builder.append(", omitted");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LogUtil.debugWithTag(TAG, builder.toString());
    }

    /**
     * Treats a buffer as text if its first 16 code points, taken from at most the first 64 bytes,
     * hold no control characters other than whitespace. An empty buffer counts as text. A sequence
     * cut short at the end of the bytes raises EOFException and counts as binary.
     */
    private boolean isPrintable(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    private void logRequest(Request request, String TAG, long startTime) {
        RequestBody requestBody = request.body();
        FormBody formBody = null;
        // Form bodies wrapped in a progress-counting body are unwrapped so their fields can be
        // logged too.
        if (requestBody instanceof FormBody) {
            formBody = (FormBody) requestBody;
        } else if (requestBody instanceof CountingRequestBody) {
            RequestBody delegate = ((CountingRequestBody) requestBody).delegate;
            if (delegate instanceof FormBody) {
                formBody = (FormBody) delegate;
            }
        }

        StringBuilder builder = new StringBuilder();
        builder.append(startTime).append(", request: ").append(request.method())
                .append(" ");
        String url = request.url().toString();
        try {
            // The logged URL is percent-decoded, with the raw text as fallback when the charset is
            // not supported.
            builder.append(URLDecoder.decode(url, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            builder.append(url);
        }
        if (formBody != null) {
            for (int i = 0; i < formBody.size(); i++) {
                String name = formBody.encodedName(i);
                String value = formBody.encodedValue(i);
                // Form fields are logged as query pairs in their encoded form, so the line reads
                // like one URL; the separator comes from UrlUtils based on the text built so far.
                builder.append(UrlUtils.getUrlSeparator(builder.toString())).append(name + '=' + value);
            }
        }

        // The fm=2 marker appears only in the log; the request itself is not changed.
        if (Roles.ContentType.bytes.toString().equals(request.header("RCK-Kind"))) {
            builder.append(UrlUtils.getUrlSeparator(builder.toString())).append("fm=2");
        }

        LogUtil.debugWithTag(TAG, builder.toString());
    }

    private boolean isEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        long startTime = new Date().getTime();
        Request request = chain.request();
        String TAG = LogUtil.tagForUrl(request.url().toString());

        // add request start time to request header
        request = chain.request().newBuilder()
                .addHeader("HY-RT", String.valueOf(startTime)).build();
        // logRequest receives the request that already carries HY-RT, the same one passed on to
        // the chain.
        logRequest(request, TAG, startTime);
        Response response = chain.proceed(request);
        logResponse(response, TAG, startTime);
        return response;
    }
}
