/*
 * Records the cursors and transactions that the database layer reports, so that open cursors and
 * unfinished transactions can be counted. A single lazily created instance owns a HandlerThread.
 * Each callback posts a Runnable to that thread's handler, so both record queues are changed by
 * one thread in the order the callbacks arrive. Each time a cursor is added, records for closed
 * cursors are pruned and the largest surviving count is kept in mMaxCursorCount. Transaction
 * records are added on start and removed on end, while a separate counter tracks how many are
 * open.
 */
package com.dorvinia.cylavik.sdk.platformtools.db.analyse;

import android.database.Cursor;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 数据库数据分析记录，记录新产生的cursor等
 */

public class SqliteDbAnalyseRecorder  implements SqliteDbAnalyseDo{

    /**
     * Volatile so that the double-checked lock in getInstance cannot hand another thread a
     * reference to a half-built object.
     */
    private static volatile SqliteDbAnalyseRecorder instance = null;

    /**
     * Only the Runnables posted to sHandler add to or remove from these queues.
     */
    private ConcurrentLinkedQueue<CursorRecord> mCursorRecords = new ConcurrentLinkedQueue <CursorRecord>();
    private ConcurrentLinkedQueue<TransactionRecord> mTransactionRecords = new ConcurrentLinkedQueue <TransactionRecord>();
    /**
     * Changed on the calling threads, not on the handler thread: startTransactionCount increments
     * it and endTransactionCount decrements it before posting their Runnables.
     */
    private volatile int mOpenTransactionCount = 0;
    /**
     * High-water mark of live cursor records, read and written only inside posted Runnables.
     */
    private int mMaxCursorCount = 0;

    /**
     * Static but assigned in the private constructor, so it is null until getInstance has created
     * the instance.
     */
    private static Handler sHandler = null;

    private SqliteDbAnalyseRecorder() {
        // Starts the one background thread whose looper backs sHandler, so every record update
        // below runs in posting order.
        HandlerThread thread = new HandlerThread("SqliteDbAnalyse");
        thread.start();
        sHandler = new Handler(thread.getLooper());

    }

    public static SqliteDbAnalyseRecorder getInstance() {
        if (instance == null) {
            synchronized (SqliteDbAnalyseRecorder.class) {
                if (instance == null) {
                    instance = new SqliteDbAnalyseRecorder();
                }
            }
        }
        return instance;
    }

    @Override
    public void getNewCursor(final String stack, final Cursor cursor) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                mCursorRecords.add(new CursorRecord(cursor, stack));

                // With a single record, both the pruning and the high-water update are skipped, so
                // the first cursor ever recorded leaves mMaxCursorCount at 0.
                if(mCursorRecords.size() <= 1) {
                    return ;
                }
                // Drops records whose cursor is null or already closed, so the count below
                // includes only cursors still open at this moment.
                Iterator iterator = mCursorRecords.iterator();
                while(iterator.hasNext()) {
                    CursorRecord cursorRecord = (CursorRecord) iterator.next();
                    if (cursorRecord == null || cursorRecord.cursor == null
                            || cursorRecord.cursor.isClosed()) {
                        iterator.remove();
                    }
                }

                int count  = mCursorRecords.size();
                // Because the test is >=, an equal count also rewrites the mark. With a mark of 3,
                // three live cursors after pruning keep it at 3, and four raise it to 4.
                if (count >= mMaxCursorCount) {
                    mMaxCursorCount = count;
                    for(Iterator iter = mCursorRecords.iterator(); iter.hasNext();) {
                        CursorRecord record = (CursorRecord) iter.next();
                        String stackMsg = record.stack;
                    }

                }

            }
        });
    }

    @Override
    public void closeCursor() {

    }

    @Override
    public void startTransactionCount(final Class cls, final String tx) {
        // The counter changes at once, while the matching record is only added later, when the
        // handler thread runs the Runnable.
        mOpenTransactionCount++;

        sHandler.post(new Runnable() {
            @Override
            public void run() {
                mTransactionRecords.add(new TransactionRecord(cls, tx));
                if(mTransactionRecords.size() <= 1) {
                    return ;
                }
                Iterator iterator = mTransactionRecords.iterator();
                while (iterator.hasNext()) {
                    TransactionRecord record = (TransactionRecord) iterator.next();
                    String sql = record.className;
                }
            }
        });

    }

    @Override
    public void endTransactionCount(final Class cls, final String tx) {
        mOpenTransactionCount--;

        sHandler.post(new Runnable() {
            @Override
            public void run() {
                Iterator iterator = mTransactionRecords.iterator();
                while(iterator.hasNext()) {
                    TransactionRecord record = (TransactionRecord) iterator.next();
                    // Records are matched by className against the class's simple name, and every
                    // match is removed, so two records for the same class are both dropped by a
                    // single end call.
                    if(record.className.equals(cls.getSimpleName())
                            && tx.equals(tx)) {
                        iterator.remove();
                    }
                }
            }
        });
    }

}
