/*
 * Read-only accessors shared by a schedule message and its builder, exposing two repeated fields,
 * matches and leagues, each as a list, by index, by count, or as OrBuilder views.
 */
package com.braviro.mobile.score.protobuf.schedule.basketball;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface LqDateSchedulesOrBuilder extends MessageOrBuilder {
    List<LqMatch> getMatchesList();

    LqMatch getMatches(int i);

    int getMatchesCount();

    List<? extends LqMatchOrBuilder> getMatchesOrBuilderList();

    LqMatchOrBuilder getMatchesOrBuilder(int i);

    List<LqLeague> getLeaguesList();

    LqLeague getLeagues(int i);

    int getLeaguesCount();

    List<? extends LqLeagueOrBuilder> getLeaguesOrBuilderList();

    LqLeagueOrBuilder getLeaguesOrBuilder(int i);
}
