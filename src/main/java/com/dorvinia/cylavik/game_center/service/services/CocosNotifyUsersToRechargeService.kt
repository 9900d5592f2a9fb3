/*
 * Handles the script call named by TAG, "notifyUsersToRecharge". It logs the JSON params and, when
 * the "param" field is non-empty, passes that string with center.activity to the wallet service's
 * purchaseGiftPack.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.text.TextUtils
import android.widget.FrameLayout
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lzlogan.Logz
import org.json.JSONObject

/**
 * A invoked call service from js.
 *
 * Will invoke when js invoke "notifyUsersToRecharge"
 *
 */
class CocosNotifyUsersToRechargeService(center: PCGameCenter, gameJsb: GameJSBridge)
    : PCGameCenterService(center, gameJsb) {

    companion object {
        /**
         * TAG is both the log tag and the event name returned by getEvents, so renaming it changes
         * which script call reaches this service.
         */
        const val TAG = "notifyUsersToRecharge"
    }

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        params?.let {
            try {
                val json = JSONObject(it)
                Logz.tag(TAG).d("json: $json")
                val param = json.optString("param")
                // optString gives an empty string for a missing key, so a missing or empty "param"
                // skips the purchase without any error.
                if (!TextUtils.isEmpty(param)) {
                    ModuleServiceUtil.WalletService.walletModuleService.purchaseGiftPack(center.activity, param)
                }
            } catch (t: Throwable) {
                // Parse or wallet failures are logged and swallowed, and no callback id is
                // answered on any path.
                Logz.tag(TAG).e(t)
            }
        }
    }

    override fun onDestroy() {
    }

    override fun getEvents(): Array<String> {
        return arrayOf(TAG)
    }
}
