package com.braviro.mobile.score.protobuf.my;

/**
 * Read-only view shared by StationMsgList and its builder. Indexed accessors take 0 to count minus
 * 1. hasNextPageFlag separates an unset flag from a set one, since getNextPageFlag returns the
 * default instance when unset.
 */
public interface StationMsgListOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>repeated .my.StationMsg station_msg = 1;</code>
   */
  java.util.List<com.braviro.mobile.score.protobuf.my.StationMsg>
      getStationMsgList();
  /**
   * <code>repeated .my.StationMsg station_msg = 1;</code>
   */
  com.braviro.mobile.score.protobuf.my.StationMsg getStationMsg(int index);
  /**
   * <code>repeated .my.StationMsg station_msg = 1;</code>
   */
  int getStationMsgCount();
  /**
   * <code>repeated .my.StationMsg station_msg = 1;</code>
   */
  java.util.List<? extends com.braviro.mobile.score.protobuf.my.StationMsgOrBuilder>
      getStationMsgOrBuilderList();
  /**
   * <code>repeated .my.StationMsg station_msg = 1;</code>
   */
  com.braviro.mobile.score.protobuf.my.StationMsgOrBuilder getStationMsgOrBuilder(
      int index);

  /**
   * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
   */
  boolean hasNextPageFlag();
  /**
   * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
   */
  com.google.protobuf.StringValue getNextPageFlag();
  /**
   * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
   */
  com.google.protobuf.StringValueOrBuilder getNextPageFlagOrBuilder();
}
