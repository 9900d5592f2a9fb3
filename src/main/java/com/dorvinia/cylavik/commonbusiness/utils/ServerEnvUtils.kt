/*
 * Holds the chosen server environment name and reads or writes the host server string through
 * SettingsStore.
 */
package com.dorvinia.cylavik.commonbusiness.utils

import com.dorvinia.cylavik.commonbusiness.constant.ServerEnv
import app.settings.SettingsStore

object ServerEnvUtils {

    var serverEnv: String = ServerEnv.PROD.name

    @JvmStatic
    val isTowerEnv: Boolean
        get() {
            try {
                // valueOf throws for a string that is not a ServerEnv name; that exception is
                // caught and counted as false.
                if (ServerEnv.valueOf(server) == ServerEnv.TOWERENV) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

    /** The current server string, as the callers name it. */
    @JvmStatic
    fun getServerStr(): String = server

    /**
     * Reading depends on serverEnv, but writing does not.
     */
    @JvmStatic
    var server: String
        get() = SettingsStore.getHostServer(serverEnv)
        set(serverStr) {
            SettingsStore.setHostServer(serverStr)
        }
}
