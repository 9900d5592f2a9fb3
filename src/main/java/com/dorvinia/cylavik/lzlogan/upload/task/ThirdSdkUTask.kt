/*
 * Collects another SDK's log files into one zip and uploads it through the shared
 * RealSendRunnable. The Builder gathers the fields, and runTask checks the upload switch on the
 * calling thread before moving to IUTask.execute. There matchingFiles picks the files, and
 * LoganFileUtils zips them into the zip depot dir and checks the zip against sdkZipMax. Then the
 * runnable's task callback is replaced and the zip is sent as type 2. Every failure, thrown or
 * returned, reaches the callback as STATE_FAIL_ALL.
 */
package com.dorvinia.cylavik.lzlogan.upload.task

import android.content.Context
import android.os.Environment
import app.logan.LoganManager
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.lzlogan.upload.RealSendRunnable
import com.dorvinia.cylavik.lzlogan.upload.callback.TaskStateCallback
import com.dorvinia.cylavik.lzlogan.upload.task.base.interfaces.IUTask
import com.dorvinia.cylavik.lzlogan.utils.LoganFileUtils
import java.io.File

/**
 * Uploads another SDK's log files: the files under path (relative paths start at the external
 * storage root) whose names match rule are zipped as "<tag>.zip" and sent. The callback gets 1 on
 * success, 2 on failure, 4 when no file matches and 5 when SDK uploads are off.
 */
class ThirdSdkUTask private constructor(
    private val tag: String?,
    private val path: String?,
    private val rule: String?,
    private val syncId: String?,
    private val callback: ((Int) -> Unit)?
) : IUTask {

    /**
     * Every field is optional: with no path nothing matches, with no tag the zip is "sdk.zip", and
     * with no rule every file qualifies.
     */
    class Builder : IUTask.TaskBuilder<ThirdSdkUTask> {
        private var tag: String? = null
        private var path: String? = null
        private var rule: String? = null
        private var syncId: String? = null
        private var callback: ((Int) -> Unit)? = null

        fun withTag(tag: String?) = apply { this.tag = tag }

        fun withPath(path: String?) = apply { this.path = path }

        fun withRule(rule: String?) = apply { this.rule = rule }

        fun withSyncId(syncId: String?) = apply { this.syncId = syncId }

        override fun setCallback(callback: ((Int) -> Unit)?) = apply { this.callback = callback }

        override fun build(): ThirdSdkUTask = ThirdSdkUTask(tag, path, rule, syncId, callback)
    }

    override fun runTask(context: Context?, runnable: RealSendRunnable) {
        // A null context returns without calling the callback.
        context ?: return
        if (!Logz.config.isThirdPartySdkUploadAllowed()) {
            callback?.invoke(IUTask.STATE_NOT_ALLOW_UPLOAD)
            return
        }
        IUTask.execute {
            try {
                val files = matchingFiles()
                if (files.isEmpty()) {
                    callback?.invoke(IUTask.STATE_NO_MATCH)
                    return@execute
                }
                // Example: tag "push" gives "push.zip" in the zip depot dir.
                val name = (tag ?: "sdk") + ".zip"
                val zipPath = LoganFileUtils.getZipDepotDir(context) + File.separator + name
                LoganFileUtils.createDirs(LoganFileUtils.getZipDepotDir(context))
                // A zip larger than sdkZipMax counts as a failure and is never sent.
                if (!LoganFileUtils.zipFiles(zipPath, files.map { it.absolutePath }) ||
                    LoganFileUtils.isFileLargerThan(zipPath, Logz.diskConfig.sdkZipMax)
                ) {
                    callback?.invoke(IUTask.STATE_FAIL_ALL)
                    return@execute
                }
                // This replaces any callback the runnable held before; RealSendRunnable calls
                // onFinish at the end of each sendLog, so this one zip yields one result.
                runnable.setTaskStateCallback(object : TaskStateCallback {
                    override fun onFinish(success: Boolean) {
                        callback?.invoke(if (success) IUTask.STATE_SUCCESS_ALL else IUTask.STATE_FAIL_ALL)
                    }
                })
                LoganManager.sendLog(2, tag, listOf(android.util.Pair(zipPath, name)), runnable, syncId)
            } catch (e: Exception) {
                Logz.tag("LoganTask").e(e.toString())
                // A bad rule regex or a file error lands here as a failure.
                callback?.invoke(IUTask.STATE_FAIL_ALL)
            }
        }
    }

    private fun matchingFiles(): List<File> {
        val p = path ?: return emptyList()
        // A path starting with "/" is used as is; any other path is resolved against the external
        // storage root.
        val root = if (p.startsWith("/")) File(p) else File(Environment.getExternalStorageDirectory(), p)
        val regex = rule?.let { Regex(it) }
        // Only the directory's direct children are listed; a path that is not a directory is
        // treated as one file, and if it does not exist the isFile check drops it.
        val all = if (root.isDirectory) root.listFiles()?.toList().orEmpty() else listOf(root)
        // matches needs the whole name to fit: the rule ".*\.log" accepts "a.log" but not
        // "a.log.1".
        return all.filter { it.isFile && (regex == null || regex.matches(it.name)) }
    }
}
