package com.zenrodor.client.core;

import android.content.Context;

/**
 * PushManager stores each channel under getName(). The name should equal a Platform constant for
 * non-broadcast calls to reach it.
 */
public interface PushChannel {

    /**
     * 注册推送渠道
     */
    void register(Context context);


    /**
     * 是否已注册该 Channel
     *
     * @return boolean
     */
    boolean isRegistered();

    /**
     * 设置标签
     */
    void setTags(Context context, String tag);

    void setAlias(Context context, String alias);

    /**
     * 渠道的名字
     *
     * @return name
     */
    String getName();

    /**
     * 删除标签
     */
    void unsetTags(Context context, String tags);


    /**
     * 启动 PushChannel
     */
    void start2(Context context);


    /**
     * 停止 PushChannel
     */
    void stop(Context context);


    /**
     * 该 PushChannel 是否默认禁用
     */
    boolean isDisabledByDefault();

    /**
     * 删除别名
     *
     * @param alias  删除指定的别名
     */
    void unsetAlias(Context context, String alias);
    /**
     * Called once from addChannel with whatever callback is set then, possibly null.
     */
    void setCallback(PushCallback callback);
    
	/**
	 * refreshRegistrations calls this on every channel outside the current platform.
	 */
	void unregister(Context context);
    
    /**
     * 判断是否可用
     */
    boolean isAvailable();


}
