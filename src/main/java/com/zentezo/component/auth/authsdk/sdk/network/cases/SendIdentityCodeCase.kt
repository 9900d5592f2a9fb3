/*
 * Requests a verification code for params.sendTo from the host's /api/verifyCode/send endpoint, in
 * two variants. One passes the JSON body through a MushRoom instance and decodes the reply with
 * it; the other posts plain JSON. Both build the body with buildRequestBody, add the common
 * headers from AuthRequestParams, and enqueue the call on a client that uses the caller's timeout.
 * A matching Callback inner class parses each reply and posts the result to the listener as a
 * Runnable on handle. Only a MushRoom preprocessing failure calls the listener directly, on the
 * caller's thread.
 */
package com.zentezo.component.auth.authsdk.sdk.network.cases

import android.content.Context
import android.text.TextUtils
import account.auth.AuthRequestParams
import com.zentezo.component.auth.authsdk.R
import com.zentezo.component.auth.authsdk.sdk.bean.SendIdentityParams
import com.zentezo.component.auth.authsdk.sdk.listener.SendIdentifyCodeListener
import com.zentezo.component.auth.base.utils.AuthLog
import com.zentezo.component.auth.base.utils.JsonUtils
import com.zentezo.component.auth.base.utils.OkHttpClientHolder
import com.zentezo.component.mushroom.MushRoom
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class SendIdentityCodeCase : BaseCase() {

    /**
     * 加密后的短信
     */
    fun sendIdentifyCodeEncrypted(
        context: Context,
        mushRoom: MushRoom,
        params: SendIdentityParams,
        listener: SendIdentifyCodeListener,
    ) {
        val url = AuthRequestParams.host + "/api/verifyCode/send"
        // The headers are copied into a HashMap so the headers returned by processData can be
        // merged in without changing the map that buildCommonParams returned.
        val headParams =
            HashMap(AuthRequestParams.buildCommonParams(
                context,
                params.deviceId,
            ))
        val bodyParams = buildRequestBody(params)
        val postData =
            bodyParams
                .toString()
                .toByteArray()
        // The JSON text is turned into bytes and handed to mushRoom.processData with mode 2. A
        // nonzero result.code stops here, before any request is made, and reports -1 to the
        // listener synchronously.
        val result = mushRoom.processData(postData, 2)
        if (result.code != 0) {
            val msg = "SendIdentityCode onError:${result.msg}"
            AuthLog.error(TAG, msg)
            listener.onSendIdentifyCodeFailed(-1, msg)
            return
        }
        // putAll overwrites, so a header returned by processData replaces a common header with the
        // same name.
        result.headers.let {
            headParams.putAll(it)
        }
        // The request body is result.data, not postData. Because data is asserted non-null, a
        // result with code 0 but no data throws out of this method instead of reaching the
        // listener.
        val builder =
            Request
                .Builder()
                .url(url)
                .post(
                    RequestBody.create(
                        MediaType.parse("application/json;charset=UTF-8"),
                        result.data!!,
                    ),
                )
        for ((key, value) in headParams) {
            builder.addHeader(key, value)
        }
        // The logged body is the JSON before processData, not the bytes actually sent.
        AuthLog.debug(TAG, "url=" + url + ", head = " + headParams + ", body:" + JsonUtils.toJson(bodyParams))
        // Each call gets its own client built from params.timeOut.
        val okHttpClient = getOkHttpClient(params.timeOut.toLong())
        okHttpClient
            .newCall(builder.build())
            .enqueue(EncryptedSendCodeCallback(listener, mushRoom, params, context))
    }

    fun sendIdentifyCode(
        context: Context,
        params: SendIdentityParams,
        listener: SendIdentifyCodeListener,
    ) {
        val url = AuthRequestParams.host + "/api/verifyCode/send"
        // No copy is made here because this map is only read.
        val headParams =
            AuthRequestParams.buildCommonParams(
                context,
                params.deviceId,
            )
        val bodyParams = buildRequestBody(params)

        val builder =
            Request
                .Builder()
                .url(url)
                .post(
                    RequestBody.create(
                        MediaType.parse("application/json;charset=UTF-8"),
                        bodyParams.toString().toByteArray(),
                    ),
                )
        for ((key, value) in headParams) {
            builder.addHeader(key, value)
        }
        AuthLog.debug(
            TAG,
            "url=" + url + ", head = " + headParams + ", body:" + JsonUtils.toJson(bodyParams),
        )
        val okHttpClient = getOkHttpClient(params.timeOut.toLong())
        okHttpClient
            .newCall(builder.build())
            .enqueue(SendCodeCallback(listener, params, context))
    }

    /**
     * Builds the shared JSON body for both variants. JSON errors are logged and swallowed, so the
     * method always returns an object, even if it is partly filled.
     */
    private fun buildRequestBody(params: SendIdentityParams): JSONObject {
        // 1.拼接BodyParams
        val bodyParams = JSONObject()
        try {
            // sendTo and sendType are always written. lang and smsTemplateId are written only when
            // non-empty, so the server sees the key missing rather than an empty value.
            bodyParams.put("sendTo", params.sendTo)
            if (!TextUtils.isEmpty(params.lang)) bodyParams.put("lang", params.lang)
            if (!TextUtils.isEmpty(params.smsTemplateId)) bodyParams.put("smsTemplateId", params.smsTemplateId)
            bodyParams.put("sendType", params.sendType)
        } catch (e: JSONException) {
            AuthLog.errorCause(e)
        }
        // This is a separate try so that a bad captcha payload cannot discard the base fields
        // written above.
        try {
            val gtCaptcha4 = params.gtCaptcha4
            if (gtCaptcha4 != null) {
                // gtCaptcha4 must be JSON object text. Reading a missing key throws and is caught
                // below, but fields copied before it stay. For example, a missing gen_time leaves
                // lot_number and pass_token in the body without gen_time or captcha_output.
                val jsonObject = JSONObject(gtCaptcha4)
                bodyParams.put("lot_number", jsonObject["lot_number"])
                bodyParams.put("pass_token", jsonObject["pass_token"])
                bodyParams.put("gen_time", jsonObject["gen_time"])
                bodyParams.put("captcha_output", jsonObject["captcha_output"])
            }
        } catch (e: Exception) {
            AuthLog.errorCause(e)
        }
        return bodyParams
    }

    /**
     * Handles the reply to the MushRoom-processed request. It needs the same MushRoom to decode
     * the body or refresh its state.
     */
    private inner class EncryptedSendCodeCallback(
        private val listener: SendIdentifyCodeListener,
        private val mushRoom: MushRoom,
        private val params: SendIdentityParams,
        private val context: Context,
    ) : Callback {
        /**
         * Transport failures, such as a timeout or no connection, always report code -1.
         */
        override fun onFailure(
            call: Call,
            e: IOException,
        ) {
            val msg = "SendIdentityCode onFailure:${e.message}"
            AuthLog.error(TAG, msg)
            handle.post(EncryptedSendCodeFailureRunnable(msg))
        }

        private inner class EncryptedSendCodeFailureRunnable(private val message: String) : Runnable {
            override fun run() {
                listener.onSendIdentifyCodeFailed(-1, message)
            }
        }

        override fun onResponse(
            call: Call,
            response: Response,
        ) {
            // code starts at -1, so an exception before response.code() reports -1. After that it
            // holds, in turn, the HTTP status, the decode result code and the server's code,
            // depending on how far processing got.
            var code = -1
            try {
                code = response.code()
                var errorMsg: String? = null
                // The body is read exactly once here. A null body only fails later, at the
                // non-null assertion.
                val bytes = response.body()?.bytes()

                when (code) {
                    200 -> {
                        // If the body was null, this throws. The catch below then reports
                        // "Exception:code=200".
                        val decodeResult = mushRoom.decodeResponse(bytes!!, response)
                        // A nonzero decode code is passed to the listener as-is, in place of the
                        // HTTP status.
                        code = decodeResult.code
                        if (code == 0) {
                            val responseJson = decodeResult.data!!
                            val json = String(responseJson)
                            val result = JSONObject(json)
                            val msg = result.optString("msg")
                            // optInt returns 0 when "code" is absent, so a decoded JSON reply
                            // without a code counts as success.
                            code = result.optInt("code")
                            if (code == 0) {
                                AuthLog.debug(TAG, "SendIdentityCode onSuccess()")
                                handle.post(EncryptedSendCodeSuccessRunnable())
                                return
                            }
                            // The server's msg takes priority. For example, {"code":5,"msg":""}
                            // produces the daily-limit string from resolveErrorMessage(5), and the
                            // listener receives 5.
                            errorMsg = "SendIdentityCode failed code=$code,msg=" + msg.ifEmpty { resolveErrorMessage(code, context) }
                        } else {
                            errorMsg = "SendIdentityCode Failed :decodeData error msg=" + decodeResult.message
                        }
                    }

                    // On 420, MushRoom refreshes itself from the response before the failure is
                    // reported with code 420. No retry is made here.
                    420 -> {
                        mushRoom.updateFromResponse(response)
                        errorMsg = "签名错误或加服务端解密失败"
                    }
                }
                // For any status other than 200 and 420, errorMsg stays null, and the listener
                // receives the HTTP status with a null message.
                AuthLog.error(TAG, errorMsg)
                handle.post(EncryptedSendCodeResponseFailRunnable(code, errorMsg))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                val message = "SendIdentityCode Exception:code=$code,${e.message}"
                AuthLog.error(TAG, message)
                handle.post(EncryptedSendCodeExceptionRunnable(code, message))
            }
        }

        private inner class EncryptedSendCodeSuccessRunnable : Runnable {
            override fun run() {
                listener.onSendIdentifyCodeSuccess(params.sendTo)
            }
        }

        private inner class EncryptedSendCodeResponseFailRunnable(private val code: Int, private val message: String?, ) : Runnable {
            override fun run() {
                listener.onSendIdentifyCodeFailed(code, message)
            }
        }

        private inner class EncryptedSendCodeExceptionRunnable(private val code: Int, private val message: String) : Runnable {
            override fun run() {
                listener.onSendIdentifyCodeFailed(code, message)
            }
        }
    }

    /**
     * Handles the plain-JSON reply: the same flow as the processed variant without the decode step
     * or the 420 case. Any non-200 status is reported with its HTTP code and a null message.
     */
    private inner class SendCodeCallback(
        private val listener: SendIdentifyCodeListener,
        private val params: SendIdentityParams,
        private val context: Context,
    ) : Callback {
        override fun onFailure(
            call: Call,
            e: IOException,
        ) {
            val msg = "SendIdentityCode onFailure:${e.message}"
            AuthLog.error(TAG, msg)
            handle.post(SendCodeFailureRunnable(msg))
        }

        private inner class SendCodeFailureRunnable(private val message: String) : Runnable {
            override fun run() {
                listener.onSendIdentifyCodeFailed(-1, message)
            }
        }

        override fun onResponse(
            call: Call,
            response: Response,
        ) {
            var code = -1
            try {
                code = response.code()
                var errorMsg: String? = null
                val bytes = response.body()?.bytes()

                if (code == 200) {
                    // A 200 with an empty body throws on the assertion and is reported through the
                    // catch with code 200.
                    val json = String(bytes!!)
                    val result = JSONObject(json)
                    val msg = result.optString("msg")
                    // A missing "code" defaults to 0 here too and is treated as success.
                    code = result.optInt("code")
                    if (code == 0) {
                        AuthLog.debug(TAG, "SendIdentityCode onSuccess()")
                        handle.post(SendCodeSuccessRunnable())
                        return
                    }
                    errorMsg = "SendIdentityCode failed code=$code,msg=" + msg.ifEmpty { resolveErrorMessage(code, context) }
                }
                AuthLog.error(TAG, errorMsg)
                handle.post(SendCodeResponseFailRunnable(code, errorMsg))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                val message = "SendIdentityCode Exception:code=$code,${e.message}"
                AuthLog.error(TAG, message)
                handle.post(SendCodeExceptionRunnable(code, message))
            }
        }

        private inner class SendCodeSuccessRunnable : Runnable {
            override fun run() {
                listener.onSendIdentifyCodeSuccess(params.sendTo)
            }
        }

        private inner class SendCodeResponseFailRunnable(private val code: Int, private val message: String?) : Runnable {
            override fun run() {
                listener.onSendIdentifyCodeFailed(code, message)
            }
        }

        private inner class SendCodeExceptionRunnable(private val code: Int, private val message: String) : Runnable {
            override fun run() {
                listener.onSendIdentifyCodeFailed(code, message)
            }
        }
    }

    /**
     * Maps a server result code to a localized message. It is used only when the server's msg is
     * empty, and any unlisted code, for example -1 or 1, falls back to the timeout string.
     */
    private fun resolveErrorMessage(
        code: Int,
        context: Context,
    ): String =
        when (code) {
            0 -> context.getString(R.string.component_oauth_send_identifying_code_success)
            2 -> context.getString(R.string.component_oauth_err_msg_invalid_phone) // 无效手机号
            3 -> context.getString(R.string.component_oauth_err_msg_phone_out_limit)
            4 -> context.getString(R.string.component_oauth_err_msg_device_out_limit) // "设备超上限"
            5 -> context.getString(R.string.component_oauth_err_msg_phone_out_limit_today) // "一个号码一天内超过最多发送次数"
            6 -> context.getString(R.string.component_oauth_err_msg_phone_out_limit_hour) // "一个号码一小时内超过最多发送次数"
            else -> context.getString(R.string.component_oauth_err_msg_time_out)
        }

    companion object {
        private const val TAG = "SendIdentityCodeCase"

        /**
         * Delegates client construction to OkHttpClientHolder, passing the per-request timeout
         * unchanged.
         */
        private fun getOkHttpClient(timeOut: Long): OkHttpClient = OkHttpClientHolder.newClient(timeOut)
    }
}
