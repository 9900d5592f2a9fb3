/*
 * Singleton entry point of the APM SDK. preInit runs on the main thread: it creates the session,
 * discovers the modules and calls onPreInit on each. init stores the application context and the
 * callback. Then, on the APM handler thread, it discovers modules if needed, starts each one,
 * reads a host override and records the app id. updateAppId and setDeviceId each ask for remote
 * config when given a non-empty value and the other id is non-null. In the main process only, the
 * result is passed to the session. setCallback and stop reach the modules through the same
 * handler.
 */
package com.zentezo.component.tekiapm

import android.app.Application
import android.content.Context
import androidx.annotation.MainThread
import app.apm.RemoteApmConfig
import com.zentezo.component.basetool.common.ProcessUtils
import com.zentezo.component.basetool.env.Environments
import com.zentezo.component.tekiapm.callback.TekiApmCallback
import com.zentezo.component.tekiapm.module.ApmModule
import com.zentezo.component.tekiapm.module.ModuleDiscovery
import com.zentezo.component.tekiapm.module.ModuleDiscoveryService
import com.zentezo.component.tekiapm.session.ApmSession
import com.zentezo.component.tekiapm.session.ApmSessionInitializer
import com.zentezo.component.tekiapm.utils.ContextChecker
import com.zentezo.component.tekiapm.utils.TekiApmThreads
import logging2.TekiLogger
import report2.ApmReporter

object TekiApm {
    const val TAG = "TekiApm"

    /**
     * Set only by init. The host getter checks it first, but uuid and fetchRemoteConfig use it
     * directly, so init must run before them.
     */
    private lateinit var context: Application

    private var apmCallback: TekiApmCallback? = null

    val callback: TekiApmCallback?
        get() = apmCallback

    private var appId: String? = null

    /**
     * Empty until preInit or the task posted by init fills it. setCallback or stop called before
     * then reaches no modules.
     */
    private var modules = setOf<ApmModule>()

    private val moduleDiscovery by lazy {
        ModuleDiscovery(ModuleDiscoveryService::class.java)
    }

