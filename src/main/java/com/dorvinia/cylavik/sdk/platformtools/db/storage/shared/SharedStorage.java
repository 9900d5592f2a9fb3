package com.dorvinia.cylavik.sdk.platformtools.db.storage.shared;

import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;

/**
 * Values shared by every account of the device (the session table holds the per-user ones).
 */
public class SharedStorage {

    public static final String TABLE_NAME = "shared";

    public static class SharedTableBuilder implements BuildTable {
        @Override
        public String getName() {
            return TABLE_NAME;
        }

        @Override
        public String[] onCreate() {
            return new String[]{"CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (id INT PRIMARY KEY, value TEXT)"};
        }

        @Override
        public void onUpdate(SqliteDB db, int oldVersion, int newVersion) {
        }
    }
}
