package com.dorvinia.cylavik.sdk.webview.cache.persistence.bean

class CacheDataKeyValue(
    val key: String,
    val value: CacheInfo?
) : Comparable<CacheDataKeyValue> {


    /**
     * Ascending order puts the least recently accessed first. A null value is treated as access time 0.
     */
    override fun compareTo(other: CacheDataKeyValue): Int {
        return (value?.lastAccessTime ?: 0L).compareTo(other.value?.lastAccessTime ?: 0L)
    }
}
