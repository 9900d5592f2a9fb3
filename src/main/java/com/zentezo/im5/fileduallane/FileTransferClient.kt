package com.zentezo.im5.fileduallane

import android.content.Context
import com.zentezo.im5.fileduallane.base.Configure
import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.netadapter.base.IM5Cmd
import com.zentezo.im5.sdk.utils.Requests
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.Base64

/**
 * Uploads media files over the IM link in chunks of 64 KiB ({"uploadId","name","offset","total",
 * "data"(base64)} per chunk, with the uploader's header); the answer to the last chunk carries
 * the file's URL.
 */
object FileTransferClient {
    private const val TAG = "im5.FileTransfer"
    private const val CHUNK = 64 * 1024
    @Volatile
    private var configure: Configure? = null

    @JvmStatic
    fun init(context: Context?, configure: Configure) {
        this.configure = configure
    }

    /** Uploads the file; returns its URL, or null when it cannot be read or the upload fails. */
    @JvmStatic
    fun upload(file: File, progress: (Long, Long) -> Unit): String? {
        val bytes = try {
            file.readBytes()
        } catch (e: IOException) {
            Logs.e(TAG, "upload() cannot read $file: ${e.message}")
            return null
        }
        val head = (configure ?: Configure.getInstance()).headInfo
        val uploadId = "${head.uin}-${head.uniqId}-${System.nanoTime()}"
        val total = bytes.size.toLong()
        var offset = 0
        do {
            val end = minOf(bytes.size, offset + CHUNK)
            val body = JSONObject().put("uploadId", uploadId).put("name", file.name).put("offset", offset)
                .put("total", total).put("session", head.session).put("appKey", head.appKey)
                .put("data", Base64.getEncoder().encodeToString(bytes.copyOfRange(offset, end)))
            val result = Requests.call(IM5Cmd.FILE_UPLOAD, body)
            if (!result.ok) {
                Logs.e(TAG, "upload() failed at $offset: ${result.errMsg}")
                return null
            }
            offset = end
            progress(offset.toLong(), total)
            if (offset >= bytes.size) return result.json?.optString("url")?.ifEmpty { null }
        } while (true)
    }
}
