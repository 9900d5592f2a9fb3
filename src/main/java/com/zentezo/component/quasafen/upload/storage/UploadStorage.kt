/*
 * Stores upload tasks in one SQLite table, one row per task keyed by task id, through a helper
 * that setDBHelper must supply before any read or write does anything. Nested objects are
 * flattened into text columns. File info and the voucher's bucket, host, region and file system
 * are written as hand-built JSON under fixed keys, while credentials, file names and part infos go
 * through Gson. insertTask creates a row with the fields known at the start, and the update
 * methods fill in the voucher, upload id, status and part progress later. taskFromCursor rebuilds
 * a whole row as an UploadTask2, and the query and update methods log exceptions and fall back to
 * null, INVALID or 0.
 */
package com.zentezo.component.quasafen.upload.storage

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zentezo.component.quasafen.upload.common.UploadConfig2
import com.zentezo.component.quasafen.upload.common.UploadTask2
import com.zentezo.component.quasafen.upload.model.Credentials
import com.zentezo.component.quasafen.upload.model.FileInfo
import com.zentezo.component.quasafen.upload.model.FileNames
import com.zentezo.component.quasafen.upload.model.PartInfo
import com.zentezo.component.quasafen.upload.model.Progress
import com.zentezo.component.quasafen.upload.model.SessionVoucher
import com.zentezo.component.quasafen.upload.model.UploadAccessControl
import com.zentezo.component.quasafen.upload.model.UploadStatus
import quasafen.report.QuasafenLogger
import org.json.JSONObject

internal class UploadStorage : IStorage {

    /**
     * Stays null until setDBHelper runs; every use goes through a safe call, so earlier calls run
     * no SQL and return null, 0 or the default status.
     */
    private var dbHelper: IDBHelper? = null

    /**
     * These keys are shared by the toJson and fromJson helpers, so a key renamed on one side only
     * makes stored rows read back with an empty string or 0 for that field, because optString and
     * optLong return those for a missing key.
     */
    private val accessModeKey = "accessMode"
    private val fileNameKey = "fileName"
    private val filePathKey = "filePath"
    private val uriKey = "uri"
    private val fileSizeKey = "fileSize"
    private val contentTypeKey = "contentType"
    private val bucketKey = "bucket"
    private var regionKey = "region"
    private var fileSystemKey = "fileSystem"
    private var hostKey = "host"

    /**
     * The anonymous-subclass form keeps the generic argument at runtime, so Gson builds a List of
     * FileNames elements instead of untyped maps.
     */
    @Suppress("SpellCheckingInspection")
    class FileNamesTypeToken : TypeToken<List<FileNames>>()

    /**
     * Same pattern as above, used when part infos are read back in taskFromCursor.
     */
    @Suppress("SpellCheckingInspection")
    class PartInfosTypeToken : TypeToken<List<PartInfo>>()

    /**
     * A single Gson instance is created on first use and reused by every serialize and parse call
     * in this class.
     */
    private val gson by lazy { Gson() }

    /**
     * Every column except taskId has a default, so insertTask can leave the voucher, credentials,
     * upload path, id and part columns unset, and they read back as empty text or 0. IF NOT EXISTS
     * makes a repeated call leave the existing table alone, and a null database only gets the log
     * line.
     */
    override fun createTable(sqLiteDatabase: SQLiteDatabase?) {
        var str = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                TASK_ID_COLUMN + " TEXT PRIMARY KEY, " +
                ACCESS_CONTROL_COLUMN + " TEXT DEFAULT '', " +
                CREATE_TIME_COLUMN + " INTEGER DEFAULT '0', " +
                STATUS_COLUMN + " TEXT DEFAULT '', " +
                TARGET_DIR_COLUMN + " TEXT DEFAULT '', " +
                FILE_INFO_COLUMN + " TEXT DEFAULT '', " +
                SESSION_VOUCHER_COLUMN + " TEXT DEFAULT '', " +
                CREDENTIALS_COLUMN + " TEXT DEFAULT '', " +
                UPLOAD_PATH_COLUMN + " TEXT DEFAULT '', " +
                FILE_NAMES_COLUMN + " TEXT DEFAULT '', " +
                UPLOAD_SIZE_COLUMN + " TEXT DEFAULT '', " +
                UPLOAD_ID_COLUMN + " TEXT DEFAULT '', " +
                UPLOAD_COST_COLUMN + " INTEGER DEFAULT '0', " +
                TOTAL_PART_COLUMN + " INTEGER DEFAULT '0', " +
                PART_INFOS_COLUMN + " TEXT DEFAULT '');"
        QuasafenLogger.logDebug(TAG, "createTable() str=$str")
        sqLiteDatabase?.execSQL(str)
    }

