/*
 * Keeps the game in step with the wallet's game-coin balance. Every wallet change is pushed to the
 * game-process controller through an observer, and the "getCoin" bridge call is answered with the
 * current balance. The observer is attached when the service is built and detached in onDestroy,
 * so onDestroy must run or the wallet LiveData keeps holding this service.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.tortevan.protocol.business.bean.WalletInfo
import com.dorvinia.cylavik.game_center.controllers.IGameProcessController
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer

class CoinService(center: PCGameCenter, gameJsb: GameJSBridge) :
    PCGameCenterService(center, gameJsb) {

    private val coinObserver: Observer<WalletInfo> = Observer<WalletInfo> {
        val coinValue = it.gameCoinLong
        // A push is dropped, not queued, when the coin is null, the container is inactive, the
        // center is destroyed or the bridge is off.
        if (coinValue != null && center.gameContainer
                .active && !center.isDestroyed() && GameJSBridge.bridgeEnable
        ) {
            center.getControllerByClass(IGameProcessController::class.java)
                .notifyRefreshCoin(coinValue.toString(), null)
        }
    }

    init {
        // observeForever must be called on the main thread. If the LiveData already holds a value,
        // it is delivered at once.
        com.dorvinia.cylavik.common.base.router.ModuleServiceUtil.WalletService.walletModuleService
            .getWalletLiveData().observeForever(this.coinObserver)
    }

    override fun getEvents(): Array<String> {
        return arrayOf("getCoin")
    }

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        (com.dorvinia.cylavik.common.base.router.ModuleServiceUtil.WalletService.walletModuleService
            .getWalletLiveData().value)?.let {
            // No reply is sent while the LiveData has no value yet. A null coin field is sent as
            // the text "null".
            this.gameJSBridge.dispatchSealCallback(
                this.buildJsonObject2(
                    id,
                    mapOf("coin" to it.gameCoinLong.toString())
                ).toString()
            )
        }
    }

    override fun onDestroy() {
        com.dorvinia.cylavik.common.base.router.ModuleServiceUtil.WalletService.walletModuleService
            .getWalletLiveData().removeObserver(this.coinObserver)
    }
}
