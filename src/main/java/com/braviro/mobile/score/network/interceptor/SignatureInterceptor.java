/*
 * Signs every request and adds identifying headers. intercept joins the encoded path, the encoded
 * query and the body bytes into one buffer and signs it with the Encrypt instance from
 * EncryptLoader. It then sets HY-Signature along with app id, client, device info and device id
 * headers. If anything throws, the original request is sent without these headers.
 */
package com.braviro.mobile.score.network.interceptor;

import android.text.TextUtils;

import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common2.ViewMetrics;
import com.win007.scorelib.cpps.Encrypt;
import com.win007.scorelib.cpps.EncryptLoader;

import gggd.rpd.topped.stdgge.util.LogUtil;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class SignatureInterceptor implements Interceptor{
    private static final String TAG = "gggd";
    private String DEFAULT_RESULT = "";

    private Charset UTF8 = Charset.forName("UTF-8");
    private Encrypt encrypt;

    public SignatureInterceptor() {
        encrypt = EncryptLoader.getInstance().getEncrypt();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = null;
        try {
            Request originRequest = chain.request();
            HttpUrl url = originRequest.url();

            Buffer signatureBody = new Buffer();
            // Parts are joined with no separator: path "/a.aspx" and query "x=1" give the bytes
            // "/a.aspxx=1".
            signatureBody.writeString(url.encodedPath(), UTF8);
            String query = url.encodedQuery();
            if (query != null) {
                signatureBody.writeString(url.encodedQuery(), UTF8);
            }
            RequestBody body = originRequest.body();
            if (body != null) {
                if (body.contentType() != null) {  //包含上传Req参数不等于空
                    String contentType = body.contentType().toString();
                    // Multipart bodies are represented by their content-type string, which
                    // includes the boundary, instead of their parts.
                    if (!TextUtils.isEmpty(contentType) && contentType.contains("multipart/form-data")) {
                        signatureBody.writeString(contentType, UTF8);
                    } else {
                        body.writeTo(signatureBody);
                    }
                } else {
                    body.writeTo(signatureBody);
                }
            }

            // Reading drains the buffer into the byte array that is signed.
            byte[] requestContent = signatureBody.readByteArray();
            String signature = DEFAULT_RESULT;
            // Loading is retried on each request while no Encrypt instance is available.
            if (encrypt == null) {
                encrypt = EncryptLoader.getInstance().getEncrypt();
            }
            if (encrypt != null) {
                signature = encrypt.sign(requestContent, requestContent.length);
                // An empty signature is only logged. The request still carries HY-Signature with
                // that value, and with DEFAULT_RESULT when the library did not load.
                if (TextUtils.isEmpty(signature)) {
                    LogUtil.errorPlain("error: http encrypt failed");
                }
            } else {
                LogUtil.errorPlain("error: load http encrypt lib failed");
            }

            request = originRequest.newBuilder()
                    .header("HY-Signature", signature)
                    .header("HY-AppID", ScoreApplication.getAppContext().getPackageName())
                    .header("HY-Client", "1")
                    .header("HY-Phone", ViewMetrics.buildDeviceInfoJson())
                    .header("HY-DeviceID", ScoreApplication.deviceId)
                    .build();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // request stays null when anything above threw, and then the unsigned original goes on.
        if (request != null) {
            return chain.proceed(request);
        } else {
            return chain.proceed(chain.request());
        }
    }
}