    override fun setDBHelper(dbHelper: UploadDBHelper) {
        this.dbHelper = dbHelper
    }

    override fun release() {
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
    }

    /**
     * Reads every column by name, so the cursor must come from a query with a null projection (all
     * columns). The status and access-control text goes through valueOf, which throws for an empty
     * or unknown name. Every caller catches that, so a row with status "UPLOADING" restores
     * UploadStatus.UPLOADING, while a bad row yields no task.
     */
    private fun taskFromCursor(cursor: Cursor): UploadTask2 {
        val uploadTask = UploadTask2()
        val taskIdStr = cursor.getString(cursor.getColumnIndex(TASK_ID_COLUMN))
        val accessControl = cursor.getString(cursor.getColumnIndex(ACCESS_CONTROL_COLUMN))
        val createTime = cursor.getLong(cursor.getColumnIndex(CREATE_TIME_COLUMN))
        val status = cursor.getString(cursor.getColumnIndex(STATUS_COLUMN))
        val targetDir = cursor.getString(cursor.getColumnIndex(TARGET_DIR_COLUMN))
        val fileInfoStr = cursor.getString(cursor.getColumnIndex(FILE_INFO_COLUMN))
        val sessionVoucherStr = cursor.getString(cursor.getColumnIndex(SESSION_VOUCHER_COLUMN))
        val credentialsStr = cursor.getString(cursor.getColumnIndex(CREDENTIALS_COLUMN))
        val uploadPath = cursor.getString(cursor.getColumnIndex(UPLOAD_PATH_COLUMN))
        val fileNamesStr = cursor.getString(cursor.getColumnIndex(FILE_NAMES_COLUMN))
        val uploadSize = cursor.getLong(cursor.getColumnIndex(UPLOAD_SIZE_COLUMN))
        val uploadId = cursor.getString(cursor.getColumnIndex(UPLOAD_ID_COLUMN))
        val uploadCost = cursor.getLong(cursor.getColumnIndex(UPLOAD_COST_COLUMN))
        val totalPart = cursor.getInt(cursor.getColumnIndex(TOTAL_PART_COLUMN))
        val partInfosStr = cursor.getString(cursor.getColumnIndex(PART_INFOS_COLUMN))
        uploadTask.taskId = taskIdStr
        uploadTask.createTime = createTime
        uploadTask.status = UploadStatus.valueOf(status)
        uploadTask.targetDir = targetDir
        uploadTask.fileInfo = fileInfoFromJson(fileInfoStr)
        // A voucher object is always built here, even when all three columns are empty, in which
        // case it keeps SessionVoucher's defaults.
        uploadTask.sessionVoucher = sessionVoucherFromJson(
            sessionVoucherStr,
            credentialsStr,
            fileNamesStr
        )
        uploadTask.accessControl = UploadAccessControl.valueOf(accessControl)
        uploadTask.uploadPath = uploadPath
        uploadTask.uploadSize = uploadSize
        uploadTask.uploadId = uploadId
        uploadTask.uploadCost = uploadCost
        uploadTask.totalPart = totalPart
        // The empty default of the column leaves the task's own list as constructed; otherwise the
        // stored JSON list is appended to it.
        if (!partInfosStr.isNullOrEmpty()) {
            uploadTask.partInfos.addAll(
                gson.fromJson(
                    partInfosStr,
                    PartInfosTypeToken().type
                )
            )
        }
        return uploadTask
    }

    /**
     * Returns the number of rows removed: 0 when no row matches or no helper is set. Unlike the
     * other methods it does not catch exceptions.
     */
    fun deleteTask(taskId: String): Int {
        val whereArgs = TASK_ID_COLUMN + "='" + taskId + "'"
        return dbHelper?.delete(TABLE_NAME, whereArgs, null) ?: 0
    }

