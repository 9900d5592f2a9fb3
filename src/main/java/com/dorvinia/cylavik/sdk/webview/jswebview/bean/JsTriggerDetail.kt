/*
 * Builds a message that native code pushes to JavaScript: type "trigger", the event name, and a
 * __params map. put and putStatus add entries to __params. putParams replaces the whole map with
 * one parsed from JSON, and getParamsAsJsonString serializes it back.
 */
package com.dorvinia.cylavik.sdk.webview.jswebview.bean

import androidx.annotation.Keep
import com.dorvinia.cylavik.sdk.webview.utils.GsonUtils
import com.dorvinia.cylavik.sdk.webview.utils.WebViewLog

@Keep
/**
 *  主动触发的js消息，相当于js的push消息。
 */
class JsTriggerDetail(
  functionName: String
) {
  /**
   * Declared var, so callers can swap the whole map, and functionName then reads from the new map.
   */
  var detail = HashMap<String, Any>().apply {
    put("__msg_type", MSG_TYPE_TRIGGER)
    put("name", functionName)
    put("__params", HashMap<String, Any>())
  }

  /**
   * Returns an empty string when "name" is missing or is not a String.
   */
  val functionName: String
    get() = detail["name"] as? String ?: ""

  fun getParamsAsJsonString(): String? {
    return GsonUtils.gson.toJson(detail["__params"] as? HashMap<*, *>)
  }

  /**
   * 往__params的hashMap里放数据
   *
   * @param key   key
   * @param param param，这里无法判断是否为普通类型（string、int）还是复杂类型（json），暂时都用Object
   */
  fun put(key: String, param: Any): JsTriggerDetail =
    apply {
      // If __params holds something other than a HashMap, it is replaced by an empty map before
      // the key is added.
      if (detail["__params"] !is HashMap<*, *>) {
        detail["__params"] = HashMap<String, Any>()
      }
      try {
        (detail["__params"] as HashMap<String, Any>)[key] = param
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

  fun putParams(value: String?) {
    // A null value leaves the existing params untouched.
    if (value == null) return
    try {
      detail["__params"] =
        GsonUtils.gson.fromJson(value, HashMap::class.java)
    } catch (e: Exception) {
      // On a parse failure the error is only logged and the previous __params stays in place.
      WebViewLog.errorThrowable(e)
    }
  }

  /**
   *
   * 往__params的hashMap里放返回的状态
   *
   */
  fun putStatus(status: JsbStatus): JsTriggerDetail = apply {
    // The status is stored in __params under the key "status", the same as any other put.
    put("status", status.getValue())
  }


  companion object {
    const val MSG_TYPE_TRIGGER = "trigger"
  }
}
