/*
 * Keeps the binders registered in this process keyed by message type, binds QuasaFenService so
 * they can be handed out, and relays service events between processes. Every event travels through
 * ContentProviderIPCInterface under one key, with the type number as text. registerBinder, the
 * service connection and addMessageListener all meet on that channel.
 */
package com.zentezo.component.quasafen.base.service

import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.zentezo.component.quasafen.base.ipc.ContentProviderIPCInterface
import com.zentezo.component.quasafen.base.ipc.IPCInterface
import quasafen.report.QuasafenLogger

internal object BinderRegistry {

    /**
     * Insertion-ordered map that QuasaFenService.BinderFactory reads; a second registerBinder call
     * for the same type replaces the earlier binder.
     */
    val binders = LinkedHashMap<Int, IBinder>()
    /**
     * One shared connection object, so repeated bindService calls reuse the same callbacks.
     */
    private val connection = QuasaFenServiceConnection()
    private const val messageServiceKey = "QUASAFEN_SDK_MSG_SERVICE"

    fun addMessageListener(listener: (Int) -> Unit) {
        ContentProviderIPCInterface.addMessageListener(object :
            IPCInterface.IPCMessageListener {
            override fun onReceive(method: String, param: String?) {
                // Messages under other keys and null or empty params are dropped; the rest are
                // parsed back into the type sent by sendServiceMessage, so "1" becomes
                // TYPE_CONNECTED.
                if (method == messageServiceKey && param != null && param.isNotEmpty()) {
                    listener(param.toInt())
                }
            }

        })
    }

    fun bindService(context: Context) {
        try {
            // Binds QuasaFenService by class name inside this app's own package.
            val intent = Intent().setClassName(context.packageName, QuasaFenService::class.java.name)
            val binded = context.bindService(
                intent,
                connection,
                Context.BIND_AUTO_CREATE
            )
            // A false result means the bind was not started; it is only logged, not retried.
            if (!binded) {
                QuasafenLogger.logError(QuasaFenService.TAG, "remote quasafen service bind failed")
            }
        } catch (t: Throwable) {
            QuasafenLogger.logError(QuasaFenService.TAG, "Exception:${t.message}")
        }

    }

    @Synchronized
    fun registerBinder(@QuasaFenServiceMsgType.Type type: Int, binder: IBinder) {
        QuasafenLogger.logDebug(QuasaFenService.TAG, "register binder:Type=$type")
        binders[type] = binder
        // Announces TYPE_REGISTER only after the map is updated, so a listener reacting to it can
        // already fetch the new binder.
        sendServiceMessage(QuasaFenServiceMsgType.TYPE_REGISTER)
    }


    /**
     * Sends the type as decimal text toward the main process; addMessageListener turns it back
     * into an Int.
     */
    fun sendServiceMessage(@QuasaFenServiceMsgType.Type type: Int) {
        ContentProviderIPCInterface.send(
            messageServiceKey,
            type.toString(),
            IPCInterface.ProcessType.MAIN
        )
    }
}
