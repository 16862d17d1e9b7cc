/*
 * Declares a read-only view of a list item, with numeric code constants plus getters for texts,
 * times, counts, flags and ordering values, and no behaviour of its own. Implementations decide
 * where each value comes from.
 */
package com.braviro.mobile.score.model.qiuyou;

public interface ItemInfo {
    /**
     * Several constants share a value, such as CODE_0 and CODE_0B or CODE_1A and CODE_1B, so a
     * stored code alone cannot tell which name of the pair was meant.
     */
    int CODE_0 = 0;
    int CODE_0B = 0;
    int CODE_1A = 1;
    int CODE_1B = 1;
    int CODE_2A = 2;
    int CODE_2B = 2;
    int CODE_3 = 3;
    int CODE_3B = 3;
    int CODE_4 = 4;
    int CODE_4A = 4;
    int CODE_5 = 5;
    int CODE_6 = 6;
    int CODE_7 = 7;
    int CODE_8 = 8;
    int CODE_9 = 9;
    int CODE_10 = 10;
    int CODE_11 = 11;
    int CODE_12 = 12;
    int CODE_13 = 13;
    int CODE_14 = 14;
    int CODE_15 = 15;
    int CODE_16 = 16;
    int CODE_17 = 17;
    int CODE_18 = 18;
    int CODE_19 = 19;

    String getAlias();
    int getCount();
    long getEndTime();
    long getStartTime();
    long getExpireTime();
    long getUpdateTime();
    String getTitle();
    String getSummary();
    String getDescription();
    String getSubtitle();
    String getContent();
    String getSoundUrl();
    int getId();
    long getCreateTime();
    String getAvatar();
    String getName();
    String getDetail();
    String getIconUrl();
    String getUrl();
    boolean isEnabled();
    boolean isTop();
    int getDuration();
    int getProgress();
    int getStatus();
    int getGroupId();
    String getTag();
    String getSourceName();
    int getRank();
    int getStateCode();
    int getIndex();
    int getSize();
    int getSortOrder();
    String getLabel();
    int getLevel();
    int getPriority();
    int getItemType();
}
