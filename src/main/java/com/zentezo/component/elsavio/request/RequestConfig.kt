package com.zentezo.component.elsavio.request

/**
 * The payment server's base URL: the elsavio env config's host for the current env, or the one
 * given to ElsaVioConfig.setHost.
 */
object RequestConfig {
    @JvmStatic
    var host: String = "https://pay.example"
}
