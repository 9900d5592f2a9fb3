/*
 * Turns a push Component's configuration into the fully qualified class name of a vendor push
 * injector, and reads per-environment service URLs and an app id from the same component.
 * getInjectClassByComponentName lowercases the component name and dispatches to one private
 * resolver per key. Each resolver first requires its extras to be non-empty. Most resolvers then
 * accept only when their vendor type number is in sparePush or equals DefaultPushTypeProvider's
 * default; the Xiaomi, Xiaomi global and FCM resolvers accept whenever their credentials exist.
 * Every return path calls TraceMethodHooker exit with the id used at entry.
 */
package com.zentezo.component.push.lzpushbase.constant

import android.content.Context
import android.text.TextUtils
import app.system.DefaultPushTypeProvider
import com.zentezo.component.basetool.env.Component
import com.zentezo.component.basetool.env.Environments
import com.zentezo.component.tekiapm.tracer.block.TraceMethodHooker
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * <p>手机厂商 互联网接入信息</p>
 */
class FlashConfig {
    companion object {

        const val ENV_KEY = "push.env"

        /**
         * Returns null for a name outside the list or when the chosen resolver rejects the
         * component. sparePush may be null, and every resolver then treats it as holding no types.
         */
        @JvmStatic
        fun getInjectClassByComponentName(
            component: Component,
            sparePush: IntArray? = null
        ): String? {
            TraceMethodHooker.onMethodEnter(6586)
            var inject: String? = null
            // Locale.ROOT keeps matching independent of the device language; for example, under a
            // Turkish locale "XIAOMI" would otherwise lowercase to a dotless form and miss
            // "xiaomi".
            when (component.name.lowercase(Locale.ROOT)) {
                "xiaomi" -> inject = getXiaoMiInject(component, sparePush)
                "huawei" -> inject = getHuaweiInject(component, sparePush)
                "oppo" -> inject = getOppoInject(component, sparePush)
                "vivo" -> inject = getViVoInject(component, sparePush)
                "meizu" -> inject = getMeiZuInject(component, sparePush)
                "fcm" -> inject = getFcmInject(component, sparePush)
                "getui" -> inject = getGeTuiInject(component, sparePush)
                "xiaomi_g" -> inject = getXiaoMiGlobalInject(component, sparePush)
            }
            TraceMethodHooker.onMethodExit(6586)
            return inject
        }

        /**
         * Requires both the appKey extra (held in pkg) and appId. With both present, it returns
         * the Xiaomi injector name whether or not sparePush contains 30, and it never consults the
         * default push type.
         */
        private fun getXiaoMiInject(component: Component, sparePush: IntArray? = null): String? {
            TraceMethodHooker.onMethodEnter(6576)
            // The as String? cast throws ClassCastException if an extra holds a non-String value.
            val pkg = component.getExtra("appKey") as String?
            val appId = component.getExtra("appId") as String?
            if (TextUtils.isEmpty(pkg) || TextUtils.isEmpty(appId)) {
                TraceMethodHooker.onMethodExit(6576)
                return null
            }
            // 30 is the Xiaomi push type
            if (sparePush != null && sparePush.contains(30)) {
                TraceMethodHooker.onMethodExit(6576)
                return "com.zentezo.component.push.xiaomi.inject.XiaoMiInject"
            }
            TraceMethodHooker.onMethodExit(6576)
            return "com.zentezo.component.push.xiaomi.inject.XiaoMiInject"
        }

        /**
         * Reached through the "xiaomi_g" key. It applies the same checks as the Xiaomi resolver
         * but names the injector in the global package.
         */
        private fun getXiaoMiGlobalInject(
            component: Component,
            sparePush: IntArray? = null
        ): String? {
            TraceMethodHooker.onMethodEnter(6579)
            val pkg = component.getExtra("appKey") as String?
            val appId = component.getExtra("appId") as String?
            if (TextUtils.isEmpty(pkg) || TextUtils.isEmpty(appId)) {
                TraceMethodHooker.onMethodExit(6579)
                return null
            }

            if (sparePush != null && sparePush.contains(30)) {
                TraceMethodHooker.onMethodExit(6579)
                return "com.zentezo.component.push.xiaomi.global.inject.XiaoMiInject"
            }
            TraceMethodHooker.onMethodExit(6579)
            return "com.zentezo.component.push.xiaomi.global.inject.XiaoMiInject"
        }

        /**
         * Only appId is required. It accepts when 31 is in sparePush or is the default push type,
         * and returns null otherwise. Example: sparePush [33] with default 31 returns the
         * injector; sparePush null with default 33 returns null.
         */
        private fun getHuaweiInject(component: Component, sparePush: IntArray? = null): String? {
            TraceMethodHooker.onMethodEnter(6558)
            val appId = component.getExtra("appId") as String?
            if (TextUtils.isEmpty(appId)) {
                TraceMethodHooker.onMethodExit(6558)
                return null
            }
            // 31 is the Huawei push type
            if (sparePush != null && sparePush.contains(31)) {
                TraceMethodHooker.onMethodExit(6558)
                return "com.zentezo.component.push.huawei.inject.HuaWeiInject"
            }
            // Reached only when sparePush is null or lacks 31, so either source alone is enough.
            if (DefaultPushTypeProvider.getDefaultPushType() == 31) {
                TraceMethodHooker.onMethodExit(6558)
                return "com.zentezo.component.push.huawei.inject.HuaWeiInject"
            }
            TraceMethodHooker.onMethodExit(6558)
            return null
        }

        /**
         * The extras land crosswise: appKey goes into the local appId and appSecret into the local
         * appKey, and both must be non-empty. The spare-list-or-default rule then applies with 33.
         */
        private fun getOppoInject(component: Component, sparePush: IntArray? = null): String? {
            TraceMethodHooker.onMethodEnter(6565)
            val appId = component.getExtra("appKey") as String?
            val appKey = component.getExtra("appSecret") as String?
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
                TraceMethodHooker.onMethodExit(6565)
                return null
            }
            // 33 is the Oppo push type
            if (sparePush != null && sparePush.contains(33)) {
                TraceMethodHooker.onMethodExit(6565)
                return "com.zentezo.component.push.oppo.inject.OppoInject"
            }
            if (DefaultPushTypeProvider.getDefaultPushType() == 33) {
                TraceMethodHooker.onMethodExit(6565)
                return "com.zentezo.component.push.oppo.inject.OppoInject"
            }
            TraceMethodHooker.onMethodExit(6565)
            return null
        }

