/*
 * Keeps a shared registry of push-channel proxies keyed by push type and fills it lazily from the
 * "push.env" component config. loadProxy reads that config, stores the component and, for each
 * sub-component, reflectively calls "inject" on a class chosen by FlashConfig. Inject classes such
 * as GoogleInject.inject in turn call addProxy, which fills the LRU cache. getProxy and
 * getProxyList first try to load through ensureLoaded, then read the cache under its lock. The
 * loaded flag, component and cache live in the companion object, so all callers share one state.
 */
package com.zentezo.component.push.lzpushbase

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.LruCache
import app.system.DefaultPushTypeProvider
import app.system.LogUtil
import util.ReflectUtil
import com.zentezo.component.basetool.env.Component
import com.zentezo.component.basetool.env.Environments
import com.zentezo.component.push.lzpushbase.constant.FlashConfig
import com.zentezo.component.push.lzpushbase.constant.PushChannelMapper
import com.zentezo.component.push.lzpushbase.interfaces.IPushBase
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

class PushProxyProvider private constructor() {

    companion object {
        private const val logTag = "PushProxyProvider"
        val instance: PushProxyProvider = PushProxyProvider()
        /**
         * Holds at most 12 proxies; past that, LruCache evicts the least recently used entry, and
         * getProxy for that type returns null.
         */
        private val proxyCache = LruCache<Int, IPushBase>(12)
        private var component: Component? = null
        /**
         * Read without any lock by loadProxy and ensureLoaded, so writes must be visible across
         * threads.
         */
        @Volatile
        private var loaded = false
        private var handler = Handler(Looper.getMainLooper())

        @JvmStatic
        fun addProxy(iPushBase: IPushBase?) {
            BlockTracer2.begin(3615)
            iPushBase ?: run {
                BlockTracer2.end(3615)
                return
            }
            val pushType = iPushBase.pushType
            synchronized(proxyCache) {
                // The first proxy registered for a push type stays; later ones with the same
                // pushType are ignored.
                if (proxyCache[pushType] == null) {
                    LogUtil.info(logTag, "addProxy:$iPushBase")
                    proxyCache.put(pushType, iPushBase)
                }
            }
            BlockTracer2.end(3615)
        }

        @JvmStatic
        fun getProxyList(context: Context?): MutableList<IPushBase>? {
            BlockTracer2.begin(3616)
            val proxyList = ArrayList<IPushBase>()
            synchronized(proxyCache) {
                instance.ensureLoaded(context)
                // The snapshot is a copy ordered from least to most recently used, so the returned
                // list follows that order.
                val snapShot: MutableMap<Int, IPushBase> = proxyCache.snapshot()
                for (entry in snapShot.entries){
                    val iPushBase = entry.value ?:continue
                    proxyList.add(iPushBase)
                }
            }
            BlockTracer2.end(3616)
            return proxyList
        }

        @JvmStatic
        fun getProxy(context: Context?, pushType: Int?): IPushBase? {
            BlockTracer2.begin(3617)
            synchronized(proxyCache) {
                instance.ensureLoaded(context)
                // The caller's value goes through PushChannelMapper before lookup; a miss is only
                // logged, and null is returned.
                val proxy = proxyCache[PushChannelMapper.toPushType(pushType)]
                proxy ?: run{
                    LogUtil.warn("PushProxyProvider","can not find proxy(找不到代理) pushType=$pushType ,channelName=${PushChannelMapper.getChannelName(pushType)}")
                }
                BlockTracer2.end(3617)
                return proxy
            }
        }

        @JvmStatic
        fun loadProxy(
            context: Context?,
            sparePush: IntArray? = null,
            callback: ((loaded: Boolean) -> Unit)? = null,
        ) {
            BlockTracer2.begin(3611)
            // On this fast path the callback runs synchronously on the caller's thread, not
            // through the main-thread handler.
            if (loaded) {
                callback?.invoke(loaded)
                BlockTracer2.end(3611)
                return
            }
            context ?: run {
                LogUtil.warn(logTag, "loadProxy error content == null")
                callback?.invoke(false)
                BlockTracer2.end(3611)
                return
            }
            // Locks the companion object, not proxyCache; getProxy and getProxyList reach here
            // while already holding proxyCache.
            synchronized(this) {
                Environments.readComponentConfig(context, "push.env") {
                    instance.setComponent(it)
                    // Checked again because loaded may have been set since the unlocked check
                    // above.
                    if (!loaded) {
                        LogUtil.info(logTag,"LoadProxy By Env")
                        component@instance.getComponent()?.let {
                            // Becomes true only if at least one sub-component injected; otherwise
                            // later ensureLoaded calls try again.
                            loaded = instance.hasInjectSubComponent(it, sparePush)
                        }
                    }
                    handler
                        .post{
                            callback?.invoke(loaded)
                        }
                }
            }
            BlockTracer2.end(3611)
        }
    }



    private fun ensureLoaded(context: Context?) {
        BlockTracer2.begin(3609)
        // With a null context nothing loads, and callers read the cache as it is.
        if (!loaded&&context!=null){
            loadProxy(context)
        }
        BlockTracer2.end(3609)
    }

    fun setComponent(component: Component?) {
        Companion.component = component
    }

    fun getComponent(): Component? {
        return component
    }

    /**
     * Counts sub-components whose inject call succeeded. Example: one with an empty class name,
     * one that throws, and one that returns true give nCount 1, so the result is true. An
     * exception is logged and the loop moves on.
     */
    private fun hasInjectSubComponent(component: Component,sparePush: IntArray? = null): Boolean {
        BlockTracer2.begin(3613)
        var nCount = 0
        component.subComponent?.forEach {
            it ?: return@forEach
            try {
                val injectName = FlashConfig.getInjectClassByComponentName(it,sparePush)
                if (!TextUtils.isEmpty(injectName) &&
                    ReflectUtil.invokeMethod(
                        injectName,
                        "inject",
                        it.extra
                    )
                ){
                    ++nCount
                }
            } catch (e: Exception) {
                LogUtil.error("PushProxyProvider",e)
            }
        }
        BlockTracer2.end(3613)
        return nCount > 0
    }

    /**
     * Reads the same config but neither stores it nor injects anything; the result is posted to
     * the main thread.
     */
    fun fetchComponent(
        context: Context,
        callback: ((component: Component?) -> Unit)?,
    ) {
        BlockTracer2.begin(3610)
        Environments.readComponentConfig(context, "push.env") {
            handler.post {
                callback?.invoke(it)
            }
        }
        BlockTracer2.end(3610)
    }
}
