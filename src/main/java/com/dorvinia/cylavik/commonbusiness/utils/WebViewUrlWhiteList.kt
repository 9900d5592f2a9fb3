/*
 * Returns the url regex list for WebView. It uses the server config's JSON string array when that
 * parses to at least one entry, and two built-in patterns otherwise.
 */
package com.dorvinia.cylavik.commonbusiness.utils

import com.google.gson.Gson
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager

object WebViewUrlWhiteList {

    /**
     * 获取 WebView 允许的 url 正则列表，服务端未配置时使用默认列表
     */
    fun getUrlPatternWhiteList(): List<String> {
        val list = ArrayList<String>()
        val bean = GlobalConfigManager.getInstance().globalConfig
        if (bean != null && bean.webViewConfigBean != null) {
            val webViewConfigBean = bean.webViewConfigBean
            if (!webViewConfigBean.urlPatternWiteArray.isNullOrEmpty()) {
                val patterns: Array<String> = Gson().fromJson(
                    webViewConfigBean.urlPatternWiteArray,
                    Array<String>::class.java
                )
                for (pattern in patterns.toList()) {
                    list.add(pattern)
                }
            }
        }
        // An empty parsed array also falls through to the defaults.
        if (list.isNotEmpty()) {
            return list
        }
        // Both defaults accept http or https hosts in the listed domains, with any subdomain and
        // an optional path, query or fragment; the second also accepts any file url.
        list.add("^https?:\\/\\/([a-zA-Z0-9\\._\\-]+\\.)?(alpha\\.example|bravo\\.example|charlie\\.example|delta\\.example|echo\\.example|foxtrot\\.example|golf\\.example|hotel\\.example)([?#\\/].*)?\$")
        list.add("(^https?:\\/\\/([a-zA-Z0-9\\._\\-]+\\.)?(alpha\\.example|bravo\\.example|charlie\\.example|delta\\.example|echo\\.example|foxtrot\\.example|golf\\.example|hotel\\.example)([?#\\/].*)?\$)|(^file:\\/\\/.+\$)")
        return list
    }
}
