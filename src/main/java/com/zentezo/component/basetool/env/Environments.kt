/*
 * Holds the app-wide environment name and debug flag, and loads component configurations. The
 * environment is saved in the "env" shared preferences. A change to the environment or to the
 * debug flag goes first to the registered Kotlin callbacks and then to BaseToolNative. A component
 * config is looked up first in a generated class through reflection, with results cached per class
 * name. If that fails, it is read from a plain or Base64 file under assets/env.
 */
package com.zentezo.component.basetool.env

import android.content.Context
import android.util.Base64
import com.zentezo.component.basetool.bridge.BaseToolNative
import com.zentezo.component.basetool.common.Logger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlin.text.Charsets

object Environments {

    private var debugMode: Boolean = false

    /**
     * A single thread, so deprecated async reads run one at a time in the order they were
     * submitted.
     */
    private val executors by lazy { Executors.newSingleThreadExecutor() }

    /**
     * Copy-on-write lists let a callback be added while a notification loop is iterating.
     */
    private val callbacks by lazy { CopyOnWriteArrayList<(String) -> Unit>() }

    private val debugModeCallbacks by lazy { CopyOnWriteArrayList<(Boolean) -> Unit>() }

    private val componentCache: ConcurrentHashMap<String, Component> by lazy { ConcurrentHashMap() }

    fun isFlashDebugMode(): Boolean {
        return debugMode
    }

    @JvmStatic
    fun addDebugModeCallback(callback: (Boolean) -> Unit) {
        debugModeCallbacks.add(callback)
        // The new listener gets the current flag at once, so it needs no separate read.
        callback(debugMode)
    }

    @JvmStatic
    fun addEnvChangeCallback(callback: (String) -> Unit) {
        callbacks.add(callback)
    }

    @JvmStatic
    fun changeEnv(context: Context, env: String): Boolean {
        // commit writes synchronously and reports success; listeners and native code are notified
        // even if it fails.
        val isSuccess = context.getSharedPreferences("env", Context.MODE_PRIVATE)
            .edit().putString("currEnv", env).commit()
        callbacks.forEach { it(env) }
        BaseToolNative.envChange(env)
        return isSuccess
    }

    @JvmStatic
    fun getEnv(context: Context): String {
        // Returns "productEnv" when nothing has been saved yet.
        return context.getSharedPreferences("env", Context.MODE_PRIVATE)
            .getString("currEnv", "productEnv") ?: "productEnv"
    }

    @Deprecated("使用同步方法代替，目前不需要io，所以不需要异步进行")
    @JvmStatic
    fun readComponentConfig(context: Context, componentName: String, callback: (Component?) -> Unit) {
        executors.execute { callback(readComponentConfigSync(context, componentName)) }
    }

    @JvmStatic
    fun readComponentConfigSync(context: Context, componentName: String): Component? {
        return try {
            // A generated class takes priority over asset files.
            readConfigFromClass(componentName)?.let { return@readComponentConfigSync it }
            val childList = context.assets.list("env") ?: return null
            val componentConfigFile = childList
                .firstOrNull {
                    // This is a prefix match on the first listed asset, so "push" can also pick a
                    // file such as "pushx.env", depending on list order.
                    it.startsWith(componentName)
                } ?: return null
            val config: String = when {
                // Base64-encoded config file
                componentConfigFile.endsWith("envs") -> {
                    String(
                        Base64.decode(
                            context.assets.open("env/$componentConfigFile").reader()
                                .buffered()
                                .use { it.readText() }, Base64.NO_WRAP
                        ),
                        Charsets.UTF_8
                    )
                }
                // Plain-text config is used as read, with no decoding.
                componentConfigFile.endsWith("env") -> {
                    context.assets.open("env/$componentConfigFile")
                        .reader()
                        .buffered()
                        .use { it.readText() }
                }
                else -> {
                    ""
                }
            }

            // Any I/O or parse exception is caught below, printed, and turned into null.
            return Component.parseComponentConfig(config)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun setFlashDebugMode(debug: Boolean) {
        debugMode = debug
        // The flag is stored before listeners run, so a listener that calls isFlashDebugMode sees
        // the new value.
        debugModeCallbacks.forEach { it(debug) }
        BaseToolNative.debugStatusChange(debug)
    }

    // Looks up the generated class com.zentezo.component.env.<NAME>_Config and reads its static "config" field.
    fun readConfigFromClass(componentName: String): Component? {
        return try {
            // Example: "push.env" and "push" both map to com.zentezo.component.env.PUSH_Config and
            // share one cache entry.
            val wellFormedName = if (componentName.endsWith(".env")) {
                componentName.removeSuffix(".env")
            } else {
                componentName
            }
            // uppercase() does not depend on locale, so the class name is the same on every
            // device.
            val className = "com.zentezo.component.env.${wellFormedName.uppercase()}_Config"
            // A hit returns without reflection. Misses, including a field that is not a Component,
            // are never cached, so each such call repeats the reflection.
            componentCache[className]?.let { return@readConfigFromClass it }

            // A missing class or field throws and ends in the debug log below; get(null) works
            // because the field is static.
            val field = Class.forName(className).getDeclaredField("config")
            field.isAccessible = true
            (field.get(null) as? Component)?.also { componentCache[className] = it }
        } catch (e: Exception) {
            Logger.out.log(Logger.DEBUG, "env", "not found generated env class for $componentName")
            null
        }
    }
}
