/*
 * Keeps a registry of share platform implementations keyed by their platform type, and loads those
 * implementations by reflectively calling "inject" on classes chosen from configuration. loadProxy
 * reads the "share.env" component config: when one exists, each sub-component is injected with a
 * JSON payload built from its version and extras; when none exists, known sections of the
 * ShareConfig.json asset are injected instead. Registration through addProxy and lookup through
 * hasPlatform and getProxy share one map, guarded by locking on that map. Callbacks that receive
 * loaded or read results are posted to the main looper.
 */
package com.zentezo.component.share.lzsharebase

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.zentezo.component.basetool.env.Component
import com.zentezo.component.basetool.env.Environments
import com.zentezo.component.share.lzsharebase.bean.LzPlatformConfig
import com.zentezo.component.share.lzsharebase.constant.FlashConfig
import com.zentezo.component.share.lzsharebase.interfaces.IPlatform
import com.zentezo.component.share.lzsharebase.utils.AssetTextReader
import com.zentezo.component.share.lzsharebase.utils.InjectInvoker
import com.zentezo.component.share.lzsharebase.utils.JsonUtils
import com.zentezo.component.share.lzsharebase.utils.LogUtils

import org.json.JSONObject

object ShareProxyProvider {
    private const val TAG = "ShareProxyProvider"

    /**
     * Runs once, on first access to this object, so the version line is logged a single time per
     * process.
     */
    init {
        LogUtils.info(TAG, "version =2.1.4")
    }

    /**
     * Keys are the platform Int converted with toString, so 3 is stored under "3"; every accessor
     * converts the same way.
     */
    private val platforms = HashMap<String, IPlatform>()

    /**
     * Bound to the main looper so that callbacks posted through it run on the main thread,
     * whatever thread produced the result.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 按组件配置动态加载子组件，并调用其 inject
     */
    private fun injectSubComponents(
        content: Context,
        platform: Int,
        component: Component
    ): Boolean {
        // Any exception ends the whole loop and returns false; sub-components already injected
        // before the failure stay injected.
        try {
            val componentList = component.subComponent
            if (componentList != null) {
                for (com in componentList) {
                    com?.let {
                        val version = it.version

                        // The payload holds version plus every extra except "scene" (matched
                        // ignoring case), e.g. version 2 with extras {appId:"x", scene:[...]}
                        // gives {"version":2,"appId":"x"}.
                        val kv = JSONObject()
                        kv.put("version", version)
                        it.extra?.run {
                            for (entry in this) {
                                if (!entry.key.equals("scene", true)) {
                                    kv.put(entry.key, entry.value)
                                }
                            }
                        }
                        // The cast is unchecked; if the scene extra is present but not a list, the
                        // exception lands in the catch below and the method returns false.
                        val sceneList: ArrayList<String>? =
                            it.getExtra("scene") as ArrayList<String>?
                        if (sceneList != null && sceneList.size > 0) {
                            // One inject call per scene, each with the same payload plus that
                            // scene, e.g. scenes ["a","b"] produce two calls carrying scene "a"
                            // and then scene "b".
                            for (sceneInList in sceneList) {
                                kv.put("scene", sceneInList)

                                val className = FlashConfig.getInjectClassByComponentName(it, platform, sceneInList)
                                if (!TextUtils.isEmpty(className)) {
                                    InjectInvoker.invokeInject(
                                        className,
                                        "inject",
                                        kv.toString()
                                    )
                                }
                                // kv is reused across scenes, so the key is removed before the
                                // next one is written.
                                kv.remove("scene")
                            }
                            // Leaves this component once its scenes are handled, so a component
                            // with scenes never also gets the scene-less lookup below.
                            return@let
                        }

                        // Without a scene list the class is looked up from the component and
                        // platform alone; an empty class name means nothing is injected.
                        val className =
                            FlashConfig.getInjectClassByComponentName(it, platform)
                        if (!TextUtils.isEmpty(className)) {
                            InjectInvoker.invokeInject(className, "inject", kv.toString())
                        }
                    }
                }
            }
            LogUtils.printLine("------------------------")
            return true
        } catch (e: Exception) {
            LogUtils.error(TAG, e)
            return false
        }
    }

