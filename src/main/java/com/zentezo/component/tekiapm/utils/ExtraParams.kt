package com.zentezo.component.tekiapm.utils

import java.util.concurrent.ConcurrentHashMap

/** Fields added to every ANR report. */
object ExtraParams {
    private val params = ConcurrentHashMap<String, Any>()

    fun getExtraParams(): Map<String, Any> = params
}
