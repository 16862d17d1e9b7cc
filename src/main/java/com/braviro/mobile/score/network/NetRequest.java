/*
 * Builds and runs HTTP calls through OkHttpUtils for one request: callers pick a constructor,
 * chain setters such as setCache, setJsonBody or setDelayMillis, then call get, post,
 * executeMultiFile or downloadFile. Every path except the download first goes through
 * shouldExecute, which may answer from the TimedCache after a delay instead of using the network,
 * and then through execute2, which adds headers and routes the library callbacks back into this
 * object. Results are delivered by responseKind: text and guess results go to the RequestCallback
 * via share, and bytes results go to the Uploader via upload. Both receive requestType, requestTag
 * and extendData back unchanged. Static helpers build the shared common parameters, read or remove
 * cookies from the client's cookie store, and unwrap QtResponseProto payloads.
 */
package com.braviro.mobile.score.network;

import android.os.Handler;
import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.AppState;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.rrorg.TimedCache;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common2.Roles.ContentType;
import com.braviro.mobile.score.interfaces.RequestCallback;
import com.braviro.mobile.score.interfaces.ResponseListener;
import com.braviro.mobile.score.interfaces.Uploader;
import com.braviro.mobile.score.network.request.ByteRequestBuilder;
import com.braviro.mobile.score.protobuf.base.QtResponseProto;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.CookieStore;

import gggd.rpd.topped.stdgge.util.Md5Utils;
import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.ViewBackgroundUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

/**
 * 基于zhy的okhttp框架: get, post, 上传, 下载
 */
public class NetRequest {

    public static final String REFRESH_TAG = "RefreshTag";

    /**
     * Shared by every request and built lazily by buildCommonParams; init clears it so that it is
     * rebuilt.
     */
    private static Map<String, String> commonParams;

    /**
     * requestType, requestTag and extendData are not used to build the request; they are handed
     * back unchanged with every share and upload call so the receiver can tell results apart.
     */
    private int requestType;
    private String requestTag;
    private String extendData;
    private String url;
    private Map<String, String> params;
    private Map<String, File> files;
    /**
     * Bytes results and errors go here. Only the constructors taking an Uploader set it, and they
     * force responseKind to bytes.
     */
    private Uploader uploader;  //字节回调
    /**
     * Receives text and guess results through share; it also becomes progressListener when it
     * implements ProgressListener.
     */
    private RequestCallback callback;
    private ProgressListener progressListener;

    /**
     * Set by setHideMessage; error reports then carry an empty message instead of the ErrorCodes
     * text.
     */
    private boolean hideMessage;

    /**
     * A non-empty jsonBody makes post send it as JSON and ignore params and files. It also makes
     * txt responses be parsed as a status/message/data JSON object.
     */
    private String jsonBody;
    /**
     * Raw post body, used only when jsonBody is empty.
     */
    private byte[] bodyBytes;

    private String logTag = "";//打印请求日志的tag
    /**
     * Request body length captured in onBeforeRequest, or 0 for a request without a body or when
     * reading the length fails; notifyProgress scales by it.
     */
    private long contentLength;

    /**
     * Chooses both how the body is read in parseNetworkResponse and which dispatcher and listener
     * get the result.
     */
    private ContentType responseKind;//txt, guess, bytes

    //缓存
    private int delayMillis;
    /**
     * Caching is off while cache is null; setCache fills cache, cacheKey, cacheSeconds and
     * cacheInDatabase together.
     */
    private TimedCache cache;
    private String cacheKey;
    private long cacheSeconds;
    private boolean cacheInDatabase;

    //file download
    private String folderPath;
    private String fileName;

    //multi input file type
    private Map<String, MultiFileInput> multiFileInputMap;

    //response handler
    private ResponseListener responseHandler;
    /**
     * Value passed back to responseHandler with each raw response.
     */
    private String responseDeal;

