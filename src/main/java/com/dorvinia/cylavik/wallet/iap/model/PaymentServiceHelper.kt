/*
 * Lazily builds one present-box service client through applyDefaultConfig and caches it in
 * companion state that every caller shares.
 */
package com.dorvinia.cylavik.wallet.iap.model

import com.tortevan.protocol.business.service.PresentBoxServiceClient
import com.dorvinia.cylavik.ext.applyDefaultConfig

class PaymentServiceHelper {
    companion object {

        private var presentBoxService: PresentBoxServiceClient? = null

        /**
         * 获取礼包keyService
         */
        fun getPresentBoxService(): PresentBoxServiceClient = presentBoxService ?: applyDefaultConfig(PresentBoxServiceClient()).also { presentBoxService = it }

        /**
         * The next getPresentBoxService call then builds a new client.
         */
        fun clearPresentBoxServiceClient() {
            presentBoxService = null
        }
    }
}
