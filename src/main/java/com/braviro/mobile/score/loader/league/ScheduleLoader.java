/*
 * Turns one round's schedule payload into table state that the getters hand out. parseResult first
 * resets every field. It then fills the sub-leagues and their selected index, then the round
 * numbers, then the rows. It sets loaded only at the end. A null or unparsable payload leaves the
 * reset state: isLoaded is false and both lists are empty. The getters return the same lists this
 * class holds, so the next parseResult clears them in place.
 */
package com.braviro.mobile.score.loader.league;

import com.google.protobuf.InvalidProtocolBufferException;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.model.data.MatchSchedule;
import com.braviro.mobile.score.model.data.SubLeague;
import com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule;

import java.util.ArrayList;
import java.util.List;

/**
 * The schedule tab of a football league (Zq_LeagueInfoActivity): reads the FbLeagueSchedule payload
 * of one round into the table rows (a header row and one row per match, or a no-data row), the
 * round count and the current round, and the sub-leagues of the season.
 */
public class ScheduleLoader {
    private final List<MatchSchedule> rows = new ArrayList<>();
    private final List<SubLeague> subLeagues = new ArrayList<>();
    /**
     * -1 means no sub-league is marked selected. If several are marked, the loop keeps the last
     * one.
     */
    private int selectedIndex = -1;
    private int roundTotal;
    private int currentRound;
    private boolean loaded;

    /**
     * The reset comes before the null and parse checks, so a failed call never leaves the previous
     * round's data behind.
     */
    public void parseResult(byte[] payload) {
        rows.clear();
        subLeagues.clear();
        selectedIndex = -1;
        roundTotal = 0;
        currentRound = 0;
        loaded = false;
        if (payload == null) return;
        FbLeagueSchedule schedule;
        try {
            schedule = FbLeagueSchedule.parseFrom(payload);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return;
        }
        for (int i = 0; i < schedule.getSubsCount(); i++) {
            FbLeagueSchedule.SubSclass sub = schedule.getSubs(i);
            subLeagues.add(new SubLeague(sub.getSubId(), sub.getName(), sub.getIsSelected(), sub.getIsHaveScore()));
            // i indexes both the payload and subLeagues, which grow together, so selectedIndex
            // always points at the matching SubLeague.
            if (sub.getIsSelected()) selectedIndex = i;
        }
        roundTotal = schedule.getRound().getTotal();
        currentRound = schedule.getRound().getCurrent();
        // An empty round gets the single no-data row instead of a header, so the table has at
        // least one row after any successful parse.
        if (schedule.getSchedulesCount() == 0) {
            rows.add(new MatchSchedule(1));
        } else {
            // The header row comes first, then the matches in payload order; e.g. three matches
            // give four rows.
            rows.add(new MatchSchedule(2));
            for (FbLeagueSchedule.Schedule match : schedule.getSchedulesList()) {
                rows.add(new MatchSchedule(match.getId(), match.getMatchTime(), match.getHomeTeamId(), match.getAwayTeamId(),
                        match.getHomeTeam(), match.getAwayTeam(), match.getMatchState(), match.getHomeScore(), match.getAwayScore(),
                        match.getHomeHalfScore(), match.getAwayHalfScore(), match.getHomeOrder(), match.getAwayOrder(),
                        CommonUtils.formatAddTimeSimple(match.getOtExplain(), match.getHomeTeam(), match.getAwayTeam())));
            }
        }
        // Set only after every row is built, so a true value means the whole payload was read.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public int getRoundTotal() {
        return roundTotal;
    }

    public int getCurrentRound() {
        return currentRound;
    }

    public List<MatchSchedule> getRows() {
        return rows;
    }

    public List<SubLeague> getSubLeagues() {
        return subLeagues;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Returns null when nothing is selected, otherwise the entry recorded while parsing.
     */
    public SubLeague getSelectedSubLeague() {
        return selectedIndex >= 0 ? subLeagues.get(selectedIndex) : null;
    }
}
