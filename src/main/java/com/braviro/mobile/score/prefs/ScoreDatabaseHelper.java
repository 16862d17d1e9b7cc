/*
 * Creates and migrates the SQLite database "db_score", which holds five match tables and one
 * key/value table. Through SQLiteOpenHelper, onCreate builds every table in its current schema for
 * a new database, and onUpgrade runs when the stored version is below DATABASE_VERSION, applying
 * version steps in ascending order. Each create method formats a CREATE TABLE IF NOT EXISTS
 * statement from a positional list of names, so calling it again does nothing. Steps that add
 * columns check hasColumn first, because a database coming from version 10 or below has just been
 * passed through onCreate.
 */
package com.braviro.mobile.score.prefs;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import gggd.rpd.topped.stdgge.util.LogUtil;
public class ScoreDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the stored version on the next open.
     * Any schema change needs a matching step there and the same columns in the create method, so
     * that new and upgraded databases agree.
     */
    private static final int        DATABASE_VERSION    = 17;
    private static final String     DATABASE_NAME       = "db_score";

    public ScoreDatabaseHelper(Context context) {
        // A null CursorFactory gives queries the framework's default cursor.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /** A table that onCreate built during the upgrade already holds every current column. */
    private static boolean hasColumn(SQLiteDatabase db, String table, String column) {
        // A limit of "0" returns no rows, but the cursor still reports the table's column names,
        // so getColumnIndex is -1 exactly when the column is absent. A table that does not exist
        // makes the query throw SQLiteException rather than return false. Try-with-resources
        // closes the cursor on both the normal and the exception path.
        try (Cursor cursor = db.query(table, null, null, null, null, null, null, "0")) {
            return cursor.getColumnIndex(column) >= 0;
        }
    }

    /**
     * Builds backview, keyed by a text matchid. corner_h, corner_g and hasCorner are declared with
     * the same types the version 11 step adds them with, and chupan_dx matches the version 12
     * step. ALTER TABLE appends columns, so in an upgraded table chupan_dx sits after hasCorner
     * rather than after crownChupan, and reading columns by position gives different results on
     * new and upgraded databases.
     */
    private void createMatchTable(SQLiteDatabase db) {
        // Each %s pairs positionally with the arguments after the format string: the first takes
        // the table name and each later one the next column name, so a new column needs a type
        // line and a name at the same position. A missing name throws
        // MissingFormatArgumentException, while an extra name is silently ignored. SQLite does not
        // enforce varchar lengths; they only give the column text affinity, and SMALLINT gives
        // integer affinity.
        String sql = String.format(
                "CREATE TABLE IF NOT EXISTS %s ("
                        + "%s varchar(20) PRIMARY KEY,"
                        + "%s varchar(20), "
                        + "%s SMALLINT, "
                        + "%s varchar(14),"
                        + "%s varchar(30), "
                        + "%s varchar(30),"
                        + "%s varchar(10), "
                        + "%s varchar(10), "
                        + "%s varchar(10), "
                        + "%s varchar(10), "
                        + "%s varchar(10),"
                        + "%s varchar(10), "
                        + "%s varchar(10), "
                        + "%s varchar(10),"
                        + "%s varchar(10), "
                        + "%s varchar(10), "
                        + "%s varchar(20),"
                        + "%s varchar(20),"
                        + "%s varchar(30), "
                        + "%s varchar(30),"
                        + "%s varchar(20),"
                        + "%s varchar(100),"
                        + "%s varchar(10),"
                        + "%s varchar(3),"
                        + "%s varchar(3),"
                        + "%s char(1))",
                "backview",
                "matchid",
                "leagueId",
                "status",
                "matchTime",
                "homeName",
                "guestName",
                "homeRank",
                "guestRank",
                "homeScore",
                "guestScore",
                "homeHalfScore",
                "guestHalfScore",
                "homeRed",
                "guestRed",
                "homeYellow",
                "guestYellow",
                "crownChupan",
                "chupan_dx",
                "leagueName",
                "leagueName_f",
                "codeString",
                "addTimeString",
                "isFollow",
                "corner_h",
                "corner_g",
                "hasCorner");
        db.execSQL(sql);
    }

    /**
     * Builds a two-column key/value table whose SQL name is the literal text TABLE_NAME_SYSTEM.
     * keyName is the primary key, so a plain insert of a key that already exists fails with a
     * constraint error.
     */
    private void createSystemTable(SQLiteDatabase db) {
        String sql = String.format(
                "CREATE TABLE IF NOT EXISTS %s ("
                        + "%s varchar(20) PRIMARY KEY,"
                        + "%s text)",
                "TABLE_NAME_SYSTEM",
                "keyName",
                "keyValue");
        db.execSQL(sql);
    }

    /**
     * Builds backview_dis_lq, keyed by a text matchid. It has Win/Lose odds but no Draw odds, no
     * halfall result columns and no rank, card or corner columns. onCreate builds it for new
     * databases and the version 13 step for older ones.
     */
    private void createDisLqTable(SQLiteDatabase db) {
        String sql = String.format(
                "CREATE TABLE IF NOT EXISTS %s ("
                        + "%s varchar(20) PRIMARY KEY,"
                        + "%s varchar(20), "
                        + "%s SMALLINT, "
                        + "%s varchar(14),"
                        + "%s varchar(30), "
                        + "%s varchar(30),"
                        + "%s varchar(10), "
                        + "%s varchar(10), "
                        + "%s varchar(10), "
                        + "%s varchar(10),"
                        + "%s varchar(10), "
                        + "%s varchar(20),"
                        + "%s varchar(30), "
                        + "%s varchar(20),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10))",
                "backview_dis_lq",
                "matchid",
                "leagueId",
                "status",
                "matchTime",
                "homeName",
                "guestName",
                "color",
                "homeScore",
                "guestScore",
                "homeHalfScore",
                "guestHalfScore",
                "crownChupan",
                "leagueName",
                "codeString",
                "isFollow",
                "rqOdds_Win",
                "rqOdds_Lose",
                "frqOdds_Win",
                "frqOdds_Lose",
                "result_option_rq",
                "result_option_frq",
                "result_option_score",
                "result_option_goal",
                "result_odds_rq",
                "result_odds_frq",
                "result_odds_score",
                "result_odds_goal");
        db.execSQL(sql);
    }

    /**
     * Builds backview_lq. allPankou, homeRank and guestRank are declared with the varchar(10) type
     * that the version 14 and 16 steps add them with.
     */
    private void createLqTable(SQLiteDatabase db) {
        String sql = String.format(
                "CREATE TABLE IF NOT EXISTS %s ("
                        + "%s varchar(20) PRIMARY KEY,"
                        + "%s varchar(20), "
                        + "%s SMALLINT, "
                        + "%s varchar(14),"
                        + "%s varchar(30), "
                        + "%s varchar(30),"
                        + "%s varchar(10), "
                        + "%s varchar(10),"
                        + "%s varchar(10), "
                        + "%s varchar(20), "
                        + "%s varchar(20),"
                        + "%s varchar(30), "
                        + "%s varchar(30), "
                        + "%s varchar(10),"
                        + "%s varchar(10), "
                        + "%s varchar(10),"
                        + "%s varchar(10), "
                        + "%s varchar(10), "
                        + "%s varchar(10),"
                        + "%s varchar(10), "
                        + "%s varchar(10),"
                        + "%s varchar(10), "
                        + "%s varchar(10), "
                        + "%s varchar(20),"
                        + "%s varchar(10), "
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10))",
                "backview_lq",
                "matchid",
                "leagueId",
                "status",
                "matchTime",
                "homeName",
                "guestName",
                "color",
                "homeScore",
                "guestScore",
                "leftTime",
                "crownChupan",
                "leagueName",
                "leagueName_f",
                "homeSub1",
                "homeSub2",
                "homeSub3",
                "homeSub4",
                "homeSub5",
                "guestSub1",
                "guestSub2",
                "guestSub3",
                "guestSub4",
                "guestSub5",
                "codeString",
                "isFollow",
                "allPankou",
                "homeRank",
                "guestRank");
        db.execSQL(sql);
    }

    /**
     * Builds backview_dis_union. Unlike the varchar(20) keys of the other match tables, matchid
     * here is SMALLINT, so keys have integer affinity and numeric text is stored and compared as
     * numbers. leagueId, status, full-time scores, the red and yellow columns and type are also
     * SMALLINT, while half-time scores stay text. onCreate builds it for new databases and the
     * version 15 step for older ones.
     */
    private void createDisUnionTable(SQLiteDatabase db) {
        String sql = String.format(
                "CREATE TABLE IF NOT EXISTS %s ("
                        + "%s SMALLINT PRIMARY KEY,"
                        + "%s SMALLINT, "
                        + "%s SMALLINT, "
                        + "%s varchar(14),"
                        + "%s varchar(30), "
                        + "%s varchar(30),"
                        + "%s varchar(10), "
                        + "%s varchar(10), "
                        + "%s SMALLINT, "
                        + "%s SMALLINT, "
                        + "%s varchar(10),"
                        + "%s varchar(10), "
                        + "%s SMALLINT, "
                        + "%s SMALLINT,"
                        + "%s SMALLINT, "
                        + "%s SMALLINT, "
                        + "%s varchar(20),"
                        + "%s varchar(10),"
                        + "%s varchar(30),"
                        + "%s varchar(100),"
                        + "%s SMALLINT,"
                        + "%s char(1), "
                        + "%s varchar(10),"
                        + "%s varchar(20),"
                        + "%s varchar(3),"
                        + "%s varchar(3))",
                "backview_dis_union",
                "matchid",
                "leagueId",
                "status",
                "matchTime",
                "homeName",
                "guestName",
                "homeRank",
                "guestRank",
                "homeScore",
                "guestScore",
                "homeHalfScore",
                "guestHalfScore",
                "homeRed",
                "guestRed",
                "homeYellow",
                "guestYellow",
                "crownChupan",
                "allPankou",
                "leagueName",
                "addTimeString",
                "type",
                "isLevel1",
                "color",
                "leftTime",
                "corner_h",
                "corner_g");
        db.execSQL(sql);
    }

    /**
     * Create the backview_dis table, containing matches with their odds and results
     * @param db
     */
    private void createDisTable(SQLiteDatabase db) {
        // The first 26 columns repeat backview's names, types and order, followed by odds and
        // result columns. The version 12 step creates this table for databases from before that
        // version.
        String sql = String.format(
                "CREATE TABLE IF NOT EXISTS %s ("
                        + "%s varchar(20) PRIMARY KEY,"
                        + "%s varchar(20), "
                        + "%s SMALLINT, "
                        + "%s varchar(14),"
                        + "%s varchar(30), "
                        + "%s varchar(30),"
                        + "%s varchar(10), "
                        + "%s varchar(10), "
                        + "%s varchar(10), "
                        + "%s varchar(10), "
                        + "%s varchar(10),"
                        + "%s varchar(10), "
                        + "%s varchar(10), "
                        + "%s varchar(10),"
                        + "%s varchar(10), "
                        + "%s varchar(10), "
                        + "%s varchar(20),"
                        + "%s varchar(20),"
                        + "%s varchar(30), "
                        + "%s varchar(30),"
                        + "%s varchar(20),"
                        + "%s varchar(100),"
                        + "%s varchar(10),"
                        + "%s varchar(3),"
                        + "%s varchar(3),"
                        + "%s char(1),"
                        + "%s varchar(5),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10),"
                        + "%s varchar(10))",
                "backview_dis",
                "matchid",
                "leagueId",
                "status",
                "matchTime",
                "homeName",
                "guestName",
                "homeRank",
                "guestRank",
                "homeScore",
                "guestScore",
                "homeHalfScore",
                "guestHalfScore",
                "homeRed",
                "guestRed",
                "homeYellow",
                "guestYellow",
                "crownChupan",
                "chupan_dx",
                "leagueName",
                "leagueName_f",
                "codeString",
                "addTimeString",
                "isFollow",
                "corner_h",
                "corner_g",
                "hasCorner",
                "rqOdds_Pankou",
                "rqOdds_Win",
                "rqOdds_Draw",
                "rqOdds_Lose",
                "frqOdds_Win",
                "frqOdds_Draw",
                "frqOdds_Lose",
                "result_option_rq",
                "result_option_frq",
                "result_option_score",
                "result_option_goal",
                "result_option_halfall",
                "result_odds_rq",
                "result_odds_frq",
                "result_odds_score",
                "result_odds_goal",
                "result_odds_halfall");
        db.execSQL(sql);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // The tables do not reference one another, so creation order has no effect. onUpgrade also
        // calls this for versions 10 and below, and IF NOT EXISTS keeps that call from failing on
        // tables already present; those tables keep their old columns for the later steps to
        // extend.
        createMatchTable(db);
        createLqTable(db);
        createSystemTable(db);
        createDisTable(db);
        createDisLqTable(db);
        createDisUnionTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        LogUtil.info("database onUpgrade, oldVersion: " + oldVersion + ", newVersion: " + newVersion);

        // Each step runs when the upgrade crosses its version, that is old <= N < new, so one
        // upgrade applies every later step in ascending order. From 12 to 17, for example, steps
        // 12 through 16 all run and steps 10 and 11 are skipped.
        if(oldVersion <= 10 && newVersion > 10)
        {
            onCreate(db);
        }
        // ALTER TABLE ADD COLUMN fails on a duplicate name, hence the hasColumn guard. Only
        // corner_h is checked and the three columns are added together, so a table that has
        // corner_h is taken to have corner_g and hasCorner as well.
        if (oldVersion <= 11 && newVersion > 11 && !hasColumn(db, "backview", "corner_h")) {
            db.execSQL("ALTER TABLE backview ADD COLUMN corner_h varchar(3);");
            db.execSQL("ALTER TABLE backview ADD COLUMN corner_g  varchar(3);");
            db.execSQL("ALTER TABLE backview ADD COLUMN hasCorner char(1);");
        }
        if(oldVersion <= 12 && newVersion > 12)
        {
            // Add chupan_dx to backview and create the backview_dis table.
            if (!hasColumn(db, "backview", "chupan_dx"))
                db.execSQL("ALTER TABLE backview ADD COLUMN chupan_dx varchar(20);");
            // No guard is needed, because IF NOT EXISTS makes this a no-op when onCreate has
            // already built backview_dis.
            createDisTable(db);
        }
        if(oldVersion <= 13 && newVersion > 13)
        {
            // Create the backview_dis_lq table.
            createDisLqTable(db);

        }
        // The guard sits in the condition itself, so this step is skipped when onCreate built
        // backview_lq with allPankou already in place.
        if(oldVersion <= 14 && newVersion > 14 && !hasColumn(db, "backview_lq", "allPankou"))
        {
            // Add allPankou to backview_lq
            db.execSQL("ALTER TABLE backview_lq ADD COLUMN allPankou varchar(10);");
        }
        // backview_dis_union is built whole by its create method, so no column steps exist for it.
        if(oldVersion <= 15 && newVersion > 15)
        {
            // Create the backview_dis_union table.
            createDisUnionTable(db);
        }
        // As in the version 11 step, only homeRank is checked, and guestRank is added together
        // with it.
        if(oldVersion <= 16 && newVersion > 16 && !hasColumn(db, "backview_lq", "homeRank"))
        {
            db.execSQL("ALTER TABLE backview_lq ADD COLUMN homeRank varchar(10);");
            db.execSQL("ALTER TABLE backview_lq ADD COLUMN guestRank  varchar(10);");
        }
    }
}
