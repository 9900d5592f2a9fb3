/*
 * Builds a callback message map holding a type marker, the callback id and a params container that
 * `put` and `putStatus` fill. Calling `putParams` swaps that container for a parsed JsonObject,
 * which drops earlier entries, and later `put` calls then add JSON elements to it.
 */
package com.dorvinia.cylavik.sdk.webview.jswebview.bean

import androidx.annotation.Keep
import com.dorvinia.cylavik.sdk.webview.utils.GsonUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser

@Keep
class JsCallbackDetail(
  callbackId: String
) {

  val detail = HashMap<String, Any>().apply {
    put("__msg_type", "callback")
    put("__callback_id", callbackId)
    put("__params", HashMap<String, Any>())
  }

  /**
   * 往__params的hashMap里放数据
   *
   * @param key   key
   * @param param param，这里无法判断是否为普通类型（string、int）还是复杂类型（json），暂时都用Object
   */
  fun put(key: String, param: Any): JsCallbackDetail = apply {
    // putParams stores a JsonObject here; later values are added to it as JSON elements.
    val params = detail["__params"]
    if (params is JsonObject) {
      // Values are turned into JSON trees, so objects become nested JSON rather than staying as
      // Kotlin objects.
      params.add(key, GsonUtils.gson.toJsonTree(param))
      return@apply
    }
    if (detail["__params"] !is HashMap<*, *>) {
      detail["__params"] = HashMap<String, Any>()
    }
    try {
      (detail["__params"] as HashMap<String, Any>)[key] = param
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun putParams(value: String) {
    // Throws if the string is not a JSON object.
    detail["__params"] = JsonParser().parse(value).asJsonObject
  }

  /**
   *
   * 往__params的hashMap里放返回的状态
   *
   */
  fun putStatus(status: JsbStatus): JsCallbackDetail = apply {
    // Goes through `put`, so it works with either container.
    put("status", status.getValue())
  }
}
