package com.zentezo.component.tekiapm.logger

/** Where TekiLogger writes; levels as android.util.Log's. */
interface LogChannel {
    fun log(level: Int, tag: String, message: String?)

    fun log(level: Int, tag: String, message: String?, throwable: Throwable?)
}
