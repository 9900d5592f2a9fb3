/*
 * Keeps one process-wide LogDatabaseManager that wraps a SQLiteOpenHelper for the lzlogan.db file,
 * so all callers share one helper and get readable or writable handles from it. The table is
 * created from SqlScripts the first time the file is opened.
 */
package com.dorvinia.cylavik.lzlogan.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import transfer.SqlScripts;

public class LogDatabaseManager {

    private DatabaseHelper helper = null;
    private static LogDatabaseManager instance = null;

    private LogDatabaseManager(Context context) {
        helper = new DatabaseHelper(context);
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. The context is used
     * only on the first call, and the arguments of later calls are ignored.
     */
    public static synchronized LogDatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new LogDatabaseManager(context);
        }

        return instance;
    }

    private class DatabaseHelper extends SQLiteOpenHelper {
        private static final String DATABASE_NAME = "lzlogan.db";
        private static final int DATABASE_VERSION = 1;

        public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        public DatabaseHelper(Context context) {
            this(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * SQLiteOpenHelper calls this only when the database file does not yet exist, during the
         * first getReadableDb or getWritableDb call.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(SqlScripts.createTableSql());
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }

    public void close() {
        helper.close();
    }

    public SQLiteDatabase getReadableDb() {
        return helper.getReadableDatabase();
    }


    public SQLiteDatabase getWritableDb() {
        return helper.getWritableDatabase();
    }
}
