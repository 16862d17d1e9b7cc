// Stand-in for okhttputils' request.RequestCall: sends a built request through the app's
// OkHttpClient. The callback's onBefore, onError/onResponse and onAfter run on the main thread;
// parseNetworkResponse runs on OkHttp's thread. A response outside 2xx is an error, and so is a URL
// that OkHttp can't parse (onError with no call).
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final OkHttpRequest okHttpRequest;

    public RequestCall(OkHttpRequest request) {
        this.okHttpRequest = request;
    }

    public void execute(final Callback callback) {
        final int id = okHttpRequest.getId();
        final Request request;
        try {
            request = okHttpRequest.generateRequest(callback);
        } catch (IllegalArgumentException e) {
            // A URL that OkHttp can't parse fails the request: reported like a failed call.
            fail(OkHttpUtils.getInstance(), callback, null, e, id);
            return;
        }
        Call call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        if (callback != null) {
            // onBefore is posted to the main thread, so it may run after execute returns;
            // okhttputils calls it directly on the calling thread before enqueueing.
            utils.runOnMain(new Runnable() {
                @Override
                public void run() {
                    callback.onBefore(request, id);
                }
            });
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(utils, callback, call, e, id);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        fail(utils, callback, call, new IOException("Canceled!"), id);
                        return;
                    }
                    // Only isSuccessful decides here; okhttputils asks the callback's
                    // validateReponse, which makes the same check by default, so an override of it
                    // goes unused.
                    if (!response.isSuccessful()) {
                        fail(utils, callback, call, new IOException("request failed, response's code is: " + response.code()), id);
                        return;
                    }
                    if (callback == null) {
                        return;
                    }
                    final Object result = callback.parseNetworkResponse(response, id);
                    utils.runOnMain(new Runnable() {
                        @SuppressWarnings("unchecked")
                        @Override
                        public void run() {
                            callback.onResponse(result, id);
                            callback.onAfter(id);
                        }
                    });
                } catch (Exception e) {
                    fail(utils, callback, call, e, id);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private static void fail(OkHttpUtils utils, final Callback callback, final Call call, final Exception e, final int id) {
        if (callback == null) {
            return;
        }
        utils.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
                callback.onAfter(id);
            }
        });
    }
}