    /**
     * Multipart variant: multiFileInputMap is read only by executeMultiFile.
     */
    public NetRequest(ContentType responseKind, RequestCallback callback, int requestType, String requestTag, String extendData, String url, Map<String, String> params, Map<String, File> files,
                      Map<String, MultiFileInput> multiFileInputMap) {
        this.responseKind = responseKind;
        this.callback = callback;
        // A callback that also implements ProgressListener gets start, progress and error
        // notifications as well.
        if (null != callback && callback instanceof ProgressListener) {
            progressListener = (ProgressListener) callback;
        }
        this.requestType = requestType;
        this.requestTag = requestTag;
        this.extendData = extendData;
        this.url = url;
        this.params = params;
        this.files = files;
        this.multiFileInputMap = multiFileInputMap;
    }

    /**
     * Runs before the call is sent and records the body length, so that later progress can be
     * given in bytes.
     */
    private void onBeforeRequest(Request request, int id) {
        try {
            // A body that reports -1 for an unknown length leaves contentLength at -1.
            // notifyProgress then falls back to total, because it uses only values above 0.
            contentLength = request.body() == null ? 0 : request.body().contentLength();
        } catch (Exception e) {
            e.printStackTrace();
            contentLength = 0;
        }
        if (progressListener != null) {
            progressListener.onStart(contentLength);
        }
    }

    private void onAfterRequest(int id) {

    }

    private void notifyProgress(float progress, long total, int id) {
        if (progressListener == null) {
            return;
        }
        // Progress is a fraction from 0 to 1, scaled by the request body length taken in
        // onBeforeRequest, or by total when that length is 0. Example: length 2000 and progress 0.25 give 500 bytes and
        // 25.
        long length = contentLength > 0 ? contentLength : total;
        progressListener.onProgress(length, (long) (progress * length), (int) (100 * progress));
    }

    /**
     * Only the progress listener hears about the failure here; execute2's onError reports the
     * error code through reportError before calling this.
     */
    private void notifyError(Call call, Exception e, int id) {
        if (progressListener == null) {
            return;
        }
        progressListener.onError(e);
    }


    /**
     * isGet picks the GET builder. Otherwise the body is chosen in this order: a non-empty
     * jsonBody, then bodyBytes, then a form post with params and files.
     */
    private void executeRequest(boolean isGet) {

        // logTag is set before shouldExecute so that its cache log line uses it.
        logTag = LogUtil.tagForUrl(url);

        // False means there is nothing to send: a blank url, no network (the error is already
        // reported) or a cache hit (dispatched later).
        if (!shouldExecute(isGet)) {
            return;
        }

        if (isGet) {
            GetBuilder getBuilder = OkHttpUtils
                    .get()
                    .url(url);
            getBuilder.params(params);
            execute2(getBuilder);
        }
        else {
            if (!TextUtils.isEmpty(jsonBody)) {//body
                PostStringBuilder postFormBuilder = OkHttpUtils
                        .postString()
                        .url(url)
                        .content(jsonBody)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"));
                execute2(postFormBuilder);
            }else if (bodyBytes != null) {
				// Bytes body path: params and files are not sent.
				ByteRequestBuilder bytesBuilder = new ByteRequestBuilder()
                        .url(url)
						.setContent(bodyBytes);
                execute2(bytesBuilder);
            }
            else {
                // 普通post
                PostFormBuilder postFormBuilder = OkHttpUtils
                        .post()
                        .url(url);
                postFormBuilder.params(params);

                //上传文件
                if (files != null) {
                    // Each map key is the form field name, and the file's own name is sent as its
                    // filename.
                    for (Map.Entry<String, File> entry : files.entrySet()) {
                        postFormBuilder.addFile(entry.getKey(), entry.getValue().getName(), entry.getValue());
                    }
                }
                execute2(postFormBuilder);
            }
        }
    }

