package com.dorvinia.cylavik.app.startup.launch.tasks

import com.dorvinia.cylavik.commonbusiness.utils.AppUtils
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.AppInfo
import com.dorvinia.cylavik.sdk.webview.WebViewInitializer
import com.dorvinia.cylavik.sdk.webview.cache.configureDelayed
import com.dorvinia.cylavik.utils.LanguageManager
import taskmanger.lizhifm.yibasan.com.alpha.Task

/**
 * Launch task: sets up the H5 offline cache (LZRushWeb) with this app's id, the device id and the
 * request language, then preloads the cached pages.
 */
class RushWebTask : Task(TAG, false) {

    companion object {
        const val TAG = "RushWebTask"
    }

    override fun run() {
        WebViewInitializer.configure(AppContext.getContext()) {
            configureDelayed {
                setAppId(AppInfo.appId)
                setDeviceId(AppUtils.getDeviceId())
                setLanguage(LanguageManager.getRequestLanguageParam())
            }
        }
    }
}
