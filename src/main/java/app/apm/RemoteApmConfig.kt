/*
 * Fetches the sampling configuration with a single JSON POST to the TekiApm host and wraps the
 * outcome in RemoteConfigResult. fetchConfig runs configureConnection, writeRequestBody, connect
 * and readResponse in that order. Any throwable on that path is logged and turned into a failed
 * result, and the connection is disconnected in every case. Callers then chain onSuccess and
 * onFailure on the returned result.
 */
package app.apm

import com.zentezo.component.tekiapm.TekiApm
import com.zentezo.component.tekiapm.config.HttpException
import logging2.TekiLogger
import org.json.JSONObject
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

object RemoteApmConfig {
    private const val TAG = "ApmRemoteConfig"

    // 单次请求获取远端 config 配置信息
    fun fetchConfig(appId: String, deviceId: String, vercode: String, apmVercode: String): RemoteConfigResult {
        // The connection is nullable so the finally block can skip disconnect when opening the
        // connection itself threw.
        var conn: HttpURLConnection? = null
        try {
            val url = "${TekiApm.host}/apm/get_sample_config"
            conn = URL(url).openConnection() as HttpURLConnection
            configureConnection(conn)
            writeRequestBody(deviceId, vercode, appId, apmVercode, conn, url)
            // 连接
            conn.connect()
            val (rcode, msg, config) = readResponse(conn)
            return RemoteConfigResult(rcode, msg, config)
        } catch (e: Throwable) {
            TekiLogger.warnWithThrowable(TAG, "apm config request error: " + e.message, e)
            // An HttpException keeps its HTTP status as rcode. Other errors, such as a JSON parse
            // failure, get the default rcode of -1.
            return if (e is HttpException) {
                RemoteConfigResult(e.httpCode, e)
            } else {
                RemoteConfigResult(exception = e)
            }
        } finally {
            conn?.disconnect()
        }
    }

    private fun configureConnection(conn: HttpURLConnection) {
        // Output must be enabled, or the request body cannot be written.
        conn.setDoOutput(true)
        conn.setConnectTimeout(10 * 1000)
        conn.setReadTimeout(10 * 1000)

        conn.setRequestMethod("POST")
        conn.setRequestProperty("Content-Type", "application/json")
        conn.setRequestProperty("Accept", "application/json")
    }

    private fun writeRequestBody(
        deviceId: String,
        vercode: String,
        appId: String,
        apmVercode: String,
        conn: HttpURLConnection,
        url: String,
    ) {
        val parameter = JSONObject()
        parameter.put("deviceId", deviceId)
        parameter.put("appKey", "YOUR_APP_KEY")
        parameter.put("vercode", vercode)
        parameter.put("appId", appId)
        parameter.put("apmVercode", apmVercode)
        val params = parameter.toString()
        val bytes = params.toByteArray(Charsets.UTF_8)
        // Fixed-length mode takes the UTF-8 byte count, not the character count. It has to be set
        // before outputStream is first requested.
        conn.setFixedLengthStreamingMode(bytes.size)
        val out = BufferedOutputStream(conn.outputStream)
        out.write(bytes)
        out.flush()
        out.close()
        // The logged body includes the deviceId.
        TekiLogger.info(TAG, "apm config request: $url，$params")
    }

    private fun readResponse(conn: HttpURLConnection): Triple<Int, String, JSONObject?> {
        // Any status other than 200 throws HttpException, which fetchConfig catches.
        if (conn.responseCode == 200) {
            conn.inputStream.use { inputStream ->
                val reader = BufferedReader(InputStreamReader(inputStream, "utf-8"))
                val builder = StringBuilder()
                var c: Int
                // The body is read one character at a time until read returns -1.
                while ((reader.read().also { c = it }) != -1) {
                    builder.append(c.toChar())
                }
                val resData = builder.toString()
                TekiLogger.info(TAG, "apm config response: $resData")
                val resBody = JSONObject(resData)
                val msg = resBody.optString("msg")
                val rCode = resBody.optInt("rcode")
                // The "data" object is passed on only when rcode is 0. Any other rcode gives a
                // null config while keeping the server's msg.
                return if (rCode == 0) Triple(rCode, msg, resBody.optJSONObject("data"))
                else Triple(rCode, msg, null)
            }
        } else {
            throw HttpException(
                conn.responseCode,
                "request apm config get not 200 code: " + conn.responseCode,
            )
        }
    }

    /**
     * Success depends only on the absence of an exception. A response with a nonzero rcode still
     * counts as success, with a null config.
     */
    class RemoteConfigResult(
        val rcode: Int = -1,
        val msg: String?,
        val config: JSONObject?,
    ) {
        private var exception: Throwable? = null

        /**
         * Used for failures: msg is taken from the exception, config is null and rcode defaults to
         * -1.
         */
        constructor(
            httpCode: Int = -1,
            exception: Throwable,
        ) : this(httpCode, exception.message, null) {
            this.exception = exception
        }

        /**
         * Runs the action only for a failed result and returns this, so it can be chained with
         * onSuccess.
         */
        fun onFailure(action: (err: Throwable?) -> Unit): RemoteConfigResult {
            if (!isOk) action(exception)
            return this
        }

        fun onSuccess(action: (resp: JSONObject?) -> Unit): RemoteConfigResult {
            if (isOk) action(config)
            return this
        }

        private val isOk get() = exception == null

        fun isSuccess(): Boolean = isOk
    }
}
