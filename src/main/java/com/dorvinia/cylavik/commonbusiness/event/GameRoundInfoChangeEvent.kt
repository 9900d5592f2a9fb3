/*
 * Sends a GameRoundInfo with a rePolling flag to subscribers of the default EventBus.
 */
package com.dorvinia.cylavik.commonbusiness.event

import com.tortevan.protocol.game.bean.GameRoundInfo
import org.greenrobot.eventbus.EventBus

class GameRoundInfoChangeEvent(
    val info: GameRoundInfo,
    val rePolling: Boolean
) {
    companion object {

        /**
         * These annotations make post a static method with Java overloads, so Java can call
         * post(info), which sends rePolling as true, or post(info, flag).
         */
        @JvmStatic
        @JvmOverloads
        fun post(info: GameRoundInfo, rePolling: Boolean = true) {
            EventBus.getDefault().post(GameRoundInfoChangeEvent(info, rePolling))
        }
    }
}
