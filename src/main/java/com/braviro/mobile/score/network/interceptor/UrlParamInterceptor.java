/*
 * Adds common query parameters to every request URL. Parameters from NetRequest.buildRequestParams
 * are added unless the caller already set the key in the query or in a form body, including one
 * wrapped in a counting body. Then the value from LinkSigner.signRequest and the result of
 * resolveLink for the host are passed to CacheConfig.addQueryParams. Method and body are carried
 * over unchanged and only the URL is replaced.
 */
package com.braviro.mobile.score.network.interceptor;

import com.braviro.mobile.score.common.ads.config.LinkResolverKt;
import com.braviro.mobile.score.common.ads.config.LinkSigner;
import com.braviro.mobile.score.common2.DomainConfig;
import com.braviro.mobile.score.network.CacheConfig;
import com.braviro.mobile.score.network.NetRequest;
import com.zhy.http.okhttp.request.CountingRequestBody;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 负责将参数添加到每个URL上时
 */
public class UrlParamInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        HttpUrl.Builder builder = request.url().newBuilder()
                .scheme(request.url().scheme())
                .host(request.url().host());

        RequestBody body = request.body();
        FormBody formBody = null;
        if (body instanceof FormBody) {
            formBody = (FormBody) body;
        } else if (body instanceof CountingRequestBody) {
            RequestBody delegate = ((CountingRequestBody) body).delegate;
            if (delegate instanceof FormBody) {
                formBody = (FormBody) delegate;
            }
        }

        Map<String, String> requestParams = NetRequest.buildRequestParams(request.url().toString());
        for (String key : requestParams.keySet()) {
            if (request.url().queryParameter(key) != null
                    || (formBody != null && hasParam(formBody, key))) {
                // parameter already set by the caller, keep it as it is
                continue;
            }
            // Parameters are added in the map's iteration order.
            builder.addQueryParameter(key, requestParams.get(key));
        }

        // signed parameter for this request
        String nonce = LinkSigner.Companion.getInstance().signRequest(request);
        CacheConfig.Companion.addQueryParams(builder, nonce);

        // host parameter resolved against the data host
        String enableNewDns = LinkResolverKt.resolveLink(request.url().host(), DomainConfig.dataHost, "/review/data_host");
        CacheConfig.Companion.addQueryParams(builder, enableNewDns);

        // Reusing the same method and body keeps POST form data as it was; only the URL changes.
        return chain.proceed(request.newBuilder()
                .method(request.method(), request.body())
                .url(builder.build())
                .build());
    }

    /**
     * Matches the key exactly against each encoded field name, so a key that changes when encoded
     * is not found in its encoded form.
     */
    private boolean hasParam(FormBody formBody, String key) {
        for (int i = 0; i < formBody.size(); i++) {
            if (formBody.encodedName(i).equals(key)) {
                return true;
            }
        }
        return false;
    }
}
