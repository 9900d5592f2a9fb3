package com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center.interfaces

import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center.UrlCenter

/**
 * Sends the local measurements to the URL server and gets each module's new URL list back.
 */
interface Updater {
    suspend fun update(
        feedback: Map<String, List<UrlCenter.UrlRes>>
    ): Result<Map<UrlCenter.Module, List<UrlCenter.UrlRes>>>
}
