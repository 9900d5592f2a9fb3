/*
 * Fetches the phone country list from the auth host's "/api/phoneCountry/list" endpoint with
 * OkHttp, sending the common auth parameters as request headers, and reports the result to a
 * QueryCountryCodeListener. The call runs asynchronously, and every outcome is posted through the
 * inherited handle, so JSON parsing and listener callbacks run on that handler's thread. Failures
 * carry the HTTP status, the server's code, or -1 for network and parse errors.
 */
package com.zentezo.component.auth.authsdk.sdk.network.cases

import android.content.Context
import com.zentezo.component.auth.authsdk.sdk.bean.CountryCodeBean
import com.zentezo.component.auth.authsdk.sdk.listener.QueryCountryCodeListener
import com.zentezo.component.auth.base.utils.AuthLog
import com.zentezo.component.auth.base.utils.OkHttpClientHolder
import account.auth.AuthRequestParams
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class QueryCountryCodeCase : BaseCase() {

    fun queryCountryCodes(context: Context, deviceId: String, timeOut: Int, listener: QueryCountryCodeListener) {

        val urlPath = "/api/phoneCountry/list"
        AuthLog.debug(TAG, "url=" + AuthRequestParams.host + urlPath)

        val requestParams = AuthRequestParams
        AuthLog.debug(TAG, "head=" + requestParams.buildCommonParams(context, deviceId))

        val request: Request = Request.Builder()
            .url(AuthRequestParams.host + urlPath)
            .headers(Headers.of(requestParams.buildCommonParams(context, deviceId)))
            .build()

        // A new client is built for each query with the given timeout.
        OkHttpClientHolder.newClient(timeOut.toLong()).newCall(request).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                // -1 marks a transport failure that has no HTTP status; the message may be null.
                handle.post { listener.onQueryCountryCodeFailed(-1, e.message) }
            }

            override fun onResponse(call: Call, response: Response) {

                val code = response.code()
                // The body is read here on the OkHttp callback thread, so only the finished string
                // is posted on.
                val result = response.body()?.string()

                // A non-200 status or an empty body goes to the failure callback with the HTTP
                // code and the raw body, which is null when there is no body.
                if (code == HttpURLConnection.HTTP_OK && !result.isNullOrEmpty()) {

                    handle.post { parseCountryCodes(result, listener) }

                } else {
                    handle.post { listener.onQueryCountryCodeFailed(code, result) }
                }
            }
        })
    }

    private fun parseCountryCodes(result: String, listener: QueryCountryCodeListener) {

        try {
            val jsonObjectResult = JSONObject(result)
            val msg = jsonObjectResult.optString("msg")
            // optInt returns 0 when "code" is absent, so such a body counts as success.
            val code = jsonObjectResult.optInt("code")

            if (code == 0) {

                // A missing "data" or "items" throws JSONException and is reported as a -1 failure
                // below.
                val data = jsonObjectResult.getJSONObject("data")
                val countryCodes = data.getJSONArray("items")

                val countryCodeBeans = ArrayList<CountryCodeBean>(countryCodes.length())
                for (index in 0 until countryCodes.length()) {

                    val bean = CountryCodeBean()
                    val codeJsonObject = countryCodes.getJSONObject(index)
                    // optString yields an empty string for a missing field, so every item still
                    // produces a bean.
                    bean.code = codeJsonObject.optString("code")
                    bean.title = codeJsonObject.optString("title")
                    countryCodeBeans.add(bean)
                }

                listener.onQueryCountryCodeSuccess(countryCodeBeans)

            } else {
                listener.onQueryCountryCodeFailed(code, msg)
            }

        } catch (e: JSONException) {
            AuthLog.errorThrowable(TAG, e)
            listener.onQueryCountryCodeFailed(-1, "回应结果解析失败")
        }
    }

    companion object {
        private const val TAG = "QueryCountryCodeCase"
    }
}
