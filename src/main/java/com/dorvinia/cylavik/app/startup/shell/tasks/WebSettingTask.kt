/*
 * On Android P and later, builds the set of WebView data lock-file paths for the current process,
 * finds the first one that exists and checks whether its file lock can be taken. If tryLock
 * returns null, the file is deleted and recreated empty; if an IOException occurs, the file is
 * deleted if present and recreated. Release builds also give WebView a per-process data directory
 * suffix. runTask gathers the paths, clearStaleLock tests the lock, and ensureFile recreates a
 * file only after a successful delete.
 */
package com.dorvinia.cylavik.app.startup.shell.tasks

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebView
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.zentezo.component.basetool.common.ProcessUtils
import taskmanger.lizhifm.yibasan.com.alpha.Task
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile

class WebSettingTask : Task(TAG, false) {

    override fun priority(): Int {
        return 3
    }

    /**
     * 确保文件存在
     *
     * @param lockFile 文件
     * @param deleted 是否删除了文件
     */
    private fun ensureFile(lockFile: File, deleted: Boolean) {
        BlockTracer2.enter(212);
        // Recreates an empty file only when the caller reports a successful delete and the path is
        // now absent; after a failed delete nothing is done, and a create error is only printed.
        if (deleted && !lockFile.exists()) {
            try {
                lockFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        BlockTracer2.exit(212);
    }

    /**
     * 清理占用文件锁
     *
     * @param lockFile 文件
     */
    @TargetApi(Build.VERSION_CODES.P)
    private fun clearStaleLock(lockFile: File) {
        BlockTracer2.enter(211);
        try {
            //通过FileLock检测当前文件加锁状态
            RandomAccessFile(lockFile, "rw").use { raf ->
            val lock = raf.channel.tryLock()
            lock?.let {
                //文件锁没有被占用，正常释放文件
                it.close()
            } ?: run {
                //文件锁被占用，说明其状态异常，则强制删除文件
                ensureFile(lockFile, lockFile.delete())
            }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Deletes only if the file exists; passing false for a missing file keeps ensureFile
            // from creating one.
            ensureFile(lockFile, if (lockFile.exists()) lockFile.delete() else false)
        }
        BlockTracer2.exit(211);
    }

    override fun runTask() {
        BlockTracer2.enter(210);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//保证Android版本号>=28
            // HashSet iteration order is not insertion order, so which existing path is checked
            // first is not fixed.
            val lockFileSet = HashSet<String>()
            val suffix = ProcessUtils.getProcessName(AppContext.getApplication().baseContext)
            val dataRoot = AppContext.getApplication().dataDir.absolutePath//获取沙箱目录路径
            if (!AppContext.isDebugMode()) {
                WebView.setDataDirectorySuffix(suffix)//设置一个带唯一标识的webview目录
                val mSuffix = "_$suffix"

                // With dataRoot /data/user/0/pkg and process name pkg:web, this gives
                // /data/user/0/pkg/app_webview_pkg:web/webview_data.lock.
                val lockFile = "$dataRoot${WEBVIEW_DIR}$mSuffix$LOCK_FILE_NAME"//拼接文件会被占用的文件路径
                lockFileSet.add(lockFile)

                if (DeviceUtils.isHwsDevice()) {
                    val hwslockFile = "$dataRoot${HWS_WEBVIEW_DIR}$mSuffix$LOCK_FILE_NAME"//拼接文件会被占用的文件路径
                    lockFileSet.add(hwslockFile)
                }
            } else {
                val mSuffix = "_${ProcessUtils.getProcessName(AppContext.getContext())}"
                // Debug builds never call setDataDirectorySuffix, so the unsuffixed path
                // dataRoot/app_webview/webview_data.lock is checked along with the suffixed one.
                var lockFile = "$dataRoot$WEBVIEW_DIR"+LOCK_FILE_NAME//拼接文件会被占用的文件路径
                lockFileSet.add(lockFile)

                lockFile = "$dataRoot$WEBVIEW_DIR$mSuffix$LOCK_FILE_NAME"//拼接文件会被占用的文件路径
                lockFileSet.add(lockFile)

                if (DeviceUtils.isHwsDevice()) {
                    var hwslockFile = "$dataRoot${HWS_WEBVIEW_DIR}$LOCK_FILE_NAME"//拼接文件会被占用的文件路径
                    lockFileSet.add(hwslockFile)

                    hwslockFile = "$dataRoot${HWS_WEBVIEW_DIR}$mSuffix$LOCK_FILE_NAME"//拼接文件会被占用的文件路径
                    lockFileSet.add(hwslockFile)
                }
            }
            for (filePath in lockFileSet) {
                val lockFile = File(filePath)
                if (lockFile.exists()) {
                    //只检查第一个存在的锁文件，通过FileLock进行检查
                    clearStaleLock(lockFile)
                    // Stops after the first existing path, so at most one lock file is examined
                    // per run.
                    break
                }
            }
        }
        BlockTracer2.exit(210);
    }

    companion object {
        const val TAG = "WebSettingTask"
        private const val WEBVIEW_DIR = "/app_webview"
        private const val HWS_WEBVIEW_DIR = "/app_hws_webview"//注意文件路径区分大小写
        private const val LOCK_FILE_NAME = "/webview_data.lock"
    }

}
