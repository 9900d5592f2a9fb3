package com.zentezo.component.elsavio.util

import com.google.gson.Gson
import org.json.JSONObject

/**
 * JSON helpers of the payment requests. The payment server answers
 * {"rCode": 0, "msg": "...", "data": ...}; rCode 0 is success.
 */
object JsonUtil {
    @JvmField
    val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String, clazz: Class<T>): T = gson.fromJson(json, clazz)

    @JvmStatic
    fun rCode(result: JSONObject): Int = result.optInt("rCode", -1)

    /** The same field, for callers that name it code. */
    @JvmStatic
    fun code(result: JSONObject): Int = rCode(result)

    @JvmStatic
    fun msg(result: JSONObject): String = result.optString("msg")

    /** The same field, for callers that name it message. */
    @JvmStatic
    fun message(result: JSONObject): String = msg(result)

    @JvmStatic
    fun isSuccess(result: JSONObject): Boolean = rCode(result) == 0
}