    /**
     * Projects only the file-info column and uses the first matching row; the result is null when
     * there is no row, the column is empty, or parsing throws (then logged).
     */
    fun getFileInfo(taskId: String): FileInfo? {
        val selection = TASK_ID_COLUMN + "='" + taskId + "'"
        var fileInfo: FileInfo? = null
        var query: Cursor? = null

        try {
            query = dbHelper?.query(
                TABLE_NAME, arrayOf(
                    FILE_INFO_COLUMN
                ), selection, null, null
            )
            if (query != null && query.moveToNext()) {
                val infoStr = query.getString(query.getColumnIndex(FILE_INFO_COLUMN))
                fileInfo = fileInfoFromJson(infoStr)
            }
        } catch (t: Exception) {
            QuasafenLogger.logThrowable(TAG, t)
        } finally {
            query?.close()
        }

        return fileInfo
    }

    /**
     * Pairs the stored upload size with the total file size from the saved FileInfo, using 0 as
     * the total when file info is absent. For example, uploadSize 512 and a FileInfo with fileSize
     * 2048 give Progress(512, 2048).
     */
    fun getProgress(taskId: String): Progress? {
        var progress: Progress? = null
        var cursor: Cursor? = null
        try {
            val selection = TASK_ID_COLUMN + "='" + taskId + "'"
            cursor = dbHelper?.query(
                TABLE_NAME, arrayOf(
                    UPLOAD_SIZE_COLUMN,
                    FILE_INFO_COLUMN
                ), selection, null, null
            )
            if (cursor != null && cursor.moveToNext()) {
                val uploadSize = cursor.getLong(cursor.getColumnIndex(UPLOAD_SIZE_COLUMN))
                val fileInfo = fileInfoFromJson(cursor.getString(cursor.getColumnIndex(FILE_INFO_COLUMN)))
                progress = Progress(uploadSize, fileInfo?.fileSize ?: 0L)
            }
        } catch (t: Exception) {
            QuasafenLogger.logThrowable(TAG, t)
        } finally {
            cursor?.close()
        }
        return progress
    }

    /**
     * Returns null only when no row is read or an error is logged; a row whose three voucher
     * columns are all empty still yields an empty SessionVoucher.
     */
    fun getSessionVoucher(taskId: String): SessionVoucher? {
        var sessionVoucher: SessionVoucher? = null
        val selection = TASK_ID_COLUMN + "='" + taskId + "'"
        var query: Cursor? = null
        try {
            query = dbHelper?.query(
                TABLE_NAME, arrayOf(
                    SESSION_VOUCHER_COLUMN,
                    CREDENTIALS_COLUMN,
                    FILE_NAMES_COLUMN
                ), selection, null, null
            )
            if (query != null && query.moveToNext()) {
                sessionVoucher = sessionVoucherFromJson(
                    query.getString(
                        query.getColumnIndex(
                            SESSION_VOUCHER_COLUMN
                        )
                    ),
                    query.getString(
                        query.getColumnIndex(
                            CREDENTIALS_COLUMN
                        )
                    ),
                    query.getString(
                        query.getColumnIndex(
                            FILE_NAMES_COLUMN
                        )
                    )
                )
            }
        } catch (t: Exception) {
            QuasafenLogger.logThrowable(TAG, t)
        } finally {
            query?.close()
        }
        return sessionVoucher
    }

    /**
     * Falls back to INVALID when no helper is set, no row matches, or the stored name is not a
     * valid UploadStatus.
     */
    fun getStatus(taskId: String): UploadStatus {
        var status = UploadStatus.INVALID
        var query: Cursor? = null
        try {
            val selection = TASK_ID_COLUMN + "='" + taskId + "'"
            query = dbHelper?.query(
                TABLE_NAME, arrayOf(
                    STATUS_COLUMN
                ), selection, null, null
            )
            if (query != null && query.moveToNext()) {
                val statusInt = query.getString(query.getColumnIndex(STATUS_COLUMN))
                status = UploadStatus.valueOf(statusInt)
            }
        } catch (t: Exception) {
            QuasafenLogger.logThrowable(TAG, t)
        } finally {
            query?.close()
        }
        return status
    }

