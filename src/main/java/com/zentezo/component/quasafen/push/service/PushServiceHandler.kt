/*
 * Serves as the binder stub for the push service and forwards each remote call to
 * PushServiceHandlerImpl. connect hands its work to a new IO coroutine and returns at once, while
 * every other method runs on the calling binder thread. Each method catches any Exception and logs
 * it with TAG, so a failure is never returned to the remote caller. The stored context is passed
 * only to the alias operations.
 */
package com.zentezo.component.quasafen.push.service

import android.content.Context
import android.os.Bundle
import com.zentezo.component.quasafen.push.IPushService
import com.zentezo.component.quasafen.push.aidl.ICallback
import com.zentezo.component.quasafen.push.aidl.IConnStatusObserver
import com.zentezo.component.quasafen.push.aidl.IPushObserver
import com.zentezo.component.quasafen.push.aidl.ITopicsObserver
import com.zentezo.component.quasafen.push.model.ConnConfig
import app.push.PushDispatch.moduleName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import quasafen.report.QuasafenLogger

/**
 * The context is kept only so it can be passed to setAlias and clearAlias.
 */
class PushServiceHandler(private val context: Context) : IPushService.Stub() {

    companion object {
        /**
         * The prefix from the push module name lets this class's log lines be grouped under that
         * module.
         */
        private val TAG = "${moduleName}:PushServiceHandler"
    }

    override fun connect(confige: Bundle) {
        // Each call creates a separate scope, so the binder call can return before the connection
        // attempt finishes.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The bundle is parsed inside the try, so a malformed bundle is logged here
                // instead of failing the coroutine.
                PushServiceHandlerImpl.connect(ConnConfig.fromBundle(confige))
            } catch (e: Exception) {
                QuasafenLogger.logThrowable(TAG, e)
            }
        }
    }

    override fun setAlias(appId: String, alias: List<String>, callback: ICallback?) {
        try {
            // A null callback is passed on unchanged.
            PushServiceHandlerImpl.setAlias(context, appId, alias, callback)
        } catch (e: Exception) {
            QuasafenLogger.logThrowable(TAG, e)
        }
    }

    override fun clearAlias(appId: String, callback: ICallback?) {
        try {
            PushServiceHandlerImpl.clearAlias(context, appId, callback)
        } catch (e: Exception) {
            QuasafenLogger.logThrowable(TAG, e)
        }
    }

    override fun setConnStatusObserver(appId: String, observer: IConnStatusObserver) {
        try {
            // Observers are registered under the given appId.
            PushServiceHandlerImpl.addConnStatusObserver(appId, observer)
        } catch (e: Exception) {
            QuasafenLogger.logThrowable(TAG, e)
        }
    }

    override fun setPushObserver(appId: String, observer: IPushObserver) {
        try {
            PushServiceHandlerImpl.addPushObserver(appId, observer)
        } catch (e: Exception) {
            QuasafenLogger.logThrowable(TAG, e)
        }
    }

    override fun subscribeTopic(appId: String, topic: String) {
        try {
            PushServiceHandlerImpl.subscribeTopic(appId, topic)
        } catch (e: Exception) {
            QuasafenLogger.logThrowable(TAG, e)
        }
    }

    override fun setTopicsObserver(appId: String, observer: ITopicsObserver) {
        try {
            PushServiceHandlerImpl.addTopicsObserver(appId, observer)
        } catch (e: Exception) {
            QuasafenLogger.logThrowable(TAG, e)
        }
    }

    override fun unsubscribeTopic(appId: String, topic: String) {
        try {
            PushServiceHandlerImpl.unsubscribeTopic(appId, topic)
        } catch (e: Exception) {
            QuasafenLogger.logThrowable(TAG, e)
        }
    }

    /**
     * Only appId identifies what to disconnect.
     */
    override fun disConnect(appId: String) {
        try {
            PushServiceHandlerImpl.disConnect(appId)
        } catch (e: Exception) {
            QuasafenLogger.logThrowable(TAG, e)
        }
    }
}
