/*
 * Read access to four sub-message fields. Each field has a presence check, a getter for the
 * message and a getter that may return a nested builder instead.
 */
package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.MessageOrBuilder;

public interface MatchLinkInfoOrBuilder extends
    MessageOrBuilder {

  boolean hasThemeList();

  ThemeCommonList getThemeList();

  ThemeCommonListOrBuilder getThemeListOrBuilder();

  boolean hasExpertList();

  ExpertList getExpertList();

  ExpertListOrBuilder getExpertListOrBuilder();

  boolean hasVViewList();

  VViewList getVViewList();

  VViewListOrBuilder getVViewListOrBuilder();

  boolean hasMatchInfo();

  MatchInfo getMatchInfo();

  MatchInfoOrBuilder getMatchInfoOrBuilder();
}
