/*
 * Holds one lazily built DailyTaskV2ServiceClient that callers can drop and rebuild.
 */
package com.dorvinia.cylavik.reward.helper

import com.tortevan.protocol.tab.service.DailyTaskV2ServiceClient
import com.dorvinia.cylavik.ext.applyDefaultConfig

class RewardServiceHelper {

    companion object {

        private var client: DailyTaskV2ServiceClient? = null

        val rewardServiceClient: DailyTaskV2ServiceClient
            get() {
                // The first read builds the client with the default config and caches it. Later
                // reads return the cached client.
                return client ?: DailyTaskV2ServiceClient().applyDefaultConfig().also { client = it }
            }

        fun clearRewardServiceClient() {
            // After clearing, the next read of rewardServiceClient builds a fresh client.
            client = null
        }
    }
}
