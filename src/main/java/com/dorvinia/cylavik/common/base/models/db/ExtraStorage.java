/*
 * Declares the extra table: a store of text values looked up by name, where each name can appear
 * only once because it is the primary key.
 */
package com.dorvinia.cylavik.common.base.models.db;

import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;

/**
 * A table of extra values keyed by name, beside the session table.
 */
public class ExtraStorage {

    public static final String TABLE_NAME = "extra";

    public static class ExtraTableBuilder implements BuildTable {
        @Override
        public String getName() {
            return TABLE_NAME;
        }

        @Override
        public String[] onCreate() {
            // IF NOT EXISTS lets this statement run again on a database that already has the table
            // without failing.
            return new String[]{"CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (name TEXT PRIMARY KEY, value TEXT)"};
        }

        @Override
        public void onUpdate(SqliteDB db, int oldVersion, int newVersion) {
        }
    }
}
