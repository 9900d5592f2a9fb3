package com.dorvinia.cylavik.lzlogan.interfaces

/**
 * Sees each message before it is printed; returns the message to print, or null to drop it.
 */
interface LogInterceptor {
    fun intercept(tag: String, msg: String): String?
}
