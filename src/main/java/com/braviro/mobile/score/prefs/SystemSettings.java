/*
 * Keeps app settings as string key/value rows in the TABLE_NAME_SYSTEM table and offers typed
 * static getters and setters over them. The static methods all go through the singleton, so
 * getInstance() and then init(context) must run before any of them; otherwise instance or helper
 * is null. The database is opened lazily and reopened if it was closed. Typed values are stored as
 * their String.valueOf text and parsed back with a caller-supplied default, and the ForClient
 * variants keep a separate value per client type by adding a suffix to the key.
 */
package com.braviro.mobile.score.prefs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.braviro.mobile.score.common.ScoreUtils;

public class SystemSettings {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile SystemSettings instance;

    public static SystemSettings getInstance() {
        if (instance == null) {
            synchronized (SystemSettings.class) {
                if (instance == null) {
                    instance = new SystemSettings();
                }
            }
        }
        return instance;
    }

    /**
     * Static, so one helper serves the singleton; init replaces it each time it is called.
     */
    private static ScoreDatabaseHelper helper;

    public void init(Context context) {
        helper = new ScoreDatabaseHelper(context);
    }

    private SQLiteDatabase database;

    public SQLiteDatabase getDatabase() {
        // Reopens through the helper whenever the cached handle is missing or has been closed.
        if (database == null || !database.isOpen()) {
            database = helper.getWritableDatabase();
        }
        return database;
    }

    /**
     * 根据KEY读取value
     */
    private String getRawValue(String key) {
        // Passes "" as the default, so a missing key reaches the typed parsers as an empty string
        // rather than as the caller's default.
        return readValue(key, "");
    }

    private String readValue(String key, String defaultValue) {
        try {
            Cursor c = queryCursor(key);
            if (c == null) {
                return defaultValue;
            }
            String result = defaultValue;
            // If several rows share the key, the last one read wins; with no rows the default is
            // returned unchanged.
            while (c.moveToNext()) {
                result = c.getString(c.getColumnIndex("keyValue"));
            }
            c.close();
            return result;
        } catch (Exception ex) {
            return defaultValue;
        }
    }

    private Cursor queryCursor(String key) {
        // Called only to make sure the database field is open before it is used directly.
        getDatabase();
        return database.rawQuery("SELECT * FROM TABLE_NAME_SYSTEM where keyName=?", new String[]{key});
    }

    private void saveValue(String key, String value) {
        try {
            getDatabase();
            database.beginTransaction();
            // Delete then insert inside one transaction leaves at most one row per key; a failed
            // insert rolls back the delete too.
            database.execSQL("delete from TABLE_NAME_SYSTEM where keyName=?", new Object[]{key});
            ContentValues cv = new ContentValues();
            cv.put("keyName", key);
            cv.put("keyValue", value);
            long r = database.insert("TABLE_NAME_SYSTEM", null, cv);
            if (r <= 0) {
                throw new RuntimeException("插入失败");
            }
            database.setTransactionSuccessful();
        } finally {
            // Errors from endTransaction are swallowed, while an exception thrown inside the try
            // still reaches the caller.
            try {
                database.endTransaction();
            } catch (Exception ex) {
            }
        }
    }

    private void deleteValue(String key) {
        try {
            getDatabase();
            database.beginTransaction();
            database.execSQL("delete from TABLE_NAME_SYSTEM where keyName=?", new Object[]{key});
            database.setTransactionSuccessful();
        } finally {
            try {
                database.endTransaction();
            } catch (Exception ex) {
            }
        }
    }

    public static String getString(String key, String defValue) {
        return instance.readValue(key, defValue);
    }

    public static void putString(String key, String value) {
        instance.saveValue(key, value);
    }

    public static int getInt(String key, int defValue) {
        String value = instance.getRawValue(key);
        return ScoreUtils.parseIntSafe(value, defValue);
    }

    public static long getLong(String key, long defValue) {
        String value = instance.getRawValue(key);
        return ScoreUtils.parseLongSafe(value, defValue);
    }

    public static boolean getBoolean(String key, Boolean defValue) {
        // The default's own text is used when the key is missing, e.g. defValue true reads back as
        // "true"; a null defValue becomes "null".
        String value = instance.readValue(key, String.valueOf(defValue));
        return ScoreUtils.parseBooleanSafe(value, defValue);
    }

    public static void putInt(String key, int value) {
        instance.saveValue(key, String.valueOf(value));
    }

    public static void putLong(String key, long value) {
        instance.saveValue(key, String.valueOf(value));
    }

    public static void putBoolean(String key, boolean value) {
        instance.saveValue(key, String.valueOf(value));
    }

    public static void remove(String key) {
        instance.deleteValue(key);
    }

    public static void putIntForClient(String key, int value, int clientType) {
        // The client type becomes a key suffix, e.g. key "k" with clientType 3 is stored as "k_3".
        instance.saveValue(key + "_" + clientType, String.valueOf(value));
    }

    public static int getIntForClient(String key, int defValue, int clientType) {
        String value = instance.getRawValue(key + "_" + clientType);
        return ScoreUtils.parseIntSafe(value, defValue);
    }

    public static void putStringForClient(String key, String value, int clientType) {
        instance.saveValue(key + "_" + clientType, value);
    }

    public static String getStringForClient(String key, String defValue, int clientType) {
        return instance.readValue(key + "_" + clientType, defValue);
    }


}
