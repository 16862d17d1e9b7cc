package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by QiubaMatchInfo and its Builder. Unset fields read as 0 or the empty
 * string.
 */
public interface QiubaMatchInfoOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>int32 scheduleId = 1;</code>
   */
  int getScheduleId();

  /**
   * <code>int32 matchKind = 2;</code>
   */
  int getMatchKind();

  /**
   * <code>string matchTitle = 3;</code>
   */
  String getMatchTitle();
  /**
   * <code>string matchTitle = 3;</code>
   */
  ByteString
      getMatchTitleBytes();
}
