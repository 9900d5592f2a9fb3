/*
 * Resolves per-module configuration values for one QuasaFen identity by combining live
 * policy-tower pushes with static server configs read from the component config. getConfig
 * registers an observer for a module on first use, then answers from the pushed cache in
 * moduleConfigs and falls back to serverConfigs. serverConfigs is filled only when the component's
 * extra appid equals the identity's appId. It is reloaded, and the pushed cache cleared, whenever
 * the environment changes.
 */
package com.zentezo.component.quasafen.base

import com.google.gson.JsonSyntaxException
import com.zentezo.component.basetool.env.Environments
import com.zentezo.component.policytower.PolicyAgent
import quasafen.report.QuasafenLogger
import app.util.gson

class PolicyTowerBridge(val identity: QuasaFenIdentity) {
    /**
     * Marks modules already registered with the policy agent; observe returns early for marked
     * ones.
     */
    private val observedModules: MutableMap<String, Boolean> = mutableMapOf()
    /**
     * Last pushed config per module; a null value means the push could not be parsed, which sends
     * lookups on to serverConfigs.
     */
    private val moduleConfigs: MutableMap<String, Map<String, Any?>?> = mutableMapOf()
    /**
     * Static config keyed by sub-component name for the current environment.
     */
    private val serverConfigs: MutableMap<String, Map<String, Any?>> = mutableMapOf()

    private val component = Environments.readComponentConfigSync(applicationContext, "quasafen")
    private var extraAppId: String? = null

    init {
        extraAppId = component?.extra?.get("appid")?.toString()
        // Server configs and environment tracking apply only when the component config names this
        // identity's app.
        if (extraAppId == identity.appId) {
            val env = Environments.getEnv(applicationContext)
            loadServerConfigs(env)
            // Cached pushes are dropped on env change so they do not shadow the new environment's
            // server configs.
            Environments.addEnvChangeCallback { env ->
                loadServerConfigs(env)
                // clear cache when env change
                moduleConfigs.clear()
            }
        }
        // Reads QuasaFen.DeviceInfo.deviceID, a lateinit property, so it must be assigned before
        // the first bridge is built.
        PolicyAgent.get(identity.appId).init(
            applicationContext,
            identity.hostApp,
            QuasaFen.DeviceInfo.deviceID,
            QuasaFen.DeviceInfo.channel,
            "6.4.0"
        )
    }

    private fun loadServerConfigs(env: String) {
        serverConfigs.clear()
        component?.subComponent?.forEach { sub ->
            sub?.serverEnv?.forEach { serverEnv ->
                if (serverEnv?.env == env) {
                    serverEnv.serverConfig?.let {
                        serverConfigs[sub.name] = it
                    }
                }
            }
            // Runs after the env match, so a sub-component's extra map replaces its env
            // serverConfig under the same name.
            sub?.extra?.let {
                serverConfigs[sub.name] = it
            }
        }
    }

    @Synchronized
    private fun lookupServerConfig(module: String, key: String): Any? {
        if (extraAppId != identity.appId) {
            return null
        }
        var name = module
        // Module dURLCenter is answered from the dispatchCenter entry.
        if (module == "dURLCenter") {
            name = "dispatchCenter"
        }
        return serverConfigs[name]?.get(key)
    }

    /**
     * Because ?: also catches a null value, a key that is missing or null in the pushed map falls
     * back to the server config, and so does every key while no push is cached.
     */
    fun getConfig(module: String, key: String): Any? {
        if (observedModules[module] != true) {
            observe(module) {
                moduleConfigs[module] = it
            }
            observedModules[module] = true
        }

        // 优先取 policy tower 的配置, 没有则取 app proj 中配置
        return (moduleConfigs[module]?.get(key) ?: lookupServerConfig(module, key))
    }

    /**
     * The cast is unchecked, so with type erasure a wrong T fails where the caller uses the value,
     * not here; any throwable from the lookup is logged and turned into null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getDirect(module: String, key: String): T? {
        return try {
            getConfig(module, key)
        } catch (e: Throwable) {
            QuasafenLogger.logWarn(
                "PolicyTowerBridge",
                "getDirect error: $module - $key - ${e.message}"
            )
            null
        } as T?
    }

    fun <T> getByKeyPath(keyPath: Pair<String, String>): T? {

        return getDirect<T>(keyPath.first, keyPath.second)
    }

    /**
     * Registers function for the module's pushes once; a later call for the same module is ignored
     * even with a different function.
     */
    fun observe(module: String, function: (Map<String, Any?>?) -> Unit) {
        if (observedModules[module] == true) return

        observedModules[module] = true
        PolicyAgent.get(identity.appId).register(module) {
            // An empty or null payload clears the cache and reports null.
            if (it.isNullOrEmpty()) {
                moduleConfigs.remove(module)
                function(null)
            } else {
                var config: Map<String, Any?>? = null
                try {
                    config = gson.fromJson(it, ObserverMapType().type)
                } catch (e: JsonSyntaxException) {
                    QuasafenLogger.logErrorDetail("Gson.fromJsonOrNull", "fail to parse json", e)
                }
                // On a parse failure config stays null, so the callback gets null and getConfig
                // falls back to server config.
                function(config)
                moduleConfigs[module] = config
            }
        }
    }
}
