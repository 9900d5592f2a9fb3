package com.zentezo.component.push.lzpushsdk.network

import android.text.TextUtils
import com.zentezo.component.tekiapm.http.okhttp.OkHttpClients
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.SocketTimeoutException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import app.system.LogUtil

class OkHttpUtil private constructor() {
    /**
     * Stays null if building the client throws in init; every send then becomes a silent no-op
     * through the safe calls on client.
     */
    private var client: OkHttpClient? = null
    private fun ensureHttpPrefix(url: String?): String {
        return url?.let {
            if (it.startsWith("http")) {
                it
            } else {
                "http://$it"
            }
        }.orEmpty()
    }

    /**
     * 表单形式的POST请求
     */
    private fun postForm(url: String, headers: HashMap<String, String>, callback: Callback?) {
        try {
            val mediaType: MediaType? = MediaType.parse(CONTENT_TYPE_FORM)
            // Creates the form body with the UTF-8 charset applied to the parsed form media type.
            val formBuilder = FormBody.Builder(mediaType?.charset(Charset.forName("UTF-8")))
            // The same map supplies both the form fields here and the HTTP headers on the request
            // below.
            for ((key, value) in headers) {
                formBuilder.add(key, value)
            }
            val requestBody: FormBody = formBuilder.build()
            val request: Request = Request.Builder()
                .url(url)
                .method(HTTP_METHOD_POST, requestBody)
                .headers(Headers.of(headers))
                .build()
            // Failures inside this try, such as a malformed url or an invalid header name, are
            // logged rather than thrown to the caller.
            val newCall = client?.newCall(request)
            // Asynchronous: the caller's callback runs later on an OkHttp thread, after the status
            // check in TokenCallbackWrapper.
            newCall?.enqueue(TokenCallbackWrapper(callback))
        } catch (e: Exception) {
            LogUtil.logThrowable(e)
        }
    }

    /**
     * 发送fcm回执请求
     */
    fun sendFcmCallback(
        fcmService: String?,
        appId: String?,
        groupId: String?,
        token: String?,
        callback: Callback?
    ) {
        try {
            // A null or blank address stops here with only a log entry, so the callback is never
            // invoked.
            if (fcmService.isNullOrBlank()) {
                LogUtil.logErrorMessage("google get error (没有设置google服务地址，google回执上报失败)")
                return
            }

            // An empty or null groupId is sent as "none"; null appId or token are written by the
            // template as the text "null".
            var groupId_ = groupId
            if (TextUtils.isEmpty(groupId_)) {
                groupId_ = "none"
            }

            // Produces "<base>/push/callback/fcm?appId=..&groupId=..&token=..", with the values
            // appended without URL encoding.
            val builder = StringBuilder(String.format(FCM_CALLBACK_URL_FORMAT, ensureHttpPrefix(fcmService)))
                .append("appId=$appId&")
                .append("groupId=$groupId_&")
                .append("token=$token")

            val request = Request.Builder().url(builder.toString()).get().build()
            val newCall = client?.newCall(request)
            newCall?.enqueue(FcmCallbackWrapper(callback))
        } catch (e: Exception) {
            LogUtil.logException(logTag, e)
        }
    }

    /**
     * 发送点击回执请求
     */
    fun sendMsgClick(
        service: String?, channelName: String?, appId: String?, groupId: String?, token: String?, deviceId: String?,
        callback: Callback?
    ) {
        try {
            // As in sendFcmCallback, a missing address returns before any request and never calls
            // the callback.
            if (service.isNullOrBlank()) {
                LogUtil.logErrorMessage("postMsgClick error (没有设置点击回执服务地址，点击回执上报失败)")
                return
            }

            val builder = StringBuilder(
                String.format(
                    CLICK_CALLBACK_URL_FORMAT,
                    ensureHttpPrefix(service),
                    channelName,
                    appId
                )
            )

            if (groupId.isNullOrBlank()) {
                builder.append("groupId=none&")
            } else {
                builder.append("groupId=$groupId&")
            }
            // The token parameter is left out entirely when blank, while deviceId is always
            // appended last without a trailing "&".
            if (!token.isNullOrBlank()) {
                builder.append("token=$token&")
            }

            builder.append("deviceId=$deviceId")

            val request = Request.Builder().url(builder.toString()).get().build()
            val newCall = client?.newCall(request)
            newCall?.enqueue(ClickCallbackWrapper(callback))
        } catch (e: Exception) {
            LogUtil.logException(logTag, e)
        }
    }

