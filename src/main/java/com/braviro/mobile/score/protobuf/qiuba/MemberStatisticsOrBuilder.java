/*
 * Read access to a repeated list of MemberStatistics.MemberInfo entries: the whole list, one entry
 * by index, the count, or builder-capable views.
 */
package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.MessageOrBuilder;

public interface MemberStatisticsOrBuilder extends
    MessageOrBuilder {

  java.util.List <MemberStatistics.MemberInfo>
  getListList();

  MemberStatistics.MemberInfo getList(int index);

  int getListCount();

  java.util.List <? extends MemberStatistics.MemberInfoOrBuilder>
  getListOrBuilderList();

  MemberStatistics.MemberInfoOrBuilder getListOrBuilder(
      int index);
}
