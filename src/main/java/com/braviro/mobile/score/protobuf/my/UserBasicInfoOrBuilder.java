package com.braviro.mobile.score.protobuf.my;

import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.DoubleValueOrBuilder;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.braviro.mobile.score.protobuf.base.User;
import com.braviro.mobile.score.protobuf.base.UserOrBuilder;

/**
 * Most counts and flags use wrapper messages, so a has method separates absent from 0, false or an
 * empty string. Getters return the default instance when the field is absent, never null.
 */
public interface UserBasicInfoOrBuilder extends
        MessageOrBuilder {

    /**
     *
     *
     * <pre>
     * 用户简介
     * </pre>
     */
    boolean hasBrief();

    /**
     *
     *
     * <pre>
     * 用户简介
     * </pre>
     */
    StringValue getBrief();

    /**
     *
     *
     * <pre>
     * 用户简介
     * </pre>
     */
    StringValueOrBuilder getBriefOrBuilder();

    /**
     *
     *
     * <pre>
     * 是否已关注
     * </pre>
     */
    boolean hasIsFollow();

    /**
     *
     *
     * <pre>
     * 是否已关注
     * </pre>
     */
    BoolValue getIsFollow();

    /**
     *
     *
     * <pre>
     * 是否已关注
     * </pre>
     */
    BoolValueOrBuilder getIsFollowOrBuilder();

    /**
     * False means the field was not sent.
     */
    boolean hasIsInMsg();

    BoolValue getIsInMsg();

    BoolValueOrBuilder getIsInMsgOrBuilder();

    /**
     *
     *
     * <pre>
     * 粉丝数
     * </pre>
     */
    boolean hasFansNum();

    /**
     *
     *
     * <pre>
     * 粉丝数
     * </pre>
     */
    Int32Value getFansNum();

    /**
     *
     *
     * <pre>
     * 粉丝数
     * </pre>
     */
    Int32ValueOrBuilder getFansNumOrBuilder();

    /**
     *
     *
     * <pre>
     * 关注数
     * </pre>
     */
    boolean hasFollowNum();

    /**
     *
     *
     * <pre>
     * 关注数
     * </pre>
     */
    Int32Value getFollowNum();

    /**
     *
     *
     * <pre>
     * 关注数
     * </pre>
     */
    Int32ValueOrBuilder getFollowNumOrBuilder();

    /**
     *
     *
     * <pre>
     * 消息数
     * </pre>
     */
    boolean hasMsgNum();

    /**
     *
     *
     * <pre>
     * 消息数
     * </pre>
     */
    Int32Value getMsgNum();

    /**
     *
     *
     * <pre>
     * 消息数
     * </pre>
     */
    Int32ValueOrBuilder getMsgNumOrBuilder();

    /**
     *
     *
     * <pre>
     * 浏览数
     * </pre>
     */
    boolean hasViewedNum();

    /**
     *
     *
     * <pre>
     * 浏览数
     * </pre>
     */
    Int32Value getViewedNum();

    /**
     *
     *
     * <pre>
     * 浏览数
     * </pre>
     */
    Int32ValueOrBuilder getViewedNumOrBuilder();

    /**
     *
     *
     * <pre>
     * 点赞数
     * </pre>
     */
    boolean hasAgreeNum();

    /**
     *
     *
     * <pre>
     * 点赞数
     * </pre>
     */
    Int32Value getAgreeNum();

    /**
     *
     *
     * <pre>
     * 点赞数
     * </pre>
     */
    Int32ValueOrBuilder getAgreeNumOrBuilder();

    /**
     *
     *
     * <pre>
     * 是否已点赞
     * </pre>
     */
    boolean hasIsAgree();

    /**
     *
     *
     * <pre>
     * 是否已点赞
     * </pre>
     */
    BoolValue getIsAgree();

    /**
     *
     *
     * <pre>
     * 是否已点赞
     * </pre>
     */
    BoolValueOrBuilder getIsAgreeOrBuilder();

    /**
     * <pre>
     * 是否为专家
     * </pre>
     */
    boolean hasIsExperter();

    /**
     * <pre>
     * 是否为专家
     * </pre>
     */
    BoolValue getIsExperter();

    /**
     * <pre>
     * 是否为专家
     * </pre>
     */
    BoolValueOrBuilder getIsExperterOrBuilder();

    /**
     * False means the field was not sent. The value wrapper then holds 0.
     */
    boolean hasCheckNum();

    Int32Value getCheckNum();

    Int32ValueOrBuilder getCheckNumOrBuilder();

    /**
     *
     *
     * <pre>
     * 是否为VIP
     * </pre>
     */
    boolean getIsVip();

    /**
     * Carried as a double wrapper, so absent differs from 0.0.
     */
    boolean hasMoney();

    DoubleValue getMoney();

    DoubleValueOrBuilder getMoneyOrBuilder();

    /**
     * False means the field was not sent.
     */
    boolean hasBallPubNum();

    Int32Value getBallPubNum();

    Int32ValueOrBuilder getBallPubNumOrBuilder();

    /**
     * False means the field was not sent.
     */
    boolean hasBallFansNum();

    Int32Value getBallFansNum();

    Int32ValueOrBuilder getBallFansNumOrBuilder();

    /**
     *
     *
     * <pre>
     * 好评率
     * </pre>
     */
    boolean hasGoodRate();

    /**
     *
     *
     * <pre>
     * 好评率
     * </pre>
     */
    StringValue getGoodRate();

    /**
     *
     *
     * <pre>
     * 好评率
     * </pre>
     */
    StringValueOrBuilder getGoodRateOrBuilder();

    /**
     *
     *
     * <pre>
     * 是否为粉丝
     * </pre>
     */
    boolean hasIsFans();

    /**
     *
     *
     * <pre>
     * 是否为粉丝
     * </pre>
     */
    BoolValue getIsFans();

    /**
     *
     *
     * <pre>
     * 是否为粉丝
     * </pre>
     */
    BoolValueOrBuilder getIsFansOrBuilder();

    /**
     * Returns the default User when hasUser is false.
     */
    User getUser();

    UserOrBuilder getUserOrBuilder();

    boolean hasUser();
}
