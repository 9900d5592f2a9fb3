/*
 * Keeps one agent per appId and sends each operation one of two ways. In the main process it calls
 * PolicyTower directly; in any other process it makes an IPC call through IPCImpl.callProvider,
 * with a Bundle from params that carries the appId. init stores the Context that every later
 * process check and IPC call uses, so it should run before the other methods. Listeners go to
 * PolicyTower in the main process. In other processes they wait in listenerMap, where the observer
 * set up in init feeds them through dispatchConfig.
 */
package com.zentezo.component.policytower

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.zentezo.component.basetool.common.ProcessUtils
import com.zentezo.component.policytower.ipc.IPCImpl
import com.zentezo.component.policytower.ipc.Methods
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * 动态配置 agent 每个 appId 对应一个实例
 * 主进程中直接访问配置 其他进程通过 IPC 访问主进程中的配置
 */
@SuppressLint("StaticFieldLeak")
class PolicyAgent private constructor(
    private val appId: String
) {
    companion object {
        private const val TAG = "PolicyAgent"
        /**
         * Shared by all callers and keyed by appId, so repeated get calls with the same appId
         * return one agent.
         */
        private val agentMap = ConcurrentHashMap<String, PolicyAgent>()

        /**
         * 获取PolicyAgent
         * @param appId 配置所属的 appId
         */
        @JvmStatic
        fun get(appId: String): PolicyAgent {
            BlockTracer2.enter(10249)
            // getOrPut on a ConcurrentMap uses putIfAbsent, so if two threads race, both still get
            // back the same stored instance.
            val agent = agentMap.getOrPut(appId) {
                PolicyAgent(appId)
            }
            BlockTracer2.exit(10249)
            return agent
        }
    }

    private val imp: IPCImpl
    /**
     * Null until init runs; every later isMainProcess and callProvider call reads it.
     */
    private var mContext: Context? = null
    /**
     * Used only outside the main process. It holds one listener per module name, and registering
     * the same module again replaces the earlier listener.
     */
    private val listenerMap: ConcurrentHashMap<String, (config: String?) -> Unit> by lazy {
        BlockTracer2.enter(10317)
        BlockTracer2.enter(10318)
        val listenerMap = ConcurrentHashMap<String, (config: String?) -> Unit>()
        BlockTracer2.exit(10318)
        BlockTracer2.exit(10317)
        listenerMap
    }

    init {
        imp = IPCImpl()
    }

    private fun dispatchConfig(config: String?) {
        BlockTracer2.enter(10597)
        // A null or empty payload is dropped and no listener is called.
        if (config == null || config.isEmpty()) {
            BlockTracer2.exit(10597)
            return
        }
        try {
            val json = JSONObject(config)
            // Each listener gets json[moduleName]["configs"] as a string. For example,
            // {"resConfig":{"configs":{"a":1}}} gives the resConfig listener {"a":1}. A module
            // that is missing from the payload throws, and that error is only logged, so the
            // remaining listeners still run.
            for (map in listenerMap) {
                try {
                    val value = json.getJSONObject(map.key).getJSONObject("configs").toString()
                    map.value.invoke(value)
                } catch (e: Exception) {
                    Log.w(TAG, "dispatchConfig: $e")
                }
            }

        } catch (e: Exception) {
            // Reached when the whole payload is not valid JSON; no listener is called then.
            Log.w(TAG, "dispatchConfig: $e")
        }
        BlockTracer2.exit(10597)
    }

    /**
     * 清除配置
     *
     * @param moduleName 要清除配置的模块名
     */
    fun clear(moduleName: String?) {
        BlockTracer2.enter(10595)
        if (ProcessUtils.isMainProcess(mContext)) {
            PolicyTower.fromAppId(appId).clearModule(moduleName)
        } else {
            imp.callProvider(mContext, Methods.CLEAR.name, moduleName, params())
        }
        BlockTracer2.exit(10595)
    }

    /**
     * 清除所有配置
     *
     */
    fun clearAll() {
        BlockTracer2.enter(10594)
        if (ProcessUtils.isMainProcess(mContext)) {
            PolicyTower.fromAppId(appId).clearAll()
        } else {
            // CLEAR_ALL names no module, so an empty string goes in the module argument.
            imp.callProvider(mContext, Methods.CLEAR_ALL.name, "", params())
        }
        BlockTracer2.exit(10594)
    }

    /**
     * 从某个模块获取配置
     * @param moduleName 要获取配置的模块名 e.g. resConfig
     * @param key 要获取环境的key 以 ":" 分隔 e.g. resDownload:enabled:protocol
     * @param defaultValue 默认的值 默认为 null
     *
     * @return 解析出来的配置值 可能为 null
     */
    @JvmOverloads
    fun <T> get(moduleName: String?, key: String?, defaultValue: T? = null): T? {
        BlockTracer2.enter(10581)
        // A blank module or key returns defaultValue without any lookup or IPC.
        if (moduleName.isNullOrBlank() || key.isNullOrBlank()) {
            BlockTracer2.exit(10581)
            return defaultValue
        }
        return if (ProcessUtils.isMainProcess(mContext)) {
            // In the main process, PolicyTower resolves the key path and the default itself.
            val config = PolicyTower.fromAppId(appId).getConfigOrDefault(moduleName, key, defaultValue)
            BlockTracer2.exit(10581)
            config as T?
        } else {
            try {
                // If the module has no JSON, the result is null, not defaultValue.
                var config: Any? = getConfigJson(moduleName)?.let { JSONObject(it) } ?: run {
                    BlockTracer2.exit(10581)
                    return null
                }
                // Each ":"-separated segment reads one level of nested JSON object. For example, "a:b:c"
                // reads config["a"]["b"]["c"]. A step whose value is not a JSON object yields defaultValue
                // for that step.
                val keys = key.split(":")
                for (k in keys) {
                    config = try {
                        (config as JSONObject).opt(k)
                    } catch (e: Exception) {
                        defaultValue
                    }
                }
                // A missing last key gives null, because opt returns null. For example, "a:b" on
                // {"a":{}} reads {} and then null.
                config
            } catch (e: Exception) {
                // Any failure while fetching or parsing the module JSON gives defaultValue.
                defaultValue
            }.let {
                BlockTracer2.exit(10581)
                // The cast is unchecked, so a type mismatch shows up only where the caller uses
                // the value.
                it as T?
            }
        }
    }

    /**
     * 从某个模块获取配置json 结构
     * @param moduleName 要获取配置的模块名 e.g. resConfig
     * @return 该模块对应的json配置字符串 可能为 null
     */
    fun getConfigJson(moduleName: String?): String? {
        BlockTracer2.enter(10574)
        return if (ProcessUtils.isMainProcess(mContext)) {
            val configJson =
                PolicyTower.fromAppId(appId).getConfigJson(moduleName)
            BlockTracer2.exit(10574)
            configJson
        } else {
            // The main process sends back the JSON under "data"; if the Bundle is null, the result
            // is null.
            imp.callProvider(mContext, Methods.GETCONFIGJSON.name, moduleName, params()).let {
                BlockTracer2.exit(10574)
                it?.getString("data")
            }
        }
    }

    /**
     * 初始化agent
     * @param context 主进程或子进程的context
     * @param channel 渠道
     */
    fun init(
        context: Context,
        hostAppId: String?,
        deviceId: String?,
        channel: String?,
        quasafenVersion: String?
    ) {
        BlockTracer2.enter(10573)
        // Stored before the process check so that later calls take the same route.
        mContext = context
        if (ProcessUtils.isMainProcess(context)) {
            PolicyTower.fromAppId(appId).start(context, hostAppId, deviceId, channel, quasafenVersion)
        } else {
            // The observer's second argument is the full config payload, which dispatchConfig
            // splits per module.
            imp.registerObserver(context, appId) { _, s ->
                BlockTracer2.enter(10283)
                BlockTracer2.enter(10285)
                dispatchConfig(s)
                BlockTracer2.exit(10285)
                BlockTracer2.exit(10283)
            }
        }
        BlockTracer2.exit(10573)
    }

    /**
     * 注册 观察者
     * @param moduleName 要观察的模块名 e.g. resConfig
     * @param listener 观察者回调 return 值: moduleName 对应的 json
     */
    fun register(moduleName: String, listener: (config: String?) -> Unit) {
        BlockTracer2.enter(10578)
        if (ProcessUtils.isMainProcess(mContext)) {
            PolicyTower.fromAppId(appId).addListener(moduleName, listener)
        } else {
            listenerMap[moduleName] = listener
        }
        // Calls the listener at once with the current module JSON, which is an IPC call outside
        // the main process, so the caller gets an initial value before any change.
        listener.invoke(getConfigJson(moduleName))
        BlockTracer2.exit(10578)
    }

    /**
     * 设置重新检查配置的时间间隔
     *
     * @param time 检测时间间隔
     * @param timeUnit 时间单位
     */
    fun setRecheckInternal(time: Int, timeUnit: TimeUnit) {
        BlockTracer2.enter(10591)
        if (ProcessUtils.isMainProcess(mContext)) {
            PolicyTower.fromAppId(appId).setRecheckInterval(time, timeUnit)
        } else {
            // The unit travels as its enum name, for example "SECONDS", next to the integer time.
            imp.callProvider(mContext, Methods.SET_RECHECK_INTERNAL.name, "", params().apply {
                putInt("time", time)
                putString("timeUnit", timeUnit.name)
            })
        }
        BlockTracer2.exit(10591)
    }

    /**
     * 设置链接服务器的 host
     *
     * @param host 服务器 的 host
     */
    fun setServerHost(host: String) {
        BlockTracer2.enter(10589)
        if (ProcessUtils.isMainProcess(mContext)) {
            PolicyTower.fromAppId(appId).updateServerHost(host)
        } else {
            imp.callProvider(mContext, Methods.SET_SERVER_HOST.name, host, params())
        }
        BlockTracer2.exit(10589)
    }

    /**
     * 解除 观察者
     * @param moduleName 要解除观察的模块名 e.g. resConfig
     */
    fun unRegister(moduleName: String) {
        BlockTracer2.enter(10580)
        if (ProcessUtils.isMainProcess(mContext)) {
            PolicyTower.fromAppId(appId).removeListener(moduleName)
        } else {
            // Removes only the local entry; nothing is sent to the main process.
            listenerMap.remove(moduleName)
        }
        BlockTracer2.exit(10580)
    }

    /**
     * Every IPC call carries this appId so that the main process can act on the matching
     * PolicyTower.
     */
    private fun params(): Bundle {
        BlockTracer2.enter(10576)
        val bundle = Bundle().apply {
            putString("appId", appId)
        }
        BlockTracer2.exit(10576)
        return bundle
    }
}
