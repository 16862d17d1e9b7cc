/*
 * Holds one received push message as a Serializable bean that carries text fields, a target URL, a
 * badge, the channel and the delivering SDK's name, alongside integer type and priority. Getters
 * and setters store and return values unchanged, with no checks. PushCallback hands instances to
 * onMessageArrived and onNotificationClicked, and toString gives a short log line.
 */
package com.zenrodor.client.core.message;

import android.text.TextUtils;

import java.io.Serializable;

public class PushMessage implements Serializable {

    /**
     * 消息的唯一id
     */
    private String messageId;

    /**
     * 标题
     */
    private String title;

    /**
     * 描述
     */
    private String description;

    /**
     * 摘要
     */
    private String summary;

    /**
     * 正文
     */
    private String content;

    /**
     * 自定义内容
     */
    private String extraData;

    /**
     * 推送的频道id
     */
    private String channelId;

    /**
     * 推送类型
     */
    private int pushType;

    /**
     * 落地页地址
     */
    private String targetUrl;


    /**
     * 渠道名称
     */
    private String sdkName;

    /**
     * 优先级
     */
    private int priority;

    /**
     * 角标
     */
    private String badge;
    /**
     * 消息时效性
     */
    private int ttl;
    /**
     * 超时时间
     */
    private int timeout;
    /**
     * 静默推送
     */
    private boolean silent;

    /**
     * An int, so it reads 0 when setPushType was never called.
     */
    public int getPushType() {
        return pushType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSdkName(String sdkName) {
        this.sdkName = sdkName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getContent() {
        return content;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Kept as a string, so any numeric meaning is left to the reader.
     */
    public String getBadge() {
        return badge;
    }

    /**
     * Also 0 when unset, since nothing assigns a default.
     */
    public int getPriority() {
        return priority;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getSdkName() {
        return sdkName;
    }

    @Override
    public String toString() {
        // Only sdkName, channelId, title, content, description and extraData are printed;
        // priority, badge, targetUrl and the rest never appear. For sdkName "huawei" and title
        // "Hi", this gives ZenroDorMessage{SDKName='huawei', title='Hi'}.
        final StringBuilder sb = new StringBuilder("ZenroDorMessage{");
        // sdkName is printed even when null, which gives SDKName='null'; only the fields after it
        // are checked with TextUtils.isEmpty.
        sb.append("SDKName='").append(sdkName).append('\'');
        // Null and "" are both skipped, so a blank channelId leaves no trace in the output.
        sb.append(TextUtils.isEmpty(channelId) ? "" : ", channelId='" + channelId + "'");
        sb.append(TextUtils.isEmpty(title) ? "" : ", title='" + title + "'");
        sb.append(TextUtils.isEmpty(content) ? "" : ", content='" + content + "'");
        sb.append(TextUtils.isEmpty(description) ? "" : ", description='" + description + "'");
        sb.append(TextUtils.isEmpty(extraData) ? "" : ", extraData='" + extraData + "'");
        // Fields always appear in this fixed order, whichever of them are set.
        sb.append('}');
        return sb.toString();
    }
}
