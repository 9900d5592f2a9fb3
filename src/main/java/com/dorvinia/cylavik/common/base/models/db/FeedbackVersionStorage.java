/*
 * Stores one integer feedback version in a key/value table under the fixed key "version".
 * saveVersion writes the row with replace, updateVersion changes an existing row, getVersion reads
 * it (0 when absent), deleteVersion removes it, and hasTable checks sqlite_master for the table.
 * An instance works on either the shared SqliteDB or one passed to its constructor, and
 * getInstance returns a single lazily built instance on the shared database.
 */
package com.dorvinia.cylavik.common.base.models.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;

public class FeedbackVersionStorage {

    public static final String VERSION_KEY_NAME = "version";

    public static final String TABLE_NAME = "feedback_version";
    public static final String VERSION_KEY_COLUMN = "version_key";
    public static final String VERSION_VALUE_COLUMN = "version_value";

    private static class FeedbackVersionHolder {
        private static final FeedbackVersionStorage INSTANCE = new FeedbackVersionStorage();
    }

    public static FeedbackVersionStorage getInstance() {
        return FeedbackVersionHolder.INSTANCE;
    }

    private SqliteDB database;

    /**
     * The constructors are public, so instances besides the getInstance one can exist, each bound
     * to its own database reference.
     */
    public FeedbackVersionStorage() {
        database = SqliteDB.getInstance();
    }

    public FeedbackVersionStorage(SqliteDB sqliteDB) {
        database = sqliteDB;
    }

    /**
     * 插入更新版本信息
     */
    public long saveVersion(int version) {
        ContentValues values = new ContentValues();
        values.put(VERSION_KEY_COLUMN, VERSION_KEY_NAME);
        values.put(VERSION_VALUE_COLUMN, version);
        // version_key is the table's primary key, so at most one row can hold the key "version";
        // the returned id is only logged and passed back.
        long id = database.replace(TABLE_NAME, null, values);
        LegacyLog.debug("add feedbackVersion id = %s", id);
        return id;
    }

    /**
     * 获取版本信息
     */
    public int getVersion() {
        // "version" is quoted with double quotes and matches no column name, so SQLite reads it as
        // a text literal compared against version_key.
        String sql = VERSION_KEY_COLUMN + " = \"" + VERSION_KEY_NAME + "\"";

        Cursor cursor = database.query(TABLE_NAME, null, sql, null, null);
        try {
            // Only the first row is read; returning 0 when there is none makes a missing row look
            // the same as a stored 0.
            if (cursor.moveToNext()) {
                return cursor.getInt(cursor.getColumnIndex(VERSION_VALUE_COLUMN));
            }
            return 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * 是否存在表
     */
    public boolean hasTable() {
        // The table name is written out literally here and must match TABLE_NAME; a count above
        // zero means the table exists.
        Cursor cursor = database.rawQuery("SELECT count(*) FROM sqlite_master WHERE type='table' AND name='feedback_version'", null);
        boolean result = cursor.moveToFirst() && cursor.getInt(0) != 0;
        cursor.close();
        return result;
    }

    /**
     * 删除版本号对应的数据
     */
    public void deleteVersion() {
        String sql = VERSION_KEY_COLUMN + " = \"" + VERSION_KEY_NAME + "\"";
        long result = database.delete(TABLE_NAME, sql, null);
        LegacyLog.debug("feedbackVersion delete id=%s", result);
    }

    /**
     * 更新版本号
     */
    public void updateVersion(int version) {
        ContentValues values = new ContentValues(1);
        values.put(VERSION_VALUE_COLUMN, version);
        // When no "version" row exists this updates zero rows, so saveVersion is needed to create
        // it first.
        long result = database.update(TABLE_NAME, values, VERSION_KEY_COLUMN + " = \"" + VERSION_KEY_NAME + "\"", null);
        LegacyLog.debug("update FeedbackVersion result = %s", result);
    }

    public static class FeedbackVersionTableBuilder implements BuildTable {

        @Override
        public String getName() {
            return null;
        }

        @Override
        public String[] onCreate() {
            LegacyLog.info("feedback : create feedback_version table");
            return new String[]{
                    "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( " + VERSION_KEY_COLUMN + " TEXT PRIMARY KEY, " +
                            VERSION_VALUE_COLUMN + " INTEGER )"
            };
        }

        @Override
        public void onUpdate(SqliteDB sqliteDB, int oldVersion, int newVersion) {
        }
    }
}
