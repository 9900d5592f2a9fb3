/*
 * Downloads a request's source URL into a cache directory on a background coroutine and reports
 * the outcome back to that request. startDownload launches a job that runs the blocking
 * downloadFile, then turns the returned File into a success response or any thrown exception into
 * an error report. onDetach cancels that job, whose reference is the only state kept between
 * calls.
 */
package com.zalnera.callelin.transform

import callelin.anim.CallelinCodes
import com.zentezo.component.tekiapm.http.urlconnection.UrlConnectionFactory
import com.zalnera.callelin.request.CallelinRequest
import com.zalnera.callelin.response.CallelinResponse
import com.zalnera.callelin.utils.exception.CallelinIllegalStateException
import callelin.core.CallelinLogger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class UrlTransformer : CallelinTransformer() {

    /**
     * Null until the first startDownload; a later call overwrites it, so onDetach cancels only the
     * most recent job.
     */
    private var call: Job? = null

    /**
     * Blocking call, run inside the coroutine started by startDownload. Bytes go to "<tag>.cache"
     * and are then renamed to "<tag>", so an interrupted download leaves only the .cache file. Any
     * exception is rethrown as CallelinIllegalStateException with downloadErrorCode.
     */
    private fun downloadFile(request: CallelinRequest, path: String): File {
        val fileUrl = request.source
        val fileName = request.tag
        val cacheFileName = "$fileName.cache"
        val filePath = "$path/$cacheFileName"
        CallelinLogger.i(CallelinLogger.downloadTag, "start downloadFile fileUrl:$fileUrl , filePath:$filePath Thread${Thread.currentThread().name}")
        val downloadFile = File("$path/$fileName")
        val startTime = System.currentTimeMillis()
        CallelinLogger.i(
            CallelinLogger.downloadTag,
            "$fileName startTime=$startTime"
        )
        val conn = UrlConnectionFactory.openConnection(URL(fileUrl)) as HttpURLConnection
        var fos: FileOutputStream? = null
        try {
            // Both limits are 10000 ms, so a stalled connect or a read gap over ten seconds throws
            // and ends the download.
            conn.connectTimeout = 10000
            conn.readTimeout = 10000
            conn.connect()
            conn.inputStream.use { ins: InputStream? ->
                if (conn.contentLength == 0) {
                    throw CallelinIllegalStateException(
                        CallelinCodes.getCode10001(),
                        "无法获知文件大小 "
                    )
                }
                if (ins == null) {
                    throw CallelinIllegalStateException(
                        CallelinCodes.getCode10001(),
                        "stream is null"
                    )
                }
                // download into a ".cache" file first, then rename it to the final file
                val file = File(filePath)
                fos = FileOutputStream(filePath)
                // Each read fills at most 1024 bytes and only the returned count is written, so a
                // final 300-byte chunk writes just 300 bytes.
                val buffer = ByteArray(1024)
                var read: Int
                while (ins.read(buffer).also { read = it } != -1) {
                    fos?.write(buffer, 0, read)
                }
                file.renameTo(downloadFile)
            }
        } catch (e: java.lang.Exception) {
            throw CallelinIllegalStateException(
                CallelinCodes.getCode10001(),
                e.message.toString()
            )
        } finally {
            fos?.close()
            try {
                // Disconnect errors are swallowed so they cannot replace an exception already in
                // flight.
                conn.disconnect()
            } catch (ignored: Throwable) {
            }
        }
        CallelinLogger.i(
            CallelinLogger.downloadTag,
            "finish downloadFile"
        )
        return downloadFile
    }

    override fun startDownload(request: CallelinRequest, cacheDir: String) {
        call = GlobalScope.launch {
            // Any failure, including the 10001 errors, reaches the request as code 10002 with only
            // its message.
            runCatching {
                downloadFile(request, cacheDir)
            }.onSuccess {
                val resource: File? = it
                if (resource != null) {
                    request.notifySuccess(CallelinResponse.success(resource))
                } else {
                    request.reportError(CallelinCodes.getCode10002(), "file is null")
                }
            }.onFailure { ex ->
                request.reportError(CallelinCodes.getCode10002(), ex.message.toString())
            }
        }

    }

    override fun onDetach() {
        // Does nothing if no download has been started.
        call?.cancel()
    }

}
