/*
 * Opens an SQLite database under the app's databases directory, in a subfolder named by appId when
 * appId is non-empty, and sends reads, writes and transaction calls to it. The constructor links
 * each registered storage to this helper and then opens the database, which makes SQLiteOpenHelper
 * call onCreate or onUpgrade. Those two callbacks hand the schema work to every storage in the
 * list. After that, storages issue their calls through the IDBHelper methods, each of which first
 * checks that the database is open. Transactions follow the platform order: beginTransaction,
 * setTransactionSuccessful, then endTransaction.
 */
package com.zentezo.component.quasafen.upload.storage

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zentezo.component.quasafen.upload.common.UploadConfig2
import quasafen.report.QuasafenLogger
import java.io.File

/**
 * Holds one database per non-empty appId. When the database is not open, every call does nothing
 * and returns 0, false or an EmptyCursor instead of throwing.
 */
class UploadDBHelper(context: Context, appId: String) : SQLiteOpenHelper(
    context, getDBName(context, appId), null, DB_VERSION
), IDBHelper {
    /**
     * Assigned from writableDatabase during construction; every method below re-checks isOpen, so
     * a call made after the database is closed takes the default branch.
     */
    private var database: SQLiteDatabase? = null

    /**
     * Owned by this helper instance: the constructor calls setDBHelper on its own storage
     * objects, so they hold this helper.
     */
    private var storages: MutableList<IStorage> = ArrayList<IStorage>().apply { add(UploadStorage()) }

    /**
     * The storages initializer must stay above this block: openDatabase can trigger onCreate or
     * onUpgrade, which iterate storages, so the list and its helper links have to exist first.
     */
    init {
        for (storage in storages) {
            storage.setDBHelper(this)
        }
        openDatabase()
    }

    private fun openDatabase() {
        // Reading writableDatabase creates or opens the file at the path from getDBName, running
        // onCreate for a new file or onUpgrade when the stored version is below DB_VERSION.
        database = writableDatabase
        QuasafenLogger.logInfo(TAG, "openDB() open dataBase ")
    }

    override fun beginTransaction() {
        database?.takeIf { it.isOpen }?.beginTransaction()
    }

    /**
     * Compares simple class names only, not packages, and returns the first storage that matches,
     * or null when none does; with only UploadStorage registered, any other class yields null.
     */
    fun <T : IStorage> findStorage(storageClass: Class<T>): T? {
        for (storage in storages) {
            if (storageClass.simpleName == storage.javaClass.simpleName) {
                @Suppress("UNCHECKED_CAST")
                return storage as T
            }
        }
        return null
    }

    override fun delete(table: String?, whereClause: String?, whereArgs: Array<String?>?): Int {
        if (database?.isOpen == true) {
            return database?.delete(table, whereClause, whereArgs) ?: 0
        } else {
            return 0
        }
    }

    override fun endTransaction() {
        database?.takeIf { it.isOpen }?.endTransaction()
    }

    override fun execSQL(sql: String?) {
        database?.takeIf { it.isOpen }?.execSQL(sql)
    }

    override fun getVersion(): Int {
        return if (database?.isOpen == true) database?.version ?: 0 else 0
    }

    override fun inTransaction(): Boolean {
        return if (database?.isOpen == true) database?.inTransaction() ?: false else false
    }

    override fun insert(table: String?, nullColumnHack: String?, values: ContentValues?): Long {
        return if (database?.isOpen == true) database?.insert(
            table,
            nullColumnHack,
            values
        ) ?: 0 else 0
    }

    /**
     * The platform calls this only when the file has no schema yet; each storage creates its own
     * tables on the given db.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        QuasafenLogger.logDebug(TAG, "onCreate() ~~~")
        for (storage in storages) {
            storage.createTable(db)
        }
    }

    /**
     * Each storage migrates its own tables from oldVersion to newVersion.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        for (storage in storages) {
            storage.onUpgrade(db, oldVersion, newVersion)
        }
    }

    override fun query(
        table: String?,
        columns: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        orderBy: String?
    ): Cursor? {
        // The having argument is passed as null here and in the other query overloads.
        return if (database?.isOpen == true) database?.query(
            table, columns, selection,
            selectionArgs, null, null, orderBy
        ) else EmptyCursor()
    }

    override fun rawQuery(sql: String?, selectionArgs: Array<String?>?): Cursor? {
        return if (database?.isOpen == true) database?.rawQuery(
            sql,
            selectionArgs
        ) else EmptyCursor()
    }

    override fun replace(table: String?, nullColumnHack: String?, initialValues: ContentValues?): Long {
        return if (database?.isOpen == true) database?.replace(
            table,
            nullColumnHack,
            initialValues
        ) ?: 0 else 0
    }

    override fun setTransactionSuccessful() {
        database?.takeIf { it.isOpen }?.setTransactionSuccessful()
    }

    override fun setVersion(version: Int) {
        // Writes the schema version stored in the file, the same value that getVersion reads back.
        database?.takeIf { it.isOpen }?.version = version
    }

    override fun update(
        table: String?,
        values: ContentValues?,
        whereClause: String?,
        whereArgs: Array<String?>?
    ): Int {
        return if (database?.isOpen == true) database?.update(
            table, values, whereClause,
            whereArgs
        ) ?: 0 else 0
    }

    override fun query(
        table: String?,
        columns: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        orderBy: String?,
        limit: String?
    ): Cursor? {
        return if (database?.isOpen == true) database?.query(
            table, columns, selection,
            selectionArgs, null, null, orderBy, limit
        ) else EmptyCursor()
    }

    override fun query(
        table: String?,
        columns: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        groupBy: String?,
        orderBy: String?,
        limit: String?
    ): Cursor? {
        return if (database?.isOpen == true) database?.query(
            table, columns, selection,
            selectionArgs, groupBy, null, orderBy, limit
        ) else EmptyCursor()
    }

    override fun query(
        distinct: Boolean,
        table: String?,
        columns: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        groupBy: String?,
        orderBy: String?,
        limit: String?
    ): Cursor? {
        return if (database?.isOpen == true) database?.query(
            distinct, table, columns, selection,
            selectionArgs, groupBy, null, orderBy, limit
        ) else EmptyCursor()
    }

    companion object {
        private val TAG = UploadConfig2.getTagPrefix() + ".UploadDBHelper"
        private val DB_NAME = "romeupload.db"
        private val DB_VERSION = 1

        private fun getDBName(context: Context, appId: String): String {
            // An empty appId returns the bare file name, so SQLiteOpenHelper places it in its
            // default databases folder; otherwise appId "a1" gives <databases
            // dir>/a1/romeupload.db.
            if (!appId.isEmpty()) {
                val dbDir = File(getDatabasesDir(context), appId)
                // Creates the appId folder and any missing parents before SQLiteOpenHelper opens
                // the file inside it.
                if (!dbDir.exists()) {
                    dbDir.mkdirs()
                }
                val dbPath = dbDir.path + "/" + DB_NAME
                QuasafenLogger.logInfo(TAG, "getDBName() dbPath=$dbPath")

                return dbPath
            }
            return DB_NAME
        }

        private fun getDataDirFile(context: Context?): File? {
            // A null context fails fast with a RuntimeException rather than returning null.
            if (context == null) {
                throw RuntimeException("Not supported in system context")
            }
            val dataDir = context.applicationInfo.dataDir
            return if (dataDir == null) null else File(dataDir)
        }

        private fun getDatabasesDir(context: Context): String {
            val databases = File(getDataDirFile(context), "databases")
            // When the data directory is null, File(null, "databases") has the bare path
            // "databases", and the method falls back to "/data/system"; otherwise it returns, for
            // example, "<dataDir>/databases".
            return (if (databases.path == "databases") File("/data/system") else databases).path
        }
    }
}
