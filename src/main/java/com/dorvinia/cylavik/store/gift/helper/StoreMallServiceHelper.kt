/*
 * Lazily builds one PieceSocialServiceClient with the default config and caches it in a companion
 * field, so every getter call shares it. Clearing the field makes the next getter call build and
 * cache a fresh client.
 */
package com.dorvinia.cylavik.store.gift.helper

import com.tortevan.protocol.business.service.PieceSocialServiceClient
import com.dorvinia.cylavik.ext.applyDefaultConfig

class StoreMallServiceHelper {

    companion object {
        private var pieceSocialServiceClient: PieceSocialServiceClient? = null

        fun getPieceSocialServiceClient(): PieceSocialServiceClient {
            return pieceSocialServiceClient ?: PieceSocialServiceClient().applyDefaultConfig().apply {
                StoreMallServiceHelper.pieceSocialServiceClient = this
            }
        }

        fun clearPieceSocialServiceClient() {
            pieceSocialServiceClient = null
        }
    }
}
