/*
 * Shows a long toast when a game raises the "toast" event. The toast text is read from the JSON
 * params under "msg". Any parse or display failure is logged rather than passed back to the
 * bridge.
 */
package com.dorvinia.cylavik.lib_game_container.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lib_game_container.service.GameService
import com.dorvinia.cylavik.lzlogan.Logz
import org.json.JSONObject

class CocosToastService(gameJsb: GameJSBridge) : GameService(gameJsb) {
    companion object {
        const val TAG = "CocosToastService"
    }

    override fun getMethods(): Array<String> {
        return arrayOf("responseOcMethod")
    }

    override fun getEvents(): Array<String> {
        return arrayOf("toast")
    }

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        try {
            // Null params show nothing. A missing "msg" key makes getString throw, which the catch
            // below logs, so no toast appears.
            params?.let {
                val jsonObject = JSONObject(it)
                val msg = jsonObject.getString("msg")
                ToastUtils.showLongToastText(msg)
            }
        } catch (t: Throwable) {
            Logz.tag(TAG).e(t)
        }
    }

    override fun onDestroy() {
    }
}
