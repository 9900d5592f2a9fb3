/*
 * Keeps a shared registry of authorization proxies keyed by integer platform type, and loads
 * platform inject classes for a component's sub-components. injectComponent walks the
 * sub-components that carry extra data. It maps each name to an inject class and calls that
 * class's static inject method with the extra serialized as JSON. addProxy stores a proxy in the
 * registry, and getProxy returns it or throws NotFoundProxyException.
 */
package app.auth

import android.util.SparseArray
import com.zentezo.component.auth.base.NotFoundProxyException
import com.zentezo.component.auth.base.interfaces.IAuthorize
import com.zentezo.component.auth.base.utils.AuthLog
import com.zentezo.component.auth.base.utils.StaticMethodInvoker
import com.zentezo.component.auth.base.utils.JsonUtils
import com.zentezo.component.basetool.env.Component

/**
 * 鉴权代理器
 */
object AuthProxyProvider {

    private const val TAG = "AuthProxyProvider"

    init {
        AuthLog.debug(TAG, "versionName=2.1.27")
    }

    /**
     * Keyed by platformType; adding a second proxy with the same platform type replaces the first.
     */
    val proxies = SparseArray<IAuthorize>()


    /**
     * 强制注入平台
     */
    private fun injectPlatform(name: String, extraJsonString: String) {
        // An unknown name throws IllegalArgumentException; injectSubComponents catches it, so the
        // remaining sub-components are still injected.
        val clazName = when (name) {
            "google" -> "com.zentezo.component.auth.authsdk.google.inject.GoogleAuthInject"

            "facebook" -> "com.zentezo.component.auth.authsdk.facebook.inject.FacebookAuthInject"

            "twitter" -> "com.zentezo.component.auth.authsdk.twitter.inject.TwitterAuthInject"

            "twitter2" -> "com.zentezo.component.auth.authsdk.twitter2.inject.TwitterAuthInject"
            "wechat" -> "com.zentezo.component.auth.authsdk.weixin.inject.WeiXinAuthInject"
            "qq" -> "com.zentezo.component.auth.authsdk.qq.inject.QQAuthInject"
            "tiktok" -> "com.zentezo.component.auth.authsdk.tiktok.inject.TiktokAuthInject"
            "line" -> "com.zentezo.component.auth.authsdk.line.inject.LineAuthInject"
            "sina" -> "com.zentezo.component.auth.authsdk.sina.inject.SinaAuthInject"
            "douyin" -> "com.zentezo.component.auth.authsdk.douyin.inject.DouyinAuthInject"
            "snapchat" -> "com.zentezo.component.auth.authsdk.snapchat.inject.SnapchatAuthInject"

            // 更多class添加键值对
            else -> throw IllegalArgumentException("illegal argument platform name = $name")
        }
        // The class is resolved by name at runtime and its static inject method receives the JSON
        // string; any exception reaches the catch in injectSubComponents.
        AuthLog.debug(TAG, "injectPlatformFromEnv name = $name, extraJsonString = $extraJsonString")
        // 调用组件注入类型注入平台对象到SDK
        StaticMethodInvoker.invokeStaticMethod(
            clazName,
            "inject",
            extraJsonString
        )
    }

    /**
     * 将带有 extra 的子组件对应的平台注入SDK
     * 没有子组件时返回 false
     */
    private fun injectSubComponents(component: Component): Boolean {
        // Only a null list returns false; an empty list, or one whose entries are all skipped,
        // still returns true.
        val subComponents = component.subComponent ?: return false
        for (sub in subComponents) {
            sub ?: continue
            // Sub-components without extra data are skipped rather than injected with empty input.
            sub.extra ?: continue
            try {
                injectPlatform(sub.name, JsonUtils.toJson(sub.extra))
            } catch (ex: Exception) {
                AuthLog.warnCause(ex)
            }
        }
        return true
    }

    fun addProxy(authorize: IAuthorize?) {
        // A null proxy is ignored without logging.
        authorize ?: return
        AuthLog.debug(TAG, "addProxy:$authorize ,platform=${authorize.platformType}")
        proxies.put(authorize.platformType, authorize)
    }

    fun clearProxies() {
        proxies.clear()
    }

    fun getProxy(platform: Int): IAuthorize {
        // An empty registry logs an error first, then throws the same exception as a missing key.
        if (proxies.size() == 0) {
            AuthLog.error(TAG, "authProxyList == null")
            throw NotFoundProxyException(platform)
        }
        return proxies.get(platform) ?: throw NotFoundProxyException(platform)
    }

    /**
     * 强制注入SDK
     */
    fun injectComponent(component: Component): Boolean {
        AuthLog.debug(TAG, "------------------------")
        // The timing is used only for the log; the result is passed through unchanged.
        val startTime = System.currentTimeMillis()
        val ret = injectSubComponents(component)
        AuthLog.debug(TAG, "costTime =${System.currentTimeMillis() - startTime} ms")
        AuthLog.debug(TAG, "------------------------")
        return ret
    }
}
