package logdb

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.util.Pair
import com.dorvinia.cylavik.lzlogan.database.LogDatabaseManager
import transfer.SqlScripts.COL_LABEL
import transfer.SqlScripts.COL_PATH
import transfer.SqlScripts.COL_RETRY
import transfer.SqlScripts.COL_TIME
import transfer.SqlScripts.TABLE

/**
 * The log upload records in lzlogan.db (the table SqlScripts makes): one row per log file waiting
 * to be sent (its path and its label, the file name), with the time it was recorded and how often
 * sending it was tried. A row goes when the file is synced and deleted, when its zip is gone, or
 * when it is older than [KEEP_MS].
 * Pairs handed out are (path, label), as LoganManager.sendLog takes them.
 */
class LogDbManager private constructor(private val database: LogDatabaseManager) {

    private val writableDatabase: SQLiteDatabase get() = database.writableDb
    private val readableDatabase: SQLiteDatabase get() = database.readableDb

    /** Records each file (uri to name) not yet recorded; a recorded one keeps its row. */
    fun insert(files: Map<Uri, String>) {
        val db = writableDatabase
        db.beginTransaction()
        try {
            for ((uri, name) in files) {
                val path = uri.path ?: continue
                val values = ContentValues().apply {
                    put(COL_PATH, path)
                    put(COL_LABEL, name)
                    put(COL_TIME, System.currentTimeMillis())
                }
                db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun insertRecords(files: Map<Uri, String>) = insert(files)

    /**
     * Of these files, the ones still waiting (recorded and not synced); with [force], all of them.
     */
    fun queryUnsent(files: Map<Uri, String>, force: Boolean): MutableList<Pair<String, String>> {
        val result = mutableListOf<Pair<String, String>>()
        for ((uri, name) in files) {
            val path = uri.path ?: continue
            if (force || queryCount(name, path) > 0) result.add(Pair(path, name))
        }
        return result
    }

    fun queryPairs(files: Map<Uri, String>, force: Boolean) = queryUnsent(files, force)

    /** Every waiting file, oldest first; [force] keeps rows of any age, else only unexpired ones. */
    fun queryPending(force: Boolean): MutableList<Pair<String, String>> {
        val result = mutableListOf<Pair<String, String>>()
        val since = if (force) 0L else System.currentTimeMillis() - KEEP_MS
        readableDatabase.query(
            TABLE, arrayOf(COL_PATH, COL_LABEL), "$COL_TIME >= ?", arrayOf(since.toString()),
            null, null, "$COL_TIME ASC"
        ).use { c ->
            while (c.moveToNext()) result.add(Pair(c.getString(0), c.getString(1)))
        }
        return result
    }

    fun queryCount(label: String, path: String): Int =
        readableDatabase.rawQuery(
            "SELECT COUNT(*) FROM $TABLE WHERE $COL_LABEL = ? AND $COL_PATH = ?", arrayOf(label, path)
        ).use { c -> if (c.moveToFirst()) c.getInt(0) else 0 }

    /** How often sending this file was tried before; counts this try. 0 for a file not recorded. */
    fun queryFileRetryTime(fileName: String, filePath: String): Int {
        val args = arrayOf(fileName, filePath)
        val retry = readableDatabase.rawQuery(
            "SELECT $COL_RETRY FROM $TABLE WHERE $COL_LABEL = ? AND $COL_PATH = ?", args
        ).use { c -> if (c.moveToFirst()) c.getInt(0) else return 0 }
        writableDatabase.execSQL(
            "UPDATE $TABLE SET $COL_RETRY = $COL_RETRY + 1 WHERE $COL_LABEL = ? AND $COL_PATH = ?", args
        )
        return retry
    }

    fun deleteSyncFile(fileName: String, path: String) {
        writableDatabase.delete(TABLE, "$COL_LABEL = ? AND $COL_PATH = ?", arrayOf(fileName, path))
    }

    fun deleteSyncFileOnlyPath(path: String) {
        writableDatabase.delete(TABLE, "$COL_PATH = ?", arrayOf(path))
    }

    fun removeRecord(path: String) = deleteSyncFileOnlyPath(path)

    fun clearExpired() {
        writableDatabase.delete(TABLE, "$COL_TIME < ?", arrayOf((System.currentTimeMillis() - KEEP_MS).toString()))
    }

    fun clearAll() {
        writableDatabase.delete(TABLE, null, null)
    }

    companion object {
        /** Records are kept for seven days. */
        const val KEEP_MS = 7L * 24 * 3600 * 1000

        @Volatile
        private var instance: LogDbManager? = null

        /** The one instance; the first call needs a context. */
        @JvmStatic
        fun getInstance(context: Context?): LogDbManager =
            instance ?: synchronized(this) {
                instance ?: LogDbManager(
                    LogDatabaseManager.getInstance(
                        requireNotNull(context) { "LogDbManager needs a context on first use" }.applicationContext
                    )
                ).also { instance = it }
            }

        @JvmStatic
        fun get(context: Context?) = getInstance(context)

        @JvmStatic
        fun dao(context: Context?) = getInstance(context)
    }
}
