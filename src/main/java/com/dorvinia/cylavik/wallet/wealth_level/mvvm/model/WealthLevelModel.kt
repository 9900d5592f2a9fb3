/*
 * Wraps three wealth-level service calls, each launched as a coroutine in the caller's scope
 * through the client from WealthLevelServiceHelper. Each call hands its result to a callback
 * first. It then looks up a property named prompt on the response data by reflection and passes
 * it, possibly null, to showPrompt. The config query also converts the server's main config and
 * its per-level entries into local bean types before delivering them. All members live in the
 * companion object, so they are called without an instance.
 */
package com.dorvinia.cylavik.wallet.wealth_level.mvvm.model

import com.tortevan.protocol.business.request.RequestCrownUpExposure
import com.tortevan.protocol.business.request.RequestGetCrownUpInfo
import com.tortevan.protocol.business.request.RequestQueryWealthLevelConfig
import com.tortevan.protocol.business.response.ResponseCrownUpExposure
import com.tortevan.protocol.business.response.ResponseGetCrownUpInfo
import com.tortevan.protocol.business.response.ResponseQueryWealthLevelConfig
import com.tortevan.protocol.common.Prompt
import com.dorvinia.cylavik.crown.bean.WealthLevelConfig
import com.dorvinia.cylavik.crown.bean.WealthLevelMainConfig
import com.dorvinia.cylavik.crown.bean.WealthLevelPermission
import com.dorvinia.cylavik.crown.bean.toLocalWealthLevelPermission
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.wallet.wealth_level.helper.WealthLevelServiceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

class WealthLevelModel {

    companion object {

        const val TAG = "WealthLevelModel"

        /** 当前等级权益详情 */
        var curWealthLevelConfig: WealthLevelConfig? = null

        /**
         * 上报权益已展示
         * @param scope 协程上下文作用域
         * @param recordId 记录id
         * @param callback 请求结果回调
         * */
        fun crownUpExposure(scope: CoroutineScope, recordId: String?, callback: (Int) -> Unit) {
            scope.launch {
                // recordId is passed through as given, including null.
                val res = WealthLevelServiceHelper.getWealthLevelServiceClient().crownUpExposure(RequestCrownUpExposure(recordId))
                // The caller receives only the numeric result code, not the response data, and
                // gets it before any prompt is shown.
                callback.invoke(res.code)
                // 通过反射读取响应中的 prompt 字段并展示
                var prompt: Prompt? = null
                // The property is found by name, not by a typed accessor. If no member is called
                // prompt, or res.data is null, prompt stays null and showPrompt receives null.
                ResponseCrownUpExposure::class.memberProperties.forEach { property ->
                    if (property.name == "prompt") {
                        @Suppress("UNCHECKED_CAST")
                        val promptProperty = property as KMutableProperty1<ResponseCrownUpExposure, Prompt?>
                        res.data?.let { prompt = promptProperty.get(it) }
                    }
                }
                prompt.showPrompt()
            }
        }


        /**
         * 获取福神升级信息
         * @param scope 协程上下文作用域
         * @param callback 请求结果回调
         * */
        fun getCrownUpInfo(scope: CoroutineScope, callback: (ResponseGetCrownUpInfo?) -> Unit) {
            scope.launch {
                val res = WealthLevelServiceHelper.getWealthLevelServiceClient().getCrownUpInfo(RequestGetCrownUpInfo())
                Logz.tag(TAG).d("getCrownUpInfo: ${toJsonString(res)}")
                // The data is forwarded without checking res.code, so the caller must handle a
                // null or partial payload itself.
                callback.invoke(res.data)
                // 通过反射读取响应中的 prompt 字段并展示
                var prompt: Prompt? = null
                ResponseGetCrownUpInfo::class.memberProperties.forEach { property ->
                    if (property.name == "prompt") {
                        @Suppress("UNCHECKED_CAST")
                        val promptProperty = property as KMutableProperty1<ResponseGetCrownUpInfo, Prompt?>
                        res.data?.let { prompt = promptProperty.get(it) }
                    }
                }
                prompt.showPrompt()
            }
        }


        /**
         * 获取福神等级权益配置
         * @param scope 协程上下文作用域
         * @param performanceId 请求的performanceId
         * @param callback 请求结果回调
         * */
        fun queryCrownConfig(
            scope: CoroutineScope,
            performanceId: String,
            callback: ((WealthLevelMainConfig?) -> Unit)? = null
        ) {
            scope.launch {
                val res = WealthLevelServiceHelper.getWealthLevelServiceClient().queryWealthLevelConfig(RequestQueryWealthLevelConfig(performanceId))
                Logz.tag(TAG).d("query crown config code: ${res.code}")
                // Only code 0 counts as success. Any other code reports null to the callback.
                if (res.code == 0) {
                    val mainConfig = res.data?.wealthLevelMainConfig
                    // When code is 0 but the main config is null, the callback is not invoked at
                    // all.
                    if (mainConfig != null) {
                        val configs = ArrayList<WealthLevelConfig>()
                        // A null level list yields an empty configs list rather than skipping the
                        // callback.
                        mainConfig.wealthLevelconfigs?.forEach { config ->
                            val permissions = ArrayList<WealthLevelPermission>()
                            // A null permission list for a level becomes an empty permissions
                            // list.
                            config.permissions?.forEach { permissions.add(it.toLocalWealthLevelPermission()) }
                            // Every level copies the same permissionDetailAction from the main
                            // config. For example, two server levels with three permissions each
                            // produce two WealthLevelConfig objects, each holding three converted
                            // permissions and one shared action.
                            configs.add(
                                WealthLevelConfig(
                                    permissions,
                                    config.levelName,
                                    config.level,
                                    config.medalUrl,
                                    config.maxGradeValue,
                                    config.guaranteeExp,
                                    config.levelFrozenState,
                                    mainConfig.permissionDetailAction
                                )
                            )
                        }
                        // Only these five main-config fields are carried into the local object.
                        // The per-level list is the converted one built above.
                        val ret = WealthLevelMainConfig(
                            wealthLevelConfigs = configs,
                            subHelpAction = mainConfig.subHelpAction,
                            myExpAction = mainConfig.myExpAction,
                            performanceId = mainConfig.performanceId,
                            maxLevel = mainConfig.maxLevel
                        )
                        callback?.invoke(ret)
                    }
                } else {
                    callback?.invoke(null)
                }
                // 通过反射读取响应中的 prompt 字段并展示
                var prompt: Prompt? = null
                // The prompt lookup runs after the callback on both the success and failure
                // branches, so a prompt is shown whenever the response data carries one.
                ResponseQueryWealthLevelConfig::class.memberProperties.forEach { property ->
                    if (property.name == "prompt") {
                        @Suppress("UNCHECKED_CAST")
                        val promptProperty = property as KMutableProperty1<ResponseQueryWealthLevelConfig, Prompt?>
                        res.data?.let { prompt = promptProperty.get(it) }
                    }
                }
                prompt.showPrompt()
            }
        }

    }

}
