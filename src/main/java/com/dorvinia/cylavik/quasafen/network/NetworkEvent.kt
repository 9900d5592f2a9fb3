/*
 * Tracks one connection state and lets fireState accept or ignore each transition. Any accepted
 * change starts a timer that broadcasts the current state to every registered remote listener.
 * While the out-of-band restore time is still ahead, getState reports disconnected instead.
 */
package com.dorvinia.cylavik.quasafen.network

import android.os.RemoteCallbackList
import com.dorvinia.cylavik.base.services.coreservices.INetworkEvent
import com.dorvinia.cylavik.base.services.coreservices.IOnNetworkChange
import com.dorvinia.cylavik.sdk.platformtools.TriggerExecutor
import com.dorvinia.cylavik.sdk.platformtools.TriggerTimer
import quasafen.QuasaFenUtils

class NetworkEvent : INetworkEvent.Stub() {

    companion object {

        const val STATE_IDLE = 0
        const val STATE_SOCKET_CREATED = 1
        const val STATE_CONNECTED = 2
        const val STATE_VALIDATED = 3
        const val STATE_RECEIVED = 4
        const val STATE_SENT = 5
        const val STATE_DISCONNECTED = 6
    }

    private var restoreTime: Long = 0 // 业务无法提供服务的恢复时间
    private val callbackList = RemoteCallbackList<IOnNetworkChange>()
    /**
     * Starts as sent, so a first fireState(STATE_SENT) is not seen as a change.
     */
    private var currentState : Int = STATE_SENT
    /**
     * 持续validate失败计数器
     */
    private var failCount = 0
    /**
     * 广播器
     */
    private val broadcaster: TriggerTimer = TriggerTimer(object : TriggerExecutor {
        override fun execute(): Boolean {
            // beginBroadcast returns the listener count, and it must be paired with
            // finishBroadcast. Each listener receives getState() at broadcast time. An exception
            // from one listener is logged and the loop goes on to the next.
            var n = callbackList.beginBroadcast()
            while (n-- > 0) {
                try {
                    val item = callbackList.getBroadcastItem(n)
                    (item as IOnNetworkChange).fireState(getState())
                } catch (e: Exception) {
                    QuasaFenUtils.logInfo(QuasaFenUtils.logger, " the message is " + e.message)
                }
            }
            callbackList.finishBroadcast()
            return false
        }
    }, false)

    fun onServiceOutOfBand(event: String) {
        QuasaFenUtils.logInfo(QuasaFenUtils.logger, "service out of band:$event")
        try {
            // The event is "type[,seconds]". For "1,N", restoreTime becomes N. "1" alone, or any
            // other type, resets it to 0. A non-numeric part throws, and the old value stays.
            val strs = event.split(",").toTypedArray()
            val type = Integer.valueOf(strs[0])!!.toInt()
            when (type) {
                1 -> restoreTime = if (strs.size > 1) {
                    Integer.valueOf(strs[1])!!.toLong()
                } else {
                    0
                }
                else -> restoreTime = 0
            }
        } catch (e: Exception) {
            QuasaFenUtils.logInfo(QuasaFenUtils.logger, " the message is " + e.message)
        }

    }

    /**
     * 修改当前网络状态.
     *
     * @param newState Interface下的状态
     */
    fun fireState(newState: Int) {
        // Same state does nothing. RECEIVED is accepted only from VALIDATED. VALIDATED is accepted
        // unless the current state is IDLE or CONNECTED, and failCount rises each time. SENT
        // clears failCount. Anything else is taken as is. Example: CONNECTED then VALIDATED is
        // ignored.
        var reported = false
        if (newState != currentState) {
            if (STATE_RECEIVED == newState) {
                if (currentState == STATE_VALIDATED) {
                    currentState = newState
                    reported = true
                }
            } else if (STATE_VALIDATED == newState) {
                if (currentState != STATE_IDLE && currentState != STATE_CONNECTED && ++failCount > 0) {
                    currentState = STATE_VALIDATED
                    reported = true
                }
            } else {
                if (STATE_SENT != newState) {
                    currentState = newState
                } else {
                    failCount = 0
                    currentState = STATE_SENT
                }
                reported = true
            }
        }
        if (reported) {
            broadcaster.start(1000)
        }
    }

    override fun registInterface(listener: IOnNetworkChange) {
        callbackList.register(listener)
    }

    override fun kill() {
        callbackList.kill()
    }

    override fun unregistInterface(l: IOnNetworkChange) {
        callbackList.unregister(l)
    }

    override fun getState(): Int {
        // restoreTime is in epoch seconds. A value later than now gives a negative elapsed time,
        // so the state reads disconnected.
        return if (elapsedSince(restoreTime) < 0) {
            STATE_DISCONNECTED
        } else {
            currentState
        }
    }

    // 服务器业务预计恢复时间
    override fun getServiceRestoreTime(): Long {
        return restoreTime
    }

    /**
     * 获取自某一时间点以来的秒数
     */
    fun elapsedSince(since: Long): Long {
        return System.currentTimeMillis() / 1000 - since
    }
}
