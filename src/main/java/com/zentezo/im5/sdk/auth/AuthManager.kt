package com.zentezo.im5.sdk.auth

/**
 * The client's login state as a status code (the codes IM5Core.getCurrentAuthStatus reads: 1
 * logging in, 2 logged in, 3 logged out, 4 login error, 6 token invalid, 7 session invalid, 8
 * session timed out, 9 logout error, 0 not logged in), and the callback of the login in progress.
 */
object AuthManager {
    @Volatile
    private var statusCode = 0

    @JvmStatic
    @Volatile
    var autoLoginCallback: AuthCallback? = null

    @JvmStatic
    fun getStatusCode(): Int = statusCode

    @JvmStatic
    fun isLoggedIn(): Boolean = statusCode == 2

    @JvmStatic
    fun setUnlogin() { statusCode = 0 }

    @JvmStatic
    fun setLogining() { statusCode = 1 }

    @JvmStatic
    fun setLogined() { statusCode = 2 }

    @JvmStatic
    fun setLogouted() { statusCode = 3 }

    @JvmStatic
    fun setLoginError() { statusCode = 4 }

    @JvmStatic
    fun setTokenInvalid() { statusCode = 6 }

    @JvmStatic
    fun setSessionInvalid() { statusCode = 7 }

    @JvmStatic
    fun setSessionTimeout() { statusCode = 8 }

    @JvmStatic
    fun setLogoutError() { statusCode = 9 }
}
