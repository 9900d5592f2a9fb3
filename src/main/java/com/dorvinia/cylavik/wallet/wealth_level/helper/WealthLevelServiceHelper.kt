/*
 * Keeps one shared WealthLevelServiceClient, built lazily through applyDefaultConfig and reused
 * until cleared.
 */
package com.dorvinia.cylavik.wallet.wealth_level.helper

import com.tortevan.protocol.business.service.WealthLevelServiceClient
import com.dorvinia.cylavik.ext.applyDefaultConfig

class WealthLevelServiceHelper {

    companion object {

        private var serviceClient: WealthLevelServiceClient? = null
            get() {
                if (field != null) return field
                return applyDefaultConfig(WealthLevelServiceClient()).also {
                    field = it
                }
            }

        fun getWealthLevelServiceClient(): WealthLevelServiceClient {
            // The getter never yields null, so this assertion cannot throw.
            return serviceClient!!
        }

        fun clearWealthLevelServiceClient() {
            // The next get then builds and configures a fresh client.
            serviceClient = null
        }
    }
}
