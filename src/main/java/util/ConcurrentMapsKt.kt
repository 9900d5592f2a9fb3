package util

import java.util.concurrent.ConcurrentMap

/**
 * The value for [key], made by [defaultValue] and put in when missing; when two threads race,
 * both get the one value that went in first.
 */
fun <K, V : Any> getOrPutConcurrent(map: ConcurrentMap<K, V>, key: K, defaultValue: () -> V): V =
    map[key] ?: defaultValue().let { map.putIfAbsent(key, it) ?: it }
