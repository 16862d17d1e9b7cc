package com.braviro.mobile.score.protobuf.qiuyou;

import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import com.braviro.mobile.score.protobuf.base.Group;
import com.braviro.mobile.score.protobuf.base.GroupOrBuilder;

import java.util.List;

/**
 * Read accessors shared by QyArticleDetail and its builder. Field numbers are the wire identity:
 * renaming a field keeps old data readable, but renumbering does not. For message-typed fields,
 * has* tells unset apart from the default. The plain getter of an unset field returns the type's
 * default instance, never null. coins and is_reward_check use wrapper types so that absent differs
 * from 0 or false. Plain scalars like viewed_num cannot make that distinction. For repeated
 * fields, the indexed getters accept 0 to count minus 1. An empty list gives count 0. The
 * *OrBuilder variants let callers read nested values without forcing a builder to build them.
 */
public interface QyArticleDetailOrBuilder extends
    // @@protoc_insertion_point(interface_extends:qiuyou.QyArticleDetail)
    MessageOrBuilder {

  /**
   * <code>int32 id = 1;</code>
   */
  int getId();

  /**
   * <code>.google.protobuf.Int32Value coins = 2;</code>
   */
  boolean hasCoins();
  /**
   * <code>.google.protobuf.Int32Value coins = 2;</code>
   */
  Int32Value getCoins();
  /**
   * <code>.google.protobuf.Int32Value coins = 2;</code>
   */
  Int32ValueOrBuilder getCoinsOrBuilder();

  /**
   * <code>int32 viewed_num = 3;</code>
   */
  int getViewedNum();

  /**
   * <code>int32 hit_num = 4;</code>
   */
  int getHitNum();

  /**
   * <code>bool is_top_group_news_list = 5;</code>
   */
  boolean getIsTopGroupNewsList();

  /**
   * <code>bool is_agreed = 6;</code>
   */
  boolean getIsAgreed();

  /**
   * <code>int32 remain_publish_live_num = 7;</code>
   */
  int getRemainPublishLiveNum();

  /**
   * <code>.google.protobuf.BoolValue is_reward_check = 8;</code>
   */
  boolean hasIsRewardCheck();
  /**
   * <code>.google.protobuf.BoolValue is_reward_check = 8;</code>
   */
  BoolValue getIsRewardCheck();
  /**
   * <code>.google.protobuf.BoolValue is_reward_check = 8;</code>
   */
  BoolValueOrBuilder getIsRewardCheckOrBuilder();

  /**
   * <code>.qiuyou.QyAuthor author_info = 9;</code>
   */
  boolean hasAuthorInfo();
  /**
   * <code>.qiuyou.QyAuthor author_info = 9;</code>
   */
  QyAuthor getAuthorInfo();
  /**
   * <code>.qiuyou.QyAuthor author_info = 9;</code>
   */
  QyAuthorOrBuilder getAuthorInfoOrBuilder();

  /**
   * <code>.base.Group group_info = 10;</code>
   */
  boolean hasGroupInfo();
  /**
   * <code>.base.Group group_info = 10;</code>
   */
  Group getGroupInfo();
  /**
   * <code>.base.Group group_info = 10;</code>
   */
  GroupOrBuilder getGroupInfoOrBuilder();

  /**
   * <code>.qiuyou.QyArticleDetail.Spread spread_info = 11;</code>
   */
  boolean hasSpreadInfo();
  /**
   * <code>.qiuyou.QyArticleDetail.Spread spread_info = 11;</code>
   */
  QyArticleDetail.Spread getSpreadInfo();
  /**
   * <code>.qiuyou.QyArticleDetail.Spread spread_info = 11;</code>
   */
  QyArticleDetail.SpreadOrBuilder getSpreadInfoOrBuilder();

  /**
   * <code>.qiuyou.QyArticleDetail.Topping topping_info = 12;</code>
   */
  boolean hasToppingInfo();
  /**
   * <code>.qiuyou.QyArticleDetail.Topping topping_info = 12;</code>
   */
  QyArticleDetail.Topping getToppingInfo();
  /**
   * <code>.qiuyou.QyArticleDetail.Topping topping_info = 12;</code>
   */
  QyArticleDetail.ToppingOrBuilder getToppingInfoOrBuilder();

  /**
   * <code>.qiuyou.QyArticleDetail.BasicInfo basic = 13;</code>
   */
  boolean hasBasic();
  /**
   * <code>.qiuyou.QyArticleDetail.BasicInfo basic = 13;</code>
   */
  QyArticleDetail.BasicInfo getBasic();
  /**
   * <code>.qiuyou.QyArticleDetail.BasicInfo basic = 13;</code>
   */
  QyArticleDetail.BasicInfoOrBuilder getBasicOrBuilder();

  /**
   * <code>repeated .qiuyou.QyArticleLiveInfo live_info_list = 14;</code>
   */
  List<QyArticleLiveInfo> 
      getLiveInfoListList();
  /**
   * <code>repeated .qiuyou.QyArticleLiveInfo live_info_list = 14;</code>
   */
  QyArticleLiveInfo getLiveInfoList(int index);
  /**
   * <code>repeated .qiuyou.QyArticleLiveInfo live_info_list = 14;</code>
   */
  int getLiveInfoListCount();
  /**
   * <code>repeated .qiuyou.QyArticleLiveInfo live_info_list = 14;</code>
   */
  List<? extends QyArticleLiveInfoOrBuilder> 
      getLiveInfoListOrBuilderList();
  /**
   * <code>repeated .qiuyou.QyArticleLiveInfo live_info_list = 14;</code>
   */
  QyArticleLiveInfoOrBuilder getLiveInfoListOrBuilder(
      int index);

  /**
   * <code>.qiuyou.QyArticleDetail.RewardInfo reward_summary = 15;</code>
   */
  boolean hasRewardSummary();
  /**
   * <code>.qiuyou.QyArticleDetail.RewardInfo reward_summary = 15;</code>
   */
  QyArticleDetail.RewardInfo getRewardSummary();
  /**
   * <code>.qiuyou.QyArticleDetail.RewardInfo reward_summary = 15;</code>
   */
  QyArticleDetail.RewardInfoOrBuilder getRewardSummaryOrBuilder();

  /**
   * <code>repeated .qiuyou.QyArticleDetail.MoreNewsInfo more_news_list = 16;</code>
   */
  List<QyArticleDetail.MoreNewsInfo> 
      getMoreNewsListList();
  /**
   * <code>repeated .qiuyou.QyArticleDetail.MoreNewsInfo more_news_list = 16;</code>
   */
  QyArticleDetail.MoreNewsInfo getMoreNewsList(int index);
  /**
   * <code>repeated .qiuyou.QyArticleDetail.MoreNewsInfo more_news_list = 16;</code>
   */
  int getMoreNewsListCount();
  /**
   * <code>repeated .qiuyou.QyArticleDetail.MoreNewsInfo more_news_list = 16;</code>
   */
  List<? extends QyArticleDetail.MoreNewsInfoOrBuilder> 
      getMoreNewsListOrBuilderList();
  /**
   * <code>repeated .qiuyou.QyArticleDetail.MoreNewsInfo more_news_list = 16;</code>
   */
  QyArticleDetail.MoreNewsInfoOrBuilder getMoreNewsListOrBuilder(
      int index);

  /**
   * <code>.qiuyou.QyArticleDetail.RewardNewsConfig reward_config = 17;</code>
   */
  boolean hasRewardConfig();
  /**
   * <code>.qiuyou.QyArticleDetail.RewardNewsConfig reward_config = 17;</code>
   */
  QyArticleDetail.RewardNewsConfig getRewardConfig();
  /**
   * <code>.qiuyou.QyArticleDetail.RewardNewsConfig reward_config = 17;</code>
   */
  QyArticleDetail.RewardNewsConfigOrBuilder getRewardConfigOrBuilder();
}
