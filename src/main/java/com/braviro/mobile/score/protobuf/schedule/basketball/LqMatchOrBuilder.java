/*
 * Read accessors for a basketball match record, shared by message and builder; it nests a league,
 * home and away teams and two odds blocks, and gives its text fields also as ByteString.
 */
package com.braviro.mobile.score.protobuf.schedule.basketball;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.braviro.mobile.score.protobuf.base.OddsValues;
import com.braviro.mobile.score.protobuf.base.OddsValuesOrBuilder;

public interface LqMatchOrBuilder extends MessageOrBuilder {
    int getId();

    /**
     * The has methods tell whether a nested message is set, because its getter returns a default
     * instance when it is not.
     */
    boolean hasLeague();

    LqLeague getLeague();

    LqLeagueOrBuilder getLeagueOrBuilder();

    int getMatchState();

    long getMatchTime();

    String getRemainTime();

    ByteString getRemainTimeBytes();

    boolean hasHomeTeam();

    LqTeam getHomeTeam();

    LqTeamOrBuilder getHomeTeamOrBuilder();

    boolean hasAwayTeam();

    LqTeam getAwayTeam();

    LqTeamOrBuilder getAwayTeamOrBuilder();

    boolean hasAsian();

    OddsValues getAsian();

    OddsValuesOrBuilder getAsianOrBuilder();

    boolean hasOu();

    OddsValues getOu();

    OddsValuesOrBuilder getOuOrBuilder();

    String getTextLive();

    ByteString getTextLiveBytes();

    String getTextLiveEn();

    ByteString getTextLiveEnBytes();

    boolean getIsJingCai();
}
