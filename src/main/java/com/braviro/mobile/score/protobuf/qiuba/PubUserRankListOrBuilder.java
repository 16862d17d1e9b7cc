package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access shared by PubUserRankList and its Builder to the repeated userRank field. An absent
 * field reads as an empty list with a count of zero.
 */
public interface PubUserRankListOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>repeated .qiuba.PubUserRankList.UserRank userRank = 1;</code>
   */
  List<PubUserRankList.UserRank> 
      getUserRankList();
  /**
   * <code>repeated .qiuba.PubUserRankList.UserRank userRank = 1;</code>
   */
  PubUserRankList.UserRank getUserRank(int index);
  /**
   * <code>repeated .qiuba.PubUserRankList.UserRank userRank = 1;</code>
   */
  int getUserRankCount();
  /**
   * <code>repeated .qiuba.PubUserRankList.UserRank userRank = 1;</code>
   */
  List<? extends PubUserRankList.UserRankOrBuilder> 
      getUserRankOrBuilderList();
  /**
   * <code>repeated .qiuba.PubUserRankList.UserRank userRank = 1;</code>
   */
  PubUserRankList.UserRankOrBuilder getUserRankOrBuilder(
      int index);
}
