/*
 * Collects form fields and multipart parts for one request and passes them to MultipartFormRequest
 * when build is called. Each add method appends a MultiFileInput to fileInputs in call order, and
 * text fields go into the inherited params map, so every addition has to happen before build.
 */
package com.braviro.mobile.score.network;

import com.zhy.http.okhttp.builder.HasParamsable;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdapterMapKt extends OkHttpRequestBuilder<AdapterMapKt> implements HasParamsable {
    private List<MultiFileInput> fileInputs = new ArrayList<>();

    @Override
    public RequestCall build() {
        return new MultipartFormRequest(url, tag, params, headers, fileInputs, id).build();
    }

    @Override
    public AdapterMapKt params(Map<String, String> params) {
        // Replaces any fields added so far with the caller's map.
        this.params = params;
        return this;
    }

    public AdapterMapKt addContent(String name, String filename, String contentType, byte[] content) {
        fileInputs.add(new MultiFileInput(name, filename, contentType, content));
        return this;
    }

    @Override
    public AdapterMapKt addParams(String key, String val) {
        if (this.params == null) {
            // Created only when first needed, and it keeps insertion order; a repeated key
            // overwrites its earlier value.
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }

    public AdapterMapKt addJson(String name, String jsonString) {
        fileInputs.add(new MultiFileInput(name, jsonString));
        return this;
    }

    public AdapterMapKt addFiles(String key, Map<String, File> files) {
        // Every file gets the same part name key, and its map key becomes its filename.
        for (String filename : files.keySet()) {
            fileInputs.add(new MultiFileInput(key, filename, files.get(filename)));
        }
        return this;
    }

    public AdapterMapKt addFile(String name, String filename, File file) {
        fileInputs.add(new MultiFileInput(name, filename, file));
        return this;
    }
}
