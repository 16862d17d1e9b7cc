/*
 * Gives read access to a MatchInfo or to its Builder alike, so callers can accept either one.
 */
package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface MatchInfoOrBuilder extends
    MessageOrBuilder {

  int getScheduleId();

  int getMatchKind();

  String getMatchTitle();

  ByteString
  getMatchTitleBytes();
}
