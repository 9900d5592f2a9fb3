package com.zentezo.im5.sdk.base

/**
 * The short-link (HTTP) host that file uploads go to; AppDnsService sets it from the short-link
 * address it resolves.
 */
object ShortLinkHost {
    @Volatile
    private var host: String = ""

    @JvmStatic
    fun getHost(): String = host

    @JvmStatic
    fun setHost(host: String?) {
        this.host = host ?: ""
    }
}
