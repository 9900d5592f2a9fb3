/*
 * Sends a one-tap authentication POST and reports the outcome to an OnLZAuthAccountListener on the
 * main thread. authenticate builds the request from the shared host, common headers made from
 * context and deviceId, and the serialized bean as a JSON body, then enqueues it on a client built
 * with the given timeout. OkHttp calls back on a background thread, so every outcome is posted
 * through BaseCase's main-looper handler. Only a 200 with a non-empty body reaches handleResult,
 * which reads the code, msg and data fields of the JSON reply.
 */
package com.zentezo.component.auth.authsdk.sdk.network.cases

import android.content.Context
import android.text.TextUtils
import com.zentezo.component.auth.authsdk.sdk.bean.AuthorizeInfoBean
import com.zentezo.component.auth.authsdk.sdk.listener.OnLZAuthAccountListener
import com.zentezo.component.auth.base.utils.AuthLog
import com.zentezo.component.auth.base.utils.OkHttpClientHolder
import account.auth.AuthInfoSerializer
import account.auth.AuthRequestParams
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * 一键登录请求业务类
 */
class AuthorizeCase : BaseCase() {

    /**
     * 一键登录
     *
     * @param context  上下文
     * @param deviceId 设备id
     * @param timeOut  超时时间
     * @param bean     一键登录所需的账号 token.....
     * @param listener 回调监听
     */
    fun authenticate(
        context: Context,
        deviceId: String,
        timeOut: Int,
        bean: AuthorizeInfoBean?,
        listener: OnLZAuthAccountListener?
    ) {

        val requestParams = AuthRequestParams
        // The header map is built here only for the log; it is built again below for the request
        // itself.
        AuthLog.debug(TAG, "head = " + requestParams.buildCommonParams(context, deviceId) + "，timeOut=" + timeOut)

        val urlPath = "/api/account/authentication"
        AuthLog.debug(TAG, "url = " + AuthRequestParams.host + urlPath)

        val request: Request = Request.Builder()
            .url(AuthRequestParams.host + urlPath)
            .post(
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), AuthInfoSerializer.toBytes(bean))
            )
            .headers(Headers.of(requestParams.buildCommonParams(context, deviceId)))
            .build()

        OkHttpClientHolder.newClient(timeOut.toLong()).newCall(request).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                // Transport failures such as timeouts are reported as ERR_INTERNAL with the
                // exception's message.
                handle.post { listener?.onError(OnLZAuthAccountListener.ERR_INTERNAL, e.message) }
            }

            override fun onResponse(call: Call, response: Response) {

                val code: Int = response.code()
                // The body is read here, on the background thread, so only the finished string is
                // posted.
                val result: String? = response.body()?.string()

                if (code == HttpURLConnection.HTTP_OK && !result.isNullOrEmpty()) {

                    handle.post { handleResult(result, listener, bean) }
                } else {
                    // The raw HTTP status becomes the error code, e.g. a 500 reply calls
                    // onError(500, body).
                    handle.post { listener?.onError(code, result) }
                }

            }
        })
    }

    private fun handleResult(result: String, listener: OnLZAuthAccountListener?, bean: AuthorizeInfoBean?) {

        // Without a listener, parsing is skipped entirely.
        if (listener == null) {
            return
        }

        AuthLog.debug(TAG, "LZAccountKit authAccount onSuccess()  result=$result")
        try {
            val jsonArrayLogin = JSONObject(result)

            var showMsg = jsonArrayLogin.optString("msg")
            // With no msg field, the whole response text is used as the error message.
            if (TextUtils.isEmpty(showMsg)) {
                showMsg = result
            }

            // A missing code defaults to ERR_INTERNAL, so only an explicit 0 succeeds:
            // {"code":0,"data":"abc"} gives onSuccess("abc", bean), while
            // {"code":1001,"msg":"expired"} gives onError(1001, "expired").
            val code = jsonArrayLogin.optInt("code", OnLZAuthAccountListener.ERR_INTERNAL)
            if (code == 0) {
                listener.onSuccess(jsonArrayLogin.optString("data"), bean)
            } else {
                listener.onError(code, showMsg)
            }

        } catch (e: JSONException) {

            AuthLog.errorThrowable(TAG, e)
            // Reached when the body is not a JSON object, even on a 200 reply.
            listener.onError(OnLZAuthAccountListener.ERR_INTERNAL, "结果解析失败：" + e.message)
        }
    }

    companion object {
        private const val TAG = "AuthorizeCase"
    }

}
