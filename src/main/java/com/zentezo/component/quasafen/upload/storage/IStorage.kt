/*
 * Defines the table owner that UploadDBHelper hands itself to and whose tables it creates and
 * upgrades.
 */
package com.zentezo.component.quasafen.upload.storage

import android.database.sqlite.SQLiteDatabase

interface IStorage {
    fun createTable(sqLiteDatabase: SQLiteDatabase?)
    fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int)
    fun setDBHelper(dbHelper: UploadDBHelper)
    fun release()
}