    private boolean shouldExecute(boolean isGet) {
        // A null or blank url ends here with no callback at all.
        if (null == url || url.trim().equals("")) return false;

        //判断网络是否可用
        if (!NetworkHelper.isNetworkAvailable(ScoreApplication.getAppContext())) {
            // The network is checked before the cache, so with no network the cached data is not
            // used and the caller gets error 1022502 instead.
            reportError("1022502");
            return false;
        }

        //cache
        if ((null != cache)) {
            // A value that CommonUtils.isValidResult accepts counts as a hit; anything else falls
            // through to the network request.
            final String cachedText = cache.loadCache(cacheKey, cacheSeconds, cacheInDatabase);
            if (CommonUtils.isValidResult(cachedText)) {
                LogUtil.debugWithTag(logTag,
                        "return cache data, url: " + url + (uploader != null ? CommonUtils.getUrlSeparator(url) + "fm=2" : ""));
                //延时调用
                int delay = (delayMillis > 500 ? new Random().nextInt(delayMillis - 500) : 0) + 500;
                // The delay computed above is 500 ms plus a random part below delayMillis - 500.
                // So delayMillis 2000 gives 500 to 1999 ms, and the default 0 gives 500 ms. The
                // value -1, set by setNoDelay, overrides this to 0.
                if (delayMillis == -1) {//无延时
                    delay = 0;
                }
                // new Handler() posts to the calling thread's Looper, so the cached result arrives
                // later on that thread rather than inside get or post.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Bytes responses were cached as the string form of an ApiResponse; a
                        // cached value that does not convert back to one produces no callback.
                        if (responseKind == ContentType.bytes) {
                            Object value = CommonUtils.parseValueOrNull(cachedText);
                            if (value instanceof ApiResponse) {
                                dispatchByteResponse((ApiResponse) value);
                            }
                        }else dispatchResponse(cachedText);
                    }
                }, delay);

