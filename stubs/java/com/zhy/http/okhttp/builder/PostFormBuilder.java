// Stand-in for okhttputils' builder.PostFormBuilder: a form POST; with files or parts it is sent
// as multipart/form-data (parameters first, then the files and parts in the order added).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> implements HasParamsable {
    private final List<MultipartBody.Part> parts = new ArrayList<>();

    @Override
    public RequestCall build() {
        return new PostFormRequest(url, tag, params, headers, parts, id).build();
    }

    /** A file part whose type is guessed from the file name. */
    public PostFormBuilder addFile(String name, String filename, File file) {
        return addFilePart(name, filename, file, PostFormRequest.guessMediaType(filename));
    }

    public PostFormBuilder addFilePart(String name, String fileName, File file, MediaType mediaType) {
        parts.add(MultipartBody.Part.createFormData(name, fileName, RequestBody.create(mediaType, file)));
        return this;
    }

    public PostFormBuilder addFilePart(String name, String fileName, File file, String mediaType) {
        return addFilePart(name, fileName, file, mediaType == null ? null : MediaType.parse(mediaType));
    }

    public PostFormBuilder addStringPart(String name, String value) {
        parts.add(MultipartBody.Part.createFormData(name, value == null ? "" : value));
        return this;
    }

    public PostFormBuilder addBytesPart(String name, String fileName, byte[] bytes) {
        parts.add(MultipartBody.Part.createFormData(name, fileName,
                RequestBody.create(MediaType.parse("application/octet-stream"), bytes == null ? new byte[0] : bytes)));
        return this;
    }

    @Override
    public PostFormBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    @Override
    public PostFormBuilder addParams(String key, String val) {
        if (this.params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }
}
