/*
 * Keeps the user's local music tracks in a SQLite table, one row per track. addAll and deleteAll
 * handle each track separately, so a failing row does not stop the rest, and failures are reported
 * and logged rather than thrown. getUserMusicList reads every row for a user id back into
 * MusicInfo objects. UserMusicTable gives the database layer the table name and the create
 * statement. Inserted rows take their userId from the session, and the generated row id is written
 * back into the MusicInfo; deleteInternal later matches rows by that id.
 */
package app.party.storage

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import app.welvalio.reportError
import app.welvalio.reportStorageQuery
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage

object PartyMusicStorage {

    private const val TABLE_NAME = "user_music"
    private const val COLUMN_ID = "ID"
    private const val COLUMN_PATH_MD5 = "pathMD5"
    private const val COLUMN_USER_ID = "userId"
    private const val COLUMN_FILE_PATH = "filePath"
    private const val COLUMN_TITLE = "title"
    private const val COLUMN_ARTIST = "artist"
    private const val COLUMN_DURATION = "duration"
    const val TAG = "PartyMusicStorage"
    private val database = SqliteDB.getInstance()

    fun addAll(info: List<MusicInfo>) {
        info.forEach {
            insertInternal(it)
        }
    }

    fun deleteAll(info: List<MusicInfo>) {
        info.forEach {
            deleteInternal(it)
        }
    }

    /**
     * Errors are caught, so the caller gets the rows read before the failure, which may be none.
     */
    fun getUserMusicList(targetId: String): MutableList<MusicInfo> {
        val result = mutableListOf<MusicInfo>()
        var cursor: Cursor? = null
        try {
            // targetId is quoted as an SQL string literal
            val selection = "$COLUMN_USER_ID = ${DatabaseUtils.sqlEscapeString(targetId)}"
            // A null projection returns all columns, which cursorToMusicInfo needs.
            cursor = database.query(TABLE_NAME, null, selection, null, null)
            cursor?.use {
                while (it.moveToNext()) {
                    result.add(cursorToMusicInfo(it))
                }
            }
            // Reports the row count as text plus the serialised list, even when no rows matched.
            reportStorageQuery(result.size.toString(), MusicInfo.listToRdsString(result))
        } catch (t: Throwable) {
            t.printStackTrace()
            reportError(t.message ?: "empty", "get data from storage")
            Logz.tag(TAG).i("getUserMusicList got error: ${t.message}")
        } finally {
            cursor?.close()
        }
        return result
    }

    /**
     * Columns are found by name, so their order in the table does not matter. A missing column
     * throws, and the catch in getUserMusicList turns that into a partial result.
     */
    private fun cursorToMusicInfo(cursor: Cursor): MusicInfo {
        return MusicInfo().apply {
            id = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID))
            userId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_USER_ID))
            md5 = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PATH_MD5))
            filePath = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_FILE_PATH))
            title = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TITLE))
            artist = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ARTIST))
            duration = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_DURATION))
        }
    }

    /**
     * The stored userId always comes from the session, never from info.userId. The Long row id
     * returned by insert is narrowed to Int and stored in info.id; when database is null, info.id
     * becomes 0.
     */
    private fun insertInternal(info: MusicInfo) {
        Logz.tag(TAG).i("internalAdd info = ${info.toJsonString()}")
        runCatching {
            info.id = (database?.run {
                insert(TABLE_NAME, null, ContentValues().apply {
                    put(COLUMN_USER_ID, SessionStorage.getInstance().userId)
                    put(COLUMN_PATH_MD5, info.md5)
                    put(COLUMN_FILE_PATH, info.filePath)
                    put(COLUMN_TITLE, info.title)
                    put(COLUMN_ARTIST, info.artist)
                    put(COLUMN_DURATION, info.duration)
                })
            } ?: 0L).toInt()
        }.also {
            it.exceptionOrNull()?.let { t ->
                reportError(t.message ?: "empty", "add data to storage")
                Logz.tag(TAG).i("add Info error with message: ${t.message}")
            }
        }
    }

    private fun deleteInternal(info: MusicInfo) {
        runCatching {
            // Only the ID column is matched, so md5, path and title play no part in deletion.
            database?.delete(TABLE_NAME, "$COLUMN_ID = ${info.id}", null)
        }.also {
            it.exceptionOrNull()?.let { t ->
                reportError(t.message ?: "empty", "del data from storage")
                Logz.tag(TAG).i("delete info error with message: ${t.message}")
            }
        }
    }

    /**
     * The create statement spells the column names out, and they must stay equal to the COLUMN_
     * constants used by the query and the ContentValues.
     */
    class UserMusicTable : BuildTable {
        override fun getName(): String {
            return TABLE_NAME
        }

        override fun onCreate(): Array<String> {
            return arrayOf("CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
                    "$COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "pathMD5 TEXT, " +
                    "userId TEXT, " +
                    "filePath TEXT, " +
                    "title TEXT, " +
                    "artist TEXT, " +
                    "duration INT8 DEFAULT 0)")
        }

        /**
         * There are no upgrade steps, and CREATE TABLE IF NOT EXISTS skips a table that already
         * exists, so editing onCreate's columns leaves existing tables as they are.
         */
        override fun onUpdate(db: SqliteDB?, oldVersion: Int, newVersion: Int) = Unit
    }

}
