/*
 * Bridges Kotlin to the native library "policy". The init function returns a Long handle that
 * every other external function takes as ptr, so init has to run first. onConfigChange and
 * updateTimer are ordinary static methods rather than external ones, and they pass appId-keyed
 * events on to PolicyTower.
 */
package com.zentezo.component.policytower

import com.zentezo.component.basetool.common.Logger
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import kotlin.jvm.JvmStatic

internal class ConfigNative {
    companion object {
        /**
         * Runs once, when the companion is first used, so the library is loaded before any
         * external function is resolved; if the library cannot be loaded, the error is thrown
         * here.
         */
        init {
            System.loadLibrary("policy")
        }

        @JvmStatic
        external fun clear(ptr: Long, moduleName: String)

        @JvmStatic
        external fun clearAll(ptr: Long)

        /**
         * moduleName may be null here, and the result may also be null.
         */
        @JvmStatic
        external fun getConfigJson(ptr: Long, moduleName: String?): String?


        @JvmStatic
        external fun init(
            path: String,
            appVerCode: String,
            appVerName: String,
            hostAppId: String?,
            appId: String?,
            appEnv: String,
            quasafenVersion: String?,
        ): Long

        @JvmStatic
        fun onConfigChange(appId: String, configJson: String) {
            // The enter and exit calls nest, so the exits run in the reverse order of the enters.
            BlockTracer2.enter(10232)
            BlockTracer2.enter(9928)
            Logger.out.log(Logger.DEBUG, "cloudconfig.ConfigNative", "onConfigChange() appId:$appId config=$configJson")
            PolicyTower.dispatchConfigChanged(appId, configJson)
            BlockTracer2.exit(9928)
            BlockTracer2.exit(10232)
        }

        @JvmStatic
        external fun setRecheckInternal(ptr: Long, time: Long)

        @JvmStatic
        external fun setServerHost(ptr: Long, host: String)

        @JvmStatic
        external fun start(ptr: Long, deviceId: String?, channel: String?)

        @JvmStatic
        external fun updateConfig(ptr: Long)

        @JvmStatic
        fun updateTimer(appId: String, time: Long) {
            BlockTracer2.enter(10233)
            BlockTracer2.enter(9929)
            // Only forwards the appId and time to PolicyTower, with no logging or change.
            PolicyTower.updateTimer(appId, time)
            BlockTracer2.exit(9929)
            BlockTracer2.exit(10233)
        }
    }
}
