/*
 * Passes string messages between the app's main process and its other processes through
 * IPCContentProvider. A message for the main process goes through the provider's call method, or
 * straight to local listeners if the sender is already the main process. A message for non-main
 * processes travels as query parameters of a change notification on the provider uri, and
 * ContentChangeObserver decodes it. Both paths end at the shared listener list. init must run
 * before send, because send needs the process flag that init sets, and init also installs a
 * MessageForwarder on the provider.
 */
package com.zentezo.component.quasafen.base.ipc

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import com.zentezo.component.basetool.common.ProcessUtils
import com.zentezo.component.quasafen.base.applicationContext
import com.zentezo.component.quasafen.base.backgroundHandler
import quasafen.report.QuasafenLogger
import java.util.concurrent.CopyOnWriteArrayList

object ContentProviderIPCInterface : IPCInterface {

    /**
     * Stays null until init runs; while it is null, send logs an error and drops the message.
     */
    private var isMainProcess: Boolean? = null
    /**
     * Iteration uses a snapshot, so a listener can add or remove listeners while a message is
     * being delivered.
     */
    private val messageListener: CopyOnWriteArrayList<IPCInterface.IPCMessageListener> by lazy { CopyOnWriteArrayList() }

    // Non-main processes receive messages as change notifications on the provider uri
    class ContentChangeObserver(handler: Handler) : ContentObserver(handler) {

        override fun onChange(selfChange: Boolean, uri: Uri?) {
            uri?.let { contentUri ->
                val methodName = contentUri.getQueryParameter("method") ?: return
                val param = contentUri.getQueryParameter("data")
                for (listener in messageListener) {
                    listener.onReceive(methodName, param)
                }
            }
        }
    }

    /**
     * Installed on the provider, so a provider call from another process reaches this object's
     * listeners.
     */
    class MessageForwarder : IPCInterface.IPCMessageListener {
        override fun onReceive(method: String, param: String?) {
            for (listener in messageListener) {
                listener.onReceive(method, param)
            }
        }
    }

    override fun addMessageListener(listener: IPCInterface.IPCMessageListener) {
        messageListener.add(listener)
    }

    override fun init(context: Context) {
        val isMain = ProcessUtils.isMainProcess(context)
        this.isMainProcess = isMain
        // Only non-main processes observe the uri, and descendant uris count because of the true
        // flag; the main process receives messages through the provider's call instead.
        if (!isMain) {
            context.contentResolver.registerContentObserver(
                Uri.parse(IPCContentProvider.getContentProviderBaseUri(context)),
                true,
                ContentChangeObserver(backgroundHandler)
            )
        }
        IPCContentProvider.mainIPCMessageListener = MessageForwarder()
    }

    override fun removeMessageListener(listener: IPCInterface.IPCMessageListener) {
        messageListener.remove(listener)
    }

    override fun send(method: String, data: String?, destProcess: IPCInterface.ProcessType) {
        val isMainProcess = this.isMainProcess
        if (isMainProcess == null) {
            QuasafenLogger.logError(
                "IPCInterfaceImpl",
                "isIsMainProcess is null, should init first"
            )
            return
        }
        when (destProcess) {
            // Here delivery is synchronous on the caller's thread; the provider call is
            // synchronous too, and its result is discarded.
            IPCInterface.ProcessType.MAIN -> {
                if (isMainProcess) {
                    for (listener in messageListener) {
                        listener.onReceive(method, data)
                    }
                } else {
                    applicationContext.contentResolver.call(
                        Uri.parse(IPCContentProvider.getContentProviderBaseUri(applicationContext)),
                        method,
                        data,
                        null
                    )
                }
            }

            // notifyChange reaches every registered observer, so any non-main sender also receives
            // its own message.
            IPCInterface.ProcessType.NON_MAIN -> {
                applicationContext.contentResolver.notifyChange(
                    Uri.parse(IPCContentProvider.getContentProviderBaseUri(applicationContext))
                        .buildUpon()
                        .appendQueryParameter("method", method)
                        .appendQueryParameter("data", data)
                        .build(),
                    null
                )
            }
        }
    }
}