                // Returning false stops the network request because the cache has already
                // answered.
                return false;
            }           //else 继续网络请求
        }
        return true;
    }

    /**
     * The key is the MD5 hex of url + "_" + params.toString(). buildRequestParams leaves out its
     * random ran parameter for cacheable URLs, so that this key repeats between calls.
     */
    private String buildCacheKey() {

        // A null params becomes an empty map, so the key text reads url_{}. The replacement stays
        // in params for the later request.
        if (params == null) {
            params = new HashMap<>();
        }

        StringBuilder sb = new StringBuilder();
        sb.append(url).append("_").append(params.toString());

        return Md5Utils.md5Hex(sb.toString().getBytes());
    }

    /**
     * Delivers a failure through the same channel that a success would use for this responseKind.
     */
    private void reportError(String code) {
        String message = hideMessage
                ? ""
                : ErrorCodes.getErrorMessage(code);
        if (responseKind == ContentType.bytes) {
            QtResponseProto.Builder responseBuilder = QtResponseProto.newBuilder();
            // The proto status is the code as parsed by CommonUtils.parseIntOrZero, and the
            // proto's serialized bytes become the data argument of upload.
            responseBuilder.setStatus(CommonUtils.parseIntOrZero(code));
            responseBuilder.setMessage(message);

            if (uploader != null) {
                uploader.upload(code, message, responseBuilder.build().toByteArray(),
                        requestType, requestTag, extendData);
            }
        }else if (callback != null) {
            // Text and guess callers get the code and message with empty data.
            callback.share(code, message, "", requestType, requestTag, extendData);
        }
    }

    /**
     * Saves the body through FileCallBack using folderPath and fileName. Unlike get and post, it
     * skips shouldExecute and execute2, so there is no network check, no cache and no custom
     * headers, and failures reach only the progress listener.
     */
    public void downloadFile() {
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(folderPath, fileName) {
            @Override
            public void inProgress(float progress, long total, int id) {
                notifyProgress(progress, total, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                notifyError(call, e, id);
            }

            @Override
            public void onResponse(File response, int id) {
                // complete is signalled only when a listener exists and the saved file is on disk.
                if (progressListener == null || response == null || !response.exists()) {
                    return;
                }
                progressListener.complete();
            }
        });

    }

    /**
     * Common sender for every request except downloads: it adds headers, runs the call and routes
     * the library's lifecycle callbacks to this object's handlers.
     */
    private void execute2(OkHttpRequestBuilder builder) {
        // User-Agent is ScoreClient-a/ followed by versionName, or just ScoreClient-a/ when the
        // version name is null or empty.
        builder.addHeader("User-Agent", String.format("ScoreClient-a/%s", TextUtils.isEmpty(ScoreApplication.versionName) ? "" : ScoreApplication.versionName));
        // RCK-Kind carries the string form of responseKind.
        builder.addHeader("RCK-Kind", String.valueOf(responseKind));
        builder.build().execute(new Callback<Object>() {
            @Override
            public void inProgress(float progress, long total, int id) {
                notifyProgress(progress, total, id);
            }

            @Override
            public void onBefore(Request request, int id) {
                onBeforeRequest(request, id);
            }

            @Override
            public void onAfter(int id) {
                onAfterRequest(id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A connection failure, recognised by the exception text prefix, maps to 1022502,
                // the same code as no network; any other failure maps to 1022503.
                reportError(e.toString().startsWith("java.net.ConnectException: Failed to connect to") ?
                        "1022502" : "1022503");
                notifyError(call, e, id);
            }

            @Override
            public void onResponse(Object response, int id) {
                //error response process
                if (response == null) {
                    // A null result is reported as 1022502; this includes a failed body read in
                    // parseNetworkResponse, which returns null.
                    reportError("1022502");
                    return;
                }
                //raw response
                String value = "";
                ApiResponse bytesResponse = null;
                if (responseKind == ContentType.bytes) {
                    // Bytes bodies are wrapped with status 100 and an empty message, then turned
                    // into a string so that the cache can store them.
                    bytesResponse = new ApiResponse("100", "", (byte[]) response);
                    value = ViewBackgroundUtils.objectToString(bytesResponse);
                }else {
                    value = response.toString();
                }

                //cache
                if (null != cache) {
                    // The response is saved only when the cache holds no valid value for this key,
                    // so an existing valid entry is not overwritten.
                    String cacheValue = cache.loadCache(cacheKey, cacheSeconds, cacheInDatabase);
                    if (!CommonUtils.isValidResult(cacheValue)) { //判断缓存里面是否有非空数据
                        cache.saveCache(cacheKey, value, cacheSeconds, cacheInDatabase);
                    }
                }

                // bytesResponse is set above exactly when responseKind is bytes, so this branch
                // never passes null.
                if (responseKind == ContentType.bytes) {
                    dispatchByteResponse(bytesResponse);
                }else dispatchResponse(value);
            }

            @Override
            public java.lang.Object parseNetworkResponse(Response response, int id) {
                java.lang.Object object = null;
                try {
                    if (responseHandler != null) {
						// responseHandler sees the raw Response, along with responseDeal, before
						// the body is read below.
						responseHandler.onResponse(responseDeal, response);
                    }
                    if (responseKind == ContentType.bytes) {
                        // An OkHttp body can be read only once, so only one of bytes() or string()
                        // is called.
                        object = response.body().bytes();
                    }else {
                        object = response.body().string();
                    }
                } catch (Exception e) {
                }
                // Any failure while reading leaves object null.
                return object;
            }
        });
    }

    /**
     * Hands a text result, fresh or cached, to callback according to responseKind; other kinds are
     * ignored here.
     */
    private void dispatchResponse(String response) {
        if (callback == null) return;

        if (responseKind == ContentType.txt) {
            // An empty body is reported as 1022501 with empty message and data.
            if ((null == response) || (response.equals(""))) {
                callback.share("1022501", "", "", requestType, requestTag, extendData);//返回值为空
                return;
            }

            // Without a JSON request body, the raw text is passed through as data with code 100.
            if (TextUtils.isEmpty(jsonBody)) {
                String value = response;
                callback.share("100", "", value, requestType, requestTag, extendData);
                return;
            }
            try {
                // Example: {"status":0,"message":"ok","data":[1]} gives share("100", "ok", "[1]").
                // A missing status or message key, a status other than "0", or text that is not a
                // JSON object all end in the catch with 1022501.
                JSONObject objRes = new JSONObject(response);
                String status = objRes.get("status").toString();
                String alertMsg = objRes.get("message").toString();
                String resultData = objRes.has("data") ? objRes.get("data").toString() : "";
                if (!"0".equals(status)){
                    throw new Exception();
                }
                callback.share("100", alertMsg, resultData, requestType, requestTag, extendData);
            } catch (Exception e) {
                callback.share("1022501", "\u6570\u636e\u89e3\u91ca\u9519\u8bef", "", requestType, requestTag, extendData);//数据处理错误，提示用户
            }

        }else if (responseKind == ContentType.guess) {
            // Limit -1 keeps trailing empty fields. "100#ok#" splits into 100, ok and an empty
            // data field, while "100#ok" has only two parts and gets code 999. Fields after the
            // third are ignored.
            String[] dataArray = response.split("#", -1);
            if (dataArray.length < 3) {
                callback.share("999", ResUtils.getString(R.string.tipParseResponseError), "", requestType, requestTag, extendData);
            } else {
                callback.share(dataArray[0], dataArray[1], dataArray[2], requestType, requestTag, extendData);
            }
        }
    }

    /**
     * Bytes results go only to the uploader; a null ApiResponse becomes 1022501 with an empty byte
     * array.
     */
    private void dispatchByteResponse(ApiResponse response) {
        if (uploader == null) return;

        if (response == null) {
            uploader.upload("1022501", "", new byte[0], requestType, requestTag, extendData);
        }else {
            uploader.upload(response.statusCode, response.alertMsg, response.resultData, requestType, requestTag, extendData);
        }
    }

    /**
     * Form-encodes para as UTF-8 with URLEncoder, for example "a b&c" becomes "a+b%26c". On
     * UnsupportedEncodingException the input is returned unchanged.
     */
    public static String urlEncode(String para) {
        try {
            return URLEncoder.encode(para, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return para;
        }
    }

    /**
     * A null list gives an empty map; when a name repeats, the later value wins.
     */
    public static Map<String, String> toMap(List<NameValuePair> params) {
        Map<String, String> map = new HashMap<>();
        if (params == null) {
            return map;
        }
        for (NameValuePair param : params) {
            map.put(param.getName(), param.getValue());
        }
        return map;
    }

    /**
     * Affects only how long a cache hit waits before it is dispatched; see shouldExecute.
     */
    public NetRequest setDelayMillis(int delayMill) {
        this.delayMillis = delayMill;
        return this;
    }

    public NetRequest setNoDelay() {
        return setDelayMillis(-1);
    }

    /**
     * cacheKey is computed here from url and the constructor's params, so this must run before get
     * or post for the cache to be used.
     */
    public NetRequest setCache(TimedCache cache, long cacheSeconds, boolean inDatabase) {
        this.cache = cache;
        this.cacheSeconds = cacheSeconds;
        this.cacheInDatabase = inDatabase;
        this.cacheKey = buildCacheKey();
        return this;
    }

    public NetRequest setJsonBody(String jsonBody) {
        this.jsonBody = jsonBody;
        return this;
    }
    public NetRequest setBody(byte[] bytes) {
        this.bodyBytes = bytes;
        return this;
    }

    public NetRequest setHideMessage() {
        this.hideMessage = true;
        return this;
    }

    public NetRequest(ContentType responseKind, RequestCallback callback, int requestType, String requestTag, String extendData, String url) {
        this.responseKind = responseKind;
        this.callback = callback;
        if (null != callback && callback instanceof ProgressListener) {
            this.progressListener = (ProgressListener) callback;
        }
        this.requestType = requestType;
        this.requestTag = requestTag;
        this.extendData = extendData;
        this.url = url;
    }

    public void get() {
        executeRequest(true);
    }

    public void post() {
        executeRequest(false);
    }

    public NetRequest setResponseHandler(String responseDeal, ResponseListener responseHandler) {
        this.responseDeal = responseDeal;
        this.responseHandler = responseHandler;
        return this;
    }

    /**
     * Sends a multipart request built by AdapterMapKt from params and multiFileInputMap, after the
     * same blank-url, network and cache checks as get and post.
     */
    public void executeMultiFile() {
        if (!shouldExecute(true)) {
            return;
        }
        AdapterMapKt postFormBuilder = new AdapterMapKt()
                .url(url);

        postFormBuilder.params(params);

        if (multiFileInputMap != null) {
            for (Map.Entry<String, MultiFileInput> entry : multiFileInputMap.entrySet()) {
                // The map key is not used; the part name comes from the value. A json part, a file
                // part, or else the bytes with their content type.
                if (entry.getValue().isJson) {
					postFormBuilder.addJson(entry.getValue().name, entry.getValue().jsonString);
                }else if (entry.getValue().isFile) {
                    postFormBuilder.addFile(entry.getValue().name, entry.getValue().filename, entry.getValue().file);
                }else {
                    postFormBuilder.addContent(entry.getValue().name, entry.getValue().filename, entry.getValue().contentType, entry.getValue().content);
                }
            }
        }
        execute2(postFormBuilder);
    }

    /**
     * Removes only the first cookie with this name, and only when the client's jar is a
     * CookieJarImpl. Any missing link in the chain makes it return without doing anything.
     */
    public static void removeCookie(String cookieName){
        if(null == OkHttpUtils.getInstance()){
            return;
        }
        if(null == OkHttpUtils.getInstance().getOkHttpClient()){
            return ;
        }
        if(null == OkHttpUtils.getInstance().getOkHttpClient().cookieJar()){
            return;
        }
        if(OkHttpUtils.getInstance().getOkHttpClient().cookieJar() instanceof CookieJarImpl){
            CookieStore cookieStore =
                    ((CookieJarImpl) OkHttpUtils.getInstance().getOkHttpClient().cookieJar()).getCookieStore();
            if(null == cookieStore){
                return ;
            }
            List<Cookie> cookieList = cookieStore.getCookies();
            for(Cookie cookie : cookieList){
                if (cookie.name().equals(cookieName)) {
                    // The URL for remove is rebuilt from the cookie's domain with scheme http and
                    // no path.
                    cookieStore.remove( new HttpUrl.Builder().host(cookie.domain()).scheme("http").build(), cookie);
                    break;
                }
            }
        }
    }


    /**
     * Returns the value of the first cookie with this name in a CookieJarImpl store, or null when
     * there is none or the jar is of another type.
     */
    public static String getCookieValue(String cookieName){
        if(null == OkHttpUtils.getInstance()){
            return null;
        }
        if(null == OkHttpUtils.getInstance().getOkHttpClient()){
            return null ;
        }
        if(null == OkHttpUtils.getInstance().getOkHttpClient().cookieJar()){
            return null;
        }
        if(OkHttpUtils.getInstance().getOkHttpClient().cookieJar() instanceof CookieJarImpl){

            CookieStore cookieStore =
                    ((CookieJarImpl) OkHttpUtils.getInstance().getOkHttpClient().cookieJar()).getCookieStore();
            if(null == cookieStore){
                return null;
            }

            List<Cookie> cookieList = cookieStore.getCookies();
            for(Cookie cookie : cookieList){
                if(cookie.name().equals(cookieName)){
                    return cookie.value();
                }
            }
        }
        return null;
    }

    /**
     * With no session cookie the result is "sessionid=null", because string concatenation writes
     * null as text.
     */
    public static String getSessionCookie() {
        return "sessionid=" + getSessionId();
    }

    public static String getSessionId() {
        return getCookieValue("ASP.NET_SessionId");
    }

    /**
     * Builds the common parameters once the app's version info is known.
     */
    public static void init() {
        // Clearing first is required: buildCommonParams returns the existing map whenever it is
        // non-empty, so the old version values would otherwise stay.
        commonParams = null;
        buildCommonParams();
    }

    /**
     * Returns the shared static map itself, not a copy; buildRequestParams copies it before adding
     * values for each request.
     */
    public static Map<String, String> buildCommonParams() {
        if (commonParams != null && commonParams.size() > 0) {
            return commonParams;
        }

        commonParams = new HashMap<>();

        commonParams.put("from", "54");
        commonParams.put("appfrom", "54");
        commonParams.put("appname", "android_deesport");
        commonParams.put("version", "14");
        commonParams.put("an", "android_deesport");
        commonParams.put("av", ScoreApplication.versionName);
        commonParams.put("ac", String.valueOf(ScoreApplication.versionCode));
        commonParams.put("umAgent", ScoreApplication.channel);
        // Language and country, lowercased: locale zh_CN gives zh-cn, and a locale with no country
        // gives a value such as en-.
        String lang = (Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry()).toLowerCase();
        commonParams.put("lo", lang);
        // The raw offset excludes daylight saving: UTC+8 gives 28800000 ms / 1000 = 28800, and
        // UTC-5 gives -18000.
        commonParams.put("tz", String.valueOf(TimeZone.getDefault().getRawOffset() / 1000)); //秒为单位

        return commonParams;
    }

    /**
     * Returns a new map: a copy of the common params plus ran and ballkind.
     */
    public static Map<String, String> buildRequestParams(String url) {
        Map<String, String> params = new HashMap<>(NetRequest.buildCommonParams());

        //可缓存的url不加随机参数
        boolean isNormalUrl = CacheConfig.Companion.getNetworkCacheSeconds(url) > 0
                || CacheConfig.Companion.getOfflineCacheSeconds(url) > 0;
        // ran, the current time in ms, makes each URL unique. URLs with a network or offline cache
        // time above 0 skip it, so that their cache key stays the same between calls.
        if (!isNormalUrl) {
            params.put("ran", String.valueOf(new Date().getTime()));
        }
        params.put("ballkind", String.valueOf(AppState.INSTANCE.getBallKindValue()));

        return params;
    }

    /**
     * Returns the payload field of a QtResponseProto parsed from data, or null when parsing
     * throws.
     */
    public static ByteString parsePayload(byte[] data) {
        ByteString payload;
        try {
            QtResponseProto response = QtResponseProto.parseFrom(data);
            if (response == null) {
                return null;
            }
            payload = response.getPayload();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return payload;

    }

    //file downloader
    public NetRequest(String url, String folderPath, String fileName, ProgressListener progressListener) {
        // Only the fields that downloadFile reads are set; responseKind and callback stay null.
        this.url = url;
        this.folderPath = folderPath;
        this.fileName = fileName;
        this.progressListener = progressListener;
    }

    /**
     * Bytes constructor: results and errors go to uploader, and responseKind is fixed to bytes.
     */
    public NetRequest(Uploader uploader, int requestType, String requestTag, String extendData, String url, Map<String, String> params, Map<String, File> files) {
        this.responseKind = ContentType.bytes;
        this.uploader = uploader;
        this.requestType = requestType;
        this.requestTag = requestTag;
        this.extendData = extendData;
        this.url = url;
        this.params = params;
        this.files = files;
    }

	public NetRequest(Uploader uploader, int requestType, String requestTag, String extendData, String url) {
		this.responseKind = ContentType.bytes;
		this.uploader = uploader;
		this.requestType = requestType;
		this.requestTag = requestTag;
		this.extendData = extendData;
		this.url = url;
	}

    public NetRequest(ContentType responseKind, RequestCallback callback, int requestType, String requestTag, String extendData, String url, Map<String, String> params, Map<String, File> files) {
        this.responseKind = responseKind;
        this.callback = callback;
        if (null != callback && callback instanceof ProgressListener) {
            this.progressListener = (ProgressListener) callback;
        }
        this.requestType = requestType;
        this.requestTag = requestTag;
        this.extendData = extendData;
        this.url = url;
        this.params = params;
        this.files = files;
    }

    /**
     * Text or guess request with query or form params but no files.
     */
    public NetRequest(ContentType responseKind, RequestCallback callback, int requestType, String requestTag, String extendData, String url, Map<String, String> params) {
        this.responseKind = responseKind;
        this.callback = callback;
        if (null != callback && callback instanceof ProgressListener) {
            this.progressListener = (ProgressListener) callback;
        }
        this.requestType = requestType;
        this.requestTag = requestTag;
        this.extendData = extendData;
        this.url = url;
        this.params = params;
    }
}
