package com.dorvinia.cylavik.sdk.platformtools.db.analyse;

import android.database.Cursor;

/**
 * Watches the database's cursors and transactions: each query's cursor and each transaction's
 * start and end are reported here.
 */
public interface SqliteDbAnalyseDo {
    void getNewCursor(String stack, Cursor cursor);

    void closeCursor();

    void startTransactionCount(Class cls, String tx);

    void endTransactionCount(Class cls, String tx);
}
