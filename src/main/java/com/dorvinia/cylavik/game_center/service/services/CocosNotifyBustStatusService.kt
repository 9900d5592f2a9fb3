/*
 * Responds to the script's "notifyBustStatus" call by asking the wallet module service to update
 * the wallet. The params content is never read, and no callback is sent back.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lzlogan.Logz

/**
 * A invoked call service from js.
 *
 * Will invoke when js invoke "notifyBustStatus"
 *
 */
class CocosNotifyBustStatusService(center: PCGameCenter, gameJsb: GameJSBridge)
    : PCGameCenterService(center, gameJsb) {

    companion object {
        const val TAG = "CocosNotifyBustStatusService"
    }

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        // Only whether params is null matters here. A null string skips the update, while any
        // non-null value, even text that isn't JSON, triggers it.
        params?.let {
            try {
                ModuleServiceUtil.WalletService.walletModuleService.updateWallet()
            } catch (t: Throwable) {
                // A failure from the wallet call is logged under TAG and not rethrown, so the
                // script gets no signal either way.
                Logz.tag(TAG).e(t)
            }
        }
    }

    override fun onDestroy() {
    }

    override fun getEvents(): Array<String> {
        return arrayOf("notifyBustStatus")
    }
}
