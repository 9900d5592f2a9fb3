package com.dorvinia.cylavik.sdk.platformtools.db.analyse;

import android.database.Cursor;

/**
 * What the database tells its analyser: each cursor it opens (with the query it came from) and each
 * transaction it starts and ends.
 */
public interface SqliteDbAnalyseDo {
    void getNewCursor(String stack, Cursor cursor);

    void closeCursor();

    void startTransactionCount(Class cls, String tx);

    void endTransactionCount(Class cls, String tx);
}
