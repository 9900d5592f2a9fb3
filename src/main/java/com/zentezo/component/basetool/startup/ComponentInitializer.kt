/*
 * Runs startup initializers registered as meta-data on a content provider declared in this app's
 * manifest. The flow is initFromProvider or initFromClassName, then getProviderInfo with
 * GET_META_DATA, then initializeFromMetadata, then doInitialize for each matching class. A
 * matching entry has a key that names a class implementing Initializer and a value equal to
 * STARTUP_META_VALUE. Every failure is printed and swallowed, so a bad entry never aborts startup.
 * One instance is shared, and it keeps the context from the first getInstance call.
 */
package com.zentezo.component.basetool.startup

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Bundle
import android.util.Log
import com.zentezo.component.basetool.common.AppStateWatcher
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import java.util.HashSet

class ComponentInitializer internal constructor(private val mContext: Context) {

    companion object {
        private const val TAG = "ComponentInitializer"

        /**
         * A meta-data entry counts only when its value is exactly this string. Its key must be a
         * fully qualified class name, for example name="com.example.FooInit" with
         * value="basetool.startup".
         */
        private const val STARTUP_META_VALUE = "basetool.startup"

        private val lock = Any()

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: ComponentInitializer? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists. The
         * second null check inside the lock stops two racing threads from each creating one.
         */
        fun getInstance(context: Context): ComponentInitializer {
            BlockTracer2.enter(25503)
            val initializer = instance ?: synchronized(lock) {
                instance ?: ComponentInitializer(context).also { instance = it }
            }
            BlockTracer2.exit(25503)
            return initializer
        }
    }


    /**
     * 解析 ContentProvider 的元组
     */
    private fun initializeFromMetadata(metadata: Bundle?) {

        BlockTracer2.enter(25511)
        if (metadata != null) {
            try {
                // Run order follows HashSet iteration, not the order of declaration in the
                // manifest.
                val initializers: MutableSet<Class<*>> = HashSet()
                for (key in metadata.keySet()) {
                    // Entries whose value is missing or is not a String read as null here and are
                    // skipped.
                    val value = metadata.getString(key, null)
                    if (STARTUP_META_VALUE == value) {
                        // An unknown class name is logged and skipped; the other entries still run.
                        val initializerClass = try {
                            Class.forName(key)
                        } catch (e: ClassNotFoundException) {
                            e.printStackTrace()
                            continue
                        }
                        // Loaded classes that do not implement Initializer are dropped without
                        // logging.
                        if (Initializer::class.java.isAssignableFrom(initializerClass)) {
                            initializers.add(initializerClass)
                        }
                    }
                }
                if (initializers.isNotEmpty()) {
                    for (clz in initializers) {
                        doInitialize(clz)
                    }
                }
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }
        BlockTracer2.exit(25511)
    }


    /**
     *执行初始化
     */
    private fun doInitialize(component: Class<*>) {

        BlockTracer2.enter(25512)
        try {
            Log.d(TAG, "doInitialize " + component.canonicalName)
            // Needs a no-argument constructor; otherwise the exception is caught below.
            val initializer = component.getDeclaredConstructor().newInstance() as Initializer<*>?
            initializer?.create(mContext)
        } catch (e: Throwable) {
            // Catching Throwable lets the remaining initializers still run after one fails.
            e.printStackTrace()
        }
        BlockTracer2.exit(25512)
    }


    /**
     * 从 provider 初始化
     */
    fun initFromProvider(
        contextProvider: ContentProvider
    ) {
        BlockTracer2.enter(25508)
        // Uses the runtime class name, so the concrete provider subclass must be the one declared
        // in the manifest.
        val className: String = contextProvider.javaClass.name
        initFromClassName(className)
        BlockTracer2.exit(25508)
    }


    /**
     * 根据 provider 的全名，初始化
     */
    fun initFromClassName(
        className: String = AppStateWatcher.ComponentContextProvider::class.java.name
    ) {
        BlockTracer2.enter(25509)
        try {
            // The provider is looked up in this app's own package. If it is not declared,
            // NameNotFoundException is printed and no initializer runs.
            val componentName = ComponentName(mContext.packageName, className)
            val providerInfo: ProviderInfo = mContext.packageManager
                .getProviderInfo(componentName, PackageManager.GET_META_DATA)
            initializeFromMetadata(providerInfo.metaData)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        BlockTracer2.exit(25509)
    }
}
