/*
 * Lazily creates one UrlCenter per QuasaFen, caching it under "url_center" in services so later
 * calls reuse it.
 */
package com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center

import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.base.applicationContext
import com.zentezo.component.quasafen.base.policyBridgeOf

/**
 * Synchronized so concurrent first calls cannot each build and store a separate UrlCenter.
 */
@Synchronized
fun QuasaFen.urlCenter(): UrlCenter {
    val service = services["url_center"] as? UrlCenter
        ?: UrlCenter(
            applicationContext,
            identity,
            QuasaFen.DeviceInfo.deviceID,
            this.policyBridgeOf()
        ).also {
            services["url_center"] = it
        }
    return service
}
