package com.braviro.mobile.score.protobuf.matchdetail.basketball.live;

/**
 * Read-only view shared by LqAirlive and its builder. All four fields are singular messages, so
 * has* reports whether a field is set. odds and odds_half share the LqAirliveOdds type but are
 * separate fields, 2 and 4. get* on an unset field returns the default instance, not null.
 */
public interface LqAirliveOrBuilder extends
    // @@protoc_insertion_point(interface_extends:matchdetail.basketball.live.LqAirlive)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.matchdetail.basketball.live.LqAirliveBaseInfo baseInfo = 1;</code>
   */
  boolean hasBaseInfo();
  /**
   * <code>.matchdetail.basketball.live.LqAirliveBaseInfo baseInfo = 1;</code>
   */
  LqAirliveBaseInfo getBaseInfo();
  /**
   * <code>.matchdetail.basketball.live.LqAirliveBaseInfo baseInfo = 1;</code>
   */
  LqAirliveBaseInfoOrBuilder getBaseInfoOrBuilder();

  /**
   * <code>.matchdetail.basketball.live.LqAirliveOdds odds = 2;</code>
   */
  boolean hasOdds();
  /**
   * <code>.matchdetail.basketball.live.LqAirliveOdds odds = 2;</code>
   */
  LqAirliveOdds getOdds();
  /**
   * <code>.matchdetail.basketball.live.LqAirliveOdds odds = 2;</code>
   */
  LqAirliveOddsOrBuilder getOddsOrBuilder();

  /**
   * <code>.matchdetail.basketball.live.LqAirliveTech tech = 3;</code>
   */
  boolean hasTech();
  /**
   * <code>.matchdetail.basketball.live.LqAirliveTech tech = 3;</code>
   */
  LqAirliveTech getTech();
  /**
   * <code>.matchdetail.basketball.live.LqAirliveTech tech = 3;</code>
   */
  LqAirliveTechOrBuilder getTechOrBuilder();

  /**
   * <code>.matchdetail.basketball.live.LqAirliveOdds odds_half = 4;</code>
   */
  boolean hasOddsHalf();
  /**
   * <code>.matchdetail.basketball.live.LqAirliveOdds odds_half = 4;</code>
   */
  LqAirliveOdds getOddsHalf();
  /**
   * <code>.matchdetail.basketball.live.LqAirliveOdds odds_half = 4;</code>
   */
  LqAirliveOddsOrBuilder getOddsHalfOrBuilder();
}
