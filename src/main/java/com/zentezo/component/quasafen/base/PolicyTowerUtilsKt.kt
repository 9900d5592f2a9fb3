/*
 * Helpers that read policy values, either through the bridge registered in QuasaFen services under
 * "policyTowerBridge" or directly on a bridge; every reader catches any Throwable and yields null,
 * or the caller's default in policyValueOrDefault.
 */
package com.zentezo.component.quasafen.base

fun QuasaFen.policyBridgeOf(): PolicyTowerBridge? {
    return try {
        // The safe cast gives null for a missing entry or one of another type.
        services["policyTowerBridge"] as? PolicyTowerBridge
    } catch (e: Throwable) {
        null
    }
}

/**
 * 读取 Policy：从注入的 bridge 读取 module+key 下的配置
 */
@Suppress("UNCHECKED_CAST")
fun <T> QuasaFen.policyValueOf(module: String, key: String): T? {
    return try {
        (services["policyTowerBridge"] as PolicyTowerBridge?)?.getDirect<T>(module, key)
    } catch (e: Throwable) {
        null
    }
}

/**
 * 读取 Policy：按 (module, key) 路径从注入的 bridge 读取配置
 * @see policyValueOf
 */
@Suppress("UNCHECKED_CAST")
fun <T> QuasaFen.policyValueByPath(keyPath: Pair<String, String>): T? {
    return try {
        (services["policyTowerBridge"] as PolicyTowerBridge?)?.getByKeyPath(keyPath)
    } catch (e: Throwable) {
        null
    }
}




fun <T> PolicyTowerBridge.policyValueOrNull(module: String, key: String): T? {
    return try {
        getDirect<T>(module, key)
    } catch (e: Throwable) {
        null
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> PolicyTowerBridge.policyValueOrDefault(module: String, key: String, defaultValue: T): T {
    return (
        try {
            getDirect<T>(module, key)
        } catch (e: Throwable) {
            null
        }
        ) ?: defaultValue
}

/**
 * 以当前字符串为 module，组合成 (module, key) 路径
 */
fun String.toKeyPath(key: String): Pair<String, String> {
    return Pair(this, key)
}
