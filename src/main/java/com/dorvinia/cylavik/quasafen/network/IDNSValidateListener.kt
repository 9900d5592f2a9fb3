/*
 * Single-method listener that receives action strings. The companion defines three action names,
 * and @Keep keeps it through code shrinking.
 */
package com.dorvinia.cylavik.quasafen.network

import androidx.annotation.Keep

interface IDNSValidateListener {
    fun postAction(action: String)

    @Keep
    companion object {
        const val NET_CHECK_ACTION: String = "NET_CHECK_ACTION"
        const val NET_CONN_SUCCESS: String = "NET_CONN_SUCCESS"
        const val NET_CONN_FAIL: String = "NET_CONN_FAIL"
    }
}
