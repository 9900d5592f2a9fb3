/*
 * Keeps one QuasaFen per appId and optional host app, created lazily under a lock. Creating one
 * registers a policy bridge in its service map, publishes its identity, and binds the service
 * registry only in the main process. Device ID and channel live in one shared object that every
 * instance reads.
 */
package com.zentezo.component.quasafen.base

import com.zentezo.component.quasafen.base.QuasaFenInitMessenger.publishIdentity
import com.zentezo.component.quasafen.base.service.BinderRegistry
import quasafen.report.QuasafenLogger
import java.util.concurrent.ConcurrentHashMap

class QuasaFen private constructor(val identity: QuasaFenIdentity) {

    companion object {
        private const val LOG_TAG = "QuasaFen.SDK"

        /**
         * A plain map, because it is only touched inside the synchronized get.
         */
        private val instances: MutableMap<Pair<String, String?>, QuasaFen> = mutableMapOf()

        /**
         * [appId]: 以 [appId] 为粒度维护 QuasaFen 的实例
         * [hostApp]: 以 [appId]+[hostApp] 为粒度维护 QuasaFen 的进程实例
         */
        @JvmStatic
        @Synchronized
        fun get(appId: String, hostApp: String? = null): QuasaFen {
            // One instance per (appId, hostApp) pair; a null hostApp is a pair of its own.
            val identity = appId to hostApp
            return instances[identity]
                ?: let {
                    val created = QuasaFen(QuasaFenIdentity(appId, hostApp))
                    instances[identity] = created

                    // Runs after caching while the lock is held, so a reentrant get for the same
                    // pair returns this instance before init finishes.
                    created.init()

                    created
                }
        }
    }

    /**
     * Concurrent, so services can be added or read without the companion lock.
     */
    val services: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    private fun init() {
        QuasafenLogger.logDebug(LOG_TAG, "==init==")
        services["policyTowerBridge"] = PolicyTowerBridge(identity)

        publishIdentity(identity)

        if (isMainProcess(applicationContext)) {
            BinderRegistry.bindService(applicationContext)
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if read before DeviceInfo.deviceID is assigned.
     */
    val deviceId get() = DeviceInfo.deviceID

    object DeviceInfo {
        lateinit var deviceID: String

        var channel: String = ""
    }
}
