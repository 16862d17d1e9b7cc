/*
 * Tracks sent requests that await a response, each paired with a timer task, and matches incoming
 * responses to them by request id. Each request method builds a RequestKey from the request id and
 * a MessageTimerTask, stores the pair in pendingRequests, then schedules the task on the one
 * shared Timer after getDeltaTime. onResponse removes the task for the response's id, cancels it
 * and hands the response to the task's callbacks; a response with no pending entry is dropped.
 * observeMessages, separately, watches a ChatDao chat query and passes each inserted message to
 * WebChatManager.sendMessage.
 */
package android.win007.com.webchat;

import android.win007.com.webchat.model.ChatMessage;
import android.win007.com.webchat.request.MessageCallbacks;
import android.win007.com.webchat.request.RequestKey;
import android.win007.com.webchat.request.MessageTimerTask;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import quavivan.MessageProto;

/**
 * 消息请求超时管理器
 */

public class RequestManager {
    private static final String TAG = "et";
    /**
     * Timeout given to requestDefault, in the same unit as the timeout argument of the other
     * request methods.
     */
    public static final int DEFAULT_TIMEOUT = 5000;

    /**
     * A java.util.Timer runs all its tasks on one background thread, so a slow task delays every
     * later timeout.
     */
    private Timer timer = new Timer();

    /**
     * If two RequestKey values compare equal, the later put replaces the earlier task, and the
     * earlier task's timer is still armed.
     */
    private Map<RequestKey, MessageTimerTask> pendingRequests =
            Collections.synchronizedMap(new HashMap<>());

    private static RequestManager instance;
    /**
     * Kept so clearMessageResults can detach the listener added in observeMessages.
     */
    private RealmResults<ChatMessage> pendingResults;

    // 在请求发送前开启一个定时器(超时时间)，延迟执行超时任务
    private void schedule(RequestKey key, MessageTimerTask task) {
        // 将任务加入pending集合中(记录等待响应的请求)
        putPending(key, task);
        // 定时器timer执行一个任务TimerTask
        timer.schedule(task, task.getDeltaTime());
    }


    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    public void putPending(RequestKey key, MessageTimerTask task) {
        // Locks the map itself, the same monitor the synchronized map uses, so this put is
        // serialized with removePending.
        synchronized (pendingRequests) {
            try {
                pendingRequests.put(key, task);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 默认超时时间的请求
    public void requestDefault(long requestId, long id) {
        // Only requestId forms the key; id is stored in the task.
        RequestKey key = new RequestKey(requestId);
        MessageTimerTask task = new MessageTimerTask(key,
                id, DEFAULT_TIMEOUT, new MessageCallbacks.OverTimeCallback() {
            @Override
            public void onTimeout(RequestKey msgKey, MessageTimerTask msgTask) {

            }
        });
        schedule(key, task);

    }


    // 自定义请求超时和回调
    public void requestWithTimeout(long requestId, long id, long timeout, MessageCallbacks.OverTimeCallback overTimeCallback) {
        RequestKey key = new RequestKey(requestId);
        MessageTimerTask task = new MessageTimerTask(key,
                id, timeout, overTimeCallback);
        schedule(key, task);
    }

    // 自定义请求超时和回调
    public void requestWithCallback(long requestId, long id, long timeout, MessageCallbacks.OverTimeCallback overTimeCallback, MessageCallbacks.ResponseCallback responseCallback) {
        RequestKey key = new RequestKey(requestId);
        // Only this variant passes a ResponseCallback; the other two build the task without one.
        MessageTimerTask task = new MessageTimerTask(key, id, timeout, overTimeCallback, responseCallback);
        schedule(key, task);
    }


    // 客户端解析消息
    public void onResponse(MessageProto.Envelope.Response msg) {
        // A null response is ignored.
        if (msg == null) return;
        // 取出消息序列号
        long requestId = msg.getRequestId();
        // A new key is built from the response id, so the stored task is found only if RequestKey
        // treats keys with equal ids as equal.
        RequestKey key = new RequestKey(requestId);
        // Removing before cancelling means a second response with the same id finds nothing and is
        // ignored.
        MessageTimerTask task = removePending(key);
        if (task != null) {
            // TimerTask.cancel stops the timeout from firing if it has not run yet.
            task.cancel();
            MessageCallbacks callbacks = task.getCallbacks();
            if (callbacks != null) {
                callbacks.onResponse(key, task, msg);
            }
        }
    }

    /**
     * 取消监听
     */
    public void clearMessageResults() {
        // The field is released and reset only when isValid() is true; otherwise it is kept.
        if (pendingResults != null && pendingResults.isValid()) {
            pendingResults.removeAllChangeListeners();
            pendingResults = null;
        }
    }

    /**
     * Returns the removed task, or null when the key is absent or the removal throws.
     */
    public MessageTimerTask removePending(RequestKey key) {
        synchronized (pendingRequests) {
            try {
                return pendingRequests.remove(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 监听消息变化并交给消息处理器
     */
    public void observeMessages() {

        // Detaches any earlier listener before the field is replaced.
        clearMessageResults();

        pendingResults = ChatDao.getInstance().queryChatMessages();


        pendingResults.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<ChatMessage>>() {
            @Override
            public void onChange(RealmResults<ChatMessage> chatMessages, OrderedCollectionChangeSet changeSet) {
                // With a null changeSet every message is handled; otherwise only the positions
                // returned by getInsertions() are handled.
                if (changeSet == null) {
                    // Example: a null change set with 3 results calls sendMessage 3 times, once
                    // per row.
                    int size = chatMessages.size();
                    for (int i = 0; i < size; i++) {
                        ChatMessage chatMessage = chatMessages.get(i);
                        WebChatManager.getInstance().sendMessage(chatMessage);
                    }
                } else {
                    // Only insertions are sent; changed and deleted rows are not passed on.
                    int[] ints = changeSet.getInsertions();
                    for (int insertion : ints) {
                        ChatMessage message = chatMessages.get(insertion);
                        WebChatManager.getInstance().sendMessage(message);
                    }
                }
            }
        });
    }
}