    /**
     * The APM's config server: the one set on this device (SharedPreferences "tekiapm", key "host",
     * read at each use), else the env config's.
     */
    var host: String = "https://rdstat.example"
        get() = (if (::context.isInitialized) context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_HOST, null) else null)
            ?: field

    /**
     * Name of the preferences file and the key that the host getter reads on each access.
     */
    const val PREFS = "tekiapm"
    const val KEY_HOST = "host"

    private var deviceId: String? = null

    val tekiApmCallback: TekiApmCallback?
        get() = apmCallback

    val isEnabled: Boolean
        get() = enabled

    private var enabled: Boolean = true

    internal lateinit var apmSession: ApmSession

    val sessionId: String
        get() {
            // Returns "" instead of throwing when neither initSession nor the fetch path has
            // created the session yet.
            if (!::apmSession.isInitialized) {
                TekiLogger.error(TAG, "has not init apm session")
                return ""
            }
            return apmSession.sessionId
        }

    private var mappingUuid: String = ""

    val uuid: String
        get() {
            // Caches the result. If the resource is missing, getIdentifier returns 0 and
            // getString(0) throws, so mappingUuid becomes "_uuid". Later calls then return "_uuid"
            // without trying again.
            if (mappingUuid.isEmpty()) {
                try {
                    val id = context.resources.getIdentifier(
                        "apmMappingUuid",
                        "string",
                        context.packageName
                    )
                    return context.resources.getString(id).apply {
                        mappingUuid = this
                    }
                } catch (e: Exception) {
                    mappingUuid = "_uuid"
                    ApmReporter.reportSdkError("base", "uuid", e.toString())
                }
            }
            return mappingUuid
        }

    @Suppress("LongMethod")
    fun init(context: Context, appId: String, callback: TekiApmCallback? = null) {
        // With an invalid context nothing happens: the callback is not stored either.
        if (!ContextChecker.isContextValid(context)) return
        this.context = context.applicationContext as Application

        apmCallback = callback
        // Posted work runs on the APM handler in the order it was posted, so modules are started
        // before updateAppId runs.
        TekiApmThreads.handler.post {
            // Skips discovery when preInit has already collected the modules, so onPreInit and
            // onStart go to the same instances.
            if (modules.isEmpty()) {
                modules = moduleDiscovery.collectModules(context)
            }
            modules.forEach {
                it.onStart(context)
            }
            // Overrides the host field from the "tekiapm" component config. The getter still
            // prefers a value stored in SharedPreferences.
            Environments.readComponentConfigSync(context, "tekiapm")?.extra?.let {
                it["host"]?.let { value ->
                    host = value as String
                }
            }
            updateAppId(appId)
        }
    }

    /**
     * 提前初始化 session，并调用各模块的 onPreInit
     */
    @MainThread
    fun preInit(context: Context) {
        if (!ContextChecker.isContextValid(context)) return

        // The session is initialized before any module gets onPreInit.
        ApmSessionInitializer().initializeSession(context)

        // Unlike in init, discovery here always runs and replaces any earlier set.
        modules = moduleDiscovery.collectModules(context)
        modules.forEach {
            it.onPreInit(context)
        }
    }

    fun initSession(context: Context) {
        // The first call creates the session. Later calls only log a warning.
        if (!::apmSession.isInitialized) {
            apmSession = ApmSession.create(context)
        } else {
            TekiLogger.warn(TAG, "redundant initSession() called")
        }
    }

    /**
     * Synchronized like setDeviceId, so each call reads the other id's latest value.
     */
    @Synchronized
    private fun updateAppId(value: String?) {
        appId = value
        if (!value.isNullOrEmpty()) {
            fetchRemoteConfig(value, deviceId)
        }
    }

    @Synchronized
    fun setDeviceId(value: String?) {
        deviceId = value
        if (!value.isNullOrEmpty()) {
            fetchRemoteConfig(appId, value)
        }
    }

    fun getDeviceId(): String? {
        return deviceId
    }

    private fun fetchRemoteConfig(appId: String?, deviceId: String?) {
        // Only null stops the fetch. An empty id that is not null is still sent.
        if (appId != null && deviceId != null) {
            TekiApmThreads.handler.post {
                // versionName is null if the package lookup fails, and is then sent as "".
                val versionName = runCatching {
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        0
                    ).versionName
                }.getOrNull()
                // The result reaches `also` whether the fetch succeeded or failed, because the
                // onSuccess and onFailure blocks are empty.
                RemoteApmConfig.fetchConfig(
                    appId,
                    deviceId,
                    versionName.orEmpty(),
                    "0.9.3",
                ).onSuccess {
                }.onFailure {
                }.also {
                    // Only the main process reports the config. It creates the session here if
                    // preInit or initSession has not done so.
                    if (ProcessUtils.isMainProcess(context)) {
                        if (!::apmSession.isInitialized) {
                            initSession(context)
                        }
                        // 此处有可能会创建 session - 但只有主进程会走到这儿
                        apmSession.reportSessionConfig(it)
                    }
                }
            }
        }
    }

    /**
     * Replaces the callback without notifying the modules, unlike setCallback.
     */
    fun assignCallback(callback: TekiApmCallback?) {
        apmCallback = callback
    }

    fun setCallback(tekiApmCallback: TekiApmCallback) {
        apmCallback = tekiApmCallback
        // Posted, so modules collected by a pending init task also get the callback.
        TekiApmThreads.handler.post {
            modules.forEach {
                it.onSetTekiApmCallback(tekiApmCallback)
            }
        }
    }

    fun stop() {
        // Queued behind any pending init work, so modules started by init are then stopped.
        TekiApmThreads.handler.post {
            modules.forEach {
                it.onStop()
            }
        }
    }

    fun setEnabled(value: Boolean) {
        enabled = value
    }
}
