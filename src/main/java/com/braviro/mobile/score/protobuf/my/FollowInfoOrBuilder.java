package com.braviro.mobile.score.protobuf.my;

/**
 * Read-only accessors shared by FollowInfo and its builder. Every field is a message or wrapper
 * type, so each one has a has-method. When it returns false the field is unset, and the plain
 * getter returns the default instance, not null. This is how an unset push_ba or isFollow is told
 * apart from an explicit false, and an unset follow_from from an explicit 0. Field numbers 1 to 8
 * follow the same order as the accessor names in FollowInfoOuterClass.
 */
public interface FollowInfoOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.base.User user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>.base.User user = 1;</code>
   */
  com.braviro.mobile.score.protobuf.base.User getUser();
  /**
   * <code>.base.User user = 1;</code>
   */
  com.braviro.mobile.score.protobuf.base.UserOrBuilder getUserOrBuilder();

  /**
   * <code>.google.protobuf.StringValue from_info = 2;</code>
   */
  boolean hasFromInfo();
  /**
   * <code>.google.protobuf.StringValue from_info = 2;</code>
   */
  com.google.protobuf.StringValue getFromInfo();
  /**
   * <code>.google.protobuf.StringValue from_info = 2;</code>
   */
  com.google.protobuf.StringValueOrBuilder getFromInfoOrBuilder();

  /**
   * <code>.google.protobuf.BoolValue push_ba = 3;</code>
   */
  boolean hasPushBa();
  /**
   * <code>.google.protobuf.BoolValue push_ba = 3;</code>
   */
  com.google.protobuf.BoolValue getPushBa();
  /**
   * <code>.google.protobuf.BoolValue push_ba = 3;</code>
   */
  com.google.protobuf.BoolValueOrBuilder getPushBaOrBuilder();

  /**
   * <code>.google.protobuf.BoolValue push_v = 4;</code>
   */
  boolean hasPushV();
  /**
   * <code>.google.protobuf.BoolValue push_v = 4;</code>
   */
  com.google.protobuf.BoolValue getPushV();
  /**
   * <code>.google.protobuf.BoolValue push_v = 4;</code>
   */
  com.google.protobuf.BoolValueOrBuilder getPushVOrBuilder();

  /**
   * <code>.google.protobuf.BoolValue push_guess = 5;</code>
   */
  boolean hasPushGuess();
  /**
   * <code>.google.protobuf.BoolValue push_guess = 5;</code>
   */
  com.google.protobuf.BoolValue getPushGuess();
  /**
   * <code>.google.protobuf.BoolValue push_guess = 5;</code>
   */
  com.google.protobuf.BoolValueOrBuilder getPushGuessOrBuilder();

  /**
   * <code>.google.protobuf.BoolValue push_ballfans = 6;</code>
   */
  boolean hasPushBallfans();
  /**
   * <code>.google.protobuf.BoolValue push_ballfans = 6;</code>
   */
  com.google.protobuf.BoolValue getPushBallfans();
  /**
   * <code>.google.protobuf.BoolValue push_ballfans = 6;</code>
   */
  com.google.protobuf.BoolValueOrBuilder getPushBallfansOrBuilder();

  /**
   * <code>.google.protobuf.Int32Value follow_from = 7;</code>
   */
  boolean hasFollowFrom();
  /**
   * <code>.google.protobuf.Int32Value follow_from = 7;</code>
   */
  com.google.protobuf.Int32Value getFollowFrom();
  /**
   * <code>.google.protobuf.Int32Value follow_from = 7;</code>
   */
  com.google.protobuf.Int32ValueOrBuilder getFollowFromOrBuilder();

  /**
   * <pre>
   *是否关注
   * </pre>
   *
   * <code>.google.protobuf.BoolValue isFollow = 8;</code>
   */
  boolean hasIsFollow();
  /**
   * <pre>
   *是否关注
   * </pre>
   *
   * <code>.google.protobuf.BoolValue isFollow = 8;</code>
   */
  com.google.protobuf.BoolValue getIsFollow();
  /**
   * <pre>
   *是否关注
   * </pre>
   *
   * <code>.google.protobuf.BoolValue isFollow = 8;</code>
   */
  com.google.protobuf.BoolValueOrBuilder getIsFollowOrBuilder();
}
