/*
 * Bundles the two handlers a pending request can have, one for a timeout and one for a response,
 * and passes each event on to its handler. Either handler may be absent. The one-argument
 * constructor leaves the response handler null, and the forwarding methods then do nothing instead
 * of throwing.
 */
package android.win007.com.webchat.request;

import quavivan.MessageProto;

/**
 * 请求超时与回应的回调
 */
public class MessageCallbacks {
    // 超时的callback
    private OverTimeCallback overTimeCallback;

    /**
     * 超时处理接口
     */
    public interface OverTimeCallback {
        void onTimeout(RequestKey msgKey, MessageTimerTask readyTimerTask);
    }

    // 回应的callback
    private ResponseCallback responseCallback;

    /**
     * 回应处理接口
     */
    public interface ResponseCallback {
        void onResponse(RequestKey msgKey, MessageTimerTask readyTimerTask, MessageProto.Envelope.Response response);
    }

    public MessageCallbacks(OverTimeCallback overTimeCallback) {
        this.overTimeCallback = overTimeCallback;
    }

    public MessageCallbacks(OverTimeCallback overTimeCallback, ResponseCallback responseCallback) {
        this.overTimeCallback = overTimeCallback;
        this.responseCallback = responseCallback;
    }

    /**
     * Does nothing when no timeout handler was given.
     */
    public void onTimeout(RequestKey msgKey, MessageTimerTask msgTask) {
        if (overTimeCallback != null)
            overTimeCallback.onTimeout(msgKey, msgTask);
    }

    /**
     * Does nothing when this object came from the timeout-only constructor.
     */
    public void onResponse(RequestKey msgKey, MessageTimerTask msgTask, MessageProto.Envelope.Response resp) {
        if (responseCallback != null)
            responseCallback.onResponse(msgKey, msgTask, resp);
    }

}
