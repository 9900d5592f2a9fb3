/*
 * Sends an asynchronous JSON POST that fetches the resource-group cache configuration and reports
 * the outcome through two callbacks. The body carries app ids, the last-modified stamp from the
 * cache data manager, and a bizInfo object with device and version fields. The caller's extra
 * bizInfo entries are merged in after these fields. onSuccess receives the response's rcode with
 * its data. onError receives the HTTP code (or -1 when no response arrived), the error code -1 and
 * a message.
 */
package com.dorvinia.cylavik.sdk.webview.cache.request

import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.dorvinia.cylavik.sdk.webview.cache.H5CacheManager
import com.dorvinia.cylavik.sdk.webview.cache.LZRushWeb
import com.dorvinia.cylavik.sdk.webview.utils.GsonUtils
import com.dorvinia.cylavik.sdk.webview.utils.WebViewLog
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class CacheApi {

    var url = "https://appconfig.example/api/resourceGroup/fetch"

    /**
     * Caller bizInfo entries are added after the fixed fields, so a key with the same name
     * replaces the fixed value. A null lastModified is sent as JSON null.
     */
    private fun getHeaderJson(): JsonObject {
        val bizInfo = JsonObject()
        bizInfo.addProperty("deviceId", LZRushWeb.getInstance().deviceId ?: "")
        bizInfo.addProperty("clientVersion", LZRushWeb.getInstance().referrer ?: "")
        bizInfo.addProperty("componentVersion", "2.1.1")
        bizInfo.addProperty("platform", "android")
        LZRushWeb.getInstance().bizInfo?.entrySet()?.forEach {
            bizInfo.add(it.key, it.value)
        }
        return JsonObject().apply {
            addProperty("lastModified", H5CacheManager.getCacheDataManager()?.getLastModified())
            addProperty("appId", LZRushWeb.getInstance().appId)
            addProperty("subAppId", LZRushWeb.getInstance().subAppId)
            add("bizInfo", bizInfo)

        }

    }

    fun requestCacheConfig(
        okHttpClient: OkHttpClient,
        onSuccess: (Int, ResponseCacheInfoBean.CacheInfoData) -> Unit,
        onError: (Int?, errorCode: Int, String) -> Unit
    ) {
        val request: Request = Request.Builder()
            .url(url)
            .post(
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), getHeaderJson().toString()))
            .addHeader("language", LZRushWeb.getInstance().language)
            .build()

        WebViewLog.infoWithTag("LZRushWeb", "request body = ${getHeaderJson()})")

        // Both callbacks run on an OkHttp worker thread, not the main thread.
        okHttpClient.newCall(request).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                // No HTTP status exists here, so -1 fills both code arguments.
                val errCode = -1
                onError(errCode, errCode, e.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // If reading the body fails, the failure is logged and handled the same way as
                    // an empty body.
                    val data = runCatching {
                        response.body()?.string()
                    }.onFailure { throwable ->
                        WebViewLog.errorThrowable(throwable)
                    }.getOrNull()
                    // A blank body skips parsing. Any parse exception is logged and leaves the
                    // result null.
                    val personCity = data?.takeIf(String::isNotBlank)?.let {
                        try {
                            GsonUtils.gson.fromJson(it, ResponseCacheInfoBean::class.java)
                        } catch (e: JsonSyntaxException) {
                            WebViewLog.errorThrowable(e)
                            null
                        } catch (e: Exception) {
                            WebViewLog.errorThrowable(e)
                            null
                        }
                    }

                    // A non-zero rcode counts as a handled answer. For example, rcode 3 calls
                    // onSuccess(3, empty CacheInfoData) and never looks at data.
                    if (personCity?.rcode != null && personCity.rcode != 0) {
                        onSuccess(personCity.rcode ?: 0, ResponseCacheInfoBean.CacheInfoData())
                        return
                    }
                    // If the body is empty, cannot be parsed, or has no data, onError runs with
                    // error code -1.
                    onSuccess(personCity?.rcode ?: 0, personCity?.data ?: return onError(response.code(), -1, "Invalid response body"))

                } else {
                    // For a non-2xx status, the HTTP code and message are passed on and the
                    // response is closed.
                    onError(response.code(), -1, response.message())
                    response.close()
                }
            }
        })
    }
}
