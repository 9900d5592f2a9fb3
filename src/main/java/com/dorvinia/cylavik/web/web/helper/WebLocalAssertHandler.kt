package com.dorvinia.cylavik.web.web.helper

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.ext.appendQueryParam
import org.json.JSONObject

/**
 * 用于处理离线模式或者配置了跳转 URL 的添加 URL 参数功能
 */
class WebLocalAssertHandler private constructor(val context: Context) {

    companion object {

        private const val KEY_FILE_URL = "fileUrl"
        private const val KEY_PACK_NAME = "packName"
        private const val KEY_VERSION = "version"
        private const val KEY_INDEX_PAGE = "indexPage"
        private const val KEY_PARAMS = "params"
        private const val KEY_HASH = "hash"

        private const val ASSET_PREFIX = "file:///android_asset/"
        @JvmStatic
        fun with(context: Context): WebLocalAssertHandler = WebLocalAssertHandler(context)
    }

    /**
     * 添加 URL 参数
     *
     * @param action 模版的路由目的地
     * @return 添加了参数后的模版路由，将要最终被 [WebView] 加载的 URL
     */
    fun resolveUrl(action: Action): String {
        val extraData: JSONObject? = action.extraData
        var url: String = action.url

        extraData?.let {
            val uri: Uri = Uri.parse(url)
            // Both values are read from the original URL before it may be replaced, so they carry
            // over to the local page.
            val status: String? = uri.getQueryParameter("status")
            val countdownTime: String? = uri.getQueryParameter("countdownTime")
            //离线存在file url信息,则直接使用本地的包，url资源动态替换
            if (it.has(KEY_FILE_URL)) {
                val fileUrl: JSONObject? = it.optJSONObject(KEY_FILE_URL)
                fileUrl?.let { assertUrl ->
                    val packName = assertUrl.optString(KEY_PACK_NAME, "")
                    val version = assertUrl.optString(KEY_VERSION, "")
                    val indexPage = assertUrl.optString(KEY_INDEX_PAGE, "") + ".html"
                    val hash = assertUrl.optString(KEY_HASH, "")
                    val fullAssertsPath = "web/$packName/$version"

                    val files = context.assets.list(fullAssertsPath)
                    if (files.isNullOrEmpty() || !files.contains(indexPage)) {//资源不存在使用默认的url
                        return url
                    }

                    url = "$ASSET_PREFIX${fullAssertsPath}/$indexPage"
                    val paramsInfo: JSONObject? = assertUrl.optJSONObject(KEY_PARAMS)
                    paramsInfo?.let { paramsObj ->
                        val paramsKeys = paramsObj.keys()
                        while (paramsKeys.hasNext()) {
                            val key = paramsKeys.next()
                            val value = paramsObj.optString(key)
                            url = url.appendQueryParam(key, value)
                        }
                    }

                    if (!status.isNullOrEmpty()) {
                        url = url.appendQueryParam("status", status)
                    }

                    if (!countdownTime.isNullOrEmpty()) {
                        url = url.appendQueryParam("countdownTime", countdownTime)
                    }
                    if (!TextUtils.isEmpty(hash)){
                        // The hash is concatenated last, after all query parameters, with no
                        // separator added.
                        url += hash
                    }
                }
            }
        }
        return url
    }
}
