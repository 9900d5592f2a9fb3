package com.dorvinia.cylavik.web.common.utils

/**
 * The logged-in user's session key for the app's web pages: the launch sets it from the session
 * store, and the web views send it as the "sessionKey" cookie.
 */
object WebCommonUtils {

    @Volatile
    private var sessionKey: String? = null

    @JvmStatic
    fun setSessionKey(key: String?) {
        sessionKey = key
    }

    @JvmStatic
    fun getSessionKey(): String? = sessionKey
}
