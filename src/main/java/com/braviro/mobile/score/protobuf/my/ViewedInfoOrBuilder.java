package com.braviro.mobile.score.protobuf.my;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.braviro.mobile.score.protobuf.base.Group;
import com.braviro.mobile.score.protobuf.base.GroupOrBuilder;
import com.braviro.mobile.score.protobuf.base.User;
import com.braviro.mobile.score.protobuf.base.UserOrBuilder;

/**
 * Read-only view shared by ViewedInfo and its builder. article_type is a plain int32 with no has
 * method, so an unset value reads as 0. user, team and check_time are messages and do have has
 * methods.
 */
public interface ViewedInfoOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>.base.User user = 1;</code>
     */
    boolean hasUser();

    /**
     * <code>.base.User user = 1;</code>
     */
    User getUser();

    /**
     * <code>.base.User user = 1;</code>
     */
    UserOrBuilder getUserOrBuilder();

    /**
     * <code>int32 article_type = 2;</code>
     */
    int getArticleType();

    /**
     * <code>.base.Group team = 3;</code>
     */
    boolean hasTeam();

    /**
     * <code>.base.Group team = 3;</code>
     */
    Group getTeam();

    /**
     * <code>.base.Group team = 3;</code>
     */
    GroupOrBuilder getTeamOrBuilder();

    /**
     * <code>.google.protobuf.Timestamp check_time = 4;</code>
     */
    boolean hasCheckTime();

    /**
     * <code>.google.protobuf.Timestamp check_time = 4;</code>
     */
    Timestamp getCheckTime();

    /**
     * <code>.google.protobuf.Timestamp check_time = 4;</code>
     */
    TimestampOrBuilder getCheckTimeOrBuilder();
}
