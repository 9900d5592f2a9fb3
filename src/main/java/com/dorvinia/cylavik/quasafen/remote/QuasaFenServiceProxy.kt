/*
 * Connects the quasafen component's task sending with its push delivery. initialize reads an appid
 * from component config, sets up TaskHandler with it and registers a push observer, and its body
 * runs at most once. execute initializes on first use, then passes the task to TaskHandler.send.
 * Incoming pushes reach the nested observer, which parses a command id, trims the payload and
 * routes the message to that id's handler or to the default handler.
 */
package com.dorvinia.cylavik.quasafen.remote

import com.zentezo.component.basetool.env.Environments
import com.zentezo.component.quasafen.base.applicationContext
import com.zentezo.component.net.websocket.model.PushData
import com.zentezo.component.net.websocket.observer.PushObserver
import com.dorvinia.cylavik.base.QuasaFenTaskWrapper
import quasafen.report.QuasafenLogger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

@Deprecated("请使用ITNet.get().push 替代")
object QuasaFenServiceProxy {

    private const val TAG = "QuasaFenSvcProxy"
    private val pushHandlers = ConcurrentHashMap<Int, IPushHandler>()
    /**
     * Receives pushes whose command id has no entry in pushHandlers; it is set by calling
     * setPushHandler with a negative cmdId.
     */
    private var defaultPushHandler: IPushHandler? = null
    private val initialized = AtomicBoolean(false)

    // Drops the first 9 bytes of the payload
    private fun handlePayload(payload: ByteArray?): ByteArray? {
        payload ?: return null
        return try {
            // A payload shorter than 9 bytes makes copyOfRange throw, which is caught and gives
            // null; exactly 9 bytes gives an empty array.
            return payload.copyOfRange(9, payload.size)
        } catch (e: Exception) {
            QuasafenLogger.logError(TAG, " handlePayload() Error: ${e.message}")
            null
        }
    }

    private fun registerPushObserver(appId: String) {
        QuasaFenPushManager.addPushObserver(appId, QuasaFenPushObserver())
    }

    fun sendTask(taskWrapper: QuasaFenTaskWrapper?) {
        if (taskWrapper != null) {
            TaskHandler.cancel(taskWrapper);
        }
    }

    @Synchronized
    fun initialize() {
        if (initialized.get()) {
            return
        }
        // A missing config, extras map or appid key yields null, which skips TaskHandler and
        // observer setup.
        val appId = Environments.readComponentConfigSync(applicationContext, "quasafen")?.extra?.get("appid")?.toString()
        if (null != appId) {
            TaskHandler.init(appId)
            registerPushObserver(appId)
        }
        // Set even when appid was missing, so later calls return early and never retry.
        initialized.set(true)
    }

    @Throws(Exception::class)
    fun execute(taskWrapper: QuasaFenTaskWrapper): Boolean {
        if (!initialized.get()) {
            initialize()
        }
        return TaskHandler.send(taskWrapper)
    }

    /**
     * A negative cmdId replaces the default handler, even with null; otherwise a null handler
     * removes the entry. Returns this so calls can be chained.
     */
    fun setPushHandler(cmdId: Int, handler: IPushHandler?): QuasaFenServiceProxy {
        if (cmdId < 0) {
            defaultPushHandler = handler
        } else if (handler == null) {
            pushHandlers.remove(cmdId)
        } else {
            pushHandlers[cmdId] = handler
        }
        return this
    }

    @JvmOverloads
    fun disconnect(closeTcp: Boolean = false) {
    }

    fun setForeground(isForeground: Boolean): QuasaFenServiceProxy {
        return this
    }

    class QuasaFenPushObserver : PushObserver {

        override fun onPush(appId: String?, data: PushData?) {
            if (data != null) {
                val payloadId = data.data?.payloadId
                // Only pushes whose payloadId has the form "op:<cmdId>" are dispatched
                if (data.data != null && payloadId != null && payloadId.startsWith("op:")) {
                    QuasafenLogger.logInfo(TAG, "observerWSPush() receive push message. " +
                            "appId=$appId, op=${data.data?.payloadId}, " +
                            "payload.size=${data.data?.payload?.size}")
                    // "op:12" gives 12; a non-numeric suffix makes toInt throw out of onPush.
                    val op = payloadId.replace("op:", "").toInt()
                    val pushMessage = PushMessage2(0, op, handlePayload(data.data?.payload))
                    // With neither a per-id nor a default handler, the message is dropped.
                    var handler = pushHandlers[op];
                    if (handler == null){
                        handler = defaultPushHandler
                    }
                    handler?.process(pushMessage);
                }
            }
        }
    }
}
