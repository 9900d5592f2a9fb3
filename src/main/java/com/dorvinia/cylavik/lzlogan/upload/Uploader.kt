package com.dorvinia.cylavik.lzlogan.upload

import com.dorvinia.cylavik.lzlogan.upload.bean.HttpPostJsonModel
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The HTTP calls of the log upload: JSON reports and file uploads. Each returns the response body,
 * or an empty array when the call fails.
 */
object Uploader {
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    @JvmStatic
    fun postJson(model: HttpPostJsonModel): ByteArray {
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), model.paramJson)
        return execute(Request.Builder().url(model.url).post(body).build())
    }

    /** Posts the file's bytes to the url (which carries the file's name and checksum). */
    @JvmStatic
    fun uploadFile(url: String, file: File): ByteArray {
        val body = RequestBody.create(MediaType.parse("application/octet-stream"), file)
        return execute(Request.Builder().url(url).post(body).build())
    }

    private fun execute(request: Request): ByteArray = try {
        client.newCall(request).execute().use { response ->
            if (response.isSuccessful) response.body()?.bytes() ?: ByteArray(0) else ByteArray(0)
        }
    } catch (e: Exception) {
        ByteArray(0)
    }
}
