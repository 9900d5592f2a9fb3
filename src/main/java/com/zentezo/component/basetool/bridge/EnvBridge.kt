/*
 * Exposes environment lookups as static calls for Java callers: each reads through Environments
 * with the shared application context, and a component's configuration is handed back serialized
 * to a JSON string by Gson.
 */
package com.zentezo.component.basetool.bridge

import com.google.gson.Gson
import com.zentezo.component.basetool.common.ApplicationUtils
import com.zentezo.component.basetool.common.Logger
import com.zentezo.component.basetool.env.Environments

class EnvBridge {

    companion object {

        @JvmStatic
        fun getEnv(): String {
            return Environments.getEnv(ApplicationUtils.context)
        }

        @JvmStatic
        fun readConfigFromClass(componentName: String): String? {
            Logger.out.log(Logger.DEBUG, "basetool.EnvBridge", "componentName=$componentName")
            val component = Environments.readComponentConfigSync(ApplicationUtils.context, componentName)
            // When no configuration is found the method returns an empty string rather than null,
            // so callers checking only for null never see this case.
            if (component != null) {
                return Gson().toJson(component).apply {
                    Logger.out.log(Logger.DEBUG, "basetool.EnvBridge", "env=$this")
                }
            }
            return ""
        }
    }
}
