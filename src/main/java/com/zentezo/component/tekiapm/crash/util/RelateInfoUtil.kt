/*
 * Helpers that assemble and store side data for a crash record. buildRelateInfo gathers
 * identifiers, device state and timing into a JSONObject, and addMetaData attaches caller
 * key-value pairs. createInfoFile makes a companion file named after the tombstone path, and
 * writeInfoFile stores the text there. Failures in creating or writing the file are logged and
 * swallowed, so callers get null or an unwritten file rather than an exception.
 */
package com.zentezo.component.tekiapm.crash.util

import android.content.Context
import android.os.Build
import com.zentezo.component.basetool.common.AppStateWatcher
import com.zentezo.component.tekiapm.TekiApm
import com.zentezo.component.tekiapm.crash.FileManager
import com.zentezo.component.tekiapm.crash.TKCrashTracer
import com.zentezo.component.tekiapm.utils.AppInfo
import com.zentezo.component.tekiapm.utils.DeviceStats
import logging2.TekiLogger
import org.json.JSONObject
import java.io.File
import java.io.RandomAccessFile
import java.util.Date
import java.util.UUID

object RelateInfoUtil {
    const val TAG = "RelateInfoUtil"

    fun addMetaData(jsonObject: JSONObject, extraData: Map<String, String>) {
        val metaData = JSONObject()
        extraData.forEach {
            metaData.put(it.key, it.value)
        }
        // The metadata is stored as serialized JSON text rather than a nested object, so readers
        // must parse the string again.
        jsonObject.put("meta_data", metaData.toString())
    }

    fun createInfoFile(tombstoneFilePath: String): File? {
        return try {
            // For a tombstone at /x/t, the info file is /x/t_info.
            val tombstoneInfoFilePath = "${tombstoneFilePath}_info"
            return FileManager.instance.createFile(tombstoneInfoFilePath)
        } catch (t: Exception) {
            TekiLogger.warnWithThrowable("tkcrash", "${TAG} create InfoFile failed", t)
            null
        }
    }

    // 生成自己的info
    fun buildRelateInfo(context: Context?, startTime: Date, crashTime: Date, crashType: String): JSONObject {
        return JSONObject().apply {
            put("uuid", TekiApm.uuid)
            // A random UUID with its hyphens removed, which leaves 32 hex characters.
            put("crash_id", UUID.randomUUID().toString().replace("-", ""))
            put("app_version", TKCrashTracer.appVersion)
            put("apm_session", TekiApm.sessionId)
            put("root", Util.isRoot())
            put("rom", Build.DISPLAY)
            put("brand", Build.BRAND)
            put("cpu_rate", DeviceStats.cpuRate().toInt())

            // Without a context, the mem_remain key is left out entirely rather than written as a
            // placeholder.
            if (context != null) {
                put("mem_remain", DeviceStats.memRemain(context))
            }
            put("disk_space", DeviceStats.diskSpace())
            put("start_t", startTime.time)
            put("crash_t", crashTime.time)
            put("foreground", AppStateWatcher.isForeground)
            put("page", AppInfo.currentActivityName)
            put("crash_type", crashType)
        }
    }

    fun writeInfoFile(infoFile: File, relateInfo: String) {
        var fos: RandomAccessFile? = null
        try {
            // Mode rws creates the file if it is absent and writes each update's content and
            // metadata through to storage.
            fos = RandomAccessFile(infoFile, "rws")
            // A blank string still leaves the file opened, so it exists but stays unwritten.
            if (relateInfo.isNotBlank()) {
                fos.write(relateInfo.toByteArray())
            }
        } catch (t: Exception) {
            TekiLogger.warnWithThrowable("RelateInfoUtil", "JavaCrashHandler write info log file failed", t)
        } finally {
            try {
                fos?.close()
            } catch (ignored: Exception) {
            }
        }
    }

}
