/*
 * Names the messages table, holds one shared instance, and supplies the statement that creates the
 * table; the instance itself keeps no state.
 */
package com.dorvinia.cylavik.common.base.models.db;

import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;

/**
 * The app's local message table (the chat module keeps its own tables).
 */
public class MessageStorage {

    public static final String TABLE_NAME = "messages";

    private static final MessageStorage instance = new MessageStorage();

    public static MessageStorage getInstance() {
        return instance;
    }

    public static class MessageTableBuilder implements BuildTable {
        @Override
        public String getName() {
            return TABLE_NAME;
        }

        @Override
        public String[] onCreate() {
            // SQLite assigns id on insert, and AUTOINCREMENT means an id is never handed out
            // twice; time is a 64-bit integer (INT8), and the INT columns also take up to 64-bit
            // values in SQLite.
            return new String[]{"CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT, session_id INT, from_user_id INT, to_user_id INT,"
                    + " type INT, content TEXT, state INT, time INT8)"};
        }

        @Override
        public void onUpdate(SqliteDB db, int oldVersion, int newVersion) {
        }
    }
}
