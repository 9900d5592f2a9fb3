/*
 * Logger implementation that forwards each call to Logz under the given tag and level.
 */
package com.dorvinia.cylavik.lzlogan.utils

import com.zentezo.component.basetool.common.Logger
import com.dorvinia.cylavik.lzlogan.Logz

/**
 * Logger实现类
 */
object LogzLogger : Logger {
    override fun log(logLevel: Int, tag: String, message: String?) {
        Logz.tag(tag).log(logLevel, message)
    }
}
