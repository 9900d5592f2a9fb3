/*
 * Get-or-compute helpers for HashMap and ConcurrentHashMap. From API 24 they call computeIfAbsent;
 * on older devices they do a get, then put the found or computed value back.
 */
package app.util

import java.util.concurrent.ConcurrentHashMap

fun <K, V> HashMap<K, V>.getOrPut(key: K, valueProvider: (K) -> V): V {
    // Map.computeIfAbsent only exists from API 24 on Android.
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        this.computeIfAbsent(key) { key -> valueProvider(key) }
    } else {
        (this.get(key) ?: valueProvider(key)).also { put(key, it) }
    }
}

fun <K : Any, V : Any> ConcurrentHashMap<K, V>.getOrPutConcurrent(key: K, valueProvider: (K) -> V): V {
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        this.computeIfAbsent(key) { key -> valueProvider(key) }
    } else {
        (this.get(key) ?: valueProvider(key)).also { put(key, it) }
    }
}
