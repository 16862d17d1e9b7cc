// Stand-in for okhttputils' request.PostFormRequest: a form POST, multipart when it carries files
// or parts; the body reports its upload progress to the callback's inProgress.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormRequest extends OkHttpRequest {
    private final List<MultipartBody.Part> parts;

    public PostFormRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers,
                           List<MultipartBody.Part> parts, int id) {
        super(url, tag, params, headers, id);
        this.parts = parts;
    }

    /** The type of a file by its name; application/octet-stream when the name tells none. */
    public static MediaType guessMediaType(String fileName) {
        String type = fileName == null ? null : URLConnection.getFileNameMap().getContentTypeFor(fileName.replace("#", ""));
        return MediaType.parse(type != null ? type : "application/octet-stream");
    }

    @Override
    protected RequestBody buildRequestBody() {
        if (parts == null || parts.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    // In this stub a null value is sent as "", while okhttputils passes the null
                    // on and OkHttp's FormBody throws.
                    form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
        }
        for (MultipartBody.Part part : parts) {
            multipart.addPart(part);
        }
        return multipart.build();
    }

    @Override
    protected RequestBody wrapRequestBody(RequestBody requestBody, final Callback callback) {
        if (callback == null) {
            return requestBody;
        }
        return new CountingRequestBody(requestBody, new CountingRequestBody.Listener() {
            @Override
            public void onRequestProgress(final long bytesWritten, final long contentLength) {
                OkHttpUtils.getInstance().runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        // An unknown length reports 0 in this stub, while okhttputils divides by
                        // contentLength without a guard.
                        callback.inProgress(contentLength > 0 ? bytesWritten * 1.0f / contentLength : 0f, contentLength, id);
                    }
                });
            }
        });
    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        return builder.post(requestBody).build();
    }
}
