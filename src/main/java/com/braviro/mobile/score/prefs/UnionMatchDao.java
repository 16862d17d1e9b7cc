/*
 * Caches football and basketball matches together in the backview_dis_union SQLite table,
 * converting between table rows and the protobuf-based MatchListItem. Each row's type column
 * records which side of the MatchList.Match oneof it came from. Both addMatch and getMatches
 * branch on that value to pick the basketball or football message, league and column set. addMatch
 * deletes and re-inserts a match in one transaction, getMatches rebuilds the messages for every
 * row a filter selects, and getDates lists the distinct match days.
 */
package com.braviro.mobile.score.prefs;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.protobuf.Timestamp;
import com.braviro.mobile.score.model.main.MatchListItem;
import com.braviro.mobile.score.protobuf.score.MatchList;
import com.braviro.mobile.score.protobuf.score.basketball.League;
import com.braviro.mobile.score.protobuf.score.basketball.Match;

import gggd.rpd.topped.stdgge.util.DateUtil;
import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class UnionMatchDao {
    /**
     * Caller-owned handle shared by every method; it is never opened or closed here.
     */
    final SQLiteDatabase database;

    public UnionMatchDao(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * The where text is appended right after the table name, so it must be empty or begin with a
     * space. Rows come back newest matchTime first. A closed database gives null rather than a
     * cursor, which getMatches turns into an empty list.
     */
    private Cursor queryUnion(String where) {
        if (!database.isOpen()) {
            return null;
        }
        return database.rawQuery("SELECT * FROM backview_dis_union" + where + " order by matchTime desc", null);
    }

    /**
     * Keeps only matchTime values exactly 14 characters long, the yyyyMMddHHmmss text addMatch
     * writes. Each is cut to its first 8 characters, so every match on the same day yields one
     * yyyyMMdd entry.
     */
    public List<String> getDates() {
        List<String> dates = new ArrayList<>();
        Cursor c = database.rawQuery("select distinct substr(matchTime,1,8) DateName from backview_dis_union where length(matchTime)=14 order by matchTime desc", null);
        while (c.moveToNext()) {
            dates.add(c.getString(c.getColumnIndex("DateName")));
        }
        c.close();
        return dates;
    }

    /**
     * Removes every row for the given id in its own transaction, which is committed only if
     * execSQL returns without throwing.
     */
    public void deleteMatch(int matchId) {
        database.beginTransaction();
        try {
            database.execSQL("delete from backview_dis_union" + " where matchid='"+matchId+"'");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns an empty list when the database is closed or nothing matches. Each row becomes one
     * MatchListItem holding a MatchList.Match and a MatchList.League, and their oneof side follows
     * the row's type column.
     */
    public List<MatchListItem> getMatches(String where) {
        List<MatchListItem> matches = new ArrayList<>();

        Cursor c = queryUnion(where);
        if (c == null) {
            return new ArrayList<>();
        }
        while (c.moveToNext()) {
            MatchList.Match.Builder builder = MatchList.Match.newBuilder();
            // type 2 is basketball, everything else is read as football
            if (c.getInt(c.getColumnIndex("type")) == 2) {
                // getBasketballBuilder switches the outer builder's oneof to basketball and hands
                // back the nested builder. That builder is filled in place, then built and set on
                // the outer builder at the end.
                Match.Builder matchBuilder = builder.getBasketballBuilder();
                matchBuilder.setId(c.getInt(c.getColumnIndex("matchid")));
                {
                    Timestamp.Builder matchTimeBuilder = matchBuilder.getMatchTimeBuilder();
                    // DateUtil.parseCompactOrNow turns the stored yyyyMMddHHmmss text into a Date.
                    // Its milliseconds divided by 1000 give the protobuf seconds, and leftover
                    // millis are dropped, so 4500 ms becomes 4 s.
                    matchTimeBuilder.setSeconds(DateUtil.parseCompactOrNow(c.getString(c.getColumnIndex("matchTime"))).getTime() / 1000);
                    matchBuilder.setMatchTime(matchTimeBuilder.build());
                }
                String _addTime = c.getString(c.getColumnIndex("addTimeString"));
                // Optional wrapper fields are set only when their column holds non-empty text.
                // addMatch leaves the column NULL when the wrapper was absent, so an unset field
                // stays unset after the round trip.
                if (!TextUtils.isEmpty(_addTime)) {
                    matchBuilder.setAdditionalDescription(matchBuilder.getAdditionalDescriptionBuilder().setValue(_addTime).build());
                }
                matchBuilder.setStateCode(c.getInt(c.getColumnIndex("status")));
                // leftTime and allPankou are basketball-only columns; the football branches
                // neither write nor read them.
                String leftTime = c.getString(c.getColumnIndex("leftTime"));
                if (!TextUtils.isEmpty(leftTime)) {
                    matchBuilder.setRemainingTime(matchBuilder.getRemainingTimeBuilder().setValue(leftTime));
                }
                matchBuilder.setHandicap(c.getString(c.getColumnIndex("crownChupan")));
                matchBuilder.setOu(c.getString(c.getColumnIndex("allPankou")));

                Match.Team.Builder homeTeamBuilder = matchBuilder.getHomeTeamBuilder();
                homeTeamBuilder.setName(c.getString(c.getColumnIndex("homeName")));
                String homeRank = c.getString(c.getColumnIndex("homeRank"));
                if (!TextUtils.isEmpty(homeRank)) {
                    homeTeamBuilder.setOrder(homeTeamBuilder.getOrderBuilder().setValue(homeRank).build());
                }
                Match.Team.Builder guestTeamBuilder = matchBuilder.getGuestTeamBuilder();
                guestTeamBuilder.setName(c.getString(c.getColumnIndex("guestName")));
                String guestRank = c.getString(c.getColumnIndex("guestRank"));
                if (!TextUtils.isEmpty(guestRank)) {
                    guestTeamBuilder.setOrder(guestTeamBuilder.getOrderBuilder().setValue(guestRank).build());
                }

                Match.Team.Data.Builder homeDataBuilder = homeTeamBuilder.getDataBuilder();
                // Only the score is kept for each basketball team; this side writes and reads no
                // cards, corners or half-time scores.
                homeDataBuilder.setScore(c.getInt(c.getColumnIndex("homeScore")));
                homeTeamBuilder.setData(homeDataBuilder.build());
                Match.Team.Data.Builder guestDataBuilder = guestTeamBuilder.getDataBuilder();
                guestDataBuilder.setScore(c.getInt(c.getColumnIndex("guestScore")));
                guestTeamBuilder.setData(guestDataBuilder.build());

                matchBuilder.setHomeTeam(homeTeamBuilder.build());
                matchBuilder.setGuestTeam(guestTeamBuilder.build());

                builder.setBasketball(matchBuilder.build());

                MatchList.League.Builder leagueBuilder = MatchList.League.newBuilder();
                League.Builder lBuilder = leagueBuilder.getBasketballBuilder();
                lBuilder.setId(c.getInt(c.getColumnIndex("leagueId")));
                lBuilder.setName(c.getString(c.getColumnIndex("leagueName")));
                // color is stored only for basketball leagues; the football branch neither writes
                // nor reads it.
                lBuilder.setColor(c.getString(c.getColumnIndex("color")));
                // addMatch writes isLevel1 as the text 1 or 0, so equals("1") turns it back into
                // the boolean.
                lBuilder.setIsLevel1(c.getString(c.getColumnIndex("isLevel1")).equals("1"));

                matches.add(new MatchListItem(builder.build(), leagueBuilder.build(), true, null, 0));
            } else {
                // Any type other than 2 lands here and is read with the football match and league
                // types.
                com.braviro.mobile.score.protobuf.score.football.Match.Builder matchBuilder = builder.getFootballBuilder();
                matchBuilder.setId(c.getInt(c.getColumnIndex("matchid")));
                {
                    Timestamp.Builder matchTimeBuilder = matchBuilder.getMatchTimeBuilder();
                    matchTimeBuilder.setSeconds(DateUtil.parseCompactOrNow(c.getString(c.getColumnIndex("matchTime"))).getTime() / 1000);
                    matchBuilder.setMatchTime(matchTimeBuilder.build());
                }
                matchBuilder.setStateCode(c.getInt(c.getColumnIndex("status")));
                matchBuilder.setHandicap(c.getString(c.getColumnIndex("crownChupan")));
                String _addTime = c.getString(c.getColumnIndex("addTimeString"));
                if (!TextUtils.isEmpty(_addTime)) {
                    matchBuilder.setAdditionalDescription(matchBuilder.getAdditionalDescriptionBuilder().setValue(_addTime).build());
                }

                com.braviro.mobile.score.protobuf.score.football.Match.Team.Builder homeTeamBuilder = matchBuilder.getHomeTeamBuilder();
                homeTeamBuilder.setName(c.getString(c.getColumnIndex("homeName")));
                String homeRank = c.getString(c.getColumnIndex("homeRank"));
                if (!TextUtils.isEmpty(homeRank)) {
                    homeTeamBuilder.setOrder(homeTeamBuilder.getOrderBuilder().setValue(homeRank).build());
                }
                com.braviro.mobile.score.protobuf.score.football.Match.Team.Data.Builder homeDataBuilder = homeTeamBuilder.getDataBuilder();
                homeDataBuilder.setScore(c.getInt(c.getColumnIndex("homeScore")));
                // Card counts are plain ints. Corners and half-time scores below are optional
                // wrappers, set only when their column is non-empty.
                homeDataBuilder.setRedCard(c.getInt(c.getColumnIndex("homeRed")));
                homeDataBuilder.setYellowCard(c.getInt(c.getColumnIndex("homeYellow")));
                String _corner = c.getString(c.getColumnIndex("corner_h"));
                if (!TextUtils.isEmpty(_corner)) {
                    // The corner column holds the integer addMatch wrote, and reading it as text
                    // means it is parsed again: a stored 5 comes back as "5" and then 5.
                    homeDataBuilder.setCorner(homeDataBuilder.getCornerBuilder().setValue(NumberUtil.parseIntOrZero(_corner)).build());
                }
                String _halfScore = c.getString(c.getColumnIndex("homeHalfScore"));
                if (!TextUtils.isEmpty(_halfScore)) {
                    homeDataBuilder.setHalfScore(homeDataBuilder.getHalfScoreBuilder().setValue(NumberUtil.parseIntOrZero(_halfScore)).build());
                }
                homeTeamBuilder.setData(homeDataBuilder.build());

                com.braviro.mobile.score.protobuf.score.football.Match.Team.Builder guestTeamBuilder = matchBuilder.getGuestTeamBuilder();
                guestTeamBuilder.setName(c.getString(c.getColumnIndex("guestName")));
                String guestRank = c.getString(c.getColumnIndex("guestRank"));
                if (!TextUtils.isEmpty(guestRank)) {
                    guestTeamBuilder.setOrder(guestTeamBuilder.getOrderBuilder().setValue(guestRank).build());
                }
                com.braviro.mobile.score.protobuf.score.football.Match.Team.Data.Builder guestDataBuilder = guestTeamBuilder.getDataBuilder();
                guestDataBuilder.setScore(c.getInt(c.getColumnIndex("guestScore")));
                guestDataBuilder.setRedCard(c.getInt(c.getColumnIndex("guestRed")));
                guestDataBuilder.setYellowCard(c.getInt(c.getColumnIndex("guestYellow")));
                String _corner2 = c.getString(c.getColumnIndex("corner_g"));
                if (!TextUtils.isEmpty(_corner2)) {
                    guestDataBuilder.setCorner(guestDataBuilder.getCornerBuilder().setValue(NumberUtil.parseIntOrZero(_corner2)).build());
                }
                String _halfScore2 = c.getString(c.getColumnIndex("guestHalfScore"));
                if (!TextUtils.isEmpty(_halfScore2)) {
                    guestDataBuilder.setHalfScore(guestDataBuilder.getHalfScoreBuilder().setValue(NumberUtil.parseIntOrZero(_halfScore2)).build());
                }
                guestTeamBuilder.setData(guestDataBuilder.build());

                matchBuilder.setHomeTeam(homeTeamBuilder.build());
                matchBuilder.setGuestTeam(guestTeamBuilder.build());
                builder.setFootball(matchBuilder.build());

                MatchList.League.Builder leagueBuilder = MatchList.League.newBuilder();
                com.braviro.mobile.score.protobuf.score.football.League.Builder lBuilder = leagueBuilder.getFootballBuilder();
                lBuilder.setId(c.getInt(c.getColumnIndex("leagueId")));
                lBuilder.setName(c.getString(c.getColumnIndex("leagueName")));
                // Football leagues have no color column, so only the id, name and level flag are
                // restored.
                lBuilder.setIsLevel1(c.getString(c.getColumnIndex("isLevel1")).equals("1"));

                matches.add(new MatchListItem(builder.build(), leagueBuilder.build(), true, null, 0));
            }
        }
        c.close();
        return matches;
    }

    /**
     * Acts as insert-or-replace keyed on the match id, with the delete and the insert sharing one
     * transaction. Any exception inside is caught and logged, including the insert failure thrown
     * below. The transaction then ends without being marked successful, so it rolls back and
     * restores any deleted row. The caller gets no exception.
     */
    public void addMatch(MatchListItem m) {
        database.beginTransaction();
        try {
            // 先删除该记录
            database.execSQL("delete from backview_dis_union" + " where matchid='"+m.getMatchId()+"'");

            ContentValues values = new ContentValues();
            // getMatchCase().getNumber() is the field number of whichever oneof member is set, and
            // basketball gives 2. An item with neither member set also takes the football branch,
            // where getFootball returns the default instance.
            int type = m.getMatch().getMatchCase().getNumber();
            values.put("type", type);
            // type 2 is basketball
            if (type == 2) {
                Match match = m.getMatch().getBasketball();
                Match.Team homeTeam = match.getHomeTeam();
                Match.Team guestTeam = match.getGuestTeam();
                Match.Team.Data homeData = homeTeam.getData();
                Match.Team.Data guestData = guestTeam.getData();

                values.put("matchid", m.getMatchId());
                // The protobuf seconds are formatted into the 14-character yyyyMMddHHmmss text
                // that getDates filters on and getMatches parses back.
                values.put("matchTime",DateUtil.formatInShanghai(match.getMatchTime().getSeconds(), "yyyyMMddHHmmss"));
                // The column is put only when the wrapper is present and otherwise stays NULL,
                // which getMatches reads as empty and skips.
                if (match.hasAdditionalDescription())
                    values.put("addTimeString", match.getAdditionalDescription().getValue());
                values.put("status", match.getStateCode());
                if (match.hasRemainingTime())
                    values.put("leftTime", match.getRemainingTime().getValue());
                values.put("crownChupan", match.getHandicap());

                values.put("allPankou", match.getOu());

                values.put("homeName", homeTeam.getName());
                if (homeTeam.hasOrder()) values.put("homeRank", homeTeam.getOrder().getValue());
                values.put("guestName", guestTeam.getName());
                if (guestTeam.hasOrder()) values.put("guestRank", guestTeam.getOrder().getValue());

                values.put("homeScore", homeData.getScore());
                values.put("guestScore", guestData.getScore());

                League league = m.getLeague().getBasketball();
                values.put("leagueId", league.getId());
                values.put("leagueName", league.getName());
                values.put("color", league.getColor());
                values.put("isLevel1", league.getIsLevel1() ? "1" : "0");
            } else {
                com.braviro.mobile.score.protobuf.score.football.Match match = m.getMatch().getFootball();
                com.braviro.mobile.score.protobuf.score.football.Match.Team homeTeam = match.getHomeTeam();
                com.braviro.mobile.score.protobuf.score.football.Match.Team guestTeam = match.getGuestTeam();
                com.braviro.mobile.score.protobuf.score.football.Match.Team.Data homeData = homeTeam.getData();
                com.braviro.mobile.score.protobuf.score.football.Match.Team.Data guestData = guestTeam.getData();

                values.put("matchid", m.getMatchId());
                values.put("matchTime", DateUtil.formatInShanghai(match.getMatchTime().getSeconds(), "yyyyMMddHHmmss"));
                values.put("status", match.getStateCode());
                values.put("crownChupan", match.getHandicap());

                if (match.hasAdditionalDescription())
                    values.put("addTimeString", match.getAdditionalDescription().getValue());

                values.put("homeName", homeTeam.getName());
                if (homeTeam.hasOrder()) values.put("homeRank", homeTeam.getOrder().getValue());
                values.put("homeScore", homeData.getScore());
                values.put("homeRed", homeData.getRedCard());
                values.put("homeYellow", homeData.getYellowCard());
                // Corner and half-time values are stored as integers, and only when their wrappers
                // are present.
                if (homeData.hasCorner())
                    values.put("corner_h", homeData.getCorner().getValue());
                if (homeData.hasHalfScore())
                    values.put("homeHalfScore", homeData.getHalfScore().getValue());
                values.put("guestName", guestTeam.getName());
                if (guestTeam.hasOrder()) values.put("guestRank", guestTeam.getOrder().getValue());
                values.put("guestScore", guestData.getScore());
                values.put("guestRed", guestData.getRedCard());
                values.put("guestYellow", guestData.getYellowCard());
                if (guestData.hasCorner())
                    values.put("corner_g", guestData.getCorner().getValue());
                if (guestData.hasHalfScore())
                    values.put("guestHalfScore", guestData.getHalfScore().getValue());

                com.braviro.mobile.score.protobuf.score.football.League league = m.getLeague().getFootball();
                values.put("leagueId", league.getId());
                values.put("leagueName", league.getName());
                values.put("isLevel1", league.getIsLevel1() ? "1" : "0");
            }
            // 插入新记录
            long ret = database.insert("backview_dis_union" , null, values);
            // insert returns -1 on failure. Throwing here skips setTransactionSuccessful, so the
            // catch below logs the failure and endTransaction rolls back the delete too.
            if (ret > 0) {
            } else {
                throw new RuntimeException("插入失败");
            }
            database.setTransactionSuccessful();
        } catch (Exception ex) {
            LogUtil.error("AddMatch match: " + m + ",e:" + ex.toString());
        } finally {
            database.endTransaction();
        }
    }
}
