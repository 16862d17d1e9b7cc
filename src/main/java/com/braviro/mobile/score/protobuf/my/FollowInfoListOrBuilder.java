package com.braviro.mobile.score.protobuf.my;

/**
 * Read-only view shared by FollowInfoList and its builder. Indexed accessors take 0 to count minus
 * 1. hasNextPageFlag separates an unset flag from a set one, since getNextPageFlag returns the
 * default instance when unset.
 */
public interface FollowInfoListOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>repeated .my.FollowInfo follow_info = 1;</code>
   */
  java.util.List<com.braviro.mobile.score.protobuf.my.FollowInfo>
      getFollowInfoList();
  /**
   * <code>repeated .my.FollowInfo follow_info = 1;</code>
   */
  com.braviro.mobile.score.protobuf.my.FollowInfo getFollowInfo(int index);
  /**
   * <code>repeated .my.FollowInfo follow_info = 1;</code>
   */
  int getFollowInfoCount();
  /**
   * <code>repeated .my.FollowInfo follow_info = 1;</code>
   */
  java.util.List<? extends com.braviro.mobile.score.protobuf.my.FollowInfoOrBuilder>
      getFollowInfoOrBuilderList();
  /**
   * <code>repeated .my.FollowInfo follow_info = 1;</code>
   */
  com.braviro.mobile.score.protobuf.my.FollowInfoOrBuilder getFollowInfoOrBuilder(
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
