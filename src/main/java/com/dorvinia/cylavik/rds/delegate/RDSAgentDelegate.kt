/*
 * Turns events into JSON records and stores them as lines in archive files, holding records in
 * memory until init supplies a folder. post either sends a record at once on a single background
 * thread or archives it. archive, trimCache, triggerUpload and release share dir, currentFile,
 * pending and uploading under the instance lock. The sender's callbacks hand each file back
 * through release, which removes it from uploading and deletes it when asked.
 */
package com.dorvinia.cylavik.rds.delegate

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import com.dorvinia.cylavik.rds.config.RDSConfig
import com.dorvinia.cylavik.rds.config.RDSEnvConfig
import com.dorvinia.cylavik.rds.protocal.RDSHeader
import com.dorvinia.cylavik.rds.upload.OnUploadCallback
import com.dorvinia.cylavik.rds.upload.RDSSender
import com.dorvinia.cylavik.rds.upload.UploadTask
import com.dorvinia.cylavik.rds.upload.stat.UploadStat
import com.dorvinia.cylavik.rds.util.e
import com.dorvinia.cylavik.rds.util.i
import com.dorvinia.cylavik.rds.writer.RDSFile
import org.json.JSONObject
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors

/**
 * The work behind RDSAgent. Events posted before init are held in memory; after init each is a
 * JSON line in the current archive file under filesDir/rds. triggerUpload closes that file and
 * hands every archive file to [RDSSender]; a file is deleted once the server took it.
 */
class RDSAgentDelegate private constructor() {

    /**
     * Replaced by init; trimCache reads its maxCacheSize on every archived record.
     */
    var rdsConfig: RDSConfig = RDSConfig.Builder().build()
        private set
    var rdsEnvConfig: RDSEnvConfig = RDSEnvConfig(null)
        private set
    /**
     * Created only once, so a second init keeps the same "rds-upload" thread.
     */
    var mH: Handler? = null
        private set
    var debug: Boolean = false

    /**
     * Read by post from any thread and copied into each record; null is written as an empty
     * string.
     */
    @Volatile
    var userId: String? = null
    @Volatile
    var bizId: String? = null
    @Volatile
    var myIp: String? = null
    @Volatile
    var exceptionHandler: ((Thread, Throwable) -> Unit)? = null

    /**
     * Null until init, which makes isInitialized false and sends archived records to pending.
     */
    private var dir: File? = null
    /**
     * Created lazily by archive and cleared by triggerUpload, so the next record after an upload
     * starts a new file.
     */
    private var currentFile: RDSFile? = null
    private val pending = ArrayList<String>()
    /**
     * Holds the paths of log files given to the sender and not yet released; trimCache never
     * deletes these.
     */
    private val uploading = HashSet<String>()
    private val realTimeExecutor by lazy { Executors.newSingleThreadExecutor() }
    private val uploadStat by lazy { UploadStat.Factory.create() }

    private val sender: RDSSender by lazy {
        RDSSender().apply {
            setOnUploadCallback(object : OnUploadCallback {
                override fun onStart(uploadTask: UploadTask) {
                    uploadStat.onUploadStart(uploadTask)
                }

                override fun onSuccess(uploadTask: UploadTask) {
                    // A file the server accepted is always deleted.
                    release(uploadTask.rdsFile, true)
                    uploadStat.onUploadSuccess(uploadTask)
                }

                override fun onFailure(uploadTask: UploadTask, errorMsg: String?, failType: Int, retry: Boolean) {
                    // A task that is not retried leaves the sender; an empty file goes with it.
                    if (!retry) {
                        // A file that still has bytes is kept on disk but leaves uploading, so the
                        // next triggerUpload sends it again.
                        release(uploadTask.rdsFile, uploadTask.rdsFile.logFile.length() == 0L)
                    }
                    uploadStat.onUploadFail(uploadTask, failType, errorMsg ?: "")
                }
            })
        }
    }

    val isInitialized: Boolean
        get() = dir != null

