package com.dorvinia.cylavik.sdk.platformtools.db.analyse;

import android.database.Cursor;

/** A cursor the database opened and the query it came from. */
public class CursorRecord {
    public final Cursor cursor;
    public final String stack;

    public CursorRecord(Cursor cursor, String stack) {
        this.cursor = cursor;
        this.stack = stack;
    }
}
