/*
 * Binder-side base listener that receives network state pushes and routes them to overridable
 * hooks. The companion flags are exposed as static Java fields through @JvmField.
 */
package com.dorvinia.cylavik.quasafen.network

import androidx.annotation.Keep
import com.dorvinia.cylavik.base.services.coreservices.IOnNetworkChange
import quasafen.QuasaFenUtils
import kotlin.jvm.JvmField

/**
 * 网络监听处理类
 *
 */
abstract class NetWorkChangeListener : IOnNetworkChange.Stub() {

    @Keep
    companion object {
        // 网络通信是否有效
        @JvmField
        var enabled = true
        // 是否暂停对网络操作的处理
        @JvmField
        var paused = false
    }

    override fun fireState(state: Int) {
        QuasaFenUtils.logInfo(QuasaFenUtils.logger, "NetWorkChangeListener method:onLivePlayEvent state=$state")
        // Only idle and sent reach a hook; every other state is logged and dropped.
        when (state) {
            NetworkEvent.STATE_IDLE -> onStateIdle()
            NetworkEvent.STATE_SENT -> onStateSent()
        }
    }

    open fun onStateIdle() {
    }

    open fun onStateSent() {
    }

}
