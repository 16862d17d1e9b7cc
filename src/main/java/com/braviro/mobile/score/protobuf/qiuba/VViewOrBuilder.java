package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Protobuf type {@code qiuba.VView}
 */
public interface VViewOrBuilder extends
    // @@protoc_insertion_point(interface_extends:qiuba.VView)
    MessageOrBuilder {

  /**
   * <code>int32 wqId = 1;</code>
   */
  int getWqId();

  /**
   * <code>int32 userId = 2;</code>
   */
  int getUserId();

  /**
   * <code>string userName = 3;</code>
   */
  String getUserName();
  /**
   * <code>string userName = 3;</code>
   */
  ByteString
      getUserNameBytes();

  /**
   * <code>string headerPic = 4;</code>
   */
  String getHeaderPic();
  /**
   * <code>string headerPic = 4;</code>
   */
  ByteString
      getHeaderPicBytes();

  /**
   * <code>int32 wqKind = 5;</code>
   */
  int getWqKind();

  /**
   * <code>string title = 6;</code>
   */
  String getTitle();
  /**
   * <code>string title = 6;</code>
   */
  ByteString
      getTitleBytes();

  /**
   * <code>int32 coin = 7;</code>
   */
  int getCoin();

  /**
   * <code>int32 queryCount = 8;</code>
   */
  int getQueryCount();

  /**
   * <code>int32 isSee = 9;</code>
   */
  int getIsSee();

  /**
   * <code>bool isOpen = 10;</code>
   */
  boolean getIsOpen();

  /**
   * <code>int32 hitNum = 11;</code>
   */
  int getHitNum();

  /**
   * <code>double hitRate = 12;</code>
   */
  double getHitRate();

  /**
   * <code>string addTime = 13;</code>
   */
  String getAddTime();
  /**
   * <code>string addTime = 13;</code>
   */
  ByteString
      getAddTimeBytes();

  /**
   * <code>string strFile = 14;</code>
   */
  String getStrFile();
  /**
   * <code>string strFile = 14;</code>
   */
  ByteString
      getStrFileBytes();

  /**
   * <code>bool isShowGood = 15;</code>
   */
  boolean getIsShowGood();

  /**
   * <code>bool isShowZhanJi = 16;</code>
   */
  boolean getIsShowZhanJi();

  /**
   * <code>bool showExpertRank = 17;</code>
   */
  boolean getShowExpertRank();
}