    fun init(context: Context, vercode: String?, channel: String?, deviceId: String?, config: RDSConfig) {
        val appContext = context.applicationContext ?: context
        val verName = try {
            appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName
        } catch (t: Exception) {
            null
        }
        // Application.getProcessName exists only from Android P, so older versions use the package
        // name.
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else appContext.packageName
        RDSHeader.init(
            deviceId, appContext.packageName, null, vercode, channel, null, processName,
            System.currentTimeMillis(), verName, UUID.randomUUID().toString(), bizId
        )
        val held: List<String>
        // dir is set before pending is copied and cleared, so the held records replayed below go
        // to a file instead of back into pending.
        synchronized(this) {
            rdsConfig = config
            rdsEnvConfig = RDSEnvConfig(appContext)
            if (mH == null) {
                mH = Handler(HandlerThread("rds-upload").apply { start() }.looper)
            }
            dir = File(appContext.filesDir, "rds").apply { mkdirs() }
            held = ArrayList(pending)
            pending.clear()
        }
        held.forEach { archive(it) }
    }

    fun post(event: String, label: String?, realTime: Boolean) {
        try {
            val record = JSONObject().apply {
                put("event", event)
                put("label", label ?: "")
                put("time", System.currentTimeMillis())
                put("userId", userId ?: "")
                put("bizId", bizId ?: "")
                put("myip", myIp ?: "")
            }.toString()
            // A real-time post made before init is archived instead, which means it waits in
            // pending.
            if (realTime && isInitialized) {
                // Sent at once; what the server does not take goes to the archive.
                realTimeExecutor.execute {
                    if (!sender.send(record)) {
                        archive(record)
                    }
                }
            } else {
                archive(record)
            }
        } catch (t: Exception) {
            onError(t)
        }
    }

    @Synchronized
    private fun archive(record: String) {
        try {
            val folder = dir
            if (folder == null) {
                pending.add(record)
                return
            }
            // The first record after init or after triggerUpload creates a new file and writes its
            // header.
            val file = currentFile ?: newFile(folder).also { currentFile = it }
            file.logFile.appendText(record + "\n")
            trimCache(folder)
        } catch (t: Exception) {
            onError(t)
        }
    }

    private fun newFile(folder: File): RDSFile {
        // The file name begins with the creation time, so archiveFiles' sort by name roughly puts
        // the oldest files first.
        val file = RDSFile(File(folder, "rds_" + System.currentTimeMillis() + "_" + UUID.randomUUID() + RDSFile.LOG_SUFFIX))
        // If serialize returns null, the header's toString is written instead.
        file.headerFile.writeText(RDSHeader.instance.serialize() ?: RDSHeader.instance.toString())
        return file
    }

    /**
     * Drops the oldest archive files, never the current one or one being uploaded, while the
     * archive holds more than maxCacheSize bytes.
     */
    private fun trimCache(folder: File) {
        val files = archiveFiles(folder)
        var total = files.sumOf { it.length() }
        for (file in files) {
            // For example, with maxCacheSize 100 and files of 60, 50 and 40 bytes, the total is
            // 150; deleting the 60-byte file brings it to 90, and the loop stops.
            if (total <= rdsConfig.maxCacheSize) break
            if (file.path == currentFile?.logFile?.path || file.path in uploading) continue
            total -= file.length()
            RDSFile(file).headerFile.delete()
            file.delete()
        }
    }

    private fun archiveFiles(folder: File): List<File> =
        (folder.listFiles { f -> f.name.endsWith(RDSFile.LOG_SUFFIX) } ?: emptyArray()).sortedBy { it.name }

    fun triggerUpload() {
        val tasks = ArrayList<UploadTask>()
        synchronized(this) {
            // Before init there is no folder, so nothing is uploaded.
            val folder = dir ?: return
            // Clearing currentFile lets the file being written join this upload, and later records
            // start a new file.
            currentFile = null
            for (file in archiveFiles(folder)) {
                // add returns false for a path already in uploading, so a file is never queued
                // twice.
                if (uploading.add(file.path)) {
                    tasks.add(UploadTask.createTask(RDSFile(file)))
                }
            }
        }
        i(TAG, "triggerUpload: ${tasks.size} file(s)")
        // The sender is called after the lock is released, outside the synchronized block.
        tasks.forEach { sender.upload(it) }
    }

    @Synchronized
    private fun release(file: RDSFile, delete: Boolean) {
        uploading.remove(file.logFile.path)
        if (delete) {
            file.headerFile.delete()
            file.logFile.delete()
        }
    }

    private fun onError(t: Throwable) {
        e(TAG, "rds error", t)
        exceptionHandler?.invoke(Thread.currentThread(), t)
    }

    companion object {
        private const val TAG = "RDSAgentDelegate"

        val instance: RDSAgentDelegate by lazy { RDSAgentDelegate() }

        /**
         * Builds a JSON object string from the map, suitable for post's label.
         */
        fun toLabel(params: Map<String, Any?>): String = JSONObject(params).toString()
    }
}
