/*
 * Receives connection-status callbacks through the IConnStatusObserver binder stub, rebuilds a
 * ConnInfo from the incoming Bundle and passes it first to a list shared by every handler
 * instance, then to this instance's own list. Adding and removing lock the companion or the
 * instance and refuse duplicates. onConnStatus copies each list under the same lock and calls the
 * observers outside it, so an observer can add or remove itself during a callback without
 * disturbing the loop.
 */
package com.zentezo.component.quasafen.push.stub

import android.os.Bundle
import com.zentezo.component.quasafen.push.aidl.IConnStatusObserver
import com.zentezo.component.quasafen.push.model.ConnInfo
import com.zentezo.component.quasafen.push.observer.ConnStatusObserver
import app.push.PushDispatch
import quasafen.report.QuasafenLogger

class ConnStatusObserverStubHandler : IConnStatusObserver.Stub() {

    companion object {
        private val tag = PushDispatch.moduleName + ":ConnStatusObserverHandleStub"
        /**
         * Created on first access through the allConnStatusObservers getter and shared by every
         * handler instance.
         */
        private val allConnStatusObserversLazy = lazy {
            mutableListOf<ConnStatusObserver>()
        }

        /**
         * Locks the companion object, the same monitor onConnStatus takes before copying the
         * shared list. It returns false for an observer already present, judged by equals, so each
         * observer is notified once per callback.
         */
        @Synchronized
        fun addAllConnStatusObserver(observer: ConnStatusObserver): Boolean {
            return if (!allConnStatusObservers.contains(observer)) {
                allConnStatusObservers.add(observer)
            } else {
                false
            }
        }

        @Synchronized
        fun removeAllConnStatusObserver(observer: ConnStatusObserver): Boolean {
            return allConnStatusObservers.remove(observer)
        }

        private val allConnStatusObservers: MutableList<ConnStatusObserver>
            get() = allConnStatusObserversLazy.value
    }

    private val connStatusObservers by lazy {
        mutableListOf<ConnStatusObserver>()
    }
    var started = false

    @Synchronized
    fun addConnStatusObserver(observer: ConnStatusObserver): Boolean {
        return if (!connStatusObservers.contains(observer)) {
            connStatusObservers.add(observer)
        } else {
            false
        }
    }

    @Synchronized
    fun removeConnStatusObserver(observer: ConnStatusObserver): Boolean {
        return connStatusObservers.remove(observer)
    }

    override fun onConnStatus(appId: String, bundle: Bundle?) {
        // The class loader is set before ConnInfo is read so that classes carried inside the
        // Bundle can be resolved; a null bundle is passed on to fromBundle as it is.
        bundle?.classLoader = ConnStatusObserverStubHandler::class.java.classLoader
        val connInfo = ConnInfo.CREATOR.fromBundle(bundle)
        QuasafenLogger.logDebug(tag, "onConnStatus:${appId},info:${connInfo}")
        //通知全局的ConnStatusObserver
        for (connStatusObserver in synchronized(Companion) { allConnStatusObservers.toList() }) {
            connStatusObserver.onConnStatus(appId, connInfo)
        }
        //通知当前实例的ConnStatusObserver
        for (connStatusObserver in synchronized(this) { connStatusObservers.toList() }) {
            connStatusObserver.onConnStatus(appId, connInfo)
        }
    }
}
