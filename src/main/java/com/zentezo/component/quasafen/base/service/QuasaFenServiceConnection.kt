/*
 * Receives the result of BinderRegistry.bindService. On connect it wraps the returned binder as an
 * IBinderFactory proxy, stores it in BinderFactoryHolder and broadcasts TYPE_CONNECTED; on
 * disconnect it broadcasts TYPE_DISCONNECTED.
 */
package com.zentezo.component.quasafen.base.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.zentezo.component.quasafen.base.logTag
import quasafen.report.QuasafenLogger
import unnamed.IBinderFactory

internal class QuasaFenServiceConnection : ServiceConnection {


    companion object {
        internal val TAG = "$logTag:QuasaFenServiceConnection"
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // Logs the factory stored by any earlier connection, since the holder is replaced only on
        // the next lines.
        QuasafenLogger.logInfo(TAG, "onServiceConnected:${BinderFactoryHolder.binderFactory}")
        try {
            BinderFactoryHolder.binderFactory = IBinderFactory.Stub.asInterface(service)
            // The holder is set before the broadcast so listeners reacting to TYPE_CONNECTED can
            // already reach the factory.
            BinderRegistry.sendServiceMessage(QuasaFenServiceMsgType.TYPE_CONNECTED)
        } catch (e: Exception) {
            QuasafenLogger.logThrowable(TAG, e)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        try {
            QuasafenLogger.logInfo(TAG, "onServiceDisconnected:$${this}")
            BinderRegistry.sendServiceMessage(QuasaFenServiceMsgType.TYPE_DISCONNECTED)
        } catch (e: Exception) {
            QuasafenLogger.logThrowable(TAG, e)
        }
    }

}
