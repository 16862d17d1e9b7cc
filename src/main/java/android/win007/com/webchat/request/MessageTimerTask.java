/*
 * Acts as a java.util.TimerTask for one outstanding request. When it fires, it drops the request's
 * entry from RequestManager under its key, then reports the timeout through its MessageCallbacks.
 * It also carries an id and a delay value that only its getters return, plus an optional response
 * handler that callers reach through getCallbacks.
 */
package android.win007.com.webchat.request;

import android.win007.com.webchat.RequestManager;

import java.util.TimerTask;

/**
 * MessageTimerTask
 * 请求超时的定时任务
 * 包含了本次任务的id
 */
public class MessageTimerTask extends TimerTask {

    private MessageCallbacks callbacks;

    /**
     * 本次的id key
     */
    private long id;

    /**
     * 请求的key
     */
    private RequestKey msgKey;

    /**
     * Stored and returned by getDeltaTime; run never reads it.
     */
    private long deltaTime;

    /**
     * Timeout-only constructor; calling getCallbacks().onResponse on this task then has no effect.
     */
    public MessageTimerTask(RequestKey msgKey, long id, long deltaTime, MessageCallbacks.OverTimeCallback overTimeCallback) {
        this.msgKey = msgKey;
        this.id = id;
        this.deltaTime = deltaTime;
        this.callbacks = new MessageCallbacks(overTimeCallback);
    }

    public MessageTimerTask(RequestKey msgKey, long id, long deltaTime, MessageCallbacks.OverTimeCallback overTimeCallback,
        MessageCallbacks.ResponseCallback responseCallback) {
        this.msgKey = msgKey;
        this.id = id;
        this.deltaTime = deltaTime;
        this.callbacks = new MessageCallbacks(overTimeCallback, responseCallback);
    }

    public MessageCallbacks getCallbacks() {
        return callbacks;
    }


    public long getId() {
        return id;
    }

    public RequestKey getMsgKey() {
        return msgKey;
    }

    public long getDeltaTime() {
        return deltaTime;
    }

    /**
     * 定时超时：移除等待中的请求并回调超时
     */
    @Override
    public void run() {
        // The pending entry is removed before the timeout handler runs, and cancel comes last so
        // the task won't run again.
        RequestManager.getInstance().removePending(msgKey);
        if (callbacks != null) {
            callbacks.onTimeout(msgKey, this);
        }
        // 取消当前任务
        this.cancel();
    }

}
