/*
 * Sends debug and error messages through Logz under the given tag.
 */
package com.dorvinia.cylavik.utils.task

import com.dorvinia.cylavik.lzlogan.Logz

fun debug(tag: String, msg: Any) {
    Logz.tag(tag).d(msg)
}

fun error(tag: String, msg: Any) {
    Logz.tag(tag).e(msg)
}
