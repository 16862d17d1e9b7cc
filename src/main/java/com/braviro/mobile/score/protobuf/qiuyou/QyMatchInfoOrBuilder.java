/*
 * Read-only view shared by the QyMatchInfo message and its builder, exposing a schedule id, a
 * title as text or bytes, an optional wrapped recommended result, a ball kind and two flags.
 */
package com.braviro.mobile.score.protobuf.qiuyou;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;

public interface QyMatchInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:qiuyou.QyMatchInfo)
        MessageOrBuilder {

    int getScheduleId();

    String getTitle();

    ByteString
    getTitleBytes();

    /**
     * Tells an unset recommended result apart from an empty one; when it is unset, the getter
     * returns a default instance.
     */
    boolean hasRecommendedResult();

    StringValue getRecommendedResult();

    StringValueOrBuilder getRecommendedResultOrBuilder();

    int getBallKind();

    boolean getIsRunning();

    boolean getIsStart();
}
