package com.dorvinia.cylavik.sdk.platformtools.db.analyse;

import android.database.Cursor;

/**
 * A cursor a query opened, with the query (or table) that opened it.
 */
public class CursorRecord {
    public final Cursor cursor;
    public final String stack;

    public CursorRecord(Cursor cursor, String stack) {
        this.cursor = cursor;
        this.stack = stack;
    }
}
