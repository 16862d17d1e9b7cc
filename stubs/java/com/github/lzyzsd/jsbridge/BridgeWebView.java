// Stand-in for JsBridge (com.github.lzyzsd.jsbridge.BridgeWebView), written from the app's calls: a
// WebView with a two-way bridge. Pages get window.WebViewJavascriptBridge (registerHandler,
// callHandler, send) once loaded; their calls reach the Java handlers registered by name (through a
// JavaScript interface) and the answers go back to their callbacks. callHandler sends a call from
// Java to a handler registered by the page and delivers its answer to the CallBackFunction; calls
// made before the page is ready wait for it.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String NATIVE_NAME = "JsBridgeNative";
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},seq=0;"
            + "function call(name,data,cb){var id='js_'+(++seq);if(cb)callbacks[id]=cb;"
            + "window." + NATIVE_NAME + ".callHandler(name||'',data==null?'':String(data),cb?id:'');}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:call,"
            + "send:function(data,cb){call('',data,cb);},"
            + "_handleMessageFromNative:function(json){var m=JSON.parse(json);var h=handlers[m.handlerName]||handlers[''];"
            + "if(h)h(m.data,function(r){if(m.callbackId)window." + NATIVE_NAME + ".respond(m.callbackId,r==null?'':String(r));});},"
            + "_handleResponseFromNative:function(id,data){var cb=callbacks[id];delete callbacks[id];if(cb)cb(data);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final List<String> startupMessages = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean bridgeReady;
    private long callbackSeq;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeBridge(), NATIVE_NAME);
        super.setWebViewClient(new BridgeClient(null));
    }

    /** The client gets every page event as usual; the bridge is put into each page it loads. */
    @Override
    public void setWebViewClient(WebViewClient client) {
        // The app's client is wrapped, so the bridge survives any client; in the library, a client
        // that does not extend BridgeWebViewClient drops the bridge.
        super.setWebViewClient(new BridgeClient(client));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    /** Calls the page's handler of this name (or its default handler) with data; its answer goes to callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName != null ? handlerName : "");
            message.put("data", data != null ? data : "");
            if (callBack != null) {
                String id = "java_" + (++callbackSeq);
                responseCallbacks.put(id, callBack);
                message.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (bridgeReady) {
            dispatchToPage(message.toString());
        } else {
            startupMessages.add(message.toString());
        }
    }

    private void dispatchToPage(String messageJson) {
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(messageJson) + ");", null);
    }

    private void onPageReady() {
        // The bridge script is built into this class and run on every page finish, where the
        // library loads its WebViewJavascriptBridge.js asset.
        evaluateJavascript(BRIDGE_JS, null);
        bridgeReady = true;
        List<String> pending = new ArrayList<>(startupMessages);
        startupMessages.clear();
        for (String message : pending) dispatchToPage(message);
    }

    /** What the page calls; JavaScript calls arrive on a background thread and are handled on the main one. */
    private class NativeBridge {
        @JavascriptInterface
        public void callHandler(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    BridgeHandler handler = handlers.get(handlerName);
                    // A call to a name with no registered handler is dropped, and its callback
                    // never answered. This includes send from the page, whose name is empty. The
                    // library passes such calls to its default handler, which this stub lacks.
                    if (handler == null) return;
                    handler.handler(data, new CallBackFunction() {
                        @Override
                        public void onCallBack(String response) {
                            if (callbackId == null || callbackId.isEmpty()) return;
                            evaluateJavascript("WebViewJavascriptBridge._handleResponseFromNative(" + JSONObject.quote(callbackId)
                                    + "," + JSONObject.quote(response != null ? response : "") + ");", null);
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void respond(final String callbackId, final String data) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    CallBackFunction callBack = responseCallbacks.remove(callbackId);
                    if (callBack != null) callBack.onCallBack(data);
                }
            });
        }
    }

    private class BridgeClient extends WebViewClient {
        private final WebViewClient client;

        BridgeClient(WebViewClient client) {
            this.client = client;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return client != null && client.shouldOverrideUrlLoading(view, request);
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return client != null && client.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            bridgeReady = false;
            if (client != null) client.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            onPageReady();
            if (client != null) client.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (client != null) client.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            if (client != null) client.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (client != null) {
                client.onReceivedSslError(view, handler, error);
            } else {
                super.onReceivedSslError(view, handler, error);
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return client != null ? client.shouldInterceptRequest(view, request) : null;
        }
    }
}
