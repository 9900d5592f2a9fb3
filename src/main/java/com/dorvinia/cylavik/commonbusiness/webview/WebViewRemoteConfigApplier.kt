/*
 * Decides whether the web cache and the new JS bridge are switched on, then pushes that choice
 * into LZRushWeb (resume or pause) and WebViewConfig2 (enable or disable). The local SettingsStore
 * flags are only defaults; whenever the global config carries a web view block, both flags come
 * from it instead. State is read at call time, so a later config change takes effect only when
 * applyConfig is called again.
 */
package com.dorvinia.cylavik.commonbusiness.webview

import app.settings.SettingsStore
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.webview.cache.LZRushWeb
import com.dorvinia.cylavik.sdk.webview.jswebview.WebViewConfig2

object WebViewRemoteConfigApplier {

    const val TAG = "LZRushWeb"
    const val ENABLE_REMOTE_CONFIG_KEY = "enable_remote_config"
    const val ENABLE_CACHE_KEY = "enable_cache"
    const val ENABLE_JS_BRIDGE_KEY = "enable_js_bridge"

    fun applyConfig() {
        val config = GlobalConfigManager.getInstance().globalConfig?.webViewConfigBean
        Logz.tag(TAG).d("WebViewConfig = ${config?.toJsonString()}")
        // 默认取本地开关, 有远程配置时缓存和新桥都按远程配置走
        var cacheEnable = SettingsStore.isEnableCache()
        var jsBridgeEnable = SettingsStore.isEnableJsBridge()
        if (config != null) {
            // Only exactly 1 turns a feature on; 0, 2 or any other value turns it off, even when
            // the local flag was on.
            cacheEnable = (1 == config.enableRushWeb)
            jsBridgeEnable = (1 == config.enableSimplifyJSBridge)
        }
        Logz.tag(TAG).i("PongWebViewConfig: remoteConfigEnable = true ,cacheEnable = $cacheEnable ,jsBridgeEnable = $jsBridgeEnable")
        if (cacheEnable) {
            LZRushWeb.getInstance().resume()
        } else {
            LZRushWeb.getInstance().pause()
        }
        if (jsBridgeEnable) {
            WebViewConfig2.enable()
        } else {
            WebViewConfig2.disable()
        }
    }
}
