/*
 * Wraps one SQLiteDatabase opened from a file path. The static factory creates any missing parent
 * directory and opens the file. Every other method forwards directly to the database, so its
 * exceptions reach the caller. Version, transaction and close calls follow SQLiteDatabase's own
 * rules, including pairing each beginTransaction with an endTransaction.
 */
package com.dorvinia.cylavik.sdk.platformtools.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvinia.cylavik.lzlogan.Logz;

import java.io.File;

/**
 * One open SQLite file. SqliteDB wraps it and catches what it throws.
 */
class SqliteHelper {
    /**
     * Owned by this helper; once close has run, calls on it fail.
     */
    private final SQLiteDatabase db;

    private SqliteHelper(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Opens (creating when missing) the database file at path; null when it cannot be opened.
     */
    static SqliteHelper create(String path) {
        try {
            File parent = new File(path).getParentFile();
            // The result of mkdirs is not looked at; if the folder is still missing, opening
            // throws and the method returns null.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // A null factory means the default cursor factory.
            return new SqliteHelper(SQLiteDatabase.openOrCreateDatabase(path, null));
        } catch (Exception e) {
            Logz.error(e);
            return null;
        }
    }

    int getVersion() {
        // The version is SQLite's user_version, which is 0 for a new file.
        return db.getVersion();
    }

    void setVersion(int version) {
        db.setVersion(version);
    }

    void execSql(String sql) {
        db.execSQL(sql);
    }

    Cursor rawQuery(String sql, String[] selectionArgs) {
        return db.rawQuery(sql, selectionArgs);
    }

    /**
     * The five-argument form orders by its last argument ("rowid DESC" and the like).
     */
    Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy) {
        return db.query(table, columns, selection, selectionArgs, null, null, orderBy);
    }

    Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having) {
        return db.query(table, columns, selection, selectionArgs, groupBy, having, null);
    }

    Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    long replace(String table, String nullColumnHack, ContentValues values) {
        // replace runs INSERT OR REPLACE: a row that clashes on a unique key is removed and
        // inserted again. It returns the new row id, or -1.
        return db.replace(table, nullColumnHack, values);
    }

    int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    long insert(String table, String nullColumnHack, ContentValues values) {
        // Returns the new row id, or -1 on error; SQLiteDatabase logs that error instead of
        // throwing it.
        return db.insert(table, nullColumnHack, values);
    }

    int delete(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }

    void beginTransaction() {
        db.beginTransaction();
    }

    void setTransactionSuccessful() {
        // Without this call before endTransaction, the transaction's changes are rolled back.
        db.setTransactionSuccessful();
    }

    void endTransaction() {
        db.endTransaction();
    }

    boolean isInTransaction() {
        return db.inTransaction();
    }

    void close() {
        db.close();
    }
}
