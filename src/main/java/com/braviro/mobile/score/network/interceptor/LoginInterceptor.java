/*
 * Detects responses that report an expired login, logs in again once and replays the request.
 * intercept only inspects responses while LoginManager reports a logged-in user and the path ends
 * in .aspx. isLoginResponse then checks for a "101#" text prefix or a protobuf status of 101,
 * depending on the RCK-Kind header. A fair lock guards the shared state: the first thread to see
 * an expiry moves it to notLogged and runs performLogin, while later threads wait on
 * loggedCondition until it becomes logged or loginFail. On logged each thread closes its response
 * and replays once; on loginFail it returns the expired response.
 */
package com.braviro.mobile.score.network.interceptor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.protobuf.base.ResponseProto;

import gggd.rpd.topped.stdgge.util.LogUtil;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 处理APP返回"请重新登录"的消息时
 * <p/>
 * 自动登录 重放请求
 */
public class LoginInterceptor implements Interceptor {
    private static String TAG = "gdspgstge";
    private Lock lock = new ReentrantLock(true);
    private Condition loggedCondition = lock.newCondition();
    private static Charset UTF8 = Charset.forName("UTF-8");
    enum LoginState {notLogged, logged, loginFail}

    /**
     * Starts as logged so the first expiry seen triggers a login. loginFail is not final, since
     * the next expiry sets notLogged again and retries.
     */
    private LoginState state = LoginState.logged;
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Responses marked txt, compressed ones and those with a known length of 0 never count. The
     * body is buffered in full and read from a clone, so the returned response is still readable.
     * The guess kind needs text-looking bytes, decoded with the content type's charset or UTF-8;
     * the bytes kind is parsed as ResponseProto. Any other kind, a missing header, or an
     * IOException such as a parse failure gives false.
     */
    private boolean isLoginResponse(Response response, String kind) {
        try {
            if (Roles.ContentType.txt.toString().equals(kind)) {
                return false;
            }
            ResponseBody body = response.body();
            if (isEncoded(response.headers())) {
                return false;
            }
            if (body.contentLength() == 0) {
                return false;
            }
            BufferedSource source = body.source();
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            if (Roles.ContentType.guess.toString().equals(kind)) {
                if (!looksLikeText(buffer)) {
                    return false;
                }
                MediaType contentType = body.contentType();
                Charset charset = UTF8;
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }
                return buffer.clone().readString(charset).startsWith("101#");
            } else if (Roles.ContentType.bytes.toString().equals(kind)) {
                String status = String.valueOf(ResponseProto.parseFrom(buffer.clone().readByteArray()).getStatus());
                return "101".equals(status);
            }
        } catch (IOException e) {
        }
        return false;
    }

    private void log(String msg) {
        LogUtil.debugWithTag(TAG, Thread.currentThread().getId() + " " + msg);
    }

    private boolean performLogin(Chain chain) {
        try {
            // The login request goes through the same chain, so the interceptors after this one
            // also apply to it.
            Response response = chain.proceed(LoginManager.buildLoginRequest());
            if (!response.isSuccessful()) {
                response.close();
                return false;
            }

            ResponseBody body = response.body();
            if (body == null) {
                return false;
            }

            // The limit -1 keeps empty trailing fields, so "0##" still yields three parts. Success
            // needs at least three parts and a first part accepted by ErrorCodes.isSuccessCode.
            final String[] parts = body.string().split("#", -1);
            if (parts.length >= 3 && ErrorCodes.isSuccessCode(parts[0])) {
                // The login result is parsed later on the main thread, so true is returned before
                // LoginManager has processed it.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        LoginManager.parseLoginResult(parts[2]);
                    }
                });
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 只有当二进制真实内容为字符串的时候才返回true
     */
    private boolean looksLikeText(Buffer buffer) {
        // Checks at most 16 code points from the first 64 bytes. Control characters other than
        // whitespace mean binary, and a truncated sequence also counts as binary.
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    private boolean isEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Context context = ScoreApplication.getAppContext();

        Request request = chain.request();
        // The request always runs once first; the checks below only decide whether to replace its
        // response.
        Response response = chain.proceed(request);
        if (!LoginManager.isLoggedIn()) {
            // 不是直接登陆状态&fm=1直接返回源数据
            return response;
        }

        HttpUrl url = request.url();
        String path = url.encodedPath();
        if (!path.endsWith(".aspx")) {
            // 非APP的请求
            return response;
        }
        String kind = request.header("RCK-Kind");
        if (!isLoginResponse(response, kind)) {
            return response;
        }
        /*
         * 此步开始，由于如果APP登录时，又会收到新的登录过期信息，此时造成自动登录
         * 又再次触发新的登录，所以再次在lock内部对状态判断来避免
         */
        LoginState current = LoginState.loginFail;
        lock.lock();
        try {
            if (state != LoginState.notLogged) {
                state = LoginState.notLogged;
            } else {
                // The loop repeats after spurious wake-ups until the logging-in thread sets logged
                // or loginFail.
                while (state == LoginState.notLogged) {
                    loggedCondition.await();
                }
            }
            current = state;
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        switch (current) {
            case logged:
                response.close();
                // The replay happens once; if it reports an expired login again, that response is
                // returned as is.
                return chain.proceed(request);
            case notLogged:
                if (performLogin(chain)) {
                    lock.lock();
                    try {
                        state = LoginState.logged;
                        // Waiting threads wake, see logged and replay their own requests.
                        loggedCondition.signalAll();
                    } finally {
                        lock.unlock();
                    }
                    response.close();
                    return chain.proceed(request);
                } else {
                    lock.lock();
                    try {
                        state = LoginState.loginFail;
                        loggedCondition.signalAll();
                    } finally {
                        lock.unlock();
                    }
                    // Waiting threads see loginFail and also return their own expired responses.
                    return response;
                }
            default:
                return response;
        }
    }
}
