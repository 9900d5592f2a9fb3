/*
 * An exception that carries an Int error code. The companion lists the known codes, all negative,
 * and the message getter always puts the code in front.
 */
package com.zentezo.quasafen.lthrift.service

import android.text.TextUtils
import kotlin.jvm.JvmField

class ITException(val code: Int, message: String?) : Exception(message) {
    companion object {
        @JvmField var UNKNOW_EXCEPTION = -1
        var ENCODE_EXCEPTION = -10000
        var DECODE_EXCEPTION = -10001
        @JvmField var REQUEST_TIMEOUT_EXCEPTION = -10003
        @JvmField var HOST_EMPTY_EXCEPTION = -10004

        /**
         * 任务被取消
         */
        @JvmField var REQUEST_CANCELED_EXCEPTION = -10009
        var CONNECT_FAIL = -10010

        var PARAM_ERROR_EXCEPTION = -10999
    }

    override val message: String
        get() {
            // Example: code -10003 with a null or empty message gives "code:-10003", and with
            // "timeout" it gives "code:-10003,timeout".
            return if (TextUtils.isEmpty(super.message)) {
                "code:$code"
            } else {
                "code:$code,${super.message}"
            }
        }
}
