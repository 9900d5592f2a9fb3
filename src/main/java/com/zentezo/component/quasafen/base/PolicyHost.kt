/*
 * Lets subclasses back properties with policy values: policyValue wraps the bridge, module and
 * optional key in a PolicyDelegate, which asks the bridge again on every read and falls back to
 * the default.
 */
package com.zentezo.component.quasafen.base

import kotlin.reflect.KProperty

/**
 * 轻量的策略宿主协助类：
 * - 各子模块可继承并声明策略读取
 * - 支持注入 PolicyTowerBridge 与默认模块名
 */
open class PolicyHost(val policyTowerBridge: PolicyTowerBridge?, val module: String) {
    /**
     * @param key 策略 key；传 null 时使用属性名
     * @param defaultValue 默认值
     */
    protected fun <T> policyValue(key: String? = null, defaultValue: T): PolicyDelegate<T> {
        return PolicyDelegate(policyTowerBridge, module, key, defaultValue)
    }

    class PolicyDelegate<T>(
        val bridge: PolicyTowerBridge?,
        val module: String,
        val key: String?,
        val defaultValue: T
    ) {

        @Suppress("UNCHECKED_CAST")
        operator fun getValue(thisRef: Any?, prop: KProperty<*>?): T {
            val bridge = this.bridge ?: return defaultValue
            // An explicit key wins, else the property name, so `val limit by
            // policyValue(defaultValue = 5)` reads key "limit"; with neither, the default is
            // returned.
            val k = key ?: prop?.name ?: return defaultValue
            return bridge.policyValueOrDefault(module, k, defaultValue)
        }
    }
}
