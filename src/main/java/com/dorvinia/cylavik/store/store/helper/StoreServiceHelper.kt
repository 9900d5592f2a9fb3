/*
 * Keeps one lazily built instance of each of two service clients, configured by applyDefaultConfig
 * when first created, and lets callers drop either cached client so the next get builds a fresh
 * one.
 */
package com.dorvinia.cylavik.store.store.helper

import com.tortevan.protocol.business.service.DressMallServiceClient
import com.tortevan.protocol.tab.service.ActivitiesServiceClient
import com.dorvinia.cylavik.ext.applyDefaultConfig

class StoreServiceHelper {

    companion object {

        private var dressMallServiceClient: DressMallServiceClient? = null

        private var activitiesServiceClient: ActivitiesServiceClient? = null

        fun getDressMallServiceClient(): DressMallServiceClient {
            // The apply block sits on the right of the elvis operator, so the field is written
            // only when a new client is built; a cached client is returned unchanged.
            return dressMallServiceClient ?: DressMallServiceClient().applyDefaultConfig()
                .apply {
                    dressMallServiceClient = this
                }
        }

        fun getActivitiesServiceClient(): ActivitiesServiceClient {
            return activitiesServiceClient ?: ActivitiesServiceClient().applyDefaultConfig().apply {
                activitiesServiceClient = this
            }
        }

        fun clearDressMallServiceClient() {
            dressMallServiceClient = null
        }

        fun clearActivitiesServiceClient() {
            activitiesServiceClient = null
        }
    }
}
