/*
 * Reads and writes match rows in the backview_lq table through a SQLiteDatabase that the caller
 * supplies and keeps open. getMatches turns each row into an Lq_Match, replaceMatch writes one
 * Lq_Match back by deleting any row with the same matchid and inserting a fresh one inside a
 * single transaction, and getMatchDates lists the distinct days found in matchTime. Columns
 * written by replaceMatch are the ones getMatches reads back, so a stored match round-trips
 * through the same field names.
 */
package com.braviro.mobile.score.prefs;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.braviro.mobile.score.common.ScoreUtils;
import com.braviro.mobile.score.model.Lq_Match;

import java.util.ArrayList;
import java.util.List;

public class MatchDao {

    /**
     * Owned by the caller; nothing in this class closes it.
     */
    final SQLiteDatabase db;

    public MatchDao(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * sWhere is appended directly after the table name, so it must be empty or begin with a space,
     * for example " where matchid=5". It is joined into the SQL text, not bound as an argument.
     */
    private Cursor queryBackview(String sWhere) {
        if (!db.isOpen()) {
            return null;
        }
        // Newest matchTime first; rows with equal matchTime are ordered by codeString descending.
        String sSql = "SELECT * FROM backview_lq" + sWhere + " order by matchTime desc,codeString desc";
        return db.rawQuery(sSql, null);
    }

    public List<String> getMatchDates() {
        List<String> results = new ArrayList<>();
        // Only 14-character matchTime values are counted, and each yields its first 8 characters
        // as the day; distinct collapses all matches on the same day into one entry.
        String sSql = "select distinct substr(matchTime,1,8) DateName from backview_lq where length(matchTime)=14 order by matchTime desc";
        // Unlike queryBackview there is no isOpen check, so a closed database makes this call
        // fail.
        Cursor cr = db.rawQuery(sSql, null);
        while (cr.moveToNext()) {
            String item = cr.getString(cr.getColumnIndex("DateName"));
            results.add(item);
        }
        cr.close();
        return results;
    }

    /* 根据matchid删除数据 */
    public void deleteByMatchId(String matchID) {
        db.beginTransaction();
        try {
            String sWhere = "delete from backview_lq where matchid=?";
            // matchID is bound as an argument; the transaction commits only if the delete does not
            // throw.
            db.execSQL(sWhere, new Object[]{matchID});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<Lq_Match> getMatches(String sWhere) {
        List<Lq_Match> futureSchedules = new ArrayList<>();
        Cursor cr = queryBackview(sWhere);
        // A closed database gives an empty list rather than null.
        if (cr == null) {
            return new ArrayList<>();
        }
        while (cr.moveToNext()) {
            Lq_Match match = new Lq_Match();
            // Every row read here gets item type 2.
            match.itemType = 2;
            // 获取列表里所有的比赛，存入列表
            match.matchId = cr.getString(cr.getColumnIndex("matchid"));
            match.leagueId = cr.getString(cr.getColumnIndex("leagueId"));
            match.leagueShortName = cr.getString(cr.getColumnIndex("leagueName"));
            match.leagueShortName = cr.getString(cr.getColumnIndex("leagueName_f"));
            match.homeTeam = cr.getString(cr.getColumnIndex("homeName"));
            match.guestTeam = cr.getString(cr.getColumnIndex("guestName"));
            match.matchTime = cr.getString(cr.getColumnIndex("matchTime"));
            match.matchState = cr.getInt(cr.getColumnIndex("status"));
            match.codeString = cr.getString(cr.getColumnIndex("codeString"));
            // isFollow is stored as the text "1" or "0" by replaceMatch, so only "1" reads back as
            // followed.
            match.isFollow = cr.getString(cr.getColumnIndex("isFollow")).equals("1");
            match.homeScore = cr.getString(cr.getColumnIndex("homeScore"));
            match.guestScore = cr.getString(cr.getColumnIndex("guestScore"));
            match.handicapLine = cr.getString(cr.getColumnIndex("crownChupan"));
            match.handicapLine = cr.getString(cr.getColumnIndex("allPankou"));
            match.homeRank = cr.getString(cr.getColumnIndex("homeRank"));
            match.guestRank = cr.getString(cr.getColumnIndex("guestRank"));
            match.leftTime = cr.getString(cr.getColumnIndex("leftTime"));
            match.leagueColor = cr.getString(cr.getColumnIndex("color"));
            match.homeQ1 = cr.getString(cr.getColumnIndex("homeSub1"));
            match.homeQ2 = cr.getString(cr.getColumnIndex("homeSub2"));
            match.homeQ3 = cr.getString(cr.getColumnIndex("homeSub3"));
            match.homeQ4 = cr.getString(cr.getColumnIndex("homeSub4"));
            match.homeOt = cr.getString(cr.getColumnIndex("homeSub5"));
            match.guestQ1 = cr.getString(cr.getColumnIndex("guestSub1"));
            match.guestQ2 = cr.getString(cr.getColumnIndex("guestSub2"));
            match.guestQ3 = cr.getString(cr.getColumnIndex("guestSub3"));
            match.guestQ4 = cr.getString(cr.getColumnIndex("guestSub4"));
            match.guestOt = cr.getString(cr.getColumnIndex("guestSub5"));
            futureSchedules.add(match);
        }
        cr.close();
        return futureSchedules;
    }

    public void replaceMatch(Lq_Match match) {
        db.beginTransaction();
        try {
            String sWhere;
            // Deleting first guarantees at most one row per matchid once the insert succeeds; the
            // transaction keeps the delete from being committed without the insert.
            sWhere = "delete from backview_lq where matchid=?";
            db.execSQL(sWhere, new Object[]{match.matchId});
            ContentValues cv = new ContentValues();
            // matchid, leagueId and both scores are stored as integers via ScoreUtils.toInt, while
            // getMatches reads them back with getString.
            cv.put("matchid", ScoreUtils.toInt(match.matchId));
            cv.put("leagueId", ScoreUtils.toInt(match.leagueId));
            // leagueName and leagueName_f both receive leagueShortName, and crownChupan and
            // allPankou both receive handicapLine, so either column read back gives the same
            // value.
            cv.put("leagueName", match.leagueShortName);
            cv.put("leagueName_f", match.leagueShortName);
            cv.put("homeName", match.homeTeam);
            cv.put("guestName", match.guestTeam);
            cv.put("matchTime", match.matchTime);
            cv.put("status", match.matchState);
            cv.put("codeString", match.codeString);
            cv.put("isFollow", match.isFollow ? "1" : "0");
            cv.put("homeScore", ScoreUtils.toInt(match.homeScore));
            cv.put("guestScore", ScoreUtils.toInt(match.guestScore));
            cv.put("crownChupan", match.handicapLine);
            cv.put("allPankou", match.handicapLine);
            cv.put("homeRank", match.homeRank);
            cv.put("guestRank", match.guestRank);
            cv.put("leftTime", match.leftTime);
            cv.put("color", match.leagueColor);
            cv.put("homeSub1", match.homeQ1);
            cv.put("homeSub2", match.homeQ2);
            cv.put("homeSub3", match.homeQ3);
            cv.put("homeSub4", match.homeQ4);
            cv.put("homeSub5", match.homeOt);
            cv.put("guestSub1", match.guestQ1);
            cv.put("guestSub2", match.guestQ2);
            cv.put("guestSub3", match.guestQ3);
            cv.put("guestSub4", match.guestQ4);
            cv.put("guestSub5", match.guestOt);
            // SQLiteDatabase.insert returns -1 on failure; throwing here skips
            // setTransactionSuccessful, so endTransaction also rolls back the delete above.
            long r = db.insert("backview_lq", null, cv);
            if (r <= 0) {
                throw new RuntimeException("插入失败");
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
