package com.zenrodor.client.core;

import android.content.Context;

import com.zenrodor.client.core.message.CmdMessage;
import com.zenrodor.client.core.message.PushMessage;

/**
 * PushManager gives the same instance to every channel when the channel is added.
 */
public interface PushCallback {

    /**
     * 收到消息
     *
     * @param message {@link PushMessage}
     */
    void onMessageArrived(Context context, PushMessage message);



    /**
     * 点击通知时的回调
     *
     * @param message {@link PushMessage}
     */
    void onNotificationClicked(Context context, PushMessage message);
    
    /**
     * @param message {@link PushMessage}
     */
    @Deprecated
    void onNotificationShown(Context context, PushMessage message);

    /**
     * 当SDK调用有结果返回时回调
     *
     * @param message {@link CmdMessage}
     */
    void onCommandResult(Context context, CmdMessage message);
}
