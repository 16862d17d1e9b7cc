package com.braviro.mobile.score.protobuf.qiuyou;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

/**
 * Read-only view shared by QyArticleLiveInfo and its builder. Only create_time and match have
 * has-methods, so only those tell unset from empty; content and isFree read as "" and false when
 * unset.
 */
public interface QyArticleLiveInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:qiuyou.QyArticleLiveInfo)
        MessageOrBuilder {

    /**
     * <code>.google.protobuf.Timestamp create_time = 1;</code>
     */
    boolean hasCreateTime();

    /**
     * <code>.google.protobuf.Timestamp create_time = 1;</code>
     */
    Timestamp getCreateTime();

    /**
     * <code>.google.protobuf.Timestamp create_time = 1;</code>
     */
    TimestampOrBuilder getCreateTimeOrBuilder();

    /**
     * <code>string content = 2;</code>
     */
    String getContent();

    /**
     * <code>string content = 2;</code>
     */
    ByteString
    getContentBytes();

    /**
     * <code>bool isFree = 3;</code>
     */
    boolean getIsFree();

    /**
     * <code>.qiuyou.QyMatchInfo match = 4;</code>
     */
    boolean hasMatch();

    /**
     * <code>.qiuyou.QyMatchInfo match = 4;</code>
     */
    QyMatchInfo getMatch();

    /**
     * <code>.qiuyou.QyMatchInfo match = 4;</code>
     */
    QyMatchInfoOrBuilder getMatchOrBuilder();
}