    /**
     * Fallback used when no component config is found; each recognised top-level key selects a
     * fixed inject class, and its JSON section becomes the inject argument.
     */
    private fun injectFromConfigFile(content: Context): Boolean {
        val json = AssetTextReader.readAsset(content, "ShareConfig.json")
        LogUtils.info(TAG, json)
        try {
            // A JSON parse failure is caught below and reported as false.
            val map = JSONObject(json)
            val injectClassMap = HashMap<String, String>()
            if (map.has("Wechat")) {
                injectClassMap["Wechat"] =
                    "com.zentezo.component.share.sharesdk.weixin.inject.WeixinShareInject"
            }
            // WechatMoments uses the same class as Wechat, so with both keys present that class's
            // inject runs twice, once with each section.
            if (map.has("WechatMoments")) {
                injectClassMap["WechatMoments"] =
                    "com.zentezo.component.share.sharesdk.weixin.inject.WeixinShareInject"
            }
            if (map.has("QQ")) {
                injectClassMap["QQ"] = "com.zentezo.component.share.sharesdk.qq.inject.QQShareInject"
            }
            if (map.has("QZone")) {
                injectClassMap["QZone"] =
                    "com.zentezo.component.share.sharesdk.qq.inject.QZoneShareInject"
            }
            if (map.has("SinaWeibo")) {
                injectClassMap["SinaWeibo"] =
                    "com.zentezo.component.share.sharesdk.sina.inject.SinaShareInject"
            }

            if (map.has("Facebook")) {
                injectClassMap["Facebook"] =
                    "com.zentezo.component.share.sharesdk.facebook.inject.FacebookShareInject"
            }

            if (map.has("Instagram")) {
                injectClassMap["Instagram"] =
                        "com.zentezo.component.share.sharesdk.instagram.inject.InstagramShareInject"
            }

            if (map.has("Android")) {
                injectClassMap["Android"] =
                        "com.zentezo.component.share.sharesdk.android.inject.AndroidShareInject"
            }

            // WhatsApp shares the Android inject class, so that class may be invoked twice with
            // different sections.
            if (map.has("WhatsApp")) {
                injectClassMap["WhatsApp"] =
                        "com.zentezo.component.share.sharesdk.android.inject.AndroidShareInject"
            }

            LogUtils.printLine("------------------------")
            // HashMap iteration order is unspecified, so injections do not follow the order of the
            // checks above; getJSONObject throws if a section is not an object, stopping the
            // remaining injections.
            for ((key, value) in injectClassMap) {
                InjectInvoker.invokeInject(value, "inject", map.getJSONObject(key).toString())
            }
            LogUtils.printLine("------------------------")
            return true
        } catch (e: Exception) {
            LogUtils.error(TAG, e)
            return false
        }
    }


    /**
     * A null argument is ignored, and the first implementation registered for a type wins; later
     * ones of the same type are only logged.
     */
    fun addProxy(iPushBase: IPlatform?) {
        synchronized(platforms) {
            if (iPushBase == null) return
            var tempPlatform = platforms[iPushBase!!.getPlatformType().toString()]
            if (tempPlatform == null) {
                LogUtils.info(
                    TAG,
                    "addProxy:" + iPushBase + " ,platform=" + iPushBase!!.getPlatformType()
                )
                platforms[iPushBase!!.getPlatformType().toString()] = iPushBase!!
            } else {
                LogUtils.debug(
                    TAG,
                    "addProxy:iPushBase is Add same type pushProxy=$tempPlatform"
                )
            }
        }
    }

    /**
     * Returns true only when an implementation is registered for the type; in every other case it
     * logs and returns false.
     */
    fun hasPlatform(platform: Int): Boolean {
        try {
            synchronized(platforms) {
                if (platforms[platform.toString()] != null) {
                    return true
                }
            }
        } catch (e: Exception) {
            LogUtils.exception(TAG, e)
        }
        LogUtils.info(TAG, "未初始化 platform=$platform")
        return false
    }