    fun getTask(taskId: String): UploadTask2? {
        var uploadTask: UploadTask2? = null
        var cursor: Cursor? = null
        try {
            val selection = TASK_ID_COLUMN + "='" + taskId + "'"
            // The null projection loads all columns, which taskFromCursor requires.
            cursor = dbHelper?.query(
                TABLE_NAME, null, selection, null, null
            )
            if (cursor != null && cursor.moveToNext()) {
                uploadTask = taskFromCursor(cursor)
            }
        } catch (t: Exception) {
            QuasafenLogger.logThrowable(TAG, t)
        } finally {
            cursor?.close()
        }
        return uploadTask
    }

    /**
     * Builds a task for each row in table order.
     */
    fun getAllTasks(): List<UploadTask2>? {
        var cursor: Cursor? = null
        return try {
            val uploadTasks = ArrayList<UploadTask2>()
            cursor = dbHelper?.query(TABLE_NAME, null, null, null, null)
            while (cursor != null && cursor.moveToNext()) {
                uploadTasks.add(taskFromCursor(cursor))
            }
            // An empty table gives null, not an empty list, so callers must treat null as "no
            // tasks".
            if (uploadTasks.size > 0) uploadTasks else null
        } catch (t: Exception) {
            QuasafenLogger.logThrowable(TAG, t)
            // One row that fails to parse aborts the whole scan, so every task is lost from this
            // result, not only the bad one.
            null
        } finally {
            cursor?.close()
        }
    }

    /**
     * Writes only the six columns known when a task starts; the rest take the table defaults until
     * the update methods fill them. Returns the value from the helper's insert, or 0 when no
     * helper is set.
     */
    fun insertTask(
        taskId: String,
        createTime: Long,
        fileInfo: FileInfo,
        status: UploadStatus,
        targetDir: String?,
        access: UploadAccessControl
    ): Long {
        val values = ContentValues()
        values.put(TASK_ID_COLUMN, taskId)
        values.put(CREATE_TIME_COLUMN, createTime)
        values.put(STATUS_COLUMN, status.name)
        values.put(FILE_INFO_COLUMN, fileInfoToJson(fileInfo))
        values.put(TARGET_DIR_COLUMN, targetDir)
        values.put(ACCESS_CONTROL_COLUMN, access.name)

        val result = dbHelper?.insert(TABLE_NAME, null, values) ?: 0L
        QuasafenLogger.logDebug(TAG, "insertFileInfo() result=$result")
        return result
    }

    /**
     * Moves every row that is WAITING or UPLOADING to SUSPENDED in one statement, whatever its
     * task id; rows in any other status are left as they are.
     */
    fun suspendActiveTasks() {
        try {
            val whereArgs = (STATUS_COLUMN + "='" + UploadStatus.WAITING.name
                    + "' or " + STATUS_COLUMN
                    + "='" + UploadStatus.UPLOADING.name + "'")
            val values = ContentValues()
            values.put(STATUS_COLUMN, UploadStatus.SUSPENDED.name)
            dbHelper?.update(TABLE_NAME, values, whereArgs, null)
        } catch (t: Exception) {
            QuasafenLogger.logThrowable(TAG, t)
        }
    }

    /**
     * Overwrites the size, cost, part count and the whole part list together in one update, so
     * these four columns always come from the same call. Returns the number of rows changed, or 0
     * on error or without a helper.
     */
    fun updatePartInfos(taskId: String, partInfos: MutableList<PartInfo>, uploadSize: Long, uploadCost: Long, totalPart: Int): Int {
        return try {
            val values = ContentValues()
            values.put(UPLOAD_SIZE_COLUMN, uploadSize)
            values.put(UPLOAD_COST_COLUMN, uploadCost)
            values.put(TOTAL_PART_COLUMN, totalPart)
            // Stored as a Gson JSON array and parsed back with PartInfosTypeToken in
            // taskFromCursor.
            values.put(PART_INFOS_COLUMN, gson.toJson(partInfos))
            val whereArgs = TASK_ID_COLUMN + "='" + taskId + "'"
            dbHelper?.update(TABLE_NAME, values, whereArgs, null) ?: 0
        } catch (t: Exception) {
            QuasafenLogger.logThrowable(TAG, t)
            0
        }
    }

