/*
 * Lists the SQLiteDatabase-style calls the upload storages make: transactions, raw SQL, schema
 * version, row writes and queries. It holds no logic of its own, so each implementation decides
 * how these behave. Its string and array parameters and its Cursor results are all nullable.
 * Callers must therefore handle a null cursor as well as an empty one.
 */
package com.zentezo.component.quasafen.upload.storage

import android.content.ContentValues
import android.database.Cursor

/** The upload database as the storages use it. */
interface IDBHelper {
    fun beginTransaction()

    fun endTransaction()

    fun setTransactionSuccessful()

    fun inTransaction(): Boolean

    /**
     * Takes no bind arguments, so any values must already be in the SQL text.
     */
    fun execSQL(sql: String?)

    fun getVersion(): Int

    fun setVersion(version: Int)

    fun insert(table: String?, nullColumnHack: String?, values: ContentValues?): Long

    fun replace(table: String?, nullColumnHack: String?, initialValues: ContentValues?): Long

    fun update(table: String?, values: ContentValues?, whereClause: String?, whereArgs: Array<String?>?): Int

    fun delete(table: String?, whereClause: String?, whereArgs: Array<String?>?): Int

    fun rawQuery(sql: String?, selectionArgs: Array<String?>?): Cursor?

    fun query(
        table: String?,
        columns: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        orderBy: String?
    ): Cursor?

    fun query(
        table: String?,
        columns: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        orderBy: String?,
        limit: String?
    ): Cursor?

    fun query(
        table: String?,
        columns: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        groupBy: String?,
        orderBy: String?,
        limit: String?
    ): Cursor?

    fun query(
        distinct: Boolean,
        table: String?,
        columns: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        groupBy: String?,
        orderBy: String?,
        limit: String?
    ): Cursor?
}
