package com.braviro.mobile.score.protobuf.matchdetail.basketball.live;

/**
 * Read-only view shared by LqAirliveOdds and its builder. oddsList is repeated, so
 * getOddsList(index) needs an index from zero up to getOddsListCount() minus one. An empty list
 * gives a count of 0.
 */
public interface LqAirliveOddsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:matchdetail.basketball.live.LqAirliveOdds)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>repeated .matchdetail.basketball.live.QtOddsProto oddsList = 1;</code>
   */
  java.util.List<QtOddsProto> 
      getOddsListList();
  /**
   * <code>repeated .matchdetail.basketball.live.QtOddsProto oddsList = 1;</code>
   */
  QtOddsProto getOddsList(int index);
  /**
   * <code>repeated .matchdetail.basketball.live.QtOddsProto oddsList = 1;</code>
   */
  int getOddsListCount();
  /**
   * <code>repeated .matchdetail.basketball.live.QtOddsProto oddsList = 1;</code>
   */
  java.util.List<? extends QtOddsProtoOrBuilder> 
      getOddsListOrBuilderList();
  /**
   * <code>repeated .matchdetail.basketball.live.QtOddsProto oddsList = 1;</code>
   */
  QtOddsProtoOrBuilder getOddsListOrBuilder(
      int index);
}