    /**
     * Splits the voucher across three columns plus the upload path, mirroring
     * sessionVoucherFromJson: the four plain fields go into hand-built JSON, credentials and file
     * names go through Gson. Returns rows changed, or 0 on error.
     */
    fun updateSessionVoucher(taskId: String, voucher: SessionVoucher, uploadPath: String): Int {
        return try {
            val values = ContentValues()
            values.put(SESSION_VOUCHER_COLUMN, sessionVoucherToJson(voucher))
            // Absent credentials are stored as an empty string, which sessionVoucherFromJson reads
            // as "leave credentials unset".
            values.put(CREDENTIALS_COLUMN, voucher.credentials?.let { gson.toJson(it) } ?: "")
            values.put(FILE_NAMES_COLUMN, gson.toJson(voucher.fileNames) ?: "")
            values.put(UPLOAD_PATH_COLUMN, uploadPath)
            dbHelper?.update(
                TABLE_NAME, values, TASK_ID_COLUMN + "='" + taskId + "'", null
            ) ?: 0
        } catch (t: Exception) {
            QuasafenLogger.logThrowable(TAG, t)
            0
        }
    }

    /**
     * Changes only the status column of the matching row and returns the row count, or 0 on error
     * or without a helper.
     */
    fun updateStatus(taskId: String, status: UploadStatus): Int {
        return try {
            val values = ContentValues()
            values.put(STATUS_COLUMN, status.name)
            dbHelper?.update(TABLE_NAME, values, TASK_ID_COLUMN + "='" + taskId + "'", null) ?: 0
        } catch (t: Exception) {
            QuasafenLogger.logThrowable(TAG, t)
            0
        }
    }

    /**
     * Writes only the upload id and returns the row count, or 0 on error or without a helper.
     */
    fun updateUploadId(taskId: String, uploadId: String): Int {
        return try {
            val values = ContentValues()
            values.put(UPLOAD_ID_COLUMN, uploadId)
            dbHelper?.update(TABLE_NAME, values, TASK_ID_COLUMN + "='" + taskId + "'", null) ?: 0
        } catch (t: Exception) {
            QuasafenLogger.logThrowable(TAG, t)
            0
        }
    }

    /**
     * Speed is the uploaded size per 1000 units of cost. The result is 0 when no helper is set, no
     * row matches, or an error is logged.
     */
    fun getUploadSpeed(taskId: String): Int {
        var cursor: Cursor? = null
        return try {
            cursor = dbHelper?.query(
                TABLE_NAME,
                arrayOf(
                    UPLOAD_SIZE_COLUMN,
                    UPLOAD_COST_COLUMN
                ),
                TASK_ID_COLUMN + "='" + taskId + "'",
                null,
                null
            )

            var result = 0
            if (cursor != null && cursor.moveToNext()) {
                val uploadSize = cursor.getLong(cursor.getColumnIndex(UPLOAD_SIZE_COLUMN))
                val uploadCost = cursor.getLong(cursor.getColumnIndex(UPLOAD_COST_COLUMN))
                // A cost of zero or less yields 0 and avoids division by zero. For example, size
                // 6000 and cost 2000 give 6000 * 1000 / 2000 = 3000.
                if (uploadCost > 0) {
                    // Long division truncates before the narrowing to Int; for example, size 1000
                    // and cost 3000 give 1000 * 1000 / 3000 = 333.
                    val speed = (uploadSize * 1000 / uploadCost)
                    result = speed.toInt()
                }
            }
            result
        } catch (t: Exception) {
            QuasafenLogger.logThrowable(TAG, t)
            0
        } finally {
            cursor?.close()
        }
    }

    /**
     * Null or empty input gives null. A stored object without accessMode makes optString return
     * "", which valueOf rejects by throwing, and the callers catch that.
     */
    private fun fileInfoFromJson(infoStr: String?): FileInfo? {
        var fileInfo: FileInfo? = null
        if (!infoStr.isNullOrEmpty()) {
            fileInfo = FileInfo()
            val json = JSONObject(infoStr)
            fileInfo.accessMode =
                FileInfo.AccessMode.valueOf(json.optString(accessModeKey))
            fileInfo.fileName = json.optString(fileNameKey)
            fileInfo.fileSize = json.optLong(fileSizeKey)
            fileInfo.contentType = json.optString(contentTypeKey)
            fileInfo.absolutePath = json.optString(filePathKey)
            // A uri saved as null is dropped from the JSON by put, so optString returns "" and
            // this yields an empty Uri, not null.
            fileInfo.uri = Uri.parse(json.optString(uriKey))
        }
        return fileInfo
    }