    /**
     * 上传token
     */
    fun uploadToken(service: String?, headers: HashMap<String, String>, callback: Callback?) {
        // Unlike the other senders there is no try here; exceptions inside postForm are caught
        // there.
        if (service.isNullOrBlank()) {
            LogUtil.logErrorMessage("postToken error (没有设置token服务地址，token上报失败)")
            return
        }

        val url = String.format(UPLOAD_TOKEN_URL_FORMAT, ensureHttpPrefix(service))
        postForm(url, headers, callback)
    }

    /**
     * Only status 200 counts as success; any other code, even 204, closes the body and reports an
     * IOException with text "errcode:<code>".
     */
    class TokenCallbackWrapper(private val callback: Callback?) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            callback?.onFailure(call, e)
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.code() != HttpURLConnection.HTTP_OK) {
                response.close()
                callback?.onFailure(call, IOException("errcode:${response.code()}"))
                return
            }

            callback?.onResponse(call, response)
        }
    }

    /**
     * Same status rule as TokenCallbackWrapper, applied to FCM receipt responses.
     */
    class FcmCallbackWrapper(private val callback: Callback?) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            callback?.onFailure(call, e)
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.code() != HttpURLConnection.HTTP_OK) {
                response.close()
                callback?.onFailure(call, IOException("errcode:${response.code()}"))
                return
            }

            callback?.onResponse(call, response)
        }
    }

    /**
     * Same status rule as TokenCallbackWrapper, applied to click receipt responses.
     */
    class ClickCallbackWrapper(private val callback: Callback?) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            callback?.onFailure(call, e)
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.code() != HttpURLConnection.HTTP_OK) {
                response.close()
                callback?.onFailure(call, IOException("errcode:${response.code()}"))
                return
            }

            callback?.onResponse(call, response)
        }
    }

    /**
     * 网络请求失败时重试
     */
    class RetryIntercepter(max: Int) : Interceptor {
        companion object {
            private const val logTag = "RetryInterceptor"
            /**
             * Held in the companion, so the most recently created interceptor or RetryWrapper sets
             * the limit used by every instance.
             */
            private var maxRetries = 2
        }

        init {
            maxRetries = max
        }

        /**
         * Tracks one call's request, its latest response and how many retries have been made.
         */
        class RetryWrapper(request: Request, max: Int) {
            var request: Request          // 原始请求

            var response: Response? = null  // 最新响应

            @Volatile
            var retryCount: Int = 0

            private var maxRetries: Int
            val currentRequest: Request //当前请求
                get() = request
            val latestResponse: Response? //最新响应
                get() = response

            private val isResponseSuccessful: Boolean
                /*
                     * 最新响应是否成功
                     */
                get() = response?.isSuccessful() == true

            /**
             * Retries while there is no response or it is not 2xx, up to the shared limit; with a
             * limit of 2 a call gets at most three attempts.
             */
            fun shouldRetry(): Boolean {
                return !isResponseSuccessful && retryCount < RetryIntercepter.maxRetries
            }

            init {
                this.request = request
                this.maxRetries = max
                RetryIntercepter.maxRetries = max
            }
        }

        /**
         * Makes the first attempt immediately, so the returned wrapper already holds its outcome.
         */
        private fun createRetryWrapper(chain: Interceptor.Chain): RetryWrapper {
            val request = chain.request()
            val retryWrapper = RetryWrapper(request, maxRetries)

            proceedWithRetry(chain, request, retryWrapper)
            return retryWrapper
        }

        /**
         * SocketTimeoutException is not a SocketException subtype, so both are caught; either
         * leaves response null, which lets the loop try again, while other IOExceptions propagate.
         */
        private fun proceedWithRetry(chain: Interceptor.Chain, request: Request, retryWrapper: RetryWrapper) {
            try {
                // OkHttp refuses a new proceed while the previous response is still open.
                retryWrapper.response?.close()
                retryWrapper.response = chain.proceed(request)
            } catch (e: SocketException) {
                LogUtil.logWarnException(logTag, e)
            } catch (e: SocketTimeoutException) {
                LogUtil.logWarnException(logTag, e)
            }
        }

        /**
         * Any exception escaping the attempts is rethrown wrapped in an IOException, as OkHttp
         * interceptors must signal failure.
         */
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            try {
                val retryWrapper = createRetryWrapper(chain)

                // Each pass increments the count before retrying, so the log shows retryNum 1,
                // then 2.
                while (retryWrapper.shouldRetry()) {
                    retryWrapper.retryCount++
                    LogUtil.logEFormat(
                        logTag,
                        "url= %s",
                        retryWrapper.request.url().toString() + " retryNum= " + retryWrapper.retryCount
                    )

                    proceedWithRetry(chain, retryWrapper.request, retryWrapper)
                }
                // After the retries, an unsuccessful response is returned still open; if every
                // attempt threw a socket error, one more uncaught attempt is made.
                return retryWrapper.response ?: chain.proceed(chain.request())
            } catch (ex: Exception) {
                throw IOException(ex)
            }
        }
    }

    companion object {
        private const val logTag = "OkHttpUtil"
        const val HTTP_METHOD_GET = "GET"
        const val HTTP_METHOD_POST = "POST"
        const val CONTENT_TYPE_TEXT_PLAIN = "text/plain"
        const val CONTENT_TYPE_FORM = "application/x-www-form-urlencoded"
        const val CONTENT_TYPE_FORM_UTF8 = "application/x-www-form-urlencoded;charset=UTF-8"
        const val CONTENT_TYPE_JSON = "application/json"
        const val CONTENT_TYPE_JSON_UTF8 = "application/json;charset=UTF-8"
        const val CONTENT_TYPE_MULTIPART = "multipart/form-data"
        private const val UPLOAD_TOKEN_URL_FORMAT = "%s/uploadToken"
        private const val FCM_CALLBACK_URL_FORMAT = "%s/push/callback/fcm?"
        private const val CLICK_CALLBACK_URL_FORMAT = "%s/push/click/%s/%s?"
        /**
         * All three timeouts are 25 seconds and apply to each attempt the interceptor makes, not
         * to the whole retried call.
         */
        private const val CONNECT_TIMEOUT_SECONDS = 25
        private const val READ_TIMEOUT_SECONDS = 25
        private const val WRITE_TIMEOUT_SECONDS = 25
        @Volatile
        private var instance: OkHttpUtil? = null
        /**
         * Double-checked locking on the volatile field ensures concurrent first calls create only
         * one instance.
         */
        fun getInstance(): OkHttpUtil? {
            if (instance == null) {
                synchronized(OkHttpUtil::class.java) {
                    if (instance == null) {
                        instance = OkHttpUtil()
                    }
                }
            }
            return instance
        }
    }

    /**
     * Runs once per instance, so the singleton builds one client shared by every send method.
     */
    init {
        try {
            client = OkHttpClients.newClientBuilder()
                .connectTimeout(CONNECT_TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
                .addInterceptor(RetryIntercepter(2))
                .build()
        } catch (e: Exception) {
            // Logged only; the instance still exists with a null client, and later sends do
            // nothing.
            LogUtil.logException(logTag, e)
        }
    }
}
