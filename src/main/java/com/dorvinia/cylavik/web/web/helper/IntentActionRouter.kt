/*
 * Starts an Activity described by a JSON routing object from the web page. route resolves
 * androidPath as a class name, turns each androidParams entry into a typed Intent extra through
 * putTypedExtra, and then starts the Activity. The Context is held weakly, so routing is skipped
 * once that Context has been collected.
 */
package com.dorvinia.cylavik.web.web.helper

import android.content.Context
import android.content.Intent
import com.dorvinia.cylavik.lzlogan.Logz
import org.json.JSONObject
import java.lang.ref.WeakReference

class IntentActionRouter private constructor(context: Context) {

    val contextRef: WeakReference<Context?> = WeakReference(context)

    companion object {
        private const val TAG = "IntentActionRouter"
        private const val PATH_KEY = "androidPath"
        private const val PARAMS_KEY = "androidParams"
        private const val HASH_SEPARATOR = "#"

        @JvmStatic
        fun with(context: Context): IntentActionRouter = IntentActionRouter(context)
    }

    /**
     * 路由分发
     *
     * @param json WebView 原生路由协议格式：
     * {
     *   "androidPath": "android目标页类名",
     *   "androidParams": {
     *     "参数key1": "参数值1#类型后缀",
     *     "参数key2": "参数值2#类型后缀",
     *     ...
     *   }
     * }
     */
    fun route(json: JSONObject) {
        val context = contextRef.get() ?: return
        try {
            // An absent or empty androidPath starts nothing. A class that cannot be loaded or
            // started is caught and only logged.
            val androidPath = json.optString(PATH_KEY, "")
            if (androidPath.isNotEmpty()) {
                val intent = Intent(context, Class.forName(androidPath))
                val androidParams = json.optJSONObject(PARAMS_KEY)
                androidParams?.let { params ->
                    val keys = params.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        // optString turns non-string values into text, so a plain number such as 5
                        // has no # suffix and is skipped.
                        val value = params.optString(key, "")
                        intent.putTypedExtra(key, value)
                    }
                }
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            Logz.tag(TAG).e("parse action exception:${e.message}")
        }
    }

    /**
     * 按 # 后的类型后缀解析值并放入 Intent
     *
     * @param key Intent 中放入 value 的 key
     * @param raw value 的原始值
     */
    private fun Intent.putTypedExtra(key: String, raw: String) {
        val hashIndex = raw.lastIndexOf(HASH_SEPARATOR)
        // Each value needs a type suffix after its last #. For example, "12#i" gives the Int 12
        // and "a#b#s" gives the String "a#b", while "#i" or text without # is ignored.
        if (hashIndex <= 0 || hashIndex >= raw.length) return

        val suffix = raw.substring(hashIndex + 1, raw.length)
        val value = raw.substring(0, hashIndex)
        when (suffix) {
            "i" -> this.putExtra(key, value.toIntOrNull())
            "s" -> this.putExtra(key, value)
            "f" -> this.putExtra(key, value.toFloatOrNull())
            "d" -> this.putExtra(key, value.toDoubleOrNull())
            "l" -> this.putExtra(key, value.toLongOrNull())
            "b" -> this.putExtra(key, value.toBoolean())
            else -> { // 不支持的类型后缀不放入 Intent
            }
        }
    }
}
