/*
 * Forwards each call unchanged to every printer passed to the constructor, in that order. With no
 * printers it does nothing, and an exception from one printer skips the rest.
 */
package com.dorvinia.cylavik.lzlogan.tree

/**
 * Printer，多路合并打印
 */
class CompositePrinter(private vararg val printers: Printer) : Printer {

    override fun printLog(
        priority: Int,
        timeStamp: Long,
        inMainThread: Boolean,
        threadId: Long,
        threadName: String,
        tag: String,
        msg: String
    ) {
        for (printer in printers) {
            printer.printLog(priority, timeStamp, inMainThread, threadId, threadName, tag, msg)
        }
    }

}
