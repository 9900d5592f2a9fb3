package com.dorvinia.cylavik.utils

import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

object JsonUtils {

    /**
     * JSONObject 对象的拓展函数
     * 用于进行代码简化
     * @param sourcetree 子json的键，默认为空
     * @param onError 错误回调函数
     */
    fun JSONObject.parseJsonOrHandleError(
        sourcetree: String = "",
        onError: (e: Exception) -> Unit = {}
    ): JSONObject? {
        // Only JSONException is caught. It is reported through onError and returns null.
        return try {
            this.getJSONObject(sourcetree)
        } catch (e: JSONException) {
            onError(e)
            null
        }
    }


    /**
     * 用于进行代码简化
     * @param json 要解析的json
     * @param clazz 要解析到的类的class类型
     * @param onError 错误回调函数
     */
    fun <T> parseSafe(
        json: JSONObject?,
        clazz: Class<T>,
        onError: (e: Exception) -> Unit = {}
    ): T? {
        return try {
            val gson = Gson()
            // A null json becomes the text "null", which Gson reads as null. Other parse failures
            // go to onError.
            val json = gson.fromJson(json.toString(), clazz)
            json
        } catch (e: Exception) {
            onError(e)
            null
        }
    }

}
