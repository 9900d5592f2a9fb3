/*
 * Declares the JNI functions of the native basetool library, so Kotlin can pass request responses
 * and network, foreground, environment and debug-state changes to native code.
 */
package com.zentezo.component.basetool.bridge

import com.zentezo.component.basetool.http.Response

class BaseToolNative {

    companion object {

        @JvmStatic
        external fun requestCallback(taskId: Long, response: Response)

        @JvmStatic
        external fun netStatusChange(isConnected: Boolean)

        @JvmStatic
        external fun appStatusChange(isForeground: Boolean)

        @JvmStatic
        external fun envChange(env: String)

        @JvmStatic
        external fun debugStatusChange(isFlashDebug: Boolean)

        /**
         * The library is loaded when the companion is first initialized, which happens before any
         * of these external functions can be called.
         */
        init {
            System.loadLibrary("basetool")
        }
    }
}
