package com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center.interfaces

import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center.UrlCenter

/**
 * Keeps the URL lists the server last gave, so a new process starts from them.
 */
interface Recorder {
    fun getLocalUrlRes(module: UrlCenter.Module): List<UrlCenter.UrlRes>?

    fun updateServerUrlRes(res: Map<UrlCenter.Module, List<UrlCenter.UrlRes>>)
}
