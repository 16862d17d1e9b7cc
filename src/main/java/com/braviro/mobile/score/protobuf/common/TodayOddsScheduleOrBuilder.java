/*
 * Read-only accessors for the repeated leagues field of TodayOddsSchedule: the whole list, one
 * element by index, the count, and OrBuilder views of the same elements.
 */
package com.braviro.mobile.score.protobuf.common;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TodayOddsScheduleOrBuilder extends
  MessageOrBuilder {

  List<TodayOddsSchedule.LeagueItems> getLeaguesList();

  TodayOddsSchedule.LeagueItems getLeagues(int index);

  int getLeaguesCount();

  List<? extends TodayOddsSchedule.LeagueItemsOrBuilder>
  getLeaguesOrBuilderList();

  TodayOddsSchedule.LeagueItemsOrBuilder getLeaguesOrBuilder(
    int index);
}
