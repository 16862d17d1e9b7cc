/*
 * Builds a multipart form body for the OkHttp request wrapper. The plain params go first as text
 * parts, then each input becomes a part carrying its name and filename, with a body taken from a
 * file, a JSON string or raw content according to its flags. The built body is always sent as a
 * POST.
 */
package com.braviro.mobile.score.network;

import com.zhy.http.okhttp.request.OkHttpRequest;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * multipart/form-data POST: the form parameters, then one part for each input (a file, a json
 * string or bytes with their content type).
 */
public class MultipartFormRequest extends OkHttpRequest {
    private static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

    private final List<MultiFileInput> fileInputs;

    public MultipartFormRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers,
                                List<MultiFileInput> fileInputs, int id) {
        super(url, tag, params, headers, id);
        this.fileInputs = fileInputs;
    }

    @Override
    protected RequestBody buildRequestBody() {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        // Unlike params, fileInputs is iterated without a null check, so the constructor needs a
        // non-null list; an empty list gives a form that holds only the params.
        for (MultiFileInput input : fileInputs) {
            // With no content type the part falls back to application/octet-stream; otherwise the
            // given string is parsed as the part's media type.
            MediaType type = input.contentType == null ? MEDIA_TYPE_STREAM : MediaType.parse(input.contentType);
            RequestBody part;
            // isFile wins over isJson; when neither flag is set, the content field supplies the
            // body.
            if (input.isFile) {
                part = RequestBody.create(type, input.file);
            } else if (input.isJson) {
                part = RequestBody.create(type, input.jsonString);
            } else {
                part = RequestBody.create(type, input.content);
            }
            form.addFormDataPart(input.name, input.filename, part);
        }
        return form.build();
    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        return builder.post(requestBody).build();
    }
}
