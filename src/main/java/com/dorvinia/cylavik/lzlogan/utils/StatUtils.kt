/*
 * Forwards events to the Statistic instance read from Statistic.out on each call, without caching
 * it.
 */
package com.dorvinia.cylavik.lzlogan.utils

import com.zentezo.component.basetool.common.Statistic
import kotlin.jvm.JvmStatic

object StatUtils {

    @JvmStatic
    fun reportEvent(eventId: String, label: Map<String, Any?>?) {
        statistic.stat(eventId, label)
    }

    private val statistic: Statistic
        get() = Statistic.out

}