        /**
         * Only appId is required. Once it is present, both branches return the same injector name,
         * so neither sparePush nor the default push type changes the result.
         */
        private fun getFcmInject(component: Component, sparePush: IntArray? = null): String? {
            TraceMethodHooker.onMethodEnter(6562)

            val appId = component.getExtra("appId") as String?
            return if (TextUtils.isEmpty(appId)) {
                TraceMethodHooker.onMethodExit(6562)
                null
            } else if (sparePush != null && sparePush.contains(8)) {
                // 8 is the FCM push type
                TraceMethodHooker.onMethodExit(6562)
                "com.zentezo.component.push.google.inject.GoogleInject"
            } else {
                TraceMethodHooker.onMethodExit(6562)
                "com.zentezo.component.push.google.inject.GoogleInject"
            }
        }

        /**
         * Requires appKey and appId, then accepts when 34 is in sparePush or is the default push
         * type; otherwise it returns null.
         */
        private fun getViVoInject(component: Component, sparePush: IntArray? = null): String? {
            TraceMethodHooker.onMethodEnter(6569)
            val appKey = component.getExtra("appKey") as String?
            val appId = component.getExtra("appId") as String?
            if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appId)) {
                TraceMethodHooker.onMethodExit(6569)
                return null
            }
            // 34 is the Vivo push type
            if (sparePush != null && sparePush.contains(34)) {
                TraceMethodHooker.onMethodExit(6569)
                return "com.zentezo.component.push.vivo.inject.VivoInject"
            }
            if (DefaultPushTypeProvider.getDefaultPushType() == 34) {
                TraceMethodHooker.onMethodExit(6569)
                return "com.zentezo.component.push.vivo.inject.VivoInject"
            }
            TraceMethodHooker.onMethodExit(6569)
            return null
        }

        /**
         * Same pattern with type 32: appKey and appId are required, then the spare list or the
         * default decides.
         */
        private fun getMeiZuInject(component: Component, sparePush: IntArray? = null): String? {
            TraceMethodHooker.onMethodEnter(6572)
            val appKey = component.getExtra("appKey") as String?
            val appId = component.getExtra("appId") as String?
            if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appId)) {
                TraceMethodHooker.onMethodExit(6572)
                return null
            }
            // 32 is the Meizu push type
            if (sparePush != null && sparePush.contains(32)) {
                TraceMethodHooker.onMethodExit(6572)
                return "com.zentezo.component.push.meizu.inject.MeizuInject"
            }
            if (DefaultPushTypeProvider.getDefaultPushType() == 32) {
                TraceMethodHooker.onMethodExit(6572)
                return "com.zentezo.component.push.meizu.inject.MeizuInject"
            }
            TraceMethodHooker.onMethodExit(6572)
            return null
        }

        /**
         * Reads "clickURL" from the server config for the environment returned by
         * Environments.getEnv. Because toString is called on a nullable value, a null component, a
         * missing config or a missing key gives the text "null" rather than a Kotlin null.
         */
        fun getClickServiceByEnv(context: Context, component: Component?): String {
            TraceMethodHooker.onMethodEnter(6593)
            val env = Environments.getEnv(context)
            val clickURL =
                (component?.getServerConfigOnEnv(env)?.get("clickURL")).toString()
            TraceMethodHooker.onMethodExit(6593)
            return clickURL
        }

        /**
         * Same lookup for the "fcmURL" key; any missing step gives the text "null".
         */
        fun getFcmServiceByEnv(context: Context, component: Component?): String {
            TraceMethodHooker.onMethodEnter(6590)
            val env = Environments.getEnv(context)
            val fcmURL =
                (component?.getServerConfigOnEnv(env)?.get("fcmURL")).toString()
            TraceMethodHooker.onMethodExit(6590)
            return fcmURL
        }

        /**
         * Same lookup for the "uploadTokenURL" key, with the same "null" text when anything in the
         * chain is missing.
         */
        fun getTokenServiceByEnv(context: Context, component: Component?): String {
            TraceMethodHooker.onMethodEnter(6591)
            val env = Environments.getEnv(context)
            val fcmURL =
                (component?.getServerConfigOnEnv(env)?.get("uploadTokenURL")).toString()
            TraceMethodHooker.onMethodExit(6591)
            return fcmURL
        }

        /**
         * No environment is consulted here. It returns the "pushAppId" extra, or null when
         * component is null.
         */
        fun getAppIdByEnv(component: Component?): String? {
            TraceMethodHooker.onMethodEnter(6594)
            val pushAppId = component?.getExtra("pushAppId") as String?
            TraceMethodHooker.onMethodExit(6594)
            return pushAppId
        }

        /**
         * The only resolver that needs three extras: appKey, appId and appSecret must all be
         * non-empty. After that, 35 must be in sparePush or be the default push type.
         */
        private fun getGeTuiInject(component: Component, sparePush: IntArray? = null): String? {
            TraceMethodHooker.onMethodEnter(6583)
            val appKey = component.getExtra("appKey") as String?
            val appId = component.getExtra("appId") as String?
            val appSecret = component.getExtra("appSecret") as String?
            if (TextUtils.isEmpty(appSecret) || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appId)) {
                TraceMethodHooker.onMethodExit(6583)
                return null
            }
            // 35 is the GeTui push type
            if (sparePush != null && sparePush.contains(35)) {
                TraceMethodHooker.onMethodExit(6583)
                return "com.zentezo.component.push.getui.inject.GeTuiInject"
            }
            if (DefaultPushTypeProvider.getDefaultPushType() == 35) {
                TraceMethodHooker.onMethodExit(6583)
                return "com.zentezo.component.push.getui.inject.GeTuiInject"
            }
            TraceMethodHooker.onMethodExit(6583)
            return null
        }
    }
}