    /**
     * 获取平台配置
     * @param platform 平台类型
     * @param callback 在主线程回调匹配到的配置
     */
    fun getPlatformConfig(context: Context, platform: Int, callback: (LzPlatformConfig?) -> Unit) {
        // Matching runs inside the main-thread callback of readComponentConfig, so this try only
        // covers the call itself; exceptions thrown later inside the posted lambda are not caught
        // here.
        try {
            readComponentConfig(context) {
                // With a null config the callback is never invoked; it is also never invoked when
                // no component matches, and it can be invoked once per matching component.
                if (it != null) {
                    val componentList = it.subComponent
                    if (componentList != null) {
                        for (com in componentList) {
                            com?.let {
                                val version = com.version

                                val kv = JSONObject()
                                kv.put("version", version)
                                com.extra?.run {
                                    for (entry in this) {
                                        if (!entry.key.equals("scene", true)) {
                                            kv.put(entry.key, entry.value)
                                        }
                                    }
                                }
                                // Unlike injection, this payload never carries a scene key, so the
                                // config passed back is the same whichever scene matched.
                                val sceneList: ArrayList<String>? =
                                    com.getExtra("scene") as ArrayList<String>?
                                if (sceneList != null && sceneList.size > 0) {
                                    for (sceneInList in sceneList) {
                                        val componentPlatform =
                                            FlashConfig.getPlatformTypeByComponentName(
                                                com,
                                                sceneInList
                                            )
                                        // Stops at the first matching scene of this component, so
                                        // one component yields at most one callback.
                                        if (componentPlatform == platform) {
                                            callback.invoke(JsonUtils.fromJson<LzPlatformConfig>(kv.toString()))
                                            break
                                        }
                                    }
                                    return@let
                                }

                                val componentPlatform =
                                    FlashConfig.getPlatformTypeByComponentName(com)
                                if (componentPlatform == platform) {
                                    callback.invoke(JsonUtils.fromJson<LzPlatformConfig>(kv.toString()))
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.error(TAG, e)
        }
    }

    fun getProxy(platform: Int): IPlatform? {
        synchronized(platforms) {
            // Both failure cases throw a plain Exception, so callers that are unsure should check
            // hasPlatform first.
            if (platforms.size == 0) {
                LogUtils.warn(TAG, "pushProxyList == null")
                throw Exception("can not find proxy(找不到代理) pushProxyList == null ")
            }

            var proxy = platforms[platform.toString()]
            if (proxy == null) {
                LogUtils.warn(TAG, "can not find proxy(找不到代理) ")
                throw Exception("can not find proxy(找不到代理) ")
            }

            return proxy
        }
    }

    /**
     * 加载sdk：有组件配置时注入其子组件，否则按 ShareConfig.json 注入
     */
    fun loadProxy(content: Context?, platform: Int, callback: ((Boolean) -> Unit)? = null) {
        synchronized(platforms) {
            // A null context reports false synchronously on the calling thread, whereas the other
            // outcomes are posted to the main thread.
            if (content == null) {
                LogUtils.warn(TAG, "loadProxy error content == null")
                callback?.invoke(false)
                return
            }
            // result is only assigned inside the config callback; the callback receives it after
            // injection finishes.
            var result = false
            Environments.readComponentConfig(
                content,
                "share.env"
            ) {
                // A non-null component config takes precedence; the asset file is read only when
                // no config is available.
                if (it != null) {
                    result = injectSubComponents(content, platform, it)
                    if (callback != null) {
                        mainHandler.post {
                            callback.invoke(result)
                        }
                    }
                } else {
                    result = injectFromConfigFile(content)
                    if (callback != null) {
                        mainHandler.post {
                            callback.invoke(result)
                        }
                    }
                }
            }
        }
    }

    /**
     * 读取组件配置，并在主线程回调
     */
    fun readComponentConfig(content: Context, callback: (Component?) -> Unit) {
        // Same "share.env" read as loadProxy, with the result re-posted to the main thread before
        // the callback runs.
        Environments.readComponentConfig(
            content,
            "share.env"
        ) {
            mainHandler.post {
                callback.invoke(it)
            }
        }
    }

    /**
     * Returns the live map itself, so reads or writes through it bypass the lock used by the other
     * methods; despite the nullable type it is never null.
     */
    fun getPlatforms(): HashMap<String, IPlatform>? {
        return platforms
    }

}
