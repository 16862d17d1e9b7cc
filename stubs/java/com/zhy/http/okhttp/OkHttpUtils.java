// Stand-in for okhttputils' com.zhy.http.okhttp.OkHttpUtils (okhttputils is not served): holds
// the app's OkHttpClient (OkHttp 3.14, served), starts the request builders and runs requests,
// handing their callbacks to the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static final OkHttpUtils INSTANCE = new OkHttpUtils();

    private volatile OkHttpClient okHttpClient;

    private OkHttpUtils() {
    }

    /** Sets the client that every request runs on (a new application sets its own). */
    public static OkHttpUtils initClient(OkHttpClient okHttpClient) {
        if (okHttpClient != null) {
            INSTANCE.okHttpClient = okHttpClient;
        }
        return INSTANCE;
    }

    public static OkHttpUtils getInstance() {
        return INSTANCE;
    }

    /** The client given to initClient, or a plain one when none was. */
    public OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            synchronized (this) {
                if (okHttpClient == null) {
                    okHttpClient = new OkHttpClient();
                }
            }
        }
        return okHttpClient;
    }

    /** Runs a callback step on the main thread. */
    public void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }
}
