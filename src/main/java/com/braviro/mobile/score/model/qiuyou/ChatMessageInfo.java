/*
 * Defines a read-only view of a chat row. Every member is a getter, so item holders read names,
 * avatars, times, counts and flags through it without depending on the implementing class and
 * without being able to change a row.
 */
package com.braviro.mobile.score.model.qiuyou;

/**
 * A row of the chat list as the chat item holders read it (QyChatMessageModel implements it).
 */
public interface ChatMessageInfo {
    String getReceiverName();
    int getThumbWidth();
    String getReceiverAvatar();
    long getLatestTime();
    String getIconUrl();
    String getAlias();
    int getMessageType();
    int getThumbHeight();
    long getEndTime();
    String getTimeDesc();
    long getCreateTime();
    int getDuration();
    int getGroupId();
    int getId();
    int getProgress();
    int getStateCode();
    String getTitle();
    long getUpdateTime();
    String getUrl();
    boolean isEnabled();
    String getContent();
    long getExpireTime();
    String getDescription();
    int getLevel();
    int getPriority();
    int getRank();
    int getIndex();
    String getTag();
    String getSenderName();
    String getGroupName();
    String getAvatar();
    int getStatus();
    String getImageUrl();
    /**
     * The interface gives no default bodies, so each implementation must answer every getter,
     * these flags included.
     */
    boolean isTop();
    String getLabel();
}