    /**
     * Each of the three inputs is applied only when non-empty, so any subset of the columns may be
     * filled; missing parts keep the SessionVoucher defaults.
     */
    private fun sessionVoucherFromJson(
        sessionStr: String?,
        credentialStr: String?,
        fileNameStr: String?
    ): SessionVoucher {
        val sessionVoucher = SessionVoucher()
        if (!sessionStr.isNullOrEmpty()) {
            val jsonObject = JSONObject(sessionStr)
            sessionVoucher.bucket = jsonObject.optString(bucketKey)
            sessionVoucher.host = jsonObject.optString(hostKey)
            sessionVoucher.fileSystem = jsonObject.optString(fileSystemKey)
            sessionVoucher.region = jsonObject.optString(regionKey)
        }
        if (!credentialStr.isNullOrEmpty()) {
            sessionVoucher.credentials =
                gson.fromJson(credentialStr, Credentials::class.java)
        }
        if (!fileNameStr.isNullOrEmpty()) {
            sessionVoucher.fileNames =
                gson.fromJson(fileNameStr, FileNamesTypeToken().type)
        }
        return sessionVoucher
    }

    /**
     * Holds only the four plain fields; credentials and file names live in their own columns and
     * are written separately by updateSessionVoucher.
     */
    private fun sessionVoucherToJson(sessionVoucher: SessionVoucher): String {
        val jsonObject = JSONObject()
        jsonObject.put(bucketKey, sessionVoucher.bucket)
        jsonObject.put(regionKey, sessionVoucher.region)
        jsonObject.put(fileSystemKey, sessionVoucher.fileSystem)
        jsonObject.put(hostKey, sessionVoucher.host)
        return jsonObject.toString()
    }

    /**
     * Fields that are null are dropped from the object by put, and on read optString returns ""
     * for them.
     */
    private fun fileInfoToJson(fileInfo: FileInfo): String {
        val jsonObject = JSONObject()
        jsonObject.put(accessModeKey, fileInfo.accessMode.name)
        jsonObject.put(fileNameKey, fileInfo.fileName)
        jsonObject.put(filePathKey, fileInfo.absolutePath)
        jsonObject.put(uriKey, fileInfo.uri?.toString())
        jsonObject.put(fileSizeKey, fileInfo.fileSize)
        jsonObject.put(contentTypeKey, fileInfo.contentType)
        return jsonObject.toString()
    }

    companion object {
        /**
         * Log tag built from the shared upload config tag plus this class name.
         */
        private val TAG = UploadConfig2.tag + ".UploadStorage"

        /**
         * Name of the single table that every query, insert, update and delete in this class
         * targets.
         */
        private const val TABLE_NAME = "upload"

        // column names of the upload table
        private const val TASK_ID_COLUMN = "taskId"
        private const val ACCESS_CONTROL_COLUMN = "accessControl"
        private const val CREATE_TIME_COLUMN = "createTime"
        private const val STATUS_COLUMN = "status"
        private const val TARGET_DIR_COLUMN = "targetDir"
        private const val FILE_INFO_COLUMN = "fileInfo"
        private const val SESSION_VOUCHER_COLUMN = "sessionVoucher"
        private const val CREDENTIALS_COLUMN = "credentials"
        private const val UPLOAD_PATH_COLUMN = "uploadPath"
        private const val FILE_NAMES_COLUMN = "fileNames"
        private const val UPLOAD_SIZE_COLUMN = "uploadSize"
        private const val UPLOAD_ID_COLUMN = "uploadId"
        private const val UPLOAD_COST_COLUMN = "uploadCost"
        private const val TOTAL_PART_COLUMN = "totalPart"
        private const val PART_INFOS_COLUMN = "partInfos"
    }
}
