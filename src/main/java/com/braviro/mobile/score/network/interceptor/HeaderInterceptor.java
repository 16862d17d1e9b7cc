/*
 * OkHttp interceptor that reads the current access token on each request, so a login or logout
 * takes effect on the next call without rebuilding the client.
 */
package com.braviro.mobile.score.network.interceptor;

import android.text.TextUtils;

import com.braviro.mobile.score.topped.LoginManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 登录后为每个请求加上登录令牌 HY-AccessToken
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = LoginManager.getAccessToken();
        // A null or empty token sends the request unchanged.
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        // header() replaces any existing value of that name.
        return chain.proceed(request.newBuilder()
                .header("HY-AccessToken", token)
                .build());
    }
}
