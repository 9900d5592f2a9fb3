/*
 * Plays a sound named by the web page through PcAudioManager. A type of "A" selects a sound
 * effect, and any other non-empty type selects background music.
 */
package com.dorvinia.cylavik.page.json.js.functions

import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.sdk.webview.LWebView
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import org.json.JSONObject

/**
 * 音频播放
 */
class PlayAudioFunction : ActivityJsFunction() {
    override fun invoke(activity: BaseActivity?, webView: LWebView?, params: JSONObject?) {
        params?.let { pm ->
            val type = pm.optString("type", "")
            val name = pm.optString("name", "")
            val times = pm.optInt("times", 1)

            // If either name or type is empty, nothing is played, yet the reply below is still
            // success.
            if (name.isNotEmpty() && type.isNotEmpty()) {
                if (type == "A") {
                    PcAudioManager.playSoundEffect(name)
                } else {
                    PcAudioManager.playBackgroundMusic(name)
                }
            }
            callOnFunctionResultInvokedListener("{\"status\":\"success\"}")
        } ?: kotlin.run {
            // Only a null params object is answered with failed.
            callOnFunctionResultInvokedListener("{\"status\":\"failed\"}")
        }
    }
}
