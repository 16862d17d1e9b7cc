/*
 * Stores and reads Zq_Match rows in the backview SQLite table through a database handle supplied
 * by the caller. addMatch replaces a match by deleting any row with the same match id and
 * inserting a fresh one inside one transaction. getMatches maps every row a filter selects back
 * into Zq_Match objects, and getDates lists the distinct days that have stored matches.
 */
package com.braviro.mobile.score.prefs;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.model.Zq_Match;

import java.util.ArrayList;
import java.util.List;

public class FootballMatchDao {

    /**
     * Shared by every method; nothing here opens or closes it, so its lifetime is the caller's to
     * manage.
     */
    final SQLiteDatabase database;

    public FootballMatchDao(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * The where text is appended straight after the table name, so it must be empty or start with
     * a space, as in " where leagueId=3". Rows come newest matchTime first, with codeString
     * descending breaking ties. A closed database yields null instead of a cursor.
     */
    private Cursor queryBackview(String where) {
        if (!database.isOpen()) {
            return null;
        }
        return database.rawQuery("SELECT * FROM backview" + where + " order by matchTime desc,codeString desc", null);
    }

    public void deleteMatch(String matchId) {
        // The delete is committed only once setTransactionSuccessful is reached; if execSQL
        // throws, endTransaction rolls it back.
        database.beginTransaction();
        try {
            database.execSQL("delete from backview" + " where matchid=?", new Object[]{matchId});
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns an empty list both when the database is closed and when no row matches; the order is
     * the one set by queryBackview.
     */
    public List<Zq_Match> getMatches(String where) {
        List<Zq_Match> matches = new ArrayList<>();

        Cursor c = queryBackview(where);
        if (c == null) {
            return new ArrayList<>();
        }
        while (c.moveToNext()) {
            Zq_Match m = new Zq_Match();
            // Every row read here is tagged with itemType 2.
            m.itemType = 2;
            m.matchId = c.getString(c.getColumnIndex("matchid"));
            m.leagueId = c.getString(c.getColumnIndex("leagueId"));
            m.status = c.getInt(c.getColumnIndex("status"));
            m.matchTime = c.getString(c.getColumnIndex("matchTime"));
            m.homeName = c.getString(c.getColumnIndex("homeName"));
            m.awayName = c.getString(c.getColumnIndex("guestName"));
            m.homeRank = c.getString(c.getColumnIndex("homeRank"));
            m.guestRank = c.getString(c.getColumnIndex("guestRank"));
            m.homeScore = c.getString(c.getColumnIndex("homeScore"));
            m.guestScore = c.getString(c.getColumnIndex("guestScore"));
            m.homeHalfScore = c.getString(c.getColumnIndex("homeHalfScore"));
            m.guestHalfScore = c.getString(c.getColumnIndex("guestHalfScore"));
            m.homeRed = c.getString(c.getColumnIndex("homeRed"));
            m.guestRed = c.getString(c.getColumnIndex("guestRed"));
            m.homeYellow = c.getString(c.getColumnIndex("homeYellow"));
            m.guestYellow = c.getString(c.getColumnIndex("guestYellow"));
            m.handicap = c.getString(c.getColumnIndex("crownChupan"));
            m.overUnder = c.getString(c.getColumnIndex("chupan_dx"));
            m.leagueName = c.getString(c.getColumnIndex("leagueName"));
            m.leagueDisplayName = c.getString(c.getColumnIndex("leagueName_f"));
            m.code = c.getString(c.getColumnIndex("codeString"));
            m.addTimeText = c.getString(c.getColumnIndex("addTimeString"));
            // getColumnIndex returns -1 for a column the table lacks, and that result picks which
            // of the two flag columns is read below.
            int idxFollow = c.getColumnIndex("isFollow");
            int idxSelect = c.getColumnIndex("isSelected");

            // older tables store the flag as isSelected
            if (idxFollow != -1) {
                m.isFollow = c.getString(idxFollow).equals("1");
            } else {
                m.isFollow = c.getString(idxSelect).equals("1");
            }
            m.hasCorner = c.getString(c.getColumnIndex("hasCorner"));
            m.homeCorner = c.getString(c.getColumnIndex("corner_h"));
            m.guestCorner = c.getString(c.getColumnIndex("corner_g"));
            matches.add(m);
        }
        c.close();
        return matches;
    }

    /**
     * Only matchTime values exactly 14 characters long, the yyyyMMddHHmmss form, are counted.
     * substr(matchTime,1,8) keeps the leading yyyyMMdd part, so all matches on one day collapse
     * into a single entry.
     */
    public List<String> getDates() {
        List<String> dates = new ArrayList<>();
        Cursor c = database.rawQuery("select distinct substr(matchTime,1,8) DateName from backview where length(matchTime)=14 order by matchTime desc", null);
        while (c.moveToNext()) {
            dates.add(c.getString(c.getColumnIndex("DateName")));
        }
        c.close();
        return dates;
    }

    /**
     * Acts as insert-or-replace keyed on matchid. If the insert fails, the thrown exception
     * reaches the caller, and the rollback also restores the deleted row.
     */
    public void addMatch(Zq_Match m) {
        database.beginTransaction();
        try {
            // 先删除该记录
            database.execSQL("delete from backview" + " where matchid=?", new Object[]{m.matchId});

            ContentValues values = new ContentValues();
            // Numeric columns pass through CommonUtils.parseIntOrZero on write, while getMatches
            // reads them back with getString, so callers get the numbers as text.
            values.put("matchid", CommonUtils.parseIntOrZero(m.matchId));
            values.put("leagueId", CommonUtils.parseIntOrZero(m.leagueId));
            values.put("status", m.status);
            values.put("matchTime", m.matchTime);
            values.put("homeName", m.homeName);
            values.put("guestName", m.awayName);
            values.put("homeRank", m.homeRank);
            values.put("guestRank", m.guestRank);
            values.put("homeScore", CommonUtils.parseIntOrZero(m.homeScore));
            values.put("guestScore", CommonUtils.parseIntOrZero(m.guestScore));
            values.put("homeHalfScore", CommonUtils.parseIntOrZero(m.homeHalfScore));
            values.put("guestHalfScore", CommonUtils.parseIntOrZero(m.guestHalfScore));
            values.put("homeRed", CommonUtils.parseIntOrZero(m.homeRed));
            values.put("guestRed", CommonUtils.parseIntOrZero(m.guestRed));
            values.put("homeYellow", CommonUtils.parseIntOrZero(m.homeYellow));
            values.put("guestYellow", CommonUtils.parseIntOrZero(m.guestYellow));
            values.put("crownChupan", m.handicap);
            values.put("chupan_dx", m.overUnder);
            values.put("leagueName", m.leagueName);
            values.put("leagueName_f", m.leagueDisplayName);
            values.put("codeString", m.code);
            values.put("addTimeString", m.addTimeText);
            // The flag is stored as the text 1 or 0, which matches the equals("1") check in
            // getMatches.
            values.put("isFollow", m.isFollow ?"1" : "0");
            values.put("hasCorner", m.hasCorner);
            values.put("corner_h", m.homeCorner);
            values.put("corner_g", m.guestCorner);
            // 插入新记录
            long ret = database.insert("backview" , null, values);
            // insert returns the new row id, or -1 on failure. Any value not above zero becomes an
            // exception, so the transaction is never marked successful.
            if (ret > 0) {
            } else {
                throw new RuntimeException("插入失败");
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void ignoreMatch(Zq_Match m) {

    }

}
