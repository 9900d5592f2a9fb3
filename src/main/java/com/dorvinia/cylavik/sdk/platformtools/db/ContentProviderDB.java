/*
 * Lists the query and write operations a database offers its storages, with the same parameter
 * shapes as the SQLiteDatabase methods of the same names.
 */
package com.dorvinia.cylavik.sdk.platformtools.db;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * The reads and writes a database offers to its storages.
 */
public interface ContentProviderDB {
    Cursor rawQuery(String sql, String[] selectionArgs);

    /**
     * The three query overloads differ only in how many trailing clauses they take.
     */
    Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy);

    Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having);

    Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy);

    /**
     * Returns a row id, as SQLiteDatabase.replace does.
     */
    long replace(String table, String nullColumnHack, ContentValues values);

    int update(String table, ContentValues values, String whereClause, String[] whereArgs);

    long insert(String table, String nullColumnHack, ContentValues values);

    int delete(String table, String whereClause, String[] whereArgs);

    /**
     * Returns a boolean where SQLiteDatabase.execSQL returns nothing; the implementing class
     * decides what true means.
     */
    boolean execSQL(String sql);
}
