/*
 * Callback that receives a request url together with its OkHttp Response.
 */
package com.braviro.mobile.score.interfaces;

import okhttp3.Response;

public interface ResponseListener {
    void onResponse(String url, Response response);
}
